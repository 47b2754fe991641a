/*
 * Builds a custom action bar from an inflated layout with left, center and right slots, a title
 * and a back button. Each ActionItem is wrapped in a MyActionItemView, added to a slot with its
 * visibility flag applied, and shares this bar as click listener. onClick then sends back-button
 * clicks to the host Activity and other clicks to the ActionItem stored in the clicked view's tag.
 */
package com.ixvibex.lib.ui.actionbar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvibex.lib.R;

public class MyActionBar extends LinearLayout implements View.OnClickListener {

	private LinearLayout leftLayout;
	private LinearLayout centerLayout;
	private LinearLayout rightLayout;

	private TextView titleView;
	private LinearLayout backLayout;
 
	private Context context;

	public MyActionBar(Context context) {
		super(context);
		init(context);
	}

	public MyActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// The layout is attached to this bar, so findViewById below searches that inflated tree.
		LayoutInflater.from(context).inflate(R.layout.layout_actionbar, this, true);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundResource(R.drawable.common_actionbar_bg);

		leftLayout = (LinearLayout) findViewById(R.id.layout_actionbar_left_ll);
		centerLayout = (LinearLayout) findViewById(R.id.layout_actionbar_center_ll);
		rightLayout = (LinearLayout) findViewById(R.id.layout_actionbar_right_ll);

		titleView = (TextView) findViewById(R.id.layout_actionbar_title_tv);
		backLayout = (LinearLayout) findViewById(R.id.layout_actionbar_back_ll);
		backLayout.setOnClickListener(this);
	}

	/**
	 * A left action takes the back button's place, so the back button is hidden.
	 */
	public void addLeftAction(ActionItem item) {
		backLayout.setVisibility(View.GONE);
		MyActionItemView view = new MyActionItemView(context);
		view.setAction(item);
		// All item views share this listener; onClick finds the item through the view tag that
		// setAction set.
		view.setOnClickListener(this);
		// The visibility is applied after adding the view.
		leftLayout.addView(view, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		if(item.isVisible()){
			view.setVisibility(View.VISIBLE);
		}else{
			view.setVisibility(View.GONE);
		}
	}

	public void addRightAction(ActionItem item) {
		MyActionItemView view = new MyActionItemView(context);
		view.setAction(item);
		view.setOnClickListener(this);
		rightLayout.addView(view, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		if(item.isVisible()){
			view.setVisibility(View.VISIBLE);
		}else{
			view.setVisibility(View.GONE);
		}
	}

	public void addRightActions(ActionItem... items) {
		for (ActionItem item : items) {
			addRightAction(item);
		}
	}

	@Override
	public void onClick(View v) {
		// The back button goes through the Activity's back handling, so the bar needs an Activity
		// as its context.
		if (v.getId() == R.id.layout_actionbar_back_ll) {
			((Activity) getContext()).onBackPressed();
		} else {
			Object object = v.getTag();
			if (object instanceof ActionItem) {
				ActionItem item = (ActionItem) object;
				item.performAction(v);
			}
		}
	}

	/**
	 * Each call adds another view to the center slot; earlier custom views stay.
	 */
	public void setCustomView(View view) {
		centerLayout.addView(view);
		titleView.setVisibility(View.GONE);
	}

	public void setSearchView(MyActionBarSearchView searchView) {
		// All inflated children are removed, so the search view replaces the whole bar, title and
		// slots included.
		removeAllViews();
		addView(searchView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void setTitle(int resId) {
		titleView.setText(resId);
	}

	public void setTitle(CharSequence text) {
		titleView.setText(text);
	}
}
