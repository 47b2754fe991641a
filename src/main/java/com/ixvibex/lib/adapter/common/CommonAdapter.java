package com.ixvibex.lib.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseAdapter over a list, one layout for every row; subclasses only fill a row in
 * {@link #convert(ViewHolder, Object)}.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	/** Public: row listeners outside the subclass read it (BankCardSelectListener). */
	public final Context context;
	protected final int layoutId;
	/** Kept, not copied: changes to the caller's list show after notifyDataSetChanged. */
	protected final List<T> datas;

	public CommonAdapter(Context context, int layoutId, List<T> datas) {
		this.context = context;
		this.layoutId = layoutId;
		// A null list becomes an empty one here, so getCount is 0 rather than throwing.
		this.datas = datas == null ? new ArrayList<T>() : datas;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public T getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change with any insert or removal.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row still shows the previous item's values, so convert must set every view it
		// uses.
		ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	/** Fills one row with the item. */
	protected abstract void convert(ViewHolder holder, T t);
}
