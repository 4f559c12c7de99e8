/*
 * Hands the wallpaper framework a new CircleWallpaperEngine, built with this service, per request.
 */
package naveen.TouchMeKissU;

import android.service.wallpaper.WallpaperService;

public class MyWallpaperService extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return new CircleWallpaperEngine(MyWallpaperService.this);
	}
}
