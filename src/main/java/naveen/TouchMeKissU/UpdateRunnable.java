package naveen.TouchMeKissU;

/**
 * Each run makes one drawCircleWallpaper call on the engine.
 */
final class UpdateRunnable implements Runnable {
	
	final CircleWallpaperEngine engine;
	
	UpdateRunnable(CircleWallpaperEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void run() {
		this.engine.drawCircleWallpaper();
	}
	
}
