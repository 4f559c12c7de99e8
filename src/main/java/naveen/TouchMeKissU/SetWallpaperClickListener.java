/*
 * Confirms the wallpaper prompt from Select. It first saves "back" plus the current position under
 * set_background in cube2settings, then opens the system preview for KissWallpaper on API 16 and
 * up, or the generic live wallpaper chooser with a toast on older systems. If the preview cannot
 * start, it falls back to the chooser, and if there is no chooser, it shows a toast.
 */
package naveen.TouchMeKissU;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

final class SetWallpaperClickListener implements DialogInterface.OnClickListener {

	final Select select;

	SetWallpaperClickListener(Select select) {
		this.select = select;
	}

	@Override
	public final void onClick(DialogInterface dialog, int position) {

		try {
			SharedPreferences settings = this.select.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// Either branch stores "back" plus the position, so position 3 stores back3.
			if (this.select.shape == 0) {
				editor.putString("set_background", "back" + this.select.position);
			} else {
				editor.putString("set_background", "back" + this.select.position);
			}
			// A failed save is ignored, so the wallpaper screen still opens.
			editor.commit();
		} catch (Exception e) {}
		final Intent intent = new Intent();
		try {
			// The preview action with a target component exists from Jelly Bean, API 16; the
			// component is KissWallpaper in Select's package.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER); 
				intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(Select.class.getPackage().getName(), KissWallpaper.class.getCanonicalName()));
				this.select.startActivityForResult(intent,0);
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER); 
			} else {
				// On older systems, a missing chooser is caught here, so neither the toast nor the
				// outer fallback runs.
				try {
					intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					this.select.startActivity(intent);
					Toast.makeText(this.select.getApplicationContext(), "Set Touch Me Kiss U Live Wall Pappers", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException e1) {}
			}
		} catch (Exception ex) {
			// without this wallpaper's preview, the generic chooser, or a word that there is none
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			try {
				this.select.startActivity(intent);
			} catch (ActivityNotFoundException e1) {
				// Reached only when neither the preview nor the chooser can start.
				Toast.makeText(this.select.getApplicationContext(), "No live wallpaper picker found", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
