/*
 * A Request that also steps through pages, with hasMore, nextPage, refresh and isEmpty.
 */
package com.ixvibex.lib.net.request.api;

public interface PagedRequest extends Request{
	boolean hasMore();
	
	void nextPage();
	
	void refresh();
	
	boolean isEmpty();
}
