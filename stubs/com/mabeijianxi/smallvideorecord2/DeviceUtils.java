// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2), not the library: device
// checks.
package com.mabeijianxi.smallvideorecord2;

import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Whether the device is made by ZTE. */
    public static boolean isZte() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer != null && manufacturer.toLowerCase().contains("zte");
    }
}
