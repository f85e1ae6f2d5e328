/*
 * Carries a hide flag and an activity class name; the constructor takes the name first, then the
 * flag.
 */
package com.cybevel.yidiannew.event;

public class AudioPlayBottomEvent {

    public boolean hide;
    public String activityClassName;

    public AudioPlayBottomEvent(String activityClassName,boolean hide ) {
        this.hide = hide;
        this.activityClassName = activityClassName;
    }

}
