/*
 * Event holding an article id that defaults to 0, is set through its setter and appears in the
 * toString output.
 */
package com.cybevel.yidian.event;

public class ShowReportEvent {
    /** 文章id */
    private int articleId;

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    @Override
    public String toString() {
        return "ShowReportEvent{" +
                "articleId=" + articleId +
                '}';
    }
}
