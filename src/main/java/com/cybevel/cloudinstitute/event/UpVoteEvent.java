/*
 * Event object whose type and message are set once by its only constructor.
 */
package com.cybevel.cloudinstitute.event;

/**
 * Posted after a like: type 1 for the header, 2 for a list item.
 */
public class UpVoteEvent {
    private int type;
    private String msg;

    public UpVoteEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
