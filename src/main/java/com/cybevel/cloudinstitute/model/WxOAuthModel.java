/*
 * Logs in with an access token from a completed third-party authorization. It posts the token to
 * the QQFastLogin address together with the app's channel, a fixed app_id and type 4, then hands
 * the LoginData to a listener.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.channel.ChannelManager;
import com.cybevel.cloudinstitute.data.LoginData;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

/**
 * 授权登录Model
 */
public class WxOAuthModel {
    /**
     * 通过完成授权后的access_token,登录网校
     */
    public void accessWxOAuth(Context context, String accessToken, final AccessWxOauthListener listener) {
        HttpParamsMap params = new HttpParamsMap();
        // The channel comes from ChannelManager for the given Context, which is used for nothing
        // else here.
        params.put("channel", ChannelManager.getInstance().getChannel(context));
        params.put("app_id", "YOUR_APP_ID");
        params.put("type", "4");
        params.put("access_token", accessToken);

        HttpUtil.post(ApiUrls.QQFastLogin, params, new HttpUtil.ResponseCallback<LoginData>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.accessWxOAuthFailure();
            }

            @Override
            public void onResponse(LoginData data) {
                // Any non-null reply counts as success without a code check, so the listener must
                // inspect LoginData to see whether the login was accepted.
                if (null != data) {
                    listener.accessWxOAuthSuccess(data);
                } else {
                    listener.accessWxOAuthFailure();
                }
            }
        });
    }

    public interface AccessWxOauthListener {
        void accessWxOAuthSuccess(LoginData loginData);

        void accessWxOAuthFailure();
    }
}
