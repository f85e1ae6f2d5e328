/*
 * Binds at most five `AggregationsBean.Content` rows, each with a title and a play icon. The icon
 * is hidden and unclickable when the item's audio is empty or "{}". A play tap reports an event
 * and asks `AudioPlayerManager` to play from `audioList`, which is set through `setAudioList` and
 * picked by the item's `toString()`. It then highlights the row through `onPlayClicked`. A title
 * tap reports an event and opens the article detail screen with the item's id.
 */
package com.cybevel.yidiannew.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.util.analysis.AdEventReporter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.AggregationsBean;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class CombinationContentAdapter extends AudioBaseAdapter {

    /**
     * Playback list passed on play taps; it stays null until `setAudioList` is called and is kept
     * apart from the displayed data.
     */
    private List<AudioBean> audioList;

    /**
     * Passed unchanged to `playFromAggList`.
     */
    private int sourceType;

    public CombinationContentAdapter(int layoutResId, @Nullable List<AggregationsBean.Content> data, int sourceType) {
        super(layoutResId, data);
        this.sourceType = sourceType;
    }

    protected void bindContent(BaseViewHolder helper, final AggregationsBean.Content item) {
        super.convert(helper, item);
        TextView title = helper.getView(R.id.tv_title);
        GifImageView ivPlay = helper.getView(R.id.iv_play);
        String strTitle = item.getTitle();
        String audio = item.getAudio();
        final int articleId = item.getId();

        if (!StringUtil.isEmpty(strTitle)) {
            title.setText(strTitle);
        }

        if (StringUtil.isEmpty(audio) || "{}".equals(audio)) {
            ivPlay.setVisibility(View.INVISIBLE);
            ivPlay.setClickable(false);
        } else {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setClickable(true);
        }


        ivPlay.setOnClickListener(v -> {
            // Reports before playback starts, so the event reflects the player state from before
            // the tap.
            trackPlayClick(item.toString());
            AudioPlayerManager.getInstance().playFromAggList(sourceType, getAudioList(), item.toString());
            onPlayClicked(helper);
        });

        title.setOnClickListener(v -> {
            AdEventReporter.reportEvent("yidian_home_thelatestcourse_articletitle_click", item.toString());
            NewYidianArticleDetailActivity.start(mContext, articleId);
        });
    }

    public List<AudioBean> getAudioList() {
        return audioList;
    }

    protected void trackPlayClick(String articleId) {
        // Playing (neither paused nor idle) reports the pause-button event; paused or idle reports
        // the play-button event.
        boolean isPlaying = !MusicManager.isPaused() && !MusicManager.isIdea();
        String event = isPlaying ? "yidian_home_thelatestcourse_pausebutton_click" : "yidian_home_thelatestcourse_playbutton_click";
        AdEventReporter.reportEvent(event, articleId);
    }

    public void setAudioList(List<AudioBean> audioList) {
        this.audioList = audioList;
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
        bindContent(helper, (AggregationsBean.Content) item);
    }

    @Override
    public int getItemCount() {
        // Null data falls back to the base count; otherwise the count is capped at 5, so 8 items
        // show 5 rows and 3 show 3.
        if (mData == null) {
            return super.getItemCount();
        }
        return Math.min(5, mData.size());
    }
}
