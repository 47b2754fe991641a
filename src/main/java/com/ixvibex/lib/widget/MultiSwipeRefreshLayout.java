package com.ixvibex.lib.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * SwipeRefreshLayout whose pull gesture is decided by the scrollable views registered with it
 * (which need not be its direct child): a pull starts a refresh only when every visible one is
 * scrolled to its top.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {
	private final List<View> swipeableChildren = new ArrayList<View>();

	public MultiSwipeRefreshLayout(Context context) {
		super(context);
	}

	public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Replaces the registered views with these. */
	public void setSwipeableChildren(View... children) {
		// A null or empty array leaves none registered, which restores the default check.
		swipeableChildren.clear();
		if (children != null) {
			for (View child : children) {
				addSwipeableChild(child);
			}
		}
	}

	public void addSwipeableChild(View child) {
		// Nulls and duplicates are ignored.
		if (child != null && !swipeableChildren.contains(child)) {
			swipeableChildren.add(child);
		}
	}

	/**
	 * With no registered view the default check of the direct child applies.
	 */
	@Override
	public boolean canChildScrollUp() {
		if (swipeableChildren.isEmpty()) {
			return super.canChildScrollUp();
		}
		for (View child : swipeableChildren) {
			// Hidden views (isShown false) never block the pull; -1 asks whether the view can
			// still scroll up.
			if (child.isShown() && ViewCompat.canScrollVertically(child, -1)) {
				return true;
			}
		}
		// Every visible view is at its top, or none is visible, so the pull may start.
		return false;
	}
}
