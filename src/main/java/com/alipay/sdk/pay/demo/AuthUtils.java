/*
 * Runs an Alipay account-authorization flow and then submits the resulting auth code to the app's
 * own backend. authV2 stores the callback and posts the current user id to fetch a signed auth
 * string. request hands that string to the Alipay SDK on a background thread. The result returns
 * through mHandler on the thread that built this object, and is either passed to the listener or,
 * in native mode, submitted through alipayAuthCode. The listener and the type flag are shared by
 * all of these steps and must be set before the results arrive.
 */
package com.alipay.sdk.pay.demo;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.callback.AuthCodeCallback;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.AuthCodeBean;
import com.cybevel.cloudinstitute.data.Msg;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.dialog.CustomDialog;
import com.cybevel.cloudinstitute.view.dialog.RedEnvelopDialog;

import java.util.Map;

public class AuthUtils {
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private Activity mActivity;
    /**
     * Set only by authV2, so it stays null when alipayAuthCode is called on an instance that never
     * ran authV2.
     */
    private AuthCodeCallback listener;
    /**
     * Chooses the failure UI: 0 (the default until setType is called) shows toasts and the
     * red-envelope dialog, and any other value shows the listener failure and the binding dialog.
     */
    private int type;
    private boolean isNative = false;


    public AuthUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param isNative 为true时，授权成功后由本类提交authCode
     */
    public AuthUtils(Activity activity, boolean isNative) {
        mActivity = activity;
        this.isNative = isNative;
    }

    /**
     * Built without an explicit Looper, so it is bound to the thread that constructs AuthUtils.
     * That thread must have a Looper, and the handler's callbacks run there, which is why they can
     * show toasts and dialogs.
     */
    private Handler mHandler = new Handler() {

        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj,
                            true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // In native mode the code goes to the backend first, and the listener
                        // hears about it only after the server accepts it. Otherwise the listener
                        // gets the raw code straight away.
                        if (isNative) {
                            alipayAuthCode(authResult.getAuthCode());
                        } else {
                            ToastUtils.showToast(mActivity, "授权成功");
                            requestAuth(authResult.getAuthCode());
                        }
                    } else {
                        // 其他状态值则为授权失败
                        if (TextUtils.equals(resultStatus, "4000")) {
                            // Each failure status gives the listener an empty code and differs
                            // only in the toast text. In native mode the listener is therefore
                            // still called with "".
                            requestAuth("");
                            ToastUtils.showToast(mActivity, "系统异常");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            requestAuth("");
                            ToastUtils.showToast(mActivity, "用户取消授权");
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            requestAuth("");
                            ToastUtils.showToast(mActivity, "网络不给力，请检查网络设置");
                        } else {
                            requestAuth("");
                            ToastUtils.showToast(mActivity, "授权失败,请稍后重试");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void request(final String authInfo) {
        if (StringUtil.isEmpty(authInfo)) {
            ToastUtils.showToast(mActivity, "获取应用授权失败,请稍后重试!");
            return;
        }
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(mActivity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                // The SDK result map travels as msg.obj so the handler can rebuild an AuthResult
                // from it on the handler's thread.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // AuthTask.authV2 blocks until the user finishes with Alipay, so it runs on its own thread
        // instead of the caller's.
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    private void requestAuth(String authCode) {
        if (listener != null)
            listener.onShowAuthCode(authCode);
    }

    public void alipayAuthCode(final String authCode) {
        if (StringUtil.isEmpty(authCode)) {
            // An empty code makes no network call. With type 0 the user only sees a toast and the
            // listener is not told. With any other type the listener's onFailed is called.
            if (type == 0) {
                ToastUtils.showToast(mActivity, "获取应用授权失败,请稍后重试!");
            } else {
                if (listener != null)
                    listener.onFailed();
            }
            return;
        }
        HttpParamsMap httpParamsMap = new HttpParamsMap();
        httpParamsMap.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        httpParamsMap.put("authCode", authCode);
        HttpUtil.doRequest(Request.Method.POST, ApiUrls.alipayAuthCode, httpParamsMap, new HttpUtil.ResponseCallback<Msg>() {
            @Override
            public void onResponse(Msg response) {
                // The "on_the_same_day" preference is reset to "" on every server response,
                // whether the result is success or failure, and also in onErrorResponse.
                SharedPrefsHelper.putString2(mActivity, "on_the_same_day", "");
                // Only a response code of 1 counts as success. Even then, the toast and
                // onShowAuthCode happen only when a listener is present.
                if (response != null && response.getCode() == 1) {
                    if (listener != null) {
                        ToastUtils.showToast(mActivity, "授权成功");
                        listener.onShowAuthCode(authCode);
                    }
                } else {
                    // A rejected code opens one of two dialogs, chosen by type. After either
                    // dialog, onFailed is called below.
                    if (type == 0) {
                        SharedPrefsHelper.putString2(mActivity, "on_the_same_day", "");
                        RedEnvelopDialog redEnvelopDialog = new RedEnvelopDialog(mActivity, "nonSupport");
                        redEnvelopDialog.show();
                    } else {
                        CustomDialog.Builder builder4 = new CustomDialog.Builder(mActivity);
                        builder4.setTitle("绑定失败");
                        builder4.setMessage("支付宝帐号已被绑定，一个支付宝仅支持绑定一个职场有料帐号。");
                        builder4.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder4.create().show();
                    }
                    if (listener != null)
                        listener.onFailed();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(mActivity, "获取应用授权失败,请稍后重试!");
                SharedPrefsHelper.putString2(mActivity, "on_the_same_day", "");
                if (listener != null)
                    listener.onFailed();
            }
        });
    }

    public void authV2(AuthCodeCallback listener) {
        // This replaces any listener left from an earlier call, so the most recent caller receives
        // both the Alipay outcome and the backend outcome.
        this.listener = listener;
        HttpParamsMap httpParamsMap = new HttpParamsMap();
        httpParamsMap.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));

        HttpUtil.doRequest(Request.Method.POST, ApiUrls.alipayAuth, httpParamsMap, new HttpUtil.ResponseCallback<AuthCodeBean>() {

            @Override
            public void onResponse(AuthCodeBean response) {
                // A failed or erroring sign-string request passes "" to request. That only shows a
                // toast and returns, so the listener is never called in that case.
                if (response != null && response.getCode() == 1) {
                    request(response.getSignStr());
                } else {
                    request("");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                request("");
            }
        });
    }

    /**
     * Call this before an auth code is submitted. The value is read only inside alipayAuthCode and
     * its response callback.
     */
    public void setType(int type) {
        this.type = type;
    }

}
