/*
 * Asks the ChannelManager singleton for the channel name and returns "channel_beta" only when that
 * lookup gives null, so an empty string passes through unchanged.
 */
package com.cybevel.cloudinstitute.util;

import android.content.Context;

import com.cybevel.cloudinstitute.channel.ChannelManager;

public class ChannelUtil {


    public static String getChannel(Context context){
        String channel = ChannelManager.getInstance().getChannel(context);
        if(channel!=null){
            return channel;
        }else{
            return "channel_beta";
        }
    }
}
