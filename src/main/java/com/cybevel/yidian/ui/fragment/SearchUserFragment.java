/*
 * Searches users by keyword, lists the matches 15 per page, opens a user's home page on tap and
 * refreshes rows when a user-home event arrives. The keyword comes from the "content" argument in
 * onViewCreated or from search(). getParams sends it with the clamped current user id on every
 * request. getRequestBean parses with mGson into SearchUserBean, which getCondition and
 * getRequestList cast back. The adapter field is set in onViewCreated, built on the list from
 * getList, and used by search and onEventMainThread.
 */
package com.cybevel.yidian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.analysis.SearchEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.YidianHomeChildSearchUserAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.SearchUserBean;
import com.cybevel.yidiannew.event.YDUserHomeEvent;
import com.cybevel.yidiannew.ui.activity.PersonalHomepageActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索-用户列表
 */
public class SearchUserFragment extends PagedListFragment {

    private String keyword;
    private YidianHomeChildSearchUserAdapter adapter;

    public static SearchUserFragment newInstance() {
        Bundle args = new Bundle();
        SearchUserFragment fragment = new SearchUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public List<SearchUserBean.ItemsBean> extractItems(SearchUserBean data) {
        SearchUserBean.DataBean dataBean = data.getData();
        if (dataBean != null) {
            return dataBean.getItems();
        }
        return null;
    }

    /**
     * Stores the keyword before setRefresh so the next request's content carries it. Unlike the
     * other search fragments, no search event is reported here.
     */
    public void search(String text) {
        mErrorLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        this.keyword = text;
        adapter.setKeyword(keyword);
        setRefresh(false);
    }

    public SearchUserBean parseSearchUserBean(String resp) {
        return mGson.fromJson(resp, SearchUserBean.class);
    }

    /**
     * Returns {code is 1 or 20002, data is null}; a null bean gives {false, false}.
     */
    public boolean[] buildConditions(SearchUserBean res) {
        return new boolean[]{res != null && (res.getCode() == 1 || res.getCode() == 20002),
                res != null && res.getData() == null,};
    }

    @Override
    public boolean[] getCondition(Object t) {
        return buildConditions((SearchUserBean) t);
    }

    @Override
    public int getPageSize() {
        return 15;
    }

    @Override
    public HashMap<String, String> getParams() {
        final int currentUserId = BaseApplication.getInstance().getUserId();
        HttpParamsMap map = new HttpParamsMap();
        // Ids of zero or below go out as "0".
        map.put("userId", String.valueOf(currentUserId <= 0 ? 0 : currentUserId));
        map.put("content", TextUtils.isEmpty(keyword) ? "" : keyword);
        map.put("size", "15");
        return map;
    }

    @Override
    public Object getRequestBean(String json) {
        return parseSearchUserBean(json);
    }

    @Override
    public List getRequestList(Object t) {
        return extractItems((SearchUserBean) t);
    }

    @Override
    public String getRequestUrl() {
        return ApiEndpoints.ysubstanceUserMatchUrl;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        getmFlContent().setBackgroundColor(ColorUtil.getColor(R.color.background_color));
        getmClassicsFooter().setBackgroundColor(ColorUtil.getColor(R.color.background_color));

        getmFlContent().setBackgroundColor(ColorUtil.getColor(R.color.background_color));
        // Gives the RecyclerView 13dp side padding; the Space header below adds 20dp at the top.
        int padding = ConvertUtils.dp2px(13);
        getRecyclerView().setPadding(padding, 0, padding, 0);

        adapter = new YidianHomeChildSearchUserAdapter(getList());

        Space headView = new Space(mContext);
        headView.setLayoutParams(new ViewGroup.LayoutParams(1, DisplayUtils.dpToPx(20)));
        adapter.addHeaderView(headView);

        setAdapter(adapter);
        // Null unless "content" was put in the arguments, because newInstance supplies an empty
        // Bundle.
        keyword = this.getArguments().getString("content");
        setEnableRefresh(false);
    }

    @Override
    protected boolean needDividerDecoration() {
        return false;
    }

    @Override
    protected void setEmptyTips(TextView textView) {
        super.setEmptyTips(textView);
        textView.setText("没有找到");

        // The quoted keyword is colored y_ensure_red and is followed by the suffix text.
        SpannableString span2 = new SpannableString("\u201C" + keyword + "\u201D");
        span2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.y_ensure_red)),
                0, span2.length(), 256);
        textView.append(span2);
        textView.append("相关的用户");
    }

    @Override
    public int setRequestMethod() {
        return 0;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The bounds check skips taps on positions past the list, and ClickUtil filters rapid
        // repeat taps on the same position with a 200 threshold.
        if (position < getList().size() && !ClickUtil.isFastDoubleClick(position, 200)) {
            SearchUserBean.ItemsBean itemsBean = (SearchUserBean.ItemsBean) getList().get(position);
            // Reports the tap with the user's id before opening that user's home page.
            SearchEventReporter.reportEventWithId("yidian_searchuser_headnickname_click", itemsBean.getUserId());
            PersonalHomepageActivity.start(mContext, itemsBean.getUserId());
        }

    }

    // refreshes the rows of the user whose home page reported a change
    public void onEventMainThread(YDUserHomeEvent event) {
        // Events without a positive user id are ignored.
        if (event != null && event.getUserId() > 0) {
            // The loop does not stop at the first match, so every row for that user id is
            // refreshed.
            for (int i = 0; i < getList().size(); i++) {
                SearchUserBean.ItemsBean bean = (SearchUserBean.ItemsBean) getList().get(i);
                if (bean != null && event.getUserId() == bean.getUserId()) {
                    // adapter is null until onViewCreated. With the single Space header, list
                    // index 2 maps to adapter position 3.
                    if (adapter != null) {
                        // Refreshes by list index, offset by the header view count.
                        adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                    }
                }
            }
        }
    }
}
