/*
 * Checks whether this app's process runs in the foreground by scanning the system's list of
 * running processes.
 */
package com.ixvibex.lib.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppUtil {

	/** True when this app's process is the foreground process (the user is looking at it). */
	public static boolean isAppOnForeground(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
		if (processes == null) {
			return false;
		}
		String packageName = context.getPackageName();
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			// Matches on the process name, so a process whose name differs from the package name
			// never counts.
			if (packageName.equals(process.processName)
					&& process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}
}
