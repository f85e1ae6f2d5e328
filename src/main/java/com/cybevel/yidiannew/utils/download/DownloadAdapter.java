/*
 * Shows the pending download beans as rows: each bound row opens the action dialog for its bean
 * from the menu button, is tagged with the bean's task, and has the shared callback attach and
 * bind the holder before that callback is registered with DownloadHelper as the task's listener.
 */
package com.cybevel.yidiannew.utils.download;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.view.dialog.DownloadDialog;
import com.liulishuo.okdownload.DownloadTask;

public class DownloadAdapter extends BaseQuickAdapter<AudioBean, QueueHolder> {
    private DownloadDialog actionDialog;
    private DownloadTaskCallback taskListener;

    public DownloadAdapter(DownloadDialog actionDialog, DownloadTaskCallback taskListener) {
        // The adapter's data is the list returned by getPendingBeans at construction.
        super(R.layout.fragment_downloading_item, DownloadHelper.getInstance().getPendingBeans());
        this.actionDialog = actionDialog;
        this.taskListener = taskListener;
    }

    protected void bindAudioItem(final QueueHolder helper, final AudioBean audioBean) {
        helper.getView(R.id.iv_menu).setOnClickListener(v -> {
            actionDialog.setAudio(audioBean);
            actionDialog.show();
        });
        final DownloadTask task = audioBean.getTask();
        helper.itemView.setTag(task);
        taskListener.attachHolder(task, helper);
        taskListener.bindHolder(audioBean, task, helper);
        DownloadHelper.getInstance().addListener(task, taskListener);
    }

    @Override
    protected void convert(QueueHolder helper, AudioBean item) {
        bindAudioItem(helper, item);
    }
}
