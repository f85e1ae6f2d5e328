/*
 * Turns a solar date into the short lunar label shown under a calendar day. It uses the ICU
 * Chinese calendar that Android provides, and returns an empty string on older systems. The first
 * day of a lunar month gets the month's name, with a leap prefix when needed. Every other day is
 * built from a tens character and a units character, with three round days handled separately.
 */
package com.pelvebex.zwcalendar;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.os.Build;

/**
 * Names the Chinese lunar day of a solar date: "初一" to "三十", or the month's name ("正月",
 * "闰四月", ...) on its first day. The lunar calendar comes with Android 7.0; older systems get
 * no lunar text.
 */
class LunarDateFormatter {

    /**
     * Indexed by ICU's 0-based lunar MONTH field, so index 0 is the first lunar month.
     */
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    /**
     * Indexed by lunarDay / 10, which is 0 to 3 for days 1 to 30.
     */
    private static final String[] TENS = {"初", "十", "廿", "三"};
    /**
     * Indexed by lunarDay % 10; slot 0 holds the character used when the day is a whole ten.
     */
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * month is 1 to 12.
     */
    String format(int year, int month, int day) {
        // The ICU calendar classes need API 24, so older systems get an empty label instead of a
        // crash.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        // The month argument is 1-based but GregorianCalendar counts from 0, hence month - 1.
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        // The first day shows the month name instead of a day number, so day 1 never reaches the
        // table lookup below.
        if (lunarDay == 1) {
            String name = MONTHS[lunar.get(ChineseCalendar.MONTH)];
            return lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" + name : name;
        }
        // The tens/units rule would give TENS[1] + UNITS[0] here, doubling the ten character, so
        // the round days 10, 20 and 30 are spelled out explicitly.
        if (lunarDay == 10) {
            return "初十";
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        // Traces: day 3 is TENS[0] + UNITS[3], day 15 is TENS[1] + UNITS[5], and day 21 is TENS[2]
        // + UNITS[1].
        return TENS[lunarDay / 10] + UNITS[lunarDay % 10];
    }
}
