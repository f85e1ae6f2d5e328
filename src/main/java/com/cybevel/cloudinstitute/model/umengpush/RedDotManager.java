package com.cybevel.cloudinstitute.model.umengpush;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;

public class RedDotManager {

    private static RedDotManager mRedDotManager;

    private Context mContext;

    public RedDotManager(Context context) {
        mContext = context;
    }


    public static synchronized RedDotManager getRedDotManager() {
        if (mRedDotManager == null) {
            mRedDotManager = new RedDotManager(BaseApplication.getInstance().getApplicationContext());
        }
        return mRedDotManager;
    }

    public int getMessageCount(String key) {
        return SharedPrefsHelper.getInt(mContext, key, 0);
    }

    public boolean getState(String key) {
        return getMessageCount(key) > 0;
    }

    public void putMessageCount(String key, int count) {
        SharedPrefsHelper.putInt(mContext, key, count);
    }

    public void putState(String key, int count) {
        putMessageCount(key, count);
        Intent intent = new Intent("action_red_dot_state_changed");
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(intent);
    }

}
