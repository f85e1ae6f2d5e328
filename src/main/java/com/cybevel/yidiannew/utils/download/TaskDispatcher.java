package com.cybevel.yidiannew.utils.download;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.c;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.f.a.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fans one multiListener out to per-task listener lists, and reports task ends to a single
 * DownloadListener.
 */
public class TaskDispatcher {

    /**
     * Keyed by task.c(); each list has no duplicates.
     */
    final SparseArray<ArrayList<com.liulishuo.okdownload.a>> listenersByTask = new SparseArray<>();
    /**
     * Ids whose listeners are dropped after the task ends; an id is added once.
     */
    final List<Integer> removalIds = new ArrayList<>();
    private DownloadListener callback;

    /**
     * Every callback goes only to the listeners registered for that task; null entries are
     * skipped.
     */
    final com.liulishuo.okdownload.a multiListener = new com.liulishuo.okdownload.a() {

        @Override
        public void a(@NonNull c task) {
            com.liulishuo.okdownload.a[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.a listener : listeners) {
                if (listener != null)
                    listener.a(task);
            }
        }

        @Override
        public void a(@NonNull c task, int blockCount, @NonNull Map<String, List<String>> requestHeaderFields) {
            com.liulishuo.okdownload.a[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.a listener : listeners) {
                if (listener != null)
                    listener.a(task, blockCount, requestHeaderFields);
            }
        }


        @Override
        public void a(@NonNull c task, int blockIndex, long contentLength) {
            com.liulishuo.okdownload.a[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.a listener : listeners) {
                if (listener != null)
                    listener.a(task, blockIndex, contentLength);
            }
        }

        @Override
        public void a(@NonNull c task, @NonNull com.liulishuo.okdownload.core.breakpoint.c info) {
            com.liulishuo.okdownload.a[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.a listener : listeners) {
                if (listener != null)
                    listener.a(task, info);
            }
        }

        @Override
        public void a(@NonNull c task, int requestCode, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            com.liulishuo.okdownload.a[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.a listener : listeners) {
                if (listener != null)
                    listener.a(task, requestCode, responseCode, responseHeaderFields);
            }
        }

        @Override
        public void a(@NonNull c task, @NonNull com.liulishuo.okdownload.core.breakpoint.c info, @NonNull ResumeFailedCause cause) {
            com.liulishuo.okdownload.a[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.a listener : listeners) {
                if (listener != null)
                    listener.a(task, info, cause);
            }
        }

        @Override
        public void b(@NonNull c task, int blockCount, @NonNull Map<String, List<String>> responseHeaderFields) {
            com.liulishuo.okdownload.a[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.a listener : listeners) {
                if (listener != null)
                    listener.b(task, blockCount, responseHeaderFields);
            }
        }

        @Override
        public void a(@NonNull c task, @NonNull EndCause cause, @Nullable Exception realCause) {
            com.liulishuo.okdownload.a[] listeners = getListeners(task, listenersByTask);
            // With no listeners it returns here, so the DownloadListener is not called for that
            // task.
            if (listeners == null) return;
            for (com.liulishuo.okdownload.a listener : listeners) {
                if (listener != null)
                    listener.a(task, cause, realCause);
            }
            // Removed only after all listeners have had the end callback.
            if (removalIds.contains(task.c())) {
                removeListeners(task.c());
            }
            // setCallback must come first; for a completed task onTaskCompleted runs before
            // onTaskEnded.
            if (cause == EndCause.COMPLETED)
                callback.onTaskCompleted(task);
            callback.onTaskEnded(task, cause, realCause);
        }

        @Override
        public void b(@NonNull c task, int blockCount, long increaseBytes) {
            com.liulishuo.okdownload.a[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.a listener : listeners) {
                if (listener != null)
                    listener.b(task, blockCount, increaseBytes);
            }
        }


        @Override
        public void c(@NonNull c task, int blockCount, long increaseBytes) {
            com.liulishuo.okdownload.a[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.a listener : listeners) {
                if (listener != null)
                    listener.c(task, blockCount, increaseBytes);
            }
        }

        @Override
        public void a(@NonNull c task, @NonNull Map<String, List<String>> responseHeaderFields) {
            com.liulishuo.okdownload.a[] listeners = getListeners(task, listenersByTask);
            if (listeners == null) return;
            for (com.liulishuo.okdownload.a listener : listeners) {
                if (listener != null)
                    listener.a(task, responseHeaderFields);
            }
        }


    };

    /**
     * Copies into an array so listeners can be added or removed during dispatch; gives null when
     * there are none.
     */
    private static com.liulishuo.okdownload.a[] getListeners(c task, SparseArray<ArrayList<com.liulishuo.okdownload.a>> listenersByTask) {
        ArrayList<com.liulishuo.okdownload.a> listeners = listenersByTask.get(task.c());
        if (listeners == null || listeners.size() <= 0) return null;
        com.liulishuo.okdownload.a[] result = new com.liulishuo.okdownload.a[listeners.size()];
        listeners.toArray(result);
        return result;
    }

    public synchronized void removeListeners(int id) {
        listenersByTask.remove(id);
    }

    public void setCallback(DownloadListener callback) {
        this.callback = callback;
    }

    public synchronized void addListener(@NonNull c task, @NonNull com.liulishuo.okdownload.a listener) {
        int id = task.c();

        ArrayList<com.liulishuo.okdownload.a> taskListeners = listenersByTask.get(id);
        if (taskListeners == null) {
            taskListeners = new ArrayList<>();
            listenersByTask.put(id, taskListeners);
        }

        // Adding the same listener twice has no effect.
        if (!taskListeners.contains(listener)) {
            taskListeners.add(listener);

            if (listener instanceof b) {
                ((b) listener).a(true);
            }
        }

    }

    boolean isCompleted(@NonNull c task) {
        return StatusUtil.a(task);
    }

    public synchronized void markForRemoval(int id) {
        if (removalIds.contains(id)) return;
        removalIds.add(id);
    }

    public synchronized void scheduleTask(@NonNull c task, @NonNull com.liulishuo.okdownload.a listener) {
        addListener(task, listener);
        // A task already completed gets its listener but is not passed multiListener.
        if (!isCompleted(task)) {
            task.a(multiListener);
        }
    }

    public interface DownloadListener {
        void onTaskEnded(@NonNull c task, @NonNull EndCause cause, @Nullable Exception realCause);

        void onTaskCompleted(c task);
    }

    /**
     * Unlike scheduleTask, this passes multiListener whatever the task's status.
     */
    public synchronized void executeTask(@NonNull c task, @NonNull com.liulishuo.okdownload.a listener) {
        addListener(task, listener);
        task.a(multiListener);
    }
}
