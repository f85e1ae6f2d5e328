/*
 * Event carrying either a system message count or a push bean, depending on which constructor is
 * used. The other value stays at its default, 0 or null, unless it is set later through its
 * setter.
 */
package com.cybevel.cloudinstitute.event;

import com.cybevel.cloudinstitute.data.PushBean;

/**
 * 消息通知事件
 */
public class InformationEvent {

    private int sysMessageCount;

    private PushBean pushBean;

    /**
     * pushBean stays null with this constructor.
     */
    public InformationEvent(int sysMessageCount) {
        this.sysMessageCount = sysMessageCount;
    }

    /**
     * sysMessageCount stays 0 here, so a receiver cannot tell this form from a real count of zero
     * by the count alone.
     */
    public InformationEvent(PushBean pushBean) {
        this.pushBean = pushBean;
    }

    public PushBean getPushBean() {
        return pushBean;
    }

    public int getSysMessageCount() {
        return sysMessageCount;
    }

    public void setPushBean(PushBean pushBean) {
        this.pushBean = pushBean;
    }

    public void setSysMessageCount(int sysMessageCount) {
        this.sysMessageCount = sysMessageCount;
    }
}
