/*
 * Holds a reply with a double balance, a rate kept as text, an int code, a
 * has_authorization_binding flag and a list of strings under warm_t; accessors only store and
 * return.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class WithdrawSelectData implements Serializable {

	private double balance;
	private String rate;
	private int code;
	private boolean has_authorization_binding;
	private List<String> warm_t;


	public double getBalance() {
		return balance;
	}

	public String getRate() {
		return rate;
	}

	public int getCode() {
		return code;
	}

	public boolean isHas_authorization_binding() {
		return has_authorization_binding;
	}

	public List<String> getWarm_t() {
		return warm_t;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setHas_authorization_binding(boolean has_authorization_binding) {
		this.has_authorization_binding = has_authorization_binding;
	}

	public void setWarm_t(List<String> warm_t) {
		this.warm_t = warm_t;
	}

	/**
	 * Prints strings in quotes and the list through List.toString, so warm_t holding "a" and "b"
	 * shows warm_t=[a, b], and a null list shows warm_t=null.
	 */
	@Override
	public String toString() {
		return "WithdrawSelectData{" +
				"balance=" + balance +
				", rate='" + rate + '\'' +
				", code=" + code +
				", has_authorization_binding=" + has_authorization_binding +
				", warm_t=" + warm_t +
				'}';
	}

}
