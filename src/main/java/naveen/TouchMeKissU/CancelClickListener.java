/*
 * Negative-button handler for Select's wallpaper prompt: clicking it runs no code, and the dialog
 * closes on its own.
 */
package naveen.TouchMeKissU;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

	final Select select;

	CancelClickListener(Select select) {
		this.select = select;
	}

	@Override
	public final void onClick(DialogInterface dialog, int position) {
	}

}
