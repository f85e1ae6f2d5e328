// Stand-in for com.sina.weibo.sdk.share.WbShareHandler (Sina Weibo SDK 4.x), not the SDK: Weibo
// is not installed here, so a message is never sent and every share result is cancelled.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return false;
    }

    public void shareMessage(WeiboMultiMessage message, boolean onlyClientShare) {
    }

    /**
     * The intent is not read at all, so any result, even a null intent, is reported as cancelled;
     * the SDK reads the outcome from it.
     */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        callback.onWbShareCancel();
    }
}
