/*
 * Holds one reply record with plain getters and setters for every field and no logic of its own;
 * AskPage keeps one of these as its best reply. It implements Serializable, so an instance can be
 * written with Java serialization, and toString prints every field on one line.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it and makes earlier serialized copies unreadable.
 */
public class BestAskMsg implements Serializable{
	
	/**
	 * The several id fields (ask_id, first_id, follow_id, id, to_user_id, user_id) are independent
	 * ints that stay 0 until set; the class never relates one to another.
	 */
	private int ask_id;
	private String content;
	private String create_time;
	private int first_id;
	private int follow_id;
	private int id;
	private String img;
	private int status;
	private int to_user_id;
	private String to_user_name;
	private int top_count;
	private int type;
	private int user_id;
	private String user_img;
	private String user_name;
	/**
	 * isVip and isCertifiedTeacher are int flags, so the getters return whatever number was
	 * stored; nothing restricts them to 0 and 1.
	 */
	private int isVip;//VIP会员的标识
	private int isCertifiedTeacher;//授权讲师标识
	
	public int getAsk_id() {
		return ask_id;
	}
	public String getContent() {
		return content;
	}
	public String getCreate_time() {
		return create_time;
	}
	public int getFirst_id() {
		return first_id;
	}
	public int getFollow_id() {
		return follow_id;
	}
	public int getId() {
		return id;
	}
	public String getImg() {
		return img;
	}
	
	public int getIsCertifiedTeacher() {
		return isCertifiedTeacher;
	}
	public int getIsVip() {
		return isVip;
	}
	public int getStatus() {
		return status;
	}
	public int getTo_user_id() {
		return to_user_id;
	}
	public String getTo_user_name() {
		return to_user_name;
	}
	public int getTop_count() {
		return top_count;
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
	public void setAsk_id(int ask_id) {
		this.ask_id = ask_id;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setFirst_id(int first_id) {
		this.first_id = first_id;
	}
	public void setFollow_id(int follow_id) {
		this.follow_id = follow_id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setIsCertifiedTeacher(int isCertifiedTeacher) {
		this.isCertifiedTeacher = isCertifiedTeacher;
	}
	public void setIsVip(int isVip) {
		this.isVip = isVip;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTo_user_id(int to_user_id) {
		this.to_user_id = to_user_id;
	}
	public void setTo_user_name(String to_user_name) {
		this.to_user_name = to_user_name;
	}
	public void setTop_count(int top_count) {
		this.top_count = top_count;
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
	/**
	 * Builds the line by string concatenation; a null string appears as the text null inside
	 * quotes, for example img='null', and ints print even when left at 0.
	 */
	@Override
	public String toString() {
		return "BestAskMsg{ask_id=" + ask_id + ", status=" + status
				+ ", first_id=" + first_id + ", type=" + type + ", id=" + id
				+ ", to_user_id=" + to_user_id + ", top_count=" + top_count
				+ ", user_id=" + user_id + ", follow_id=" + follow_id
				+ ", img='" + img + "', to_user_name='" + to_user_name
				+ "', content='" + content + "', user_name='" + user_name
				+ "', user_img='" + user_img + "', create_time='" + create_time
				+ "', isVip=" + isVip + ", isCertifiedTeacher=" + isCertifiedTeacher
				+ "}";
	}
	
	
}
