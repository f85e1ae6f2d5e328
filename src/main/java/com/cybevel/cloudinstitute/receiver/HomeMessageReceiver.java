/*
 * Turns two broadcast action strings into one show-or-hide call on the callback given at
 * construction. The receiver keeps no state of its own.
 */
package com.cybevel.cloudinstitute.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Local receiver for the red dot of unread messages: "action_red_dot_state_changed" shows it,
 * "action_red_dot_state_cleared" hides it.
 */
public class HomeMessageReceiver extends BroadcastReceiver {

    private Callback callback;

    public HomeMessageReceiver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The literal comes first, so a null action compares false. Any other action is ignored
        // and the dot stays as it is.
        if ("action_red_dot_state_changed".equals(action)) {
            callback.setDotVisible(true);
        } else if ("action_red_dot_state_cleared".equals(action)) {
            callback.setDotVisible(false);
        }
    }

    public interface Callback {
        void setDotVisible(boolean visible);
    }
}
