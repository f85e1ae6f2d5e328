/*
 * Wraps a list of HotArticleContent items; the list is stored and returned as the same reference,
 * and it is null until set.
 */
package com.cybevel.yidiannew.data;

import java.util.List;

public class HotArticleData {
    private List<HotArticleContent> contents;

    public List<HotArticleContent> getContents() {
        return contents;
    }

    public void setContents(List<HotArticleContent> contents) {
        this.contents = contents;
    }
}
