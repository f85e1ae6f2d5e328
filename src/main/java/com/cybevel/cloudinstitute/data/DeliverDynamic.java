/*
 * Holds a new timeline post: its text, images, @ mentions and topic ids, all as strings, and
 * optionally the id, type and title of a shared item. The two createInstance overloads are the
 * only way to build one, since every constructor is private, and the shorter one leaves the share
 * fields at 0 and null. shareSummary and videoInfo are set by no constructor, only through their
 * setters.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverDynamic {

    private String content;
    private String img;
    private String at;
    private String topicIds;
    private int shareId;
    private int shareType;
    private String shareTitle;
    private String videoInfo;
    private String shareSummary;

    /**
     * Private and called by no factory, so no blank instance can be made from outside.
     */
    private DeliverDynamic(){

    }

    /**
     * Plain post; shareId and shareType stay 0, and shareTitle stays null.
     */
    private DeliverDynamic(String content, String img, String at, String topicIds) {
        this.content = content;
        this.img = img;
        this.at = at;
        this.topicIds = topicIds;
    }

    /**
     * Share post; shareSummary and videoInfo still stay null until their setters run.
     */
    private DeliverDynamic(String content, String img, String at, String topicIds,
                           int shareId, int shareType, String shareTitle) {
        this.content = content;
        this.img = img;
        this.at = at;
        this.topicIds = topicIds;
        this.shareId = shareId;
        this.shareType = shareType;
        this.shareTitle = shareTitle;
    }

    public static DeliverDynamic createInstance(String content, String img, String at, String topicIds) {
        return new DeliverDynamic(content, img, at, topicIds);
    }

    /**
     * For example, passing 42 as shareId and 1 as shareType stores them as given, with no
     * checking.
     */
    public static DeliverDynamic createInstance(String content, String img, String at, String topicIds,
                                                int shareId, int shareType, String shareTitle) {
        return new DeliverDynamic(content, img, at, topicIds, shareId, shareType, shareTitle);
    }

    public String getAt() {
        return at;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public int getShareId() {
        return shareId;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getShareType() {
        return shareType;
    }

    public String getTopicIds() {
        return topicIds;
    }

    public String getVideoInfo() {
        return videoInfo;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    /**
     * The only way to fill shareSummary.
     */
    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    /**
     * The only way to fill videoInfo.
     */
    public void setVideoInfo(String videoInfo) {
        this.videoInfo = videoInfo;
    }
}
