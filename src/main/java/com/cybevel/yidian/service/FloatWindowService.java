/*
 * Runs a floating mm:ss countdown. onStartCommand reads the seconds, builds the TextView once and
 * shows it through FloatWindow. The tick Runnable then decrements time once a second on the main
 * Handler until it reaches 0 and calls stopSelf. onDestroy removes any pending tick and destroys
 * the window.
 */
package com.cybevel.yidian.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.widget.TextView;

import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.yidian.R;
import com.yhao.floatwindow.FloatWindow;

/**
 * Floating countdown of the answer contest, shown over the app once the overlay permission is
 * granted. The extra "time" is the remaining time in seconds; at zero the window is removed and
 * the service stops.
 */
public class FloatWindowService extends Service {

    private final Handler handler = new Handler();
    private TextView timeView;
    private int time;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Starting with time 2, the display shows 00:02, 00:01, 00:00, and the next tick one
            // second later stops the service. A start with time 0 therefore shows 00:00 for one
            // second.
            if (time <= 0) {
                stopSelf();
                return;
            }
            time--;
            showTime();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        time = intent != null ? intent.getIntExtra("time", 0) : 0;
        // Removes any pending tick so that a repeated start restarts the countdown instead of
        // running two tick chains at once.
        handler.removeCallbacks(tick);
        if (timeView == null) {
            timeView = new TextView(getApplicationContext());
            timeView.setTextColor(Color.WHITE);
            timeView.setGravity(Gravity.CENTER);
            timeView.setBackgroundResource(R.color.y_bg_main_blue);
            int padding = DisplayUtils.dpToPx(8.0F);
            timeView.setPadding(padding, padding, padding, padding);
        }
        FloatWindow.with(getApplicationContext())
                .setView(timeView)
                .setX(0)
                .setY(DisplayUtils.dpToPx(120.0F))
                .build();
        FloatWindow.get().show();
        showTime();
        handler.postDelayed(tick, 1000);
        return START_NOT_STICKY;
    }

    private void showTime() {
        // Converts whole seconds to minutes and seconds; for example, 75 gives "01:15".
        timeView.setText(String.format("%02d:%02d", time / 60, time % 60));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        FloatWindow.destroy();
        super.onDestroy();
    }
}
