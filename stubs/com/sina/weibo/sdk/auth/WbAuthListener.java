// Stand-in for com.sina.weibo.sdk.auth.WbAuthListener (Sina Weibo SDK 4.x), not the SDK: the answer to an authorisation.
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {

    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage error);
}
