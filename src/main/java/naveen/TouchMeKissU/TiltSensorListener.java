package naveen.TouchMeKissU;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class TiltSensorListener implements SensorEventListener {
	final KissWallpaperEngine target;

	TiltSensorListener(KissWallpaperEngine engine) {
		this.target = engine;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event)

	{
		// x is negated, so logoX moves opposite to values[0], while values[1] adds to logoY as is
		target.spareC = (-event.values[0]);
		target.spareD = event.values[1];
		target.logoX += target.spareC;
		target.logoY += target.spareD;
		// past the bounds the position falls back to the last valid one
		if (target.logoX > target.width)
			target.logoX = target.spareE;
		else
			target.spareE = target.logoX;
		if (target.logoY > target.height)
			target.logoY = target.spareF;
		else
			target.spareF = target.logoY;
		// below zero the position clamps to zero and the saved fallback resets too
		if (target.logoX < 0.0F) {
			target.logoX = 0.0F;
			target.spareE = 0.0F;
		}
		if (target.logoY < 0.0F) {
			target.logoY = 0.0F;
			target.spareF = 0.0F;
		}
	}
}
