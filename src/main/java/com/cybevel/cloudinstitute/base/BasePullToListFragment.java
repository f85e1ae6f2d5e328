/*
 * Abstract list fragment that posts a paged request, turns the response into rows through subclass
 * hooks, and keeps a pull-to-refresh list and an empty/error layout in step with the result.
 * onViewCreated runs initViews, which wires pull-down, pull-up, the retry action and scroll
 * handling to requestData; subclasses must then call setAdapter. On success, parseResponse,
 * checkResponse and parseList fill dataList, which the adapter shows. The page counter is shared
 * state: refresh paths reset it to 1 and each successful response advances it by one. Failures go
 * to showError, which picks between the full error screen and a toast.
 */
package com.cybevel.cloudinstitute.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.lee.pullrefresh.ui.PullToRefreshBase;
import com.lee.pullrefresh.ui.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 封装了PullToRefreshListView和JeaLightEmptyLayout的基本操作
 */
public abstract class BasePullToListFragment<B, T> extends BaseFragment implements AdapterView.OnItemClickListener {

	protected PullToRefreshListView refreshView;
	private ListView listView;
	protected JeaLightEmptyLayout emptyLayout;
	private BaseAdapter adapter;
	/**
	 * Shared with the adapter through getDataList. A page-1 result replaces its contents; later
	 * pages append.
	 */
	private List<T> dataList = new ArrayList<T>();
	/**
	 * Next page to request; 1 means the list is rebuilt from scratch.
	 */
	private int page = 1;
	private int pageSize = 10;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	/**
	 * Never assigned in this class, so it stays false and requestData sends the page counter.
	 */
	private boolean firstPage; //默认请求第一页为false

    /**
     * 更新刷新时间.
     */
    private void updateLastUpdatedLabel() {
        String time = dateFormat.format(new Date(System.currentTimeMillis()));
        refreshView.setLastUpdatedLabel(time);
    }

    /**
     * 解析服务器返回的字符串
     *
     * @param response 服务器返回的数据
     * @return
     */
    public abstract B parseResponse(String response);

    /**
     * 从数据实体中提取列表
     *
     * @param entity
     * @return
     */
    public abstract List<T> parseList(B entity);

