/*
 * Lists the current user's collected articles, paged by PagedListFragment. The request goes to the
 * collection address with the user id, and the JSON is parsed with Gson. convertToBeans turns each
 * collected article into a YidianHomeChildItemBean with a view type chosen for the shared home
 * adapter. Tapping a row opens the article detail screen by article id. While the fragment is
 * registered on EventBus, a CollectionEvent either reloads the list or, when only one row is left,
 * posts an UpdateEvent instead.
 */
package com.cybevel.yidian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.adapter.YidianHomeChildAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.CollectArticleData;
import com.cybevel.yidian.data.YidianHomeChildItemBean;
import com.cybevel.yidian.event.CollectionEvent;
import com.cybevel.yidian.event.UpdateEvent;
import com.cybevel.yidian.ui.activity.YidianArticleDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

public class CollectArticleFragment extends PagedListFragment {
	@Override
	public Object getRequestBean(String response) {
		return parseCollectArticleData(response);
	}

	@Override
	public boolean[] getCondition(Object bean) {
		return getConditions((CollectArticleData) bean);
	}

	@Override
	public List getRequestList(Object bean) {
		return getArticleBeans((CollectArticleData) bean);
	}

	@Override
	public String getRequestUrl() {
		return ApiEndpoints.collectSubListUrl;
	}

	@Override
	public HashMap<String, String> getParams() {
		HttpParamsMap params = new HttpParamsMap();
		// The only parameter is the user id from the application singleton; no type filter is
		// sent.
		params.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
		return params;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registered on the first view creation and unregistered only in onDestroy; later view
		// creations keep the existing registration.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// The adapter is built on the base list, so beans produced by convertToBeans show through
		// it.
		YidianHomeChildAdapter adapter = new YidianHomeChildAdapter(getList());
		setAdapter(adapter);
		setRefresh(false);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		super.onItemClick(adapter, view, position);
		// A second tap on the same view within 1000 ms is ignored, so a double tap opens a single
		// detail screen.
		if (ClickUtil.isFastDoubleClick(view, 1000L)) {
			return;
		}
		// Reads the row from the base list by position; a null entry ends the click.
		YidianHomeChildItemBean item = (YidianHomeChildItemBean) getList().get(position);
		if (item == null) {
			return;
		}
		int aritcleType = item.getAritcleType();
		YidianArticleDetailActivity.launch(mContext, item.getAritcleId());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Runs on the main thread for each posted CollectionEvent. With exactly one row left it posts
	 * an UpdateEvent and leaves the list as it is. With zero rows, or two or more, it reloads
	 * through setRefresh().
	 */
	public void onEventMainThread(CollectionEvent event) {
		if (event != null) {
			if (getList().size() == 1) {
				EventBus.getDefault().post(new UpdateEvent());
			} else {
				setRefresh();
			}
		}
	}

	/**
	 * Returns null when the response, its data or its item list is null. Otherwise it returns one
	 * bean per non-null item, so null items shrink the result: 5 items with one null give 4 beans.
	 */
	private ArrayList<YidianHomeChildItemBean> convertToBeans(CollectArticleData dataBean) {
		if (dataBean == null || dataBean.getData() == null) {
			return null;
		}
		List<CollectArticleData.CollectArticleBean.CollectArticle> items = dataBean.getData().getItems();
		if (items == null) {
			return null;
		}
		ArrayList<YidianHomeChildItemBean> beans = new ArrayList<>();
		int size = items.size();
		for (int i = 0; i < size; i++) {
			YidianHomeChildItemBean bean = new YidianHomeChildItemBean();
			CollectArticleData.CollectArticleBean.CollectArticle collectArticle = items.get(i);
			if (collectArticle == null) {
				continue;
			}
			String content = collectArticle.getContent();
			String title = collectArticle.getTitle();
			// An empty content or title is left unset on the bean rather than stored.
			if (!StringUtil.isEmpty(content)) {
				bean.setContent(content);
			}
			if (!StringUtil.isEmpty(title)) {
				bean.setAritcleTitle(title);
			}
			// Author fields stay at their defaults when the item has no user.
			CollectArticleData.CollectArticleBean.CollectArticle.User user = collectArticle.getUser();
			if (user != null) {
				bean.setAuthorNickname(user.getNickName());
				bean.setAccountLevel(user.getAccountLevel());
				bean.setAuthorId(user.getId());
			}

			bean.setReadCount(collectArticle.getViewCount());
			bean.setAritcleType(collectArticle.getType());
			List<String> imgs = collectArticle.getImgs();
			// imgs also decides the view type below, where null counts the same as fewer than two
			// images.
			if (imgs != null) {
				bean.setImgs(imgs);
			}
			bean.setAritcleId(collectArticle.getId());

			int type = collectArticle.getType();
			int itemType = YidianHomeChildItemBean.VIEW_TYPE_LESS;
			// View type: VIEW_TYPE_CARD is kept for type 3 articles. Two or more images choose the
			// multi-image layout VIEW_TYPE_MORE, for example 2 images gives VIEW_TYPE_MORE and 1 image
			// gives VIEW_TYPE_LESS.
			if (type == 3) {
				itemType = YidianHomeChildItemBean.VIEW_TYPE_CARD;
			} else if (imgs != null && imgs.size() >= 2) {
				itemType = YidianHomeChildItemBean.VIEW_TYPE_MORE;
			} else {
				itemType = YidianHomeChildItemBean.VIEW_TYPE_LESS;
			}
			bean.setItemType(itemType);
			beans.add(bean);
		}
		return beans;
	}

	public CollectArticleData parseCollectArticleData(String response) {
		return new Gson().fromJson(response, CollectArticleData.class);
	}

	public List<YidianHomeChildItemBean> getArticleBeans(CollectArticleData dataBean) {
		return convertToBeans(dataBean);
	}

	/**
	 * Index 0 is true for response code 1 or 20002, and index 1 is true when data is null. A null
	 * bean gives {false, false}.
	 */
	public boolean[] getConditions(CollectArticleData bean) {
		boolean[] conditions = new boolean[2];

		conditions[0] = bean != null && (bean.getCode() == 1 || bean.getCode() == 20002);
		conditions[1] = bean != null && bean.getData() == null;

		return conditions;
	}
}
