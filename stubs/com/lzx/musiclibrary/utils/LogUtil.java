// Stand-in for MusicLibrary (com.lzx.musiclibrary), not the library: logging.
package com.lzx.musiclibrary.utils;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "MusicLibrary";

    private LogUtil() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
