/*
 * Shows one kind of the user's collections, chosen by the "type" argument. Type 0 uses a linear
 * list with ArticleCollectAdapter, type 3 a linear list with ClassificCollectAdapter, and type 4 a
 * three-column grid with VideoCollectAdapter. The paging base class loads from a type-specific
 * address, parses the response with Gson and keeps only items whose type equals the page type.
 * onAfter then hands the list to the article adapter as audio beans or to the video adapter as
 * VideoBean objects. The fragment stays on EventBus from onCreate to onDestroy, and a
 * CollectionEvent either removes matching rows from this page's adapter or reloads.
 */
package com.cybevel.yidian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.ArticleCollectAdapter;
import com.cybevel.yidian.adapter.ClassificCollectAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.CollectBaseData;
import com.cybevel.yidian.data.MyCollectListData;
import com.cybevel.yidian.event.CollectionEvent;
import com.cybevel.yidiannew.adapter.VideoCollectAdapter;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.utils.AudioBeanConverter;
import com.cybevel.yidiannew.view.SideLineDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

public class MyCollectFragment extends PagedListFragment {
	/**
	 * Page kind read from the arguments. Types 0, 3 and 4 get an adapter, and the address, request
	 * method and item filter all depend on this value.
	 */
	private int type = 0;
	/**
	 * Only the adapter for this page's type is created; the other two stay null, and
	 * handleCollectEvent uses that to ignore events meant for other kinds.
	 */
	private ArticleCollectAdapter articleAdapter;
	private VideoCollectAdapter videoAdapter;
	private ClassificCollectAdapter classificAdapter;

