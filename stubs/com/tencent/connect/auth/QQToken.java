// Stand-in for com.tencent.connect.auth.QQToken (Tencent QQ Connect SDK), not the SDK: the openid and token of a QQ session.
package com.tencent.connect.auth;

public class QQToken {
    final String openId;
    final String accessToken;

    public QQToken(String openId, String accessToken) {
        this.openId = openId;
        this.accessToken = accessToken;
    }
}
