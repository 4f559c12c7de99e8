/*
 * Checks that tapping the background picker's back3 button stores back3 as set_background,
 * finishes the picker and leaves cube2settings private.
 */
package naveen.TouchMeKissU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class laxmiselectbgTest {

	@Test
	public void aButtonStoresItsBackgroundAndCloses() {
		laxmiselectbg picker = Robolectric.buildActivity(laxmiselectbg.class).setup().get();
		// The button is found by its text across the whole view tree; if no button carries it, the
		// lookup returns null and this call throws.
		Screens.button(picker.getWindow().getDecorView(), "back3").performClick();
		assertEquals("back3", picker.getSharedPreferences("cube2settings", Context.MODE_PRIVATE)
				.getString("set_background", ""));
		assertTrue(picker.isFinishing());
		assertEquals(Context.MODE_PRIVATE, Screens.settingsFileMode());
	}
}
