package com.ixvibex.lib.widget.listener;

/**
 * Told when a list has been scrolled to its last item, e.g. to load the next page.
 */
public interface LastItemVisibleListener {
	void onLastItemVisible();
}
