/*
 * Holds the full record of one question as 35 private fields with paired getters and setters and
 * no logic between them, so each getter returns the last value set. All fields are ints or
 * Strings, which lets the Serializable instance serialize without help; unset ints read 0 and
 * unset Strings read null. Its toString covers the first 28 declared fields and stops at
 * isAssistant.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class AskInfoData implements Serializable {

    /**
     * content holds text as given; no trimming or length check happens here.
     */
    private String content;

    private String user_name;

    private String user_img;

    private String create_time;

    /**
     * img and small_img are set independently; neither is derived from the other.
     */
    private String img;

    private String small_img;

    /**
     * testitemsName and testpaperName are plain Strings; nothing keeps testitemsName in step with
     * testitems_id.
     */
    private String testitemsName;

    private String testpaperName;

    private int id;

    /**
     * status and type are plain ints; nothing here maps them to meanings.
     */
    private int status;

    private int category_id;

    /**
     * user_id and category_id are stored as given; no lookup happens here.
     */
    private int user_id;

    private int testitems_id;

    /**
     * ask_count is stored, not counted from anything in this object.
     */
    private int ask_count;

    /**
     * isAttention is an int, not a boolean, and has no range check.
     */
    private int isAttention;

    private int type;

    /**
     * question_id and questionId are two independent fields; setting one leaves the other
     * unchanged, 0 if never set, so a reader must know which one the producer filled.
     */
    private int question_id;

    private int questionId;

    /**
     * myIsVip, myIsCertifiedTeacher and myIsAssistant sit beside isVip, isCertifiedTeacher and
     * isAssistant as separate ints; no accessor derives one group from the other.
     */
    private int myIsVip;

    private int myIsCertifiedTeacher;

    private int myIsAssistant;

    /**
     * delStatus and editStatus are plain ints stored as given; nothing here acts on them.
     */
    private int delStatus;

    private int editStatus;

    /**
     * reward_gold and reward_status are independent; a nonzero gold value does not set the status.
     */
    private int reward_gold;

    private int reward_status;

    private int isVip;

    private int isCertifiedTeacher;

    private int isAssistant;

    /**
     * major_name, college_name and second_category, and every field declared after them, are left
     * out of toString.
     */
    private String major_name;

    private String college_name;

    private String second_category;

    /**
     * img_width and img_height default to 0, so a ratio such as img_height / img_width in int
     * arithmetic throws ArithmeticException when the width was never set; with width 200 and
     * height 100 it gives 0, not 0.5.
     */
    private int img_width;

    private int img_height;

    /**
     * level is an int stored as given, with no bounds.
     */
    private int level;

    /**
     * vipIntroducePath is a String stored as given; this class neither checks nor opens it.
     */
    private String vipIntroducePath;

    public int getAsk_count() {
        return ask_count;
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

    /**
     * create_time stays a String; no date parsing happens in the getter.
     */
    public String getCreate_time() {
        return create_time;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public int getEditStatus() {
        return editStatus;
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

    public int getIsAttention() {
        return isAttention;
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

    public String getMajor_name() {
        return major_name;
    }

    public int getMyIsAssistant() {
        return myIsAssistant;
    }

    public int getMyIsCertifiedTeacher() {
        return myIsCertifiedTeacher;
    }

    public int getMyIsVip() {
        return myIsVip;
    }

    public int getQuestionId() {
        return questionId;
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

    public String getVipIntroducePath() {
        return vipIntroducePath;
    }

    public void setAsk_count(int ask_count) {
        this.ask_count = ask_count;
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

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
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

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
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

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public void setMyIsAssistant(int myIsAssistant) {
        this.myIsAssistant = myIsAssistant;
    }

    public void setMyIsCertifiedTeacher(int myIsCertifiedTeacher) {
        this.myIsCertifiedTeacher = myIsCertifiedTeacher;
    }

    public void setMyIsVip(int myIsVip) {
        this.myIsVip = myIsVip;
    }

    /**
     * Writes only questionId; question_id keeps its own value.
     */
    public void setQuestionId(int questionId) {
        this.questionId = questionId;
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

    public void setVipIntroducePath(String vipIntroducePath) {
        this.vipIntroducePath = vipIntroducePath;
    }

    /**
     * Builds its text by string concatenation, so null Strings print as 'null' inside quotes, e.g.
     * content='null' on a fresh instance, and unset ints print as 0.
     */
    @Override
    public String toString() {
        return "AskInfoData{" +
                "content='" + content + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_img='" + user_img + '\'' +
                ", create_time='" + create_time + '\'' +
                ", img='" + img + '\'' +
                ", small_img='" + small_img + '\'' +
                ", testitemsName='" + testitemsName + '\'' +
                ", testpaperName='" + testpaperName + '\'' +
                ", id=" + id +
                ", status=" + status +
                ", category_id=" + category_id +
                ", user_id=" + user_id +
                ", testitems_id=" + testitems_id +
                ", ask_count=" + ask_count +
                ", isAttention=" + isAttention +
                ", type=" + type +
                ", question_id=" + question_id +
                ", questionId=" + questionId +
                ", myIsVip=" + myIsVip +
                ", myIsCertifiedTeacher=" + myIsCertifiedTeacher +
                ", myIsAssistant=" + myIsAssistant +
                ", delStatus=" + delStatus +
                ", editStatus=" + editStatus +
                ", reward_gold=" + reward_gold +
                ", reward_status=" + reward_status +
                ", isVip=" + isVip +
                ", isCertifiedTeacher=" + isCertifiedTeacher +
                ", isAssistant=" + isAssistant +
                '}';
    }
}
