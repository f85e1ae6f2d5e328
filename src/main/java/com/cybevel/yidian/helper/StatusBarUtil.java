/*
 * Helpers for the status and navigation bars of an Activity's window. setTransparentStatusBar
 * makes the status bar transparent through initStatusBar, optionally lets content draw beneath it,
 * and then chooses dark or light icons through setStatusBarLightMode. The other methods measure
 * the navigation bar or check the device maker.
 */
package com.cybevel.yidian.helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏与导航栏工具类
 */
public class StatusBarUtil {

    /**
     * 在内容创建前让窗口自己绘制透明的状态栏背景
     */
    public static void initStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // A status bar colour only takes effect when the translucent flag is cleared and the
            // window draws system bar backgrounds itself, so both flag changes must come before
            // setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 透明状态栏
     *
     * @param darkFont   状态栏使用深色文字
     * @param fullScreen 内容延伸到状态栏下方
     */
    public static void setTransparentStatusBar(Activity activity, boolean darkFont, boolean fullScreen) {
        initStatusBar(activity);
        if (fullScreen) {
            View decorView = activity.getWindow().getDecorView();
            // The flags are ORed onto the current ones so earlier system UI settings are kept.
            // LAYOUT_STABLE keeps the layout insets fixed when the bars show or hide.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setStatusBarLightMode(darkFont, activity);
    }

    /**
     * @param lightMode true 时状态栏为浅色背景、深色文字
     */
    public static void setStatusBarLightMode(boolean lightMode, Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from Android M onward, so older versions and a
        // null activity are left unchanged.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // Compares the full display size with the size available to the app. A difference on
        // either axis counts; for example, a real height of 2340 px against 2214 px returns true.
        return realSize.y != size.y || realSize.x != size.x;
    }

    public static int getNavigationBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Looks up the platform dimen by name and returns 0 when that resource is absent.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean isMiuiRom() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
