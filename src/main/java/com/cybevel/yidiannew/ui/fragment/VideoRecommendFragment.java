/*
 * Shows the recommended-video feed as a two-column staggered grid under a title bar whose left
 * slot opens search and whose right "发表" button starts publishing. Paging runs through
 * PagedListFragment: the reply parses into a VideoResponseBean, whose data field is the video list
 * itself. The fragment subscribes to EventBus in onViewCreated and unsubscribes in onDestroy. In
 * between, it applies item updates, deletes, forced refreshes and login changes to the shared
 * list. Tapping a video passes the whole loaded list and the tapped index to
 * VideoPlayListActivity.
 */
package com.cybevel.yidiannew.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.ui.activity.SigInActivity;
import com.cybevel.cloudinstitute.util.analysis.DownloadEventReporter;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.ui.activity.YidianNewSearchActivity;
import com.cybevel.yidiannew.adapter.VideoHomeListAdapter;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.data.VideoResponseBean;
import com.cybevel.yidiannew.event.RefreshVideoListEvent;
import com.cybevel.yidiannew.event.VideoDeleteEvent;
import com.cybevel.yidiannew.event.VideoItemUpdateEvent;
import com.cybevel.yidiannew.ui.activity.SelectUploadCategory;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivity;
import com.cybevel.yidiannew.ui.listener.VideoDataRequester;
import com.cybevel.yidiannew.view.GridSpaceDecoration;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 推荐Fragemnt
 */

public class VideoRecommendFragment extends PagedListFragment implements VideoDataRequester {

    public VideoResponseBean parseResponse(String json) {
        return mGson.fromJson(json, VideoResponseBean.class);
    }

    public List<VideoBean> extractVideos(VideoResponseBean videoList) {
        // A null data field means no rows for this page.
        if (videoList.getData() == null) {
            return null;
        } else {
            return videoList.getData();
        }
    }


    /**
     * 分页框架使用的判断条件
     */
    public boolean[] buildConditions(VideoResponseBean bean) {
        // Codes 1 and 20002 both count as a usable reply.
        boolean dataCondition = bean != null && (bean.getCode() == 1 || bean.getCode() == 20002);
        // The empty flag is set only when the reply has no data and nothing is loaded yet. For
        // example, a first page with null data gives true, while a later page with null data on a
        // filled list gives false.
        boolean emptyCondition = bean != null && bean.getData() == null && getList().size() == 0;
        return new boolean[]{
                dataCondition,
                emptyCondition
        };
    }

    @Override
    public boolean[] getCondition(Object data) {
        return buildConditions((VideoResponseBean) data);
    }

    @Override
    public String getEmptyTips() {
        return "暂无数据";
    }

    @Override
    public HashMap<String, String> getParams() {
        HttpParamsMap json = new HttpParamsMap();
        // Only the viewer's id is sent; the feed has no other filter.
        json.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        return json;
    }

    @Override
    public Object getRequestBean(String json) {
        return parseResponse(json);
    }

    @Override
    public List getRequestList(Object requestBean) {
        return extractVideos((VideoResponseBean) requestBean);
    }

    @Override
    public String getRequestUrl() {
        // The request uses the V2 recommendation endpoint.
        return ApiEndpoints.videoRecommV2Url;
    }

    @Override
    public int setRequestMethod() {
        return 0;
    }


    // ---------------------------------------------------------------------------------------
    @Override
    protected boolean addStatusBar() {
        return true;
    }

    @Override
    protected boolean disableTitleBar() {
        return false;
    }

    @Override
    public boolean isGrid() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    // 更新视频数据
    @SuppressWarnings("unused")
    public void onEventMainThread(VideoItemUpdateEvent event) {
        for (int i = 0; i < getList().size(); i++) {
            // Swaps in the event's bean for the first entry with the same id, so a comment count
            // changed in VideoCommentFragment shows up here.
            if (((VideoBean) getList().get(i)).getId() == event.bean.getId()) {
                getList().set(i, event.bean);
                return;
            }
        }
    }

