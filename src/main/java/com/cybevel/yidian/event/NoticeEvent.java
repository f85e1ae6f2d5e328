/*
 * Immutable event carrying a message string; getMessage returns an empty string in place of null.
 */
package com.cybevel.yidian.event;

public class NoticeEvent {

    private String message;

    public NoticeEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        if (message == null) {
            return "";
        }
        return message;
    }
}
