/*
 * Receives the newly checked switcher button's zero-based position.
 */
package com.ixvibex.lib.ui.actionbar;

/**
 * 切换监听器
 */
public interface SwitcherListener {
	public void onSwitcherChanged(int index);
}
