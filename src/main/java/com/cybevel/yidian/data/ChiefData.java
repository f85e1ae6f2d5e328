/*
 * Holds an article id and a flag, both set by the only constructor and changeable through setters;
 * there is no no-argument constructor.
 */
package com.cybevel.yidian.data;

public class ChiefData {

    private boolean isChiefCommentaries;
    private int articleId;

    public ChiefData(boolean isChiefCommentaries, int articleId){
        this.isChiefCommentaries = isChiefCommentaries;
        this.articleId = articleId;
    }

    public int getArticleId() {
        return articleId;
    }

    public boolean isChiefCommentaries() {
        return isChiefCommentaries;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setChiefCommentaries(boolean chiefCommentaries) {
        isChiefCommentaries = chiefCommentaries;
    }
}
