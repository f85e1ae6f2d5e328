/*
 * Requests the logged-in user's profile and collect count from the server and hands each result to
 * a caller-supplied listener. Each method reads the user id from BaseApplication and builds a
 * parameter map that carries changeVersion. It then fires an asynchronous POST or GET through
 * HttpUtil and turns the reply into a success or failure callback, where success needs a non-null
 * body whose code is 1. The channel overload of getUserInfo also records the shop entry status in
 * SharedPreferences before reporting success. The only instance state is the Context used for that
 * write.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.data.UserInfo;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidiannew.data.BaseYDCode;
import com.cybevel.yidiannew.data.NewYDUser;
import com.cybevel.yidiannew.data.NewYDUserInfo;

/**
 * 用户信息Model
 */
public class UserInfoModel {
    /**
     * Sent as changeVersion=1 with every request in this class, both POST and GET.
     */
    private static final int CHANGEVERSION = 1;

    /**
     * Used only by setShopStatus to reach SharedPreferences; the other requests do not touch it.
     */
    private Context mContext;

    public UserInfoModel(Context context) {
        mContext = context;
    }

    /**
     * Unlike the other requests here, sends uid without first checking that it is positive, and
     * passes the caller's categoryId through instead of 0. Success needs a non-null body with code
     * 1; anything else, including a network error, reports failure.
     */
    public void getUserInfo(int categoryId, int taskRewards, final GetUserInfoListener listener) {
        HttpParamsMap params = new HttpParamsMap();
        BaseApplication application = BaseApplication.getInstance();
        int uid = application.getUserId();
        params.put("uid", String.valueOf(uid));
        params.put("categoryId", String.valueOf(categoryId));
        params.put("taskRewards", String.valueOf(taskRewards));
        params.put("changeVersion", String.valueOf(CHANGEVERSION));

        HttpUtil.post(ApiUrls.userInfo, params, new HttpUtil.ResponseCallback<UserInfo>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.getUserInfoFailure();
            }

            @Override
            public void onResponse(UserInfo data) {
                if (null != data && data.getCode() == 1) {
                    listener.getUserInfoSuccess(data);
                } else {
                    listener.getUserInfoFailure();
                }
            }
        });
    }

    /**
     * Delegates to the channel overload, so it gets the same positive-id guard and the shop-status
     * side effect.
     */
    public void getUserInfo(int taskRewards, final GetUserInfoListener listener) {
        getUserInfo(taskRewards, "", listener);
    }

    /**
     * 获取用户身份信息
     */
    public void getUserInfo(int taskRewards, String channelName, final GetUserInfoListener listener) {
        HttpParamsMap params = new HttpParamsMap();
        BaseApplication application = BaseApplication.getInstance();
        int userId = application.getUserId();

        // With no logged-in id the method returns before any request and the listener is never
        // called, so callers must not wait on a callback in that case.
        if (userId <= 0) {
            return;
        }

        params.put("uid", String.valueOf(userId));
        params.put("categoryId", String.valueOf(0));
        params.put("taskRewards", String.valueOf(taskRewards));
        params.put("changeVersion", String.valueOf(CHANGEVERSION));

        HttpUtil.post(ApiUrls.userInfo, params, new HttpUtil.ResponseCallback<UserInfo>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.getUserInfoFailure();
            }

            @Override
            public void onResponse(UserInfo data) {
                if (null != data && data.getCode() == 1) {
                    // Stores the shop status before the listener runs, so code reacting to success
                    // can already read the new flag.
                    setShopStatus(data);

                    listener.getUserInfoSuccess(data);
                } else {
                    listener.getUserInfoFailure();
                }
            }
        });
    }

    /**
     * 获取新版用户信息
     */
    public void getUserInfoPlus(final GetNewYDUserInfoListener listener) {
        HttpParamsMap params = new HttpParamsMap();
        BaseApplication application = BaseApplication.getInstance();
        int userId = application.getUserId();

        // Same guard as getUserInfo: a zero or negative id yields no request and no callback.
        if (userId <= 0) {
            return;
        }

        params.put("userId", String.valueOf(userId));
        params.put("changeVersion", String.valueOf(CHANGEVERSION));

        HttpUtil.get(ApiEndpoints.userInfoUrl, params, new HttpUtil.ResponseCallback<NewYDUserInfo>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.getNewYDUserInfoFailure();
            }

            @Override
            public void onResponse(NewYDUserInfo data) {
                // Also requires the inner data object, so getNewYDUserInfoSuccess never receives
                // null.
                if (null != data && data.getCode() == 1 && data.getData() != null) {
                    listener.getNewYDUserInfoSuccess(data.getData());
                } else {
                    listener.getNewYDUserInfoFailure();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    public void getCollectCount(final GetCollectCountListener listener) {
        HttpParamsMap params = new HttpParamsMap();
        BaseApplication application = BaseApplication.getInstance();
        int userId = application.getUserId();

        if (userId <= 0) {
            return;
        }

        params.put("userId", String.valueOf(userId));
        params.put("changeVersion", String.valueOf(CHANGEVERSION));

        HttpUtil.get(ApiEndpoints.collectCountUrl, params, new HttpUtil.ResponseCallback<BaseYDCode>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.getCollectCountFailure();
            }

            @Override
            public void onResponse(BaseYDCode data) {
                // Only the code is checked here; the count is taken straight from getData.
                if (null != data && data.getCode() == 1) {
                    listener.geCollectCountSuccess(data.getData());
                } else {
                    listener.getCollectCountFailure();
                }
            }
        });
    }

    /**
     * Writes a per-user boolean under a key made of the user id followed by auth_status. For user
     * 42 the key is 42auth_status, and the value is true when shop_enter_status is 1 and false for
     * any other value. A null user leaves any earlier value untouched.
     */
    private void setShopStatus(UserInfo data) {
        User user = data.getUser();
        if (user != null) {
            int mShopStatus = user.getShop_enter_status();
            //1:身份认证审核通过
            SharedPrefsHelper.putBoolean(mContext, BaseApplication.getInstance().getUserId() + "auth_status", mShopStatus == 1);
        }
    }

    public interface GetUserInfoListener {
        void getUserInfoSuccess(UserInfo userInfo);

        void getUserInfoFailure();
    }

    public interface GetNewYDUserInfoListener {
        void getNewYDUserInfoSuccess(NewYDUser userInfo);

        void getNewYDUserInfoFailure();
    }

    public interface GetCollectCountListener {
        void geCollectCountSuccess(int count);

        void getCollectCountFailure();
    }
}
