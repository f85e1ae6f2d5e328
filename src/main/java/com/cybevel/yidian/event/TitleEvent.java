/*
 * Immutable event carrying a title; getTitle returns an empty string in place of null.
 */
package com.cybevel.yidian.event;

public class TitleEvent {

    private String title;

    public TitleEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }
}
