package com.ixvibex.lib.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. A null context (e.g. a detached fragment's activity) or an empty text shows
 * nothing.
 */
public class ToastUtil {

	public static void toast(Context context, int resId) {
		if (context != null) {
			// getString is only reached with a non-null context.
			toast(context, context.getString(resId));
		}
	}

	public static void toast(Context context, String text) {
		if (context == null || TextUtils.isEmpty(text)) {
			return;
		}
		// The application context keeps the toast from holding an activity.
		Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
	}
}
