package com.ixvibex.lib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Formatting of byte sizes, amounts and dates, and the phone number check.
 */
public class ByteFormatUtil {
	/** Compact time stamp, usable in file names. */
	public static final String DATE_FORMAT = "yyyyMMddHHmmss";
	public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
	public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm";
	private static final String SHORT_DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * matches() needs the whole string, so spaces, dashes or a "+86" prefix fail.
	 */
	private static final Pattern MOBILE_PHONE = Pattern.compile("1\\d{10}");

	private static final String[] BYTE_UNITS = { "B", "KB", "MB", "GB", "TB" };

	/** Chinese mobile number: 11 digits starting with 1. */
	public static boolean isMobilePhone(String phone) {
		return phone != null && MOBILE_PHONE.matcher(phone).matches();
	}

	/** Size with two decimals, e.g. 1536 gives "1.50KB"; below 1 KB "512B". */
	public static String formatByteDes(long bytes) {
		return formatBytes(bytes, true);
	}

	/** Size rounded to a whole number of its unit, e.g. 1536 gives "2KB". */
	public static String formatByteDesNoPoint(long bytes) {
		return formatBytes(bytes, false);
	}

	private static String formatBytes(long bytes, boolean decimals) {
		if (bytes < 1024) {
			// Negative sizes show as "0B".
			return Math.max(bytes, 0) + BYTE_UNITS[0];
		}
		double value = bytes;
		int unit = 0;
		// Stops at TB: 2^50 bytes gives "1024.00TB".
		while (value >= 1024 && unit < BYTE_UNITS.length - 1) {
			value /= 1024;
			unit++;
		}
		// Locale.US keeps the decimal separator a dot. Math.round rounds half up, so 1536 gives
		// 1.5, which becomes 2.
		String number = decimals ? String.format(Locale.US, "%.2f", value) : String.valueOf(Math.round(value));
		return number + BYTE_UNITS[unit];
	}

	/**
	 * The amount rounded half-up to two decimals ("12.50" when fixed, "12.5" otherwise), put into
	 * format's %s (e.g. "¥%s").
	 */
	public static String twoPointFormat(double value, String format, boolean fixed) {
		// Double.toString gives the shortest decimal, so 2.675 rounds to 2.68 instead of the
		// binary value's 2.67.
		BigDecimal amount = new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP);
		// toPlainString avoids exponents: 100.00 stripped is 1E+2 but prints "100".
		return String.format(format, fixed ? amount.toPlainString() : amount.stripTrailingZeros().toPlainString());
	}

	/** Formats a time in milliseconds in the default time zone. */
	public static String dateFormat(long time, String pattern) {
		// A new formatter per call, as SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
	}

	/** yyyy-MM-dd */
	public static String dateFormatShort(long time) {
		return dateFormat(time, SHORT_DATE_PATTERN);
	}

	/** yyyy-MM-dd HH:mm */
	public static String dateFormatShortHM(long time) {
		return dateFormat(time, DEFAULT_DATE_FORMAT);
	}
}
