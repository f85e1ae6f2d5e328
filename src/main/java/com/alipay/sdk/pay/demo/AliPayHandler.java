/*
 * Turns each message's Map payload into a PayResult and picks one of three abstract callbacks by
 * resultStatus. Subclasses supply the callbacks, and they always run on the main looper, whichever
 * thread posted the message.
 */
package com.alipay.sdk.pay.demo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;

/**
 * Receives the PayTask answer that AliPayUtils posts and hands it on, on the main thread:
 * "9000" paid, "8000" still being confirmed, anything else failed or cancelled.
 */
public abstract class AliPayHandler extends Handler {

    public AliPayHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        // The cast is unchecked, so msg.obj must be the payV2 map; a null obj gives a PayResult
        // whose status is null, and that case lands in onFail(null).
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            onSuccess(payResult.getResult());
        } else if (TextUtils.equals(resultStatus, "8000")) {
            onChecking(payResult.getResult());
        } else {
            onFail(payResult.getResult());
        }
    }

    protected abstract void onSuccess(String result);

    protected abstract void onFail(String result);

    protected abstract void onChecking(String result);
}
