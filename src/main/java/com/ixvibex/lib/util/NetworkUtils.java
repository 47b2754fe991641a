package com.ixvibex.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
	
	/**
	 * False when the device has no mobile network (getNetworkInfo gives null for it).
	 */
	public static boolean isMobileNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return netInfo != null && netInfo.isAvailable();
	}

	/**
	 * False when there is no active network or no ConnectivityManager.
	 */
	public static boolean isNetworkAvailable(Context context) {
	    ConnectivityManager cm = (ConnectivityManager) context
	            .getSystemService(Context.CONNECTIVITY_SERVICE);
	    if (cm != null) {
	        NetworkInfo info = cm.getActiveNetworkInfo();
	        if (info != null) {
	            return info.isAvailable();
	        }
	    }
	    return false;
	}
	
	/**
	 * False when the device has no Wi-Fi, as with the mobile check.
	 */
	public static boolean isWifiAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return netInfo != null && netInfo.isAvailable();
	}
}
