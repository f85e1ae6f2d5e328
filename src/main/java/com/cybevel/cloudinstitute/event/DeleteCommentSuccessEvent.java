/*
 * Event carrying the integer id of the deleted comment. The id is set in the constructor and can
 * be read or replaced through the accessors.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 删除评论成功事件
 *
 */
public class DeleteCommentSuccessEvent {

    private int deleteId;

    public DeleteCommentSuccessEvent(int deleteId) {
        this.deleteId = deleteId;
    }

    public int getDeleteId() {
        return deleteId;
    }

    public void setDeleteId(int deleteId) {
        this.deleteId = deleteId;
    }
}
