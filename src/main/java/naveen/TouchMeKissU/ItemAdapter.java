package naveen.TouchMeKissU;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * adapter showing one icon and label row per AppEntry in the list
 */
public final class ItemAdapter extends ArrayAdapter {
	private LayoutInflater inflater;
	private ArrayList items;
	
	public ItemAdapter(Context context, ArrayList list) {
		super(context, R.layout.crop_selector, list);
		this.items = list;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		// a recycled row is reused as is, and crop_selector is inflated only when none is given
		if (view == null)
			view = this.inflater.inflate(R.layout.crop_selector, null);
		// items are cast to AppEntry, so the list may hold only AppEntry or null
		AppEntry appEntry = (AppEntry)this.items.get(position);
		if (appEntry != null) {
			((ImageView)view.findViewById(R.id.iv_icon)).setImageDrawable(appEntry.icon);
			((TextView)view.findViewById(R.id.tv_name)).setText(appEntry.label);
		} else
			view = null;
		return view;
	}
}
