package naveen.TouchMeKissU;

import android.view.SurfaceHolder;

final class PaintSurfaceCallback implements SurfaceHolder.Callback
{
	final FingerPaint activity;

	PaintSurfaceCallback(FingerPaint fingerPaint)
	{
		this.activity = fingerPaint;
	}

	/**
	 * fits the camera preview to the new surface size first, then starts the preview
	 */
	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		FingerPaint.initPreview(this.activity, width, height);
		this.activity.startCameraPreview();
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
	}
}
