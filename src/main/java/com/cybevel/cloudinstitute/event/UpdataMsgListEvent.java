/*
 * Event carrying a single int type, fixed when it is constructed.
 */
package com.cybevel.cloudinstitute.event;

public class UpdataMsgListEvent {
    private int type;

    public UpdataMsgListEvent(int type) {
        this.type = type;
    }
}
