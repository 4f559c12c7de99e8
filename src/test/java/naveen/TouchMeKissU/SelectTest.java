/*
 * Drives the Select screen through its Left, Right and Wallpaper buttons, then checks the card
 * shown on yearbg, the set_background value in cube2settings and the activity started afterwards.
 * setWallpaper is the shared path: it readies the wallpaper app, moves two cards right, taps
 * Wallpaper and answers the dialog, and the Yes and No tests read what it left behind.
 */
package naveen.TouchMeKissU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectTest {

	private static void tap(Select select, String word) {
		Screens.button(select.getWindow().getDecorView(), word).performClick();
	}

	private static int card(Select select) {
		// Reads the drawable resource id the yearbg background was created from, so a card is
		// compared by its R.drawable id.
		return shadowOf(select.findViewById(R.id.yearbg).getBackground()).getCreatedFromResId();
	}

	/** taps Wallpaper on the third card and answers the question with this button */
	private static Select setWallpaper(int answer) {
		// Runs first so the preview intent sent after Yes has an app to take it; with activity
		// checking on, an intent nobody takes would not start.
		Screens.onlyTheWallpaperAppStarts(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		Select select = Robolectric.buildActivity(Select.class).setup().get();
		tap(select, "Right");
		tap(select, "Right");
		tap(select, "Wallpaper");
		ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
		// Runs the work the dialog click posted to the main thread before the caller inspects
		// preferences and started activities.
		shadowOf(Looper.getMainLooper()).idle();
		return select;
	}

	@Test
	public void leftAndRightWrapRoundTheTenCards() {
		Select select = Robolectric.buildActivity(Select.class).setup().get();
		assertEquals(R.drawable.back1, card(select));
		tap(select, "Left");
		assertEquals(R.drawable.nback2, card(select));
		tap(select, "Right");
		assertEquals(R.drawable.back1, card(select));
	}

	@Test
	public void yesStoresTheCardAndOpensTheWallpaperPreview() {
		Select select = setWallpaper(AlertDialog.BUTTON_POSITIVE);
		assertEquals("back3", select.getSharedPreferences("cube2settings", Context.MODE_PRIVATE)
				.getString("set_background", ""));
		assertEquals(new ComponentName("naveen.TouchMeKissU", KissWallpaper.class.getName()), shadowOf(select)
				.getNextStartedActivity().getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}

	@Test
	public void noChangesNothing() {
		Select select = setWallpaper(DialogInterface.BUTTON_NEGATIVE);
		// A null default tells an absent key apart from a stored empty string.
		assertNull(select.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).getString("set_background", null));
		assertNull(shadowOf(select).getNextStartedActivity());
	}
}
