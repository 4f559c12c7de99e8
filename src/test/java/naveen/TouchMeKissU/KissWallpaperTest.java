package naveen.TouchMeKissU;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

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

	private void tilt(float x, float y, int times) {
		for (int i = 0; i < times; i++)
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
					.setValues(new float[] { x, y, 0 }).setTimestamp(i).build());
	}

	@Test
	public void logoStaysWithinAPortraitSurface() {
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);
		tilt(-10, 0, 100);
		assertTrue(engine.logoX <= 480);
		tilt(0, 10, 70);
		assertTrue(engine.logoY > 480);
	}
}
