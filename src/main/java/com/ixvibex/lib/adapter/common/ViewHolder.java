package com.ixvibex.lib.adapter.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder for {@link CommonAdapter}: keeps the row view (as its tag) and caches child views by
 * id.
 */
public class ViewHolder {
	private final View convertView;
	private final SparseArray<View> views = new SparseArray<View>();

	private ViewHolder(View convertView) {
		this.convertView = convertView;
		// The tag is what get checks to reuse a recycled row.
		convertView.setTag(this);
	}

	/** The holder of a recycled row, or a new one over layoutId inflated into parent. */
	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
		// A row from another layout or holder type has no ViewHolder tag, so a new row is
		// inflated.
		if (convertView != null && convertView.getTag() instanceof ViewHolder) {
			return (ViewHolder) convertView.getTag();
		}
		// Passing false means parent only supplies layout params; the list attaches the row.
		return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
	}

	public View getConvertView() {
		return convertView;
	}

	/** The child view with this id (looked up once, then cached), or null. */
	public View getView(int viewId) {
		View view = views.get(viewId);
		// A missing id caches null, which reads as absent, so it is looked up again each call.
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return view;
	}

	public ViewHolder setText(int viewId, CharSequence text) {
		((TextView) getView(viewId)).setText(text);
		return this;
	}

	/**
	 * This is a string resource id, not a number to display.
	 */
	public ViewHolder setText(int viewId, int textResId) {
		((TextView) getView(viewId)).setText(textResId);
		return this;
	}

	/** VISIBLE or GONE. */
	public ViewHolder setVisible(int viewId, boolean visible) {
		getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
		getView(viewId).setOnClickListener(listener);
		return this;
	}
}
