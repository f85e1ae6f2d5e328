package com.cybevel.yidian.event;

import com.cybevel.yidian.data.ChannelBean;

import java.util.List;

/**
 * Description: 频道列表数据
 */

public class ChannelListEvent {
    /**
     * 频道列表
     */
    public List<ChannelBean> channels;
}
