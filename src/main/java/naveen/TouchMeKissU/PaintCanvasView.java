package naveen.TouchMeKissU;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

/**
 * finger drawing view; the live path is drawn over a fixed 490x800 bitmap that keeps finished
 * strokes, so anything outside it is lost
 */
public final class PaintCanvasView extends View {
	private Bitmap bitmap = Bitmap.createBitmap(490, 800, Bitmap.Config.ARGB_4444);
	private Canvas bitmapCanvas = new Canvas(this.bitmap);
	private float lastX;
	private Paint bitmapPaint;
	private float lastY;
	private Path path;
	final FingerPaint activity;

	public PaintCanvasView(FingerPaint fingerPaint, Context context)
	{
		super(context);
	activity = fingerPaint;
		this.path = new Path();
		this.bitmapPaint = new Paint(Paint.DITHER_FLAG);
	}

	@Override
	protected final void onDraw(Canvas canvas)
	{
		canvas.drawColor(Color.TRANSPARENT);
		Paint strokePaint = new Paint();
		strokePaint.setColor(Color.DKGRAY);
		strokePaint.setStrokeWidth(this.activity.brushSize);
		// a pending clear request wipes the bitmap that keeps the finished strokes
		if (this.activity.pendingClear == 1)
		{
			Toast.makeText(this.activity, "clear", 9).show();
			invalidate();
			this.activity.pendingClear = 0;
			// CLEAR with drawPaint wipes every pixel of the strokes bitmap, then SRC is set back so
			// later strokes draw normally
			this.activity.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			this.bitmapCanvas.drawPaint(this.activity.paint);
			this.activity.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
			this.activity.paint.setStrokeWidth(this.activity.brushSize);
		}

		
		activity.path = this.path;
		canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, this.bitmapPaint);
		this.activity.paint.setStrokeWidth(this.activity.brushSize);
		canvas.drawPath(this.path, this.activity.paint);
		
		// the onDraw canvas is kept on FingerPaint
		this.activity.canvas = canvas;
	}

	@Override
	protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
	{
		super.onSizeChanged(width, height, oldWidth, oldHeight);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event)
	{
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction())
		{
		// a down starts a fresh path at the touch point
		case MotionEvent.ACTION_DOWN:
			this.path.reset();
			this.path.moveTo(x, y);
			this.lastX = x;
			this.lastY = y;
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(x - this.lastX);
			float dy = Math.abs(y - this.lastY);
			// skip moves shorter than the touch tolerance
			if ((dx >= 4.0f) || (dy >= 4.0f))
			{
				// curves to the midpoint of the last and current points, e.g. last (10,10) and now
				// (20,14) end at (15,12)
				this.path.quadTo(this.lastX, this.lastY, (x + this.lastX) / 2.0F, (y + this.lastY) / 2.0F);
				this.lastX = x;
				this.lastY = y;
			}
			invalidate();
			break;
		// an up bakes the path into the bitmap and resets it, then copies the root view's
		// drawing cache into FingerPaint.bitmap
		case MotionEvent.ACTION_UP:
			this.path.lineTo(this.lastX, this.lastY);
			this.bitmapPaint.setStrokeWidth(this.activity.brushSize);
			this.activity.paint.setStrokeWidth(this.activity.brushSize);
			this.bitmapCanvas.drawPath(this.path, this.activity.paint);
			this.path.reset();
			View rootView = getRootView();
			rootView.setDrawingCacheEnabled(true);
			this.activity.bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
			rootView.setDrawingCacheEnabled(false);
			invalidate();
			break;
		default:
			break;
		}
		return true;
	}
}
