/*
 * Shows a paged list of collected asks for the signed-in user and opens the ask detail screen when
 * an item's rl_wrap child is tapped. The fragment plugs into PagedListFragment through overrides.
 * getRequestUrl and getParams describe the request, and getRequestBean turns the response JSON
 * into CollectAskListData. getCondition and getRequestList cast that same object back, so they
 * expect what getRequestBean returned.
 */
package com.cybevel.yidian.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.CollectAskListAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.CollectAskListData;
import com.cybevel.yidian.ui.activity.YidianQuesAnswerDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class CollectAskListFragment extends PagedListFragment implements BaseQuickAdapter.OnItemChildClickListener {
    public CollectAskListData parseCollectAskList(String json) {
        return new Gson().fromJson(json, CollectAskListData.class);
    }

    public List<CollectAskListData.CollectAskListBean.CollectAskList> extractItems(CollectAskListData collectAskListData) {
        // Returns null when the response or its data is null.
        if (collectAskListData != null && collectAskListData.getData() != null) {
            return collectAskListData.getData().getItems();
        }
        return null;
    }

    /**
     * Returns two flags: the first is true when the code is 1 or 20002, the second when data is
     * null. A null response gives {false, false}, and code 20002 with null data gives {true,
     * true}.
     */
    public boolean[] buildConditions(CollectAskListData res) {
        return new boolean[]{res != null && (res.getCode() == 1 || res.getCode() == 20002),
                res != null && res.getData() == null, };
    }

    @Override
    public boolean[] getCondition(Object t) {
        return buildConditions((CollectAskListData) t);
    }

    @Override
    public HashMap<String, String> getParams() {
        // Unlike the search fragments, the raw id is sent without clamping at zero.
        final int currentUserId = BaseApplication.getInstance().getUserId();
        final HttpParamsMap map = new HttpParamsMap();
        map.put("userId", String.valueOf(currentUserId));
        return map;
    }

    @Override
    public Object getRequestBean(String json) {
        return parseCollectAskList(json);
    }

    @Override
    public List getRequestList(Object t) {
        return extractItems((CollectAskListData) t);
    }

    @Override
    public String getRequestUrl() {
        return ApiEndpoints.collectAskListUrl;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CollectAskListData.CollectAskListBean.CollectAskList item = (CollectAskListData.CollectAskListBean.CollectAskList) adapter.getItem(position);
        // Stops at a position with no item before its id is read.
        if (item == null) return;
        switch (view.getId()) {
            case R.id.rl_wrap:
                Intent intent = new Intent(mContext, YidianQuesAnswerDetailsActivity.class);
                // The numeric id goes in as a String extra, not an int.
                intent.putExtra("askId", String.valueOf(item.getId()));
                mContext.startActivity(intent);
                break;
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        CollectAskListAdapter adapter = new CollectAskListAdapter(mContext, R.layout.fragment_yidian_child_item_pic01, this.getList());
        // The adapter routes child clicks back to onItemChildClick here.
        adapter.setOnItemChildClickListener(this);
        setAdapter(adapter);
        setRefresh(false);
    }
}
