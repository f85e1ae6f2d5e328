/*
 * Wraps the sign-in picture response: it extends BaseCodeMsg and adds one DataBean holding an id,
 * image and share-image strings, and a check-in day count.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * 用户签到图片信息
 */

public class SignInPictureData extends BaseCodeMsg implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable itself, so a SignInPictureData holding a non-null data can
     * still be serialized as a whole.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String imgs;
        private String shareImgs;
        private int checkInDays;

        public int getCheckInDays() {
            return checkInDays;
        }

        public int getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public String getShareImgs() {
            return shareImgs;
        }

        public void setCheckInDays(int checkInDays) {
            this.checkInDays = checkInDays;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setShareImgs(String shareImgs) {
            this.shareImgs = shareImgs;
        }
    }
}
