/*
 * Event whose boolean flag is set only through a constructor and is false by default.
 */
package com.cybevel.yidian.event;

public class ToggleEvent {

    private boolean flag;

    public ToggleEvent() {

    }

    public ToggleEvent(boolean flag) {
        this.flag = flag;
    }

}
