/*
 * Groups one detail response: a code, counts and flags, plus three nested objects, askMsgPage,
 * askInfo and acceptMsg, each held by reference and null until set. It does not implement
 * Serializable. Several fields, such as testitemsName, testpaperName, isAttention and question_id,
 * also exist on AskInfoData, and nothing here copies values between the two, so each side holds
 * only what was set on it.
 */
package com.cybevel.cloudinstitute.data;

public class AskDetailData {

    private int isAttention;

    /**
     * msgTotalCount is stored as given, not counted from askMsgPage.
     */
    private int msgTotalCount;

    /**
     * code is a plain int; nothing here checks or interprets it.
     */
    private int code;

    private AskMsgPageData askMsgPage;

    private AskInfoData askInfo;

    private AskCommentData acceptMsg;

    /**
     * beginTime is kept as a String with no parsing.
     */
    private String beginTime;

    /**
     * testitemsId is camel-case here while AskInfoData uses testitems_id, so values must be moved
     * between them explicitly if both are needed.
     */
    private int testitemsId;

    private String testitemsName;

    private String testpaperName;

    /**
     * questionId and question_id are two separate fields with separate accessors; setting one
     * leaves the other at its old value, 0 if never set.
     */
    private int questionId;

    private int question_id;

    /**
     * myIsCertifiedTeacher is an int flag, not a boolean, with no range check.
     */
    private int myIsCertifiedTeacher;

    private int reward_status;

    private int user_id;

    public AskCommentData getAcceptMsg() {
        return acceptMsg;
    }

    public AskInfoData getAskInfo() {
        return askInfo;
    }

    public AskMsgPageData getAskMsgPage() {
        return askMsgPage;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getCode() {
        return code;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getMsgTotalCount() {
        return msgTotalCount;
    }

    public int getMyIsCertifiedTeacher() {
        return myIsCertifiedTeacher;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public int getReward_status() {
        return reward_status;
    }

    public int getTestitemsId() {
        return testitemsId;
    }

    public String getTestitemsName() {
        return testitemsName;
    }

    public String getTestpaperName() {
        return testpaperName;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAcceptMsg(AskCommentData acceptMsg) {
        this.acceptMsg = acceptMsg;
    }

    public void setAskInfo(AskInfoData askInfo) {
        this.askInfo = askInfo;
    }

    public void setAskMsgPage(AskMsgPageData askMsgPage) {
        this.askMsgPage = askMsgPage;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setMsgTotalCount(int msgTotalCount) {
        this.msgTotalCount = msgTotalCount;
    }

    public void setMyIsCertifiedTeacher(int myIsCertifiedTeacher) {
        this.myIsCertifiedTeacher = myIsCertifiedTeacher;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setReward_status(int reward_status) {
        this.reward_status = reward_status;
    }

    public void setTestitemsId(int testitemsId) {
        this.testitemsId = testitemsId;
    }

    public void setTestitemsName(String testitemsName) {
        this.testitemsName = testitemsName;
    }

    public void setTestpaperName(String testpaperName) {
        this.testpaperName = testpaperName;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Prints every field but user_id; askMsgPage, askInfo and acceptMsg go through their own
     * toString, so the text nests AskInfoData's and AskCommentData's output, or shows null for any
     * unset one.
     */
    @Override
    public String toString() {
        return "AskDetailData{" +
                "isAttention=" + isAttention +
                ", msgTotalCount=" + msgTotalCount +
                ", code=" + code +
                ", askMsgPage=" + askMsgPage +
                ", askInfo=" + askInfo +
                ", acceptMsg=" + acceptMsg +
                ", beginTime='" + beginTime + '\'' +
                ", testitemsId=" + testitemsId +
                ", testitemsName='" + testitemsName + '\'' +
                ", testpaperName='" + testpaperName + '\'' +
                ", questionId=" + questionId +
                ", question_id=" + question_id +
                ", myIsCertifiedTeacher=" + myIsCertifiedTeacher +
                ", reward_status=" + reward_status +
                '}';
    }
}
