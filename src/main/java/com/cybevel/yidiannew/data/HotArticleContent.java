/*
 * Minimal read-only article entry: a numeric id and a title.
 */
package com.cybevel.yidiannew.data;

public class HotArticleContent {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
