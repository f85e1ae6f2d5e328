/*
 * Wraps one comment item with voting details. The item is an AskCommentData, CommentData,
 * NoticeCommentData or EvaluateMsgBean, and the details are whether it is a head message, a head
 * message id, and whether a link for the current user and this message already exists. Each
 * constructor reads the item's id and passes a UserLinkBean of uid and that id to
 * UserLinkModel.isContain. It stores the result in isContainMsgId. Each constructor sets exactly
 * one of the four item fields and leaves the other three null.
 */
package com.cybevel.cloudinstitute.data;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.model.UserLinkModel;

public class UpVoteLinkData {
    private boolean isContainMsgId;
    private int headerMsgId;
    /**
     * Set from the BaseApplication singleton when the object is created. Field initializers run
     * before any constructor body, so uid is already filled when the constructors use it for their
     * lookup.
     */
    private int uid = BaseApplication.getInstance().getUserId();
    // 是否是头留言
    private boolean isHeader;
    private AskCommentData askCommentData;
    private CommentData commentData;
    private NoticeCommentData noticeCommentData;
    private EvaluateMsg.EvaluateMsgBean evaluateMsgBean;

    public UpVoteLinkData(boolean isHeader, int headerMsgId, AskCommentData askCommentData) {
        // Calls getId on the argument before storing anything, so a null argument throws
        // NullPointerException here.
        int msgId = askCommentData.getId();
        // Records the answer once, at construction. Later calls to setUid or to the item setters
        // do not repeat this lookup.
        isContainMsgId = UserLinkModel.isContain(new UserLinkBean(uid, msgId));
        this.isHeader = isHeader;
        this.headerMsgId = headerMsgId;
        this.askCommentData = askCommentData;
    }

    public UpVoteLinkData(boolean isHeader, int headerMsgId, CommentData commentData) {
        int msgId = commentData.getId();
        isContainMsgId = UserLinkModel.isContain(new UserLinkBean(uid, msgId));
        this.isHeader = isHeader;
        this.headerMsgId = headerMsgId;
        this.commentData = commentData;
    }

    public UpVoteLinkData(boolean isHeader, int headerMsgId, EvaluateMsg.EvaluateMsgBean evaluateMsgBean) {
        int msgId = evaluateMsgBean.getId();
        isContainMsgId = UserLinkModel.isContain(new UserLinkBean(uid, msgId));
        this.isHeader = isHeader;
        this.headerMsgId = headerMsgId;
        this.evaluateMsgBean = evaluateMsgBean;
    }

    public UpVoteLinkData(boolean isHeader, int headerMsgId, NoticeCommentData noticeCommentData) {
        int msgId = noticeCommentData.getId();
        isContainMsgId = UserLinkModel.isContain(new UserLinkBean(uid, msgId));
        this.isHeader = isHeader;
        this.headerMsgId = headerMsgId;
        this.noticeCommentData = noticeCommentData;
    }

    public AskCommentData getAskCommentData() {
        return askCommentData;
    }

    public CommentData getCommentData() {
        return commentData;
    }

    public EvaluateMsg.EvaluateMsgBean getEvaluateMsgBean() {
        return evaluateMsgBean;
    }

    public int getHeaderMsgId() {
        return headerMsgId;
    }

    public NoticeCommentData getNoticeCommentData() {
        return noticeCommentData;
    }

    public int getUid() {
        return uid;
    }

    public boolean isContainMsgId() {
        return isContainMsgId;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setAskCommentData(AskCommentData askCommentData) {
        this.askCommentData = askCommentData;
    }

    public void setCommentData(CommentData commentData) {
        this.commentData = commentData;
    }

    /**
     * Overwrites the value found at construction without consulting UserLinkModel.
     */
    public void setContainMsgId(boolean containMsgId) {
        isContainMsgId = containMsgId;
    }

    public void setEvaluateMsgBean(EvaluateMsg.EvaluateMsgBean evaluateMsgBean) {
        this.evaluateMsgBean = evaluateMsgBean;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setHeaderMsgId(int headerMsgId) {
        this.headerMsgId = headerMsgId;
    }

    public void setNoticeCommentData(NoticeCommentData noticeCommentData) {
        this.noticeCommentData = noticeCommentData;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Leaves out noticeCommentData and evaluateMsgBean, so an object built from either of those
     * constructors prints both listed item fields as null.
     */
    @Override
    public String toString() {
        return "UpVoteLinkData{" +
                "isContainMsgId=" + isContainMsgId +
                ", headerMsgId=" + headerMsgId +
                ", uid=" + uid +
                ", isHeader=" + isHeader +
                ", askCommentData=" + askCommentData +
                ", commentData=" + commentData +
                '}';
    }
}
