/*
 * Shows a server list in a RecyclerView one page at a time, with pull-to-refresh and load-more
 * driven by a SmartRefreshLayout. Subclasses supply the URL, parameters, parsing into a bean and a
 * list, and the success and empty checks. requestData adds the current page to the parameters and
 * sends the request. Its callback clears the rows on page 1, appends new rows, updates the
 * adapter, and either advances mPage or marks the end of the data. The shared state is mPage,
 * mList and isRefresh. setAdapter must run after onViewCreated and before the first response
 * arrives.
 */
package com.cybevel.yidian.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseFragment;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.DividerDecoration;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.view.GifClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 此类用于滚动加载更多，根据文字段和视频段需要进行修改
 * @param <B>需要请求数据的bean文件
 * @param <T>从服务器返回的数组元素
 */
public abstract class PagedListFragment<B, T> extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * True from the time a refresh starts, through the default onRefresh hook or the pull
     * listener, until the request's onAfter callback clears it.
     */
    public boolean isRefresh()
    {
        return isRefresh;
    }

    private boolean        isRefresh;
    private View           mView;
    private RecyclerView   mRecyclerView;
    private FrameLayout    mFlContent;
    private BaseQuickAdapter mAdapter;

    private List<T> mList = new ArrayList<>();
    /**
     * Starts at 1. Every refresh resets it to 1, and it goes up by one only after a successful
     * load that asks for the next page.
     */
    private int mPage = 1;                //当前请求的页数
    /**
     * Compared with the size of each returned page to decide whether more data may follow; it is
     * reloaded from getPageSize on each successful response.
     */
    private int mPageSize = 10;           //每次请求的个数
    private GifClassicsHeader mRefresh_header;
    private ClassicsFooter mClassicsFooter;
    protected Gson           mGson;
    protected SmartRefreshLayout mSmartRefreshLayout;
    protected JeaLightEmptyLayout mErrorLayout;
    private TitleBar titleBar;

    static {

        /**
         * Footer 提示内容
         */
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        // Like the line above, these assignments write static fields of the library classes. Once
        // this class loads, the texts apply to every ClassicsFooter and ClassicsHeader in the
        // process, not only to this fragment's.
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "松手刷新";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在载入...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了";



        /**
         * Header 提示内容
         */
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉刷新";
        // Empty strings leave the header with no text while refreshing, finished or failed.
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在载入...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "松手刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "";
        ClassicsHeader.REFRESH_HEADER_FAILED = "";
    }

    /**
     * 显示错误的图标 不需要返回PixMap
     * @return
     */
    protected boolean isNeedPixMap()
    {
        return false;
    }



    /**
     * 获取实体类
     * @param result
     * @return
     */
    public abstract B getRequestBean(String result);

    /**
     * 根据bean获取list(可以根据业务需求提前对list进行处理)
     * @param b
     * @return
     */
    public abstract List<T> getRequestList(B b);

    /**
     * 请求链接
     * @return
     */
    public abstract String getRequestUrl();

    /**
     * 请求方式
     */
    public int setRequestMethod(){
        // Passed unchanged as the first argument of HttpUtil.doRequest in requestData.
        return 1;
    }

    /**
     * 请求参数
     * @return
     */
    public abstract HashMap<String, String> getParams();

    /**
     * 条件判断
     * 0、判断请求是否成功
     * 1、判断请求完后是否应该显示空布局
     * @param t
     * @return
     */
    public abstract boolean[] getCondition(B t);

    /**
     * 是否显示暂无数据 或网络断开连接 的view
     * @return
     */
    public boolean showEmpty()
    {
        return true;
    }

    public View getRootView()
    {
        return mSmartRefreshLayout;
    }

    /**
     * 是否禁用标题栏
     * @return
     */
    protected boolean disableTitleBar()
    {
        return true;
    }

    /**
     * 禁用下拉刷新功能
     * @return
     */
    protected boolean isForbiddenRefresh() {
        return false;
    }

    /**
     * 禁用上拉加载功能
     * @return
     */
    protected boolean isForbiddenLoadMore() {
        return false;
    }

    /**
     * 需不需要添加分隔线 默认需要
     * @return
     */
    protected boolean needDividerDecoration() {return true;}

    protected void finishRefresh()
    {

    }

    protected boolean addStatusBar()
    {
        return false;
    }


    /**
     * 获取需要修改的数据
     */
    public void onPullUp(){}
    /**
     * Default refresh hook. Overrides that do not call super leave isRefresh unset when the
     * refresh comes from the reset listener or setRefresh(false).
     */
    public void onRefresh(){isRefresh = true;}
    public void onResponse(int mPage, List<T> list){}
    public void onErrorResponse(){}
    public void onAfter(){}

    /**
     * adapter item点击事件
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {}

    protected boolean setEmptyViewWithoutIcon() { return false;}


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // By default disableTitleBar returns true, so the title-bar wrapping below is skipped and
        // titleBar stays null.
        mView = inflater.inflate(getLayoutResId(),null);
        if (!disableTitleBar()) {
            mView = ViewUtils.wrapWithTitleBarAndShadow(mView, true);
            mView.setFitsSystemWindows(false);
            titleBar = ViewUtils.findTitleBar(mView);
        }

        // A subclass that returns true from addSpecialView gets its getSpecialView result, and the
        // status spacer is not added.
        if (!addSpecialView()) {
            if (addStatusBar()) {
                mView = ViewUtils.wrapWithStatusSpacer(mView);
            }

        } else {
            mView = getSpecialView(mView);
        }
        return mView;
    }

    protected boolean addSpecialView() {
        return false;
    }
    /**
     * 设置布局文件(若没有需要重写)
     * @return
     */
    protected int getLayoutResId() {
        return R.layout.base_activity_smart_refesh_main;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // mGson is created before initView so the field exists before the view is wired up. The
        // super call runs only after every view field is found.
        mGson = new Gson();
        initView(view);
        super.onViewCreated(view, savedInstanceState);

    }

    private void initView(View view) {
        mErrorLayout = (JeaLightEmptyLayout) view.findViewById(R.id.error_layout);
        if (isNeedPixMap()) {
            mErrorLayout.setNeedHomePixMap(true);
        }else{
            mErrorLayout.setNeedHomePixMap(false);
        }
        // Shows the loading state until the first response hides it or replaces it with an empty
        // or error view.
        mErrorLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        mErrorLayout.setOnResetListener(new JeaLightEmptyLayout.OnResetListener() {
            @Override
            public void onReset() {
                mErrorLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
                // The retry button restarts from the first page, the same way a pull refresh does,
                // but it calls the onRefresh hook after the request has already been sent.
                mPage = 1;
                requestData();
                onRefresh();
            }
        });
        mRefresh_header = (GifClassicsHeader) view.findViewById(R.id.refresh_header);
        mClassicsFooter = (ClassicsFooter) view.findViewById(R.id.classicsFooter);
        mFlContent = (FrameLayout) view.findViewById(R.id.fl_content);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_view);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (needDividerDecoration()) {
            DividerDecoration divider = new DividerDecoration(mContext, getResources().getColor(R.color.y_line_divider), 0.5f);
            divider.setPadding(setDividerDecorationPadding());
            if (hideDividerDecorationLineIndex() > -1) {
                divider.hide(hideDividerDecorationLineIndex());
            }
            mRecyclerView.addItemDecoration(divider);
        }
        // These apply the subclass switches once at setup; setEnableRefresh and setEnableLoadMore
        // can change them later.
        mSmartRefreshLayout.setEnableRefresh(!isForbiddenRefresh());
        mSmartRefreshLayout.setEnableLoadMore(!isForbiddenLoadMore());
        //设置下拉刷新和上拉加载器
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more leaves mPage as it is, because the last successful response already
                // moved it to the next page.
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                mPage = 1;
                PagedListFragment.this.onRefresh();
                requestData();
            }
        });
    }

    /**
     * 是否需要显示为表格
     * @return
     */
    public boolean isGrid() {
        return false;
    }

    public int setDividerDecorationPadding() {
        return 0;
    }

    public int hideDividerDecorationLineIndex() {
        return -1;
    }

    /**
     * 没数据的时候设置提示的words  或者 显示断网图片和文字
     *
     * @param emptyView 如果不需要背景和drawable请在此方法内或者外部设置隐藏背景
     */
    protected void setEmptyTips(TextView emptyView) {
        mErrorLayout.setNoDataContent(getEmptyTips());
        mErrorLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);

    }

    /**
     * 获取view
     *
     * @return
     */
    protected View getSpecialView(View view) {
        return view;
    }

    /**
     * 设置是否可以加载更多
     *
     * @param enabled 是则启用加载更多
     */
    public void setEnableLoadMore(boolean enabled) {
        mSmartRefreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * 设置是否可以下拉刷新
     *
     * @param enabled 是则启用下拉刷新
     */
    public void setEnableRefresh(boolean enabled) {
        mSmartRefreshLayout.setEnableRefresh(enabled);
    }

    /**
     * 请求数据
     */
    public void requestData() {
        final HashMap<String, String> params = getParams();
        // Writes the page number into the map returned by getParams, so a subclass that returns
        // the same map each time will find "page" already in it.
        params.put("page", String.valueOf(mPage));

        HttpUtil.doRequest(setRequestMethod(), getRequestUrl(), params, new HttpUtil.ResponseCallback<String>() {

            public void handleResponse(String result) {
                // Any answer, even a failed one, hides the loading or error layout first.
                mErrorLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
                B t = getRequestBean(result);
                boolean[] isSuccess = getCondition(t);
                if (isSuccess[0]) {
                    // The empty check in getCondition counts only on the first page. In that case
                    // the rows are not cleared and the layout's refresh is not finished here;
                    // onAfter finishes it later.
                    if (mPage == 1 && isSuccess[1]) {
//                        给用户显示
                        PagedListFragment.this.onResponse(mPage, null);
                        setEmptyTips(mErrorLayout.getTipsView());
                        return;
                    } else {
                        // getPageSize can be overridden, so the threshold used below is read again
                        // on each response.
                        mPageSize = getPageSize();
                        // A null bean gives a null list, which the steps below treat as an empty
                        // page.
                        List<T> list = t == null ? null : getRequestList(t);

                        PagedListFragment.this.onResponse(mPage, list);

                        // A first page replaces all old rows and resets the no-more-data flag, so
                        // load-more works again after a refresh that follows reaching the end.
                        if (mPage == 1) {
                            mList.clear();
                            mSmartRefreshLayout.setNoMoreData(false);
                            mSmartRefreshLayout.finishRefresh();
                            finishRefresh();
                        }
                        // An empty first page shows the empty tips and ends the refresh as failed.
                        // The adapter is still notified, because the rows were just cleared.
                        if (mPage == 1 && (list == null || list.size() == 0)) {
                            setEmptyTips(mErrorLayout.getTipsView());
                            mSmartRefreshLayout.finishRefresh(false);
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        if (list != null) {
                            mList.addAll(list);
                        }
                        // Grid mode on later pages announces only the appended rows as inserted,
                        // instead of redrawing every row.
                        if (isGrid() && mPage > 1) {
                            int added = list == null ? 0 : list.size();
                            // The appended rows start after the header views and the old rows. For
                            // example, with 1 header, 25 rows after addAll and 5 added, the insert
                            // starts at position 21 and covers 5 items.
                            mAdapter.notifyItemRangeInserted(mAdapter.getHeaderLayoutCount() + mList.size() - added, added);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        // A full page suggests more data may follow. With a page size of 10, a
                        // page of 10 moves mPage to the next page, while a page of 7 marks no more
                        // data. In grid mode mPage always advances.
                        if(isGrid() ||  (list != null && list.size() >= mPageSize)) {
                            mPage = mPage + 1;
                            mSmartRefreshLayout.finishLoadMore();
                        } else {
                            mSmartRefreshLayout.finishLoadMore();
                            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else {
                    // Inside the callback this call resolves to the callback's own
                    // onErrorResponse, so a request the server marks as failed is handled the same
                    // way as a network error.
                    onErrorResponse(null);
                }
            }

            @Override
            public void onResponse(String response) {
                handleResponse(response);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // The refresh counts as failed when nothing is listed and the request was for the
                // first page or page 0. Otherwise it counts as successful.
                if ((mPage == 1 || mPage == 0) && mList.size() == 0) {
                    mSmartRefreshLayout.finishRefresh(false);
                } else {
                    mSmartRefreshLayout.finishRefresh(true);
                }
                PagedListFragment.this.onAfter();
                isRefresh = false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                PagedListFragment.this.onErrorResponse();
                // If rows are already listed they stay on screen and only a toast reports the
                // error. Otherwise the network-error layout is shown, unless showEmpty returns
                // false.
                if (mList != null && mList.size()!= 0) {
                    ToastUtils.showToast(mContext, getResources().getString(R.string.error_network_request));
                } else  if (showEmpty()) {
                    mErrorLayout.setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
                }
                // Both indicators are ended here, because the error can come from either a
                // load-more or a refresh.
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    public String getEmptyTips() {

        return "暂无内容";
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * mRecyclerView comes from initView, so this must run after onViewCreated. requestData's
     * callback uses mAdapter with no null check, so it must also run before the first response.
     */
    public void setAdapter(BaseQuickAdapter mAdapter) {
        this.mAdapter = mAdapter;
        this.mAdapter.setOnItemClickListener(this);
        this.mAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * Replaces only this fragment's reference. Later responses clear and append to the list passed
     * in.
     */
    public void setList(List<T> list) {
        mList = list;
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public int getCurrentPage() {
        return mPage;
    }

    public void setCurrentPage(int mPage) {
        this.mPage = mPage;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
    }

    public RecyclerView getRecyclerView()
    {
        return mRecyclerView;
    }

    public void setRefresh()
    {
        isRefresh = true;
        mPage = 1;
        // Starts the layout's own refresh animation. When it triggers, the listener set in
        // initView resets the page and calls requestData.
        mSmartRefreshLayout.autoRefresh(500 , 0 , 1.0f , false);
    }
    public void setRefresh(boolean isTotalRefresh)
    {
        mPage = 1;
        if (isTotalRefresh)
            setRefresh();
        else
        {
            // Sends the request without the pull animation, then runs the refresh hook.
            requestData();
            onRefresh();
        }
    }
    public void clearList()
    {
        // Does nothing before setAdapter has been called, so mPage and mList stay as they are
        // until then.
        if (mAdapter != null) {
            mPage = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }

    }

    public JeaLightEmptyLayout getErrorLayout()
    {
        return mErrorLayout;
    }

    public GifClassicsHeader getmRefresh_header() {
        return mRefresh_header;
    }

    public ClassicsFooter getmClassicsFooter() {
        return mClassicsFooter;
    }

    public FrameLayout getmFlContent() {
        return mFlContent;
    }

    public SmartRefreshLayout getmSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }
}
