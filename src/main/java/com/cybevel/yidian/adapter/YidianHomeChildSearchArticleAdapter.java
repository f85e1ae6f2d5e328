/*
 * Binds article search results on top of AudioBaseAdapter, each with a highlighted title, its
 * compilation name and an optional play icon. Each row gets three click targets. The play icon
 * starts playback of the compilation from this article using the list given to setAudioList, the
 * title opens the article detail, and the content area opens the compilation. getPlayIconId and
 * getTitleId tell the base which views hold the play icon and the title.
 */
package com.cybevel.yidian.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.YidianSearchArticleData;
import com.cybevel.yidian.helper.KeywordHighlighter;
import com.cybevel.yidian.ui.activity.CompilationsActivity;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidiannew.adapter.AudioBaseAdapter;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.List;

public class YidianHomeChildSearchArticleAdapter extends AudioBaseAdapter {
    private String keyword;
    /**
     * Audio list handed to the player; it is set from outside and read when the play icon is
     * tapped, not at bind time.
     */
    private List<AudioBean> audioList;


    public YidianHomeChildSearchArticleAdapter(@Nullable List data) {
        super(R.layout.item_article_list, data);
    }

    public List<AudioBean> getAudioList() {
        return audioList;
    }

    protected void convertArticle(BaseViewHolder holder, YidianSearchArticleData.DataBean.ItemsBean articleList) {
        if (articleList == null) {
            return;
        }
        final int AggId = articleList.getAggId();
        String audio = articleList.getAudio();
        String aggTitle = articleList.getAggTitle();
        ImageView ivPlay = holder.getView(R.id.iv_play);
        TextView tvCompilationsTitle = holder.getView(R.id.tvCompilationsTitle);
        CharSequence keywordTitle = KeywordHighlighter.highlightKeyword(articleList.getTitle(), keyword);
        if (tvCompilationsTitle != null) {
            tvCompilationsTitle.setText(keywordTitle == null ? "" : keywordTitle);
        }
        // The compilation name is set only when non-empty, so an empty one leaves the text a
        // recycled row had.
        if (!StringUtil.isEmpty(aggTitle)) {
            holder.setText(R.id.tvClassificTitle, aggTitle);
        }
        // Audio counts as present only when the string is non-empty and not the empty JSON object
        // "{}".
        if (!StringUtil.isEmpty(audio) && !"{}".equals(audio)) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setClickable(true);
        } else {
            // 音频未找到，不显示、不可点击
            ivPlay.setVisibility(View.INVISIBLE);
            ivPlay.setClickable(false);
        }

        // On tap, if MusicManager.isPaused() is false, MusicManager.isIdea() is called first.
        // Playback then starts with the compilation id, the current audio list and this article's
        // id as a string, and onPlayClicked from the base receives the holder.
        ivPlay.setOnClickListener(v -> {
            if (!MusicManager.isPaused()) {
                MusicManager.isIdea();
            }
            AudioPlayerManager.getInstance().playFromAggList(AggId, getAudioList(), String.valueOf(articleList.getId()));
            onPlayClicked(holder);
        });
        // The title opens the article detail by article id, while the content area opens the
        // compilation by its aggregation id.
        tvCompilationsTitle.setOnClickListener((View v) -> {
            int articleId = articleList.getId();
            NewYidianArticleDetailActivity.start(mContext, articleId);
        });
        RelativeLayout rlContent = (RelativeLayout) holder.getView(R.id.rl_content);
        rlContent.setOnClickListener(v ->
                CompilationsActivity.launch(mContext, AggId));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be search article beans; any other type fails this cast.
        YidianSearchArticleData.DataBean.ItemsBean articleList = (YidianSearchArticleData.DataBean.ItemsBean) item;
        convertArticle(helper, articleList);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
        return R.id.tvCompilationsTitle;
    }
}
