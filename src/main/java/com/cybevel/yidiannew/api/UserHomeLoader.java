/*
 * Loads one user's home page data for the signed-in visitor and reports the outcome through
 * UserHomeCallback. Success needs code 1 and a non-null user inside the data. Failures also show a
 * toast, whose text differs between a null response or transport error and a response with a bad
 * code.
 */
package com.cybevel.yidiannew.api;

import android.content.Context;
import android.content.Intent;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidiannew.data.YDUserHomeBean;

/**
 * 加载一点视频用户首页数据
 */
public class UserHomeLoader {

    /**
     * Used to send the success broadcast and to show the failure toasts.
     */
    private Context context;

    public UserHomeLoader(Context context) {
        this.context = context;
    }

    /**
     * 获取用户首页数据
     *
     * @param userId 当前所要获取的视频用户id
     */
    public void loadUserHome(int userId, final UserHomeCallback<YDUserHomeBean> callback) {
        // The viewer's own id, sent next to the id of the profile being viewed.
        int visitorId = BaseApplication.getInstance().getUserId();

        HttpParamsMap params = new HttpParamsMap();
        params.put("userId", String.valueOf(userId));
        params.put("visitorId", String.valueOf(visitorId));
        HttpUtil.get(ApiEndpoints.userHomepageUrl, params, new HttpUtil.ResponseCallback<YDUserHomeBean>() {

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onResponse(YDUserHomeBean response) {
                if (response != null) {
                    if (response.getCode() == 1
                            && response.getData() != null && response.getData().getUser() != null) {
                        // Sent only on success, before the caller's onSuccess runs.
                        context.sendBroadcast(new Intent("ERROETEXT_CHANGED"));
                        callback.onSuccess(response);
                        return;
                    } else {
                        // A parsed response with a bad code or no user gets the try-again-later
                        // toast instead of the network toast.
                        callback.onFailure();
                        ToastUtils.showToast(context, "请稍后再试");
                    }
                } else {
                    callback.onFailure();
                    ToastUtils.showToast(context, "网络不给力，请检查网络设置");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onFailure();
                ToastUtils.showToast(context, "网络不给力，请检查网络设置");
            }

        });
    }

    /**
     * Generic over the result type; loadUserHome fixes T to YDUserHomeBean.
     */
    public interface UserHomeCallback<T> {
        void onSuccess(T userHomeBean);

        void onFailure();
    }
}
