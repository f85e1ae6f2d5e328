/*
 * Drives a collection's download-all button. loadArticles fetches the collection's audio list and
 * restyles the button; onDownloadClick then skips the request when every article is already
 * pending or downloaded, otherwise asks for confirmation and queues the whole list with
 * DownloadHelper. Articles are matched by article id throughout, and the extra icon is shown only
 * while every loaded article is among the downloaded beans.
 */
package com.cybevel.yidiannew.utils.download;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.utils.audio.AudioListLoader;
import com.cybevel.yidiannew.view.dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class BatchDownloadController {
    private Context context;
    private TextView actionText;
    private List<AudioBean> audioBeans = new ArrayList<>();
    private ImageView iconView;

    /**
     * Starts in the disabled look with the icon hidden until loadArticles delivers a non-empty
     * list.
     */
    public BatchDownloadController(Context context, TextView actionText, ImageView iconView) {
        this.context = context;
        this.actionText = actionText;
        this.iconView = iconView;
        ColorUtil.setLeftDrawable(this.actionText, R.drawable.icon_collect_down_ban);
        this.actionText.setTextColor(ColorUtil.getColor(R.color.text_11));
        this.iconView.setVisibility(View.GONE);
    }

    /**
     * On confirm the toast only names the network type; every bean in audioBeans is handed to
     * createTasks, including ones already downloaded, while count only sets the dialog text.
     */
    private void showConfirmDownloadDialog(int count) {
        new AlertDialogBuilder(context).create()
                .setMessage("即将下载该合辑下" + "\n" + "总共" + count + "篇音频", true)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", view -> {
                    if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI) {
                        ToastUtils.showToast(context, "正在使用WIFI下载");
                    } else {
                        ToastUtils.showToast(context, "正在使用移动网络下载");
                    }
                    DownloadHelper.getInstance().createTasks(audioBeans);
                }, true).show();
    }

    /**
     * True when every article id of compareArticles occurs among those of articles; duplicates are
     * ignored and an empty compareArticles always yields true.
     */
    private boolean containsAllArticles(List<AudioBean> articles, List<AudioBean> compareArticles) {
        List<Integer> articleIds = new ArrayList<>();
        List<Integer> compareArticleIds = new ArrayList<>();
        for (AudioBean audioBean : articles) {
            articleIds.add(audioBean.getArticleId());
        }
        for (AudioBean audioBean : compareArticles) {
            compareArticleIds.add(audioBean.getArticleId());
        }
        if (articleIds.containsAll(compareArticleIds)) {
            return true;
        }
        return false;
    }

    private void refreshActionState() {
        ColorUtil.setLeftDrawable(actionText, audioBeans.size() > 0 ? R.drawable.icon_playpage_down : R.drawable.icon_collect_down_ban);
        actionText.setTextColor(ColorUtil.getColor(audioBeans.size() > 0 ? R.color.black : R.color.text_11));
        checkAllDownloaded(false);
    }

    /**
     * Counts downloaded beans whose id matches any loaded bean and subtracts that from the list
     * size: 5 loaded with 2 of them downloaded gives 3.
     */
    private int countUndownloaded() {
        int downloaded = 0;
        List<AudioBean> downloadedArticles = DownloadHelper.getInstance().getCompletedBeans();
        for (AudioBean audioBean1 : downloadedArticles) {
            for (AudioBean audioBean2 : audioBeans) {
                if (audioBean1.getArticleId() == audioBean2.getArticleId()) {
                    downloaded++;
                    break;
                }
            }
        }
        return audioBeans.size() - downloaded;
    }

    public void onDownloadClick() {
        if (audioBeans.size() == 0) {
            ToastUtils.showToast(context, "该合辑没有音频文件");
            return;
        }
        List<AudioBean> downloadingArticles = DownloadHelper.getInstance().getPendingBeans();
        List<AudioBean> downloadedArticles = DownloadHelper.getInstance().getCompletedBeans();
        List<AudioBean> allDownloadArticles = new ArrayList<>();
        allDownloadArticles.addAll(downloadingArticles);
        allDownloadArticles.addAll(downloadedArticles);
        // Returns silently when every article is already queued or done, so a tap during
        // downloading shows nothing.
        if (containsAllArticles(allDownloadArticles, audioBeans)) {
            return;
        }
        // Besides the check, this call sets the icon visibility from the current downloaded beans.
        if (checkAllDownloaded(false)) {
            return;
        }
        int undownloadCount = countUndownloaded();
        if (undownloadCount > 0) {
            showConfirmDownloadDialog(undownloadCount);
        }
    }

    public void loadArticles(int videoId, int dataId) {
        // Clears the loader's cache for videoId before loading; a null result leaves the current
        // list and the button look untouched.
        AudioListLoader.removeCache(videoId);
        AudioListLoader.loadAudioList(videoId, dataId, articleBeans -> {
            if (articleBeans != null) {
                audioBeans.clear();
                audioBeans.addAll(articleBeans);
                refreshActionState();
            }
        });
    }

    /**
     * With an empty list this returns true, since an empty list is contained in any list, but
     * leaves the icon as it was; toast controls only the message.
     */
    public boolean checkAllDownloaded(boolean toast) {
        List<AudioBean> downloadedArticles = DownloadHelper.getInstance().getCompletedBeans();
        if (containsAllArticles(downloadedArticles, audioBeans)) {
            if (toast) {
                ToastUtils.showToast(context, "已下载全部");
            }
            if (audioBeans.size() > 0){
                iconView.setVisibility(View.VISIBLE);
            }
            return true;
        } else {
            iconView.setVisibility(View.GONE);
            return false;
        }
    }
}
