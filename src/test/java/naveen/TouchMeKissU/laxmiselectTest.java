/*
 * Checks the shape picker: its lips22 button stores lips22 as cube2_shape in a private
 * cube2settings file and finishes, and Back starts KissWallpaperSettings and finishes.
 */
package naveen.TouchMeKissU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class laxmiselectTest {

	@Test
	public void lips22ButtonStoresLips22() {
		laxmiselect picker = Robolectric.buildActivity(laxmiselect.class).setup().get();
		picker.findViewById(R.id.record_start_stop21).performClick();
		assertEquals("lips22", picker.getSharedPreferences("cube2settings", Context.MODE_PRIVATE)
				.getString("cube2_shape", ""));
		assertTrue(picker.isFinishing());
		// The recorded mode is the one the picker opened the file with, since its click opened it
		// before this test's own read above.
		assertEquals(Context.MODE_PRIVATE, Screens.settingsFileMode());
	}

	@Test
	public void backOpensSettings() {
		laxmiselect picker = Robolectric.buildActivity(laxmiselect.class).setup().get();
		picker.onBackPressed();
		assertEquals(KissWallpaperSettings.class.getName(),
				shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
		assertTrue(picker.isFinishing());
	}
}
