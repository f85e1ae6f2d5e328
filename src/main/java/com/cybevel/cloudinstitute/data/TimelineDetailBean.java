/*
 * Holds one parsed detail response as plain fields with getters and setters and no other logic.
 * The outer object keeps a result code, five more int counters or flags, and two lists: one of
 * TimelineUpdatingCommentBean.AskMsgPageBean.ListBean entries and one of TimelineLikeUserBean. The
 * nested AskBean keeps the single record those counters and lists come with. The SerializedName
 * import shows Gson maps JSON onto these fields by name. Gson writes fields directly and skips the
 * setters, so an absent key leaves an int at 0, a boolean at false and a reference at null.
 */
package com.cybevel.cloudinstitute.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike TimelineUpdatingCommentBean and its nested types, neither this class nor AskBean
 * implements Serializable. Writing an instance with Java object serialization throws
 * NotSerializableException.
 */
public class TimelineDetailBean {
    private AskBean ask;
    /**
     * Shares its element type with TimelineUpdatingCommentBean, so adding or renaming a field in
     * ListBean also changes what is read into this list. It is null when the key is missing, since
     * no empty list is created.
     */
    private List<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> msgPage;
    private List<TimelineLikeUserBean> topPage;
    /**
     * Stored as sent and never derived from msgPage. Nothing here keeps msgSum equal to
     * msgPage.size(), so a page of 10 entries can arrive with msgSum 37.
     */
    private int msgSum;
    /**
     * Likewise kept apart from topPage.size(); the two are set independently.
     */
    private int topSum;
    private int topState;
    /**
     * Under Gson's default naming the field name is the JSON key. Renaming this snake_case field
     * without adding a SerializedName would stop the video_activity_switch value from being read.
     */
    private int video_activity_switch;
    /**
     * Left at 0 when the key is missing, so callers cannot tell a missing code from a sent 0.
     */
    private int code;
    /**
     * A counter separate from msgSum; neither value is checked against the other or against the
     * list.
     */
    private int commentSum;

    /**
     * Null when the response carried no ask object, so callers must check it before reading its
     * fields.
     */
    public AskBean getAsk() {
        return ask;
    }

    public int getCode() {
        return code;
    }

    public int getCommentSum() {
        return commentSum;
    }

    public List<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> getMsgPage() {
        return msgPage;
    }

