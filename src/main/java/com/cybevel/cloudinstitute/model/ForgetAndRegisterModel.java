/*
 * Sends the phone-number account requests of the register and forgot-password flows: checking
 * whether a mobile is known, fetching an SMS code, checking that code, quick registration by code,
 * saving a new password, binding a mobile, and checking or showing an invite code. Each public
 * method builds a form map and fires it through a new JsonApi or an HttpUtil request. The reply's
 * code then becomes toasts and a call on one of the nested listener interfaces. Replies with code
 * 1 to quick registration and password saving go through dealWithRegisterSuccess, which stores the
 * returned user in BaseApplication, marks it logged in and logs analytics events. verifyCode hands
 * back a key in its VerifyBean, and getPhoneCode takes a key to build its token.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.cybevel.analytics.crypto.AnalyticsUtil;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.data.VerifyBean;
import com.cybevel.cloudinstitute.event.SMSErrorEvent;
import com.cybevel.cloudinstitute.multipart.JsonApi;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.ChannelUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.cybevel.yidian.api.ApiEndpoints;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import net.sourceforge.simcpux.Md5Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录提供的MODEL，实现数据的逻辑处理
 *
 */

public class ForgetAndRegisterModel {

    /**
     * Context used for toasts, wait dialogs, the channel lookup and analytics, and checked with
     * ActivityStateUtil before several callbacks touch their dialog.
     */
    private Context mContext;
    /**
     * Holds the JsonApi of the most recent request; every method that uses this field replaces it
     * with a new instance, while verifyCode uses a local parser and showInviteCode uses HttpUtil.
     */
    private JsonApi jsonParser;

