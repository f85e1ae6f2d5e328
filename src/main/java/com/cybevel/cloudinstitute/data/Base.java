/*
 * Shared response fields extended by several data classes: a status code and message, reward and
 * level values, two booleans and an optional Notice. Every field has a plain getter and setter;
 * only getMessage adds logic, turning a null message into an empty string. The notice field is
 * protected so subclasses can reach it directly, and its XStreamAlias annotation ties it to an XML
 * element named notice when XStream handles the class.
 */
package com.cybevel.cloudinstitute.data;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field here changes it, and copies written before the change no longer read back.
 */
public class Base implements Serializable{
	
	@XStreamAlias("notice")
	protected Notice notice;
	
	private int code;	
	private String message;

	private int addExperienceValue;//获得的经验值
	private int addIntegralValue;//获得的学分值
	private int addGoldValue;//获得的金币值
	private int currentLevel;//等级
	private int isUpgrade;//是否升级(1:升级，2：未升级)
	private int upgradeGoldValue;//金币奖励值
	private int infinite;//2:无限增加，1：有限增加
	private float discountGoldValue;//折扣金币值
	private float additionExperienceValue;//增加经验值
	private float addExperienceAdditionalValue;//附加经验值
	private boolean hasAnswerRedEnvelopes;
	private boolean hasAuthorizationBinding;

	/**
	 * data is a single int, not a payload object; subclasses such as BookData add their own typed
	 * fields for content.
	 */
	private int data;

	public float getAddExperienceAdditionalValue() {
		return addExperienceAdditionalValue;
	}

	public int getAddExperienceValue() {
		return addExperienceValue;
	}

	public int getAddGoldValue() {
		return addGoldValue;
	}

	public int getAddIntegralValue() {
		return addIntegralValue;
	}

	public float getAdditionExperienceValue() {
		return additionExperienceValue;
	}

	public int getCode() {
		return code;
	}

	public int getCurrentLevel() {
		return currentLevel;
	}

	public int getData() {
		return data;
	}

	public float getDiscountGoldValue() {
		return discountGoldValue;
	}

	public int getInfinite() {
		return infinite;
	}

	public int getIsUpgrade() {
		return isUpgrade;
	}

	/**
	 * Callers can concatenate or call methods on the result without a null check; a message that
	 * was never set reads as an empty string, though the field itself stays null.
	 */
	public String getMessage() {
		if (message == null) {
			return "";
		}
		return message;
	}

	public Notice getNotice() {
		return notice;
	}

	public int getUpgradeGoldValue() {
		return upgradeGoldValue;
	}

	public boolean isHasAnswerRedEnvelopes() {
		return hasAnswerRedEnvelopes;
	}

	public boolean isHasAuthorizationBinding() {
		return hasAuthorizationBinding;
	}

	public void setAddExperienceAdditionalValue(float addExperienceAdditionalValue) {
		this.addExperienceAdditionalValue = addExperienceAdditionalValue;
	}

	public void setAddExperienceValue(int addExperienceValue) {
		this.addExperienceValue = addExperienceValue;
	}

	public void setAddGoldValue(int addGoldValue) {
		this.addGoldValue = addGoldValue;
	}

	public void setAddIntegralValue(int addIntegralValue) {
		this.addIntegralValue = addIntegralValue;
	}

	public void setAdditionExperienceValue(float additionExperienceValue) {
		this.additionExperienceValue = additionExperienceValue;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setCurrentLevel(int currentLevel) {
		this.currentLevel = currentLevel;
	}

	public void setData(int data) {
		this.data = data;
	}

	public void setDiscountGoldValue(float discountGoldValue) {
		this.discountGoldValue = discountGoldValue;
	}

	public void setHasAnswerRedEnvelopes(boolean hasAnswerRedEnvelopes) {
		this.hasAnswerRedEnvelopes = hasAnswerRedEnvelopes;
	}

	public void setHasAuthorizationBinding(boolean hasAuthorizationBinding) {
		this.hasAuthorizationBinding = hasAuthorizationBinding;
	}

	public void setInfinite(int infinite) {
		this.infinite = infinite;
	}

	public void setIsUpgrade(int isUpgrade) {
		this.isUpgrade = isUpgrade;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setNotice(Notice notice) {
		this.notice = notice;
	}

	public void setUpgradeGoldValue(int upgradeGoldValue) {
		this.upgradeGoldValue = upgradeGoldValue;
	}

	/**
	 * Lists notice, code, the level and reward int fields and data; message, the float values and
	 * the two booleans are left out, and BookData and BookPackageBean override toString without
	 * calling this one.
	 */
	@Override
	public String toString() {
		return "Base{" +
				"notice=" + notice +
				", code=" + code +
				", addExperienceValue=" + addExperienceValue +
				", addIntegralValue=" + addIntegralValue +
				", addGoldValue=" + addGoldValue +
				", currentLevel=" + currentLevel +
				", isUpgrade=" + isUpgrade +
				", upgradeGoldValue=" + upgradeGoldValue +
				", data=" + data +
				'}';
	}
}
