/*
 * Plain data holder for an aggregated item: counts, text fields, one AudioBean, a status, and two
 * nested lists of Content items and YTutorsBean entries. Each field has its own getter and setter,
 * and no method does more than read or write a field apart from Content.toString.
 */
package com.cybevel.yidian.data;

import com.cybevel.yidiannew.data.AudioBean;

import java.util.List;

/**
 * 项目：YiDian
 * 描述：聚合数据bean
 */

public class AggregationsBean {

    private int id;
    private String title;
    private String classification;
    private String keyword;
    private String content;
    private int studyNumber;
    private int contentNumber;
    /**
     * Uses AudioBean from a separate data package, not a type defined in this class.
     */
    private AudioBean ycontent;
    private int status;
    /**
     * Both list fields are null until set, and the getters return the stored list itself, so
     * changes made through it show in this object.
     */
    private List<Content> contents;
    /**
     * Backs two getter and setter pairs, getYTutors/setYTutors and getyTutors/setyTutors, which
     * read and write this one field.
     */
    private List<YTutorsBean> yTutors;
    /**
     * Read through isShowTag() and written through setShowTag(); it defaults to false.
     */
    private boolean isShowTag;

    public String getClassification() {
        return classification;
    }

    public String getContent() {
        return content;
    }

    public int getContentNumber() {
        return contentNumber;
    }

    public List<Content> getContents() {
        return contents;
    }

    public int getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getStatus() {
        return status;
    }

    public int getStudyNumber() {
        return studyNumber;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Same field as getyTutors below; either name returns the identical list.
     */
    public List<YTutorsBean> getYTutors() {
        return yTutors;
    }

    public AudioBean getYcontent() {
        return ycontent;
    }

    public List<YTutorsBean> getyTutors() {
        return yTutors;
    }

    public boolean isShowTag() {
        return isShowTag;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentNumber(int contentNumber) {
        this.contentNumber = contentNumber;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setShowTag(boolean showTag) {
        isShowTag = showTag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudyNumber(int studyNumber) {
        this.studyNumber = studyNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYTutors(List<YTutorsBean> yTutors) {
        this.yTutors = yTutors;
    }

    public void setYcontent(AudioBean ycontent) {
        this.ycontent = ycontent;
    }

    /**
     * Writes the same field as setYTutors, so whichever runs last wins.
     */
    public void setyTutors(List<YTutorsBean> yTutors) {
        this.yTutors = yTutors;
    }

    /**
     * Static nested entry with id, name and headimgurl; it can be created without an
     * AggregationsBean.
     */
    public static class YTutorsBean {

        private int id;
        private String name;
        private String headimgurl;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Static nested item of the contents list; its audio field is a plain String, unlike the outer
     * ycontent.
     */
    public static class Content {

        private int id;
        private String title;
        private String authorName;
        private String authorPhoto;
        private String audio;
        private int combinationId;

        public String getAudio() {
            return audio;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorPhoto() {
            return authorPhoto;
        }

        public int getCombinationId() {
            return combinationId;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorPhoto(String authorPhoto) {
            this.authorPhoto = authorPhoto;
        }

        public void setCombinationId(int combinationId) {
            this.combinationId = combinationId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Prints only the id, so an item with id 42 prints "42", and two items with the same id
         * print alike.
         */
        @Override
        public String toString() {
            return String.valueOf(id);
        }
    }
}
