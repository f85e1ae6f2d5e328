/*
 * Every field is a String, including type, isDynamic and isMessage, so callers must compare them
 * as text, for example "0" rather than 0.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * Extras of a push message, bound by field name. type picks the screen to open, isMessage "0"
 * shows a notification.
 */
public class PushBean implements Serializable {
    private String type;
    private String key_id;
    private String url;
    private String title;
    private String content;
    private String isDynamic;
    private String isMessage;

    public String getType() {
        return type;
    }

    public String getKey_id() {
        return key_id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIsDynamic() {
        return isDynamic;
    }

    /**
     * Named like a boolean test but returns the String field itself, or null when the field was
     * never set.
     */
    public String isMessage() {
        return isMessage;
    }
}
