/*
 * Event naming a target index and a child index for switching screens. It extends
 * MyMemberShipBaseEvent, and both fields are public as well as exposed through getters and
 * setters.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 发送事件控制界面的切换
 */
public class MainIndexEvent extends MyMemberShipBaseEvent {

    public int index;
    public int childIndex;

    public MainIndexEvent() {
    }


    /**
     * childIndex stays at 0 when only the index is given.
     */
    public MainIndexEvent(int index) {
        this.index = index;
    }

    public MainIndexEvent(int index, int childIndex) {
        this.index = index;
        this.childIndex = childIndex;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public int getIndex() {
        return index;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
