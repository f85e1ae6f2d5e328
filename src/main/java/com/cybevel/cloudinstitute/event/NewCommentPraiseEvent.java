/*
 * Event carrying a like flag and a praise id for a comment. Both values are set together in the
 * constructor and can be changed through the setters.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 评论点赞之后发送事件
 */

public class NewCommentPraiseEvent {

    private boolean isLike;
    private int praiseId;

    public NewCommentPraiseEvent(boolean isLike, int praiseId) {
        this.isLike = isLike;
        this.praiseId = praiseId;
    }

    public int getPraiseId() {
        return praiseId;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setPraiseId(int praiseId) {
        this.praiseId = praiseId;
    }
}
