/*
 * Draws okdownload task progress into list item holders (QueueHolder) and keeps each task's latest
 * state, progress and length in TaskTags. attachHolder links a holder to a task id, and the
 * library callbacks (taskStart, connected, progress, taskEnd) first write the tags and then, if a
 * holder is attached, update its views. bindHolder draws a row when it is bound: from the cached
 * tags if a callback has already written them, or else from StatusUtil and the stored breakpoint
 * info. The task's plain tag is set by progress and cleared by taskEnd, and bindHolder reads it to
 * choose between the downloaded-percent and remaining-percent styles.
 */
package com.cybevel.yidiannew.utils.download;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.utils.NumberFormatUtils;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;

/**
 * Draws task progress into holders keyed by task.getId(), and caches state, length and progress in
 * task tags so a later bindHolder can redraw without a live callback.
 */
public class DownloadTaskCallback extends DownloadListener1 {
    /**
     * A holder is stored under one task id at a time; attachHolder moves it when the view is
     * reused for another task.
     */
    private SparseArray<QueueHolder> holders = new SparseArray<>();


    private void setSizeText(QueueHolder holder, long size) {
        holder.sizeView.setText("文件大小" + NumberFormatUtils.formatSize(size));
    }

    /**
     * IDLE shows the paused text and RUNNING shows nothing; every other status, including PENDING,
     * COMPLETED and UNKNOWN, shows the waiting text.
     */
    private void setStatusText(QueueHolder holder, DownloadTask task) {
        StatusUtil.Status status = StatusUtil.getStatus(task);
        TextView textView = holder.statusView;
        String str;
        switch (status) {
            case IDLE:
                str = "已暂停，点击继续下载";
                break;
            case RUNNING:
                str = "";
                break;
            default:
                str = "等待下载中";
                break;
        }
        textView.setText(str);
    }

    /**
     * Writes a label and then appends a colored percent. With total 200 and progress 30, percent
     * is 15: a running task shows 15% in blue and a stopped one shows 85% remaining in gray. If
     * total is 0 and progress is 0, the double quotient is NaN and casts to 0.
     */
    private void updateProgress(boolean isDownloaded, QueueHolder holder, double total, double progress) {
        int percent = (int) (progress / total * 100);

        String percentStr = (isDownloaded ? percent : 100 - percent) + "%";
        // A quotient above 100, such as an infinite one from a zero total with positive progress
        // (it casts to Integer.MAX_VALUE), is shown as a bare percent sign.
        if (percent > 100) percentStr = "%";
        holder.progressView.setText(isDownloaded ? "已下载" : "剩余");
        int color = holder.itemView.getResources().getColor(isDownloaded ? R.color.color_text_blue : R.color.color_text_gray);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        SpannableString spannableString = new SpannableString(percentStr);
        spannableString.setSpan(span, 0, percentStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The label set just before is kept, because the percent is appended rather than set.
        holder.progressView.append(spannableString);
        if (!isDownloaded) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.progressView.append("未下载");
        } else {
            holder.statusView.setVisibility(View.GONE);
        }
    }

    public void bindHolder(AudioBean bean, DownloadTask task, QueueHolder holder) {
        holder.statusView.setVisibility(View.VISIBLE);
        holder.titleView.setText(bean.getName());
        setSizeText(holder, bean.getSize());
        String state = TaskTags.getTaskState(task);
        // A non-null plain tag means the progress callback has run since the last taskEnd, so the
        // percent is drawn as downloaded rather than remaining.
        boolean isDownloaded = task.getTag() != null;
        // A non-null state means a callback or an earlier bind has already cached data, so no
        // store lookup is needed.
        if (state != null) {
            setStatusText(holder, task);
            // Only the COMPLETED end cause is drawn as finished; any other cached state redraws
            // from the cached length and progress, which read as 0 if they were never set.
            if (!state.equals(EndCause.COMPLETED.toString())) {
                long total = TaskTags.getTaskLength(task);
                setSizeText(holder, total);
                long progress = TaskTags.getTaskProgress(task);
                updateProgress(isDownloaded, holder, total, progress);
            } else {
                holder.statusView.setText(EndCause.COMPLETED.toString());
                holder.progressView.setText("已下载100%");
            }
        } else {
            StatusUtil.Status status = StatusUtil.getStatus(task);
            // Caching the status string means the next bind of this task takes the cached branch.
            TaskTags.setTaskState(task, status.toString());
            if (status != StatusUtil.Status.COMPLETED) {
                setStatusText(holder, task);
                if (status != StatusUtil.Status.UNKNOWN) {
                    com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = StatusUtil.getCurrentInfo(task);
                    if (info == null)
                        holder.progressView.setText("");
                    else {
                        TaskTags.setTaskLength(task, info.getTotalLength());
                        TaskTags.setTaskProgress(task, info.getTotalOffset());
                        // A zero or negative total length returns before the size and percent are
                        // drawn, so updateProgress never divides by it.
                        if (info.getTotalLength() <= 0) return;
                        setSizeText(holder, info.getTotalLength());
                        updateProgress(isDownloaded, holder, info.getTotalLength(), info.getTotalOffset());
                    }
                } else {
                    holder.progressView.setText("");
                }
            } else {
                holder.statusView.setText(EndCause.COMPLETED.toString());
                holder.progressView.setText("已下载100%");
            }
        }
    }


