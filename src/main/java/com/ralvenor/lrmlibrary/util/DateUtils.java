/*
 * Date helpers on yyyy-MM-dd strings in the default time zone.
 */
package com.ralvenor.lrmlibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具，日期格式为yyyy-MM-dd
 */
public class DateUtils {
	private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

	/** 今天的日期 */
	public static String getCurrentDate() {
		// A new SimpleDateFormat per call, since the class is not safe to share across threads.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/**
	 * current比last晚几天，如"1"为last是前一天；日期无法解析时为空串
	 */
	public static String getDayDifference(String current, String last) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			long diff = format.parse(current).getTime() - format.parse(last).getTime();
			// Rounding absorbs days of 23 or 25 hours around clock changes: 23/24 = 0.958 becomes
			// 1. An earlier current gives a negative count.
			return String.valueOf(Math.round((double) diff / DAY_MILLIS));
		} catch (ParseException | RuntimeException e) {
			return "";
		}
	}
}
