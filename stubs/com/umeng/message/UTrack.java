// Stand-in for com.umeng.message.UTrack (Umeng push SDK), not the SDK: no push server can be
// reached, so message clicks are not reported anywhere.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage message) {
    }

    public interface ICallBack {
        void onMessage(boolean success, String message);
    }
}
