/*
 * Offers actions for one downloaded audio item in a bottom sheet: collecting it, opening its
 * article text, sharing it and deleting the download. setAudio binds the item and must be called
 * before the sheet is used. It resets the collect state, queries the real state asynchronously,
 * and points the share helper at the article id. The context must be a BaseActivity, since it is
 * cast for the share helper and the collect calls. The host should also pass results on through
 * onActivityResult.
 */
package com.cybevel.yidiannew.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.PaySuccessEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.view.dialog.ActionSheetDialog;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.event.DownloadFinishEvent;
import com.cybevel.yidiannew.utils.ArticleCollectHelper;
import com.cybevel.yidiannew.utils.ShareHelper;
import com.cybevel.yidiannew.utils.download.AudioDownloadRepository;

import de.greenrobot.event.EventBus;

public class DownloadDialog extends Dialog {
    private Context context;
    /**
     * The current item, replaced by setAudio. Every action reads it at click time.
     */
    public AudioBean audio;

    private ImageView collectIcon;
    private ShareHelper collectHelper;

    public DownloadDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.collectHelper = new ShareHelper((BaseActivity) context);
        initViews();
    }

    /**
     * Ignores results for any article other than the current one, so a late reply about an earlier
     * item cannot change the icon or flag of the item now shown.
     */
    private void updateCollectState(int articleId, boolean isCollect) {
        if (audio != null && audio.getArticleId() == articleId) {
            collectIcon.setImageResource(isCollect ? R.drawable.icon_collect_sle_collection : R.drawable.icon_collectionicon_essay);
            audio.setCollect(isCollect);
        }
    }

    public void initViews() {
        setContentView(R.layout.dialog_download);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        collectIcon = findViewById(R.id.iv_collect);
        //收藏
        findViewById(R.id.ll_download_collect).setOnClickListener(v -> {
            if (audio == null) {
                return;
            }
            int articleId = audio.getArticleId();
            // The requested state is the opposite of the current flag. The callback's collect
            // value, not this request, is what gets stored and reported.
            boolean isCollect = !audio.isCollect();
            ArticleCollectHelper.toggleCollect((BaseActivity) context, isCollect, articleId, collect -> {
                String eventName = collect ? "yidian_downloaded_collection_click" : "yidian_downloaded_cancelcollection_click";
                PaySuccessEventReporter.reportEventWithId(eventName, articleId);
                updateCollectState(articleId, collect);
            });
        });
        //取消
        findViewById(R.id.tv_download_cancel).setOnClickListener(v -> {
            dismiss();
        });

        //文稿
        findViewById(R.id.ll_download_article).setOnClickListener(v -> {
            // The sheet closes whether or not an item is bound. The article page opens only when
            // there is an item.
            if (audio != null) {
                PaySuccessEventReporter.reportEvent("yidian_downloaded_manuscript_click");
                NewYidianArticleDetailActivity.start(context, audio.getArticleId());
            }
            dismiss();
        });
        //分享
        findViewById(R.id.ll_download_share).setOnClickListener(v -> {
            if (audio == null) {
                return;
            }
            // Sharing uses the target id set in setAudio.
            PaySuccessEventReporter.reportEventWithId("yidian_downloaded_share_click", audio.getArticleId());
            collectHelper.setShareChannel("youliao_downloaded_share_channel_click");
            collectHelper.share();
            dismiss();
        });
        //删除
        findViewById(R.id.ll_download_del).setOnClickListener(v -> {
            // The sheet closes before the confirmation appears. Choosing the first confirmation
            // item (which == 0) resets the download task, posts a DownloadFinishEvent on the
            // default EventBus so subscribers can update, and shows a toast.
            dismiss();
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getContext());
            actionSheetDialog.setTitle("删除该文件", R.color.text_10);
            actionSheetDialog.setCancelText("取消", R.color.black_c);
            actionSheetDialog.setOnSheetItemListener((which) -> {

                if (which == 0) {
                    PaySuccessEventReporter.reportEventWithId("yidian_downloaded_deletethefilebutton_click", audio.getArticleId());
                    AudioDownloadRepository.resetDownloadTask(audio);
                    EventBus.getDefault().post(new DownloadFinishEvent(audio));
                    ToastUtils.showToast(getContext(), "删除成功");
                }
            });
            actionSheetDialog.show();
        });
    }

    /**
     * The host activity must call this so the share helper receives activity results.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        collectHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * audioBean must be non-null. The icon is reset to uncollected at once, so the previous item's
     * state does not show while the query runs. The query's callback then sets the real state,
     * passing through the same id check.
     */
    public void setAudio(AudioBean audioBean) {
        audio = audioBean;
        int articleId = audio.getArticleId();
        updateCollectState(articleId, false);
        ArticleCollectHelper.queryCollectStatus(String.valueOf(articleId), collect -> {
            updateCollectState(articleId, collect);
        });
        collectHelper.setTargetId(articleId);
    }
}
