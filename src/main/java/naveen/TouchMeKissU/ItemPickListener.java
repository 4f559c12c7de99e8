/*
 * Dialog click listener that launches the picked AppEntry's intent from MainActivity for a result.
 */
package naveen.TouchMeKissU;

import android.content.DialogInterface;

import java.util.ArrayList;

final class ItemPickListener implements DialogInterface.OnClickListener {
	private final ArrayList<AppEntry> items;
	final MainActivity activity;
	/**
	 * The list is held by reference, so its order must match the rows the dialog shows.
	 */
	ItemPickListener(MainActivity mainActivity, ArrayList<AppEntry> list) {
		this.activity = mainActivity;
		this.items = list;
	}

	/**
	 * which indexes items, and that entry's intent starts with request code 2
	 */
	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		this.activity.startActivityForResult(
				this.items.get(which).intent, 2);
	}
}