    public int getMsgSum() {
        return msgSum;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * bean.
     */
    public List<TimelineLikeUserBean> getTopPage() {
        return topPage;
    }

    public int getTopState() {
        return topState;
    }

    public int getTopSum() {
        return topSum;
    }

    public int getVideo_activity_switch() {
        return video_activity_switch;
    }

    public void setAsk(AskBean ask) {
        this.ask = ask;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCommentSum(int commentSum) {
        this.commentSum = commentSum;
    }

    public void setMsgPage(List<TimelineUpdatingCommentBean.AskMsgPageBean.ListBean> msgPage) {
        this.msgPage = msgPage;
    }

    public void setMsgSum(int msgSum) {
        this.msgSum = msgSum;
    }

    public void setTopPage(List<TimelineLikeUserBean> topPage) {
        this.topPage = topPage;
    }

    public void setTopState(int topState) {
        this.topState = topState;
    }

    public void setTopSum(int topSum) {
        this.topSum = topSum;
    }

    public void setVideo_activity_switch(int video_activity_switch) {
        this.video_activity_switch = video_activity_switch;
    }

    /**
     * Flat record with one field per JSON key. Every field is optional, so a sparse JSON object
     * yields a mostly zero-and-null AskBean rather than an error.
     */
    public static class AskBean {
        private int ask_count;
        private int user_id;
        private String user_img;
        private int category_id;
        private String user_name;
        private int testitems_id;
        private int question_id;
        private String college_name;
        private int essential;
        private String content;
        private int id;
        private int status;
        private String second_category;
        private int isCertifiedTeacher;
        /**
         * Declared as Object, so Gson builds whatever shape the JSON value has. A string stays a
         * String, a number becomes a Double (3 arrives as 3.0), an array becomes a List and an
         * object becomes a Map. Callers must check the runtime type before casting.
         */
        private Object at;
        private String major_name;
        private int level;
        private int msg_count;
        private int show_status;
        private int type;
        private String img;
        private String note_title;
        private String small_img;
        private String video_info;
        private String img_info;
        private String app_key;
        private int is_top;
        /**
         * Height and the width below both default to 0 when absent. Because they are ints, 640 /
         * 480 evaluates to 1, so any ratio of the two needs a floating-point cast and a zero
         * check.
         */
        private int img_height;
        private int testpaper_id;
        private int img_width;
        private int isVip;
        private int top_count;
        private int reward_status;
        private int isAssistant;
        private int top_status;
        /**
         * A String kept independently of the int level above; nothing here converts between the
         * two or reconciles them.
         */
        private String levels;
        private int reward_gold;
        private int note_type;
        /**
         * Kept as the raw string from the response; no parsing, format check or time zone handling
         * happens here.
         */
        private String create_time;
        /**
         * Gson fills follow_state from the JSON key state, so a key named follow_state is ignored.
         * The getter and setter keep the Java name.
         */
        @SerializedName("state")
        private int follow_state;
        /**
         * The JSON key is the field name isAskShare, while the accessors drop the prefix as
         * isAskShare() and setAskShare(). The value is false when the key is absent.
         */
        private boolean isAskShare;
        private TimelineDataBean.ShareInfoBean shareInfo;
        private List<TimelineDataBean.TimelineBean.AtUser> atsUserList;
        /**
         * Declared as ArrayList rather than List, so Gson creates an ArrayList here and
         * setTopic_list accepts only ArrayList instances. The field is null when the key is
         * missing.
         */
        private ArrayList<TopicModelTemp> topic_list;

        public String getApp_key() {
            return app_key;
        }

        public int getAsk_count() {
            return ask_count;
        }

        public Object getAt() {
            return at;
        }

        public List<TimelineDataBean.TimelineBean.AtUser> getAtsUserList() {
            return atsUserList;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCollege_name() {
            return college_name;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getEssential() {
            return essential;
        }

        public int getFollow_state() {
            return follow_state;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getImg_height() {
            return img_height;
        }

        public String getImg_info() {
            return img_info;
        }

        public int getImg_width() {
            return img_width;
        }

        public int getIsAssistant() {
            return isAssistant;
        }

        public int getIsCertifiedTeacher() {
            return isCertifiedTeacher;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getIs_top() {
            return is_top;
        }

        public int getLevel() {
            return level;
        }

        public String getLevels() {
            return levels;
        }

        public String getMajor_name() {
            return major_name;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public String getNote_title() {
            return note_title;
        }

        public int getNote_type() {
            return note_type;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public int getReward_gold() {
            return reward_gold;
        }

        public int getReward_status() {
            return reward_status;
        }

        public String getSecond_category() {
            return second_category;
        }

        public TimelineDataBean.ShareInfoBean getShareInfo() {
            return shareInfo;
        }

        public int getShow_status() {
            return show_status;
        }

        public String getSmall_img() {
            return small_img;
        }

        public int getStatus() {
            return status;
        }

        public int getTestitems_id() {
            return testitems_id;
        }

        public int getTestpaper_id() {
            return testpaper_id;
        }

        public int getTop_count() {
            return top_count;
        }

        public int getTop_status() {
            return top_status;
        }

        public ArrayList<TopicModelTemp> getTopic_list() {
            return topic_list;
        }

        public int getType() {
            return type;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getVideo_info() {
            return video_info;
        }

        public boolean isAskShare() {
            return isAskShare;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        /**
         * Assigns the isAskShare field; the method name follows the bean convention for a boolean
         * property named askShare.
         */
        public void setAskShare(boolean askShare) {
            isAskShare = askShare;
        }

        public void setAsk_count(int ask_count) {
            this.ask_count = ask_count;
        }

        public void setAt(Object at) {
            this.at = at;
        }

        public void setAtsUserList(List<TimelineDataBean.TimelineBean.AtUser> atsUserList) {
            this.atsUserList = atsUserList;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCollege_name(String college_name) {
            this.college_name = college_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEssential(int essential) {
            this.essential = essential;
        }

        public void setFollow_state(int follow_state) {
            this.follow_state = follow_state;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImg_height(int img_height) {
            this.img_height = img_height;
        }

        public void setImg_info(String img_info) {
            this.img_info = img_info;
        }

        public void setImg_width(int img_width) {
            this.img_width = img_width;
        }

        public void setIsAssistant(int isAssistant) {
            this.isAssistant = isAssistant;
        }

        public void setIsCertifiedTeacher(int isCertifiedTeacher) {
            this.isCertifiedTeacher = isCertifiedTeacher;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public void setMajor_name(String major_name) {
            this.major_name = major_name;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }

        public void setNote_title(String note_title) {
            this.note_title = note_title;
        }

        public void setNote_type(int note_type) {
            this.note_type = note_type;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public void setReward_gold(int reward_gold) {
            this.reward_gold = reward_gold;
        }

        public void setReward_status(int reward_status) {
            this.reward_status = reward_status;
        }

        public void setSecond_category(String second_category) {
            this.second_category = second_category;
        }

        public void setShareInfo(TimelineDataBean.ShareInfoBean shareInfo) {
            this.shareInfo = shareInfo;
        }

        public void setShow_status(int show_status) {
            this.show_status = show_status;
        }

        public void setSmall_img(String small_img) {
            this.small_img = small_img;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTestitems_id(int testitems_id) {
            this.testitems_id = testitems_id;
        }

        public void setTestpaper_id(int testpaper_id) {
            this.testpaper_id = testpaper_id;
        }

        public void setTop_count(int top_count) {
            this.top_count = top_count;
        }

        public void setTop_status(int top_status) {
            this.top_status = top_status;
        }

        public void setTopic_list(ArrayList<TopicModelTemp> topic_list) {
            this.topic_list = topic_list;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setVideo_info(String video_info) {
            this.video_info = video_info;
        }
    }
}
