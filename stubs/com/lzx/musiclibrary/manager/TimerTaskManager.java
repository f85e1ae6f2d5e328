// Stand-in for MusicLibrary (com.lzx.musiclibrary), not the library: runs a progress task on the
// main thread once a second while scheduled.
package com.lzx.musiclibrary.manager;

import android.os.Handler;
import android.os.Looper;

public class TimerTaskManager {
    private static final long PROGRESS_UPDATE_INTERVAL = 1000;
    private static final long PROGRESS_UPDATE_INITIAL_INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable updateProgressTask;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (updateProgressTask != null) {
                updateProgressTask.run();
            }
            handler.postDelayed(this, PROGRESS_UPDATE_INTERVAL);
        }
    };

    public void setUpdateProgressTask(Runnable task) {
        updateProgressTask = task;
    }

    public void scheduleSeekBarUpdate() {
        stopSeekBarUpdate();
        handler.postDelayed(tick, PROGRESS_UPDATE_INITIAL_INTERVAL);
    }

    public void stopSeekBarUpdate() {
        handler.removeCallbacks(tick);
    }

    public void onRemoveUpdateProgressTask() {
        stopSeekBarUpdate();
        updateProgressTask = null;
    }
}
