/*
 * Describes one comment on a video: text, the optional mentioned name and text, creation time,
 * like and delete flags, and the author. The author appears twice, as a nested
 * VideoCommentUserBean and as a plain userId. Each setter writes only its own field.
 */
package com.cybevel.yidiannew.data;

public class VideoCommentItemBean {

    /**
     * atContent :
     * atName :
     * content :
     * createTime : 0
     * enableDel : 0
     * id : 0
     * isPraise : 0
     * praiseNum : 0
     * user : {}
     * userId : 0
     */

    private String atContent;
    private String atName;
    private String content;
    /**
     * A long, unlike the int ids and counts, so large time values fit without overflow.
     */
    private long createTime;
    private int enableDel; //是否允许删除
    private int id;
    private int isPraise; //是否已赞
    /**
     * Kept apart from isPraise; changing the like state through setIsPraise does not adjust this
     * count.
     */
    private int praiseNum;
    /**
     * Null until set; setUser does not update userId, nor the reverse, so the two may differ.
     */
    private VideoCommentUserBean user;
    private int userId;

    public String getAtContent() {
        return atContent;
    }

    public String getAtName() {
        return atName;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEnableDel() {
        return enableDel;
    }

    public int getId() {
        return id;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public VideoCommentUserBean getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public void setAtContent(String atContent) {
        this.atContent = atContent;
    }

    public void setAtName(String atName) {
        this.atName = atName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEnableDel(int enableDel) {
        this.enableDel = enableDel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setUser(VideoCommentUserBean user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
