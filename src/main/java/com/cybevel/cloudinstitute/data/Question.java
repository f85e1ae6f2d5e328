/*
 * Stores one question with its text, correct answer, the user's answer, explanation, score, and
 * its place among test papers and question categories. It is a Serializable bean: each private
 * field has a getter and setter that copy the value with no checks, and toString gives a one-line
 * summary.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * 每道题的详细信息
 */
public class Question implements Serializable {

	/**
	 * 答案
	 */
	private String answer;
	/**
	 * 日期
	 */
	private String create_time;
	/**
	 * 解析
	 */
	private String explain;
	/**
	 * question的id
	 */
	private int id;
	/**
	 * 是否做过(1)
	 */
	private int is_do;
	/**
	 * 是否正确(0)
	 */
	private int is_right;
	/**
	 * Held alongside id with no link between the two in this class; setting one never changes the
	 * other.
	 */
	private int question_id;
	/**
	 * My_answer
	 */
	private String myanswer;
	/**
	 * 核心考点
	 */
	private String standpoint;
	/**
	 * 题目
	 */
	private String title;
	/**
	 * 得分
	 */
	private int mark;
	/**
	 * 小试卷的Id,对应totalscores_static的testpaper_id
	 */
	private int testpaper_id;
	/**
	 * 小试卷的pid,对应testpaper_group的id
	 */
	private int testpaper_pid;
	/**
	 * 小试卷的ppid,对应testpaper_group的pid
	 */
	private int testpaper_ppid;
	/**
	 * 对应testpaper_category_output
	 */
	private int status;
	/**
	 * 对应question_category_output
	 */
	private int type;
	/**
	 * 对应question_category_output
	 */
	private String type_name;
	/**
	 * 对应question_category_output
	 */
	private int sort;

	/**
	 * The getters run in alphabetical order of field name rather than declaration order, and the
	 * setters below follow the same order.
	 */
	public String getAnswer() {
		return answer;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getExplain() {
		return explain;
	}

	public int getId() {
		return id;
	}

	/**
	 * is_do and is_right are ints rather than booleans, so callers compare their values; a new
	 * object reads 0 for both until a setter runs.
	 */
	public int getIs_do() {
		return is_do;
	}

	public int getIs_right() {
		return is_right;
	}

	public int getMark() {
		return mark;
	}

	public String getMyanswer() {
		return myanswer;
	}

	public int getQuestion_id() {
		return question_id;
	}

	public int getSort() {
		return sort;
	}

	public String getStandpoint() {
		return standpoint;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * The three testpaper ids are separate ints; setting testpaper_id does not fill testpaper_pid
	 * or testpaper_ppid.
	 */
	public int getTestpaper_id() {
		return testpaper_id;
	}

	public int getTestpaper_pid() {
		return testpaper_pid;
	}

	public int getTestpaper_ppid() {
		return testpaper_ppid;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public String getType_name() {
		return type_name;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIs_do(int is_do) {
		this.is_do = is_do;
	}

	public void setIs_right(int is_right) {
		this.is_right = is_right;
	}

	public void setMark(int mark) {
		this.mark = mark;
	}

	public void setMyanswer(String myanswer) {
		this.myanswer = myanswer;
	}

	public void setQuestion_id(int question_id) {
		this.question_id = question_id;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setStandpoint(String standpoint) {
		this.standpoint = standpoint;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTestpaper_id(int testpaper_id) {
		this.testpaper_id = testpaper_id;
	}

	public void setTestpaper_pid(int testpaper_pid) {
		this.testpaper_pid = testpaper_pid;
	}

	public void setTestpaper_ppid(int testpaper_ppid) {
		this.testpaper_ppid = testpaper_ppid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	/**
	 * Prints only part of the state: testpaper_pid, testpaper_ppid, type_name and sort never
	 * appear, and the fields are not in declaration order, since is_right and question_id come
	 * first.
	 */
	@Override
	public String toString() {
		// String concatenation turns a null String field such as answer or myanswer into the text
		// null in the output.
		return "Question [is_right=" + is_right + ", question_id="
				+ question_id + ", id=" + id + ", is_do=" + is_do + ""
				+ ", answer=" + answer + "" + ", create_time=" + create_time
				+ ", explain=" + explain + ", myanswer=" + myanswer
				+ ", standpoint=" + standpoint + ", title=" + title + ", mark="
				+ mark + ", status=" + status + ", testpaper_id=" + testpaper_id
				+ ", type=" + type + "" + "]";
	}

}
