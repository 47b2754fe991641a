/*
 * Receives the query text when a search is triggered.
 */
package com.ixvibex.lib.ui.actionbar;

/**
 * 搜索接口
 */
public interface SearchListener {
	public void onSearch(String query);
}
