/*
 * Carries one comment's text together with the user it answers: the new content, the content being
 * replied to, the writer's and the target's ids, and the target's display name. All five values
 * are set together by the constructor, and each can be replaced later through its setter.
 */
package com.cybevel.cloudinstitute.data;

/**
 * 公用的评论内容数据
 */

public class CommentCommonContentData {
    private String content;
    private String toContent;
    private int toUserId;
    private int userId;
    private String toUserName;

    /**
     * Argument order matters: toUserId comes before userId, so swapping the two ints compiles but
     * exchanges the writer and the target.
     */
    public CommentCommonContentData(String content,String toContent,int toUserId,int userId,String toUserName) {
        this.content = content;
        this.toContent = toContent;
        this.toUserId = toUserId;
        this.userId = userId;
        this.toUserName = toUserName;
    }

    public String getContent() {
        return content;
    }

    public String getToContent() {
        return toContent;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public int getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setToContent(String toContent) {
        this.toContent = toContent;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
