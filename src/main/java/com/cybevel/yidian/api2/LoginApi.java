/*
 * Sends a fast-login request carrying the app channel string, the weixinCode supplied by the
 * caller and the fixed type "4", and hands the parsed LoginData to the callback.
 */
package com.cybevel.yidian.api2;

import android.content.Context;
import android.support.annotation.NonNull;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.channel.ChannelManager;
import com.cybevel.cloudinstitute.data.LoginData;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;

public class LoginApi {

    /**
     * Any non-null body goes to onSuccess without a code check, so the caller must inspect the
     * returned LoginData. A null body or a network error goes to onFailure.
     */
    public void weixinLogin(Context context,String weixinCode,LoginCallback callback) {
        HttpParamsMap params = new HttpParamsMap();
        params.put("channel", ChannelManager.getInstance().getChannel(context));
        params.put("weixinCode", weixinCode);
        params.put("type", "4");
        HttpUtil.post(ApiEndpoints.fastLoginWeixinUrl, params, new HttpUtil.ResponseCallback<LoginData>() {
            public void onResponse(LoginData t) {
                if (t != null) {
                    callback.onSuccess(t);
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onFailure();
            }
        });
    }

    public interface LoginCallback{
        void onSuccess(@NonNull LoginData data);
        void onFailure();
    }
}