    // 删除
    @SuppressWarnings("unused")
    public void onEventMainThread(VideoDeleteEvent event) {
        for (int i = 0; i < getList().size(); i++) {
            if (((VideoBean) getList().get(i)).getId() == event.bean.getId()) {
                getList().remove(i);
                // Adds the header count because the 10dp spacer header holds adapter position 0.
                getAdapter().notifyItemRemoved(i + getAdapter().getHeaderLayoutCount());
                return;
            }
        }
    }

    // 刷新数据
    @SuppressWarnings("unused")
    public void onEventMainThread(RefreshVideoListEvent event) {
        if (event != null) {
            // Unlike the first load in onViewCreated, this passes true.
            setRefresh(true);
        }
    }

    // 登录成功后标记数据需要更新
    @SuppressWarnings("unused")
    public void onEventMainThread(LoginSuccessEvent event) {
        for (int i = 0; i < getList().size(); i++) {
            VideoBean bean = (VideoBean) getList().get(i);
            // Each loaded bean is flagged with setUpdateData(true) instead of the list being
            // reloaded.
            bean.setUpdateData(true);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);

        // 设置列表
        VideoHomeListAdapter adapter = new VideoHomeListAdapter(mContext, getList(), this);
        // Two vertical spans of uneven height.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With GAP_HANDLING_NONE set below, spans are redistributed only here, once
                    // scrolling has stopped.
                    layoutManager.invalidateSpanAssignments(); // 滚动停止时重新分配各列的item
                }
            }
        });
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        getRecyclerView().setLayoutManager(layoutManager);
        // Removes the decoration the base class installed at index 0. This must run before
        // addItemDecoration, or the new GridSpaceDecoration would be the one removed.
        getRecyclerView().removeItemDecorationAt(0);
        getRecyclerView().setItemViewCacheSize(0);
        getRecyclerView().addItemDecoration(new GridSpaceDecoration(mContext, 6));
        // A 6dp left padding only, alongside GridSpaceDecoration's spacing.
        getRecyclerView().setPadding(DisplayUtils.dpToPx(6.0F), 0, 0, 0);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // 头部空间
        Space headerSpace = new Space(mContext);
        // A spacer 1px wide and 10dp tall becomes the header, which shifts adapter positions by
        // one.
        headerSpace.setLayoutParams(new ViewGroup.LayoutParams(1, DisplayUtils.dpToPx(10.0F)));
        adapter.addHeaderView(headerSpace);
        setAdapter(adapter);
        setPageSize(1);
        setRefresh(false);

        // 设置标题
        getTitleBar().setTitle("推荐");
        // The back slot shows a search icon, and its listener opens search. Returning true marks
        // the back action as handled.
        getTitleBar().setBackPic(R.drawable.icon_recommend_search);
        getTitleBar().getRightTitleTextView().setTextSize(15f);
        ((RelativeLayout.LayoutParams) getTitleBar().getRightTitleTextView().getLayoutParams()).rightMargin =
                DisplayUtils.dpToPx(15.0F);
        getTitleBar().getRightTitleTextView().requestLayout();
        getTitleBar().setOnBackListener(() -> {
            DownloadEventReporter.onEvent("yidian_video_search_click");
            startActivity(YidianNewSearchActivity.createIntent(mContext));
            return true;
        });
        getTitleBar().setVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        getTitleBar().setRight("发表");
        getTitleBar().setOnRightButtonListener(() -> {
            DownloadEventReporter.onEvent("yidian_video_publish_click");
            // Logged-out users go to sign-in with the default login type; logged-in users go on to
            // pick an upload category.
            if (!BaseApplication.getInstance().isLoggedIn()) {
                LoginUtil.startSignInActivityWithPageType(mContext, SigInActivity.defaultLoginType);
            } else {
                startActivity(new Intent(mContext, SelectUploadCategory.class));
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The clicked index is used directly on getList for both the analytics id and the start
        // position passed to the player.
        DownloadEventReporter.onEvent("yidian_video_videofile_click", ((VideoBean) getList().get(position)).getId());
        List<VideoBean> videos = getList();
        VideoPlayListActivity.startRecommendPlayList(mContext, videos, position, true, 1);
    }
}
