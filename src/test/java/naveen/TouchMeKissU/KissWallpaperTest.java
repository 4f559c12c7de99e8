/*
 * Exercises the kiss wallpaper engine under Robolectric with a fake accelerometer. Setup adds the
 * sensor to the shadow sensor manager before the engine is built and created, so the sensor
 * already exists at that point. Each test then feeds the engine settings, touches, tilts or a
 * surface size, and reads its fields back. Together the tests cover settings followed as they
 * change, the finger position, the colour fill, the sound player's release, sensor unregistering,
 * the cube model, the logo's bounds and the circle crop.
 */
package naveen.TouchMeKissU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KissWallpaperTest {
	private ShadowSensorManager sensors;
	private Sensor accelerometer;
	private KissWallpaperEngine engine;

	@Before
	public void startEngine() {
		sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		sensors.addSensor(accelerometer);
		engine = (KissWallpaperEngine) Robolectric.buildService(KissWallpaper.class).create().get().onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
	}

	/**
	 * Sends the same (x, y) reading the given number of times, with timestamps counting up from 0,
	 * to every registered listener. Repeated readings let the logo travel all the way to an edge.
	 */
	private void tilt(float x, float y, int times) {
		for (int i = 0; i < times; i++)
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
					.setValues(new float[] { x, y, 0 }).setTimestamp(i).build());
	}

	/**
	 * Every touch lands at (120, 300), so a move must put 120 in touchX.
	 */
	private void touch(int action) {
		long now = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(now, now, action, 120, 300, 0));
	}

	@Test
	public void takesTheSettingsAsTheyChange() throws Exception {
		// A 30x20 PNG in the files folder serves as the own-kiss image. All four keys are
		// committed at once without telling the engine, which checks that it follows the file as
		// it changes. That includes decoding the image, whose width of 30 is checked.
		File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "own.png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit()
				.putString("set_background", "#00FF00").putString("cube2_shape", "lips5")
				.putString("set_sound", "kiss2").putString("ownkiss", image.getAbsolutePath()).commit();
		assertEquals("#00FF00", engine.background);
		assertEquals("lips5", engine.lipsShape);
		assertEquals("kiss2", engine.sound);
		assertEquals(30, engine.logoBitmap.getWidth());
	}

	@Test
	public void aDragSetsTheFingerAndTouchUpClearsIt() {
		touch(MotionEvent.ACTION_MOVE);
		assertEquals(120f, (float) ReflectionHelpers.getField(engine, "touchX"), 0f);
		touch(MotionEvent.ACTION_UP);
		// -1 marks that no finger is down.
		assertEquals(-1f, (float) ReflectionHelpers.getField(engine, "touchX"), 0f);
	}

	@Test
	public void aColourBackgroundFillsTheFrame() {
		RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit()
				.putString("set_background", "#00FF00").commit();
		// no window attaches the engine here: let its surface lock a canvas
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);
		// The frame is read from the shadow surface's canvas. Its description must contain a
		// draw-colour call with Color.GREEN's int, the value that #00FF00 parses to.
		Canvas frame = ReflectionHelpers.getField(Shadow.extract(engine.getSurfaceHolder().getSurface()), "canvas");
		assertTrue(shadowOf(frame).getDescription().contains("draw color " + Color.GREEN));
	}

	@Test
	public void aDragsSoundIsReleasedWhenItEnds() {
		// Every sound gets a 100 ms length, and each created player is recorded, so the last one
		// belongs to this drag.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit()
				.putString("set_sound", "kiss").commit();
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		// The move sets the finger before the surface change draws a frame, and that frame must
		// start the sound. Firing the completion listener must then leave the player in END, that
		// is, released.
		touch(MotionEvent.ACTION_MOVE);
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);
		MediaPlayer player = players.get(players.size() - 1);
		shadowOf(player).invokeCompletionListener();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void destroyLetsGoOfTheAccelerometer() {
		engine.onDestroy();
		assertTrue(sensors.getListeners().isEmpty());
	}

	@Test
	public void readsTheCubeModel() {
		// The cube model has 8 points and 12 edges. Point 6 has z 100, and edge 11 stores 7 in y.
		assertEquals(8, engine.points.length);
		assertEquals(12, engine.lines.length);
		assertEquals(100f, engine.points[6].z, 0f);
		assertEquals(7, engine.lines[11].y);
	}

	@Test
	public void logoStaysWithinAPortraitSurface() {
		// 100 readings of x -10 keep logoX within the 480 width. 70 readings of y 10 push logoY
		// past 480, so the vertical bound is the 800 height, not the width. 100 readings of (10,
		// -10) drive the logo back to the corner (0,0).
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);
		tilt(-10, 0, 100);
		assertTrue(engine.logoX <= 480);
		tilt(0, 10, 70);
		assertTrue(engine.logoY > 480);
		tilt(10, -10, 100);
		assertEquals(0f, engine.logoX, 0f);
		assertEquals(0f, engine.logoY, 0f);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void cropToCircleKeepsTheCentreAndClearsTheCorners() {
		// In a 100x100 square, (25,25) lies about 35 pixels from the middle (50,50) and must keep
		// its blue. The corner (0,0) lies about 71 pixels away and must come out fully
		// transparent.
		Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		square.eraseColor(Color.BLUE);
		Bitmap round = KissWallpaper.cropToCircle(square);
		assertEquals(Color.BLUE, round.getPixel(25, 25));
		assertEquals(0, Color.alpha(round.getPixel(0, 0)));
		assertEquals(0, Color.alpha(round.getPixel(49, 49)));
	}
}
