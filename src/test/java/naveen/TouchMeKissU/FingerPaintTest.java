/*
 * Drives the finger painter as a user would. It opens the painter from Select's third card,
 * touches it and clicks menu items 1, 2, 5 and 7 by id. It then reads the results from the
 * painter's fields (mainLayout, paint, pendingClear, savedPath) and from the dialogs and intents
 * left behind. The colour wheel is also tested on its own, with a list as its listener. Tests that
 * compare real pixels run in native graphics mode.
 */
package naveen.TouchMeKissU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FingerPaintTest {

	/** opens the painter from the third card of Select, as its Paint button does */
	private static FingerPaint openOnCard3() {
		Select select = Robolectric.buildActivity(Select.class).setup().get();
		// Two Right presses move from the first card to the third. Paint then starts the painter,
		// and the intent it left is replayed to build FingerPaint, so the painter gets the same
		// extras.
		Screens.button(select.getWindow().getDecorView(), "Right").performClick();
		Screens.button(select.getWindow().getDecorView(), "Right").performClick();
		Screens.button(select.getWindow().getDecorView(), "Paint").performClick();
		return Robolectric.buildActivity(FingerPaint.class, shadowOf(select).getNextStartedActivity()).setup().get();
	}

	/**
	 * Builds a single-pointer event at (x, y), with down time and event time both now and meta
	 * state 0, and dispatches it so the view's own touch handling runs as for a finger.
	 */
	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void showsTheCardThatSelectSent() {
		FingerPaint painter = openOnCard3();
		assertEquals(R.drawable.back3, shadowOf(painter.mainLayout.getBackground()).getCreatedFromResId());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aFingerDragLeavesAStrokeThatAClearWipes() {
		FingerPaint painter = openOnCard3();
		// The drawing bitmap is the layout's first child's field, read by reflection. Its pixel at
		// (60,60) before any touch is the baseline that a clear must restore.
		Bitmap drawing = ReflectionHelpers.getField(painter.mainLayout.getChildAt(0), "bitmap");
		int before = drawing.getPixel(60, 60);
		// A horizontal drag from x 20 to x 100 along y 60 passes through (60,60), so the stroke
		// must change that pixel.
		touch(painter.mainLayout, MotionEvent.ACTION_DOWN, 20, 60);
		touch(painter.mainLayout, MotionEvent.ACTION_MOVE, 60, 60);
		touch(painter.mainLayout, MotionEvent.ACTION_MOVE, 100, 60);
		touch(painter.mainLayout, MotionEvent.ACTION_UP, 100, 60);
		assertNotEquals(before, drawing.getPixel(60, 60));
		// a clear request (no menu item makes one yet), then the next frame
		painter.pendingClear = 1;
		// Drawing the child onto a throwaway 490x800 canvas runs one frame, and the pending clear
		// must take effect during it.
		painter.mainLayout.getChildAt(0).draw(new Canvas(Bitmap.createBitmap(490, 800, Bitmap.Config.ARGB_8888)));
		assertEquals(before, drawing.getPixel(60, 60));
	}

	@Test
	public void colorWheelRingThenCentreSetsTheBrush() {
		FingerPaint painter = openOnCard3();
		// Menu item 1 opens the colour picker, and the wheel is the first child of the dialog's
		// content view.
		shadowOf(painter).clickMenuItem(1);
		Dialog picker = ShadowDialog.getLatestDialog();
		View wheel = ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
		// a quarter turn lies halfway between magenta and blue
		touch(wheel, MotionEvent.ACTION_DOWN, 100, 184);
		touch(wheel, MotionEvent.ACTION_UP, 100, 184);
		touch(wheel, MotionEvent.ACTION_DOWN, 100, 100);
		touch(wheel, MotionEvent.ACTION_UP, 100, 100);
		// Halfway between magenta (255,0,255) and blue (0,0,255) gives 127.5 red, so red is
		// checked to within 1 of 128, with green 0 and blue 255.
		int brush = painter.paint.getColor();
		assertEquals(128, Color.red(brush), 1);
		assertEquals(0, Color.green(brush));
		assertEquals(255, Color.blue(brush));
	}

	@Test
	public void onlyAPressReleasedInTheWheelsCentreReports() {
		List<Integer> picked = new ArrayList<>();
		// Built directly with picked::add as its listener and red as its start colour, so any
		// report would show up in the list.
		ColorWheelView wheel = new ColorWheelView(RuntimeEnvironment.getApplication(), picked::add, Color.RED);
		// A press on the ring released at the centre, and a press at the centre dragged out to the
		// ring and released there, must both report nothing. Only a press and a release both
		// inside the centre count.
		touch(wheel, MotionEvent.ACTION_DOWN, 100, 184);
		touch(wheel, MotionEvent.ACTION_UP, 100, 100);
		touch(wheel, MotionEvent.ACTION_DOWN, 100, 100);
		touch(wheel, MotionEvent.ACTION_MOVE, 100, 184);
		touch(wheel, MotionEvent.ACTION_UP, 100, 184);
		assertTrue(picked.isEmpty());
	}

	@Test
	public void brushSizeDialogSetsTheStrokeWidth() {
		FingerPaint painter = openOnCard3();
		// Menu item 7 opens the brush-size dialog. Progress 30, confirmed with the dialog's
		// button, must become a stroke width of exactly 30.
		shadowOf(painter).clickMenuItem(7);
		Dialog size = ShadowDialog.getLatestDialog();
		((SeekBar) size.findViewById(R.id.your_dialog_seekbar)).setProgress(30);
		size.findViewById(R.id.your_dialog_button).performClick();
		assertEquals(30f, painter.paint.getStrokeWidth(), 0f);
	}

	@Test
	public void embossTogglesOnAndOff() {
		FingerPaint painter = openOnCard3();
		// Item 2 is a toggle: the first click sets an EmbossMaskFilter and the second leaves no
		// mask filter at all.
		shadowOf(painter).clickMenuItem(2);
		assertTrue(painter.paint.getMaskFilter() instanceof EmbossMaskFilter);
		shadowOf(painter).clickMenuItem(2);
		assertNull(painter.paint.getMaskFilter());
	}

	@Test
	public void sendWritesTheCardAndSharesIt() throws Exception {
		FingerPaint painter = openOnCard3();
		// Item 5 is Send. It must write a non-empty card to savedPath and start a chooser wrapping
		// an ACTION_SEND intent.
		shadowOf(painter).clickMenuItem(5);
		Intent chooser = shadowOf(painter).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(new File(painter.savedPath).length() > 0);
		// the chosen app gets a content Uri it is granted to read, though the card lies in the
		// app's private folder here (Robolectric's external storage is not mounted)
		Uri card = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", card.getScheme());
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// Opening the stream through the content resolver goes through the app's provider. The
		// byte count must equal the file's length, so the whole card is handed over.
		try (InputStream in = painter.getContentResolver().openInputStream(card)) {
			assertEquals(new File(painter.savedPath).length(), in.readAllBytes().length);
		}
	}
}
