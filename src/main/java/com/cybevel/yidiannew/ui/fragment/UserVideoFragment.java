/*
 * Shows one user's videos as a three-column grid on top of PagedListFragment's paging. The base
 * class takes the request from getRequestUrl, getParams and setRequestMethod, turns the reply into
 * a UserVideo with getRequestBean, checks it with getCondition and takes the rows from
 * getRequestList. The user id comes from the "uid" argument in onViewCreated, before the list is
 * built; until then userId is 0. From onCreate to onDestroy the fragment listens on EventBus. The
 * update, delete and login handlers change the same list that the adapter shows.
 */
package com.cybevel.yidiannew.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.GsonUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidiannew.adapter.UserVideoAdapter;
import com.cybevel.yidiannew.data.UserVideo;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.event.VideoDeleteEvent;
import com.cybevel.yidiannew.event.VideoItemUpdateEvent;
import com.cybevel.yidiannew.view.SideLineDecoration;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 用户视频
 */

public class UserVideoFragment extends PagedListFragment {
    /**
     * Target user id read from the "uid" argument; it is sent as "userId" in getParams and stays 0
     * when the argument is missing.
     */
    private int userId;

    public static UserVideoFragment newInstance(int userId) {
        Bundle args = new Bundle();
        UserVideoFragment fragment = new UserVideoFragment();
        // The "uid" key must match the one readArguments reads, or the fragment falls back to user
        // 0.
        args.putInt("uid", userId);
        fragment.setArguments(args);
        return fragment;
    }

