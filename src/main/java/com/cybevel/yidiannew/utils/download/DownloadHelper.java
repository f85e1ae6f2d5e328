/*
 * Keeps the app's audio downloads as a single shared instance, with live lists of okdownload
 * tasks, beans still downloading and beans already downloaded. createTask builds a task for an
 * AudioBean, tags it with the article id and the bean, saves the bean's state through
 * AudioDownloadRepository and passes the task to enqueueTask, which hands it to a TaskDispatcher.
 * The dispatcher reports each task end back through the callback set in the constructor; that
 * callback moves a finished bean from the pending list to the completed list, saves it and posts
 * EventBus events. sortPendingBeans reorders the pending list by live task status after each add
 * and completion. The lists are not synchronized, so callers share them as they are.
 */
package com.cybevel.yidiannew.utils.download;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.PaySuccessEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.event.DownloadFinishEvent;
import com.cybevel.yidiannew.event.DownloadStatusEvent;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.IdentifiedTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.lzx.musiclibrary.utils.BaseUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import de.greenrobot.event.EventBus;

public class DownloadHelper {

    /**
     * Fans okdownload callbacks out to per-task listeners and reports each task end back to this
     * class.
     */
    private TaskDispatcher dispatcher;
    /**
     * Each task that has passed through enqueueTask, with duplicates (equal task and same
     * article-id tag) kept out.
     */
    private List<DownloadTask> tasks = new ArrayList<>();
    /**
     * Beans with a download under way or waiting, ordered by sortPendingBeans; getPendingBeans
     * returns this same list, not a copy.
     */
    private List<AudioBean> pendingBeans = new ArrayList<>();
    /**
     * Final so that loadCompletedBeans refills it in place and lists already handed out by
     * getCompletedBeans stay current.
     */
    private final List<AudioBean> completedBeans = new ArrayList<>();
    /**
     * Optional outside listener that hears about completed and removed tasks; cleared with
     * clearListener.
     */
    private TaskDispatcher.DownloadListener listener;

