/*
 * Reads the distribution channel that Walle wrote into the APK through the application context,
 * falling back to the given default string when no channel is found, and supplies the startup logo
 * drawable.
 */
package com.cybevel.cloudinstitute.channel;

import android.content.Context;

import com.cybevel.cloudinstitute.R;
import com.meituan.android.walle.WalleChannelReader;

public abstract class ChannelInfo {

    public String getChannel(Context context) {
        return WalleChannelReader.getChannel(context.getApplicationContext(), "channel_beta_3.0.3");
    }

    public int getLogoResId(Context context) {
        return R.drawable.start_;
    }

}
