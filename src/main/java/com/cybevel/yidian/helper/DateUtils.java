/*
 * Decides whether two instants fall on the same calendar day in the default time zone and calendar
 * of the device, comparing year, then month, then day of month.
 */
package com.cybevel.yidian.helper;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */

public class DateUtils {

    /**
     * 是否为同一天
     */
    public static boolean isSameDay(Date day1, Date day2) {
        // A null on either side is treated as not the same day rather than an error.
        if (day1 == null) {
            return false;
        }
        if (day2 == null) {
            return false;
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(day1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(day2);

        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean isSameMonth = isSameYear
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        return isSameMonth
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }
}
