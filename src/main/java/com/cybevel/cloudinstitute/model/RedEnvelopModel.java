/*
 * Drives the red-envelope flow: it reports an app open, fetches envelope data by type, and decides
 * whether to show a RedEnvelopDialog. Each model is bound to one Activity, which hosts the dialogs
 * and gives access to SharedPreferences. It also holds a Type value, which getting sends to the
 * server and which selects the branch taken in is_get. For signed-in REGISTER users, is_get stores
 * the day and user after every server reply, so a second check on the same day returns without
 * calling back.
 */
package com.cybevel.cloudinstitute.model;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.BigPackageIsGetBean;
import com.cybevel.cloudinstitute.data.RedPackageIsGettingBean;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.DateUtils;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.dialog.RedEnvelopDialog;

import java.util.HashMap;

public class RedEnvelopModel {
    /** 1标识成功 0标识失败  */
    private static final int PACKAGE_CODE_OK = 1;
    private static final int PACKAGE_CODE_ERROR = 0;

    public interface DialogInterface{
        /**
         * is_get passes 1 here after showing a dialog and 0 when it shows none.
         */
        void  getCode(int nCode);
    }

    /**
     * These are the values for mType. REGISTER and DOEXERCISE select the branches in is_get, and
     * getting sends the raw value as the type parameter.
     */
    public static final class Type{
        public static final int SHARE = 0;//分享
        public static final int REGISTER = 1;//注册
        public static final int DOUBLE_11 = 2;//双11
        public static final int DOUBLE_22 = 3;//双22
        public static final int DOEXERCISE = 4;//做题
    }

    private Activity mActivity;
    /**
     * Stays at Type.REGISTER when the one-argument constructor is used.
     */
    private int mType = 1;

    /**
     * Read only in the DOEXERCISE branch, where it chooses between the authorized and unauthorized
     * answer dialogs.
     */
    private boolean mhasAuthorizationBinding = false;

    public RedEnvelopModel(Activity mActivity, int type, boolean hasAuthorizationBinding) {
        this.mActivity = mActivity;
        mType = type;
        mhasAuthorizationBinding = hasAuthorizationBinding;
    }

    public RedEnvelopModel(Activity mActivity, int type) {
        this.mActivity = mActivity;
        mType = type;
    }

    public RedEnvelopModel(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /** 请求app打开  */
    public void app_open(){
        // Signed-out users send nothing. terminal is fixed at "1", and no callback is passed.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            return ;
        }

        int uid = BaseApplication.getInstance().getUserId();
        HashMap<String, String> params = new HttpParamsMap();
        params.put("uid", String.valueOf(uid));
        params.put("terminal",  "1");
        HttpUtil.post(ApiUrls.signinAppOpen, params,null);
    }



    public void getting(HttpUtil.ResponseCallback<RedPackageIsGettingBean> callback){
        // When signed out, this returns without ever invoking the callback, so callers must not
        // wait on it in that state.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            return ;
        }
        HashMap<String, String> params = new HttpParamsMap();
        int uid = BaseApplication.getInstance().getUserId();
        params.put("uid", String.valueOf(uid));
        params.put("type", String.valueOf(mType));
        HttpUtil.get(ApiUrls.signinGetting, params, callback);
    }



    /** 判断是否可以领取红包  */
    public void is_get(DialogInterface dialogInterface){
        if (BaseApplication.getInstance().isLoggedIn()) {
            User user = BaseApplication.getInstance().getCurrentUser();
            if (mType == Type.REGISTER) {
                // The two keys throttle the check together: the per-user flag records that a reply
                // arrived, and the shared date records the day it arrived.
                boolean showed = SharedPrefsHelper.getBoolean(mActivity, "on_the_same_mobile" + user.getId());
                String same_day = SharedPrefsHelper.getString2(mActivity, "on_the_same_day");

                boolean isToday = false;
                if (!StringUtil.isEmpty(same_day) && DateUtils.isToday(same_day)) {
                    isToday = true;
                }

                //同一天且已经显示过则不显示
                if (isToday && showed) {
                    return ;
                }

                // A stored BIG_IS_GET flag for this user ends the check with 0 before any request
                // is made.
                if(SharedPrefsHelper.getBoolean(mActivity, "BIG_IS_GET" + user.getId())){
                    dialogInterface.getCode(0);
                    return ;
                }

                // levels is built by string concatenation. Only a value of exactly "0" reaches the
                // request; for example, "2" produces getCode(0).
                String levels = "";
                if (user != null) {
                    levels = levels + user.getLevels();
                }

                boolean isVip = false;
                if (!StringUtil.isEmpty(levels) && levels.equals("0")) {
                    isVip = true;
                }
                if (!isVip) {
                    dialogInterface.getCode(0);
                    return ;
                }

                HashMap<String, String> params = new HttpParamsMap();
                int uid = BaseApplication.getInstance().getUserId();
                params.put("uid", String.valueOf(uid));
                HttpUtil.post(ApiUrls.signinIsGet, params, new HttpUtil.ResponseCallback<BigPackageIsGetBean>() {
                    @Override
                    public void onResponse(BigPackageIsGetBean bigPackageIsGetBean) {
                        // The day and the per-user flag are stored on any reply, even a failure
                        // code, so a later check on the same day returns early.
                        SharedPrefsHelper.putString2(mActivity, "on_the_same_day", DateUtils.getToday());
                        SharedPrefsHelper.putBoolean(mActivity, "on_the_same_mobile" + user.getId(), true);
                        if (bigPackageIsGetBean != null && bigPackageIsGetBean.getCode() == PACKAGE_CODE_OK) {
                            RedEnvelopDialog redEnvelopDialog = new RedEnvelopDialog(mActivity, "authorized");
                            redEnvelopDialog.show();
                            dialogInterface.getCode(1);
                        } else if (bigPackageIsGetBean != null && (bigPackageIsGetBean.getCode() == 10005)) {//  10005为code 标识未绑定
                            RedEnvelopDialog redEnvelopDialog = new RedEnvelopDialog(mActivity, "unauthorized");
                            redEnvelopDialog.show();
                            dialogInterface.getCode(1);
                        } else {
                            dialogInterface.getCode( 0);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialogInterface.getCode( 0);
                        // On a transport error the stored day is cleared, so isToday is false next
                        // time and the check runs again.
                        SharedPrefsHelper.putString2(mActivity, "on_the_same_day", "");
                    }
                });
            } else if(mType == Type.DOEXERCISE) {
                // This branch shows a dialog without calling getCode.
                RedEnvelopDialog redEnvelopDialog;
                if(mhasAuthorizationBinding){
                    redEnvelopDialog = new RedEnvelopDialog(mActivity, "answer_authorized", mType);
                } else {
                    redEnvelopDialog = new RedEnvelopDialog(mActivity, "answer_unauthorized");
                }
                redEnvelopDialog.show();
            }
        } else {
            // A signed-out user sees the dialog once: is_first_page defaults to true and is set to
            // false after the dialog is shown.
            boolean isFirst = SharedPrefsHelper.getBoolean(mActivity, "is_first_page", true);
            if (isFirst) {
                RedEnvelopDialog redEnvelopDialog = new RedEnvelopDialog(mActivity, true);
                redEnvelopDialog.show();
                dialogInterface.getCode(1);
                SharedPrefsHelper.putBoolean(mActivity, "is_first_page", false);
            } else {
                dialogInterface.getCode(0);
            }
        }
    }
}
