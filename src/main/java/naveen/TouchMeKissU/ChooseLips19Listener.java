/*
 * Click handler on laxmiselect: stores "lips19" under cube2_shape, with "is" false, in the private
 * cube2settings preferences, then closes the activity.
 */
package naveen.TouchMeKissU;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class ChooseLips19Listener implements android.view.View.OnClickListener {

	final laxmiselect activity;

	ChooseLips19Listener(laxmiselect lipswitch) {
		this.activity = lipswitch;
	}

	@Override
	public final void onClick(View view) {
		SharedPreferences mySharedPreferences = this.activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putBoolean("is", false);
		editor.putString("cube2_shape", "lips19");
		// commit is synchronous, so the choice is saved before finish closes the screen.
		editor.commit();
		this.activity.finish();
	}
	
}
