/*
 * Paged list of the posts in one topic. It supplies BasePullToListFragment with the request URL,
 * parameters, Gson parsing and the success check. The first page can arrive preloaded in the
 * "data" argument; the fragment then shows it and continues paging from 2. Otherwise it requests
 * page 1, whose response also carries the topic, and that topic is rebroadcast as
 * UpdateTopicDetailHeaderEvent. It is subscribed to EventBus while its view exists, so the
 * newest-sorted list reloads after a post is published.
 */
package com.cybevel.cloudinstitute.ui.userprofile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.adapter.TimelineAdapter;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.BasePullToListFragment;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.TimeLineNewDataBean.DataBean.ListBean;
import com.cybevel.cloudinstitute.data.TopicDetailData;
import com.cybevel.cloudinstitute.event.DynamicSendSuccessEvent;
import com.cybevel.cloudinstitute.event.UpdateTopicDetailHeaderEvent;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 话题详情的帖子列表, type "1" 热门, "2" 最新
 */
public class TopicDetailFragment extends BasePullToListFragment<TopicDetailData, ListBean> {

    private String type;
    private String topicId;

    /**
     * @param data 已随话题详情加载的第一页, 为空时自行请求
     */
    public static TopicDetailFragment newInstance(String type, String topicId, ArrayList<ListBean> data) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("topicId", topicId);
        args.putSerializable("data", data);
        TopicDetailFragment fragment = new TopicDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so events reach this list only while its
        // view exists.
        registerEventBus();
        type = getArguments().getString("type");
        topicId = getArguments().getString("topicId");
        // The adapter serves as both the list adapter and the item click listener, and it holds
        // this fragment.
        TimelineAdapter adapter = new TimelineAdapter(mContext, getDataList());
        adapter.setFragment(this);
        getListView().setOnItemClickListener(adapter);
        setAdapter(adapter);
        ArrayList<ListBean> data = (ArrayList<ListBean>) getArguments().getSerializable("data");
        if (data != null && data.size() > 0) {
            getDataList().addAll(data);
            adapter.notifyDataSetChanged();
            emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
            // The preloaded list counts as page 1, so the next load-more asks for page 2.
            setPage(2);
        } else {
            requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View getScrollableView() {
        return getListView();
    }

    @Override
    public TopicDetailData parseResponse(String response) {
        // A new Gson is built for each response, and malformed JSON throws from this call.
        return new Gson().fromJson(response, TopicDetailData.class);
    }

    @Override
    public List<ListBean> parseList(TopicDetailData entity) {
        // 第一页同时刷新话题头部
        if (getPage() == 1 && entity.getTopic() != null) {
            EventBus.getDefault().post(new UpdateTopicDetailHeaderEvent(entity.getTopic()));
        }
        // When msg is missing, the result is null rather than an empty list.
        return entity.getMsg() == null ? null : entity.getMsg().getList();
    }

    @Override
    public boolean[] checkResponse(TopicDetailData entity) {
        // Success only when the body parsed and code is 1. The second flag is always false in this
        // list.
        return new boolean[]{entity != null && entity.getCode() == 1, false};
    }

    @Override
    public String getUrl() {
        return ApiUrls.topicDetail;
    }

    @Override
    public HashMap<String, String> getParams() {
        HttpParamsMap params = new HttpParamsMap();
        // uid is always the signed-in user's id, and vtype is always 1; topicId and type come from
        // the arguments.
        params.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        params.put("topicId", topicId);
        params.put("type", type);
        params.put("vtype", String.valueOf(1));
        return params;
    }

    @Override
    public String getEmptyText() {
        return "该话题还没有动态";
    }

    /**
     * 发表成功后刷新最新列表
     */
    public void onEventMainThread(DynamicSendSuccessEvent event) {
        // The hot list (type "1") ignores the event and keeps its loaded pages.
        if ("2".equals(type)) {
            refresh(false);
        }
    }
}
