/*
 * Wraps a single url string, fixed at construction and returned unchanged by getUrl.
 */
package com.cybevel.cloudinstitute.event;

/**
 * Asks the web screen for storage permission before it downloads url.
 */
public class PermissionEvent {
    private String url;

    public PermissionEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
