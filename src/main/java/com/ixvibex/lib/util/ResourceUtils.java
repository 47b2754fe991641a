/*
 * Resource lookups through BaseApplication's application object, so callers need no Context but
 * that application must exist. Lookups by name use getIdentifier against the app's own package,
 * which gives 0 when nothing matches.
 */
package com.ixvibex.lib.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.ixvibex.lib.BaseApplication;

/**
 * 资源获取工具类
 *
 */
public class ResourceUtils {

	public static String[] getArrays(int stringArrayId) {
		return BaseApplication.getApplication().getResources().getStringArray(stringArrayId);
	}

	public static int getColor(int id) {
		return BaseApplication.getApplication().getResources().getColor(id);
	}

	public static ColorStateList getColorStateList(int id) {
		return BaseApplication.getApplication().getResources().getColorStateList(id);
	}

	public static int getDimensionPixelSize(int id) {
		return BaseApplication.getApplication().getResources().getDimensionPixelSize(id);
	}

	public static Drawable getDrawable(int id) {
		return BaseApplication.getApplication().getResources().getDrawable(id);
	}

	public static Drawable getDrawable(String name) {
		Context context=BaseApplication.getApplication();
		int id = getResourceId(name, "drawable", context.getPackageName());
		// Both 0 (no match) and -1 (the lookup threw) give null here.
		if (id <= 0) {
			return null;
		}
		return context.getResources().getDrawable(id);
	}

	/**
	 * Returns 0 when there is no such drawable and -1 when the lookup threw.
	 */
	public static int getDrawableId(String name) {
		return getResourceId(name, "drawable", BaseApplication.getApplication().getPackageName());
	}

	public static int getResourceId(String name, String defType, String defPackage) {
		int id = -1;
		try {
			id = BaseApplication.getApplication().getResources().getIdentifier(name, defType, defPackage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}

	public static String getString(int id) {
		// An id of 0 returns an empty string instead of throwing Resources.NotFoundException.
		if (id == 0) {
			return "";
		}
		return BaseApplication.getApplication().getString(id);
	}

	public static String getString(int id, Object... objects) {
		// The objects fill the resource string's format specifiers, as String.format does.
		return BaseApplication.getApplication().getResources().getString(id, objects);
	}

	public static String getStringByArrayResIdAndIndex(int strArrayResID, int index) {
		// An index outside the array throws ArrayIndexOutOfBoundsException.
		return BaseApplication.getApplication().getResources().getStringArray(strArrayResID)[index];
	}
}
