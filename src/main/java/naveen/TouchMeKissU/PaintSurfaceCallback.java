package naveen.TouchMeKissU;

import android.view.SurfaceHolder;

final class PaintSurfaceCallback implements SurfaceHolder.Callback
{
	final FingerPaint paint;

	PaintSurfaceCallback(FingerPaint fingerPaint)
	{
		this.paint = fingerPaint;
	}

	/**
	 * fits the camera preview to the new surface size first, then starts the preview
	 */
	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		FingerPaint.initPreview(this.paint, width, height);
		this.paint.startCameraPreview();
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
	}
}
