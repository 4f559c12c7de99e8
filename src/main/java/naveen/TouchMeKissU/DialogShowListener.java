/*
 * Click listener that shows the AlertDialog it was given each time its view is clicked; the
 * MainActivity reference is only stored.
 */
package naveen.TouchMeKissU;

import android.app.AlertDialog;
import android.view.View;

final class DialogShowListener implements View.OnClickListener {
	private final AlertDialog dialog;
	final MainActivity activity;
	DialogShowListener(MainActivity mainActivity,
			AlertDialog alertDialog) {
		activity = mainActivity;
		this.dialog = alertDialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.show();
	}
}
