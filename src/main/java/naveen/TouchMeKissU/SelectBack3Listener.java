/*
 * Handles a click on the laxmiselectbg screen by saving "back3" as set_background, with "is" set
 * to false, then closing that screen.
 */
package naveen.TouchMeKissU;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class SelectBack3Listener implements View.OnClickListener {
	final laxmiselectbg activity;

	SelectBack3Listener(laxmiselectbg activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences share = this.activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.putBoolean("is", false);
		editor.putString("set_background", "back3");
		// commit writes cube2settings synchronously, before finish runs.
		editor.commit();
		this.activity.finish();
	}
}
