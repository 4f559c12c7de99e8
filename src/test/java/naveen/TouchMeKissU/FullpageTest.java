/*
 * Checks the full-page start screen. The launcher must resolve to it, and Start and Back must each
 * open the kiss screen (MainActivity1) and finish this one. Its store buttons must open market
 * pages, or a web store page once no app takes the market scheme. The next helper reports an
 * intent's target class, or its data string when the intent names no component.
 */
package naveen.TouchMeKissU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullpageTest {

	private Fullpage open() {
		return Robolectric.buildActivity(Fullpage.class).setup().get();
	}

	private String next(Fullpage page) {
		Intent intent = shadowOf(page).getNextStartedActivity();
		return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
	}

	@Test
	public void launcherOpensFullpageWhoseStartOpensTheKissScreen() {
		// Resolving a MAIN/LAUNCHER intent limited to the app's own package shows which activity
		// the manifest makes the launcher entry.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		assertEquals(Fullpage.class.getName(), info.activityInfo.name);

		Fullpage page = Robolectric.buildActivity(Fullpage.class, launcher).setup().get();
		Screens.button(page.getWindow().getDecorView(), "Start").performClick();

		assertEquals(MainActivity1.class.getName(), next(page));
		// The screen must also finish rather than stay beneath the kiss screen.
		assertTrue(page.isFinishing());
	}

	@Test
	public void backOpensTheKissScreen() {
		Fullpage page = open();
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity1.class.getName(), next(page));
		assertTrue(page.isFinishing());
	}

	@Test
	public void storePagesFallBackToTheWebWithoutAStoreApp() {
		Fullpage page = open();
		Screens.button(page.getWindow().getDecorView(), "More app: speed dialer").performClick();
		assertEquals("market://details?id=example.speeddialer", next(page));
		Screens.button(page.getWindow().getDecorView(), "Rate this app").performClick();
		assertEquals("market://details?id=naveen.TouchMeKissU", next(page));

		// no app takes market:// now, only a browser takes https://
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("https");
		// The browser gets a VIEW filter for https in the default category, so only the web form
		// of the store page resolves.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
		Screens.button(page.getWindow().getDecorView(), "More app: speed dialer").performClick();
		// Same speed dialer id, now opened as a web store page.
		assertEquals("https://play.google.com/store/apps/details?id=example.speeddialer", next(page));
	}
}
