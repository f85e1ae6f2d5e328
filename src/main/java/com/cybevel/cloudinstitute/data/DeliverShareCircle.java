/*
 * Carries what is needed to share an item to a circle: share id, type, title and count, plus an
 * optional result string. Both constructors that take arguments are private and reached through
 * two factories; createInstance leaves mRealResultString null, while createRealInstance also sets
 * it. There are no setters, so values stay as given.
 */
package com.cybevel.cloudinstitute.data;

/**
 * 分享到圈子
 */
public class DeliverShareCircle {
    // 分享Id
    private int shareId;
    private int shareType;
    private String shareTitle;
    // 人数
    private int examCount;
    private  String mRealResultString;
    private DeliverShareCircle() {
    }

    private DeliverShareCircle(int shareId, int shareType, String shareTitle, int examCount) {
        this.shareId = shareId;
        this.shareType = shareType;
        this.shareTitle = shareTitle;
        this.examCount = examCount;
    }
    private DeliverShareCircle(int shareId, int shareType, String shareTitle, int examCount, String mRealResultString) {
        this.shareId = shareId;
        this.shareType = shareType;
        this.shareTitle = shareTitle;
        this.examCount = examCount;
        this.mRealResultString=mRealResultString;
    }

    public static DeliverShareCircle createInstance(int shareId, int shareType, String shareTitle, int examCount) {
        return new DeliverShareCircle(shareId, shareType, shareTitle, examCount);
    }
    /**
     * Same as createInstance except that it also stores mRealResultString, which
     * getmRealResultString then returns instead of null.
     */
    public static DeliverShareCircle createRealInstance(int shareId, int shareType, String shareTitle, int examCount,String mRealResultString) {
        return new DeliverShareCircle(shareId, shareType, shareTitle, examCount,mRealResultString);
    }

    public int getExamCount() {
        return examCount;
    }

    public int getShareId() {
        return shareId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getShareType() {
        return shareType;
    }

    public String getmRealResultString() {
        return mRealResultString;
    }


}
