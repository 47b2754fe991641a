/*
 * A no-argument callback; CacheClearTask calls it when it finishes.
 */
package com.ixvibex.lib.util;

public interface OnFinishedListener {
	void onFinished();
}
