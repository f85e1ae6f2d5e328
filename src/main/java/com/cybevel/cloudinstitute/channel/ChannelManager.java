/*
 * Lazy singleton of ChannelInfo. getInstance is synchronized, so concurrent first calls still
 * create only one instance.
 */
package com.cybevel.cloudinstitute.channel;

/**
 * 渠道信息的全局入口
 */
public class ChannelManager extends ChannelInfo {
    private static ChannelManager instance;

    public static synchronized ChannelManager getInstance() {
        if (instance == null) {
            instance = new ChannelManager();
        }
        return instance;
    }
}
