/*
 * Runs a live wallpaper engine that repaints its surface every 200 ms while visible. Each repaint
 * draws a colour or bitmap background, then a lips image and a kiss sound while a finger is
 * dragging, then a circle-cropped logo. Settings come from the private "cube2settings"
 * preferences. The constructor registers for changes and applies the stored values once. Each
 * later change re-reads all five values, re-decodes the background bitmaps and reloads a
 * point-and-line model from string-array resources. Lifecycle callbacks start and cancel the
 * redraw loop: onCreate registers an accelerometer listener, and onDestroy removes it along with
 * the preference listener.
 */
package naveen.TouchMeKissU;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.File;

/**
 * Implements the preference listener so that any settings change re-runs
 * onSharedPreferenceChanged. Implements the completion listener so that each MediaPlayer started
 * by play is released when its clip ends.
 */
final class KissWallpaperEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener, MediaPlayer.OnCompletionListener {
	/**
	 * The no-argument Handler posts to the looper of the thread that built the engine, so
	 * drawFrame runs on that thread when it is called through redraw.
	 */
	private final Handler handler = new Handler();
	private final Runnable redraw;

	private final Paint paint = new Paint();
	/**
	 * Last horizontal page offset from onOffsetsChanged, 0 to 1. drawFrame turns it into a
	 * rotation angle.
	 */
	private float offset;
	private float centerX;
	private float centerY;
	/**
	 * Gates the repost at the end of drawFrame. Once false, the 200 ms loop stops after the
	 * current frame.
	 */
	private boolean visible;
	PointF tiltPoint;
	private long startTime;

	/**
	 * points holds the model vertices read by loadModel, and projected holds one 2D result per
	 * vertex with the same index. lines holds pairs of integers parsed from the lines array.
	 */
	Vector3[] points;
	Vector3[] projected;
	IntPoint[] lines;

	private SharedPreferences prefs;
	private SensorEventListener tiltListener;

	/**
	 * Both stay 0 until onSurfaceChanged supplies the surface size. Background scaling attempted
	 * before that fails, because Bitmap.createScaledBitmap rejects a zero width or height.
	 */
	int height;
	/**
	 * drawFrame cycles the counters: animFrame over 1 to 39, blinkFrame over 1 to 8, pulseFrame
	 * over 1 to 29. Each counter starts at 0, so it reads 1 after the first frame.
	 */
	int width, animFrame=0, blinkFrame=0, pulseFrame=0;
	/**
	 * A value of -1 means no drag is in progress. drawOverlay draws the lips and plays a sound
	 * only when both coordinates are 0 or more.
	 */
	private float touchX=-1, touchY=-1;
	/**
	 * Holds either a colour string for Color.parseColor, such as "#FF0000" for opaque red, or a
	 * background key such as "back3" or "random".
	 */
	String background ="#FF0000";
	String lipsShape = "lips12";
	/**
	 * "no" has only 2 characters, so the custom-image branch, which needs more than 5, is skipped
	 * until a real path is stored.
	 */
	String customImagePath = "no";
	String extraFlagA = "no";
	String extraFlagB = "no";
	String extraFlagC = "no";	
	String sound = "kiss";
	String greeting = "Dear";
	Bitmap defaultBackground;
	Bitmap backgroundBitmap;
	/**
	 * All eight fields start as the same reference as backgroundBitmap. Only the "random" setting
	 * gives them their own decoded copies.
	 */
	Bitmap randomBack1, randomBack2, randomBack3, randomBack4, randomBack5, randomBack6, randomBack7, randomBack8;
	float logoX = 0, logoY=0, tiltDeltaX=0, tiltDeltaY=0, lastLogoX=0, lastLogoY=0;
	Bitmap logoBitmap; 
	final KissWallpaper wallpaper;

