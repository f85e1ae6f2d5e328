/*
 * Event carrying a timeline item from each of two data classes, plus a flag telling whether the
 * update happened on a user home page.
 */
package com.cybevel.cloudinstitute.event;

import com.cybevel.cloudinstitute.data.TimeLineNewDataBean;
import com.cybevel.cloudinstitute.data.TimelineDataBean;

/**
 * 更新其中一个数据的事件
 */

public class TimelineUpdateItemEvent {

    public TimelineDataBean.TimelineBean timelineBean;
    public TimeLineNewDataBean.DataBean.ListBean timeNewLineBean;
    //判断有一次时是在用户个人主页里面的刷新
    public boolean userHome;
}
