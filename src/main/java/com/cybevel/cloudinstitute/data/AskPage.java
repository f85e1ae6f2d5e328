/*
 * Holds one question entry as plain mutable state: every field is stored and returned unchanged
 * through its accessors, with no checks, defaults or derived values. It nests at most one
 * BestAskMsg, whose own toString is used when this object is printed. Unlike BestAskMsg, it does
 * not implement Serializable.
 */
package com.cybevel.cloudinstitute.data;

public class AskPage {
	
	private int ask_count;	
	private int category_id;
	private String content;
	/**
	 * create_time is kept as a raw String, so no parsing or time-zone handling happens here;
	 * sorting entries by it would compare text, not points in time.
	 */
	private String create_time;
	private int id;
	private int status;
	/**
	 * testitemsId and testitems_id are two independent fields with separate accessors; setting one
	 * never updates the other, so a reader must use whichever one the producer filled.
	 */
	private int testitemsId;
	private String testitemsName;
	private int testitems_id;
	private int question_id;
	private int user_id;
	private String user_img;
	private String user_name;

	/**
	 * img, img_width and img_height have getters but no setters, so they stay null and 0 unless
	 * filled by direct field access; toString also leaves all three out.
	 */
	private String img;//图片
	private int img_width;	//图片宽度
	private int img_height;  //图片高度
	
	/**
	 * May be null when no BestAskMsg was set; toString then prints bestAskMsg=null instead of
	 * failing.
	 */
	private BestAskMsg bestAskMsg;
	
	private String testpaperName; //关联试题名
	
	/**
	 * reward_gold and reward_status are set independently; nothing here ties a status value to the
	 * gold amount or checks that the status lies in the listed range.
	 */
	private int reward_gold;//悬赏的学分
	private int reward_status;//悬赏问题状态（0-未解决，1-已解决，2-已分配赏金）
	private int isVip;//是否是VIP学员
	private int isCertifiedTeacher;
	private int isAssistant;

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
	public int getQuestion_id() {
		return question_id;
	}
	public int getReward_gold() {
		return reward_gold;
	}
	public int getReward_status() {
		return reward_status;
	}
	public int getStatus() {
		return status;
	}
	public int getTestitemsId() {
		return testitemsId;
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
	public void setIsAssistant(int isAssistant) {
		this.isAssistant = isAssistant;
	}
	public void setIsCertifiedTeacher(int isCertifiedTeacher) {
		this.isCertifiedTeacher = isCertifiedTeacher;
	}
	public void setIsVip(int isVip) {
		this.isVip = isVip;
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
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTestitemsId(int testitemsId) {
		this.testitemsId = testitemsId;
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
	 * Builds a single-line dump of every field except the three image fields; string fields are
	 * wrapped in single quotes, and a null one prints as the text null, for example
	 * content='null'.
	 */
	@Override
	public String toString() {
		return "AskPage{" +
				"ask_count=" + ask_count +
				", category_id=" + category_id +
				", content='" + content + '\'' +
				", create_time='" + create_time + '\'' +
				", id=" + id +
				", status=" + status +
				", testitemsId=" + testitemsId +
				", testitemsName='" + testitemsName + '\'' +
				", testitems_id=" + testitems_id +
				", question_id=" + question_id +
				", user_id=" + user_id +
				", user_img='" + user_img + '\'' +
				", user_name='" + user_name + '\'' +
				", bestAskMsg=" + bestAskMsg +
				", testpaperName='" + testpaperName + '\'' +
				", reward_gold=" + reward_gold +
				", reward_status=" + reward_status +
				", isVip=" + isVip +
				", isCertifiedTeacher=" + isCertifiedTeacher +
				", isAssistant=" + isAssistant +
				'}';
	}
}
