/*
 * Runs a WeChat payment in two steps: a Volley POST asks the app server for a prepay order, and a
 * successful reply's PayConfig is copied into the SDK's PayReq and sent to the WeChat app.
 * requestPrepayByType picks the URL and parameters from the PayInfo type, while
 * requestPrepayWithParams takes the caller's parameters and a path stored under wecharCallback.
 * Both show a wait dialog, dismiss it in either listener, and on a reply with code 1 and a config
 * call saveOrderInfo before pay, so WXPayEntryActivity can read the order data later.
 */
package com.cybevel.yidian.wxapi;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.PayInfo;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.util.EventReporter;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class WXPayHelper {
	private IWXAPI api = null;
	private StringBuffer signBuffer;
	private PayReq payReq;
	private Context context;
	private PayConfig payConfig;
	private static WXPayHelper instance;
	private String clientIp;
	private boolean groupBuy;
	private WaitDialog waitDialog;
	private PayResponse orderResponse;
	private PayInfo payInfo;
	private HashMap<String, String> params;

	/**
	 * Leaves api, context, payReq and signBuffer unset; only the Context constructor prepares the
	 * helper for payment.
	 */
	public WXPayHelper() {

	}

	public WXPayHelper(Context context) {
		this.context = context;
		api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
		payReq = new PayReq();
		signBuffer = new StringBuffer();

		api.registerApp("WX_APP_ID_PLACEHOLDER");
	}

	/**
	 * Each call builds a new helper and replaces the static instance; the field is written only
	 * here.
	 */
	public static WXPayHelper create(Context context) {
		instance = new WXPayHelper(context);
		return instance;
	}

	/**
	 * Registers again right before each send.
	 */
	private void launchWechat() {
		api.registerApp("WX_APP_ID_PLACEHOLDER");
		api.sendReq(payReq);
	}

	/**
	 * Requires the SDK object, an installed WeChat app and a reported API level at or above a
	 * fixed threshold; pay checks this before sending.
	 */
	private boolean isWechatSupported() {
		return api != null
				&& api.isWXAppInstalled()
				&& api.getWXAppSupportAPI() >= 0x22000001;
	}

	/**
	 * Nulls the field after dismissing so repeat calls do nothing; if dismiss throws, the trace is
	 * printed and the field keeps its dialog.
	 */
	public void dismissWaitDialog() {
		if (waitDialog != null) {
			try {
				waitDialog.dismiss();
				waitDialog = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void requestPrepayByType(PayInfo payInfo) {
		this.payInfo = payInfo;
		// Stays empty when the pay type is not 1, 2 or 3, since the switch has no default case.
		String wechatUrl = "";
		if (NetworkUtil.isNetworkAvailable()) {
			clientIp = NetworkUtil.getIpAddress(context);//ip
			waitDialog = DialogHelper.getWaitDialog(context, "去微信付款...");
			waitDialog.show();
			GsonRequest<PayResponse> stringRequest;
			RequestQueue requestQueue = BaseApplication.getRequestQueue();
			Response.Listener<PayResponse> listener = new Response.Listener<PayResponse>() {
				@Override
				public void onResponse(PayResponse payResponse) {
					dismissWaitDialog();
					if (payResponse.getCode() == 1 && payResponse.getPayConfig() != null) {
						LogUtil.logErrorWithTag("WXPayHelper", "onResponse----OK");
						//保存当前的订单信息
						saveOrderInfo(payResponse);
						pay(payResponse.getPayConfig());
					} else {
						LogUtil.logErrorWithTag("WXPayHelper", "onResponse----BAD");
						ToastUtils.showToast(context, "网络连接失败，请重试!");
					}
				}
			};
			Response.ErrorListener errorListener = new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError volleyError) {
					dismissWaitDialog();
					LogUtil.logErrorWithTag("WXPayHelper", "onErrorResponse" + volleyError.toString());
					ToastUtils.showToast(context, "获取信息失败,请检查网络!");
				}
			};

			// A local map, separate from the params field that requestPrepayWithParams sets.
			HashMap<String, String> params = new HashMap<>();
			switch (payInfo.getPayType()) {
				case 1:
					wechatUrl = ApiUrls.baseUrl + ApiUrls.payGroup;
					params.put("groupBuyingId", String.valueOf(payInfo.getId()));
					// Read later by saveOrderInfo, which stores it as isGroupBuy for
					// WXPayEntryActivity.
					groupBuy = true;
					break;
				case 2:
					wechatUrl = ApiUrls.baseUrl + ApiUrls.gotoWxPayOrder;
					params.put("goldActivityId", String.valueOf(payInfo.getId()));
					break;
				case 3:
					wechatUrl = ApiUrls.baseUrl + ApiUrls.payDefense;
					params.put("activityId", String.valueOf(payInfo.getId()));
					params.put("mobile", String.valueOf(payInfo.getMobile()));
					params.put("nickname", String.valueOf(payInfo.getNickname()));
					break;

			}
			// Added after the switch so every pay type sends the user id, unit type and client IP.
			params.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
			params.put("unitType", String.valueOf(1));
			params.put("spbillCreateIp", String.valueOf(clientIp));
			LogUtil.logErrorWithTag("WXPayHelper", "groupBuyingId=" + payInfo.getId());

			stringRequest = new GsonRequest<>(Request.Method.POST, wechatUrl, PayResponse.class, params, listener, errorListener);
			// 20000 ms initial timeout with Volley's default retry count and backoff multiplier.
			stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			requestQueue.add(stringRequest);
		} else {
			ToastUtils.showToast(context, "您还没有安装微信!");
		}
	}

	public void sendPayRequest(PayConfig payConfig) {
		ToastUtils.showToast(context, "获取订单中...");

		payReq.appId = payConfig.getAppid();
		payReq.partnerId = payConfig.getPartnerid();
		payReq.prepayId = payConfig.getPrepayid();
		// Fixed value; the config's pack field is not used here.
		payReq.packageValue = "Sign=WXPay";
		payReq.nonceStr = payConfig.getNoncestr();
		// A null timestamp becomes the text "null", since String.valueOf maps a null object to
		// that string.
		payReq.timeStamp = String.valueOf(payConfig.getTimestamp());
		payReq.sign = payConfig.getSign();
		signBuffer.append("sign\n" + payReq.sign + "\n\n");

		System.out.println(signBuffer.toString());
		launchWechat();
	}

	/**
	 * Must run before WXPayEntryActivity gets the result; the groups and keys here are the ones it
	 * reads back, with the order id and handouts flag both under "order_id".
	 */
	public void saveOrderInfo(PayResponse payResponse) {
		orderResponse = payResponse;
		EventReporter.save(context, "isGroupBuy", "isGroupBuy", groupBuy);
		EventReporter.save(context, "order_id", "order_id", payResponse.getOrderId());
		EventReporter.save(context, "order_id", "is_handouts", payResponse.getIsHandouts());
		EventReporter.save(context, "group_name", "group_name", payResponse.getGroupName());
	}

	public void requestPrepayWithParams(HashMap<String, String> params) {
		this.params = params;

		String wechatUrl = "";
		// The path under wecharCallback is appended to ApiUrls.baseUrl at request time; the key
		// stays in the map, so it is posted too, and spbillCreateIp is written into the caller's
		// own map.
		if (params.containsKey("wecharCallback")) {
			wechatUrl = params.get("wecharCallback").toString();
		}
		if (NetworkUtil.isNetworkAvailable()) {
			clientIp = NetworkUtil.getIpAddress(context);//ip
			params.put("spbillCreateIp", String.valueOf(clientIp));
			waitDialog = DialogHelper.getWaitDialog(context, "去微信付款...");
			waitDialog.show();
			GsonRequest<PayResponse> stringRequest;
			RequestQueue requestQueue = BaseApplication.getRequestQueue();

			Response.Listener<PayResponse> listener = new Response.Listener<PayResponse>() {
				@Override
				public void onResponse(PayResponse payResponse) {
					dismissWaitDialog();
					if (payResponse.getCode() == 1 && payResponse.getPayConfig() != null) {
						LogUtil.logErrorWithTag("WXPayHelper", "onResponse----OK");
						//保存当前的订单信息
						saveOrderInfo(payResponse);
						pay(payResponse.getPayConfig());
					} else {
						LogUtil.logErrorWithTag("WXPayHelper", "onResponse----BAD");
						// Shows the server's message when it has one, otherwise a generic network
						// toast.
						if (StringUtil.isEmpty(payResponse.getMsg())) {
							ToastUtils.showToast(context, "网络连接失败，请重试!");
						} else {
							ToastUtils.showToast(context, payResponse.getMsg());
						}
					}
				}
			};
			Response.ErrorListener errorListener = new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError volleyError) {
					dismissWaitDialog();
					LogUtil.logErrorWithTag("WXPayHelper", "onErrorResponse" + volleyError.toString());
					ToastUtils.showToast(context, "获取信息失败,请检查网络!");
				}
			};
			stringRequest = new GsonRequest<>(Request.Method.POST, ApiUrls.baseUrl + wechatUrl, PayResponse.class, params, listener, errorListener);
			stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			requestQueue.add(stringRequest);
		} else {
			ToastUtils.showToast(context, "您还没有安装微信!");
		}
	}

	/**
	 * Stores the config, then sends only if WeChat is installed and new enough; otherwise a toast
	 * is shown and nothing is sent.
	 */
	public void pay(PayConfig payConfig) {
		this.payConfig = payConfig;
		if (!this.isWechatSupported()) {
			ToastUtils.showToast(context, "您还没安装微信!");
			return;
		}
		sendPayRequest(payConfig);
	}
}
