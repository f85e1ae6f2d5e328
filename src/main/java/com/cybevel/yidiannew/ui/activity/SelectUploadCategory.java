/*
 * Lists upload categories in a refresh-list screen. The base class requests getUrl with no
 * parameters; parseResponse turns the text into UploadCategory with Gson. parseStatus and
 * parseList then say whether the reply worked and which list to show. Tapping a row opens
 * UploadVideosActivity with that category's id and closes this screen.
 */
package com.cybevel.yidiannew.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidiannew.adapter.SelectUploadCategoryAdapter;
import com.cybevel.yidiannew.data.UploadCategory;

import java.util.HashMap;
import java.util.List;

/**
 * 选择上传视频的类目, 选中后进入上传视频页
 */
public class SelectUploadCategory extends BaseSmartRefreshActivity<UploadCategory, UploadCategory.UploadCategoryBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择分类");
        setAdapter(new SelectUploadCategoryAdapter(this, getDataList()));
        // Loads once on open, because pull-to-refresh and load-more are both switched off below.
        requestData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position outside the current list is ignored instead of causing an index error.
        if (position < getDataList().size()) {
            startActivity(UploadVideosActivity.getStartIntent(this, getDataList().get(position).getId()));
            // Closed so that Back from the upload screen skips the category list.
            finish();
        }
    }

    @Override
    protected int getRequestMethod() {
        return 0;
    }

    @Override
    protected boolean isRefreshDisabled() {
        return true;
    }

    @Override
    protected boolean isLoadMoreDisabled() {
        return true;
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.videoClassListUrl;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        return new HashMap<>();
    }

    @Override
    public UploadCategory parseResponse(String response) {
        return new Gson().fromJson(response, UploadCategory.class);
    }

    @Override
    public boolean[] parseStatus(UploadCategory data) {
        // The first flag is true when the reply parsed and code is 1; the second is true when it
        // parsed but data is null. For a null reply both are false.
        return new boolean[]{data != null && data.getCode() == 1, data != null && data.getData() == null};
    }

    @Override
    public List<UploadCategory.UploadCategoryBean> parseList(UploadCategory data) {
        return data.getData();
    }
}
