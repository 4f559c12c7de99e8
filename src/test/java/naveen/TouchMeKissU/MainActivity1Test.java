/*
 * Checks the kiss screen, with every sound given a 100 ms length so that players can start. The
 * greeting must fall back to Dear for a one-letter name, and the settings file must stay private.
 * A touch must play the chosen lips once with its sound, a new tap must release the previous
 * player, and the settings button and Back must work. Settings are committed to cube2settings
 * before each activity is built, because the screen reads them as it starts.
 */
package naveen.TouchMeKissU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

	@Before
	public void soundsHaveALength() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	private SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
	}

	private String greeting() {
		// A fresh activity each time, so the greeting reflects the name committed just before.
		MainActivity1 kiss = Robolectric.buildActivity(MainActivity1.class).setup().get();
		return ((TextView) kiss.findViewById(R.id.txt1)).getText().toString();
	}

	@Test
	public void showsTheStoredNameOrDear() {
		settings().edit().putString("name", "Anna").commit();
		assertEquals("Anna", greeting());
		// A one-letter name counts as no name, and Dear is shown instead.
		settings().edit().putString("name", "A").commit();
		assertEquals("Dear", greeting());
	}

	@Test
	public void aSettingSavedAfterTheKissScreenOpenedStaysPrivate() {
		// The screen is opened first and the setting saved afterwards. The file must still be
		// private, so a save made while the screen is open must not change the file's mode.
		Robolectric.buildActivity(MainActivity1.class).setup();
		settings().edit().putString("name", "Anna").commit();
		assertEquals(Context.MODE_PRIVATE, Screens.settingsFileMode());
	}

	@Test
	public void touchPlaysTheChosenLipsOnceAndItsSound() {
		settings().edit().putString("cube2_shape", "lips27").putString("set_sound", "kiss1").commit();
		MainActivity1 kiss = Robolectric.buildActivity(MainActivity1.class).setup().get();
		long now = SystemClock.uptimeMillis();
		kiss.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
		// Lets work posted by the touch run before the drawable is read.
		shadowOf(Looper.getMainLooper()).idle();

		AnimationDrawable frames = (AnimationDrawable) ((ImageView) kiss.findViewById(R.id.img1)).getDrawable();
		// Two frames, played once: lips27 for 900 ms, then the trans drawable for 400 ms. kiss1
		// must be the playing sound.
		assertEquals(2, frames.getNumberOfFrames());
		assertEquals(R.drawable.lips27, shadowOf(frames.getFrame(0)).getCreatedFromResId());
		assertEquals(900, frames.getDuration(0));
		assertEquals(R.drawable.trans, shadowOf(frames.getFrame(1)).getCreatedFromResId());
		assertEquals(400, frames.getDuration(1));
		assertTrue(frames.isOneShot());
		assertTrue(frames.isRunning());
		assertEquals(R.raw.kiss1, shadowOf(kiss.mediaPlayer).getSourceResId());
		assertTrue(kiss.mediaPlayer.isPlaying());
	}

	@Test
	public void aNewTapReleasesThePreviousPlayer() {
		settings().edit().putString("set_sound", "kiss").commit();
		MainActivity1 kiss = Robolectric.buildActivity(MainActivity1.class).setup().get();
		long now = SystemClock.uptimeMillis();
		kiss.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
		MediaPlayer first = kiss.mediaPlayer;
		// The second tap replaces the player, and the first one must then reach END, that is,
		// released.
		kiss.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	@Test
	public void settingsButtonOpensSettingsAndBackCloses() {
		MainActivity1 kiss = Robolectric.buildActivity(MainActivity1.class).setup().get();
		// play_pause is this screen's settings button: it must start KissWallpaperSettings, and
		// Back must then finish the screen.
		kiss.findViewById(R.id.play_pause).performClick();
		assertEquals(KissWallpaperSettings.class.getName(),
				shadowOf(kiss).getNextStartedActivity().getComponent().getClassName());
		kiss.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(kiss.isFinishing());
	}
}
