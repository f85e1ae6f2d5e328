/*
 * Turns each broadcast it receives into a NetworkChangeEvent that says whether a network is
 * available, logs that value, and posts the event on the default EventBus for subscribers.
 */
package com.cybevel.yidiannew.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.yidiannew.event.NetworkChangeEvent;

import de.greenrobot.event.EventBus;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean result = NetworkUtil.isNetworkAvailable(context);
        LogUtil.logInfoWithTag("NetworkConnectChanged", "onReceive: 当前网络 " + result);
        // The event carries only the availability flag, not the intent, so subscribers cannot tell
        // which connection changed.
        NetworkChangeEvent event = new NetworkChangeEvent(result);
        EventBus.getDefault().post(event);
    }
}
