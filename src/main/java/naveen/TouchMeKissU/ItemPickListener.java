package naveen.TouchMeKissU;

import android.content.DialogInterface;

import java.util.ArrayList;

final class ItemPickListener implements DialogInterface.OnClickListener {
	private final ArrayList items;
	final MainActivity activity;
	ItemPickListener(MainActivity mainActivity, ArrayList list) {
		this.activity = mainActivity;
		this.items = list;
	}

	/**
	 * which indexes items, which must hold AppEntry, and its intent starts with request code 2
	 */
	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		this.activity.startActivityForResult(
				((AppEntry)this.items.get(which)).intent, 2);
	}
}
