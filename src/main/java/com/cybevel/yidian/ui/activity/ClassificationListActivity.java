/*
 * Fills the list of BaseSmartRefreshActivity from classifyAggregationListUrl. getUrl and
 * getRequestParams define the request; parseResponse, parseStatus and parseList decode the reply;
 * onPageLoaded fills the header from the first page. onCreate reads classifyId, attaches the
 * header to AggregationListAdapter and starts the first load.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.AggregationListAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.data.AggregationsBean;
import com.cybevel.yidian.data.ClassificListBean;
import com.cybevel.yidian.view.header.ClassificationListHeaderView;

import java.util.HashMap;
import java.util.List;

/**
 * 分类列表：头部为分类信息，列表为该分类下的合辑（classifyAggregationListUrl，分页）。
 */
public class ClassificationListActivity extends BaseSmartRefreshActivity<ClassificListBean, AggregationsBean> {

    private ClassificationListHeaderView headerView;
    //分类id
    private String classifyId;

    /**
     * The classifyId extra is the only input the activity reads from its Intent.
     */
    public static Intent newIntent(Context context, String classifyId) {
        Intent intent = new Intent(context, ClassificationListActivity.class);
        intent.putExtra("classifyId", classifyId);
        return intent;
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.classifyAggregationListUrl;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        HttpParamsMap map = new HttpParamsMap();
        // classifyId comes from the launching Intent and is null when the extra is missing.
        map.put("classifyId", classifyId);
        map.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        return map;
    }

    @Override
    public ClassificListBean parseResponse(String json) {
        return new Gson().fromJson(json, ClassificListBean.class);
    }

    @Override
    public boolean[] parseStatus(ClassificListBean result) {
        // Success needs a non-null result with code 1; the second flag is always false here.
        return new boolean[]{result != null && result.getCode() == 1, false};
    }

    @Override
    public List<AggregationsBean> parseList(ClassificListBean result) {
        // Returns null when the response carries no data.
        if (result == null || result.getData() == null) {
            return null;
        }
        return result.getData().getItems();
    }

    @Override
    public void onPageLoaded(int currPage, ClassificListBean data, List<AggregationsBean> moreData) {
        super.onPageLoaded(currPage, data, moreData);
        // Only page 1 updates the header and title, so loading later pages leaves them as they
        // were set.
        if (currPage == 1 && data != null && data.getData() != null && data.getData().getClassify() != null) {
            headerView.setData(data);
            String name = data.getData().getClassify().getName();
            // An empty name keeps the default title 分类.
            if (!StringUtil.isEmpty(name)) {
                setTitle(name);
            }
        }
    }

    @Override
    protected boolean hasDivider() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before reload below, because getRequestParams sends it.
        classifyId = getIntent().getStringExtra("classifyId");
        setTitle("分类");
        headerView = new ClassificationListHeaderView(this);
        AggregationListAdapter adapter = new AggregationListAdapter(this, R.layout.item_aggregation_item, getDataList());
        // The header is attached before setAdapter so it appears from the first layout.
        adapter.addHeaderView(headerView);
        setAdapter(adapter);
        reload(false);
    }
}
