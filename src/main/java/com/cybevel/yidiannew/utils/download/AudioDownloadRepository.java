/*
 * Reads and writes AudioBean rows through greenDAO for the download pages. Every query is limited
 * to rows with saveType 1 and then split by downloadStatus, equal to 1 for the downloaded list and
 * counts and anything else for the unfinished list. markAsSaved stamps and stores a bean, and
 * resetDownloadTask clears one article's rows, queued task, player cache and file.
 */
package com.cybevel.yidiannew.utils.download;

import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.gen.AudioBeanDao;
import com.cybevel.yidian.gen.DaoInitializer;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.cybevel.yidiannew.utils.audio.AudioStatusConditions;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioDownloadRepository {
    private static ExecutorService ioExecutor = Executors.newSingleThreadExecutor();

    /**
     * 获取所有已下载的音频列表
     */
    public static List<AudioBean> queryDownloadedAudios() {
        // Newest updateTime first, so a bean just passed to markAsSaved with downloadStatus 1
        // leads the list.
        return DaoInitializer.getInstance().getAudioBeanDao().queryBuilder()
                .orderDesc(AudioBeanDao.Properties.updateTime)
                .where(AudioStatusConditions.completeStatusCondition(), AudioBeanDao.Properties.downloadStatus.eq(1))
                .list();
    }

    /**
     * 重置任务
     */
    public static void resetDownloadTask(AudioBean audioBean) {
        if (audioBean == null) {
            return;
        }
        // Deletes the article's rows in bulk without detaching entities, so beans already loaded
        // in the DAO session stay cached; the bean passed in is not modified.
        DaoInitializer.getInstance().getAudioBeanDao().queryBuilder()
                .where(AudioStatusConditions.completeStatusCondition(), AudioBeanDao.Properties.articleId.eq(audioBean.getArticleId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // The task is built only from the bean's URL and save path and serves to remove that
        // download from DownloadHelper and to locate its file.
        DownloadTask downloadTask = new DownloadTask.Builder(audioBean.getUrl(), new File(DownloadInitializer.getSavePath(audioBean)))
                .setMinIntervalMillisCallbackProcess(10).setPriority(10).build();
        downloadTask.addTag(R.string.tag_download_task_audio_bean, audioBean);
        DownloadHelper.getInstance().removeTask(downloadTask);
        // 删除已播放的缓存
        AudioPlayerManager.getInstance().removeAudioByUrl(downloadTask.getFile().getAbsolutePath());
        // The file is deleted on the single background thread, so deletions run in the order
        // requested and may finish after this method returns.
        ioExecutor.execute(() -> downloadTask.getFile().delete());
    }

    /**
     * 获取下载未完成的音频列表
     */
    public static List<AudioBean> queryUnfinishedAudios() {
        // Highest id first; only rows whose downloadStatus is other than 1 are returned.
        return DaoInitializer.getInstance().getAudioBeanDao().queryBuilder()
                .orderDesc(AudioBeanDao.Properties.id)
                .where(AudioStatusConditions.completeStatusCondition(), AudioBeanDao.Properties.downloadStatus.notEq(1))
                .list();
    }

    /**
     * 查询音频是否已下载
     */
    public static boolean isAudioDownloaded(AudioBean audioBean) {
        // An empty file path returns false without a query; otherwise a row must match saveType 1,
        // downloadStatus 1, the same file path and the same article id.
        if (StringUtil.isEmpty(audioBean.getFilePath())) return false;
        return DaoInitializer.getInstance().getAudioBeanDao().queryBuilder()
                .where(AudioStatusConditions.completeStatusCondition(), AudioBeanDao.Properties.filePath.eq(audioBean.getFilePath())
                , AudioBeanDao.Properties.downloadStatus.eq(1),
                AudioBeanDao.Properties.articleId.eq(audioBean.getArticleId()))
                .buildCount()
                .count() > 0;
    }

    /**
     * 统计下载的音频个数
     */
    public static long countAllAudios() {
        // Counts rows with saveType 1 whatever their downloadStatus, so unfinished downloads are
        // included, unlike countCompletedAudios.
        return DaoInitializer.getInstance().getAudioBeanDao().queryBuilder()
                .where(AudioStatusConditions.completeStatusCondition())
                .buildCount()
                .count();
    }

    /**
     * 记录音频下载结束
     */
    public static void markAsSaved(AudioBean audioBean) {
        // insertOrReplace overwrites any row with the same key, and the fresh updateTime puts it
        // first among downloaded audios.
        audioBean.setSaveType(1);
        audioBean.setUpdateTime(System.currentTimeMillis());
        DaoInitializer.getInstance().getAudioBeanDao().insertOrReplace(audioBean);
    }

    /**
     * 统计完成的数据
     */
    public static long countCompletedAudios() {
        return DaoInitializer.getInstance().getAudioBeanDao().queryBuilder()
                .where(AudioStatusConditions.completeStatusCondition(), AudioBeanDao.Properties.downloadStatus.eq(1))
                .buildCount()
                .count();
    }

}
