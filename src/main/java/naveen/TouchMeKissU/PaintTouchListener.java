package naveen.TouchMeKissU;

import android.view.MotionEvent;
import android.view.View;

final class PaintTouchListener implements View.OnTouchListener
{
	final FingerPaint paint;

	PaintTouchListener(FingerPaint fingerPaint)
	{
		this.paint = fingerPaint;
	}

	/**
	 * only records the touch position on FingerPaint, and returning true consumes every event
	 */
	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		this.paint.lastX = event.getX();
		this.paint.lastY = event.getY();
		float x = this.paint.lastX;
		return true;
	}
}
