/*
 * Shows paged video search results for a keyword inside a list fragment, supplying the URL,
 * parameters, page size, parsing and result checks through the PagedListFragment overrides. The
 * keyword is read from the "content" argument when the view is created and can later be replaced
 * through setKeyword, which also forwards it to the adapter. The adapter wraps the fragment's own
 * list behind a fixed Space header. While the fragment is registered, EventBus events keep that
 * list in step: a login flags every row for update, a delete removes the matching row and an item
 * update replaces it.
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
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.YidianHomeChildSearchVideoAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.SearchVideoBean;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.event.VideoDeleteEvent;
import com.cybevel.yidiannew.event.VideoItemUpdateEvent;

import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

public class SearchVideoFragment extends PagedListFragment<SearchVideoBean, VideoBean> {

    /**
     * Search term sent as the title parameter and quoted in the empty-state text; it may be null,
     * since the Bundle from newInstance carries no "content" entry.
     */
    private String keyword;
    private YidianHomeChildSearchVideoAdapter videoAdapter;

    /**
     * The arguments start empty, so the "content" lookup in onViewCreated yields null unless a
     * caller adds it before the view is created.
     */
    public static SearchVideoFragment newInstance() {

        Bundle args = new Bundle();

        SearchVideoFragment fragment = new SearchVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public List<VideoBean> getRequestList(SearchVideoBean searchVideoBean) {
        SearchVideoBean.DataBean data = searchVideoBean.getData();
        // Null data yields null rather than an empty list.
        return data != null ? data.getItems() : null;
    }

    /**
     * Uses videoAdapter and mErrorLayout, so call it only after onViewCreated; the loading state
     * is shown before setRefresh(false) runs with the new term.
     */
    public void setKeyword(String keyword) {
        mErrorLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        this.keyword = keyword;
        videoAdapter.setKeyword(keyword);
        setRefresh(false);
    }


    @Override
    public SearchVideoBean getRequestBean(String bodyString) {
        return mGson.fromJson(bodyString, SearchVideoBean.class);
    }

    @Override
    public boolean[] getCondition(SearchVideoBean searchVideoBean) {
        // First flag: the bean is present and its code is 1 or 20002; second flag: the bean is
        // present but has no data. A null bean makes both flags false.
        boolean is1 = searchVideoBean != null && ((searchVideoBean.getCode() == 1) || (searchVideoBean.getCode() == 20002));
        boolean is2 = searchVideoBean != null && searchVideoBean.getData() == null;
        return new boolean[]{is1, is2};
    }

    @Override
    public int getPageSize() {
        return 15;
    }

    @Override
    public HashMap<String, String> getParams() {
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap map = new HttpParamsMap();
        // Ids of zero or below are sent as "0", so -1 becomes "0".
        map.put("userId", String.valueOf(userId > 0 ? userId : 0));
        map.put("title", TextUtils.isEmpty(keyword) ? "" : keyword);
        // Kept equal to getPageSize, so each request asks for 15 items.
        map.put("size", "15");
        return map;
    }

    @Override
    public String getRequestUrl() {
        return ApiEndpoints.videoSearchByTitleUrl;
    }

    @Override
    protected boolean needDividerDecoration() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated, so the bus drops this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    //登录成功 标记数据需要更新
    public void onEventMainThread(LoginSuccessEvent event) {
        // Only the flags change here; this method makes no request.
        for (int i = 0; i < getList().size(); i++) {
            getList().get(i).setUpdateData(true);
        }
    }

    public void onEventMainThread(VideoDeleteEvent event) {
        for (int i = 0; i < getList().size(); i++) {
            // Matches by id and stops at the first hit, so any later duplicate stays.
            if (getList().get(i).getId() == event.bean.getId()) {
                getList().remove(i);
                // The adapter position is the list index plus one because of the Space header
                // added in onViewCreated.
                getAdapter().notifyItemRemoved(i + 1);
                return;
            }
        }
    }

    public void onEventMainThread(VideoItemUpdateEvent event) {
        for (int i = 0; i < getList().size(); i++) {
            if (getList().get(i).getId() == event.bean.getId()) {
                // Swaps in the event's bean in place; this handler changes only the backing list.
                getList().set(i, event.bean);
                return;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard keeps a recreated view from registering the same fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        getmFlContent().setBackgroundColor(ColorUtil.getColor(R.color.background_color));
        getmClassicsFooter().setBackgroundColor(ColorUtil.getColor(R.color.background_color));

        int paddingX = ConvertUtils.dp2px(15.0F);
        getRecyclerView().setPadding(paddingX, 0, paddingX, 0);

        // The adapter wraps the fragment's own list, so the removals and replacements in the event
        // handlers act on the data it shows.
        videoAdapter = new YidianHomeChildSearchVideoAdapter(getList());
        Space header = new Space(mContext);
        // A header 1 px wide and 17 dp tall that pads the top of the list.
        header.setLayoutParams(new ViewGroup.LayoutParams(1, DisplayUtils.dpToPx(17.0F)));
        videoAdapter.addHeaderView(header);
        setAdapter(videoAdapter);

        keyword = getArguments().getString("content");
        setEnableRefresh(false);
    }

    @Override
    protected void setEmptyTips(TextView mTextView) {
        super.setEmptyTips(mTextView);
        mTextView.setText("没有找到");
        // The keyword is wrapped in curly quotes and the whole quoted part is colored with
        // y_ensure_red, giving 没有找到“keyword”相关的视频.
        SpannableString sb = new SpannableString("“" + keyword + "”");
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.y_ensure_red));
        sb.setSpan(span, 0, sb.length(), 256);
        mTextView.append(sb);
        mTextView.append("相关的视频");
    }

    @Override
    public int setRequestMethod() {
        return 0;
    }
}
