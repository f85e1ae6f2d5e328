/*
 * Formats counts and byte sizes as short display strings.
 */
package com.cybevel.yidiannew.utils;

import android.annotation.SuppressLint;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class NumberFormatUtils {
    /**
     * Below 10000 the plain number is returned. Otherwise it divides by 10000, keeps two decimals
     * rounded half up and appends 万: 12345 gives 1.2345, shown as "1.23万", and 12355 gives
     * "1.24万".
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        BigDecimal divide = new BigDecimal(count).divide(new BigDecimal("10000"));
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(divide) + "万";
    }

    @SuppressLint({"DefaultLocale"})
    public static String formatSize(long size) {
        if (size < 0) {
            return "shouldn't be less than zero!";
        }
        // Each unit is 1024 times the one before, with one decimal: 512 gives "512.0B" and 1536
        // gives "1.5KB". A negative size returns a message string instead of throwing.
        return size < 1024 ? String.format("%.1fB", Double.valueOf(size)) : size < 1048576 ? String.format("%.1fKB", Double.valueOf(size / 1024.0d)) : size < 1073741824 ? String.format("%.1fMB", Double.valueOf(size / 1048576.0d)) : String.format("%.1fGB", Double.valueOf(size / 1.073741824E9d));
    }
}
