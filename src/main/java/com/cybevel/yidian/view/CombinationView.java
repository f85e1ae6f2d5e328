/*
 * A card view for a compilation that fills itself either from an AggregationsBean through bindData
 * or from a collected item through bindCollect. Both paths set the title, description, learner
 * count and a strip of up to five tutors with a name summary. In TYPE_PLAYLIST mode, when content
 * items were supplied beforehand through setContens, the card swaps the description for a list of
 * those items. If any of those items is audio, it also adds a play-all button that starts the
 * compilation's audio. Taps on the card or on a tutor open CompilationsActivity for the bound id,
 * preferring the aggregation over the collected item.
 */
package com.cybevel.yidian.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.AdEventReporter;
import com.cybevel.cloudinstitute.util.analysis.SearchEventReporter;
import com.cybevel.cloudinstitute.view.DividerDecoration;
import com.cybevel.cloudinstitute.view.StretchedListView;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.LikeTutorAdapter;
import com.cybevel.yidian.adapter.LikeUserAdapter;
import com.cybevel.yidian.data.AggregationsBean;
import com.cybevel.yidian.data.MyCollectListData;
import com.cybevel.cloudinstitute.view.CImageSpan;
import com.cybevel.yidian.helper.KeywordHighlighter;
import com.cybevel.yidian.ui.activity.CompilationsActivity;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidian.ui.activity.YidianNewSearchActivity;
import com.cybevel.yidiannew.adapter.CombinationContentAdapter;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.ui.activity.AudioDetailActivity;
import com.cybevel.yidiannew.utils.AudioBeanConverter;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.ArrayList;
import java.util.List;

public class CombinationView extends RelativeLayout implements View.OnClickListener {

    /**
     * Display modes passed through bindData's displayType argument; they choose the title label
     * and whether the content list can appear.
     */
    public static int TYPE_DEFAULT = 0;
    public static int TYPE_PLAYLIST = 1;
    public static int TYPE_AUDIO_DETAIL = 2;


    private Context context;
    /**
     * Audio converted from contents when play-all is tapped.
     */
    private List<AudioBean> audioList;
    /**
     * Items listed in playlist mode; set through setContens and read at bind time and again at
     * click time.
     */
    private List<AggregationsBean.Content> contents;
    /**
     * Last bound aggregation; neither bind method clears the other's bean, so clicks prefer
     * aggregationsBean whenever both have been set.
     */
    private AggregationsBean aggregationsBean;
    private MyCollectListData.CollectItemBean collectItem;

    private TextView tagView;

    private TextView titleView;

    private TextView contentView;

    private RelativeLayout stretchContainer;

    private StretchedListView tutorListView;

    private TextView tutorNamesView;

    private TextView countView;

    //合集的关键字
    private String keyword;

    /**
     * Persists across binds: the three-argument bindData sets it and the two-argument form reuses
     * the last value.
     */
    private int displayType = TYPE_DEFAULT;
    private FrameLayout contentFrame;
    private RelativeLayout combinationLayout;
    private LinearLayout contentLayout;
    private RecyclerView recyclerView;
    private RelativeLayout playLayout;
    private CombinationContentAdapter contentAdapter;
    private Space bottomSpace;

    public CombinationView(Context context) {
        this(context, null);
    }

    public CombinationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombinationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = inflate(context, R.layout.view_combination, this);
        contentFrame = view.findViewById(R.id.fl_content);
        combinationLayout = view.findViewById(R.id.relCombination);
        combinationLayout.setOnClickListener(this);
        tagView = view.findViewById(R.id.tvTag);
        titleView = view.findViewById(R.id.tvItemTitle);
        contentView = view.findViewById(R.id.tvItemContent);

