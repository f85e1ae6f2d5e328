/*
 * Binds downloaded `AudioBean` rows showing title, author and duration. The menu icon reports an
 * event and opens the shared `DownloadDialog` for that audio. The play icon and a row tap both
 * play the full data list through `playAggList` from the tapped position, then call
 * `onPlayClicked` to highlight the row.
 */
package com.cybevel.yidiannew.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.util.analysis.PaySuccessEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.cybevel.yidiannew.view.dialog.DownloadDialog;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.List;

public class DownloadedAdapter extends AudioBaseAdapter {

    /**
     * One dialog serves every row; `setAudio` runs before `show` so the dialog acts on the tapped
     * row's audio.
     */
    private DownloadDialog moreDialog;

    public DownloadedAdapter(DownloadDialog dialog, List<AudioBean> data) {
        super(R.layout.fragment_downloaded_item, data);
        moreDialog = dialog;
    }

    protected void bindDownloaded(BaseViewHolder helper, final AudioBean audioBean) {
        super.convert(helper, audioBean);

        TextView title = helper.getView(R.id.tv_title);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        ImageView ivMenu = helper.getView(R.id.iv_menu);
        TextView durationText = helper.getView(R.id.tv_duration);
        TextView author = helper.getView(R.id.tv_author);
        author.setText(audioBean.getAuthor());
        durationText.setText(audioBean.getDuration());
        title.setText(audioBean.getName());

        ivMenu.setOnClickListener(v -> {
            PaySuccessEventReporter.reportEvent("yidian_downloaded_moreicons_click", audioBean.getArticleId());
            moreDialog.setAudio(audioBean);
            moreDialog.show();
        });

        ivPlay.setOnClickListener(v -> {
            // An icon tap starts playback without reporting an event; a row tap reports one first.
            AudioPlayerManager.getInstance().playAggList( getData(), helper.getAdapterPosition());
            onPlayClicked(helper);
        });

        helper.itemView.setOnClickListener(v -> {
            // Chosen from the player state before playback: paused or idle reports the "play"
            // event, otherwise the "pause" event.
            String event = MusicManager.isPaused() || MusicManager.isIdea() ?
                    "yidian_downloaded_playthetitleofthearticle_click" : "yidian_downloaded_pausethetitleofthearticle_click";

            PaySuccessEventReporter.reportEvent(event, audioBean.getArticleId());
            AudioPlayerManager.getInstance().playAggList( getData(), helper.getAdapterPosition());
            onPlayClicked(helper);
        });
    }

    @Override
    public int getPlayIconId() {
        return R.id.iv_play;
    }

    @Override
    public int getTitleId() {
        return R.id.tv_title;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to `AudioBean`.
        bindDownloaded(helper, (AudioBean) item);
    }
}
