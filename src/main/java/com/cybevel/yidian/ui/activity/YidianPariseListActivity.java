/*
 * Shows the users who liked an article. `loadData` fetches them with HttpUtil into `dataList`, the
 * same list instance the adapter displays, and drives `emptyLayout` through the loading, hidden,
 * no-data and error states. The empty layout's reset action calls `loadData` again. `isNewYidian`,
 * read from the launch extras, picks the endpoint and the adapter mode, and turns off item clicks.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.EmptyRecyclerBinding;
import com.cybevel.cloudinstitute.ui.activity.UserHomeActivity;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.DividerDecoration;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.YidianHomeChildPariseAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.PariseBeanList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YidianPariseListActivity extends DataBindingBaseActivity<EmptyRecyclerBinding>
        implements BaseQuickAdapter.OnItemClickListener {

    private List<PariseBeanList.DataBean> dataList = new ArrayList<>();
    private YidianHomeChildPariseAdapter adapter;
    private int articleId;
    private boolean isNewYidian;

    /**
     * `start` leaves out `newYidian`, so `onCreate` reads it as false; `startNewYidian` sets it to
     * true.
     */
    public static void start(Context context, int articleId) {
        Intent intent = new Intent(context, YidianPariseListActivity.class);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    public static void startNewYidian(Context context, int articleId) {
        Intent intent = new Intent(context, YidianPariseListActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("newYidian", true);
        context.startActivity(intent);
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_yidian_parise_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNewYidian = getIntent().getBooleanExtra("newYidian", false);
        setTitle("点赞列表");
        // A missing `articleId` extra becomes 0, which is still sent as the `id` parameter.
        articleId = getIntent().getIntExtra("articleId", 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new DividerDecoration(context, getResources().getColor(R.color.y_line_divider), 1.0F));
        adapter = new YidianHomeChildPariseAdapter(dataList, isNewYidian);
        binding.recyclerView.setAdapter(adapter);
        // Retrying from the error layout calls `loadData` again, which shows the loading state and
        // repeats the request.
        binding.emptyLayout.setOnResetListener(new JeaEmptyLayout.OnResetListener() {
            @Override
            public void onReset() {
                loadData();
            }
        });
        adapter.setOnItemClickListener(this);
        binding.emptyLayout.setSimpleLayout();
        loadData();
    }

    private void loadData() {
        // The current user id is sent alongside the article id as a string parameter.
        int userId = BaseApplication.getInstance().getUserId();
        binding.emptyLayout.setErrorType(JeaEmptyLayout.NETWORK_LOADING);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(articleId));
        params.put("userId", String.valueOf(userId));
        // The new-mode flag selects `contentPariseListUrl`; otherwise `pariseListUrl` is used.
        HttpUtil.get(isNewYidian ? ApiEndpoints.contentPariseListUrl : ApiEndpoints.pariseListUrl, params, new HttpUtil.ResponseCallback<PariseBeanList>() {
            public void handleList(PariseBeanList pariseBeanList) {
                // Only code 1 counts as success. A null body or any other code is routed into
                // `onErrorResponse(null)`, so it shows the same network-error state as a transport
                // failure.
                if (pariseBeanList != null && pariseBeanList.getCode() == 1) {
                    // New entries are appended to the list the adapter already holds, so
                    // `notifyDataSetChanged` is enough to refresh the view.
                    dataList.addAll(pariseBeanList.getData());
                    adapter.notifyDataSetChanged();
                    // HIDE_LAYOUT is set first, then switched to NODATA with the "暂无点赞" text when
                    // the list is empty.
                    binding.emptyLayout.setErrorType(JeaEmptyLayout.HIDE_LAYOUT);
                    if (dataList.size() == 0) {
                        binding.emptyLayout.setNoDataContent("暂无点赞");
                        binding.emptyLayout.setErrorType(JeaEmptyLayout.NODATA);
                    }
                } else {
                    onErrorResponse(null);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                binding.emptyLayout.setErrorType(JeaEmptyLayout.NETWORK_ERROR);
            }

            @Override
            public void onResponse(PariseBeanList response) {
                handleList(response);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In new mode, clicks on a row do nothing.
        if (isNewYidian) return;
        // The position is checked against the list size, and a repeat click on the same position
        // within 200 ms is dropped. Otherwise the clicked row's id is passed as `uid` to
        // UserHomeActivity.
        if (position < dataList.size() && !ClickUtil.isFastDoubleClick(position, 200L)) {
            PariseBeanList.DataBean user = dataList.get(position);
            Intent intent = new Intent(context, UserHomeActivity.class);
            intent.putExtra("uid", user.getId());
            context.startActivity(intent);
        }
    }
}
