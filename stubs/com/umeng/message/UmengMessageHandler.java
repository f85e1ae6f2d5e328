// Stand-in for com.umeng.message.UmengMessageHandler (Umeng push SDK), not the SDK: the handler
// push messages are given to; this stand-in never receives one.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage message) {
    }
}
