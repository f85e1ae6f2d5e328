/*
 * Renders compilation entries, each with a title, an author line, an optional cover and an
 * optional audio play button, and gives each row a card-shadow shape that depends on its position.
 * A play tap first reports an analytics event, then passes the list type from the constructor and
 * the list stored by setAudioList to AudioPlayerManager.playFromAggList, and then calls the base
 * class's onPlayClicked. Tapping the row itself reports an event and opens the article detail
 * screen. getAudioList returns whatever setAudioList last stored, which is null until that is
 * called.
 */
package com.cybevel.yidian.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.AdEventReporter;
import com.cybevel.cloudinstitute.util.analysis.MineEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.CompilationListData;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.view.MyShadowLayout;
import com.cybevel.yidiannew.adapter.AudioBaseAdapter;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.List;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * 汇编适配器
 */

public class CompilationsAdapter extends AudioBaseAdapter {

    /**
     * Passed unchanged to playFromAggList on every play tap.
     */
    private int listType;
    /**
     * Playlist given to the player on a play tap; it stays null until setAudioList runs.
     */
    private List<AudioBean> audioList;

    public CompilationsAdapter(int layoutResId, @Nullable List<CompilationListData.DataBean.ItemsBean> data,
                               int listType) {
        super(layoutResId, data);
        this.listType = listType;
    }

    private void bindCompilationItem(final BaseViewHolder holder, final CompilationListData.DataBean.ItemsBean item) {
        // A null item binds nothing and leaves the row as it was last drawn.
        if (item == null) {
            return;
        }
        String tvTitle = item.getTitle();
        String tvContent = item.getAuthorName();
        String tag = item.getTagName();
        String audio = item.getAudio();
        String cover = item.getFirstImg();
        final TextView mTvContent = holder.getView(R.id.tvCompilationsContent);
        if (!StringUtil.isEmpty(tvContent)) {
            mTvContent.setText(tvContent);
        }
        if (!StringUtil.isEmpty(tvTitle)) {
            holder.setText(R.id.tvCompilationsTitle, tvTitle);
        }
        final ImageView img = holder.getView(R.id.imgCompilations);
        if (!StringUtil.isEmpty(cover)) {
            img.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, cover, img);
        } else {
            img.setVisibility(View.GONE);
        }
        GifImageView gifPlay = holder.getView(R.id.iv_play);
        // An empty string or the literal "{}" counts as no audio. The button becomes INVISIBLE, so
        // it keeps its space and the row layout stays the same.
        if (StringUtil.isEmpty(audio) || "{}".equals(audio)) {
            gifPlay.setVisibility(View.INVISIBLE);
            gifPlay.setClickable(false);
        } else {
            // The audio field is a JSON string. Its "duration" value, formatted by
            // StringUtil.formatTwoDecimals, goes in front of the author, separated by three
            // spaces. If parsing fails, the trace is printed and the author line keeps the text
            // set above.
            try {
                JSONObject object = new JSONObject(audio);
                mTvContent.setText(StringUtil.formatTwoDecimals(object.optString("duration")) + "   " + tvContent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            gifPlay.setVisibility(View.VISIBLE);
            gifPlay.setClickable(true);
        }
        gifPlay.setOnClickListener(v -> {
            // Tracking runs before playback starts, so MusicManager's paused or idle state still
            // describes the player as it was before this tap.
            trackPlayClick(item.toString());
            AudioPlayerManager.getInstance().playFromAggList(listType, getAudioList(), item.toString());
            onPlayClicked(holder);
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on this view that come within 500 ms of the previous one are ignored.
                if (ClickUtil.isFastDoubleClick(v, 500L)) {
                    return;
                }
                int contentId = item.getId();
                MineEventReporter.reportEvent("bkt_interestlearning_compilations_articles_click", contentId);
                //进入文章详情
                NewYidianArticleDetailActivity.start(mContext, contentId);
            }
        });
        View viewLine = holder.getView(R.id.viewLineCompilation);
        //显示第几个数据
        int indexDataNum = holder.getAdapterPosition();
        final MyShadowLayout generalLayout = holder.getView(R.id.relRootCompilation);
        final LinearLayout generalPalete = holder.getView(R.id.linearCompilationShape);
        // The row's position is compared with 1 and with the data size. With 3 items at positions
        // 1, 2 and 3, row 1 gets the top shape and a divider line, row 2 the left-right shape with
        // a line, and row 3 the bottom shape without a line. A single item gets the all-sides
        // shape whatever its position.
        int dataSize = mData.size();
        if (dataSize > 0) {
            generalLayout.setVisibility(View.VISIBLE);
            if (dataSize == 1) {
                viewLine.setVisibility(View.GONE);
                generalLayout.setShowSide(4369);
                generalPalete.setBackgroundResource(R.drawable.shape_shadow_all);
            } else if (indexDataNum == 1) {
                viewLine.setVisibility(View.VISIBLE);
                generalLayout.setShowSide(273);
                generalPalete.setBackgroundResource(R.drawable.shape_shadow_top);
            } else if (indexDataNum == dataSize) {
                viewLine.setVisibility(View.GONE);
                generalLayout.setShowSide(4353);
                generalPalete.setBackgroundResource(R.drawable.shape_shadow_bottom);
            } else {
                viewLine.setVisibility(View.VISIBLE);
                generalLayout.setShowSide(257);
                generalPalete.setBackgroundResource(R.drawable.shape_shadow_left_right);
            }
        } else {
            // With no data, the line, the shadow layout and the inner background are all hidden.
            viewLine.setVisibility(View.GONE);
            generalLayout.setVisibility(View.GONE);
            generalPalete.setVisibility(View.GONE);
        }
    }

    public List<AudioBean> getAudioList() {
        return audioList;
    }

    protected void convertItem(BaseViewHolder holder, CompilationListData.DataBean.ItemsBean item) {
        super.convert(holder, item);
        bindCompilationItem(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem(helper, (CompilationListData.DataBean.ItemsBean) item);
    }

    protected void trackPlayClick(String title) {
        // A tap while paused or idle is reported as a play event; otherwise it is reported as a
        // pause event. Either way the item's toString is the label.
        String eventId = (MusicManager.isPaused() || MusicManager.isIdea()) ?
                "yidian_compilationdetails_playbutton_click" :
                "yidian_compilationdetails_pauseplaybutton_click";
        AdEventReporter.reportEventWithLabel(eventId, title);
    }

    @Override
    public int getPlayIconId() {
        return R.id.iv_play;
    }

    @Override
    public int getTitleId() {
        return R.id.tvCompilationsTitle;
    }

    public void setAudioList(List<AudioBean> audioList) {
        this.audioList = audioList;
    }
}
