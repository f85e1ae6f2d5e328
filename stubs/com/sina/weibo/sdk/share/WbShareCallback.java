// Stand-in for com.sina.weibo.sdk.share.WbShareCallback (Sina Weibo SDK 4.x), not the SDK: the answer to a share.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {

    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
