/*
 * Runs the Alipay flow in three steps. A Volley POST asks the server for a signed order. A
 * successful reply has its out-trade number stored through EventReporter. The sign string then
 * goes to PayTask on a background thread. The raw result map comes back as message 0 to the
 * AliPayHandler given at construction. The Activity given at construction is used both for the
 * toasts and for PayTask.
 */
package com.alipay.sdk.pay.demo;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.AliPayRequestBean;
import com.cybevel.cloudinstitute.data.PayInfo;
import com.cybevel.cloudinstitute.util.EventReporter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the Alipay order on the server, saves its order id, pays the signed order with PayTask
 * and reports the answer through the AliPayHandler.
 */
public class AliPayUtils {
    private Activity mActivity;
    private AliPayHandler mHandler;

    public AliPayUtils(Activity activity, AliPayHandler handler) {
        mActivity = activity;
        mHandler = handler;
    }

    public void getCreatePayOrder(PayInfo payInfo) {
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        params.put("id", String.valueOf(payInfo.getId()));
        params.put("payType", String.valueOf(payInfo.getPayType()));
        // String.valueOf sends a null value as the text "null" instead of leaving the parameter
        // out.
        params.put("mobile", String.valueOf(payInfo.getMobile()));
        params.put("nickname", String.valueOf(payInfo.getNickname()));
        // On this path unitType is always sent as "1"; the map-based overload leaves that to the
        // caller's map.
        params.put("unitType", String.valueOf(1));
        // Saved before the request is sent, so the flag is kept whether or not the order is
        // created.
        EventReporter.save(mActivity, "apliy_is_handouts", "apliy_is_handouts", payInfo.getIsHandouts());
        requestOrder(ApiUrls.baseUrl + ApiUrls.aliCreatePayOrder, params);
    }

    /**
     * The order parameters a web page handed over are sent as they are.
     */
    public void getCreatePayOrder(HashMap<String, String> params) {
        // Unlike the PayInfo overload, the URL is used without ApiUrls.baseUrl and no handouts
        // flag is saved.
        requestOrder(ApiUrls.alipayPay, params);
    }

    private void requestOrder(String url, HashMap<String, String> params) {
        HttpUtil.doRequest(Request.Method.POST, url, params, new HttpUtil.ResponseCallback<AliPayRequestBean>() {
            @Override
            public void onResponse(AliPayRequestBean response) {
                // Paying needs three things: a non-null reply, code 1 and a non-empty sign string.
                // A reply that fails any of them shows the server's msg if it has one, or else the
                // generic failure toast.
                if (response != null && response.getCode() == 1 && !StringUtil.isEmpty(response.getSignStr())) {
                    // Saved before paying, because the handler's callers read it back on success.
                    EventReporter.save(mActivity, "apliy_orderId", "apliy_orderId", response.getOutTradeNo());
                    pay(response.getSignStr());
                } else if (response != null && !StringUtil.isEmpty(response.getMsg())) {
                    ToastUtils.showToast(mActivity, response.getMsg());
                } else {
                    ToastUtils.showToast(mActivity, "获取订单失败!");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley error, whether network or HTTP status, ends here with the
                // connection toast: PayTask is not started and the handler gets no message.
                ToastUtils.showToast(mActivity, "获取信息失败,请检查网络!");
            }
        });
    }

    /**
     * PayTask blocks until Alipay answers, so it runs on its own thread; the answer goes to the
     * handler, which runs on the main thread.
     */
    private void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(mActivity);
                // The second argument asks PayTask to show its own loading view while the payment
                // is in progress.
                Map<String, String> result = payTask.payV2(orderInfo, true);
                // obtainMessage(0, result) puts the map in msg.obj, where AliPayHandler casts it
                // back; the what code 0 is never read there.
                mHandler.sendMessage(mHandler.obtainMessage(0, result));
            }
        }).start();
    }
}
