/*
 * Shows a single ActionItem as a padded frame with a text view, an icon view and a notify badge.
 * setAction picks text or icon from the item, applies the notify flag, stores the item as this
 * view's tag for MyActionBar's click handling, and links itself back to the item so later
 * visibility and notify changes reach this view.
 */
package com.ixvibex.lib.ui.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvibex.lib.R;
import com.ixvibex.lib.util.DensityUtils;

public class MyActionItemView extends FrameLayout {

	private TextView titleView;
	private ImageView iconView;
	private ImageView notifyView;

	public MyActionItemView(Context context) {
		super(context);
		init(context);
	}

	public MyActionItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MyActionItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		inflate(context, R.layout.layout_actionbar_item, this);
		setBackgroundResource(R.drawable.selector_action_item_background);
		int px5 = DensityUtils.dip2px(context, 5);
		setPadding(px5, px5, px5, px5);

		titleView = (TextView) findViewById(R.id.layout_actionbar_item_tv);
		iconView = (ImageView) findViewById(R.id.layout_actionbar_item_imv);
		notifyView = (ImageView) findViewById(R.id.layout_actionbar_item_notify_imv);

	}

	public ImageView getIconView() {
		return iconView;
	}

	public ImageView getNotifyView() {
		return notifyView;
	}

	public TextView getTitleView() {
		return titleView;
	}

	public void setAction(ActionItem action) {
		// A text resource wins over a text string, which wins over the icon; each text branch
		// hides the icon and applies the item's text color.
		if (action.getTextRes() != 0) {
			titleView.setVisibility(View.VISIBLE);
			iconView.setVisibility(View.GONE);
			titleView.setText(action.getTextRes());
			titleView.setTextColor(action.getTextColor());
		} else if (action.getTextStr() != null) {
			titleView.setVisibility(View.VISIBLE);
			iconView.setVisibility(View.GONE);
			titleView.setText(action.getTextStr());
			titleView.setTextColor(action.getTextColor());
		} else {
			// The icon branch uses getDrawable, which returns 0 unless the item overrides it.
			titleView.setVisibility(View.GONE);
			iconView.setVisibility(View.VISIBLE);
			iconView.setImageResource(action.getDrawable());
		}
		if(action.isNotify()){
			notifyView.setVisibility(View.VISIBLE);
		}else{
			notifyView.setVisibility(View.GONE);
		}
		// The tag is how MyActionBar.onClick maps a click back to the item.
		setTag(action);
		action.setActionItemView(this);
	}
}
