/*
 * Immutable event carrying one boolean, fixed in the constructor and read through getFlag.
 */
package com.cybevel.yidian.event;

public class FlagEvent {

    private boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
