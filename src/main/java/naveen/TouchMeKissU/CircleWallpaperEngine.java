/*
 * Live wallpaper engine that draws white ring outlines on black at random spots, adding one new
 * ring per frame about once a second. The constructor reads the ring limit and touch option from
 * default shared preferences and posts drawRunnable. After each frame, drawFrame reposts it while
 * visible is true. The visibility and surface callbacks start or stop that loop, and
 * onSurfaceChanged supplies the width and height that the random positions use. dots is the shared
 * frame list: drawFrame appends to it, and onTouchEvent replaces it with a single dot.
 */
package naveen.TouchMeKissU;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CircleWallpaperEngine extends WallpaperService.Engine {
	private Paint circlePaint;
	private boolean touchEnabled;
	final Runnable drawRunnable;
	final Handler handler;
	int height;
	int circleCount;
	List<Dot> dots;
	final MyWallpaperService service;
	int width;
	boolean visible;

	public CircleWallpaperEngine(MyWallpaperService wallpaperService) {
		wallpaperService.super();
		service = wallpaperService;
		handler = new Handler();
		drawRunnable = new UpdateRunnable(this);
		circlePaint = new Paint();
		visible = true;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(service);
		// Integer.valueOf throws NumberFormatException if the stored string is not a whole number;
		// the default gives 4 rings.
		circleCount = Integer.valueOf(preferences.getString(
				"numberOfCircles", "4")).intValue();
		touchEnabled = preferences.getBoolean("touch", false);
		dots = new ArrayList<Dot>();
		circlePaint.setAntiAlias(true);
		circlePaint.setColor(Color.WHITE);
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeJoin(Paint.Join.ROUND);
		circlePaint.setStrokeWidth(10.0F);
		handler.post(drawRunnable);
	}

	final void drawDots(Canvas canvas, List<Dot> list) {
		// opaque black wipes the previous frame
		canvas.drawColor(Color.BLACK);
		Iterator<Dot> iterator = list.iterator();
		while (iterator.hasNext()) {
			Dot dot = iterator.next();
			canvas.drawCircle(dot.x, dot.y, 20.0F, circlePaint);
		}
	}

	// adds a dot at a random position, redraws and schedules the next frame
	static void drawFrame(CircleWallpaperEngine engine) {
		SurfaceHolder holder = engine.getSurfaceHolder();
		Canvas canvas = null;
		try {
			canvas = holder.lockCanvas();
			if (canvas != null) {
				// Keeps at most circleCount dots: with 4, frames one to four add labels 1 to 4,
				// and the fifth clears the list and starts again at 1.
				if (engine.dots.size() >= engine.circleCount)
					engine.dots.clear();
				// Before onSurfaceChanged runs, width and height are 0, so dots land at 0,0;
				// otherwise x falls in 0 to width-1.
				int x = (int) (engine.width * Math.random());
				int y = (int) (engine.height * Math.random());
				engine.dots.add(new Dot(String.valueOf(engine.dots.size() + 1), x, y));
				engine.drawDots(canvas, engine.dots);
			}
		} finally {
			if (canvas != null)
				holder.unlockCanvasAndPost(canvas);
		}
		// Removing first keeps a single pending post, since onVisibilityChanged may already have
		// queued one.
		engine.handler.removeCallbacks(engine.drawRunnable);
		if (engine.visible)
			engine.handler.postDelayed(engine.drawRunnable, 1000L);
	}

	@Override
	public final void onSurfaceChanged(SurfaceHolder holder,
			int format, int surfaceWidth, int surfaceHeight) {
		width = surfaceWidth;
		height = surfaceHeight;
		super.onSurfaceChanged(holder, format, surfaceWidth,
				surfaceHeight);
	}

	@Override
	public final void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		// Clearing visible keeps a later drawFrame from reposting.
		visible = false;
		handler.removeCallbacks(drawRunnable);
	}

	@Override
	public final void onTouchEvent(MotionEvent event) {
		if (touchEnabled) {
			float x = event.getX();
			float y = event.getY();
			SurfaceHolder holder = getSurfaceHolder();
			Canvas canvas = null;
			try {
				canvas = holder.lockCanvas();
				if (canvas != null) {
					canvas.drawColor(Color.BLACK);
					this.dots.clear();
					this.dots.add(new Dot(String.valueOf(this.dots.size() + 1), x, y));
					drawDots(canvas, this.dots);
				}
			} finally {
				if (canvas != null)
					holder.unlockCanvasAndPost(canvas);
			}
			super.onTouchEvent(event);
		}
	}

	@Override
	public final void onVisibilityChanged(boolean isVisible) {
		this.visible = isVisible;
		if (this.visible)
			handler.post(drawRunnable);
		else
			handler.removeCallbacks(drawRunnable);
	}
}
