/*
 * Binds collected-article rows in an audio-aware list; only items of type 0 get their views
 * filled. Each such row can start audio, open the article, or open its compilation. The playlist
 * is set through setAudioList and read through getAudioList at tap time, so the list set last is
 * the one played. getPlayIconId and getTitleId return this layout's play icon and title ids to the
 * AudioBaseAdapter base class, and the base's onPlayClicked receives the row after a play request.
 */
package com.cybevel.yidian.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.NoticeEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.MyCollectListData;
import com.cybevel.yidian.ui.activity.CompilationsActivity;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.view.MyShadowLayout;
import com.cybevel.yidiannew.adapter.AudioBaseAdapter;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.List;

public class ArticleCollectAdapter extends AudioBaseAdapter<MyCollectListData.CollectItemBean> {

    /**
     * Playlist handed to AudioPlayerManager on each play tap; null until setAudioList is called.
     */
    private List<AudioBean> audioList;

    public ArticleCollectAdapter(int layoutResId, @Nullable List<MyCollectListData.CollectItemBean> data) {
        super(layoutResId, data);
    }

    public List<AudioBean> getAudioList() {
        return audioList;
    }

    protected void bindCollectItem(BaseViewHolder helper, final MyCollectListData.CollectItemBean item) {
        super.convert(helper, item);

        if (item == null) {
            return;
        }

        int type = item.getType();

        // Rows of any other type keep only the base class binding.
        if (type != 0) return;

        String contentTitle = item.getContentTitle();
        final int aggId = item.getAggId();
        String audio = item.getAudio();
        //聚合标题
        String aggTitle = item.getAggTitle();

        final ImageView imagePlayController = helper.getView(R.id.iv_play);
        final TextView itemTitle = helper.getView(R.id.tvCompilationsTitle);
        MyShadowLayout myShadowLayout = helper.getView(R.id.relRootCompilation);
        myShadowLayout.setShowSide(4369);
        View view = helper.getView(R.id.viewLineCompilation);
        view.setVisibility(View.GONE);

        // An empty title leaves the text view untouched, so a recycled row may still show a
        // previous item's title.
        if (!StringUtil.isEmpty(contentTitle)) {
            itemTitle.setText(contentTitle);
        }

        if (!StringUtil.isEmpty(aggTitle)) {
            helper.setText(R.id.tvClassificTitle, aggTitle);
        }

        // Audio counts as missing when it is empty or the literal "{}"; that hides the play icon
        // but keeps its space in the layout.
        if (StringUtil.isEmpty(audio) || "{}".equals(audio)) {
            imagePlayController.setVisibility(View.INVISIBLE);
            imagePlayController.setClickable(false);
        } else {
            imagePlayController.setVisibility(View.VISIBLE);
            imagePlayController.setClickable(true);
        }

        //播放
        imagePlayController.setOnClickListener(v -> {
                    //播放按钮点击（区分暂停和播放按钮）
                    String event = (MusicManager.isPaused() || MusicManager.isIdea()) ? "yidian_collection_playbutton_click" : "yidian_collection_pauseplaybutton_click";
                    // The event name comes from the player state before this tap: paused or isIdea
                    // gives the play event, anything else the pause event.
                    NoticeEventReporter.onEvent(event, item.toString());
                    // Plays from the adapter's whole audio list, passing -2 and the item's string
                    // form, then hands this row's holder to the base class's onPlayClicked.
                    AudioPlayerManager.getInstance().playFromAggList(-2,getAudioList(),item.toString());
                    onPlayClicked(helper);
                }
        );

        itemTitle.setOnClickListener(v -> {
            NoticeEventReporter.onEvent("yidian_collection_articletitle_click", item.toString());
            int contentId = item.getContentId();
            // The title opens the article by contentId, while the surrounding content area opens
            // the compilation by aggId.
            NewYidianArticleDetailActivity.start(mContext, contentId);
        });

        RelativeLayout relContent = helper.getView(R.id.rl_content);
        relContent.setOnClickListener(v -> {
            NoticeEventReporter.onEvent("yidian_collection_correspondingcompilation_click", item.toString());
            CompilationsActivity.launch(mContext, aggId);
        });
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

    @Override
    protected void convert(BaseViewHolder helper, MyCollectListData.CollectItemBean item) {
        bindCollectItem(helper, item);
    }
}
