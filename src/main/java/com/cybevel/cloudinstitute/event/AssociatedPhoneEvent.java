/*
 * The no-argument constructor leaves type at 0, so getType returns 0 for events built that way.
 */
package com.cybevel.cloudinstitute.event;

/**
 * Posted when a phone number has been linked; type 5 when linked from the change-phone flow.
 */
public class AssociatedPhoneEvent {
    private int type;

    public AssociatedPhoneEvent() {
    }

    public AssociatedPhoneEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
