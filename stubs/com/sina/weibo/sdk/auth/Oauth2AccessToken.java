// Stand-in for com.sina.weibo.sdk.auth.Oauth2AccessToken (Sina Weibo SDK 4.x), not the SDK: an access token; valid when it is not empty.
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

public class Oauth2AccessToken {
    private final String token;

    public Oauth2AccessToken(String token) {
        this.token = token;
    }

    /**
     * Unlike the SDK, the token's expiry time is not checked; only the string is.
     */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token);
    }

    public String getToken() {
        return token;
    }
}