    // 注册事件
    private void registerEventBus() {
        // The isRegistered guard lets this be called more than once without registering the
        // fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // 取消注册事件
    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    // 设置视频列表
    private void setupRecyclerView() {
        // The background uses the same colour as the divider strokes below, so the grid gaps and
        // the lines share one tone.
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.c_grey_18));
        int strokeWidth = DisplayUtils.dpToPx(2.0F);
        int padding = DisplayUtils.dpToPx(8.0F);
        getRecyclerView().setHasFixedSize(true);
        // Padding is 8dp at the top and 2dp at the bottom, with none at the sides.
        getRecyclerView().setPadding(0, padding, 0, strokeWidth);
        // Three spans, vertical, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,
                3,
                LinearLayoutManager.VERTICAL,
                false);
        getRecyclerView().setLayoutManager(layoutManager);

        int strokeColor = getResources().getColor(R.color.c_grey_18);
        SideLineDecoration decoration
                = new SideLineDecoration(mContext, 4, strokeColor) {
            @Override
            public boolean[] getDividerSides(int position) {
                // There are four flags per adapter position, handed to SideLineDecoration to
                // choose which sides get a stroke.
                boolean[] sides = new boolean[]{false, false, false, false};
                // Adapter position 0 is the 8dp header Space added in setupAdapter, so it gets no
                // strokes.
                if (position == 0) {
                    return sides;
                }

                // Because of the header, adapter position p is list item p-1. Position 1 (first
                // column) sets flags 2 and 3, position 2 (second column) sets flag 3 only, and
                // position 3 (third column, 3 % 3 == 0) sets flags 0 and 3.
                switch (position % 3) {
                    case 0:
                        sides[0] = true;
                        sides[3] = true;
                        break;

                    case 1:
                        sides[2] = true;
                        sides[3] = true;
                        break;

                    case 2:
                        sides[3] = true;
                        break;
                }
                return sides;
            }
        };
        getRecyclerView().addItemDecoration(decoration);
    }


    // 设置视频列表适配器
    private void setupAdapter() {
        // Pull-to-refresh is off for this list.
        setEnableRefresh(false);

        // A spacer 1px wide and 8dp tall becomes the single header. This shifts every item's
        // adapter position by one, which getDividerSides and the delete handler both allow for.
        Space headerSpace = new Space(mContext);
        headerSpace.setLayoutParams(new ViewGroup.LayoutParams(1, DisplayUtils.dpToPx(8.0F)));
        UserVideoAdapter adapter = new UserVideoAdapter(mContext, R.layout.item_video_layout, getList());
        adapter.addHeaderView(headerSpace);
        setAdapter(adapter);
        // This stays the last step, after setAdapter has given the base class its adapter.
        setRefresh(false);
    }

    // 读取页面传值
    private void readArguments() {
        userId = getArguments().getInt("uid", 0);
    }

    public UserVideo parseUserVideo(String json) {
        return GsonUtil.getGson().fromJson(json, UserVideo.class);
    }

    public List<VideoBean> extractVideos(UserVideo userVideo) {
        // Returns null, meaning no rows, when the reply is missing, has no data block, or has an
        // empty item list.
        if (userVideo != null && userVideo.getData() != null && userVideo.getData().getItems().size() > 0) {
            return userVideo.getData().getItems();
        } else {
            return null;
        }
    }


    /**
     * 分页框架使用的判断条件
     */
    public boolean[] buildConditions(UserVideo bean) {

        // Codes 1 and 20002 both count as a usable reply. The second flag is always false here,
        // unlike VideoRecommendFragment, which sets it when data is null and the list is empty.
        boolean dataCondition = bean != null && (bean.getCode() == 1 || bean.getCode() == 20002);
        return new boolean[]{
                dataCondition,
                false
        };
    }

    @Override
    public boolean[] getCondition(Object data) {
        // The cast holds because the base class passes back whatever getRequestBean returned.
        return buildConditions((UserVideo) data);
    }

    @Override
    public String getEmptyTips() {
        return "暂无内容";
    }

    @Override
    public HashMap<String, String> getParams() {
        HttpParamsMap json = new HttpParamsMap();
        json.put("userId", String.valueOf(userId));
        // visitorId is the logged-in user's id from BaseApplication, sent next to the profile
        // owner's userId.
        json.put("visitorId", String.valueOf(BaseApplication.getInstance().getUserId()));
        return json;
    }

    @Override
    public Object getRequestBean(String json) {
        return parseUserVideo(json);
    }

    @Override
    public List getRequestList(Object requestBean) {
        return extractVideos((UserVideo) requestBean);
    }

    @Override
    public String getRequestUrl() {
        return ApiEndpoints.videoMyListUrl;
    }

    @Override
    public int setRequestMethod() {
        return 0;
    }


    // ---------------------------------------UI--------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than onViewCreated keeps the subscription across view
        // rebuilds; onDestroy undoes it.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    // 更新视频数据
    @SuppressWarnings("unused")
    public void onEventMainThread(VideoItemUpdateEvent event) {
        // Swaps in the event's bean for the first list entry with the same id. It stops at that
        // match and leaves the adapter un-notified.
        for (int i = 0; i < getList().size(); i++) {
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

                // The list removal comes first, then the adapter notify, so the adapter's count
                // already matches when it animates.
                getList().remove(i);
                // Adds the header count because adapter positions include the spacer. For example,
                // list index 0 is adapter position 1.
                getAdapter().notifyItemRemoved(i + getAdapter().getHeaderLayoutCount());

                // Once the last video is removed, setEmptyTips(null) switches the base class to
                // its empty state.
                if (getList().size() == 0) {
                    // 空状态
                    setEmptyTips(null);
                }

                return;
            }
        }
    }

    // 登录成功后标记数据需要更新
    @SuppressWarnings("unused")
    public void onEventMainThread(LoginSuccessEvent event) {
        // Flags every loaded bean with setUpdateData(true) and does not reload the list.
        for (int i = 0; i < getList().size(); i++) {
            VideoBean bean = (VideoBean) getList().get(i);
            bean.setUpdateData(true);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // readArguments runs first so userId is set before setupAdapter hands control to the
        // paging base class.
        readArguments();
        setupRecyclerView();
        setupAdapter();
    }

}
