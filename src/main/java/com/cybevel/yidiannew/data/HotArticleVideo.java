/*
 * Describes one video entry in a list: the poster's avatar, nickname and user id, counts for
 * comments and likes, int flags for delete, follow and like state, and source fields. It also
 * nests an UploadVideoData with the file details. Every accessor reads or writes one field, so
 * related values never update each other.
 */
package com.cybevel.yidiannew.data;

public class HotArticleVideo {
    private String avatar;
    private int commentNum;
    /**
     * The flags enableDel, isAtten and isPraise are ints, not booleans, and read 0 until they are
     * set.
     */
    private int enableDel;
    private int id;
    private int isAtten;
    private int isPraise;
    private String nickName;
    /**
     * Independent of isPraise: setting one never changes the other, so code that toggles a like
     * has to update both.
     */
    private int praiseNum;
    private int src;
    private String srcName;
    /**
     * Spelled srcUsername, whereas DeliverVideo uses srcUserName; any name-based mapper treats
     * these as different keys.
     */
    private String srcUsername;
    private String title;
    private int userId;
    private String video;
    /**
     * Nested object with vid, url, sizes, duration, cover and hash; null until set, so callers
     * reading its fields must check it first.
     */
    private UploadVideoData videoJson;

    public String getAvatar() {
        return avatar;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getEnableDel() {
        return enableDel;
    }

    public int getId() {
        return id;
    }

    public int getIsAtten() {
        return isAtten;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getSrc() {
        return src;
    }

    public String getSrcName() {
        return srcName;
    }

    public String getSrcUsername() {
        return srcUsername;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideo() {
        return video;
    }

    public UploadVideoData getVideoJson() {
        return videoJson;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setEnableDel(int enableDel) {
        this.enableDel = enableDel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAtten(int isAtten) {
        this.isAtten = isAtten;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public void setSrcName(String srcName) {
        this.srcName = srcName;
    }

    public void setSrcUsername(String srcUsername) {
        this.srcUsername = srcUsername;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoJson(UploadVideoData videoJson) {
        this.videoJson = videoJson;
    }
}
