/*
 * Searches collections by keyword and shows the matches as a paged list of 15 per page, with the
 * keyword in red quotes in the empty-state text. The keyword starts from the "content" argument in
 * onViewCreated and is replaced by search(), which also puts the error layout into its loading
 * state and passes the keyword to the adapter. getParams reads the keyword on each request.
 * getRequestBean parses with the inherited mGson, and getCondition and getRequestList cast that
 * parsed bean back.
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

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.analysis.SearchEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.YidianHomeChildSearchClassificAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.SearchClassificBean;

import java.util.HashMap;
import java.util.List;

public class SearchClassificFragment extends PagedListFragment {

    /**
     * Current search text. It is null until onViewCreated or search sets it, and it is sent as an
     * empty string while null or empty.
     */
    private String keyword;
    /**
     * Created in onViewCreated, so search must not be called before the view exists.
     */
    private YidianHomeChildSearchClassificAdapter adapter;

    public static SearchClassificFragment newInstance() {
        Bundle args = new Bundle();
        SearchClassificFragment fragment = new SearchClassificFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setRequestMethod() {
        return 0;
    }

    public List<SearchClassificBean.DataBean.ItemsBean> extractItems(SearchClassificBean data) {
        SearchClassificBean.DataBean dataBean = data.getData();
        if (dataBean != null) {
            return dataBean.getItems();
        }
        return null;
    }

    /**
     * Reports the search event, shows the loading state and stores the keyword before setRefresh,
     * so any request built afterwards carries it in content.
     */
    public void search(String text) {
        SearchEventReporter.reportEvent("bkt_searchpage_searchtimes");
        mErrorLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        this.keyword = text;
        adapter.setKeyword(keyword);
        setRefresh(false);
    }

    public SearchClassificBean parseSearchClassificBean(String resp){
        return mGson.fromJson(resp, SearchClassificBean.class);
    }

    /**
     * The first flag is true for code 1 or 20002 and the second when data is null; both are false
     * for a null bean.
     */
    public boolean[] buildConditions(SearchClassificBean res) {
        return new boolean[]{res != null && (res.getCode() == 1 || res.getCode() == 20002),
                res != null && res.getData() == null, };
    }

    @Override
    public boolean[] getCondition(Object t) {
        return buildConditions((SearchClassificBean) t);
    }

    @Override
    public int getPageSize() {
        return 15;
    }

    @Override
    public HashMap<String, String> getParams() {
        final int currentUserId = BaseApplication.getInstance().getUserId();
        HttpParamsMap map = new HttpParamsMap();
        // Non-positive ids are clamped, so -1 is sent as "0" and 42 as "42".
        map.put("userId", String.valueOf(currentUserId <=0 ? 0 : currentUserId));
        map.put("content", TextUtils.isEmpty(keyword) ? "" : keyword);
        // Kept equal to getPageSize, which also returns 15.
        map.put("size", "15");
        return map;
    }

    @Override
    public Object getRequestBean(String json) {
        return parseSearchClassificBean(json);
    }

    @Override
    public List getRequestList(Object t) {
        return extractItems((SearchClassificBean) t);
    }

    @Override
    public String getRequestUrl() {
        return ApiEndpoints.aggregationMatchUrl;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        getmFlContent().setBackgroundColor(ColorUtil.getColor(R.color.background_color));
        getmClassicsFooter().setBackgroundColor(ColorUtil.getColor(R.color.background_color));

        adapter = new YidianHomeChildSearchClassificAdapter(getList());

        Space headView = new Space(mContext);
        // A 1px-wide, 17dp-tall Space header pads the top of the list.
        headView.setLayoutParams(new ViewGroup.LayoutParams(1, DisplayUtils.dpToPx(17)));
        adapter.addHeaderView(headView);

        setAdapter(adapter);
        // newInstance stores an empty Bundle, so this is null unless the caller added "content" to
        // the arguments.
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

        // The keyword is wrapped in curly quotes, and the whole span, quotes included, is colored
        // with y_ensure_red.
        SpannableString span2 = new SpannableString("\u201C" + keyword + "\u201D");
        span2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.y_ensure_red)),
                0, span2.length(), 256);
        textView.append(span2);
        textView.append("相关的合辑");
    }
}
