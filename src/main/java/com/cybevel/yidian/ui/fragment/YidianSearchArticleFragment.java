/*
 * Searches articles by keyword, lists them 10 per page and opens the article detail screen on tap.
 * The keyword comes from the "content" argument in onViewCreated or from search(). getParams sends
 * it with the page size and a firstQuest flag taken from isFirstQuery. After each load, onAfter
 * rebuilds the adapter's audio list from the current items, and both onResponse and
 * onErrorResponse post a BackEvent on the default EventBus after the base handling. getRequestBean
 * parses into YidianSearchArticleData, which getCondition and getRequestList cast back.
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
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.analysis.SearchEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.YidianHomeChildSearchArticleAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.YidianSearchArticleData;
import com.cybevel.yidian.event.BackEvent;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidiannew.utils.AudioBeanConverter;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 愿点-顶部搜索-搜索文章列表
 */
public class YidianSearchArticleFragment extends PagedListFragment {

    private String keyword;
    /**
     * Maps to firstQuest: true sends "0" and false sends "1". getParams clears it after each
     * build, so a true value affects only the next request.
     */
    private boolean isFirstQuery;
    /**
     * Set in onViewCreated. search and onAfter dereference it, so both need the view to be created
     * first.
     */
    private YidianHomeChildSearchArticleAdapter adapter;

    public static YidianSearchArticleFragment newInstance() {
        Bundle args = new Bundle();
        YidianSearchArticleFragment fragment = new YidianSearchArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public List<YidianSearchArticleData.DataBean.ItemsBean> extractItems(YidianSearchArticleData data) {
        YidianSearchArticleData.DataBean dataBean = data.getData();
        if (dataBean != null) {
            return dataBean.getItems();
        }
        return null;
    }

    @Override
    public int setRequestMethod() {
        return 0;
    }

    /**
     * Reports the search event and stores the keyword before setRefresh, so later requests send it
     * as content.
     */
    public void search(String text) {
        SearchEventReporter.reportEvent("bkt_searchpage_searchtimes");
        // Error type NETWORK_LOADING is set before the reload so the error layout shows that state
        // while the new search loads.
        mErrorLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        this.keyword = text;
        adapter.setKeyword(keyword);
        setRefresh(false);
    }

    public YidianSearchArticleData parseSearchArticleData(String resp){
        return mGson.fromJson(resp, YidianSearchArticleData.class);
    }

    /**
     * Returns {code is 1 or 20002, data is null}; a null bean gives {false, false}.
     */
    public boolean[] buildConditions(YidianSearchArticleData res) {
        return new boolean[]{res != null && (res.getCode() == 1 || res.getCode() == 20002),
                res != null && res.getData() == null, };
    }

    @Override
    public boolean[] getCondition(Object t) {
        return buildConditions((YidianSearchArticleData) t);
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public HashMap<String, String> getParams() {
        HttpParamsMap map = new HttpParamsMap();
        map.put("firstQuest",isFirstQuery ? "0":"1");
        map.put("content", TextUtils.isEmpty(keyword) ? "" : keyword);
        // Matches getPageSize, which returns 10.
        map.put("size", "10");
        // Cleared after the map is built, so the flag value above is read first.
        isFirstQuery = false;
        return map;
    }

    @Override
    public Object getRequestBean(String json) {
        return parseSearchArticleData(json);
    }

    @Override
    public List getRequestList(Object t) {
        return extractItems((YidianSearchArticleData) t);
    }

    @Override
    public String getRequestUrl() {
        return ApiEndpoints.contentMatchPageUrl;
    }

    @Override
    protected boolean needDividerDecoration() {
        return false;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        // The audio list is rebuilt from the entire current list each time rather than appended
        // to.
        adapter.setAudioList(AudioBeanConverter.toSearchAudioBeans(getList()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Two throttles apply: a 1000 check on the tapped view, then a 200 check on the position.
        // Unlike SearchUserFragment, super.onItemClick is not called.
        if (ClickUtil.isFastDoubleClick(view, 1000)) return;
        if (position < getList().size() && !ClickUtil.isFastDoubleClick(position, 200)) {
            // The item's id is the article id passed to the detail screen.
            int articleId = ((YidianSearchArticleData.DataBean.ItemsBean) getList().get(position)).getId();
            NewYidianArticleDetailActivity.start(mContext,articleId);
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        getmFlContent().setBackgroundColor(ColorUtil.getColor(R.color.background_color));
        getmClassicsFooter().setBackgroundColor(ColorUtil.getColor(R.color.background_color));

        adapter = new YidianHomeChildSearchArticleAdapter(getList());
        // 15dp horizontal padding, plus the 17dp Space header below, sets the list inset.
        int padding =ConvertUtils.dp2px(15) ;
        getRecyclerView().setPadding(padding,0,padding,0);

        Space headView = new Space(mContext);
        headView.setLayoutParams(new ViewGroup.LayoutParams(1, DisplayUtils.dpToPx(17)));
        adapter.addHeaderView(headView);

        setAdapter(adapter);
        // Null unless the caller put "content" into the arguments, since newInstance supplies an
        // empty Bundle.
        keyword = this.getArguments().getString("content");
        setEnableRefresh(false);
    }

    @Override
    protected void setEmptyTips(TextView textView) {
        super.setEmptyTips(textView);
        textView.setText("没有找到");

        // The keyword in curly quotes is colored y_ensure_red before the suffix text is appended.
        SpannableString span2 = new SpannableString("\u201C" + keyword + "\u201D");
        span2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.y_ensure_red)),
                0, span2.length(), 256);
        textView.append(span2);
        textView.append("相关的文章");
    }

    @Override
    public void onResponse(int page, List t) {
        super.onResponse(page, t);
        // Posted on success and on error alike, so a BackEvent subscriber hears about a finished
        // request whatever its outcome.
        EventBus.getDefault().post(new BackEvent());
    }

    @Override
    public void onErrorResponse() {
        super.onErrorResponse();
        EventBus.getDefault().post(new BackEvent());
    }
}