        stretchContainer = view.findViewById(R.id.relStretchList);
        tutorListView = view.findViewById(R.id.stretchUpVoteList);
        tutorListView.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Clicking a tutor opens the compilation of whichever bean is bound.
        // Double clicks within 1000 ms are ignored.
        tutorListView.setOnItemClickListener((parent, view1, position, id) -> {
            if (ClickUtil.isFastDoubleClick(view1, 1000L)) {
                return;
            }

            // The aggregation id wins; with neither bean bound, the tap does nothing.
            if (aggregationsBean != null) {
                CompilationsActivity.launch(context, aggregationsBean.getId());
            } else if (collectItem != null) {
                CompilationsActivity.launch(context, collectItem.getId());
            }
        });
        tutorNamesView = view.findViewById(R.id.tvStretchNames);
        countView = view.findViewById(R.id.tvCount);
        contentLayout = view.findViewById(R.id.ll_content);
        recyclerView = contentLayout.findViewById(R.id.reClv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // White dividers between content rows.
        recyclerView.addItemDecoration(new DividerDecoration(
                context, getResources().getColor(R.color.white), 4.0F));

        playLayout = contentLayout.findViewById(R.id.rl_play);
        bottomSpace = view.findViewById(R.id.space_bottom);
        // Routed to onClick, whose switch ignores this id, until bindData installs the play-all
        // handler.
        playLayout.setOnClickListener(this);
    }


    /**
     * Collected-item version of setStretchListView, using User entries and LikeUserAdapter with
     * the same five-item cap and name rules.
     */
    private void setCollectStretchListView(List<User> list) {
        List<User> datas = new ArrayList<>();
        String tutorNames = "";

        // A null list leaves the previous names and adapter in place.
        if (list == null) {
            return;
        }
        int length = list.size();
        // Only the first five tutors go to the adapter, while the summary still counts all of
        // them.
        if (length > 5) {
            for (int i = 0; i < 5; i++) {
                datas.add(list.get(i));
            }
        } else {
            datas = list;
        }
        // Summary examples: seven tutors A to G give "A/B/C 等7位导师", two give "A/B 等2位导师", one
        // named A gives "A1位导师". An empty list or an unnamed single tutor gives empty text.
        if (length == 1) {
            String name = list.get(0).getName();
            if (StringUtil.isEmpty(name)) {
                tutorNames = "";
            } else {
                tutorNames = name + length + "位导师";
            }
        } else if (length == 2) {
            tutorNames = list.get(0).getName() + "/" + list.get(1).getName() + " 等" + length + "位导师";
        } else if (length >= 3) {
            tutorNames = list.get(0).getName() + "/" + list.get(1).getName() + "/" + list.get(2).getName() + " 等" + length + "位导师";
        }
        tutorNamesView.setText(tutorNames);
        LikeUserAdapter adapter = new LikeUserAdapter(context, datas);
        tutorListView.setAdapter(adapter);

    }

    /**
     * Aggregation version of the tutor strip, showing YTutorsBean entries through
     * LikeTutorAdapter.
     */
    private void setStretchListView(List<AggregationsBean.YTutorsBean> list) {
        List<AggregationsBean.YTutorsBean> datas = new ArrayList<>();
        String tutorNames = "";

        if (list == null) {
            return;
        }
        int length = list.size();
        if (length > 5) {
            for (int i = 0; i < 5; i++) {
                datas.add(list.get(i));
            }
        } else {
            datas = list;
        }
        if (length == 1) {
            String name = list.get(0).getName();
            if (StringUtil.isEmpty(name)) {
                tutorNames = "";
            } else {
                tutorNames = name + length + "位导师";
            }
        } else if (length == 2) {
            tutorNames = list.get(0).getName() + "/" + list.get(1).getName() + " 等" + length + "位导师";
        } else if (length >= 3) {
            tutorNames = list.get(0).getName() + "/" + list.get(1).getName() + "/" + list.get(2).getName() + " 等" + length + "位导师";
        }
        tutorNamesView.setText(tutorNames);
        LikeTutorAdapter adapter = new LikeTutorAdapter(context, datas);
        tutorListView.setAdapter(adapter);

    }

