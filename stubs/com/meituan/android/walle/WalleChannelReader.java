// Stand-in for Walle (com.meituan.android.walle), not the library: this build writes no channel
// block into the APK, so there is nothing to read and the given default is the channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