    /**
     * Runs once, on the first getInstance call, because the instance lives in InstanceHolder.
     */
    private DownloadHelper() {
        dispatcher = new TaskDispatcher();
        dispatcher.setCallback(new TaskDispatcher.DownloadListener() {
            @Override
            public void onTaskEnded(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                // Only COMPLETED and ERROR post a DownloadStatusEvent, with 1 for completed and 0
                // for error; other causes such as CANCELED post nothing.
                if (cause == EndCause.COMPLETED || cause == EndCause.ERROR) {
                    boolean result = cause == EndCause.COMPLETED;
                    // The article id was stored as an int tag by createTask; if the tag is missing
                    // or not an Integer the cast fails, the trace is printed and 0 is sent.
                    Object f_obj = task.getTag(R.string.tag_download_task_article_id);
                    int artId = 0;
                    try {
                        artId = (int) f_obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String name = task.getFilename();
                    String path = task.getFile().getAbsolutePath();
                    DownloadStatusEvent downloadStatusEvent = new DownloadStatusEvent(result ? 1 : 0, artId, name, path);
                    EventBus.getDefault().post(downloadStatusEvent);
                    LogUtil.logInfo("tetetettaskEnd:" + ((AudioBean) task.getTag(R.string.tag_download_task_audio_bean)).getName());
                }
            }

            @Override
            public void onTaskCompleted(DownloadTask task) {
                // TaskDispatcher calls this before onTaskEnded, and only for the COMPLETED cause.
                Object tag = task.getTag(R.string.tag_download_task_audio_bean);
                if (tag == null) return;
                AudioBean bean = (AudioBean) tag;
                // Only a bean still in pendingBeans is handled, so a second completion for the
                // same bean, or one removed through removeTask, does nothing.
                if (!pendingBeans.contains(bean)) return;
                pendingBeans.remove(bean);
                // A bean the repository already lists as downloaded is taken off the pending list
                // but is not counted or saved again.
                if (AudioDownloadRepository.isAudioDownloaded(bean)) return;
                PaySuccessEventReporter.reportEvent("yidian_audiofile_downloadtimes", bean.getArticleId());
                //更新状态，保存到数据库
                bean.setDownloadCompleted(1);
                // The completion time and the task's absolute file path are stored so that the
                // saved record points at the finished file.
                bean.setUpdateTime(System.currentTimeMillis());
                bean.setFilePath(task.getFile().getAbsolutePath());
                AudioDownloadRepository.markAsSaved(bean);
                // The bean is added to the in-memory list as well as saved, so
                // getStatusByArticleId returns 2 for it without a reload.
                completedBeans.add(bean);
                EventBus.getDefault().post(new DownloadFinishEvent());
                if (listener != null)
                    listener.onTaskCompleted(task);
                // Resorted because the finished bean has left the list and other task statuses may
                // have changed.
                sortPendingBeans();
            }
        });
        // Audios the repository lists as unfinished are sent through startDownloads when the
        // singleton is first built.
        List<AudioBean> pendingBeans = AudioDownloadRepository.queryUnfinishedAudios();
        if (pendingBeans.size() > 0) {
            startDownloads(pendingBeans);
        }
    }

    //返回值：1 在下载列表中，2 已下载，3 其他
    public static int getStatusByArticleId(int articleId) {
        //首先查看下载中的列表中是否含有articleId
        List<AudioBean> pendingBeans = DownloadHelper.getInstance().getPendingBeans();
        List<AudioBean> completedBeans = DownloadHelper.getInstance().getCompletedBeans();
        // An id of -1 always gives 3. Otherwise a task tagged with this article id whose status is
        // neither COMPLETED nor RUNNING gives 3 at once, even if its bean is still pending; the
        // tags are compared as strings, so an Integer tag of 42 matches 42.
        if (articleId != -1) {
            List<DownloadTask> tasks = DownloadHelper.getInstance().getTasks();
            for (DownloadTask task : tasks) {
                Object articleIdStr = task.getTag(R.string.tag_download_task_article_id);
                if (articleIdStr != null && articleIdStr.toString().equals(String.valueOf(articleId))) {
                    StatusUtil.Status status = StatusUtil.getStatus(task);
                    if (status != StatusUtil.Status.COMPLETED && status != StatusUtil.Status.RUNNING) {
                        return 3;
                    }
                }
            }
            // The pending list is checked before the completed list, so a bean found in both
            // reports 1.
            for (AudioBean bean : pendingBeans) {
                if (articleId == bean.getArticleId())
                    return 1;
            }
            for (AudioBean bean : completedBeans) {
                if (articleId == bean.getArticleId())
                    return 2;
            }

        }
        return 3;
    }


    /**
     * Thread-safe lazy creation comes from class initialization of InstanceHolder.
     */
    public static DownloadHelper getInstance() {
        return InstanceHolder.instance;
    }

    //获取总的fileSize大小
    public static long getTotalSize() {
        // The result is whatever AudioDownloadRepository.countAllAudios returns.
        return AudioDownloadRepository.countAllAudios();
    }


    public void startDownload(AudioBean bean) {
        DownloadTask task = createTask(bean);
        task.cancel();
    }

    public void setListener(TaskDispatcher.DownloadListener listener) {
        this.listener = listener;
    }

    public void cancelTask(DownloadTask task) {
        com.liulishuo.okdownload.OkDownload.with().downloadDispatcher().cancel((IdentifiedTask) task);
    }

    /**
     * Toggles a task: anything not RUNNING is started through the dispatcher with the given
     * callback, and a RUNNING task is cancelled.
     */
    public void startOrCancelTask(DownloadTask task, DownloadTaskCallback callback) {
        if (StatusUtil.getStatus(task) != StatusUtil.Status.RUNNING) {
            startTask(task, callback);
            return;
        }
        cancelTask(task);
    }

    public void addListener(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.DownloadListener listener) {
        dispatcher.addListener(task, listener);
    }

    public void createTasks(List<AudioBean> beans) {
        for (AudioBean bean : beans) {
            createTask(bean);
        }
    }

    public DownloadTask createTask(AudioBean bean) {
        // Returns null for a null bean or a url that is not a network url, and then nothing is queued.
        if (bean == null) return null;
        String url = bean.getUrl();
        if (!BaseUtil.isOnLineSource(url))
            return null;
        LogUtil.logInfo("create:" + url);
        // The save path comes from DownloadInitializer for this bean; progress callbacks come at
        // most every 200 ms, and the task has priority 10.
        DownloadTask cTask = new DownloadTask.Builder(url, new File(DownloadInitializer.getSavePath(bean)))
                .setMinIntervalMillisCallbackProcess(200)
                .setPriority(10)
                .build();
        cTask.addTag(R.string.tag_download_task_article_id, bean.getArticleId());
        cTask.addTag(R.string.tag_download_task_audio_bean, bean);
        // UNKNOWN means okdownload has no record of this task, so the bean is saved as not
        // downloaded before the task is queued.
        if (StatusUtil.getStatus(cTask) == StatusUtil.Status.UNKNOWN) {
            bean.setDownloadCompleted(0);
            AudioDownloadRepository.markAsSaved(bean);
        }
        // The task is registered with the dispatcher before its file path and id are copied onto
        // the bean.
        enqueueTask(cTask, cTask.getListener());
        bean.setFilePath(cTask.getFile().getAbsolutePath());
        bean.setTaskId(cTask.getId());
        bean.setTask(cTask);

        //避免下载同一个文件，含有相同的filePath，articleId
        boolean badgeExists = false;
        // A bean counts as a duplicate when a pending bean has the same article id and both file
        // paths are non-empty; the new bean's path was just set, so in practice only the article
        // id decides.
        for (AudioBean bean1 : pendingBeans) {
            if (!StringUtil.isEmpty(bean1.getFilePath()) && !StringUtil.isEmpty(bean.getFilePath()) && bean1.getArticleId() == bean.getArticleId()) {
                badgeExists = true;
            }
        }
        if (!badgeExists)
            pendingBeans.add(bean);
        // Resorting after each add keeps running tasks at the front of the pending list.
        sortPendingBeans();
        return cTask;
    }

    public List<AudioBean> getPendingBeans() {
        return pendingBeans;
    }

    /**
     * Does nothing for a task without a bean tag; otherwise it cancels the download, deletes its
     * breakpoint record and drops its bean from both lists.
     */
    public void removeTask(DownloadTask task) {
        Object tag = task.getTag(R.string.tag_download_task_audio_bean);
        if (tag == null) return;
        AudioBean bean = (AudioBean) tag;
        // Removing the breakpoint record after cancelling means a later task for the same file
        // starts with no saved progress.
        com.liulishuo.okdownload.OkDownload.with().downloadDispatcher().cancel(task.getId());
        com.liulishuo.okdownload.OkDownload.with().breakpointStore().remove(task.getId());
        // The outside listener is told through onTaskCompleted, the same hook used for real
        // completions.
        if (listener != null)
            listener.onTaskCompleted(task);
        // Only the first task with a matching id is removed, and the loop breaks right away
        // because removing from a list while a for-each loop runs over it would throw.
        for (DownloadTask task1 : tasks) {
            if (task1.getId() == task.getId()) {
                tasks.remove(task1);
                break;
            }
        }
        // The iterators remove every bean with the article id, including duplicates, without
        // breaking the iteration.
        Iterator<AudioBean> iter = pendingBeans.iterator();
        while (iter.hasNext()) {
            if (iter.next().getArticleId() == bean.getArticleId())
                iter.remove();
        }
        iter = completedBeans.iterator();
        while (iter.hasNext()) {
            if (iter.next().getArticleId() == bean.getArticleId())
                iter.remove();
        }
    }

    public void startTask(DownloadTask task, DownloadTaskCallback callback) {
        if (StatusUtil.getStatus(task) != StatusUtil.Status.RUNNING)
            dispatcher.executeTask(task, callback);
    }

    /**
     * Task equality comes from DownloadTask.equals; the task is added only if no equal task with
     * the same article-id tag is already in the list.
     */
    public void enqueueTask(DownloadTask task, com.liulishuo.okdownload.DownloadListener callback) {
        boolean taskExists = false;
        for (DownloadTask task1 : tasks) {
            if (task1.equals(task)) {
                Object artId1 = task1.getTag(R.string.tag_download_task_article_id);
                Object artId2 = task.getTag(R.string.tag_download_task_article_id);
                if (artId1 == null ? artId2 == null : artId1.equals(artId2)) {
                    taskExists = true;
                }
                break;
            }
        }
        if (!taskExists)
            tasks.add(task);
        // Marking the id makes the dispatcher drop this task's listeners after its taskEnd
        // callback.
        dispatcher.markForRemoval(task.getId());
        // A task StatusUtil reports as IDLE only gets its listener registered and stays unstarted
        // until startTask; any other status goes to scheduleTask, which enqueues it unless it is
        // already pending or running.
        if (StatusUtil.getStatus(task) == StatusUtil.Status.IDLE) {
            dispatcher.addListener(task, callback);
        } else {
            dispatcher.scheduleTask(task, callback);
        }
    }

    public void startDownloads(List<AudioBean> pendingBeans) {
        for (AudioBean bean : pendingBeans) {
            startDownload(bean);
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * Returns true when a completed bean has the same article id, and then marks the given bean
     * completed and copies that bean's file path; if several match, the last one's path wins.
     */
    public boolean checkDownloaded(AudioBean bgMusic) {
        if (bgMusic == null) return false;
        boolean match = false;

        for (AudioBean downloaded : completedBeans) {
            if (downloaded.getArticleId() == bgMusic.getArticleId()) {
                bgMusic.setDownloadCompleted(1);
                bgMusic.setFilePath(downloaded.getFilePath());
                match = true;
            }
        }
        //没找到，删除
        if (!match) {
            // With no match the bean is reset to not downloaded with no path, even if it was
            // marked completed before.
            bgMusic.setDownloadCompleted(0);
            bgMusic.setFilePath(null);
        }
        return match;
    }

    public List<DownloadTask> getTasks() {
        return tasks;
    }

    public List<AudioBean> loadCompletedBeans() {
        List<AudioBean> downloadedAudios = AudioDownloadRepository.queryDownloadedAudios();
        // Cleared and refilled rather than replaced, because the field is final and shared with
        // callers.
        completedBeans.clear();
        completedBeans.addAll(downloadedAudios);
        return downloadedAudios;
    }

    public List<AudioBean> getCompletedBeans() {
        return completedBeans;
    }

    /**
     * Reorders pendingBeans in place: running beans in reverse of their current order, then
     * pending, then idle, then beans with no task or any other status. For example, [A idle, B
     * running, C running, D no task] becomes [C, B, A, D].
     */
    public void sortPendingBeans() {
        List<AudioBean> beans = getPendingBeans();
        List<AudioBean> runningBeans = new ArrayList<>();
        List<AudioBean> pendingBeans = new ArrayList<>();
        List<AudioBean> idleBeans = new ArrayList<>();
        List<AudioBean> unknownBeans = new ArrayList<>();
        for (AudioBean bean : beans) {
            DownloadTask task = bean.getTask();
            boolean addToRunningList = false;
            if (task != null) {

                StatusUtil.Status status = StatusUtil.getStatus(task);
                switch (status) {
                    case IDLE:
                        idleBeans.add(bean);
                        addToRunningList = true;
                        break;
                    case PENDING:
                        pendingBeans.add(bean);
                        addToRunningList = true;
                        break;
                    case RUNNING:
                        runningBeans.add(bean);
                        addToRunningList = true;
                        break;
                }
            }
            // COMPLETED and UNKNOWN statuses, and beans with no task, fall through to the last
            // group.
            if (!addToRunningList)
                unknownBeans.add(bean);
        }
        beans.clear();
        Collections.reverse(runningBeans);
        beans.addAll(runningBeans);
        beans.addAll(pendingBeans);
        beans.addAll(idleBeans);
        beans.addAll(unknownBeans);
    }

    /**
     * Holder class whose static field is set only when getInstance first touches it.
     */
    private static class InstanceHolder {
        private static final DownloadHelper instance = new DownloadHelper();
    }
}