    /**
     * Default padding on the outer frame: 15 dp left and right, 10 dp top and bottom.
     */
    public void setContentPadding() {
        int paddingX = DisplayUtils.dpToPx(15.0F);
        int paddingY = DisplayUtils.dpToPx(10.0F);
        contentFrame.setPadding(
                paddingX,
                paddingY,
                paddingX,
                paddingY);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        contentFrame.setPadding(left, top, right, bottom);
    }

    /**
     * The context is stored before the null check, so even a null item updates the context that
     * later clicks use.
     */
    public void bindData(Context context, AggregationsBean item) {
        this.context = context;
        if (item == null) return;
        this.aggregationsBean = item;
        // Captured by the play-all lambda, so that click reports and plays the id bound here.
        int id = item.getId();
        contents = getContentDatas();
        // Playlist mode also needs a non-empty contents list; otherwise the card falls back to the
        // description and count.
        if (displayType == TYPE_PLAYLIST && contents != null
                && contents.size() > 0) {
            boolean hasAggregationAudio = AudioBeanConverter.hasAggregationAudio(contents);
            contentView.setVisibility(GONE);
            countView.setVisibility(GONE);
            contentLayout.setVisibility(VISIBLE);
            if (hasAggregationAudio) {
                //合集中包含音频
                playLayout.setVisibility(VISIBLE);
                // The lambda reads the contents field when tapped, so a later setContens changes
                // what plays. It checks for audio again before converting.
                playLayout.setOnClickListener(v -> {
                    AdEventReporter.logEventValue("yidian_home_thelatestcourse_playallbuttons_click",
                            id);
                    if (AudioBeanConverter.hasAggregationAudio(contents)) {
                        audioList = AudioBeanConverter.toAggregationAudioBeans(contents);
                        AudioPlayerManager.getInstance().playFromAggList(id, audioList, null);
                    }
                });
                bottomSpace.setVisibility(GONE);
            } else {
                //不包含音频 隐藏播放全部按钮 显示占位的view
                playLayout.setVisibility(GONE);
                bottomSpace.setVisibility(VISIBLE);
            }
            MusicManager.get().clearStateObservable();
            contentAdapter = new CombinationContentAdapter(R.layout.item_combination_content, contents, id);
            contentAdapter.bindToRecyclerView(recyclerView);
            // The adapter gets the converted audio of the same contents alongside the raw items.
            contentAdapter.setAudioList(AudioBeanConverter.toAggregationAudioBeans(contents));
            recyclerView.setAdapter(contentAdapter);
        } else {
            // Clearing the adapter drops the previous bind's items when the view is reused in
            // another mode.
            contentAdapter = null;
            recyclerView.setAdapter(null);
            contentView.setVisibility(VISIBLE);
            countView.setVisibility(VISIBLE);
            contentLayout.setVisibility(GONE);
            playLayout.setVisibility(GONE);
            bottomSpace.setVisibility(VISIBLE);
        }
        String title = item.getTitle();
        String content = item.getContent();
        int studynum = item.getStudyNumber();

        keyword = item.getKeyword();
        // A non-empty keyword takes priority: the title is highlighted and no label is drawn, even
        // in playlist or audio-detail mode.
        if (!StringUtil.isEmpty(item.getKeyword())) {
            CharSequence highlighted = KeywordHighlighter.highlightKeyword(title, keyword);
            titleView.setText(highlighted);
        } else {
            if (displayType != TYPE_DEFAULT) {
                //添加标签
                SpannableString span = new SpannableString("  " + title);
                // Starts as the home label, so a non-default type other than the two checked below
                // also gets it.
                Drawable drawable = this.context.getResources().getDrawable(R.drawable.label_home_new);
                if (displayType == TYPE_PLAYLIST) {
                    drawable = this.context.getResources().getDrawable(R.drawable.label_home_new);
                } else if (displayType == TYPE_AUDIO_DETAIL) {
                    drawable = this.context.getResources().getDrawable(R.drawable.label_playpage_belong);
                }
                // An ImageSpan draws its drawable within the drawable's bounds, so they are set to
                // its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                CImageSpan span1 = new CImageSpan(drawable);
                span.setSpan(span1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(span);
            } else {
                titleView.setText(title);
            }

        }
        contentView.setText(content);
        countView.setText(studynum + "人学习");
        //根据是否显示标签调整标题边距

        int margin1 = DisplayUtils.dpToPx(27.0F);
        // Tagged cards push the title down 27 dp to make room for the tag, and untagged ones use
        // 15 dp on top; the sides are 15 dp in both cases.
        int margin2 = DisplayUtils.dpToPx(15.0F);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // The tag shows only when isShowTag is true and the classification text is non-empty.
        if (item.isShowTag() && !StringUtil.isEmpty(item.getClassification())) {
            layoutParams.setMargins(margin2, margin1, margin2, 0);
            titleView.setLayoutParams(layoutParams);
            tagView.setVisibility(VISIBLE);
            tagView.setText(item.getClassification());
        } else {
            layoutParams.setMargins(margin2, margin2, margin2, 0);
            titleView.setLayoutParams(layoutParams);
            tagView.setVisibility(GONE);
        }
        setStretchListView(item.getYTutors());
    }

    public void bindData(Context context, AggregationsBean item, int displayType) {
        this.displayType = displayType;
        bindData(context, item);
    }

    /**
     * Fills the shared text views and tutor strip from a collected item. The content list, play
     * button and spacer keep whatever visibility an earlier bindData gave them.
     */
    public void bindCollect(Context context, MyCollectListData.CollectItemBean item) {
        this.context = context;
        if (item == null) return;
        this.collectItem = item;
        int id = item.getId();
        String title = item.getTitle();
        String content = item.getContent();
        int studynum = item.getStudyNumber();
        titleView.setText(title);
        contentView.setText(content);
        countView.setText(studynum + "人学习");
        // Always hides the tag, while the title keeps whatever layout params it last had.
        tagView.setVisibility(GONE);

        setCollectStretchListView(item.getTutors());
    }

    /**
     * Returns the list last given to setContens, which stays across binds.
     */
    public List<AggregationsBean.Content> getContentDatas() {
        return contents;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relCombination:
                // Taps within 1000 ms of the last one are ignored.
                if (ClickUtil.isFastDoubleClick(view, 1000L)) {
                    return;
                }
                // The analytics event depends on the host activity class and, for the home and
                // audio-detail screens, also on displayType. Other hosts log nothing.
                if (context instanceof YidianMainActivity) {
                    if (displayType == TYPE_PLAYLIST) {
                        AdEventReporter.logEvent("yidian_home_latestcourse_mix_click");
                    }
                    SearchEventReporter.logEvent("bkt_homepage_compilations_click");
                } else if (context instanceof YidianNewSearchActivity) {
                    SearchEventReporter.logEvent("bkt_searchpage_searchresult_compilations_click");
                } else if (context instanceof AudioDetailActivity) {
                    if (displayType == TYPE_AUDIO_DETAIL) {
                        AdEventReporter.logEvent("yidian_playdetailsr_compilation_click");
                    }

                }
                Intent intent = new Intent(context, CompilationsActivity.class);
                // With neither bean bound, the intent carries no compilationsId extra.
                if (aggregationsBean != null) {
                    int id = aggregationsBean.getId();
                    intent.putExtra("compilationsId", id);
                } else if (collectItem != null) {
                    int id = collectItem.getId();
                    intent.putExtra("compilationsId", id);
                }
                // Started from the context saved by the latest bind call, which may differ from
                // the one passed at construction.
                this.context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Call this before bindData, because it is the only way to supply the items that playlist mode
     * reads.
     */
    public void setContens(List<AggregationsBean.Content> contens) {
        this.contents = contens;
    }

}
