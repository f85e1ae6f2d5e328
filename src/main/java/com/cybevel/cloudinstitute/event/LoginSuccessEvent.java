/*
 * Carries a public integer login type; the no-argument constructor leaves it at 0.
 */
package com.cybevel.cloudinstitute.event;

public class LoginSuccessEvent {
    public int type;

    public LoginSuccessEvent() {
    }

    public LoginSuccessEvent(int type) {
        this.type = type;
    }
}
