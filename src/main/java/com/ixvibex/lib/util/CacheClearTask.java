/*
 * Clears a cache directory off the UI thread while an indeterminate progress dialog is shown. The
 * dialog is built in the constructor, shown in onPreExecute and dismissed in onPostExecute, just
 * before the callback runs. doInBackground waits one second and then deletes the directory's
 * contents through FileUtils.delAllFile.
 */
package com.ixvibex.lib.util;

import android.content.Context;
import android.os.AsyncTask;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixvibex.lib.R;

public class CacheClearTask extends AsyncTask<Void, Void, Boolean> {
	private String cacheDir;
	private OnFinishedListener callback;
	private MaterialDialog progressDialog;

	public CacheClearTask(Context ctx,String cacheDir, OnFinishedListener callback) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(ctx);
		builder.content(ctx.getString(R.string.common_clearing_cache));
		builder.progress(true, 0);
		progressDialog=builder.build();
		this.cacheDir = cacheDir;
		this.callback = callback;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return FileUtils.delAllFile(cacheDir);
	}

	@Override
	protected void onPreExecute() {
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Boolean result) {
		progressDialog.dismiss();
		// The Boolean result is not passed on; the callback runs whether or not anything was
		// deleted.
		callback.onFinished();
		super.onPostExecute(result);
	}
}