    /**
     * 重新获取数据前调用
     */
    protected void resetData() {

    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Called from onViewCreated. listView is only assigned here, so setAdapter and getListView
     * depend on this having run. Pull-up loading is switched off while scroll loading is switched
     * on with getCacheKey().
     */
    protected void initViews(View view) {
        refreshView = (PullToRefreshListView) view.findViewById(R.id.pull_to_refresh);
        refreshView.setPullLoadEnabled(false);//禁用上拉加载
        refreshView.setPullRefreshEnabled(isPullRefreshEnabled());
        refreshView.setScrollLoadEnabled(true, getCacheKey());
        listView = refreshView.getRefreshableView();
        ColorUtil.setDividerStyle(listView);
        listView.setMinimumHeight(DisplayUtils.dpToPx(20));
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setVerticalScrollBarEnabled(false);//隐藏滚动条
        listView.setFooterDividersEnabled(false);
        listView.setHeaderDividersEnabled(false);
        emptyLayout = (JeaLightEmptyLayout) view.findViewById(R.id.error_layout);
        emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        emptyLayout.setOnClickListener(this);
        // Tapping retry runs reload, which calls resetData before requesting page 1.
        emptyLayout.setOnResetListener(new JeaLightEmptyLayout.OnResetListener() {
            @Override
            public void onReset() {
                reload();
            }
        });
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1. Pull-up keeps the current page, which the last
                // success already advanced.
                page = 1;
                requestData();
                onRefreshStarted();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData();
                onLoadMore();
            }
        });
        //快速滑动时暂停图片加载，其他状态恢复加载
        refreshView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Glide is paused only during a fling and resumed on idle or touch scrolling.
                // Because it uses the application context, this affects application-level Glide
                // requests, not just this list.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        Glide.with(BaseApplication.getContext()).resumeRequests();
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        Glide.with(BaseApplication.getContext()).pauseRequests();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        listView.setOnItemClickListener(this);
        // Enabling nested scrolling on both the list and its pull container lets them scroll
        // together inside a nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(listView, true);
        ViewCompat.setNestedScrollingEnabled(refreshView, true);
    }

    /**
     * Needs initViews to have run. requestData and finishLoad call notifyDataSetChanged on this
     * adapter, so it must be set before the first response arrives.
     */
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }


    /**
     * Without rows, error type NETWORK_ERROR is set. Rows already listed stay visible and get a
     * toast, except when the session has expired.
     */
    protected void showError(VolleyError error) {
        // 请求出错
        if (dataList == null || dataList.size() == 0) {
            emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
        } else {
            emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
            boolean isSessionExpired = HttpUtil.isSessionExpired(error);
            if (!isSessionExpired)
                ToastUtils.showToast(getActivity(), getResources().getString(R.string.error_network_request));
        }
        // Both pull states are completed so neither the header nor the footer keeps its loading
        // indicator.
        refreshView.onPullDownRefreshComplete();
        refreshView.onPullUpRefreshComplete();
    }

    /**
     * With autoRefresh, the pull view drives the refresh. Otherwise the request goes out at once
     * and onRefreshStarted follows.
     */
    public void refresh(boolean autoRefresh) {
        page = 1;
        if (autoRefresh) {
            autoRefresh();
        } else {
            requestData();
            onRefreshStarted();
        }
    }

    /**
     * 重新获取数据
     */
    public void reload() {
        // resetData runs first so subclasses can clear their own state before page 1 is requested
        // again.
        resetData();
        emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        page = 1;
        requestData();
        onRefreshStarted();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 结束加载
     *
     * @param showEmptyView 是否显示空白页(当没有数据或不支持分页时为true，其他为false)
     */
    protected void finishLoad(boolean showEmptyView) {
        // Page 1 clears old rows, so a refresh that returns nothing empties the list instead of
        // keeping stale rows. With paging off, the footer is hidden and no empty screen is set;
        // from onSuccess the layout was already hidden.
        if (page == 1) {
            dataList.clear();
        }
        adapter.notifyDataSetChanged();
        refreshView.onPullDownRefreshComplete();
        if (!isPagingEnabled()) {
            refreshView.setHasMoreData(false);
            refreshView.getFooterLoadingLayout().setVisibility(View.GONE);
        } else {
            refreshView.onPullUpRefreshComplete();
            if (showEmptyView && isPagingEnabled()) {
                showEmptyView();
            } else {
                emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    /**
     * 检查网络请求是否成功
     *
     * @param entity
     * @return
     */
    public abstract boolean[] checkResponse(B entity);

    protected void registerEventBus() {
        // The isRegistered check stops a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 刷新Item
     *
     * @param position
     */
    public void refreshItem(int position) {
        // Rebinds one visible row in place. Example: with 1 header, position 3 becomes list
        // position 4; if rows 2 to 6 are visible, child index 2 is passed to adapter.getView with
        // adapter position 3. Off-screen rows return early because they have no child view.
        int first = getListView().getFirstVisiblePosition();
        int last = getListView().getLastVisiblePosition();
        int header = getListView().getHeaderViewsCount();
        position += header;
        if ((position < first) || (position > last)) {//只刷新可见项
            return;
        }
        View convertView = getListView().getChildAt(position - first);
        adapter.getView(position - header, convertView, getListView());
    }

    /**
     * 下拉刷新
     */
    public void onRefreshStarted() {

    }

    /**
     * 上拉加载更多
     */
    public void onLoadMore() {

    }

    /**
     * 自动刷新<br>
     * 自动更新数据
     */
    public void autoRefresh() {
        // page is reset before the pull view starts refreshing, so whatever request it triggers
        // begins at page 1.
        page = 1;
        refreshView.doPullRefreshing(false, 500);
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * 获取请求路径
     *
     * @return 请求路径
     */
    public abstract String getUrl();

    /**
     * 获取请求参数<br/>
     *
     * @return 请求参数
     */
    public abstract HashMap<String, String> getParams();


    /**
     * 列表是否支持分页
     *
     * @return 是否支持
     */
    public boolean isPagingEnabled() {
        return true;
    }

    protected int getLayoutId() {
        return R.layout.base_frgment_refresh;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the XML root are not applied.
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 获取当前页数
     *
     * @return 当前页数
     */
    public int getPage() {
        return page;
    }

    /**
     * 获取缓存键名
     *
     * @return 缓存键名
     */
    public String getCacheKey() {
        return null;
    }

    /**
     * 获取列表为空时显示的文字
     *
     * @return 列表为空时显示的文字
     */
    public String getEmptyText() {
        return "暂无内容";
    }

    /**
     * 是否支持下拉刷新
     *
     * @return 是否支持
     */
    protected boolean isPullRefreshEnabled() {
        return true;
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * 请求数据
     */
    protected void requestData() {
        // getParams must return a non-null, writable map; the page key is written into that same
        // map on every call.
        HashMap<String, String> map = getParams();
        map.put("page", String.valueOf(firstPage ? 1 : page));
        HttpUtil.post(getUrl(), map, new HttpUtil.ResponseCallback<String>() {

            public void onSuccess(String response) {
                emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
                List<T> list = null;
                B entity = parseResponse(response);
                // ret[0] means success, and on page 1 ret[1] true means an empty result. The array
                // therefore needs two entries whenever ret[0] is true on page 1.
                boolean[] ret = checkResponse(entity);
                if (ret[0]) {
                    if (page == 1 && ret[1]) {
                        //没有数据
                        finishLoad(true);
                        return;
                    }
                    emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
                    // Re-read so a subclass override of getPageSize sets the threshold for the
                    // has-more check below.
                    pageSize = getPageSize();
                    if (entity != null) {
                        list = parseList(entity);
                    }
                    // A page 1 that parses to no rows also shows no data. An empty later page
                    // falls through, appends nothing and ends loading.
                    if ((page == 1) && ((list == null) || (list.size() == 0))) {
                        //没有数据
                        finishLoad(true);
                    } else {
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (list != null) {
                            dataList.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                        updateLastUpdatedLabel();
                        // Example with pageSize 10: 10 rows on page 1 are added, page becomes 2
                        // and loading stays open. Then 4 rows on page 2 are appended,
                        // setHasMoreData(false) is called and page becomes 3.
                        if (list != null && list.size() >= pageSize) {//可能有下一页
                            page++;
                            refreshView.onPullDownRefreshComplete();
                            refreshView.onPullUpRefreshComplete();
                        } else {
                            refreshView.setHasMoreData(false);
                            refreshView.onPullDownRefreshComplete();
                            page++;
                        }
                    }
                } else {
                    // A failed check takes the same error path with a null VolleyError.
                    onErrorResponse(null);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // 请求出错，页面已销毁时不处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        && (getActivity() == null || getActivity().isDestroyed()))
                    return;
                showError(error);
            }

            @Override
            public void onResponse(String response) {
                onSuccess(response);
            }
        });
    }

    /**
     * 显示无数据界面
     */
    protected void showEmptyView() {
        // The text comes from getEmptyText, so subclasses change the message by overriding that
        // method.
        emptyLayout.setNoDataContent(getEmptyText());
        emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
    }

}
