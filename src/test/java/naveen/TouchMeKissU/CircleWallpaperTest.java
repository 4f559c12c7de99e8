/*
 * Checks under Robolectric that the circle wallpaper's engine gains one dot per second of
 * main-looper time once its surface has a size. Right after onSurfaceChanged there is one dot,
 * then two to four over the next three seconds, and the fourth second brings back a single dot.
 * The clock only moves through idle and idleFor, so each step lands on an exact second.
 */
package naveen.TouchMeKissU;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CircleWallpaperTest {

	@Test
	public void aDotASecondUpToFourThenStartsOver() {
		CircleWallpaperEngine engine = (CircleWallpaperEngine) Robolectric.buildService(MyWallpaperService.class)
				.create().get().onCreateEngine();
		// no window attaches the engine here: let its surface lock a canvas
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);
		// idle runs what is due now without moving the clock, and that alone must leave exactly
		// one dot.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, engine.dots.size());
		for (int dots = 2; dots <= 4; dots++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			assertEquals(dots, engine.dots.size());
		}
		// The wrap: after four dots the next second gives one, not five.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, engine.dots.size());
	}
}
