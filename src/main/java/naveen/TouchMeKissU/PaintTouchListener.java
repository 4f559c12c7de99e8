/*
 * Touch listener that copies every event's x and y into FingerPaint.lastX and lastY and always
 * consumes the event.
 */
package naveen.TouchMeKissU;

import android.view.MotionEvent;
import android.view.View;

final class PaintTouchListener implements View.OnTouchListener
{
	final FingerPaint activity;

	PaintTouchListener(FingerPaint fingerPaint)
	{
		this.activity = fingerPaint;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		this.activity.lastX = event.getX();
		this.activity.lastY = event.getY();
		return true;
	}
}
