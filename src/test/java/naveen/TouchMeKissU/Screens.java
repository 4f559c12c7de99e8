package naveen.TouchMeKissU;

import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;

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

	/** taps the settings list's row of this key, as the list itself hands the tap on */
	static void clickPreference(PreferenceActivity activity, String key) {
		Preference preference = activity.findPreference(key);
		ListAdapter rows = activity.getPreferenceScreen().getRootAdapter();
		for (int i = 0; i < rows.getCount(); i++)
			if (rows.getItem(i) == preference)
				activity.getListView().performItemClick(null, i, i);
	}
}
