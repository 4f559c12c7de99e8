/*
 * Taps the wallpaper settings screen's preferences by key and checks what each starts. It also
 * checks that the name and sound are written into cube2settings, the file the other screens read.
 * The opened helper builds a fresh settings activity for each tap, so each call reads the one
 * intent that its own tap started. The preview item is checked after
 * Screens.onlyTheWallpaperAppStarts is called with each of two wallpaper actions: the generic
 * chooser is expected in one case and this wallpaper's own preview in the other.
 */
package naveen.TouchMeKissU;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KissWallpaperSettingsTest {

	/** the settings item that is tapped, and what the screen then starts */
	private Intent opened(String key) {
		KissWallpaperSettings settings = Robolectric.buildActivity(KissWallpaperSettings.class).setup().get();
		Screens.clickPreference(settings, key);
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void moreAppsOpensTheStoreSearch() {
		// bgImagePref2 is the more-apps item: a VIEW intent on the store's search for the
		// developer.
		Intent store = opened("bgImagePref2");
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/search?q=Sample+Developer", store.getDataString());
	}

	@Test
	public void withoutThisWallpapersPreviewTheGenericChooserOpens() {
		Screens.onlyTheWallpaperAppStarts(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, opened("bgImagePref1").getAction());
	}

	@Test
	public void nameAndSoundLandInCube2settings() {
		KissWallpaperSettings settings = Robolectric.buildActivity(KissWallpaperSettings.class).setup().get();
		((EditTextPreference) settings.findPreference("name")).setText("Anna");
		((ListPreference) settings.findPreference("set_sound")).setValue("kiss3");
		SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings",
				Context.MODE_PRIVATE);
		assertEquals("Anna", stored.getString("name", ""));
		assertEquals("kiss3", stored.getString("set_sound", ""));
	}

	@Test
	public void itemsOpenTheirScreens() {
		// Each key opens one screen: S opens laxmiselect, B opens Select, the bare key opens
		// MainActivity and Bg opens laxmiselectbg. bgImagePref3 is share, a chooser around
		// ACTION_SEND.
		assertEquals(laxmiselect.class.getName(), opened("bgImagePrefS").getComponent().getClassName());
		assertEquals(Select.class.getName(), opened("bgImagePrefB").getComponent().getClassName());
		assertEquals(MainActivity.class.getName(), opened("bgImagePref").getComponent().getClassName());
		assertEquals(laxmiselectbg.class.getName(), opened("bgImagePrefBg").getComponent().getClassName());
		Intent share = opened("bgImagePref3");
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		Screens.onlyTheWallpaperAppStarts(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		Intent preview = opened("bgImagePref1");
		// With the change-live-wallpaper action available, the preview intent must name
		// KissWallpaper in this package as the wallpaper component.
		assertEquals(new ComponentName("naveen.TouchMeKissU", KissWallpaper.class.getName()),
				preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}
}
