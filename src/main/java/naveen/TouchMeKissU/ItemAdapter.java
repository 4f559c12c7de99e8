/*
 * List adapter that shows each AppEntry as a crop_selector row with its icon and label.
 */
package naveen.TouchMeKissU;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class ItemAdapter extends ArrayAdapter<AppEntry> {
	private LayoutInflater inflater;
	private ArrayList<AppEntry> items;
	
	public ItemAdapter(Context context, ArrayList<AppEntry> list) {
		// The same list is passed to ArrayAdapter, so the row count and getView's lookups come
		// from one list.
		super(context, R.layout.crop_selector, list);
		this.items = list;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		// A recycled row is reused as is; otherwise a new one is inflated without a parent.
		if (view == null)
			view = this.inflater.inflate(R.layout.crop_selector, null);
		// a null entry gives no row view
		AppEntry appEntry = this.items.get(position);
		if (appEntry != null) {
			((ImageView)view.findViewById(R.id.iv_icon)).setImageDrawable(appEntry.icon);
			((TextView)view.findViewById(R.id.tv_name)).setText(appEntry.label);
		} else
			view = null;
		return view;
	}
}
