/*
 * Shows the current user's recently read items in a list driven by the refresh-list base activity.
 * The base requests getUrl with getRequestParams, turns the reply into a RecentReadBaseData
 * through parseResponse, and then takes the items from parseList and the status flags from
 * parseStatus. After each request ends, the adapter's audio list is rebuilt from the accumulated
 * data list. The content view is wrapped with a top shadow before it reaches the base.
 */
package com.cybevel.yidian.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.adapter.RecentReadAdapter;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.data.RecentReadBaseData;
import com.cybevel.yidian.data.RecentReadListData;
import com.cybevel.yidiannew.utils.AudioBeanConverter;

import java.util.HashMap;
import java.util.List;

/**
 * 最近阅读
 */
public class RecentReadActivity extends BaseSmartRefreshActivity {

    private RecentReadAdapter recentReadAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBar().setVisibility(View.VISIBLE,View.VISIBLE,View.GONE,View.GONE);
        getTitleBar().setTitle("最近阅读");

        showEmptyView(R.drawable.icon_record_balnk_my);

        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.c_grey_18));
        //设置边距
        int leftRightPadding = DisplayUtils.dpToPx(2.0F);
        int topPadding = DisplayUtils.dpToPx(9.0F);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(leftRightPadding,0,leftRightPadding,0);
        getRecyclerView().setLayoutParams(layoutParams);
        getRecyclerView().setPadding(leftRightPadding,topPadding,leftRightPadding,0);

        // The adapter shares the base's data list, so loaded items appear without being copied.
        recentReadAdapter = new RecentReadAdapter(R.layout.item_recent_article_layout, getDataList());
        getRecyclerView().setBackgroundColor(ColorUtil.getColor(R.color.c_grey_18));
        setAdapter(recentReadAdapter);
        // Starts the first load. Pull-to-refresh stays off, because isRefreshDisabled returns
        // true.
        reload(false);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();

        // Rebuilds the audio list from the whole data list after every request, not only from the
        // latest page.
        recentReadAdapter.setAudioList(AudioBeanConverter.toRecentReadAudioBeans(
                getDataList()));
    }


    /** 提示空布局 */
    @Override
    protected void onEmptyTipsShown(TextView emptyTxt) {
        super.onEmptyTipsShown(emptyTxt);
        emptyTxt.setText("您还没有阅读哦");
    }

    @Override
    protected boolean isRefreshDisabled() {
        return true;
    }

    @Override
    protected boolean hasDivider() {
        return false;
    }

    @Override
    protected int getRequestMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.contentRecentReadV2Url;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        // The user id is sent as a string parameter named "userId".
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("userId",String.valueOf(userId));
        return paramsMap;
    }

    @Override
    public Object parseResponse(String result) {
        return parseRecentRead(result);
    }

    @Override
    public List parseList(Object data) {
        return extractItems((RecentReadBaseData) data);
    }

    @Override
    public boolean[] parseStatus(Object data) {
        return checkResult((RecentReadBaseData) data);
    }

    public RecentReadBaseData parseRecentRead(String result) {
        return new Gson().fromJson(result, RecentReadBaseData.class);
    }

    public List<RecentReadListData.RecentReadItemBean> extractItems(RecentReadBaseData data) {
        // Null-safe: a null response or a null data object yields a null list instead of throwing.
        return data == null ? null : data.getData() == null ? null : data.getData().getItems();
    }

    public boolean[] checkResult(RecentReadBaseData data) {
        // The first flag is true only for a non-null reply whose code is 1 or 20002. The second
        // flag is always false.
        return new boolean[]{(data != null && (data.getCode() == 1 || data.getCode() == 20002)),false};
    }

    @Override
    public void setContentView(int layoutResId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(layoutResId,null,false);
        // The inflated view is wrapped first, and the wrapper becomes the activity's content.
        View view = ViewUtils.wrapWithTopShadow(contentView.getRootView(),41);
        super.setContentView(view);
    }
}
