/*
 * Starts YidianMainActivity from the given context, passing an "animation" boolean extra and, in
 * the second form, a "boot" string extra as well.
 */
package com.cybevel.yidian.helper;

import android.content.Context;
import android.content.Intent;

import com.cybevel.yidian.ui.activity.YidianMainActivity;

/**
 * 启动工具
 */

public class MainActivityLauncher {

    public static void startMainActivity(Context context, boolean isNeedAnimation) {
        Intent intent = new Intent(context, YidianMainActivity.class);
        intent.putExtra("animation", isNeedAnimation);
        context.startActivity(intent);
    }

    /**
     * 启动入口界面，并传递 boot 参数
     */
    public static void startMainActivityWithBoot(Context context, boolean isNeedAnimation, String bootName) {
        Intent intent = new Intent(context, YidianMainActivity.class);
        intent.putExtra("animation", isNeedAnimation);
        // Otherwise identical to startMainActivity; a null bootName is still put under the "boot"
        // key.
        intent.putExtra("boot", bootName);
        context.startActivity(intent);
    }
}
