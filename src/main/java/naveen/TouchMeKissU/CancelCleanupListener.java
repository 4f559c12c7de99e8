/*
 * When the dialog it is set on is cancelled, deletes the capture file named by
 * MainActivity.captureUri and clears that field.
 */
package naveen.TouchMeKissU;

import android.content.DialogInterface;

import java.io.File;

final class CancelCleanupListener implements DialogInterface.OnCancelListener {
	
	final MainActivity activity;
	CancelCleanupListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		if (this.activity.captureUri != null) {
			new File(this.activity.captureUri.getPath()).delete();
			this.activity.captureUri = null;
		}
	}
}