	public static MyCollectFragment newInstance(int type) {
		MyCollectFragment fragment = new MyCollectFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Copies each usable collection item into a new VideoBean. It returns an empty list for null
	 * or empty input and skips null items and items with no video JSON. On any exception it stops
	 * and returns the videos built so far, so an exception on the third of five gives two.
	 */
	private List<VideoBean> convertToVideos(List<MyCollectListData.CollectItemBean> beans) {
		List<VideoBean> voideos = new ArrayList<>();
		if (beans == null || beans.size() <= 0) {
			return voideos;
		}
		for (int i = 0; i < beans.size(); i++) {
			MyCollectListData.CollectItemBean bean = beans.get(i);
			if (bean == null) {
				continue;
			}
			if (bean.getVideoJson() == null) {
				continue;
			}
			try {
				VideoBean videoBean = new VideoBean();
				videoBean.setAvatar(bean.getAvatar());
				videoBean.setCommentNum(bean.getCommentNum());
				videoBean.setEnableDel(bean.getEnableDel());
				videoBean.setId(bean.getId());
				videoBean.setIsAtten(bean.getIsAtten());
				videoBean.setIsPraise(bean.getIsPraise());
				videoBean.setNickName(bean.getNickName());
				videoBean.setSrc(bean.getSrc());
				videoBean.setSrcName(bean.getSrcName());
				videoBean.setSrcUsername(bean.getSrcUsername());
				videoBean.setUserId(bean.getUserId());
				videoBean.setTitle(bean.getTitle());
				videoBean.setVideo(bean.getVideo());
				videoBean.setVideoJson(bean.getVideoJson());
				videoBean.setPraiseNum(bean.getPraiseNum());
				videoBean.setIsDel(bean.getIsDel());
				voideos.add(videoBean);
			} catch (Exception e) {
				e.printStackTrace();
				return voideos;
			}
		}
		return voideos;
	}

	private void registerEventBus() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Every registered instance receives each posted CollectionEvent; handleCollectEvent chooses
	 * the work by event type.
	 */
	public void onEventMainThread(CollectionEvent event) {
		if (event != null) {
			handleCollectEvent(event);
		}
	}

	/**
	 * Event type 0 acts on the type 3 page, 1 on the type 0 page and 2 on the type 4 page, each
	 * only when that page's adapter exists. An event id of 0 reloads the page, and any other id
	 * removes the rows whose key matches it.
	 */
	private void handleCollectEvent(CollectionEvent event) {
		switch (event.getType()) {
			case 0:
				if (classificAdapter == null) {
					return;
				}
				if (event.getId() == 0) {
					setRefresh(false);
					return;
				}
				for (int i = 0; i < getList().size(); i++) {
					MyCollectListData.CollectItemBean collectItem = (MyCollectListData.CollectItemBean) getList().get(i);
					// Rows of item type 3 are matched on their own id.
					if (collectItem.getType() == 3 && event.getId() == collectItem.getId()) {
						classificAdapter.remove(i);
						classificAdapter.notifyItemRemoved(i);
						classificAdapter.notifyItemRangeChanged(i, getList().size() - i);
						classificAdapter.notifyDataSetChanged();
					}
				}
				break;
			case 1://文章
				if (articleAdapter == null) {
					return;
				}
				if (event.getId() == 0) {
					setRefresh(false);
					return;
				}
				for (int i = 0; i < getList().size(); i++) {
					MyCollectListData.CollectItemBean collectItem = (MyCollectListData.CollectItemBean) getList().get(i);
					// Article rows are matched on contentId, not on id.
					if (collectItem.getType() == 0 && event.getId() == collectItem.getContentId()) {
						articleAdapter.remove(i);
						articleAdapter.notifyItemRemoved(i);
						articleAdapter.notifyItemRangeChanged(i, getList().size() - i);
						articleAdapter.notifyDataSetChanged();
					}
				}
				break;
			case 2://视频
				if (videoAdapter == null) {
					return;
				}
				if (event.getId() == 0) {
					setRefresh(false);
					return;
				}
				for (int i = 0; i < getList().size(); i++) {
					MyCollectListData.CollectItemBean collectItem = (MyCollectListData.CollectItemBean) getList().get(i);
					// Video rows of item type 4 are matched on their own id.
					if (collectItem.getType() == 4 && event.getId() == collectItem.getId()) {
						videoAdapter.remove(i);
						videoAdapter.notifyItemRemoved(i);
						videoAdapter.notifyItemRangeChanged(i, getList().size() - i);
						videoAdapter.notifyDataSetChanged();
					}
				}
				break;
		}
	}

	@Override
	public void onAfter() {
		super.onAfter();
		if (type == 0) {
			articleAdapter.setAudioList(AudioBeanConverter.toCollectAudioBeans(getList()));
		} else if (type == 4) {
			List<VideoBean> videos = convertToVideos(getList());
			videoAdapter.setVideoList(videos);
		}
	}

	@Override
	protected void setEmptyTips(TextView tvEmpty) {
		super.setEmptyTips(tvEmpty);
		// Replaces the empty-list text after the base class has set up the view.
		tvEmpty.setText("您还没有收藏哦");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterEventBus();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered in onCreate rather than with the view, so the registration lasts across view
		// recreation until onDestroy.
		registerEventBus();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Calls setRefresh(false) on every resume, as onViewCreated also does at its end.
		setRefresh(false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setEnableRefresh(false);
		getRecyclerView().setBackgroundColor(getResources().getColor(R.color.c_grey_18));
		int padding2 = DisplayUtils.dpToPx(2.0F);
		int padding8 = DisplayUtils.dpToPx(8.0F);
		Bundle bundle = getArguments();
		// Assumes arguments are present, which newInstance always supplies.
		type = bundle.getInt("type");
		int colorNormal = getResources().getColor(R.color.c_grey_18);
		// An 8 dp tall, 1 px wide space added as the list header, so adapter position 0 is this
		// space rather than a collection item.
		Space headerSpace = new Space(mContext);
		headerSpace.setLayoutParams(new ViewGroup.LayoutParams(1, DisplayUtils.dpToPx(8.0F)));
		BaseQuickAdapter adapter = null;
		FrameLayout.LayoutParams layoutParam;
		switch (type) {
			case 0://文章
				layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				layoutParam.setMargins(padding2, 0, padding2, padding2);
				getRecyclerView().setLayoutParams(layoutParam);
				getRecyclerView().setPadding(padding2, 0, padding2, padding2);
				getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
				articleAdapter = new ArticleCollectAdapter(R.layout.item_article_layout, getList());
				articleAdapter.addHeaderView(headerSpace);
				adapter = articleAdapter;
				break;
			case 3:
				layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				layoutParam.setMargins(padding2, 0, padding2, padding2);
				getRecyclerView().setLayoutParams(layoutParam);
				getRecyclerView().setPadding(padding2, 0, padding2, padding2);
				getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
				classificAdapter = new ClassificCollectAdapter(mContext, R.layout.item_aggregation_item, getList());
				classificAdapter.addHeaderView(headerSpace);
				adapter = classificAdapter;
				break;
			case 4:
				getRecyclerView().setPadding(0, padding8, 0, padding2);
				GridLayoutManager gridManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
				getRecyclerView().setLayoutManager(gridManager);
				getRecyclerView().setLayoutManager(new GridLayoutManager(mContext, 3));
				// Grid decoration drawn in the grey background colour; the sides marked for each
				// cell come from getDividerSides.
				SideLineDecoration itemDecorator = new SideLineDecoration(mContext, 4, colorNormal) {
					@Override
					public boolean[] getDividerSides(int position) {
						boolean[] dividerSides = new boolean[]{false, false, false, false};
						if (position == 0) {//第一个的位置，直接返回无边框样式
							return dividerSides;
						}
						switch (position % 3) {
							case 0:
								dividerSides[0] = true;
								dividerSides[3] = true;
								break;
							case 1:
								dividerSides[2] = true;
								dividerSides[3] = true;
								break;
							case 2:
								dividerSides[3] = true;
								break;
						}
						return dividerSides;
					}
				};
				getRecyclerView().addItemDecoration(itemDecorator);
				videoAdapter = new VideoCollectAdapter(mContext, R.layout.item_video_layout, getList());
				videoAdapter.addHeaderView(headerSpace);
				adapter = videoAdapter;
				break;
		}
		// An unrecognised type builds no adapter, so none is set, but a load is still started
		// below.
		if (adapter != null) {
			setAdapter(adapter);
		}
		setRefresh(false);
	}

	private void unregisterEventBus() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public Object getRequestBean(String response) {
		return parseCollectData(response);
	}

	@Override
	public boolean[] getCondition(Object bean) {
		return getConditions((CollectBaseData) bean);
	}

	@Override
	public List getRequestList(Object bean) {
		return getCollectItems((CollectBaseData) bean);
	}

	@Override
	public String getRequestUrl() {
		// Defaults to the type 0 address, so any type other than 3 or 4 requests the article list.
		String url = ApiEndpoints.collectContentFullListUrl;
		switch (type) {
			case 0:
				url = ApiEndpoints.collectContentFullListUrl;
				break;
			case 3:
				url = ApiEndpoints.collectAggregationListUrl;
				break;
			case 4:
				url = ApiEndpoints.videoPraiseListUrl;
				break;
		}
		return url;
	}

	@Override
	public HashMap<String, String> getParams() {
		int userId = BaseApplication.getInstance().getUserId();
		HttpParamsMap params = new HttpParamsMap();
		params.put("userId", String.valueOf(userId));
		return params;
	}

	@Override
	protected boolean needDividerDecoration() {
		return false;
	}

	@Override
	public int setRequestMethod() {
		// Type 4 asks the base class for request method 0; other types keep the base class's
		// choice.
		if (type == 4) {
			return 0;
		} else {
			return super.setRequestMethod();
		}
	}

	public CollectBaseData parseCollectData(String response) {
		return new Gson().fromJson(response, CollectBaseData.class);
	}

	/**
	 * Returns null for a null response or null data; otherwise it returns a new list holding only
	 * the matching items.
	 */
	public List<MyCollectListData.CollectItemBean> getCollectItems(CollectBaseData dataBean) {
		List<MyCollectListData.CollectItemBean> list = null;
		if (dataBean == null) {
			return list;
		}
		if (dataBean.getData() == null) {
			return list;
		}

		list = new ArrayList<>();
		List<MyCollectListData.CollectItemBean> items = dataBean.getData().getItems();
		// The server returns all collection kinds, so only items matching this page's type are
		// kept. A null item list gives an empty list.
		if (items == null) {
			return list;
		}
		for (MyCollectListData.CollectItemBean item : items) {
			if (item.getType() == type) {
				list.add(item);
			}
		}
		return list;
	}

	/**
	 * Index 0 is true for response code 1 or 20002. Index 1 is always false here, even when data
	 * is null.
	 */
	public boolean[] getConditions(CollectBaseData bean) {
		boolean[] conditions = new boolean[2];

		conditions[0] = bean != null && (bean.getCode() == 1 || bean.getCode() == 20002);
		conditions[1] = false;

		return conditions;
	}
}
