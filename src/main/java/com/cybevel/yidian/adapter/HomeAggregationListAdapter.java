/*
 * Builds the home page's aggregation feed from HomeAggregationMultiBean rows of four item types,
 * mapped to layouts in the constructor. These are a section header with an optional "all" link, a
 * combination block, a vertical list of hot articles and a horizontal strip of hot videos. The
 * header link either posts a MainIndexEvent over EventBus for the video section or opens the
 * classification list for the section's id. The combination block reads contentList, so
 * setContentList should run before those rows are bound. The article and video rows host nested
 * RecyclerViews.
 */
package com.cybevel.yidian.adapter;

import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.event.MainIndexEvent;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.AdEventReporter;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.AggregationsBean;
import com.cybevel.yidian.data.HomeAggregationMultiBean;
import com.cybevel.yidian.ui.activity.ClassificationListActivity;
import com.cybevel.yidian.view.CombinationView;
import com.cybevel.yidiannew.adapter.HotArticleAdapter;
import com.cybevel.yidiannew.adapter.HotVideoAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HomeAggregationListAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Holds the article adapter from the most recent type-2 bind; each such bind replaces it.
     */
    private HotArticleAdapter articleAdapter;
    /**
     * Contents given to every combination block; null until setContentList is called.
     */
    private List<AggregationsBean.Content> contentList;
    /**
     * Holds the video adapter from the most recent type-3 bind; each such bind replaces it.
     */
    private HotVideoAdapter videoAdapter;

    public HomeAggregationListAdapter(@Nullable List data) {
        super(data);
        // Each bean's getItemType must return one of these four numbers. For any other number,
        // convertAggregation binds nothing.
        addItemType(0, R.layout.item_aggregation_title);
        addItemType(1, R.layout.item_aggregation_item);
        addItemType(2, R.layout.item_aggregation_article);
        addItemType(3, R.layout.item_aggregation_video);
    }

    public List<AggregationsBean.Content> getContentList() {
        return contentList;
    }

    /**
     * For types 2 and 3, the nested RecyclerView gets a new adapter on every bind. Decoration and
     * layout setup run only while that RecyclerView has no layout manager yet.
     */
    protected void convertAggregation(BaseViewHolder helper, HomeAggregationMultiBean item) {
        RecyclerView recyclerView;
        CommonRecyclerAdapter adapter;
        switch (item.getItemType()) {
            case 0:
                final TextView mTvAggregName = helper.getView(R.id.tvAggregName);
                final LinearLayout lLMore = helper.getView(R.id.llMore);
                final TextView mTvAll = helper.getView(R.id.tvAll);
                String title = item.getName();
                if (StringUtil.isEmpty(title)) {
                    mTvAggregName.setText("");
                } else {
                    // The two fixed sections "最新课程" and "文章热榜" hide the link with INVISIBLE, which
                    // keeps its space. Every other titled section shows the link with the text
                    // "全部".
                    if ("最新课程".equals(title) || "文章热榜".equals(title)) {
                        lLMore.setVisibility(View.INVISIBLE);
                    } else {
                        mTvAll.setText("全部");
                        lLMore.setVisibility(View.VISIBLE);
                    }
                    mTvAggregName.setText(title);
                }
                lLMore.setOnClickListener(v -> {
                    // Taps that come within 1000 ms of the previous one are ignored.
                    if (ClickUtil.isFastDoubleClick(v, 1000L)) {
                        return;
                    }
                    // Only the "视频推荐" section posts MainIndexEvent(3). Every other section opens
                    // ClassificationListActivity with this item's id converted to a string.
                    if (("视频推荐").equals(title)) {
                        AdEventReporter.reportEvent("yidian_home_hotvideo_more_click");
                        EventBus.getDefault().post(new MainIndexEvent(3));
                    } else {
                        AdEventReporter.reportEvent("bkt_homepage_all_click");
                        Intent classification = ClassificationListActivity.newIntent(mContext, String.valueOf(item.getId()));
                        mContext.startActivity(classification);
                    }
                });
                return;
            case 1:
                final CombinationView combinationView = helper.getView(R.id.combinaView);
                // Only the first aggregation in the list is bound. A null or empty list leaves the
                // view untouched.
                if (item.getYAggregations() != null && item.getYAggregations().size() > 0) {
                    combinationView.setContentPadding();
                    combinationView.setContens(getContentList());
                    AggregationsBean aggregation = (AggregationsBean) item.getYAggregations().get(0);
                    // isNewTyep chooses the playlist display type; otherwise the default type is
                    // used.
                    combinationView.bindData(mContext, aggregation, item.isNewTyep()?
                            CombinationView.TYPE_PLAYLIST:CombinationView.TYPE_DEFAULT);
                }
                return;
            case 2://文章列表
                recyclerView = helper.getView(R.id.recycler);
                // This null check runs the setup once per RecyclerView, so a holder that is bound
                // again does not add the spacing twice.
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Adds 12 dp of space below each article item.
                            outRect.bottom = DisplayUtils.dpToPx(12.0F);
                        }
                    });
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(mLayoutManager);
                }

                // A fresh adapter on every bind means the nested list always shows this item's
                // contents, even when the holder is recycled.
                articleAdapter = new HotArticleAdapter(mContext, item.getContents());

                adapter = articleAdapter;
                break;
            case 3://视频列表
                recyclerView = helper.getView(R.id.recycler_video);
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Adds 10 dp of space to the left of each video item in the horizontal
                            // strip.
                            outRect.left = DisplayUtils.dpToPx(10.0F);
                        }
                    });
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    // Prefetch and view cache are both set to 10. setHasFixedSize tells the
                    // RecyclerView that adapter changes do not change its own size, and nested
                    // scrolling is turned off for the strip.
                    linearLayoutManager.setInitialPrefetchItemCount(10);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setItemViewCacheSize(10);
                    recyclerView.setLayoutManager(linearLayoutManager);
                }

                videoAdapter = new HotVideoAdapter(mContext, item.getVideos());

                adapter = videoAdapter;
                break;
            default:
                return;
        }

        // Only the article and video branches reach this line, because the header, combination and
        // unknown types return early without a nested list.
        recyclerView.setAdapter(adapter);
    }

    public void setContentList(List<AggregationsBean.Content> contentList) {
        this.contentList = contentList;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertAggregation(helper, (HomeAggregationMultiBean) item);
    }

}
