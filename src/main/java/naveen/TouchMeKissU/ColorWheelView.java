/*
 * Draws a fixed 200-by-200 color wheel: a hue ring painted by a sweep gradient around a center
 * disc filled with the current color. Touching outside the disc recolors the disc from the touch
 * angle. Pressing the disc outlines it, and releasing inside the disc passes its color to the
 * listener.
 */
package naveen.TouchMeKissU;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

final class ColorWheelView extends View {
	private ColorSelectionListener listener;
	/**
	 * Red is both the first and the last stop, so the sweep closes without a seam. The same array
	 * paints the ring and maps touches to colors.
	 */
	private final int[] gradientColors;
	private Paint centerPaint;
	private Paint ringPaint;
	/**
	 * True only for a gesture that began inside the center disc; highlighted tracks whether that
	 * touch is still inside it.
	 */
	private boolean pressed;
	private boolean highlighted;

	ColorWheelView(Context context, ColorSelectionListener listener, int color) {
		super(context);
		this.listener = listener;
		this.gradientColors = new int[]{Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};
		SweepGradient gradient = new SweepGradient(0.0F, 0.0F, this.gradientColors, null);
		this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.ringPaint.setShader(gradient);
		this.ringPaint.setStyle(Style.STROKE);
		this.ringPaint.setStrokeWidth(32.0F);
		this.centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.centerPaint.setColor(color);
		this.centerPaint.setStrokeWidth(5.0F);
	}

	/**
	 * Linear blend of one channel, rounded; 255 to 0 at 0.5 gives round(-127.5) + 255 = 128.
	 */
	private static int interpolate(int color1, int color2, float value) {
		return Math.round(value * (color2 - color1)) + color1;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Half a stroke in from the 100-pixel half size, so the 32-pixel stroke spans radii 68 to
		// 100 within the bounds.
		float r = 100.0F - this.ringPaint.getStrokeWidth() * 0.5F;
		canvas.translate(100.0F, 100.0F);
		canvas.drawOval(new RectF(-r, -r, r, r), this.ringPaint);
		canvas.drawCircle(0.0F, 0.0F, 32.0F, this.centerPaint);
		if (this.pressed) {
			// setAlpha changes the paint's color, so the color is saved and restored afterwards,
			// keeping the picked color's own alpha for later fills.
			int color = this.centerPaint.getColor();
			this.centerPaint.setStyle(Style.STROKE);
			if (this.highlighted) {
				this.centerPaint.setAlpha(255);
			} else {
				this.centerPaint.setAlpha(128);
			}

			canvas.drawCircle(0.0F, 0.0F, 32.0F + this.centerPaint.getStrokeWidth(), this.centerPaint);
			this.centerPaint.setStyle(Style.FILL);
			this.centerPaint.setColor(color);
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		this.setMeasuredDimension(200, 200);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX() - 100.0F;
		float y = event.getY() - 100.0F;
		boolean inCenter = Math.sqrt(x * x + y * y) <= 32.0D;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.pressed = inCenter;
			if (inCenter) {
				this.highlighted = true;
				this.invalidate();
				break;
			}
			// a press on the ring falls through and picks a color like a move
		case MotionEvent.ACTION_MOVE:
			if (this.pressed) {
				if (this.highlighted != inCenter) {
					this.highlighted = inCenter;
					this.invalidate();
				}
			} else {
				// angle around the center as a fraction of a full turn
				float unit = (float) Math.atan2(y, x) / 6.283185F;
				if (unit < 0.0F) {
					unit += 1.0F;
				}
				int[] colors = this.gradientColors;
				int picked;
				// These end cases keep index + 1 inside the array; after adding 1, a tiny negative
				// angle can round up to exactly 1.0.
				if (unit <= 0.0F) {
					picked = colors[0];
				} else if (unit >= 1.0F) {
					picked = colors[colors.length - 1];
				} else {
					// Example: a touch straight below center gives unit 0.25 and position 1.5,
					// halfway from magenta to blue, which is argb 255, 128, 0, 255.
					float position = unit * (colors.length - 1);
					int index = (int) position;
					float fraction = position - index;
					int from = colors[index];
					int to = colors[index + 1];
					picked = Color.argb(interpolate(Color.alpha(from), Color.alpha(to), fraction),
							interpolate(Color.red(from), Color.red(to), fraction),
							interpolate(Color.green(from), Color.green(to), fraction),
							interpolate(Color.blue(from), Color.blue(to), fraction));
				}
				this.centerPaint.setColor(picked);
				this.invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			// A color is only reported when the press both started and ended inside the disc;
			// sliding off cancels it.
			if (this.pressed) {
				if (inCenter) {
					this.listener.onColorSelected(this.centerPaint.getColor());
				}

				this.pressed = false;
				this.invalidate();
			}
			break;
		default:
			break;
		}

		return true;
	}
}
