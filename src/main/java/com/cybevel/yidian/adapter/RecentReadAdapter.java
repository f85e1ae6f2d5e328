/*
 * Shows the "recently read" list. Each row gives an article title, the name of its compilation,
 * and a play button when the row has audio. Title taps open the article, content taps open the
 * compilation, and play taps report an analytics event and start playback of the adapter's audio
 * list through the shared player. The play icon and title view ids are given to the audio base
 * class through getPlayIconId and getTitleId.
 */
package com.cybevel.yidian.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.NoticeEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.RecentReadListData;
import com.cybevel.yidian.ui.activity.CompilationsActivity;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.view.MyShadowLayout;
import com.cybevel.yidiannew.adapter.AudioBaseAdapter;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class RecentReadAdapter extends AudioBaseAdapter {

    /**
     * Playlist handed to the player on every play tap. The caller sets it with setAudioList; it is
     * null until then.
     */
    private List<AudioBean> audioList;

    public RecentReadAdapter(int resId, @Nullable List datas) {
        super(resId, datas);
    }

    protected void convertRecentItem(BaseViewHolder holder, RecentReadListData.RecentReadItemBean item) {
        super.convert(holder, item);
        bindCompilationItem(holder, item);
    }

    private void bindCompilationItem(BaseViewHolder holder, RecentReadListData.RecentReadItemBean compilationItem) {
        // A null item leaves the row as the base class bound it.
        if (compilationItem == null) {
            return;
        }

        //数据部分
        String title = compilationItem.getTitle();
        int aggId = compilationItem.getAggId();
        String audio = compilationItem.getAudio();
        String aggTitle = compilationItem.getAggTitle();
        int articleId = compilationItem.getId();

        //各组件部分
        GifImageView ivPlay = holder.getView(R.id.iv_play);
        TextView tvCompilationsTitle = holder.getView(R.id.tvCompilationsTitle);
        MyShadowLayout relRootCompilation = holder.getView(R.id.relRootCompilation);
        //开通阴影
        relRootCompilation.setShowSide(4369);
        View viewLineCompilation = holder.getView(R.id.viewLineCompilation);
        //隐藏最有+1条横线
        viewLineCompilation.setVisibility(View.GONE);

        // Empty titles and compilation names leave the views' text unchanged.
        if (!StringUtil.isEmpty(title)) {
            tvCompilationsTitle.setText(title);
        }

        if (!StringUtil.isEmpty(aggTitle)) {
            holder.setText(R.id.tvClassificTitle, aggTitle);
        }

        // Both an empty value and the literal "{}" mean no audio: the play button is hidden and
        // made unclickable.
        if (StringUtil.isEmpty(audio) || "{}".equals(audio)) {
            ivPlay.setVisibility(View.GONE);
            ivPlay.setClickable(false);
        } else {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setClickable(true);
        }

        //点击
        tvCompilationsTitle.setOnClickListener(v -> {
            //上报“我-最近阅读”文章标题被点击
            NoticeEventReporter.report("yidian_note_recentreading_articletitle_click",compilationItem.toString());
            NewYidianArticleDetailActivity.start(mContext, articleId);
        });

        ivPlay.setOnClickListener(v -> {
            // The key is chosen from the player state before this tap takes effect. Paused or idle
            // reports the play event; any other state reports the pause event.
            String eventKey = (MusicManager.isPaused() || MusicManager.isIdea()) ?
                    "yidian_note_recentreading_playbutton_click":"yidian_note_recentreading_pauseplaybutton_click";
            NoticeEventReporter.report(eventKey,compilationItem.toString());

            // Plays from the whole audio list, with the tapped item's string form as the last
            // argument. onPlayClicked then lets the base class update this row.
            AudioPlayerManager.getInstance().playFromAggList(-3,getAudioList(),compilationItem.toString());
            onPlayClicked(holder);
        });

        //跳转简报详情
        RelativeLayout rlContent = holder.getView(R.id.rl_content);
        rlContent.setOnClickListener(v -> {
            CompilationsActivity.launch(mContext, aggId);
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        convertRecentItem(baseViewHolder, (RecentReadListData.RecentReadItemBean) o);
    }

    public void setAudioList(List<AudioBean> audioList) {
        this.audioList = audioList;
    }

    public List<AudioBean> getAudioList() {
        return audioList;
    }

    @Override
    public int getPlayIconId() {
        // Tells the base class which view in each row is the play icon; getTitleId does the same
        // for the title.
        return R.id.iv_play;
    }

    @Override
    public int getTitleId() {
        return R.id.tvCompilationsTitle;
    }
}
