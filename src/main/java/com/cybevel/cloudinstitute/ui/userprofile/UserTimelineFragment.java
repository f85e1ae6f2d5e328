/*
 * Shows a user's activity timeline from the personal homepage endpoint in a pull-to-refresh list
 * drawn by a TimelineAdapter. Each reply is parsed into UserHomeData. On the first page the whole
 * object is also posted on EventBus as a UserHomeEvent, and its timeline entries are converted
 * into ListBean rows. The fragment is registered with EventBus from onViewCreated until
 * onDestroyView. While registered, it copies follow state, counts and top status from each
 * TimelineUpdateItemEvent into matching rows. The profile owner's id comes from the arguments
 * written by newInstance.
 */
package com.cybevel.cloudinstitute.ui.userprofile;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.adapter.TimelineAdapter;
import com.cybevel.cloudinstitute.base.BasePullToListFragment;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.TimeLineNewDataBean.DataBean.ListBean;
import com.cybevel.cloudinstitute.data.TimelineDataBean.TimelineBean;
import com.cybevel.cloudinstitute.data.UserHomeData;
import com.cybevel.cloudinstitute.event.TimelineUpdateItemEvent;
import com.cybevel.cloudinstitute.event.UserHomeEvent;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.TimelineDataMapper;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 用户动态
 */
public class UserTimelineFragment extends BasePullToListFragment {

    /**
     * Profile owner; rows by this user are skipped by the author-wide follow sync in
     * onEventMainThread.
     */
    private int userId;

    /**
     * Null input gives null and an empty list gives an empty list. Null entries are dropped, so
     * the result can be shorter than the input.
     */
    private ArrayList<ListBean> buildTimelineItems(List<TimelineBean> data) {
        if (data == null) {
            return null;
        }
        ArrayList<ListBean> array = new ArrayList<>();
        for (TimelineBean itemTimeline : data) {
            if (itemTimeline != null) {
                ListBean bean = TimelineDataMapper.toNewListBean(itemTimeline);
                array.add(bean);
            }
        }
        return array;
    }

    public static UserTimelineFragment newInstance(int userId) {
        Bundle args = new Bundle();
        UserTimelineFragment fragment = new UserTimelineFragment();
        args.putInt("uid", userId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object parseResponse(String result) {
        return parseUserHomeData(result);
    }

    @Override
    public List parseList(Object t) {
        UserHomeData userHomeData = (UserHomeData) t;
        return getTimelineItems(userHomeData);
    }

    public List<ListBean> getTimelineItems(UserHomeData data) {
        // The event is posted before the page is checked, so listeners receive the homepage data
        // even when it holds no timeline entries; later pages post nothing.
        if (getPage() == 1) {
            final UserHomeEvent userHomeEvent = new UserHomeEvent();
            userHomeEvent.homeData = data;
            EventBus.getDefault().post(userHomeEvent);
        }
        if (data.getMsgPage() == null) {
            return null;
        }
        return buildTimelineItems(data.getMsgPage().getList());
    }

    @Override
    protected void showError(VolleyError volleyError) {
        if (!HttpUtil.isSessionExpired(volleyError)) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.error_network_request));
        }
        // Posts a UserHomeEvent without homeData only when the first page failed and no rows are
        // shown.
        if (getPage() == 1 && getDataList().size() == 0) {
            EventBus.getDefault().post(new UserHomeEvent());
        }
        refreshView.onPullDownRefreshComplete();
        refreshView.onPullUpRefreshComplete();
    }

    public UserHomeData parseUserHomeData(String json) {
        return new Gson().fromJson(json, UserHomeData.class);
    }

    /**
     * The first flag is true only for a non-null reply whose code is 1 or 20002; the second is
     * always false here.
     */
    public boolean[] checkResult(UserHomeData msgBean) {
        return new boolean[]{msgBean != null && (msgBean.getCode() == 1 || msgBean.getCode() == 20002),
                false};
    }

    @Override
    public boolean[] checkResponse(Object t) {
        return checkResult((UserHomeData) t);
    }

    @Override
    public String getUrl() {
        return ApiUrls.personalHomepage;
    }

    @Override
    public HashMap<String, String> getParams() {
        int suid = BaseApplication.getInstance().getUserId();
        HttpParamsMap mapParams = new HttpParamsMap();
        mapParams.put("uid", String.valueOf(userId));
        mapParams.put("suid", String.valueOf(suid));
        mapParams.put("pageSize", String.valueOf(15));
        mapParams.put("yidian", "1");
        mapParams.put("vtype", String.valueOf(1));
        return mapParams;
    }

    @Override
    public String getEmptyText() {
        return "该用户还未发表动态";
    }

    public String getLoadedAllText() {
        return "已加载全部";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes adapter rows and redraws them. Each row is
     * checked three ways: as the same object, as the same id, or as the same author.
     */
    public void onEventMainThread(TimelineUpdateItemEvent event) {
        ListBean timeNewLineBean = event.timeNewLineBean;
        List<ListBean> timelineList = getDataList();
        for (int i = 0; i < timelineList.size(); ++i) {
            ListBean timelineItem = timelineList.get(i);
            // The exact object already carries the changes, so only its row is redrawn and the
            // loop stops; rows after it are not checked.
            if(timelineItem == timeNewLineBean) {
                refreshItem(i);
                break;
            }
            // Another copy of the same item takes the event's follow state, counts and top status.
            if(timelineItem.getId() == timeNewLineBean.getId()) {
                timelineItem.setIs_follow(timeNewLineBean.getIs_follow());
                timelineItem.localIsFollow = timeNewLineBean.localIsFollow;
                timelineItem.setPraiseCount(timeNewLineBean.getPraiseCount());
                timelineItem.setPraiseCount(timeNewLineBean.getPraiseCount());
                timelineItem.setCommentCount(timeNewLineBean.getCommentCount());
                timelineItem.setTop_status(timeNewLineBean.getTop_status());
                refreshItem(i);
            }
            // Rows by the same author share its follow state, except the profile owner's own
            // posts. Example: with userId 8, an event for author 4 with is_follow 1 sets is_follow
            // to 1 on each author-4 row reached by the loop. An is_follow other than 0 or 1 leaves
            // the field unchanged but still copies localIsFollow.
            if (timelineItem.getUser_id() == timeNewLineBean.getUser_id() && timelineItem.getUser_id() != userId) {
                if (timeNewLineBean.getIs_follow() == 1) {
                    timelineItem.setIs_follow(1);
                } else if (timeNewLineBean.getIs_follow() == 0) {
                    timelineItem.setIs_follow(0);
                }
                timelineItem.localIsFollow = timeNewLineBean.localIsFollow;
                refreshItem(i);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so each view lifetime holds one
        // registration.
        EventBus.getDefault().register(this);
        // getInt without a default yields 0 when uid is missing; the arguments themselves must
        // exist, as newInstance sets them.
        userId = getArguments().getInt("uid");
        TimelineAdapter adapter = new TimelineAdapter(mContext, getDataList());
        // The follow button is hidden on a user's own timeline, and the adapter also serves as the
        // list's item click listener.
        adapter.setShowFollowButton(false);
        ListView listView = getListView();
        listView.setDivider(new ColorDrawable(ColorUtil.getColor(R.color.divider_line_color)));
        listView.setDividerHeight(1);
        listView.setOnItemClickListener(adapter);
        adapter.setUserHome(true);
        adapter.setFragment(this);
        setAdapter(adapter);
        refresh(false);
        setPageSize(15);
    }
}
