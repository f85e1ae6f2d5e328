// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2), not the library: holds the
// recorder's cache folder; recording itself (a camera device) is not part of the stand-in.
package com.mabeijianxi.smallvideorecord2;

import java.io.File;

public final class JianXiCamera {
    private static String videoCachePath;

    private JianXiCamera() {
    }

    public static void setVideoCachePath(String path) {
        videoCachePath = path;
    }

    public static String getVideoCachePath() {
        return videoCachePath;
    }

    /** Prepares the cache folder set before; debug logging and the log path are not used. */
    public static void initialize(boolean isDebug, String logPath) {
        if (videoCachePath != null) {
            File dir = new File(videoCachePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }
}