    /**
     * The length is cached only here and progress never updates it, so a redraw relies on this
     * callback having run for the current download.
     */
    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long total) {
        TaskTags.setTaskState(task, "connected");
        // The tags are written before the holder check, so a row bound later still shows this
        // data.
        TaskTags.setTaskProgress(task, currentOffset);
        TaskTags.setTaskLength(task, total);
        QueueHolder holder = holders.get(task.getId());
        if (holder == null) return;
        updateProgress(true, holder, total, currentOffset);
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long total) {
        TaskTags.setTaskState(task, "progress");
        TaskTags.setTaskProgress(task, currentOffset);
        QueueHolder holder = holders.get(task.getId());
        if (holder == null) return;
        holder.statusView.setVisibility(View.GONE);
        setSizeText(holder, total);
        updateProgress(true, holder, total, currentOffset);
        // Marks the task as downloading for the isDownloaded check in bindHolder.
        task.setTag("downloading");
    }

    public void attachHolder(DownloadTask task, QueueHolder holder) {
        int sz = holders.size();
        // A linear scan takes the holder off any task it showed before, so a reused view no longer
        // receives that task's updates; put then replaces any holder already stored for the new
        // id.
        for (int i = 0; i < sz; i++) {
            if (holders.valueAt(i) == holder) {
                holders.removeAt(i);
                break;
            }
        }
        holders.put(task.getId(), holder);
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause,
            @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model model) {
        TaskTags.setTaskState(task, cause.toString());
        QueueHolder holder = holders.get(task.getId());
        if (holder == null) return;
        String str = "";
        // CANCELED and ERROR show the paused text, and ERROR also shows a network toast; the busy
        // causes show the waiting text; COMPLETED and other causes leave the text empty.
        switch (cause) {
            case CANCELED:
                str = "已暂停，点击继续下载";
                break;
            case ERROR:
                str = "已暂停，点击继续下载";
                ToastUtils.showToast(holder.itemView.getContext(), "网络不给力，请检查网络设置");
                break;
            case FILE_BUSY:
            case SAME_TASK_BUSY:
                str = "等待下载中";
                holder.progressView.setText("");
                break;
        }
        // Clears the value the progress callback sets with task.setTag.
        task.setTag(null);
        holder.progressView.setTag(null);

        holder.statusView.setVisibility(View.VISIBLE);
        holder.statusView.setText(str);

        // A finished task shows full progress; otherwise the cached numbers are drawn as a
        // remaining percent.
        if (cause == EndCause.COMPLETED) {
            holder.progressView.setText("已下载100%");
        } else {
            long length = TaskTags.getTaskLength(task);
            long progress = TaskTags.getTaskProgress(task);
            updateProgress(false, holder, length, progress);
        }
    }

    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
        TaskTags.setTaskState(task, "retry");
        holders.get(task.getId());
    }

    /**
     * Hides the status line and redraws from whatever length and progress were cached by earlier
     * callbacks, or 0 if none were.
     */
    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model model) {
        TaskTags.setTaskState(task, "taskStart");
        QueueHolder holder = holders.get(task.getId());
        if (holder == null) return;
        holder.statusView.setVisibility(View.GONE);
        updateProgress(true, holder, TaskTags.getTaskLength(task), TaskTags.getTaskProgress(task));
    }
}
