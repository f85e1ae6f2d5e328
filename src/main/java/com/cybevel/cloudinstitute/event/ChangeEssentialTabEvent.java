/*
 * Event carrying one flag that tells the receiver whether the essential tab should be shown. The
 * flag is set in the constructor and can be changed later through the setter.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 改变精华tab下的事件
 */

public class ChangeEssentialTabEvent {
    private boolean isShowEssential;

    public ChangeEssentialTabEvent(boolean isShowEssential) {
        this.isShowEssential = isShowEssential;
    }

    public boolean isShowEssential() {
        return isShowEssential;
    }

    public void setShowEssential(boolean showEssential) {
        isShowEssential = showEssential;
    }
}
