/*
 * Carries a tag string and a close flag, both fixed once the constructor has run.
 */
package com.cybevel.cloudinstitute.event;

/**
 * Posted when the ad dialog closes: byClose is true for the close button, false for a
 * click on the ad.
 */
public class AdDialogDismissEvent {
    private String tag;
    private boolean byClose;

    public AdDialogDismissEvent(String tag, boolean byClose) {
        this.tag = tag;
        this.byClose = byClose;
    }
}
