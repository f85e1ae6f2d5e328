/*
 * Wraps one int code, fixed at construction, for posting as an event.
 */
package com.cybevel.cloudinstitute.event;

/**
 * A bare code event (6000: payment succeeded).
 */
public class AnyEventType {
    private int type;

    public AnyEventType(int type) {
        this.type = type;
    }
}
