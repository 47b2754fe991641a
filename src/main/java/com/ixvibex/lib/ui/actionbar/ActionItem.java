/*
 * Describes one action-bar button: subclasses supply the click action and, by overriding the
 * getters, either text or an icon. It keeps notify and visible flags and, once
 * MyActionItemView.setAction links a view back here, pushes flag changes straight onto that view.
 */
package com.ixvibex.lib.ui.actionbar;

import android.graphics.Color;
import android.view.View;

public abstract class ActionItem {

	private boolean notify = false;
	private boolean visible = true;
	
	private MyActionItemView actionItemView;

	public abstract void performAction(View v);

	public MyActionItemView getActionItemView() {
		return actionItemView;
	}

	/**
	 * With no text resource and no text string, the view shows this drawable as an icon.
	 */
	public int getDrawable() {
		return 0;
	}

	public int getTextColor() {
		return Color.BLACK;
	}

	public int getTextRes() {
		return 0;
	}

	public String getTextStr() {
		return null;
	}

	public boolean isNotify() {
		return notify;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setActionItemView(MyActionItemView actionItemView) {
		this.actionItemView = actionItemView;
	}

	/**
	 * Before a view is linked only the flag is stored; MyActionBar reads it when the item is
	 * added.
	 */
	public void setIsVisible(boolean visible){
		this.visible = visible;
		if(actionItemView != null){
			if(visible){
				actionItemView.setVisibility(View.VISIBLE);
			}else{
				actionItemView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows or hides the linked view's notify badge, the same image that setAction sets up.
	 */
	public void setNotify(boolean notify) {
		this.notify = notify;
		if (actionItemView != null) {
			if (notify) {
				actionItemView.getNotifyView().setVisibility(View.VISIBLE);
			} else {
				actionItemView.getNotifyView().setVisibility(View.GONE);
			}
		}
	}
}
