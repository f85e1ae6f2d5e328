/*
 * Activity base for a paged pull-to-refresh list. onCreate sets the layout, finds the title bar,
 * and wires the list and empty layout from the decor view. requestData posts getRequestParams plus
 * the page counter to getUrl. The response flows through parseResponse, checkResponse and
 * parseList into dataList, which the adapter given to setAdapter shows. page is reset by every
 * refresh path and advanced by each successful response. Errors are handled inline: the error
 * screen when there are no rows and paging is on, otherwise a toast.
 */
package com.cybevel.cloudinstitute.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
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
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.lee.pullrefresh.ui.PullToRefreshBase;
import com.lee.pullrefresh.ui.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 带下拉刷新列表的Activity基类
 */
public abstract class BasePullToListViewActivity<B, T> extends BaseActivity implements AdapterView.OnItemClickListener {
	
	protected PullToRefreshListView refreshView;
	private ListView listView;
	protected JeaLightEmptyLayout emptyLayout;
	/**
	 * Looked up once in onCreate. If the layout has no title bar this stays null, and setTitle
	 * falls back to the window title.
	 */
	private TitleBar titleBar;
	private BaseAdapter adapter;
	private List<T> dataList = new ArrayList<T>();
	private int page = 1;
	private int pageSize = 10;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	
	/**
	 * 解析服务器返回的字符串
	 * 
	 * @param response 服务器返回的数据
	 * @return
	 */
	public abstract B parseResponse(String response);
	
	/**
	 * 从数据实体中提取列表
	 * @param entity
	 * @return
	 */
	public abstract List<T> parseList(B entity);
	
	/**
	 * 检查网络请求是否成功
	 * @param entity
	 * @return
	 */
	public abstract boolean[] checkResponse(B entity);
	/**
	 * Runs from onCreate with the decor view, so ids are searched across the whole window.
	 * listView is only set here, so setAdapter must come after onCreate.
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
		listView.setFooterDividersEnabled(false);//不显示footer分隔条
		emptyLayout = (JeaLightEmptyLayout) view.findViewById(R.id.error_layout);
		// Error type NETWORK_LOADING is the state shown while the first load is running. The reset and reload
		// paths set it again before re-requesting.
		emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
		emptyLayout.setOnClickListener(this);
		emptyLayout.setOnResetListener(new JeaLightEmptyLayout.OnResetListener() {
			@Override
			public void onReset() {
				// Same steps as a pull-down, but the loading layout is shown first; there is no
				// resetData hook on this path.
				emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
				page = 1;
				requestData();
				onRefreshStarted();
			}
		});
		refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down restarts from page 1; pull-up reuses the page the last success already
				// advanced to.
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
				// A fling pauses Glide loading for the application context; idle and touch
				// scrolling resume it.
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
	}
	
	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		listView.setAdapter(adapter);
	}
	
	/**
	 * 刷新列表
	 *
	 * @param autoRefresh 是否自动刷新
	 */
	public void refresh(boolean autoRefresh) {
		// page is reset in both branches, so either kind of refresh rebuilds the list from the
		// first page.
		page = 1;
		if (autoRefresh) {
			autoRefresh();
		} else {
			requestData();
			onRefreshStarted();
		}
	}
	
	/**
	 * 更改当前错误类型
	 *
	 * @param errorType
	 */
	public void setErrorType(int errorType) {
		// Lets subclasses set the empty layout state directly with the same JeaLightEmptyLayout
		// constants used here.
		emptyLayout.setErrorType(errorType);
	}
	
	/**
	 * 刷新Item
	 *
	 * @param position
	 */
	public void refreshItem(int position) {
		// Header views shift positions. Example: with 1 header and rows 2 to 6 visible, position 3
		// maps to list position 4 and child index 2, then is rebound through adapter.getView with
		// 3. Off-screen rows are skipped.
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

	public TitleBar getTitleBar() {
		return titleBar;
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
		// Reset before the pull view starts refreshing, so the request it triggers asks for page
		// 1.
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
	public abstract HashMap<String, String> getRequestParams();
	
	
	/**
	 * 列表是否支持分页
	 *
	 * @return 是否支持
	 */
	public boolean isPagingEnabled() {
		return true;
	}
	
	protected int getLayoutId() {
		return R.layout.base_activity_refesh;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ViewUtils.getTitleBar and initViews so both can find their
		// views.
		setContentView(getLayoutId());
		titleBar=ViewUtils.getTitleBar(this);
		initViews(getWindow().getDecorView());
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
	
	}
	
	public int getPageSize() {
		return pageSize;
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
		// getRequestParams must return a non-null, writable map; page is added to it on every
		// call.
		HashMap<String, String> map = getRequestParams();
		map.put("page", String.valueOf(page));
		HttpUtil.post(getUrl(), map, new HttpUtil.ResponseCallback<String>() {

			public void onSuccess(String response) {
				emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
				List<T> list = null;
				B entity = parseResponse(response);
				boolean[] ret=checkResponse(entity);
				// ret[0] flags success. ret[1] is read only on page 1, where true means an empty
				// result that goes straight to the no-data screen.
				if (ret[0]) {
					if(page==1&&ret[1]){
						//没有数据
						finishLoad(true);
						return;
					}
					emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
					pageSize = getPageSize();
					if(entity!=null)
						list = parseList(entity);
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
						// With pageSize 10, a full page of 10 rows advances page and leaves
						// loading open. Fewer rows stop further loading, though page is still
						// advanced.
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
					onErrorResponse(null);
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				// 请求出错
				if (dataList == null || dataList.size() == 0) {
					// With no rows, the error screen appears only when paging is on; otherwise the
					// empty layout keeps its current state.
					if (isPagingEnabled()) {
						emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
					}
				} else {
					ToastUtils.showToast(context, getResources().getString(R.string.error_network_request));
				}
				// Both pull states end so no loading indicator is left running.
				refreshView.onPullDownRefreshComplete();
				refreshView.onPullUpRefreshComplete();
			}

			@Override
			public void onResponse(String response) {
				onSuccess(response);
			}
		});
	}
	
	/**
	 * 结束加载
	 *
	 * @param showEmptyView 是否显示空白页(当没有数据或不支持分页时为true，其他为false)
	 */
	private void finishLoad(boolean showEmptyView) {
		// Page 1 clears old rows, so an empty refresh leaves an empty list. With paging off, the
		// footer is hidden and no empty screen is set.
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
				emptyLayout.setNoDataContent(getEmptyText());
				emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
			} else {
				emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
			}
		}
	}
	
	/**
	 * 更新刷新时间.
	 */
	private void updateLastUpdatedLabel() {
		// Stamps the refresh header with the month, day, hour and minute of the last successful
		// load.
		String time = dateFormat.format(new Date(System.currentTimeMillis()));
		refreshView.setLastUpdatedLabel(time);
	}
	
	@Override
	public void setTitle(CharSequence title) {
		if(getTitleBar()!=null){
			getTitleBar().setTitle(title);
		}else{
			super.setTitle(title);
		}
	}
}
