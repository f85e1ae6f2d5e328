/*
 * Base screen for paged lists. It inflates a layout that holds an empty/error view, a
 * pull-to-refresh layout and a RecyclerView, then fetches pages through HttpUtil and adds the
 * parsed items to dataList. Subclasses supply the URL, the request params and three parsing steps:
 * parseResponse, then parseStatus, then parseList. They must also call setAdapter with an adapter
 * built on getDataList() before the first response arrives. Pull-down refresh, the retry button
 * and reload reset pageIndex to 1, while load-more reuses the page number that the last success
 * advanced. Each response moves the empty view between its loading, hidden, no-data and error
 * states.
 */
package com.cybevel.yidian.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.DividerDecoration;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 封装了下拉刷新，上拉加载和标题栏，空视图
 */

//B为解析后的响应数据，T为列表条目
public abstract class BaseSmartRefreshActivity<B, T> extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener {

    static {
        // These are static fields of the library's header and footer classes. Once this class is
        // loaded, the labels apply to every ClassicsHeader and ClassicsFooter in the process, not
        // just to this screen. The header's refreshing, finished and failed texts are set to empty
        // strings.
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在载入...";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "松手刷新";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了";
        ClassicsHeader.REFRESH_HEADER_PULLING ="下拉刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING ="";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在载入...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "松手刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "";
        ClassicsHeader.REFRESH_HEADER_FAILED = "";
    }

    /**
     * Shared with subclasses. It starts in the loading state, and each response moves it to
     * hidden, no-data or network-error.
     */
    protected JeaLightEmptyLayout emptyLayout;
    private TitleBar titleBar;
    //下拉刷新控件
    private SmartRefreshLayout refreshLayout;
    //底部显示上拉加载更多等功能控件
    private ClassicsFooter footer;
    //RecyclerView
    private RecyclerView recyclerView;
    //Adapter
    private BaseQuickAdapter adapter;
    //数据
    private List<T> dataList = new ArrayList<>();
    //页面布局
    private FrameLayout contentLayout;
    //布局管理器
    private RecyclerView.LayoutManager layoutManager;
    //分页数
    private int pageIndex = 1;
    //每页加载的条目数量
    private int pageSize = 10;

    //获取请求方式
    protected int getRequestMethod() {
        // The value is passed straight to HttpUtil.doRequest as its method argument; subclasses
        // override this to change it.
        return 1;
    }

    /**
     * Returns the layout resource given to setContentView. An override must keep the ids that
     * initViews looks up (error_layout, refreshLayout, classicsFooter, fl_content, rv_view),
     * because each is cast and used without a null check.
     */
    protected int getClassSimpleName() {
        return R.layout.base_activity_smart_refesh;
    }

