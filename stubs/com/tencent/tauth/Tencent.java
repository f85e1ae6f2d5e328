// Stand-in for com.tencent.tauth.Tencent (Tencent QQ Connect SDK), not the SDK: QQ cannot be
// reached here, so login and share answer onCancel() and no result ever comes back through
// onActivityResultData. Token and openid are kept only in this object.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private String openId;
    private String accessToken;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * The SDK also treats the session as invalid once the token's expiry time has passed; no
     * expiry is kept here.
     */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(openId) && !TextUtils.isEmpty(accessToken);
    }

    /** QQ is not installed here: the login is cancelled at once. */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
        return 0;
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * The expiresIn argument is ignored, so the token here never expires.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }

    public QQToken getQQToken() {
        return new QQToken(openId, accessToken);
    }

    /** QQ is not installed here: the share is cancelled at once. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /** No QQ activity ever answers, so there is no result to hand to the listener. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
