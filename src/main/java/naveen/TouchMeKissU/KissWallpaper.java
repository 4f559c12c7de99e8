/*
 * A live wallpaper service whose engine comes from KissWallpaperEngine. cropToCircle scales any
 * bitmap to a 50x50 ARGB_8888 image clipped to a circle.
 */
package naveen.TouchMeKissU;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;

public class KissWallpaper extends WallpaperService 
{	
	public static Bitmap cropToCircle(Bitmap bitmap)
	{			   
		// Both arguments are 50, so smallestSize is 50 and radius is 25.
		float smallestSize = Math.min(50.0f, 50.0f );
	    float radius = smallestSize / 2.0f; 

	    Bitmap clippedBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(clippedBitmap);

	    Path clipPath = new Path();
	    // The centre (24.5, 24.5) is the middle pixel of the 50x50 grid, so the circle of radius
	    // 25 touches every edge.
	    clipPath.addCircle((50 - 1) / 2.0f, (50 - 1) / 2.0f, radius, Path.Direction.CCW);
	    canvas.clipPath(clipPath);

	    // The whole source is stretched into 50x50, so a non-square image loses its aspect ratio
	    // before clipping.
	    canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 50, 50), null);

	    return clippedBitmap;		
	}
	@Override
	public void onCreate() {
		super.onCreate();		
	}

	@Override
	public Engine onCreateEngine() { 
		return new KissWallpaperEngine(this);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();	
	}
}
