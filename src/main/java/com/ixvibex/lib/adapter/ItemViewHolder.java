package com.ixvibex.lib.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Row holder for {@link BaseListAdapter}: owns the row view, caches its child views by id and keeps
 * the item the row currently shows.
 */
public class ItemViewHolder {
	private final View view;
	private final SparseArray<View> views = new SparseArray<View>();
	/**
	 * The item last bound to this row. A reused row keeps the previous item until the adapter sets
	 * it again.
	 */
	private Object associatedObject;

	protected ItemViewHolder(View view) {
		this.view = view;
		// The tag is how create recognises a recycled row. A setTag call whose viewId is the row's
		// own id replaces this holder, because findViewById returns the view itself on a match.
		// That row is then inflated anew.
		view.setTag(this);
	}

	/**
	 * Reuses the holder of a recycled row, or inflates layoutResId with parent's layout params and
	 * makes a new one. The position is not needed: all rows of a layout look alike.
	 */
	public static ItemViewHolder create(Context context, View convertView, ViewGroup parent, int layoutResId,
			int position) {
		ItemViewHolder holder;
		// A recycled row from another layout carries no holder tag, so a fresh row is inflated
		// instead of reusing it.
		if (convertView != null && convertView.getTag() instanceof ItemViewHolder) {
			holder = (ItemViewHolder) convertView.getTag();
		} else {
			// Passing false means parent only supplies layout params; the list adds the row
			// itself.
			holder = new ItemViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
		}
		return holder;
	}

	/** The row view. */
	public View getView() {
		return view;
	}

	/** The child view with this id (looked up once, then cached), or null. */
	public View getView(int viewId) {
		View child = views.get(viewId);
		// A missing id caches null, which reads as absent, so it is searched again on every call.
		if (child == null) {
			child = view.findViewById(viewId);
			views.put(viewId, child);
		}
		return child;
	}

	public Object getAssociatedObject() {
		return associatedObject;
	}

	public void setAssociatedObject(Object associatedObject) {
		this.associatedObject = associatedObject;
	}

	public ItemViewHolder setText(int viewId, CharSequence text) {
		((TextView) getView(viewId)).setText(text);
		return this;
	}

	/**
	 * The int overload takes a string resource id. A number meant as text must be passed as a
	 * CharSequence.
	 */
	public ItemViewHolder setText(int viewId, int textResId) {
		((TextView) getView(viewId)).setText(textResId);
		return this;
	}

	/** VISIBLE or GONE. */
	public ItemViewHolder setVisible(int viewId, boolean visible) {
		getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	public ItemViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
		getView(viewId).setOnClickListener(listener);
		return this;
	}

	public ItemViewHolder setTag(int viewId, Object tag) {
		getView(viewId).setTag(tag);
		return this;
	}

	/**
	 * Loads url through Fresco when the view is a drawee; a plain ImageView only takes local
	 * (file or content) URIs.
	 */
	public ItemViewHolder setImageUrl(int viewId, String url) {
		View image = getView(viewId);
		Uri uri = Uri.parse(url);
		// This check must come first: a SimpleDraweeView is also an ImageView and would otherwise
		// take the plain path.
		if (image instanceof SimpleDraweeView) {
			((SimpleDraweeView) image).setImageURI(uri);
		} else {
			((ImageView) image).setImageURI(uri);
		}
		return this;
	}
}
