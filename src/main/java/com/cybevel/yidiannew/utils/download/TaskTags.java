package com.cybevel.yidiannew.utils.download;

import android.support.annotation.Nullable;

import com.liulishuo.okdownload.c;

/**
 * Tag keys 0, 1 and 2 hold state, progress and length. Getters give null or 0 when unset; length
 * and progress must be stored as long.
 */
public class TaskTags {

    static void setTaskState(c task, String state) {
        task.a(0, state);
    }

    static void setTaskLength(c task, long length) {
        task.a(2, length);
    }

    static void setTaskProgress(c task, long progress) {
        task.a(1, progress);
    }

    @Nullable
    static String getTaskState(c task) {
        Object obj = task.a(0);
        if (obj != null)
            return (String) obj;
        return null;
    }

    static long getTaskLength(c task) {
        Object obj = task.a(2);
        if (obj != null)
            return (long) obj;
        else return 0;
    }

    static long getTaskProgress(c task) {
        Object obj = task.a(1);
        if (obj != null)
            return (long) obj;
        else return 0;
    }
}
