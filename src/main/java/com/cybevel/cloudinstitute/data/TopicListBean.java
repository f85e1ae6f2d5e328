/*
 * Holds a topic list response: an integer code, one newest entry and a list of entries, all of
 * type TopicListBeanInner. The setters store the references they are given and the getters return
 * them, with no checks or copying.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;

public class TopicListBean {

    private int code;

    private TopicListBeanInner newest;

    /**
     * getTopicList returns this same list object, so changes a caller makes to it also change this
     * bean. It is null until setTopicList is called.
     */
    private ArrayList<TopicListBeanInner> topicList;

    public void setCode(int code) {
        this.code = code;
    }

    public void setNewest(TopicListBeanInner newest) {
        this.newest = newest;
    }

    public void setTopicList(ArrayList<TopicListBeanInner> topicList) {
        this.topicList = topicList;
    }

    public int getCode() {
        return code;
    }

    public TopicListBeanInner getNewest() {
        return newest;
    }

    public ArrayList<TopicListBeanInner> getTopicList() {
        return topicList;
    }

    /**
     * Describes one topic entry. It is a static nested class that implements Serializable, so it
     * can be serialized without the outer TopicListBean, which does not implement Serializable.
     */
    public static class TopicListBeanInner implements Serializable {

        private String describe;
        private int id;
        private String img;
        private int msg_count;
        private String name;
        private int user_id;
        /**
         * Each new entry starts with viewType set to 2, and keeps it until setViewType replaces
         * it.
         */
        private int viewType = 2;

        public String getDescribe() {
            return describe;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public String getName() {
            return name;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getViewType() {
            return viewType;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }
}
