// Stand-in for com.sina.weibo.sdk.auth.sso.SsoHandler (Sina Weibo SDK 4.x), not the SDK: Weibo
// cannot be reached here, so every authorisation is answered as cancelled.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;

import com.sina.weibo.sdk.auth.WbAuthListener;

public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    /**
     * The listener's cancel() runs at once, before authorize returns; the SDK answers later, after
     * the Weibo screen returns its result.
     */
    public void authorize(WbAuthListener listener) {
        listener.cancel();
    }
}
