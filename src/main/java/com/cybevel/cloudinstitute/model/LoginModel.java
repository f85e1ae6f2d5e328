/*
 * Posts sign-in params to the sign-in URL through HttpUtil and reports the typed LoginData reply
 * to a LoginListener: loginSuccess for any non-null reply, loginFailure for a null reply or a
 * network error.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.LoginData;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

public class LoginModel {
    /**
     * 登录操作
     *
     * @param params
     */
    public void login(HttpParamsMap params, LoginListener listener) {
        // Terminal 1 is written into the caller's own map, replacing any terminal value it already
        // held.
        params.put("terminal", "1");
        HttpUtil.post(ApiUrls.signinUrl, params, new HttpUtil.ResponseCallback<LoginData>() {

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.loginFailure();

            }

            @Override
            public void onResponse(LoginData loginData) {
                if (loginData != null) {
                    listener.loginSuccess(loginData);
                    return;
                }
                listener.loginFailure();
            }
        });
    }

    public interface LoginListener {
        void loginSuccess(LoginData loginData);

        void loginFailure();
    }
}
