package naveen.TouchMeKissU;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** what a user does on a screen: find a button by its word, tap a settings item */
final class Screens {

	static Button button(View view, String text) {
		if (view instanceof Button && text.contentEquals(((Button) view).getText()))
			return (Button) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = button(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	/**
	 * the mode that the platform writes the settings file with, as the screen that opened it
	 * first gave it: MODE_PRIVATE keeps it to this app
	 */
	static int settingsFileMode() {
		return ReflectionHelpers.getField(RuntimeEnvironment.getApplication()
				.getSharedPreferences("cube2settings", Context.MODE_PRIVATE), "mMode");
	}

	/** taps the settings list's row of this key, as the list itself hands the tap on */
	static void clickPreference(PreferenceActivity activity, String key) {
		Preference preference = activity.findPreference(key);
		ListAdapter rows = activity.getPreferenceScreen().getRootAdapter();
		for (int i = 0; i < rows.getCount(); i++)
			if (rows.getItem(i) == preference)
				activity.getListView().performItemClick(null, i, i);
	}

	/**
	 * installs the system's live-wallpaper app, here the one app that takes this action
	 * (ACTION_CHANGE_LIVE_WALLPAPER for its preview, ACTION_LIVE_WALLPAPER_CHOOSER for its
	 * chooser), and lets only intents that an app takes start; a screen keeps its intent after
	 * sending it, so what was sent shows in that it started
	 */
	static void onlyTheWallpaperAppStarts(String action) {
		ComponentName app = new ComponentName("com.example.wallpaper", "com.example.wallpaper.Picker");
		IntentFilter filter = new IntentFilter(action);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}
}
