/*
 * Carries one page of user search hits split into two lists of AttentionUserBean, attentionUser
 * and noAttentionUser, plus lastPage, which tells whether this page is the last one.
 */
package com.cybevel.cloudinstitute.data;

import java.util.ArrayList;

/**
 * 搜索用户（data下面）
 */

public class SearchUserData extends Base {

    /**
     * Both lists stay null until their setters run, and the getters return the stored list itself,
     * so changes made through a returned list show up in this object.
     */
    private ArrayList<AttentionUserBean> attentionUser;
    private ArrayList<AttentionUserBean> noAttentionUser;
    private boolean lastPage;

    public ArrayList<AttentionUserBean> getAttentionUser() {
        return attentionUser;
    }

    public ArrayList<AttentionUserBean> getNoAttentionUser() {
        return noAttentionUser;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setAttentionUser(ArrayList<AttentionUserBean> attentionUser) {
        this.attentionUser = attentionUser;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setNoAttentionUser(ArrayList<AttentionUserBean> noAttentionUser) {
        this.noAttentionUser = noAttentionUser;
    }

    /**
     * Static nested class, so entries can be created without an outer SearchUserData; state is a
     * plain int whose values are not interpreted here.
     */
    public static class AttentionUserBean {

        private String avatar;
        private String name;
        private int state;
        private int uid;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }

        public int getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
