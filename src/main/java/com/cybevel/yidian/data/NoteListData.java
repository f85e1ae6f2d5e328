/*
 * Adds a list of NoteItemBean rows to BasePageData. Each row carries a note's text, the id and
 * title of the content it belongs to, a long creation time, a pastTime string and a User.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.User;

import java.util.ArrayList;

/**
 * 我的笔记列表
 */

public class NoteListData extends BasePageData {
    private ArrayList<NoteItemBean> items;

    /**
     * When items is null, returns a new empty list that is not kept, so additions to it are lost;
     * otherwise returns the stored list itself.
     */
    public ArrayList<NoteItemBean>getItems(){
        if(items==null){
            return new ArrayList<>();
        }
        return items;
    }

    public void setItems(ArrayList<NoteItemBean> items) {
        this.items = items;
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing NoteListData. pastTime is a
     * String while createTime is a long, so the two are not interchangeable.
     */
    public class NoteItemBean{

        private String content;
        private int contentId;
        private String contentTitle;
        private long createTime;
        private int id;
        private String pastTime;
        private User user;

        public String getContent() {
            return content;
        }

        public int getContentId() {
            return contentId;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getPastTime() {
            return pastTime;
        }

        public User getUser() {
            return user;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPastTime(String pastTime) {
            this.pastTime = pastTime;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }
}
