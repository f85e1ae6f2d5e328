// Stand-in for MusicLibrary (com.lzx.musiclibrary), not the library: small helpers.
package com.lzx.musiclibrary.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class BaseUtil {
    private BaseUtil() {
    }

    /** The name of the process this code runs in. */
    public static String getCurProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return context.getApplicationInfo().processName;
    }

    /** Whether the source is a network URL rather than a local file. */
    public static boolean isOnLineSource(String source) {
        return source != null && (source.toLowerCase().startsWith("http://") || source.toLowerCase().startsWith("https://"));
    }
}
