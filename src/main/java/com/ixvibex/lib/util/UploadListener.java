package com.ixvibex.lib.util;

/**
 * Progress and outcome of a file upload.
 */
public interface UploadListener {
	void onStart();

	void onUploading(int progress);

	/** @param response the server's raw answer body */
	void onSuccess(String response);

	/**
	 * No cause is passed.
	 */
	void onFailed();
}
