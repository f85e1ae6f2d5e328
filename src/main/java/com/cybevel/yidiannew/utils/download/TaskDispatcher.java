/*
 * Sends callbacks for many okdownload tasks through one shared listener (multiListener) and fans
 * each callback out to the listeners registered for that task's id. addListener records listeners,
 * and scheduleTask and executeTask register a listener and enqueue the task with multiListener, so
 * the library only ever sees that single listener. When a task ends, multiListener forwards
 * taskEnd, drops the task's listeners if its id was marked through markForRemoval, and then calls
 * the DownloadListener set with setCallback: first onTaskCompleted (only when the cause is
 * COMPLETED), then onTaskEnded. The callback is used without a null check, so setCallback has to
 * run before any task enqueued here ends. Methods that change listeners or removal marks are
 * synchronized on this instance.
 */
package com.cybevel.yidiannew.utils.download;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.assist.ListenerAssist;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskDispatcher {

    /**
     * Keyed by task.getId(); each list has no duplicates.
     */
    final SparseArray<ArrayList<com.liulishuo.okdownload.DownloadListener>> listenersByTask = new SparseArray<>();
    /**
     * Ids whose listeners are dropped when a task ends; ids are only added here, so a marked id
     * stays marked.
     */
    final List<Integer> removalIds = new ArrayList<>();
    /**
     * The outside callback that gets the end and completion notices, set through setCallback.
     */
    private DownloadListener callback;

    /**
     * Each callback takes a snapshot array of the task's listeners and returns early when none are
     * registered.
     */
    final com.liulishuo.okdownload.DownloadListener multiListener = new com.liulishuo.okdownload.DownloadListener() {

        @Override
        public void taskStart(@NonNull DownloadTask task) {
            com.liulishuo.okdownload.DownloadListener[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.DownloadListener listener : listeners) {
                if (listener != null)
                    listener.taskStart(task);
            }
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockCount, @NonNull Map<String, List<String>> requestHeaderFields) {
            com.liulishuo.okdownload.DownloadListener[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.DownloadListener listener : listeners) {
                if (listener != null)
                    listener.connectStart(task, blockCount, requestHeaderFields);
            }
        }


        @Override
        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {
            com.liulishuo.okdownload.DownloadListener[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.DownloadListener listener : listeners) {
                if (listener != null)
                    listener.fetchStart(task, blockIndex, contentLength);
            }
        }

        @Override
        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {
            com.liulishuo.okdownload.DownloadListener[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.DownloadListener listener : listeners) {
                if (listener != null)
                    listener.downloadFromBreakpoint(task, info);
            }
        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int requestCode, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            com.liulishuo.okdownload.DownloadListener[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.DownloadListener listener : listeners) {
                if (listener != null)
                    listener.connectEnd(task, requestCode, responseCode, responseHeaderFields);
            }
        }

        @Override
        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, @NonNull ResumeFailedCause cause) {
            com.liulishuo.okdownload.DownloadListener[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.DownloadListener listener : listeners) {
                if (listener != null)
                    listener.downloadFromBeginning(task, info, cause);
            }
        }

        @Override
        public void connectTrialEnd(@NonNull DownloadTask task, int blockCount, @NonNull Map<String, List<String>> responseHeaderFields) {
            com.liulishuo.okdownload.DownloadListener[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.DownloadListener listener : listeners) {
                if (listener != null)
                    listener.connectTrialEnd(task, blockCount, responseHeaderFields);
            }
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
            com.liulishuo.okdownload.DownloadListener[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.DownloadListener listener : listeners) {
                if (listener != null)
                    listener.taskEnd(task, cause, realCause);
            }
            // Listeners are dropped after they have all been told, so each one still receives this
            // taskEnd.
            if (removalIds.contains(task.getId())) {
                removeListeners(task.getId());
            }
            // For a completed task, onTaskCompleted runs before onTaskEnded.
            if (cause == EndCause.COMPLETED)
                callback.onTaskCompleted(task);
            callback.onTaskEnded(task, cause, realCause);
        }

        @Override
        public void fetchProgress(@NonNull DownloadTask task, int blockCount, long increaseBytes) {
            com.liulishuo.okdownload.DownloadListener[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.DownloadListener listener : listeners) {
                if (listener != null)
                    listener.fetchProgress(task, blockCount, increaseBytes);
            }
        }


        @Override
        public void fetchEnd(@NonNull DownloadTask task, int blockCount, long increaseBytes) {
            com.liulishuo.okdownload.DownloadListener[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.DownloadListener listener : listeners) {
                if (listener != null)
                    listener.fetchEnd(task, blockCount, increaseBytes);
            }
        }

        @Override
        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> responseHeaderFields) {
            com.liulishuo.okdownload.DownloadListener[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.DownloadListener listener : listeners) {
                if (listener != null)
                    listener.connectTrialStart(task, responseHeaderFields);
            }
        }


    };

    /**
     * Returns null rather than an empty array when a task has no listeners.
     */
    private static com.liulishuo.okdownload.DownloadListener[] getListeners(DownloadTask task, SparseArray<ArrayList<com.liulishuo.okdownload.DownloadListener>> listenersByTask) {
        ArrayList<com.liulishuo.okdownload.DownloadListener> listeners = listenersByTask.get(task.getId());
        if (listeners == null || listeners.size() <= 0) return null;
        // The copy lets a listener add or remove listeners during a callback without changing the
        // loop in progress.
        com.liulishuo.okdownload.DownloadListener[] result = new com.liulishuo.okdownload.DownloadListener[listeners.size()];
        listeners.toArray(result);
        return result;
    }

    public synchronized void removeListeners(int id) {
        listenersByTask.remove(id);
    }

    public void setCallback(DownloadListener callback) {
        this.callback = callback;
    }

    /**
     * Creates the list for a task id on first use; adding the same listener again does nothing.
     */
    public synchronized void addListener(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.DownloadListener listener) {
        int id = task.getId();

        ArrayList<com.liulishuo.okdownload.DownloadListener> taskListeners = listenersByTask.get(id);
        if (taskListeners == null) {
            taskListeners = new ArrayList<>();
            listenersByTask.put(id, taskListeners);
        }

        if (!taskListeners.contains(listener)) {
            taskListeners.add(listener);

            // A ListenerAssist is told to recover its model when none is set, which matters when
            // it joins a task that is already under way.
            if (listener instanceof ListenerAssist) {
                ((ListenerAssist) listener).setAlwaysRecoverAssistModelIfNotSet(true);
            }
        }

    }

    /**
     * True when StatusUtil finds the same task pending or running; scheduleTask uses this to avoid
     * enqueuing it twice.
     */
    boolean isCompleted(@NonNull DownloadTask task) {
        return StatusUtil.isSameTaskPendingOrRunning(task);
    }

    public synchronized void markForRemoval(int id) {
        if (removalIds.contains(id)) return;
        removalIds.add(id);
    }

    /**
     * Like executeTask, but skips the enqueue for a task already pending or running, so that task
     * only gets the new listener.
     */
    public synchronized void scheduleTask(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.DownloadListener listener) {
        addListener(task, listener);
        // A task already pending or running gets its listener but is not passed multiListener again.
        if (!isCompleted(task)) {
            task.enqueue(multiListener);
        }
    }

    /**
     * Outside callback that gets the end of every task enqueued here, plus an extra notice for
     * successful completions.
     */
    public interface DownloadListener {
        void onTaskEnded(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause);

        void onTaskCompleted(DownloadTask task);
    }

    /**
     * Enqueues even if the task is already queued or running; DownloadHelper.startTask checks for
     * RUNNING before calling this.
     */
    public synchronized void executeTask(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.DownloadListener listener) {
        addListener(task, listener);
        task.enqueue(multiListener);
    }
}
