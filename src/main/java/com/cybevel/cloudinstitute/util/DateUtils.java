/*
 * Static date helpers that format, compare and shift dates in the JVM default time zone, creating
 * a new SimpleDateFormat on each call. String inputs are expected as yyyy-MM-dd. The two
 * predicates return false when parsing fails, after printing the stack trace. getDateStringByHour
 * picks between getToday and getYesterday, and the BigDecimal timestamp gives a sortable number
 * for the current second.
 */
package com.cybevel.cloudinstitute.util;


import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
	/**
	 * Returns today's yyyy-MM-dd once the current local hour (0-23) has reached the cutoff, else
	 * yesterday's; e.g. with hour 6, a call at 05:30 gives yesterday and one at 06:00 gives today.
	 */
	public static String getDateStringByHour(int hour) {
		Date date = new Date();
		int curHour = date.getHours();
		if (curHour >= hour) {
			return getToday();
		} else {
			return getYesterday();
		}
	}

	/**
	 * 转换不同时区的Date
	 */
	public static Date convertTimeZone(Date src, TimeZone srcTimeZone,
			TimeZone dstTimeZone) {
		if (null != src) {
			// Moves the instant by the difference of the two zones' offsets at that moment; e.g.
			// from a UTC+8 zone to UTC subtracts 8 hours. A null src returns null.
			long distTime = src.getTime()
					- (srcTimeZone.getOffset(src.getTime()))
					+ dstTimeZone.getOffset(src.getTime());
			return new Date(distTime);
		}
		return null;
	}

	public static boolean isDefaultTimeZoneGmt8() {
		TimeZone timeZone = TimeZone.getDefault();
		// hasSameRules compares raw offset and DST rules rather than the zone ID, so any zone with
		// a fixed +8 offset and no DST matches.
		if (timeZone.hasSameRules(TimeZone.getTimeZone("GMT+08"))) {
			return true;
		}
		return false;
	}

	public static boolean isToday(String date) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		boolean result = false;
		Date d;
		Date now = new Date(System.currentTimeMillis());
		try {
			// The parsed date and now are compared by year, month and day-of-month in the default
			// calendar; unparseable input leaves result false.
			d = df.parse(date);
			Calendar cala = Calendar.getInstance();
			cala.setTime(d);
			Calendar calb = Calendar.getInstance();
			calb.setTime(now);
			boolean isSameYear = (cala.get(Calendar.YEAR) == calb
					.get(Calendar.YEAR));
			boolean issameMonth = isSameYear && cala.get(Calendar.MONTH) == calb.get(Calendar.MONTH);
			boolean isSameDate = issameMonth
					&& cala.get(Calendar.DAY_OF_MONTH) == calb
							.get(Calendar.DAY_OF_MONTH);
			if (isSameDate) {
				result = true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取当前时间的yyyyMMddHHmmss类型的BigDecimal，便于比较时间先后
	 */
	public static BigDecimal getCurrentTimeAsBigDecimal() {
		// Fixed-width fields ordered from year down to second make a larger number always a later
		// second.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String timeStr = sdf.format(new Date());
		return new BigDecimal(timeStr);
	}

	/**
	 * 判断给定日期是否与当前时间在同一周内
	 */
	public static boolean isSameWeek(String date) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date d;
		Date now = new Date(System.currentTimeMillis());
		int whichWeek;
		try {
			d = df.parse(date);
			Calendar calendar = Calendar.getInstance(); // 获得一个日历的实例

			calendar.setTime(d);

			Calendar currentTime = Calendar.getInstance();
			currentTime.setTime(now);
			// Within the same year, only the WEEK_OF_YEAR values are compared.
			if (calendar.get(Calendar.YEAR) - currentTime.get(Calendar.YEAR) == 0) {
				whichWeek = calendar.get(Calendar.WEEK_OF_YEAR);
				if (whichWeek == currentTime.get(Calendar.WEEK_OF_YEAR)) {
					return true;
				}
			} else if ((calendar.get(Calendar.YEAR)
					- currentTime.get(Calendar.YEAR)) == 1) {// 如果日历在本年之后
				// A date in the next year only matches when now is in December, so the week
				// spanning New Year can share a week number.
				if (currentTime.get(Calendar.MONTH) == 11) {// 若现在在12月，跨年时按周数判断是否同一周

					whichWeek = calendar.get(Calendar.WEEK_OF_YEAR);
					if (whichWeek == currentTime.get(Calendar.WEEK_OF_YEAR)) {
						return true;
					}
				}
			} else if ((calendar.get(Calendar.YEAR) - currentTime
					.get(Calendar.YEAR)) == -1) {
				// Mirror case: a date in the previous year only matches when that date is in
				// December.
				if (calendar.get(Calendar.MONTH) == 11) {// 若给定日期在12月，跨年时按周数判断是否同一周
					whichWeek = calendar.get(Calendar.WEEK_OF_YEAR);
					if (whichWeek == currentTime.get(Calendar.WEEK_OF_YEAR)) {
						return true;
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static String getToday() {
		Date date = new Date();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		return df.format(date);
	}

	public static String getYesterday() {
		Date date = new Date();
		// Subtracts exactly 24 hours in milliseconds from now before formatting.
		date = new Date(date.getTime() - 24 * 60 * 60 * 1000);
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		return df.format(date);
	}
}
