/*
 * Wraps CountDownTimer for two one-shot delays: running a callback after a number of milliseconds,
 * or hiding a view after a number of seconds. Both share the single timer field, which holds
 * whichever timer was started last.
 */
package com.cybevel.cloudinstitute.util;

import android.os.CountDownTimer;
import android.view.View;

public class CountdownHelper {
    public interface  TimerFinishCallback{
        void onFinish();
    }
    private CountDownTimer timer;
    public CountdownHelper() {
    }

    public void startTimer(long futureMillis, TimerFinishCallback callback){
        // Ticks every 100 ms, but onTick does nothing; only onFinish matters.
        timer = new CountDownTimer(futureMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if(callback != null){
                    callback.onFinish();
                }
                if(timer != null){
                    timer.cancel();
                }
            }
        };
        timer.start();
    }
    public void hideViewAfter(View view, int seconds){
        // Seconds are converted as an int, e.g. 3 gives 3000 ms with one-second ticks.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if(view != null){
                    view.setVisibility(View.GONE);
                }
                if(timer != null){
                    timer.cancel();
                }
            }
        };
        timer.start();
    }
}
