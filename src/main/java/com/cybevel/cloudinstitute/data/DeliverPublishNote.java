/*
 * Parameters for publishing or editing a note, built only through two static factories because
 * every constructor is private, and with no setters the fields keep their factory values. The
 * five-argument factory fills question, test-item set, status, content and image and leaves
 * contentId 0; the three-argument factory fills contentId, status and content and leaves
 * questionId and testItemsId at 0 and img null.
 */
package com.cybevel.cloudinstitute.data;

/**
 * 用户在发布笔记的时候，需要传递的参数对象
 */
public class DeliverPublishNote {
    //  创建笔记的时候 指定笔记的所属题
    private int questionId;
    //  创建笔记的时候指定笔记所属试题集
    private int testItemsId;
    // 编辑笔记的主键id
    private int contentId;
    // 笔记的状态
    private int showStatus;
    // 笔记内容
    private String content;
    private String img;

    /**
     * Private, so callers outside the class cannot build an instance with every field at its
     * default.
     */
    private DeliverPublishNote() {
    }

    private DeliverPublishNote(int questionId, int testItemsId, int showStatus, String content, String img) {
        this.questionId = questionId;
        this.testItemsId = testItemsId;
        this.showStatus = showStatus;
        this.content = content;
        this.img = img;
    }

    private DeliverPublishNote(int contentId, int showStatus, String content) {
        this.contentId = contentId;
        this.content = content;
        this.showStatus = showStatus;
    }

    public static DeliverPublishNote createInstance(int questionId, int testItemsId, int showStatus, String content, String img) {
        return new DeliverPublishNote(questionId, testItemsId, showStatus, content, img);
    }

    public static DeliverPublishNote createInstance(int contentId, int showStatus, String content) {
        return new DeliverPublishNote(contentId, showStatus, content);
    }

    public String getContent() {
        return content;
    }

    public int getContentId() {
        return contentId;
    }

    public String getImg() {
        return img;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getTestItemsId() {
        return testItemsId;
    }
}
