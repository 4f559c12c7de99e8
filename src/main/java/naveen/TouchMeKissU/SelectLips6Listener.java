/*
 * Handles a click on the laxmiselect screen by saving "lips6" as cube2_shape, with "is" set to
 * false, then closing that screen.
 */
package naveen.TouchMeKissU;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class SelectLips6Listener implements View.OnClickListener {
	final laxmiselect activity;

	SelectLips6Listener(laxmiselect activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences share = this.activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.putBoolean("is", false);
		editor.putString("cube2_shape", "lips6");
		// commit writes cube2settings synchronously, before finish runs.
		editor.commit();
		this.activity.finish();
	}
}
