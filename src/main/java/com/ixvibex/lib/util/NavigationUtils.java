/*
 * Starts activities, by default with a push-left slide animation applied through
 * overridePendingTransition. The Context overloads animate only when the context is an Activity,
 * since only an Activity has that method. The for-result overloads take an Activity directly.
 */
package com.ixvibex.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvibex.lib.R;

public class NavigationUtils {
	
	public static void go2Activity(Context fromActivity, Intent toActivityIntent) {
		NavigationUtils.go2Activity(fromActivity, toActivityIntent, true);
	}
	
	public static void go2Activity(Context fromActivity, Intent toActivityIntent, boolean pushLeft) {
		// The transition call must follow the start call to apply to this launch.
		fromActivity.startActivity(toActivityIntent);
		if (pushLeft && fromActivity instanceof Activity) {
			((Activity) fromActivity).overridePendingTransition(R.anim.navigtor_push_left_in, R.anim.navigtor_push_left_out);
		}
	}
	
	public static void go2ActivityForResult(Activity fromActivity, Intent toActivityIntent, int requestCode) {
		NavigationUtils.go2ActivityForResult(fromActivity, toActivityIntent, requestCode, true);
	}
	
	public static void go2ActivityForResult(Activity fromActivity, Intent toActivityIntent, int requestCode, boolean pushLeft) {
		fromActivity.startActivityForResult(toActivityIntent, requestCode);
		if (pushLeft) {
			fromActivity.overridePendingTransition(R.anim.navigtor_push_left_in, R.anim.navigtor_push_left_out);
		}
	}
}
