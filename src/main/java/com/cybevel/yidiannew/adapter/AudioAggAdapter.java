/*
 * Binds `AudioBean` rows in a list dialog with a title and a GIF play icon. Both the icon and the
 * whole row start playback of the adapter's full data list from the tapped position, then call
 * `onPlayClicked` to highlight the row. Play-state display comes from `AudioBaseAdapter`, which
 * this class supplies with the icon and title view ids.
 */
package com.cybevel.yidiannew.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.util.analysis.PaySuccessEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class AudioAggAdapter extends AudioBaseAdapter {

    public AudioAggAdapter(@Nullable List data) {
        super(R.layout.dialog_audio_list_item, data);
    }

    protected void bindAudio(final BaseViewHolder helper, final AudioBean audioBean) {
        super.convert(helper, audioBean);
        TextView tvTitle = helper.getView(R.id.tv_title);
        GifImageView ivPlay = helper.getView(R.id.iv_play_icon);
        tvTitle.setText(audioBean.getName());

        ivPlay.setOnClickListener(v -> {
            // Passes false, the whole data list and the holder's adapter position; unlike a row
            // tap, an icon tap reports no event.
            AudioPlayerManager.getInstance().playAudioListFrom(false, getData(), helper.getAdapterPosition());
            onPlayClicked(helper);

        });

        helper.itemView.setOnClickListener(v -> {
            // Chosen from the player state before playback starts: paused or idle reports the
            // "play" event, anything else the "pause" event.
            String event = MusicManager.isPaused() || MusicManager.isIdea() ?
                    "yidian_playdetailsr_playlist_playthetitleofthearticle_click" : "yidian_playdetailsr_playlist_pausethetitleofthearticle_click";
            PaySuccessEventReporter.reportEvent(event, audioBean.getArticleId());

            AudioPlayerManager.getInstance().playAudioListFrom(false, getData(), helper.getAdapterPosition());
            onPlayClicked(helper);

        });
    }

    @Override
    public int getPlayIconId() {
        return R.id.iv_play_icon;
    }

    @Override
    public int getTitleId() {
        return R.id.tv_title;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to `AudioBean`.
        bindAudio(helper, (AudioBean) item);
    }
}
