/*
 * Holds the parameters the server returns for one WeChat payment. WXPayHelper.sendPayRequest reads
 * the app id, partner id, prepay id, nonce, timestamp and sign through the getters to fill the
 * SDK's PayReq; the other fields are read only by toString.
 */
package com.cybevel.yidian.wxapi;

public class PayConfig {
	private String appid;
	private String timestamp;
	private String noncestr;
	/**
	 * Not read when building the payment request, which sets the package value to a fixed string
	 * instead.
	 */
	private String pack;
	private String signType;
	private String prepayid;
	private String partnerid;
	private String apiKey;
	private String price;
	private String notifyUrl;
	private String orderNo;
	private String title;
	private double time;

	private String sign;
	private int isHandouts;
	private String orderId;
	private String wxAppId;
	private String wxNonceStr;
	private String wxPartnerId;
	private String wxPrepayId;

	public String getAppid() {
		return appid;
	}


	public String getNoncestr() {
		return noncestr;
	}


	public String getPrepayid() {
		return prepayid;
	}


	public String getPartnerid() {
		return partnerid;
	}


	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return sign;
	}

	@Override
	public String toString() {
		// Some labels differ from field names: notifyUrl prints as notify_url, orderNo as orderID,
		// and the wx-prefixed fields as appId, nonceStr, partnerId and prepayId.
		return "PayConfig{" +
				"appid='" + appid + '\'' +
				", timestamp='" + timestamp + '\'' +
				", noncestr='" + noncestr + '\'' +
				", pack='" + pack + '\'' +
				", signType='" + signType + '\'' +
				", prepayid='" + prepayid + '\'' +
				", partnerid='" + partnerid + '\'' +
				", apiKey='" + apiKey + '\'' +
				", price='" + price + '\'' +
				", notify_url='" + notifyUrl + '\'' +
				", orderID='" + orderNo + '\'' +
				", title='" + title + '\'' +
				", time=" + time +
				", sign='" + sign + '\'' +
				", isHandouts=" + isHandouts +
				", orderId='" + orderId + '\'' +
				", appId='" + wxAppId + '\'' +
				", nonceStr='" + wxNonceStr + '\'' +
				", partnerId='" + wxPartnerId + '\'' +
				", prepayId='" + wxPrepayId + '\'' +
				'}';
	}
}