	KissWallpaperEngine(final KissWallpaper wallpaper) {
		// Engine is an inner class of WallpaperService, so its superclass constructor must be
		// called on the enclosing service instance.
		wallpaper.super();
		this.wallpaper = wallpaper;
		// Two separate decodes of the same resource: defaultBackground is never rescaled, while
		// backgroundBitmap is replaced whenever the settings or a draw rescale it.
		this.defaultBackground = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.bg);
		this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.bg);
		this.randomBack1 = backgroundBitmap;
		this.randomBack2 = backgroundBitmap;
		this.randomBack3 = backgroundBitmap;
		this.randomBack4 = backgroundBitmap;
		this.randomBack5 = backgroundBitmap;
		this.randomBack6 = backgroundBitmap;
		this.randomBack7 = backgroundBitmap;
		this.randomBack8 = backgroundBitmap;
		this.logoBitmap = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.reset);
		// Posted back to the handler by drawFrame itself, which makes the repaint loop
		// self-sustaining until visible becomes false.
		this.redraw = new Runnable() {
			public final void run() {
				drawFrame();
			}
		};
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(2f);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(Paint.Style.STROKE);
		// Taken at construction, so the model's x-axis rotation in drawFrame is measured in
		// seconds since the engine was built.
		this.startTime = SystemClock.elapsedRealtime();  
		this.prefs = this.wallpaper.getSharedPreferences("cube2settings",Context.MODE_PRIVATE);
		this.prefs.registerOnSharedPreferenceChangeListener(this);
		// Calling the listener once with a null key applies the stored settings and runs
		// loadModel. This step is what makes points, projected and lines non-null before the first
		// drawFrame.
		this.onSharedPreferenceChanged(this.prefs, null);  	    	
	}

	/**
	 * Paints one frame, then schedules the next in 200 ms if the wallpaper is still visible.
	 * Callers include the redraw runnable, onOffsetsChanged, onSurfaceChanged and
	 * onVisibilityChanged.
	 */
	final void drawFrame() {
		final SurfaceHolder holder = getSurfaceHolder();
		Canvas canvas = null;

		try {
			// lockCanvas can return null while the surface is not ready. The frame is then
			// skipped, but the rescheduling below still runs.
			canvas = holder.lockCanvas();
			if (canvas != null) {
				canvas.save();
				// Moves the origin to the surface centre, so the projected model coordinates and
				// the first drawOverlay call are both relative to the middle of the screen.
				canvas.translate (this.centerX, this.centerY);    	

				canvas.drawColor(Color.BLACK);

				// Elapsed milliseconds divided by 1000 gives seconds, which the rotation below
				// uses directly as radians.
				final float time = (float)(SystemClock.elapsedRealtime() - startTime) / 1000f;
				// Maps the page offset to an angle in radians. An offset of 0 gives 1, an offset
				// of 0.5 gives 0, and an offset of 1 gives -1.
				final float angle = 2*(0.5f-offset);

				final Vector3[] p = this.projected;

				int i = 0, length = this.lines.length;
				// Repeats the background fill once per model line. A key such as "back1" makes
				// parseColor throw, and the empty catch leaves the black fill in place, so this
				// loop only paints when background holds a colour string.
				for(i=0;i<length;i++) {
					try
					{
						if(background.length() > 0)								
							canvas.drawColor(Color.parseColor(background));
					}
					catch(Exception e) {

					}
				}
				// This call runs in the translated coordinate system, so its bitmaps land offset
				// by half the surface size. The second call after restore draws again at the
				// normal origin.
				drawOverlay(canvas);    
				for(i=0,length=this.points.length;i<length;i++) {
					Vector3 vec = this.points[i];    				
					float x = vec.x;
					float y = vec.y; 
					float z = vec.z; 
					// rotate around the x axis by time, then around the y axis by the page offset
					float y1 = (float)(Math.sin(time)*z + Math.cos(time)*y);
					float z1 = (float)(Math.cos(time)*z - Math.sin(time)*y);
					float x2 = (float)(Math.sin(angle)*z1 + Math.cos(angle)*x);
					float z2 = (float)(Math.cos(angle)*z1 - x*Math.sin(angle));
					// Perspective divide: the divisor is 4 - z2/400. For example, the point
					// (100,0,0) at time 0 with angle 0 keeps z2 = 0 and projects to x = 25, y = 0.
					// The z coordinate of the result is always stored as 0.
					p[i].x = x2/(4 - z2/400);p[i].y = y1/(4 - z2/400); p[i].z = 0;
				}				
				animFrame++;
				if(animFrame==40) animFrame = 1;        		
				blinkFrame++;
				if(blinkFrame==9) blinkFrame = 1;
				pulseFrame++;
				if(pulseFrame==30) pulseFrame = 1;	    		

				// Undoes the translate, so the second drawOverlay works in surface pixels with
				// (0,0) at the top left.
				canvas.restore();        		
				drawOverlay(canvas);            	
			}
		} finally {
			// Unlocks only a canvas that was actually locked, even if drawing threw, so the
			// surface is not left locked.
			if (canvas != null)
				holder.unlockCanvasAndPost(canvas);
		}
		// Removing any pending redraw before posting keeps at most one frame queued, even when
		// drawFrame is also called from offset, surface or visibility changes.
		handler.removeCallbacks(redraw);
		if (this.visible)
			handler.postDelayed(redraw, 200);
	}

	/**
	 * Enables touch delivery so that onTouchEvent receives drags, and starts listening to the
	 * accelerometer.
	 */
	final public void onCreate(final SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);
		this.setTouchEventsEnabled(true);
		
		if(this.tiltPoint != null)
		{
			this.tiltPoint = new PointF();
			tiltPoint.x = 0.0f;
			tiltPoint.y = 0.0f;
		}
		SensorManager sensorMgr = (SensorManager)this.wallpaper.getSystemService(KissWallpaper.SENSOR_SERVICE);
		// Takes the first accelerometer in the list. On a device that reports none, get(0) throws
		// IndexOutOfBoundsException.
		Sensor sensor = sensorMgr.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
		SensorEventListener listener = new TiltSensorListener(this);
		this.tiltListener = listener;
		// SENSOR_DELAY_FASTEST asks for the highest event rate. The listener is kept in
		// tiltListener so that onDestroy can unregister the same instance.
		sensorMgr.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
	}

	final public void onDestroy() {
		super.onDestroy();
		// Cancels the pending frame and undoes both registrations made in onCreate and the
		// constructor, so no callbacks reach the engine after destruction.
		this.handler.removeCallbacks(this.redraw);		
		((SensorManager)this.wallpaper.getSystemService(KissWallpaper.SENSOR_SERVICE)).unregisterListener(this.tiltListener);
		this.prefs.unregisterOnSharedPreferenceChangeListener(this);
	}

	final public void onOffsetsChanged(final float xOffset,final float yOffset,final float xOffsetStep,final float yOffsetStep,final int xPixelOffset,final int yPixelOffset) {
		// Stores the new offset and repaints at once, rather than waiting up to 200 ms for the
		// next scheduled frame.
		this.offset = xOffset;		
		drawFrame();
	}

	/**
	 * Re-reads every setting regardless of which key changed. A null key, as used by the
	 * constructor, works the same way.
	 */
	public final void onSharedPreferenceChanged(final SharedPreferences prefs,final String key) {
		String prefShape = prefs.getString("cube2_shape", "lips8");
		String prefBack = prefs.getString("set_background", "back1");
		String prefSound = prefs.getString("set_sound", "Mute");
		String prefKiss = prefs.getString("ownkiss", "");
		String prefName = prefs.getString("name", "Darling");
		int length = 0;
		// background and sound are replaced whenever their current value is non-empty. The other
		// three are replaced only when the stored preference is non-empty, so an empty preference
		// keeps the previous shape, image path or greeting.
		if(this.background.length() > length) this.background = prefBack;
		if(this.sound.length() > length) this.sound = prefSound;
		if(prefShape.length() > length) this.lipsShape = prefShape;
		if(prefKiss.length() > length) this.customImagePath = prefKiss;
		if(prefName.length() > length) this.greeting = prefName;


		try
		{ 
			// Decodes the custom image only for a path longer than 5 characters that names an
			// existing file. Otherwise logoBitmap keeps its previous bitmap.
			if(this.customImagePath.length()>5)
			{
				File imageFile = new File(this.customImagePath);
				if(imageFile.exists())
				{
					this.logoBitmap = BitmapFactory.decodeFile(this.customImagePath);
				}    				  

			}    			
		} catch (Exception e) {  
			// Any exception while checking or decoding the custom file swaps the logo for the
			// newlogo resource.
			this.logoBitmap = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.newlogo);
		}		


		try {  
			// Only the branch whose key matches decodes its resource and scales it to the current
			// surface size; width*4/4 equals width. Before onSurfaceChanged, width is 0, so
			// createScaledBitmap throws. The empty catch then leaves backgroundBitmap as the
			// decoded, unscaled image, which drawOverlay rescales on each draw.
			if(this.background.length() > length) {    			  
				if (this.background.equals("back0")) {
					this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.bg);
					this.backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);

				}
				if (this.background.equals("back1")) {
					this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.back1);
					this.backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);
				}
				if (this.background.equals("back2")) {
					this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.back2);
					this.backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);

				}
				if (this.background.equals("back3")) {
					this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.back3);
					this.backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);

				}
				if (this.background.equals("back4")) {
					this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.back4);
					this.backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);

				}
				if (this.background.equals("back5")) {
					this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.back5);
					this.backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);

				}
				if (this.background.equals("back6")) {
					this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.back6);
					this.backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);

				}
				if (this.background.equals("back7")) {
					this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.back7);
					this.backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);

				}
				if (this.background.equals("back8")) {
					this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.back8);
					this.backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);

				}
				if (this.background.equals("back9")) {
					this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.nback1);
					this.backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);

				}
				if (this.background.equals("back10")) {
					this.backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.nback2);
					this.backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);

				}

				// Decodes and scales eight separate bitmaps into the randomBack fields. If scaling
				// throws, for example at zero size, the remaining fields keep their earlier
				// bitmaps.
				if(this.background.equals("random"))
				{
					this.randomBack1 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.back1);
					this.randomBack1 =Bitmap.createScaledBitmap(randomBack1,width*4/4,height*4/4,true);
					this.randomBack2 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.back2);
					this.randomBack2 =Bitmap.createScaledBitmap(randomBack2,width*4/4,height*4/4,true);
					this.randomBack3 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.back3);
					this.randomBack3 =Bitmap.createScaledBitmap(randomBack3,width*4/4,height*4/4,true);
					this.randomBack4 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.back4);
					this.randomBack4 =Bitmap.createScaledBitmap(randomBack4,width*4/4,height*4/4,true);
					this.randomBack5 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.back5);
					this.randomBack5 =Bitmap.createScaledBitmap(randomBack5,width*4/4,height*4/4,true);
					this.randomBack6 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.back6);
					this.randomBack6 =Bitmap.createScaledBitmap(randomBack6,width*4/4,height*4/4,true);
					this.randomBack7 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.back7);
					this.randomBack7 =Bitmap.createScaledBitmap(randomBack7,width*4/4,height*4/4,true);
					this.randomBack8 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.back8);
					this.randomBack8 =Bitmap.createScaledBitmap(randomBack8,width*4/4,height*4/4,true);

				}


			}   			
		} catch (Exception e) {    			  
		}
		// Reloads the "cube" model on every settings change. The points, projected and lines
		// arrays are rebuilt from scratch each time.
		this.loadModel("cube");
	}

	@Override
	public final void onSurfaceChanged(final SurfaceHolder holder,final int format,final int width, final int height) {
		super.onSurfaceChanged(holder, format,width, height);
		this.centerX = width / 2f;
		this.centerY = height / 2f;
		this.height = height;
		this.width = width;
		this.drawFrame();
	}

	public final void onSurfaceCreated(final SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
	}

	public final void onSurfaceDestroyed(final SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		// Clearing visible before cancelling means a drawFrame that is already running will not
		// post another frame.
		this.visible = false;
		handler.removeCallbacks(redraw);		
	}

	/**
	 * Only ACTION_MOVE records a position. Down, up, cancel and every other action reset it to -1,
	 * so a tap without movement shows no lips and plays no sound.
	 */
	public final void onTouchEvent(final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
				touchX = event.getX();
				touchY = event.getY();    		   		  
		} else {
			touchX = -1;
			touchY = -1;    		  
		}
		super.onTouchEvent(event);
	}

	/**
	 * Becoming visible paints a frame at once, which restarts the 200 ms loop. Becoming hidden
	 * cancels the pending frame.
	 */
	public final void onVisibilityChanged(final boolean visible) {
		this.visible = visible;
		if (visible)
			drawFrame();
		else
			handler.removeCallbacks(redraw);
	}
	
	/**
	 * Looks up the arrays named obj + "points" and obj + "lines", so "cube" reads cubepoints and
	 * cubelines. getIdentifier returns 0 for a missing name, and getStringArray(0) then throws
	 * Resources.NotFoundException.
	 */
	private void loadModel(String obj) {
		final int idPoints = this.wallpaper.getResources().getIdentifier(obj + "points", "array", this.wallpaper.getPackageName());
		final int idLines = this.wallpaper.getResources().getIdentifier(obj + "lines", "array", this.wallpaper.getPackageName());
		final String[] stringPoints = this.wallpaper.getResources().getStringArray(idPoints);
		final int pointsLength = stringPoints.length;
		this.points = new Vector3[pointsLength];
		this.projected = new Vector3[pointsLength];
		for (int i = 0; i < pointsLength; i++){
			this.points[i] = new Vector3();
			this.projected[i] = new Vector3();	
			// Each point entry must be three numbers separated by single spaces, such as "100 -50
			// 0". A doubled space produces an empty token, and Float.valueOf throws
			// NumberFormatException on it.
			String pointsString[] = stringPoints[i].split(" ");
			this.points[i].x = Float.valueOf(pointsString[0]);
			this.points[i].y = Float.valueOf(pointsString[1]);
			this.points[i].z = Float.valueOf(pointsString[2]);
		}
		final String[] stringLines = this.wallpaper.getResources().getStringArray(idLines);
		final int linesLength = stringLines.length;
		this.lines = new IntPoint[linesLength];
		for (int i = 0; i < linesLength; i++) {		
			this.lines[i] = new IntPoint();
			String linesString[] = stringLines[i].split(" ");
			// Each line entry holds two integers separated by a space, stored in the x and y
			// fields of an IntPoint.
			this.lines[i].x = Integer.valueOf(linesString[0]);
			this.lines[i].y = Integer.valueOf(linesString[1]);
		}
	}


	/**
	 * Creates a new player for every call and starts it at once. The completion listener releases
	 * that player when its clip ends.
	 */
	private void play(int clip) {
		MediaPlayer player = MediaPlayer.create(wallpaper, clip);
		player.setOnCompletionListener(this);
		player.start();
	}

	/**
	 * Releases the finished player's resources. Because play registers this engine as listener on
	 * each player it creates, every player it starts is released here once its clip completes.
	 */
	public final void onCompletion(MediaPlayer player) {
		player.release();
	}

	/**
	 * Draws the background, plus the lips and sound while a drag is in progress, then the logo.
	 * Every frame of a drag creates and starts a new MediaPlayer, about five per second; each one
	 * is released when its clip ends.
	 */
	private void drawOverlay(Canvas canvas) {
		
		// The drag branch always plays a sound and draws the background, then draws lips under the
		// finger. The else branch draws only the background.
		if(touchX>=0 && touchY>=0) {

			// Exactly one clip matches a given setting. "Mute", or any value not listed, plays
			// nothing.
			if(sound.equals("kiss")) play(R.raw.kiss);
			if(sound.equals("kiss1")) play(R.raw.kiss1);
			if(sound.equals("kiss2")) play(R.raw.kiss2);
			if(sound.equals("kiss3")) play(R.raw.kiss3);
			if(sound.equals("kiss4")) play(R.raw.kiss4);
			if(sound.equals("kiss5")) play(R.raw.kiss5);
			if(sound.equals("kiss6")) play(R.raw.kiss6);
			if(sound.equals("kiss7")) play(R.raw.kiss7);
			if(sound.equals("kiss8")) play(R.raw.kiss8);
			if(sound.equals("kiss9")) play(R.raw.kiss9);
			if(sound.equals("blowkiss2")) play(R.raw.blowkiss2);
			if(sound.equals("blowkiss1")) play(R.raw.blowkiss1);
			if(sound.equals("blowkiss")) play(R.raw.blowkiss);
			if(sound.equals("bigkiss")) play(R.raw.bigkiss);
			if(sound.equals("kisses")) play(R.raw.kisses);
			if(sound.equals("Mute")) ;

			// "back0" is not in this list, so it falls through to the colour branch, where
			// parseColor throws and nothing is drawn. For "back11" to "back13", whatever bitmap
			// backgroundBitmap already holds is drawn, since the preference handler decodes
			// nothing for them.
			boolean isWallpaper = false;
			if(this.background.equals("back9"))
				isWallpaper = true;
			if(this.background.equals("back10"))
				isWallpaper = true;
			if(this.background.equals("back11"))
				isWallpaper = true;
			if(this.background.equals("back12"))
				isWallpaper = true;
			if(this.background.equals("back13"))
				isWallpaper = true;
			if(this.background.equals("back1"))
				isWallpaper = true;
			if(this.background.equals("back2"))
				isWallpaper = true;
			if(this.background.equals("back3"))
				isWallpaper = true;
			if(this.background.equals("back4"))
				isWallpaper = true;
			if(this.background.equals("back5"))
				isWallpaper = true;
			if(this.background.equals("back6"))
				isWallpaper = true;
			if(this.background.equals("back7"))
				isWallpaper = true;
			if(this.background.equals("back8"))
				isWallpaper = true;    			   			      



			if(isWallpaper)
			{

				// Rescales on every draw and stores the result back, so an unscaled bitmap left by
				// the preference handler takes the surface size on the first draw after
				// onSurfaceChanged.
				backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);
				int halfBitmapHeight = backgroundBitmap.getHeight()/2;
				int halfBitmapWidth = backgroundBitmap.getWidth()/2;
				int halfWidth = width /2;
				int halfHeight = height / 2;
				// Centres the bitmap on the surface. Since it was just scaled to the surface size,
				// the offsets are 0: for a width of 1080, halfWidth and halfBitmapWidth are both
				// 540.
				canvas.drawBitmap(backgroundBitmap, halfWidth - halfBitmapWidth, halfHeight - halfBitmapHeight, paint);

			}

			else if (this.background.equals("random")) {
				// During a drag, "random" draws the unscaled defaultBackground at the top left.
				// Without a drag, "random" reaches the colour branch below, where parseColor
				// throws and nothing is drawn.
				canvas.drawBitmap(defaultBackground, 0, 0, paint);    				       	   

			}    			    			    			 				
			else {
				try
				{
					// A colour string such as "#FF0000" fills the canvas with red. Any other
					// unmatched key throws, and the empty catch leaves the canvas as it was.
					canvas.drawColor(Color.parseColor(this.background));
				}
				catch(Exception e) {

				}
			}



			// Every lips branch decodes its resource again on each draw. At most one branch
			// matches, since lipsShape equals a single key.
			if(this.lipsShape.equals("lips1"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips1);
				logo.setDensity(5);
				int w = logo.getWidth() / 2;
				int h = logo.getHeight() * 3/4;
				// lips1 is centred horizontally on the finger, with its lower quarter below it. A
				// 200 by 100 bitmap touched at (500,800) is drawn at (400,725).
				canvas.drawBitmap(logo, touchX - w, touchY - h, paint);
			}
			if(this.lipsShape.equals("lips2"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips2);
				logo.setDensity(5);
				// The remaining shapes are drawn 20 pixels to the right of the finger, with their
				// bottom edge on it. A bitmap 100 pixels tall touched at (500,800) is drawn at
				// (520,700).
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips3"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips3);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips4"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips4);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips5"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips5);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips6"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips6);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips7"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips7);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips8"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips8);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips9"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips9);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips10"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips10);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips11"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips11);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips12"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips12);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips13"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips13);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips14"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips14);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips15"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips15);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips16"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips16);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips17"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips17);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips18"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips18);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips19"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips19);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips20"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips20);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips21"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips21);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips22"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips22);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips23"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips23);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips24"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips24);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips25"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips25);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips26"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips26);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips27"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips27);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips28"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips28);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips29"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips29);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips30"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips30);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips31"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips31);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips32"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips32);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}
			if(this.lipsShape.equals("lips33"))
			{
				final Bitmap logo = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.lips33);
				logo.setDensity(5);
				canvas.drawBitmap(logo, touchX + 20, touchY - logo.getHeight(), paint);
			}

		}
		else {

			boolean isWallpaper = false;
			if(this.background.equals("back9"))
				isWallpaper = true;
			if(this.background.equals("back10"))
				isWallpaper = true;
			if(this.background.equals("back11"))
				isWallpaper = true;
			if(this.background.equals("back12"))
				isWallpaper = true;
			if(this.background.equals("back13"))
				isWallpaper = true;
			if(this.background.equals("back1"))
				isWallpaper = true;
			if(this.background.equals("back2"))
				isWallpaper = true;
			if(this.background.equals("back3"))
				isWallpaper = true;
			if(this.background.equals("back4"))
				isWallpaper = true;
			if(this.background.equals("back5"))
				isWallpaper = true;
			if(this.background.equals("back6"))
				isWallpaper = true;
			if(this.background.equals("back7"))
				isWallpaper = true;
			if(this.background.equals("back8"))
				isWallpaper = true;    			   			      



			if(isWallpaper)
			{

				// Uses the same full-surface rescale and centring as the drag branch, so the
				// background looks the same whether or not a finger is down.
				backgroundBitmap =Bitmap.createScaledBitmap(backgroundBitmap,width*4/4,height*4/4,true);
				int halfBitmapHeight = backgroundBitmap.getHeight()/2;
				int halfBitmapWidth = backgroundBitmap.getWidth()/2;
				int halfWidth = width /2;
				int halfHeight = height / 2;    				

				canvas.drawBitmap(backgroundBitmap, halfWidth - halfBitmapWidth, halfHeight - halfBitmapHeight, paint);

			}
			else {
				try
				{ 
					// Colour strings fill the canvas. A non-colour key such as "random" or "back0"
					// throws here and is skipped.
					canvas.drawColor(Color.parseColor(this.background));	   			    				
				}
				catch(Exception e) {

				}
			}    			  		  
		}

		// Crops the current logo on every call, so a new logoBitmap from a settings change shows
		// on the next frame.
		final Bitmap logo = KissWallpaper.cropToCircle(this.logoBitmap);

		// Draws the logo 5 pixels in from (logoX, logoY). With both fields at their initial 0, it
		// lands at (5,5) in whatever coordinate system the canvas has at the time of the call.
		canvas.drawBitmap(logo, this.logoX + 5, this.logoY + 5, paint);
	}
}
