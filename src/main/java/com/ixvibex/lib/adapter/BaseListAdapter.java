/*
 * List adapter over a mutable item list that can add one progress-bar row after the data. getView
 * splits positions at items.size(): data rows go through the subclass's createViewHolder and
 * bindViewHolder, and the trailing row is a centered ProgressBar that is reused through
 * convertView. Every mutator changes the list and then calls notifyDataSetChanged so the attached
 * list view redraws.
 */
package com.ixvibex.lib.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个简单的过渡层,实现了{@link android.widget.ListAdapter}接口<br>
 * 其子类只需要实现创建ViewHolder的接口,此时ListAdapter的功能将由泛型化的ItemViewHolder执行<br>
 * 通过抽象ViewHolder,ListAdapter可以更进一步的简化其使用过程,聚焦于业务逻辑<br>
 */
public abstract class BaseListAdapter<T,H extends ItemViewHolder> extends BaseAdapter{
	
	static protected final String TAG = BaseListAdapter.class.getSimpleName();
	
	protected final int layoutResId;
	/**
	 * When true, getCount reports one row beyond the data for the loading indicator; only
	 * showIndeterminateProgress changes it.
	 */
	protected boolean indeterminateProgress = false;
	
	public final List<T> items;
	public final Context context;
	
	/**
	 * 面向于对adapter的简单运用
	 * @param context
	 * @param layoutResId 作为页面的ItemView以及ViewHolder的关联依据
	 */
	public BaseListAdapter(Context context, int layoutResId) {
		this(context,layoutResId,null);
	}

    /**
	 * 面向于使用预加载数据的简单adapter的运用
	 * @param context
	 * @param layoutResId 作为页面的ItemView以及ViewHolder的关联依据
	 * @param items 附加预初始化的item集合,为null时使用{@link java.util.ArrayList}
	 */
	public BaseListAdapter(Context context, int layoutResId, List<T> items) {
		// A passed list is kept by reference, so changes made to it elsewhere appear only after a
		// notify call.
		this.items = items == null ? new ArrayList<T>() : items;
		this.context = context;
		this.layoutResId = layoutResId;
	}
	
	/**
	 * 抽象的ViewHolder的依据该接口建立连接
	 * @param position
	 * @param view
	 * @param parent
	 */
	protected abstract H createViewHolder(int position,View view,ViewGroup parent);
	
	/**
	 * 抽象ViewHolder呈现该Item所标志位置的数据
	 * @param viewHolder 根据item类型,返回不同的ViewHolder,所以此处范型化未直接指定
	 * @param t
	 */
	protected abstract void bindViewHolder(H viewHolder,T t);

	public void add(T object) {
		this.items.add(object);
		notifyDataSetChanged();
	}

	public void addAll(List<T> collections) {
		this.items.addAll(collections);
		notifyDataSetChanged();
	}

	public void clear() {
		this.items.clear();
		notifyDataSetChanged();
	}

	public boolean contains(T object) {
		return this.items.contains(object);
	}

	@Override
	public int getCount() {
        //对于列表加载更多时给用户提示的进度条的特殊逻辑(特殊的Item)
		return items.size()+(indeterminateProgress?1:0);
	}

	@Override
	public T getItem(int position) {
		// The progress row has no data, so its position yields null instead of an index error.
		return position >= items.size()?null:items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		//非特殊Item返回0,反之1
		return position >= items.size()?1:0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//此种情形为特殊的ProgressBar Item
		//利用AbsListView的回收重利用机制来显示进度条
		if(getItemViewType(position)!=0){
			// ListView recycles by view type, so a non-null convertView here is already a progress
			// frame from an earlier call.
			if(convertView == null){
				FrameLayout fl = new FrameLayout(context);
				fl.setForegroundGravity(Gravity.CENTER);
				fl.addView(new ProgressBar(context));
				convertView = fl;
			}
			return convertView;
		}else{
			// The subclass receives convertView to reuse, and the item is attached to the holder
			// before binding.
			H holder = createViewHolder(position, convertView, parent);
			T value = getItem(position);
            holder.setAssociatedObject(value);
            bindViewHolder(holder, value);
		    return holder.getView();	
		}
	}

	@Override
	public int getViewTypeCount() {
		// Type 0 is a data row and type 1 is the progress row, matching getItemViewType.
		return 2;
	}

	@Override
	public boolean isEnabled(int position) {
        //此条件是下面Item,非ProgressBar的保障
		return position<items.size();
	}
	
	public void remove(int position) {
		this.items.remove(position);
		notifyDataSetChanged();
	}
	
	public void remove(T object) {
		this.items.remove(object);
		notifyDataSetChanged();
	}

	public void replaceAll(List<T> collections) {
		this.items.clear();
		this.items.addAll(collections);
		notifyDataSetChanged();
	}
	
	public void set(int position, T object) {
		this.items.set(position, object);
		notifyDataSetChanged();
	}

	public void set(T binding, T object) {
		// indexOf returns -1 when no element equals binding, and List.set then throws
		// IndexOutOfBoundsException.
		this.set(items.indexOf(binding), object);
	}
	
	/**
	 * 是否继续加载数据，用来控制是否显示ProgressBar item
	 * @param show
	 */
	public void showIndeterminateProgress(boolean show){
		// Notifying only on an actual change avoids redraws when the same value is passed
		// repeatedly.
		if(show != indeterminateProgress){
			indeterminateProgress = show;
			notifyDataSetChanged();
		}
	}
}