    public ForgetAndRegisterModel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 快捷注册登录成功后的回调
     *
     * @param dialog
     * @param response
     * @param inter
     */
    private void dealWithFastLoginSuccess(WaitDialog dialog, JSONObject response, RegistInter inter) {
        // Only code 1 leads on to the user update; code 30006 means a wrong SMS code, and every
        // other code, including a missing one that optInt reads as 0, gets the busy toast.
        try {
            // The wait dialog from fastLoginMobile is closed before any branch, so it is gone even
            // if parsing fails afterwards.
            dialog.dismiss();
            String jsonString = response.toString();
            if (TextUtils.isEmpty(jsonString)) {
                ToastUtils.showToast(mContext, "注册失败，请检查网络！");
                return;
            } else {
                // Any parse failure falls to the catch below, which only prints the trace, so
                // neither the listener nor any toast is reached.
                JSONObject jsonObject = new JSONObject(jsonString);
                int code = jsonObject.optInt("code");
                switch (code) {
                    case 1:
                        // No password is known on this path, so the stored user gets an empty one.
                        dealWithRegisterSuccess(jsonObject, "", inter);
                        break;
                    case 30006:
                        //验证码填写错误
                        EventBus.getDefault().post(new SMSErrorEvent());
                        // The user stays on the form; the listener is not called for this code.
                        ToastUtils.showToast(mContext, "短信验证码错误,请重新填写!");
                        break;
                    default:
                        ToastUtils.showToast(mContext, "网络繁忙，请稍后重试！");
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册被登录成功后的回调
     *
     * @param jsonObject
     * @param realPassword
     */
    private void dealWithRegisterSuccess(JSONObject jsonObject, String realPassword, RegistInter inter) {
        try {
            // The reply must hold a user object with a newAccount flag; if either is missing,
            // getJSONObject or getBoolean throws, the catch prints the trace, nothing is saved and
            // inter.response is never called.
            JSONObject user = jsonObject.getJSONObject("user");
            User user1 = new User();
            // The avatar field from the reply is treated as a path and appended to a fixed host
            // prefix.
            user1.setAvatar("http://img.example" + user.optString("avatar"));
            user1.setNick_name(user.optString("nick_name"));
            user1.setId(user.optInt("id"));
            // realPassword is the password typed in retrievePassword, or empty on the
            // quick-registration path.
            user1.setPassword(realPassword);
            user1.setNewAccount(user.getBoolean("newAccount"));
            user1.setMobile(user.optString("mobile"));
            user1.setSex(user.optInt("sex"));
            // The birthday field is filled from create_time, not from a birthday value.
            user1.setBirthday(user.optString("create_time"));
            user1.setRememberMe(true);

            //将新获取的jeagine_token赋值（若有）
            user1.setCybevel_token(user.optString("cybevel_token"));

            //将用户等级赋值
            user1.setLevels(user.optString("levels"));
            user1.setIs_phd(user.optBoolean("is_phd"));
            //注册登录成功保存用户注册是微信注册还是QQ注册
            user1.setIs_wechat_or_qq(user.optInt("is_wechat_or_qq"));
            // Login state is set and the user saved before the listener hears 1, so a listener
            // that reads BaseApplication already sees the new user.
            BaseApplication.getInstance().setLoggedIn(true);
            BaseApplication.getInstance().updateUser(user1);

            // The analytics events are sent only after the user is saved; the profile sign-in uses
            // the same id that was stored on the user.
            Map<String, String> registParams = new HashMap<>();
            registParams.put("event", "注册成功");
            //注册事件
            MobclickAgent.onEvent(mContext, "event_register_sucess", registParams);
            //友盟注册属性
            MobclickAgent.onEvent(mContext, "action_successfully_register", "注册成功");
            MobclickAgent.onProfileSignIn(String.valueOf(user.optInt("id")));
            // The listener only ever gets 1 from here; failure codes are handled by the callers
            // with toasts.
            inter.response(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用来注册的接口
     *
     * @param mobile
     * @param validCode
     * @param listener
     */
    public void fastLoginMobile(String mobile, String validCode, String inviteCode, RegistInter listener) {
        // Type 4, terminal 1 and start level 0 are fixed for this request; the invite code is
        // added only when it is non-empty.
        Map<String, String> paramsMap = new HttpParamsMap();
        paramsMap.put("mobile", mobile);
        paramsMap.put("validCode", validCode);
        paramsMap.put("type", String.valueOf(4));
        paramsMap.put("terminal", "1");
        paramsMap.put("startLevel", "0");
        paramsMap.put("channel", ChannelUtil.getChannel(mContext));
        paramsMap.put("message", "1");
        if (!StringUtil.isEmpty(inviteCode)) {
            paramsMap.put("extend_invite_code", inviteCode);

        }

        // The dialog is shown before the request and is closed in dealWithFastLoginSuccess or in
        // the error branch, in both cases only while the activity is alive.
        final WaitDialog dialog = DialogHelper.getWaitDialog(mContext, "正在登录中......");
        dialog.show();
        jsonParser = new JsonApi();
        jsonParser.request(ApiUrls.fastLoginMobile,
                paramsMap);
        jsonParser.setCallback(new JsonApi.JsonCallback() {

            @Override
            public void onResponse(JSONObject response) {
                // If the activity has gone, the reply is dropped: no toast, no user update and no
                // listener call.
                if (ActivityStateUtil.isActivityAlive(mContext)) {
                    dealWithFastLoginSuccess(dialog, response, listener);
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error shows a toast but never calls the listener.
                if (ActivityStateUtil.isActivityAlive(mContext)) {
                    dialog.dismiss();
                    ToastUtils.showToast(mContext, "登录失败,请检查网络!");
                }
            }
        });

    }

    /**
     * 忘记密码的进入下一界面
     *
     * @param mobile
     * @param validCode
     * @param listener
     */
    public void checkValidCode(final String mobile, String validCode, final int type, final RegistInter listener) {
        Map<String, String> paramsMap = new HttpParamsMap();
        // A code that is not all digits ends the call at once, with no request, no toast and no
        // listener call.
        if (!StringUtil.isDigits(validCode)) {
            return;
        }
        paramsMap.put("validCode", validCode);
        paramsMap.put("mobile", mobile);
        // Only type 5 adds the logged-in user's id; other types send none.
        if (type == 5) {
            paramsMap.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        }
        paramsMap.put("channel", ChannelUtil.getChannel(mContext));
        paramsMap.put("message", "1");
        paramsMap.put("type", String.valueOf(type));


        jsonParser = new JsonApi();
        // No wait dialog is shown and the activity state is not checked in either callback.
        jsonParser.request(ApiUrls.checkSMSCode, paramsMap);
        jsonParser.setCallback(new JsonApi.JsonCallback() {

            @Override
            public void onResponse(JSONObject response) {
                String jsonString = response.toString();
                if (TextUtils.isEmpty(jsonString)) {
                    ToastUtils.showToast(mContext, "请求失败，请检查网络！");
                    return;
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        int code = jsonObject.optInt("code");

                        // Every parsed code, success or not, goes raw to the listener, which
                        // decides what it means; a missing code reaches it as 0.
                        listener.response(code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only a toast is shown; the listener is not called.
                ToastUtils.showToast(mContext, "请求失败,请检查网络!");
            }
        });

    }

    /**
     * 忘记密码时保存新密码
     *
     * @param mobile
     * @param password
     * @param listener
     */
    public void retrievePassword(final String mobile, final String password, int type, final RegistInter listener) {
        // The uid is sent for every type here, unlike checkValidCode, where only type 5 adds it.
        Map<String, String> paramsMap = new HttpParamsMap();

        paramsMap.put("password", password);
        paramsMap.put("mobile", mobile);
        paramsMap.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        paramsMap.put("channel", ChannelUtil.getChannel(mContext));
        paramsMap.put("message", "1");
        paramsMap.put("type", String.valueOf(type));

        final WaitDialog dialog = DialogHelper.getWaitDialog(mContext, "正在保存中......");
        dialog.show();
        jsonParser = new JsonApi();
        jsonParser.request(ApiUrls.retrievePassword1,
                paramsMap);
        jsonParser.setCallback(new JsonApi.JsonCallback() {


            @Override
            public void onResponse(JSONObject response) {
                // The dialog is closed only while the activity is alive, but the reply is still
                // parsed and its toasts shown either way.
                if (ActivityStateUtil.isActivityAlive(mContext)) {
                    dialog.dismiss();
                }
                //获取服务器返回的数据
                String jsonString = response.toString();


                if (TextUtils.isEmpty(jsonString)) {
                    ToastUtils.showToast(mContext, "请求失败，请检查网络！");
                    return;
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        int code = jsonObject.optInt("code");
                        switch (code) {
                            case 1:
                                // On success the typed password is kept in the stored User.
                                dealWithRegisterSuccess(jsonObject, password, listener);
                                break;
                            case 30002:
                                ToastUtils.showToast(mContext, "参数非法!");
                                break;
                            case 30004:
                                ToastUtils.showToast(mContext, "没有该用户!");

                                break;
                            default:
                                // Any code but 1, 30002 and 30004 gets the generic busy toast and
                                // no listener call.
                                ToastUtils.showToast(mContext, "网络繁忙，请稍后重试！");
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (ActivityStateUtil.isActivityAlive(mContext)) {
                    dialog.dismiss();
                }
                ToastUtils.showToast(mContext, "请求失败,请检查网络!");
            }
        });

    }

    /**
     * 用来获取验证码的接口
     *
     * @param phoneNumber
     * @param listener
     */
    public void getPhoneCode(final int type, final String phoneNumber, final String editInviteCode, String key,
                             final ForgetGetCodeInter listener) {

        // 短信请求的token
        String token = Md5Util.md5(!StringUtil.isEmpty(key)
                ? "vendor=vendor&key=" + key + "&privateKey=" + "YOUR_PRIVATE_KEY" + "&type=android" : "");
        // The token is the MD5 of a string made from the caller's key and fixed vendor and
        // platform fields, or of an empty string when no key is given; it is sent with terminal
        // 22, the type and the mobile.
        HashMap<String, String> postParams = new HttpParamsMap(true);
        postParams.put("terminal", "22");
        postParams.put("type", type + "");

        postParams.put("token", token);
        postParams.put("mobile", phoneNumber);
        if (!StringUtil.isEmpty(editInviteCode)) {
            postParams.put("extend_invite_code", editInviteCode);

        }
        // type为5时需要上传uid
        if (type == 5) {
            postParams.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        }

        // The device id from AnalyticsUtil is sent with every code request.
        String deviceId = AnalyticsUtil.getDeviceId(mContext);
        postParams.put("deviceId", deviceId);

        String url = ApiUrls.sendMessage;
        jsonParser = new JsonApi();
        jsonParser.setEnableParams(true);
        jsonParser.request(url, postParams);
        jsonParser.setCallback(new JsonApi.JsonCallback() {


            @Override
            public void onResponse(JSONObject response) {
                // dismissProgress(true) is called first in both the reply and the error callback,
                // whatever the code turns out to be.
                listener.dismissProgress(true);
                String jsonString = response.toString();

                if (null != jsonString && !TextUtils.isEmpty(jsonString)) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        //验证是否获取成功通过接口的返回值去判断
                        int code = jsonObject.optInt("code");
                        // Codes 1, 10003 and 10008 all count as sent and call getPhoneCodeSuccess;
                        // 10001 asks the listener to reset its timer; every other code only shows
                        // a toast.
                        if (1 == code) {
                            ToastUtils.showToast(mContext, "短信验证码获取成功!");
                            listener.getPhoneCodeSuccess(phoneNumber, editInviteCode);

                        } else if (10001 == code) {
                            ToastUtils.showToast(mContext, "系统错误，请重新获取！");
                            listener.resetTimerCount(true);
                        } else if (10002 == code || 10005 == code || 10006 == code) {
                            ToastUtils.showToast(mContext, "发送失败，请联系客服人员！");
                        } else if (10003 == code || 10008 == code) {
                            listener.getPhoneCodeSuccess(phoneNumber, editInviteCode);
                            ToastUtils.showToast(mContext, "发送成功，请查收短信！");
                        } else if (10004 == code) {
                            ToastUtils.showToast(mContext, "系统繁忙，请稍后再试！");
                        } else if (10007 == code) {
                            ToastUtils.showToast(mContext, "请求太频繁，请稍后再试！");
                        } else if (30018 == code) {
                            ToastUtils.showToast(mContext, "验证码错误!");
                        } else {
                            ToastUtils.showToast(mContext, "短信验证码获取失败,请重试!");
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed gets the same toast as an unknown code,
                        // with no listener call beyond dismissProgress.
                        ToastUtils.showToast(mContext, "短信验证码获取失败,请重试!");
                    }
                } else {
                    ToastUtils.showToast(mContext, "短信验证码获取失败,请重试!");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.dismissProgress(true);
                ToastUtils.showToast(mContext, "短信验证码获取失败,请重试!");

            }
        });

    }

    /**
     * 绑定手机号的操作
     *
     * @param mobile
     * @param validCode
     * @param listener
     */
    public void bindMobile(String mobile, String validCode, final BindMobileListener listener) {
        // Binds the given mobile to the logged-in user's id, proven by the SMS code.
        Map<String, String> paramsMap = new HttpParamsMap();

        paramsMap.put("mobile", mobile);
        paramsMap.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        paramsMap.put("validCode", validCode);
        paramsMap.put("channel", ChannelUtil.getChannel(mContext));
        paramsMap.put("message", "1");

        final WaitDialog dialog2 = DialogHelper.getWaitDialog(mContext, "正在绑定中......");
        dialog2.show();
        jsonParser = new JsonApi();
        jsonParser.request(ApiUrls.bindMobile1,
                paramsMap);
        jsonParser.setCallback(new JsonApi.JsonCallback() {


            @Override
            public void onResponse(JSONObject response) {
                // The dialog is closed only while the activity is alive, but the reply is handled
                // either way.
                if (ActivityStateUtil.isActivityAlive(mContext)) {
                    dialog2.dismiss();
                }
                //获取服务器返回的数据
                String jsonString = response.toString();
                if (TextUtils.isEmpty(jsonString)) {
                    ToastUtils.showToast(mContext, "绑定失败，请检查网络！");
                    return;
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        int code = jsonObject.optInt("code");

                        // Only a parsed reply reaches the listener, with its raw code; empty text,
                        // parse errors and network errors end in a toast or a trace with no
                        // callback.
                        listener.bindMobileCallBack(code);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (ActivityStateUtil.isActivityAlive(mContext)) {
                    dialog2.dismiss();
                }
                // The network-error toast is shown even when the activity is gone.
                ToastUtils.showToast(mContext, "登录失败,请检查网络!");

            }
        });

    }

    /**
     * 检查邀请码填写正确与否
     *
     * @param inviteCode
     * @param listener
     */
    public void checkExtendInviteCode(String inviteCode, final BindMobileListener listener) {
        Map<String, String> paramsMap = new HttpParamsMap();
        // A non-digit invite code returns without a request and without calling the listener.
        if (!StringUtil.isDigits(inviteCode)) {
            return;
        }
        paramsMap.put("extend_invite_code", inviteCode);

        paramsMap.put("channel", ChannelUtil.getChannel(mContext));
        paramsMap.put("message", "1");
        jsonParser = new JsonApi();
        jsonParser.request(ApiUrls.checkExtendInviteCode,
                paramsMap);
        jsonParser.setCallback(new JsonApi.JsonCallback() {


            @Override
            public void onResponse(JSONObject response) {
                //获取服务器返回的数据
                String jsonString = response.toString();
                if (TextUtils.isEmpty(jsonString)) {
                    ToastUtils.showToast(mContext, "请求失败，请检查网络！");
                    return;
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        int code = jsonObject.optInt("code");

                        // This shares BindMobileListener with bindMobile, so the same callback
                        // receives the invite-check codes.
                        listener.bindMobileCallBack(code);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(mContext, "请求失败,请检查网络!");
            }
        });
    }

    /**
     * 展示邀请码的回调
     *
     * @param
     */
    public void showInviteCode(final ShowInviteCodeListener listener) {
        // Goes through HttpUtil with no params and a typed BaseCodeMsg reply rather than JsonApi.
        HttpUtil.doRequest(1, ApiEndpoints.showInviteCodeUrl, null, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error is reported as code 0, the same value a reply with code 0 would
                // give.
                listener.showInviteCodeCallBack(0);
            }

            @Override
            public void onResponse(BaseCodeMsg response) {
                int code = response.getCode();
                listener.showInviteCodeCallBack(code);
            }
        });
    }

    /**
     * 验证手机号码，看看是否注册过了与否
     *
     * @param mobile
     * @param verifyPhoneListener
     */
    public void verifyCode(String osType, String mobile, String inviteCode, final VerifyPhoneListener verifyPhoneListener) {
        // osType must not be null, since equals is called on it; it is sent as the type.
        HashMap<String, String> paramsMap = new HttpParamsMap();
        paramsMap.put("mobile", mobile);
        // The invite code is added only for type 0 and only when it is non-empty.
        if (!StringUtil.isEmpty(inviteCode) && osType.equals("0")) {
            paramsMap.put("extend_invite_code", inviteCode);
        }
        paramsMap.put("terminal", "22");
        paramsMap.put("type", osType);
        // type为5时需要上传uid
        if (osType.equals("5")) {
            paramsMap.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        }
        // A local parser is used here, so this request leaves jsonParser untouched.
        JsonApi accountParser = new JsonApi();
        accountParser.request(ApiUrls.checkAccount,
                paramsMap);
        accountParser.setCallback(new JsonApi.JsonCallback() {

            @Override
            public void onErrorResponse(VolleyError error) {
                verifyPhoneListener.verifyPhoneBean(null);
            }

            @Override
            public void onResponse(JSONObject response) {
                // A null reply and a network error both give the listener null; otherwise it gets
                // a bean with the code.
                if (response != null) {
                    int code = response.optInt("code");
                    String key = response.optString("key");
                    VerifyBean verifyBean = new VerifyBean();
                    verifyBean.setCode(code);

                    // The key is set only when the reply holds a non-empty one, so the bean keeps
                    // its default key otherwise.
                    if (!StringUtil.isEmpty(key)) {
                        verifyBean.setKey(key);
                    }
                    verifyPhoneListener.verifyPhoneBean(verifyBean);
                } else {
                    verifyPhoneListener.verifyPhoneBean(null);
                }
            }
        });
    }

    /**
     * Receives the raw code from checkValidCode, or 1 once dealWithRegisterSuccess has saved the
     * user.
     */
    public interface RegistInter {
        void response(int flag);
    }

    /**
     * Driven only by getPhoneCode: dismissProgress comes first on every reply or error, then at
     * most one of the other two methods.
     */
    public interface ForgetGetCodeInter {
        //重新获取验证码计时
        void resetTimerCount(boolean isSuccess);

        //获取短信验证码成功后进行的回调
        void getPhoneCodeSuccess(String mobile, String editInviteCode);


        /**
         * 关闭进度框
         *
         * @param isSuccess
         */
        void dismissProgress(boolean isSuccess);

    }


    /**
     * Gets the raw reply code from both bindMobile and checkExtendInviteCode.
     */
    public interface BindMobileListener {
        void bindMobileCallBack(int flag);
    }

    /**
     * Gets the code from showInviteCode, or 0 on a network error.
     */
    public interface ShowInviteCodeListener {
        void showInviteCodeCallBack(int flag);
    }

    /**
     * Gets a VerifyBean from verifyCode, or null on a network error or a null reply.
     */
    public interface VerifyPhoneListener {
        void verifyPhoneBean(VerifyBean verifyBean);
    }
}
