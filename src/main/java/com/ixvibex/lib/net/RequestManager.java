package com.ixvibex.lib.net;

import com.loopj.android.http.RequestHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the handles of the requests a screen started, so they can all be cancelled when the screen
 * goes away.
 */
public class RequestManager {
	private final List<RequestHandle> handles = new ArrayList<RequestHandle>();

	/**
	 * Synchronized because requests may be added while another thread cancels.
	 */
	public synchronized void addRequestHandle(RequestHandle handle) {
		handles.add(handle);
	}

	/**
	 * Cancels every tracked request and forgets them; a cancelled request calls no listener.
	 */
	public synchronized void cancelRequestHandle() {
		for (RequestHandle handle : handles) {
			// true interrupts a request already running, not only queued ones.
			handle.cancel(true);
		}
		// Cleared so cancelled handles are not kept; requests added later wait for the next call.
		handles.clear();
	}
}
