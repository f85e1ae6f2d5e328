/*
 * Event carrying one int index, which stays 0 when the no-argument constructor is used.
 */
package com.cybevel.yidian.event;

public class IndexEvent {

    int index;

    public IndexEvent() {
    }

    public IndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
