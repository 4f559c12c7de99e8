/*
 * Runnable that calls drawFrame on its KissWallpaperEngine each time it runs.
 */
package naveen.TouchMeKissU;

final class RedrawRunnable implements Runnable {
	final KissWallpaperEngine target;

	RedrawRunnable(KissWallpaperEngine engine) {
		this.target = engine;
	}

	@Override
	public void run() {
		this.target.drawFrame();
	}
}
