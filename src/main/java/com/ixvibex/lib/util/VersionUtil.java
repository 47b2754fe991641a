package com.ixvibex.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {

	/** The app's versionName from its package info, or "" when unknown. */
	public static String getVersion(Context context) {
		try {
			// Flags 0: versionName needs no extra package data.
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			// Callers get "" rather than null.
			return "";
		}
	}
}
