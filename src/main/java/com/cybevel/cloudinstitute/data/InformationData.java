/*
 * Mutable record with a sender side (the from_user_ fields), a receiver side (the to_user_
 * fields), and content, title, type, status and several int flags. Thirteen fields are public and
 * also have getters and setters, so they can be changed either directly or through the setters,
 * and both paths write the same field. The other seven fields are private and reachable only
 * through their accessors. toString gives a one-line text form of most of the fields.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class InformationData implements Serializable {
    /**
     * Flag-like ints with no range check. They start at 0 until set, and any int value passes
     * through unchanged.
     */
    private int isCertifiedTeacher;
    private int isVip;
    /**
     * Public, so code elsewhere can assign it directly without calling setId; getId reads whatever
     * was last written by either path.
     */
    public int id;
    public int to_user_id;
    public int from_user_id;
    public int status;
    public int type;
    public int key_id;
    public String content;
    public String title;
    public String from_user_name;
    public String create_time;
    public String from_user_img;
    public String to_user_name;
    public String to_user_img;
    private int look_detail_type;
    /**
     * Starts null until setUrl runs, and nothing here checks its format.
     */
    private String url;
    private int isDynamic;
    /**
     * A separate image value from from_user_img and to_user_img; setting one does not affect the
     * others.
     */
    private String img;
    private int isAssistant;

    @Override
    public String toString() {
        // Prints 15 fields but leaves out look_detail_type, url, isDynamic, img and isAssistant,
        // so those have to be read through their getters when checking an instance. String fields
        // that are still null print as the text null inside quotes.
        return "InformationData{" +
                "isVip=" + isVip +
                ", isCertifiedTeacher=" + isCertifiedTeacher +
                ", id=" + id +
                ", to_user_id=" + to_user_id +
                ", from_user_id=" + from_user_id +
                ", status=" + status +
                ", type=" + type +
                ", key_id=" + key_id +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", from_user_name='" + from_user_name + '\'' +
                ", create_time='" + create_time + '\'' +
                ", from_user_img='" + from_user_img + '\'' +
                ", to_user_name='" + to_user_name + '\'' +
                ", to_user_img='" + to_user_img + '\'' +
                '}';
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public String getFrom_user_img() {
        return from_user_img;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsAssistant() {
        return isAssistant;
    }

    public int getIsCertifiedTeacher() {
        return isCertifiedTeacher;
    }

    public int getIsDynamic() {
        return isDynamic;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getKey_id() {
        return key_id;
    }

    public int getLook_detail_type() {
        return look_detail_type;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public String getTo_user_img() {
        return to_user_img;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setFrom_user_img(String from_user_img) {
        this.from_user_img = from_user_img;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsAssistant(int isAssistant) {
        this.isAssistant = isAssistant;
    }

    public void setIsCertifiedTeacher(int isCertifiedTeacher) {
        this.isCertifiedTeacher = isCertifiedTeacher;
    }

    public void setIsDynamic(int isDynamic) {
        this.isDynamic = isDynamic;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setKey_id(int key_id) {
        this.key_id = key_id;
    }

    public void setLook_detail_type(int look_detail_type) {
        this.look_detail_type = look_detail_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setTo_user_img(String to_user_img) {
        this.to_user_img = to_user_img;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
