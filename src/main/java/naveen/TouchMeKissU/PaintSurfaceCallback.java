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
	 * resizes the FingerPaint canvas to the new surface size first, then starts the camera preview
	 */
	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		FingerPaint.resizeCanvas(this.paint, width, height);
		this.paint.startCameraPreview();
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
	}
}
