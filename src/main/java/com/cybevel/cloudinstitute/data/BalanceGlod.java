/*
 * Holds a balance query result as plain fields with getters and setters; it does not extend Base,
 * so it carries its own code field rather than an inherited one.
 */
package com.cybevel.cloudinstitute.data;

public class BalanceGlod {
	private int userGold;//学员余额
	private int android_show;
	private String orderId;
	private int isBuyStudyPlan;
	private int code;//请求结果状态码
	/**
	 * Starts at 1 on construction, so if setAliStatus is never called the getter still reports 1,
	 * not the int default of 0.
	 */
	private int aliStatus=1;//阿里支付宝充值按钮是否显示（1显示，2隐藏）
	/**
	 * Null until set; the getter returns the stored reference itself.
	 */
	private PageGoldActivity pageGoldActivity;//学分商城活动
	private String plan_pic;

	public int getAliStatus() {
		return aliStatus;
	}

	public int getAndroid_show() {
		return android_show;
	}

	public int getCode() {
		return code;
	}

	public int getIsBuyStudyPlan() {
		return isBuyStudyPlan;
	}

	public String getOrderId() {
		return orderId;
	}

	public PageGoldActivity getPageGoldActivity() {
		return pageGoldActivity;
	}

	public String getPlan_pic() {
		return plan_pic;
	}

	public int getUserGold() {
		return userGold;
	}

	public void setAliStatus(int aliStatus) {
		this.aliStatus = aliStatus;
	}

	public void setAndroid_show(int android_show) {
		this.android_show = android_show;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setIsBuyStudyPlan(int isBuyStudyPlan) {
		this.isBuyStudyPlan = isBuyStudyPlan;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPageGoldActivity(PageGoldActivity pageGoldActivity) {
		this.pageGoldActivity = pageGoldActivity;
	}

	public void setPlan_pic(String plan_pic) {
		this.plan_pic = plan_pic;
	}

	public void setUserGold(int userGold) {
		this.userGold = userGold;
	}
}
