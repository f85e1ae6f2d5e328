/*
 * Holds one question entry as paired getters and setters over 24 fields with no logic between
 * them. It is Serializable, and the one field that is neither a primitive nor a String,
 * bestAskMsg, is serialized along with it, so that field's type must be serializable too or the
 * value must be null. Unset ints read 0 and unset Strings read null.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class AskContentData implements Serializable {

    private int id;

    private int status;

    private int category_id;

    private int testitems_id;

    private int user_id;

    /**
     * ask_count is a stored number, not counted from anything in this object.
     */
    private int ask_count;

    /**
     * isVip, isCertifiedTeacher and isAssistant are ints, not booleans; nothing here limits their
     * range.
     */
    private int isVip;

    private int isCertifiedTeacher;

    private String content;

    private String user_name;

    private String user_img;

    /**
     * img and small_img are separate Strings set independently; neither is derived from the other.
     */
    private String img;

    /**
     * create_time is kept as a String; no parsing happens here.
     */
    private String create_time;

    /**
     * testitemsName is a String kept apart from testitems_id; nothing keeps the two in step.
     */
    private String testitemsName;

    private String small_img;

    /**
     * img_width and img_height default to 0; an int ratio taken from them, such as img_height /
     * img_width, throws ArithmeticException on an instance where the width was never set.
     */
    private int img_width;

    private int img_height;

    /**
     * Held by reference; the setter stores the given object, so later changes to it show through
     * the getter, and null is accepted.
     */
    private BestAskMsg bestAskMsg;

    /**
     * question_id is stored apart from id; no accessor links them.
     */
    private int question_id;

    private int isAssistant;

    private int level;

    private String testpaperName;

    /**
     * reward_gold and reward_status are independent ints; setting one does not change the other.
     */
    private int reward_gold;

    private int reward_status;

    public int getAsk_count() {
        return ask_count;
    }

    public BestAskMsg getBestAskMsg() {
        return bestAskMsg;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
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

    public int getLevel() {
        return level;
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

    public String getSmall_img() {
        return small_img;
    }

    public int getStatus() {
        return status;
    }

    public String getTestitemsName() {
        return testitemsName;
    }

    public int getTestitems_id() {
        return testitems_id;
    }

    public String getTestpaperName() {
        return testpaperName;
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

    public void setAsk_count(int ask_count) {
        this.ask_count = ask_count;
    }

    public void setBestAskMsg(BestAskMsg bestAskMsg) {
        this.bestAskMsg = bestAskMsg;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public void setLevel(int level) {
        this.level = level;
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

    public void setSmall_img(String small_img) {
        this.small_img = small_img;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestitemsName(String testitemsName) {
        this.testitemsName = testitemsName;
    }

    public void setTestitems_id(int testitems_id) {
        this.testitems_id = testitems_id;
    }

    public void setTestpaperName(String testpaperName) {
        this.testpaperName = testpaperName;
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

    /**
     * Prints 16 of the 24 fields; img_width, img_height, question_id, isAssistant, level,
     * testpaperName, reward_gold and reward_status are left out, while bestAskMsg is printed
     * through its own toString, or as the text null when unset.
     */
    @Override
    public String toString() {
        return "AskContentData{" +
                "id=" + id +
                ", status=" + status +
                ", category_id=" + category_id +
                ", testitems_id=" + testitems_id +
                ", user_id=" + user_id +
                ", ask_count=" + ask_count +
                ", isVip=" + isVip +
                ", isCertifiedTeacher=" + isCertifiedTeacher +
                ", content='" + content + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_img='" + user_img + '\'' +
                ", img='" + img + '\'' +
                ", create_time='" + create_time + '\'' +
                ", testitemsName='" + testitemsName + '\'' +
                ", small_img='" + small_img + '\'' +
                ", bestAskMsg=" + bestAskMsg +
                '}';
    }
}
