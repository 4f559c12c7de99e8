package naveen.TouchMeKissU;

/**
 * Each run draws one frame of the engine through CircleWallpaperEngine.drawFrame.
 */
final class UpdateRunnable implements Runnable {
	
	final CircleWallpaperEngine engine;
	
	UpdateRunnable(CircleWallpaperEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void run() {
		CircleWallpaperEngine.drawFrame(this.engine);
	}
	
}
