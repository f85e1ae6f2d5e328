/*
 * Binds the full hot-article ranking, up to twenty rows, with a rank number and an optional audio
 * play button on each row. Each row shows its title and a number one higher than its adapter
 * position; the first three rows get shaped badges at 14sp, and later rows get plain gray numbers
 * at 16sp. Tapping the play icon hands the list stored through setAudioList to AudioPlayerManager
 * along with this row's id, then calls onPlayClicked from AudioBaseAdapter. Tapping the row opens
 * the article detail page unless the tap comes within 500 ms of the previous one. getPlayIconId
 * and getTitleId tell the base class which views hold the play icon and the title.
 */
package com.cybevel.yidiannew.adapter;

import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.CourseEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.data.HotTotalArticle;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HotArticleTotalAdapter extends AudioBaseAdapter<HotTotalArticle.DataBean> {

    /**
     * Playback list for the play buttons, kept apart from the row data; it is null until
     * setAudioList is called and is passed to the player as it stands.
     */
    private List<AudioBean> audioList;

    public HotArticleTotalAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public List<AudioBean> getAudioList() {
        return audioList;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTotalArticle.DataBean item) {
        convertItem(helper, item);
    }

    @Override
    public int getItemCount() {
        if (mData == null)
            return super.getItemCount();
        // Caps the list at twenty rows; a null list falls back to the base count.
        return Math.min(20, mData.size());
    }

    protected void convertItem(BaseViewHolder helper, final HotTotalArticle.DataBean entity) {
        super.convert(helper, entity);
        // Position is captured once at bind time, and both click listeners use this value, so it
        // reflects where the row sat when it was bound.
        int position = helper.getAdapterPosition();

        TextView text_title = helper.getView(R.id.text_title);
        TextView tv_number = helper.getView(R.id.tv_number);
        GifImageView ivPlay = helper.getView(R.id.iv_play);
        String title = entity.getTitle();
        entity.getAggId();
        int id = entity.getId();
        VideoBean.VideoJsonBean videoJson = entity.getVideoJson();
        if (!StringUtil.isEmpty(title)) {
            text_title.setText(title);
            text_title.setVisibility(View.VISIBLE);
        } else {
            text_title.setVisibility(View.INVISIBLE);
        }
        // The play button shows and accepts taps only when the video JSON exists and its bsize is
        // non-zero; otherwise it is hidden and made unclickable.
        if (videoJson != null && videoJson.getBsize() != 0) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setClickable(true);
        } else {
            ivPlay.setVisibility(View.INVISIBLE);
            ivPlay.setClickable(false);
        }
        //点击音频回调
        //播放音频
        ivPlay.setOnClickListener((v) -> {
            if (!MusicManager.isPaused()) {
                MusicManager.isIdea();
            }
            CourseEventReporter.onEvent("yidian_homepage_articlehotlist_audioplaybackicon_click", id);
            // Every play tap passes the whole audio list plus this row's id as a string, so the
            // player gets both the list and the entry that was tapped.
            AudioPlayerManager.getInstance().playFromAggList(-4, getAudioList(), String.valueOf(id));
            onPlayClicked(helper);
        });

        int resId;
        int color;
        if (position == 0) {
            resId = R.drawable.shape_article_number;
            tv_number.setBackground(ColorUtil.getDrawable(resId));
            tv_number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            color = R.color.white;
        } else if (position == 1) {
            resId = R.drawable.shape_article_number_gray;
            tv_number.setBackground(ColorUtil.getDrawable(resId));
            tv_number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            color = R.color.white;
        } else if (position == 2) {
            resId = R.drawable.shape_article_number_gray_hool;
            tv_number.setBackground(ColorUtil.getDrawable(resId));
            tv_number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            color = R.color.white;
        } else {
            color = R.color.bg_Gray_light9;
            tv_number.setBackground(null);
            tv_number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        }
        tv_number.setTextColor(ColorUtil.getColor(color));

        // Position 0 shows "1" and position 7 shows "8".
        tv_number.setText(String.valueOf(position + 1));

        //合集shape艺术字
        LinearLayout linearCompilationShapeLayout = helper.getView(R.id.linearCompilationShape);
        View viewLineCompilation = helper.getView(R.id.viewLineCompilation);
        int itemCount = mData.size();
        // A one-item list hides the divider; with two or more items, each bound row shows it.
        if (position != itemCount && itemCount > 1) {
            viewLineCompilation.setVisibility(View.VISIBLE);
        } else {
            viewLineCompilation.setVisibility(View.GONE);
        }

        helper.getConvertView().setOnClickListener((View v) -> {
            // getAdapterPosition gives -1 when the holder was not attached at bind time, and such
            // rows ignore taps.
            if (position >= 0) {
                if (ClickUtil.isFastDoubleClick(v, 500L)) {
                    return;
                }
                CourseEventReporter.onEvent("yidian_homepage_articlehotlist_articletitle_click", entity.getId());
                NewYidianArticleDetailActivity.start(mContext, entity.getId());
            }
        });
    }

    public void setAudioList(List<AudioBean> list) {
        audioList = list;
    }

    @Override
    public int getPlayIconId() {
        return R.id.iv_play;
    }

    @Override
    public int getTitleId() {
        return R.id.text_title;
    }
}
