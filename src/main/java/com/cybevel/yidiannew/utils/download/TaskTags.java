/*
 * Stores a task's cached state string, downloaded bytes and total length as DownloadTask tags
 * under keys 0, 1 and 2. The getters return null for a missing state and 0 for a missing length or
 * progress, and the long values are read back as the boxed Long the setters stored.
 */
package com.cybevel.yidiannew.utils.download;

import android.support.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;

public class TaskTags {

    static void setTaskState(DownloadTask task, String state) {
        task.addTag(0, state);
    }

    static void setTaskLength(DownloadTask task, long length) {
        task.addTag(2, length);
    }

    static void setTaskProgress(DownloadTask task, long progress) {
        task.addTag(1, progress);
    }

    @Nullable
    static String getTaskState(DownloadTask task) {
        Object obj = task.getTag(0);
        if (obj != null)
            return (String) obj;
        return null;
    }

    static long getTaskLength(DownloadTask task) {
        Object obj = task.getTag(2);
        if (obj != null)
            return (long) obj;
        else return 0;
    }

    static long getTaskProgress(DownloadTask task) {
        Object obj = task.getTag(1);
        if (obj != null)
            return (long) obj;
        else return 0;
    }
}
