/*
 * Suppresses repeated clicks by keeping only the last accepted key and its time in static fields,
 * so a click on any other key clears the guard for the previous one. Every overload ends in
 * isFastDoubleClick(String, long).
 */
package com.cybevel.cloudinstitute.util;

import android.util.Log;
import android.view.View;

/**
 * 点击工具类
 */
public class ClickUtil {

    private static String lastClickKey = "-1";

    // 最后一次点击的时间
    private static long lastClickTime;

    // 点击的时间间隔
    private static long minClickInterval = 1000;

    public static boolean isFastDoubleClick(int viewKey) {
        return isFastDoubleClick(String.valueOf(viewKey), minClickInterval);
    }

    public static boolean isFastDoubleClick(int viewKey, long minInterval) {
        return isFastDoubleClick(String.valueOf(viewKey), minInterval);
    }

    public static boolean isFastDoubleClick(View v, long minInterval) {
        if (v == null) {
            return false;
        }
        return isFastDoubleClick(String.valueOf(v.getId()), minInterval);
    }

    public static boolean isFastDoubleClick(String key) {
        return isFastDoubleClick(key, minClickInterval);
    }

    /**
     * 防止多次点击按钮的方法，可以统一使用，需要在每个按钮点击事件前面加上具体逻辑判断
     */
    public static boolean isFastDoubleClick(String key, long minInterval) {
        long time = System.currentTimeMillis();
        long timeInterval = time - lastClickTime;
        // A rejected click leaves lastClickTime unchanged, so the window runs from the last
        // accepted click. With key 5 at 0 ms, 400 ms and 1100 ms and a 1000 ms interval, the
        // results are false, true, false. The lastClickTime > 0 check keeps the first click from
        // matching.
        if (lastClickKey.equals(key) && lastClickTime > 0 && timeInterval < minInterval) {
            Log.e("isFastDoubleClick", "短时间内按钮多次触发");

            return true;
        }
        lastClickTime = time;
        lastClickKey = key;
        return false;
    }
}