    //初始化加载数据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews runs its findViewById calls. initData comes last
        // so a subclass can call setAdapter there once the views exist. Nothing in onCreate starts
        // a request, so the empty view stays in its loading state until requestData, reload or
        // autoRefresh is called.
        setContentView(getClassSimpleName());
        titleBar = ViewUtils.getTitleBar(this);
        initViews();
        initData();
    }

    //子类可重写以初始化数据
    public void initData() {

    }

    /**
     * 初始化控件
     */
    private void initViews() {
        emptyLayout = (JeaLightEmptyLayout) findViewById(R.id.error_layout);
        emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        // Retry from the error view starts over at page 1 and also fires the onRefreshData hook,
        // the same as reload(false).
        emptyLayout.setOnResetListener(new JeaLightEmptyLayout.OnResetListener() {
            @Override
            public void onReset() {
                emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
                pageIndex = 1;
                requestData();
                onRefreshData();
            }
        });
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        footer = (ClassicsFooter) findViewById(R.id.classicsFooter);
        contentLayout = (FrameLayout) findViewById(R.id.fl_content);
        recyclerView = (RecyclerView) findViewById(R.id.rv_view);
        // 默认只用LinearLayoutManager
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (hasDivider()) {
            recyclerView.addItemDecoration(new DividerDecoration(context, getResources().getColor(R.color.y_line_divider), 0.5f));
        }

        // Each switch is read only once, here at creation, so later changes to what
        // isRefreshDisabled or isLoadMoreDisabled return have no effect.
        refreshLayout.setEnableRefresh(!isRefreshDisabled());
        refreshLayout.setEnableLoadMore(!isLoadMoreDisabled());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the current pageIndex, which the previous successful response
                // already advanced. After an error it is unchanged, so the same page is asked for
                // again.
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request makes the response handler treat the result as page
                // 1, replacing the list instead of appending to it.
                pageIndex = 1;
                requestData();
            }
        });
    }

    protected void requestData() {
        // getRequestParams must not return null. The page key is written into the returned map on
        // every call and replaces any page value the subclass put there.
        HashMap<String, String> map = getRequestParams();
        //传入当前页码
        map.put("page", String.valueOf(pageIndex));
        HttpUtil.doRequest(getRequestMethod(), getUrl(), map, new HttpUtil.ResponseCallback<String>() {
            public void handleResponse(String response) {
                // HIDE_LAYOUT is set on every transport success before the status check. A failed
                // status then goes through onErrorResponse.
                emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
                // parseStatus must return at least two entries. Index 0 is success; index 1 asks
                // for the no-data view on page 1 whatever the items are.
                B data = parseResponse(response);
                boolean[] status = parseStatus(data);
                //第一项表示请求是否成功，第二项表示第一页是否显示空视图
                final boolean flag = status[0];
                if (flag) {
                    //数据刷新
                    if (pageIndex == 1 && status[1]) {
                        //清空数据，并设置显示空视图
                        clearIfFirstPage(true);
                        onPageLoaded(pageIndex, data, null);
                        emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
                        onEmptyTipsShown(emptyLayout.getTipsView());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        return;
                    }

                    // The threshold is re-read from getPageSize on each success. By default that
                    // returns the field itself, which starts at 10.
                    pageSize = getPageSize();
                    List<T> temp = null;
                    if (data != null) {
                        //解析列表数据
                        temp = parseList(data);
                    }
                    //第一页没有数据时清空并显示空视图
                    if (pageIndex == 1 && (temp == null || temp.size() == 0)) {
                        clearIfFirstPage(true);
                        onPageLoaded(pageIndex, data, null);
                        onEmptyTipsShown(emptyLayout.getTipsView());
                        emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    //第一页
                    if (pageIndex == 1) {
                        // Page 1 replaces the whole list. With pageSize 10, a first page of 10
                        // items keeps load-more open, while a first page of 7 items marks no more
                        // data.
                        dataList.clear();
                        //设置上拉加载控件是否有效 如果该请求返回的数据不足默认每页请求的数量,禁用动态加载插件
                        if (temp != null && temp.size() >= pageSize) {
                            refreshLayout.setNoMoreData(false);
                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                        //关闭下拉刷新动作
                        refreshLayout.finishRefresh();
                    }
                    if (temp != null)
                        dataList.addAll(temp);
                    // moreData is null in each onPageLoaded call in this class, so subclasses see
                    // the added items through getDataList().
                    onPageLoaded(pageIndex, data, null);
                    // The change only shows if the adapter was built on the same list that
                    // getDataList() returns. This line throws if setAdapter has not been called
                    // yet.
                    adapter.notifyDataSetChanged();
                    //当该请求返回的数据不少于每页返回的默认数量，页码加1
                    if (temp != null && temp.size() >= pageSize) {
                        // pageIndex advances on a short page too. With pageSize 10, page 2
                        // returning 4 items calls finishLoadMoreWithNoMoreData and sets pageIndex
                        // to 3, so a later load-more asks for page 3 unless a refresh resets it.
                        pageIndex++;
                        refreshLayout.finishLoadMore();
                    } else {
                        //关闭动态加载动作,并且页码加1
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        pageIndex++;
                    }
                } else {
                    // A failed status takes the same path as a transport error, with a null error.
                    onErrorResponse(null);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                //数据加载出问题的时候，设置空列表显示重新加载
                onLoadError();
                // With no items shown, the error view depends on showErrorOnEmpty. With items
                // shown, a toast appears and the list stays visible.
                if (dataList == null || dataList.size() == 0) {
                    // When showErrorOnEmpty returns false, the empty view keeps its current state.
                    // After a failed status that state is hidden, since handleResponse already hid
                    // it; after a transport error it is whatever state came before.
                    if (showErrorOnEmpty())
                        emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
                } else {
                    ToastUtils.showToast(context, getResources().getString(R.string.error_network_request));
                    emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
                }
                //关闭两个动作
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onAfter() {
                //请求结束
                BaseSmartRefreshActivity.this.onRequestEnd();
            }

            @Override
            public void onResponse(String response) {
                handleResponse(response);
            }
        });
    }

    public void onRequestEnd() {

    }

    /**
     * 分页加载的时候目前列表数据
     *
     * @param currPage
     * @param data
     * @param moreData
     */
    public void onPageLoaded(int currPage, B data, List<T> moreData) {

    }

    public void autoRefresh() {
        pageIndex = 1;
        // Sets pageIndex and starts the layout's refresh after a 500 ms delay. With the last
        // argument false, the refresh listener runs and requests page 1, but onRefreshData is not
        // called on this path.
        refreshLayout.autoRefresh(500, 0, 1.0f, false);
    }

    /**
     * 从第一页重新加载，可选择使用自动刷新动画
     */
    public void reload(boolean useAutoRefresh) {
        pageIndex = 1;
        if (useAutoRefresh) {
            autoRefresh();
            return;
        }
        requestData();
        onRefreshData();
    }

    /**
     * Override to return false to keep the empty view out of the network-error state when a
     * request fails with no items loaded.
     */
    public boolean showErrorOnEmpty() {
        return true;
    }

    public void onLoadError() {

    }

    protected boolean isRefreshDisabled() {return false;}

    protected boolean isLoadMoreDisabled() {return false;}

    protected boolean hasDivider() {
        return true;
    }

    public void onRefreshData() {

    }

    /**
     * 每页加载的条目数量
     */
    public int getPageSize() {
        return pageSize;
    }

    public abstract String getUrl();

    public abstract HashMap<String, String> getRequestParams();

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 将接口返回的字符串解析为数据对象
     */
    public abstract B parseResponse(String response);

    /**
     * 获取请求状态
     *
     * @param data 解析后的数据对象
     * @return 第一项表示请求是否成功，第二项表示第一页是否直接显示空视图
     */
    public abstract boolean[] parseStatus(B data);

    /**
     * 获取解析好的数据列表
     * @param data
     * @return
     */
    public abstract List<T> parseList(B data);

    public void showEmptyView(int id){
        // Sets the empty layout to show the given resource as its empty view.
        emptyLayout.isShowEmptyView(true);
        emptyLayout.setEmptyViewRes(id);
    }


    protected void onEmptyTipsShown(TextView tipsView) {
    }

    private void clearIfFirstPage(boolean clearIfFirstPage) {
        // Clears only while pageIndex is 1; later pages keep the items already loaded.
        if (pageIndex == 1) {
            dataList.clear();
        }
    }

    public String getEmptyText() {
        return "暂无内容";
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Returns the live list, not a copy. The adapter must be built on it so the clears and appends
     * made by the response handler are what it displays.
     */
    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Registers this activity as the item click listener, so an override of onItemClick receives
     * taps, then binds the adapter to the RecyclerView. It must be called after initViews has run
     * in onCreate, because recyclerView is null before that.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setOnItemClickListener(this);
        this.adapter.bindToRecyclerView(recyclerView);

        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public TitleBar getTitleBar() {
        // Looks the title bar up again on each call and stores the result in the field.
        return titleBar = ViewUtils.getTitleBar(this);
    }

    @Override
    public void setTitle(CharSequence titleId) {
        // Falls back to the plain Activity title when the layout has no title bar.
        if (getTitleBar() != null) {
            getTitleBar().setTitle(titleId);
        } else {
            super.setTitle(titleId);
        }
    }


}
