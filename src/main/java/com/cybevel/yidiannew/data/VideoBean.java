/*
 * Describes one video entry with poster info, audit and delete flags, counters, source fields and
 * nested file details. It also has a local updateData flag. Both VideoBean and its nested
 * VideoJsonBean implement Serializable, so the whole object can be written with Java
 * serialization. No serialVersionUID is declared, so the JVM derives one from the class shape, and
 * adding or removing a field changes it.
 */
package com.cybevel.yidiannew.data;

import java.io.Serializable;

public class VideoBean implements Serializable{

    /**
     * Int status flags: audit, enableDel, isAtten, isDel and isPraise all default to 0 and are
     * never interpreted in this class.
     */
    private int audit;
    private String avatar;
    private int commentNum;
    private int enableDel;
    private int id;
    private int isAtten;
    private int isDel;
    private int isPraise;
    private String nickName;
    /**
     * Independent of isPraise, since the setters only assign, so a like toggle must update both
     * fields.
     */
    private int praiseNum;
    private int src;
    private String srcName;
    private String srcUsername;
    private String title;
    private int userId;
    private String video;
    /**
     * Must itself be Serializable, which VideoJsonBean is; otherwise writing a VideoBean would
     * throw NotSerializableException.
     */
    private VideoJsonBean videoJson;
    private boolean updateData; //是否需要更新单个数据

    public int getAudit() {
        return audit;
    }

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

    public int getIsDel() {
        return isDel;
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

    public VideoJsonBean getVideoJson() {
        return videoJson;
    }

    public boolean isUpdateData() {
        return updateData;
    }

    public void setAudit(int audit) {
        this.audit = audit;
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

    public void setIsDel(int isDel) {
        this.isDel = isDel;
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

    public void setUpdateData(boolean updateData) {
        this.updateData = updateData;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoJson(VideoJsonBean videoJson) {
        this.videoJson = videoJson;
    }

    /**
     * Carries the same fields as UploadVideoData plus int height and width. It is a separate
     * static nested class, so the two types are not interchangeable.
     */
    public static class VideoJsonBean implements Serializable{
        /**
         * bsize : 4005882
         * cover : string
         * duration : string
         * hashCode : string
         * height : 0
         * size : string
         * url : string
         * vid : string
         * width : 0
         */

        private int bsize;
        private String cover;
        private String duration;
        private String hashCode;
        /**
         * Height and width are ints that default to 0 when absent, so any ratio computed from them
         * needs a zero check.
         */
        private int height;
        private String size;
        private String url;
        private String vid;
        private int width;

        public int getBsize() {
            return bsize;
        }

        public String getCover() {
            return cover;
        }

        public String getDuration() {
            return duration;
        }

        public String getHashCode() {
            return hashCode;
        }

        public int getHeight() {
            return height;
        }

        public String getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getVid() {
            return vid;
        }

        public int getWidth() {
            return width;
        }

        public void setBsize(int bsize) {
            this.bsize = bsize;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setHashCode(String hashCode) {
            this.hashCode = hashCode;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
