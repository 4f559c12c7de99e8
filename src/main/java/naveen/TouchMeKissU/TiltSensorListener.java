/*
 * Moves KissWallpaperEngine's logo position by each sensor reading, with x inverted, and keeps it
 * between 0 and the engine's width and height.
 */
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
		// Example: with width 480, logoX 478 and values[0] of -5, logoX becomes 483, which exceeds
		// the width, so it goes back to 478.
		target.tiltDeltaX = (-event.values[0]);
		target.tiltDeltaY = event.values[1];
		target.logoX += target.tiltDeltaX;
		target.logoY += target.tiltDeltaY;
		// past the bounds the position falls back to the last valid one
		if (target.logoX > target.width)
			target.logoX = target.lastLogoX;
		else
			target.lastLogoX = target.logoX;
		if (target.logoY > target.height)
			target.logoY = target.lastLogoY;
		else
			target.lastLogoY = target.logoY;
		if (target.logoX < 0.0F) {
			target.logoX = 0.0F;
			target.lastLogoX = 0.0F;
		}
		if (target.logoY < 0.0F) {
			target.logoY = 0.0F;
			target.lastLogoY = 0.0F;
		}
	}
}
