package naveen.TouchMeKissU;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
		Intent store = opened("bgImagePref2");
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/search?q=Sample+Developer", store.getDataString());
	}
}
