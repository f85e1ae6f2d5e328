/*
 * Bundles the values for posting a message under a question. One form is a reply, naming the
 * followed message, the target user and a first id; the other is a plain post carrying an image.
 * The two static factories choose between private constructors, while the public no-arg
 * constructor and the setters let a caller fill fields one by one. Any field a factory does not
 * set stays at 0 or null.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverAddMsg {
    private String content;
    private int followId;
    private int questionId;
    private int to_user_id;
    private String to_user_name;
    private String img;
    private String first_id;

    /**
     * Leaves every field at 0 or null for the setters to fill.
     */
    public DeliverAddMsg(){

    }

    /**
     * Reply form; img stays null.
     */
    private DeliverAddMsg(int questionId, String content, int followId, int to_user_id, String to_user_name, String first_id) {
        this.questionId = questionId;
        this.content = content;
        this.followId = followId;
        this.to_user_id = to_user_id;
        this.to_user_name = to_user_name;
        this.first_id = first_id;
    }

    /**
     * Image form; followId and to_user_id stay 0, and to_user_name and first_id stay null.
     */
    private DeliverAddMsg(int questionId, String content,String img){
        this.questionId = questionId;
        this.content = content;
        this.img = img;
    }

    /**
     * Sets the reply fields and the image together.
     */
    private DeliverAddMsg(int questionId, String content,String img, int followId, int to_user_id, String to_user_name, String first_id) {
        this.questionId = questionId;
        this.content = content;
        this.img = img;
        this.followId = followId;
        this.to_user_id = to_user_id;
        this.to_user_name = to_user_name;
        this.first_id = first_id;
    }

    /**
     * first_id is a String while the other ids are ints, so it is passed as text. For example,
     * createDeliver(12, "hi", 5, 7, "n", "3") stores questionId 12 and followId 5, and leaves img
     * null.
     */
    public static DeliverAddMsg createDeliver(int questionId, String content, int followId, int to_user_id, String to_user_name, String first_id) {
        return new DeliverAddMsg(questionId, content, followId, to_user_id, to_user_name, first_id);
    }

    /**
     * Leaves followId and to_user_id at 0, and to_user_name and first_id null.
     */
    public static DeliverAddMsg createDeliverImg(int questionId, String content,String img) {
        return new DeliverAddMsg(questionId, content, img);
    }

    public String getContent() {
        return content;
    }

    public String getFirst_id() {
        return first_id;
    }

    public int getFollowId() {
        return followId;
    }

    public String getImg() {
        return img;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFirst_id(String first_id) {
        this.first_id = first_id;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }
}
