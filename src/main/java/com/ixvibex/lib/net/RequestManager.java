package com.ixvibex.lib.net;

import com.loopj.android.http.RequestHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the handles of the requests a screen started, so they can all be cancelled when the screen
 * goes away.
 */
public class RequestManager {
	private final List<RequestHandle> handles = new ArrayList<RequestHandle>();

	/**
	 * Tracks a handle. Handles of requests that already finished are dropped on the way, so the list
	 * does not grow with every request.
	 */
	public synchronized void addRequestHandle(RequestHandle handle) {
		if (handle == null) {
			return;
		}
		Iterator<RequestHandle> it = handles.iterator();
		while (it.hasNext()) {
			RequestHandle h = it.next();
			if (h.isFinished() || h.isCancelled()) {
				it.remove();
			}
		}
		handles.add(handle);
	}

	/**
	 * Cancels every tracked request (interrupting running ones) and forgets them. DataLoader drops
	 * the callbacks of a cancelled request, so no listener runs afterwards.
	 */
	public synchronized void cancelRequestHandle() {
		for (RequestHandle handle : handles) {
			handle.cancel(true);
		}
		handles.clear();
	}
}
