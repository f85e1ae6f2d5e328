/*
 * Holds a comment on a test paper: paper id, grouping id, text and, for replies, the name being
 * replied to.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverTestPaperComment {
    //试卷的id
    private int testPaperId;
    //试卷的评论的id
    private int groupingId;
    //评论内容
    private String content;
    // 被评论者昵称 回复时的评论数据
    private String toUserName;

    public DeliverTestPaperComment() {
    }

    /**
     * Leaves toUserName null until setToUserName is called; the no-argument constructor leaves
     * every field at its default, ids 0 and strings null.
     */
    public DeliverTestPaperComment(int testPaperId, int groupingId, String content) {
        this.testPaperId = testPaperId;
        this.groupingId = groupingId;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getGroupingId() {
        return groupingId;
    }

    public int getTestPaperId() {
        return testPaperId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupingId(int groupingId) {
        this.groupingId = groupingId;
    }

    public void setTestPaperId(int testPaperId) {
        this.testPaperId = testPaperId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
