package com.ixvibex.lib.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builds the dialogs the library shows.
 */
public class DialogFactory {

	/**
	 * An indeterminate progress dialog with the given text; it is built, not shown.
	 */
	public static MaterialDialog getDialog(Context context, String content) {
		// Indeterminate, so the max of 0 is unused; the caller shows and dismisses it.
		return new MaterialDialog.Builder(context)
				.content(content)
				.progress(true, 0)
				.build();
	}
}
