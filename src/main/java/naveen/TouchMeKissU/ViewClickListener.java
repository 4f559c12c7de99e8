/*
 * Click listener tied to a Select activity; onClick reads the clicked view's ID and discards it,
 * so a click has no effect.
 */
package naveen.TouchMeKissU;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {

	final Select select;

	ViewClickListener(Select select) {
		this.select =select;
	}

	@Override
	public final void onClick(View view) {
		view.getId();
	}
}
