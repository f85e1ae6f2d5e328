/*
 * Holds one quiz question for display: its index, a numeric id, a string question id, title,
 * explanation text, image address, a read flag and a cache-direction code. The full constructor
 * sets all eight fields at once. The no-arg constructor leaves 0, null and false, to be filled
 * through setters.
 */
package com.cybevel.yidian.data;

import java.io.Serializable;

public class QuesAnswerBean implements Serializable{

	/**
	 * The fixed serialVersionUID keeps previously serialized instances readable after compatible
	 * field changes; changing it makes Java reject them with InvalidClassException.
	 */
	private static final long serialVersionUID = -5015453544563127995L;

	private int questionIndex;		//题目坐标

	/**
	 * Boxed Long, so it can be null; unboxing a null id into a long throws NullPointerException.
	 */
	private Long id;

	private String questionId;		//题目ID

	private String questionTitle;//题目标题

	private String questionNote;//题干解析
	
	private String question_img;//题干图片地址

	private boolean readFlag;		//是否已经读取解析标志

	private int cacheDirection;	//缓存向何方
	
	public QuesAnswerBean(int questionIndex, Long id,
			String questionId, String questionTitle,
			String questionNote, String question_img,
			boolean readFlag, int cacheDirection) {
		this.questionIndex = questionIndex;
		this.id = id;
		this.questionId = questionId;
		this.questionTitle = questionTitle;
		this.questionNote = questionNote;
		this.question_img = question_img;
		this.readFlag = readFlag;
		this.cacheDirection = cacheDirection;
	}

	public QuesAnswerBean() {
	}

	public int getCacheDirection() {
		return cacheDirection;
	}

	public Long getId() {
		return id;
	}

	public String getQuestionId() {
		return questionId;
	}

	public int getQuestionIndex() {
		return questionIndex;
	}

	public String getQuestionNote() {
		return questionNote;
	}

	public String getQuestionTitle() {
		return questionTitle;
	}

	public String getQuestion_img() {
		return question_img;
	}

	/**
	 * getReadFlag and isReadFlag return the same field, so callers may use either name.
	 */
	public boolean getReadFlag() {
		return readFlag;
	}

	public boolean isReadFlag() {
		return readFlag;
	}

	public void setCacheDirection(int cacheDirection) {
		this.cacheDirection = cacheDirection;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public void setQuestionIndex(int questionIndex) {
		this.questionIndex = questionIndex;
	}

	public void setQuestionNote(String questionNote) {
		this.questionNote = questionNote;
	}

	public void setQuestionTitle(String questionTitle) {
		this.questionTitle = questionTitle;
	}

	public void setQuestion_img(String question_img) {
		this.question_img = question_img;
	}

	public void setReadFlag(boolean readFlag) {
		this.readFlag = readFlag;
	}

}
