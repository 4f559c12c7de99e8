/*
 * Mutable holder grouping a display label, an icon and an intent.
 */
package naveen.TouchMeKissU;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public final class AppEntry {
	public CharSequence label;
	public Drawable icon;
	public Intent intent;
}
