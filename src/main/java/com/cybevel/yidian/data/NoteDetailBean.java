/*
 * Holds a single note, with its code at the top level and the note itself in the static nested
 * DataBean, which callers reach through getData. Unlike NoteListData.NoteItemBean, createTime is
 * kept as text here. Several fields are typed Object, so their runtime type depends on whatever
 * set them.
 */
package com.cybevel.yidian.data;

/**
 * 笔记详情页
 */

public class NoteDetailBean {

    /**
     * Status code declared on this class itself rather than inherited; its values are not
     * interpreted anywhere in this class.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a NoteDetailBean instance. Every getter returns
     * the stored value unchanged, with no null defaults.
     */
    public static class DataBean {

        private String content;
        private int contentId;
        /**
         * contentTitle, isParise, pariseNum, pastTime and user are declared Object. Callers must
         * check the runtime type with instanceof before casting, and each of these may be null.
         */
        private Object contentTitle;
        /**
         * createTime and updateTime are strings here, not the long used by
         * NoteListData.NoteItemBean, so they cannot be compared numerically without parsing.
         */
        private String createTime;
        private int id;
        private Object isParise;
        private int isPublish;
        private Object pariseNum;
        private Object pastTime;
        private int status;
        private int type;
        private String updateTime;
        private Object user;
        private int userId;

        public String getContent() {
            return content;
        }

        public int getContentId() {
            return contentId;
        }

        public Object getContentTitle() {
            return contentTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public Object getIsParise() {
            return isParise;
        }

        public int getIsPublish() {
            return isPublish;
        }

        public Object getPariseNum() {
            return pariseNum;
        }

        public Object getPastTime() {
            return pastTime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getUser() {
            return user;
        }

        public int getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setContentTitle(Object contentTitle) {
            this.contentTitle = contentTitle;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsParise(Object isParise) {
            this.isParise = isParise;
        }

        public void setIsPublish(int isPublish) {
            this.isPublish = isPublish;
        }

        public void setPariseNum(Object pariseNum) {
            this.pariseNum = pariseNum;
        }

        public void setPastTime(Object pastTime) {
            this.pastTime = pastTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUser(Object user) {
            this.user = user;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
