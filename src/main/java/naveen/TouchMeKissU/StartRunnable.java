/*
 * Runnable that starts MainActivity1's frameAnimation whenever it runs.
 */
package naveen.TouchMeKissU;

final class StartRunnable implements Runnable {
	final MainActivity1 activity;
	StartRunnable(MainActivity1 mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void run() {
		this.activity.frameAnimation.start();
	}
}
