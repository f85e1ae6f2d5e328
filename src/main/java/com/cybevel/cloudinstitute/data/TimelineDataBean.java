/*
 * Holds the serializable data classes for one timeline item. TimelineBean carries the post, its
 * author fields, its counters and its media strings, and links to nested AtUser, FollowUserBean
 * and TopicModelTemp entries and to one ShareInfoBean. That ShareInfoBean in turn points to a
 * ShareInfoSummaryBean. The outer class has no state of its own and only namespaces these static
 * nested types. Every type is a plain mutable holder with no logic, so each value is exactly what
 * was last stored, and any field never filled stays at 0, false or null.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Timeline item shapes of the older timeline API; util.TimelineDataMapper converts them to and
 * from TimeLineNewDataBean.
 */
public class TimelineDataBean implements Serializable {

    /**
     * Every nested type implements Serializable and none declares a serialVersionUID, so Java
     * serialization derives the version id from the class shape. Adding, removing or retyping a
     * field here therefore makes items serialized earlier fail to read back. Serializing an
     * instance also requires every referenced object, including the TopicModelTemp entries, to be
     * serializable.
     */
    public static class TimelineBean implements Serializable {
        /**
         * Unlike the other fields this one is public and has no getter, so callers read it
         * directly; setFollow is only a second way to write it, and it starts as false.
         */
        public boolean follow;
        private int id;
        private int user_id;
        private int show_status;
        private int note_type;
        private int identity_type;
        private int isCertifiedTeacher;
        /**
         * Kept as an int, while commentCount below is a String, so the two counters can't be
         * compared or added without parsing commentCount first.
         */
        private int praiseCount;
        private int isAssistant;
        private int top_status;
        private int dtype;
        private int isVip;
        private int role;
        private String content;
        private String img;
        private String college_name;
        private String second_category;
        private String create_time;
        private String img_info;
        private String nick_name;
        private String commentCount;
        private String major_name;
        private String avatar;
        private String levels;
        private String video_info;
        private String questionOrContent;
        private String at;
        private List<FollowUserBean> praiseList;
        private List<AtUser> atsUserList;
        private ArrayList<TopicModelTemp> topic_list;
        private ShareInfoBean shareInfo;

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getShow_status() {
            return show_status;
        }

        public void setShow_status(int show_status) {
            this.show_status = show_status;
        }

        public int getNote_type() {
            return note_type;
        }

        public void setNote_type(int note_type) {
            this.note_type = note_type;
        }

        public int getIdentity_type() {
            return identity_type;
        }

        public void setIdentity_type(int identity_type) {
            this.identity_type = identity_type;
        }

        public int getIsCertifiedTeacher() {
            return isCertifiedTeacher;
        }

        public void setIsCertifiedTeacher(int isCertifiedTeacher) {
            this.isCertifiedTeacher = isCertifiedTeacher;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getIsAssistant() {
            return isAssistant;
        }

        public void setIsAssistant(int isAssistant) {
            this.isAssistant = isAssistant;
        }

        public int getTop_status() {
            return top_status;
        }

        public void setTop_status(int top_status) {
            this.top_status = top_status;
        }

        public int getDtype() {
            return dtype;
        }

        public void setDtype(int dtype) {
            this.dtype = dtype;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        /**
         * The class has no setter for role, questionOrContent, at, the three lists or shareInfo,
         * so its own methods never change them, and a freshly constructed item reports 0 or null
         * for each.
         */
        public int getRole() {
            return role;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCollege_name() {
            return college_name;
        }

        public void setCollege_name(String college_name) {
            this.college_name = college_name;
        }

        public String getSecond_category() {
            return second_category;
        }

        public void setSecond_category(String second_category) {
            this.second_category = second_category;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getImg_info() {
            return img_info;
        }

        public void setImg_info(String img_info) {
            this.img_info = img_info;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getMajor_name() {
            return major_name;
        }

        public void setMajor_name(String major_name) {
            this.major_name = major_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLevels() {
            return levels;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public String getVideo_info() {
            return video_info;
        }

        public void setVideo_info(String video_info) {
            this.video_info = video_info;
        }

        public String getQuestionOrContent() {
            return questionOrContent;
        }

        public String getAt() {
            return at;
        }

        /**
         * The three list getters return the stored lists themselves, not copies, so a caller that
         * edits a returned list changes this item. Each list is null until something assigns it,
         * because nothing here initializes it.
         */
        public List<FollowUserBean> getPraiseList() {
            return praiseList;
        }

        public List<AtUser> getAtsUserList() {
            return atsUserList;
        }

        public ArrayList<TopicModelTemp> getTopic_list() {
            return topic_list;
        }

        public ShareInfoBean getShareInfo() {
            return shareInfo;
        }

        /**
         * One mentioned user, identified by id and nick_name and kept in atsUserList. Nothing in
         * this class keeps atsUserList consistent with the separate at string.
         */
        public static class AtUser implements Serializable {
            private int id;
            private String nick_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }
        }
    }

    /**
     * Declares no fields, so an instance carries no data of its own; the only information
     * praiseList gives is its size, and nothing ties that size to praiseCount.
     */
    public static class FollowUserBean implements Serializable {
    }

    /**
     * timeline_id is a public field used directly, with no accessor. url, group_type, tagId and
     * time have getters only, so this class's methods never change them. key_id, type, title,
     * unlock, msg and shareSummary can be changed through setters.
     */
    public static class ShareInfoBean implements Serializable {
        public int timeline_id;
        private int key_id;
        private int type;
        private String title;
        private boolean unlock;
        private String msg;
        private String url;
        private int group_type;
        private int tagId;
        private int time;
        private ShareInfoSummaryBean shareSummary;

        public int getKey_id() {
            return key_id;
        }

        public void setKey_id(int key_id) {
            this.key_id = key_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean getUnlock() {
            return unlock;
        }

        public void setUnlock(boolean unlock) {
            this.unlock = unlock;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getUrl() {
            return url;
        }

        public int getGroup_type() {
            return group_type;
        }

        public int getTagId() {
            return tagId;
        }

        public int getTime() {
            return time;
        }

        public ShareInfoSummaryBean getShareSummary() {
            return shareSummary;
        }

        public void setShareSummary(ShareInfoSummaryBean shareSummary) {
            this.shareSummary = shareSummary;
        }
    }

    /**
     * price and sale are stored as text, so any arithmetic or comparison on them needs the caller
     * to parse them, and a value that isn't numeric is kept exactly as given.
     */
    public static class ShareInfoSummaryBean implements Serializable {
        private String img;
        private String price;
        private String sale;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSale() {
            return sale;
        }

        public void setSale(String sale) {
            this.sale = sale;
        }
    }
}
