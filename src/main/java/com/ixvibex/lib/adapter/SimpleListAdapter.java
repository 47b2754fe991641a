/*
 * Fixes the holder type to ItemViewHolder, so subclasses supply only bindViewHolder.
 */
package com.ixvibex.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 基于泛型的简单ListAdapter，只需实现
 * bindViewHolder方法，参照普通ListView的使用方式，但无需手动创建ViewHolder
 * @param <T>
 */
public abstract class SimpleListAdapter<T> extends BaseListAdapter<T,ItemViewHolder> {

	public SimpleListAdapter(Context context,int layoutResId) {
		super(context,layoutResId);
	}

	public SimpleListAdapter(Context context, int layoutResId, List<T> items) {
		super(context,layoutResId, items);
	}
	
	@Override
	protected ItemViewHolder createViewHolder(int position, View view,ViewGroup parent) {
		// Delegates inflation or reuse of the row view to ItemViewHolder.create, passing the
		// adapter's context, layout resource and position.
		return ItemViewHolder.create(context, view, parent,layoutResId ,position);
	}	
}
