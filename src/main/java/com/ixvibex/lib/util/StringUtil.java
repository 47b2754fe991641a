package com.ixvibex.lib.util;

import java.util.regex.Pattern;

public class StringUtil {
	/**
	 * No sign, exponent or bare dot, so "-1", ".5" and "1e3" are rejected.
	 */
	private static final Pattern NUMERIC = Pattern.compile("\\d+(\\.\\d+)?");

	/**
	 * True for null, blank, or the text "null" (what org.json's optString gives for a JSON null).
	 */
	public static boolean isEmptyString(String str) {
		// The "null" test is exact and untrimmed: " null" and "NULL" count as text.
		return str == null || str.trim().length() == 0 || "null".equals(str);
	}

	/** A non-negative decimal number such as "100" or "12.5", so Float.valueOf accepts it. */
	public static boolean isNumeric(String str) {
		return str != null && NUMERIC.matcher(str).matches();
	}
}
