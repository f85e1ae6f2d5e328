/*
 * Shows one filtered list of the current user's submitted questions, with the filter value passed
 * to newInstance as the "type" argument. The paging base class builds the request from
 * getRequestUrl and getParams, parses the JSON with getRequestBean, judges the response with
 * getCondition and takes the rows from getRequestList. onViewCreated must read the type before any
 * request, because getParams sends it together with the user id. A tap on a row can open the
 * answer details screen, and a tap on the reason link opens a web page for that item.
 */
package com.cybevel.yidian.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.analysis.QuestionEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.AskManageAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.AskManageBean;
import com.cybevel.yidian.ui.activity.YidianQuesAnswerDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class AskManageFragment extends PagedListFragment implements BaseQuickAdapter.OnItemChildClickListener {
	/**
	 * Filter value sent as the "type" request parameter; it stays 0 until onViewCreated reads it
	 * from the arguments.
	 */
	private int type;

	/**
	 * Stores the filter in the arguments bundle so it comes back when the system recreates the
	 * fragment; onViewCreated reads it under the same key.
	 */
	public static AskManageFragment newInstance(int type) {
		AskManageFragment instance = new AskManageFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		instance.setArguments(args);
		return instance;
	}

	@Override
	public Object getRequestBean(String response) {
		return parseAskManageBean(response);
	}

	@Override
	public boolean[] getCondition(Object bean) {
		return getConditions((AskManageBean) bean);
	}

	@Override
	public List getRequestList(Object bean) {
		return getAskManageItems((AskManageBean) bean);
	}

	@Override
	public String getRequestUrl() {
		return ApiEndpoints.askByTypeListUrl;
	}

	@Override
	public HashMap<String, String> getParams() {
		int userId = BaseApplication.getInstance().getUserId();
		HttpParamsMap params = new HttpParamsMap();
		// The user id comes from the application singleton, so each request lists the current
		// user's items for this fragment's type.
		params.put("type", String.valueOf(this.type));
		params.put("userId", String.valueOf(userId));
		return params;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle args = getArguments();
		// Without arguments the method returns before the adapter is built, so the list gets no
		// adapter and type stays 0.
		if (args == null) {
			return;
		}
		type = args.getInt("type");
		// The adapter is built on the base class's list, so rows added by paging show through it.
		AskManageAdapter adapter = new AskManageAdapter(mContext, R.layout.item_article_manage_layout, getList());
		adapter.setOnItemChildClickListener(this);
		setAdapter(adapter);
		setRefresh(false);
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// getItem can return null for a position with no row, and that ends the click here.
		AskManageBean.AskManageData.AskManage askManage = (AskManageBean.AskManageData.AskManage) adapter.getItem(position);
		if (askManage == null) {
			return;
		}
		switch (view.getId()) {
			case R.id.ll_item_content:
				// Only rows with audit status 1 report the click, and of those only type 7 opens
				// the details screen, passing the id as the string extra "askId".
				if (askManage.getAuditStatus() == 1) {
					QuestionEventReporter.reportEvent("bkt_interestlearning_qamanage_qacell_click");
					if (askManage.getType() == 7) {
						Intent intent = new Intent(getActivity(), YidianQuesAnswerDetailsActivity.class);
						intent.putExtra("askId", String.valueOf(askManage.getId()));
						getActivity().startActivity(intent);
					}
				}
				break;
			case R.id.tv_check_reason:
				QuestionEventReporter.reportEvent("bkt_interestlearning_qamanage_reason_click");

				// The item id is appended directly to the base page address, so id 42 gives that
				// address followed by 42.
				String url = ApiEndpoints.subNoPassH5Url + askManage.getId();
				CommonWebViewActivity.startWebViewWithShare(mContext, "",
						"不通过的原因", url, true);
				break;
		}
	}


	public AskManageBean parseAskManageBean(String jsonStr) {
		return new Gson().fromJson(jsonStr, AskManageBean.class);
	}

	public List<AskManageBean.AskManageData.AskManage> getAskManageItems(AskManageBean bean) {
		// Returns null when the bean is null; otherwise returns the items list of its data as the
		// server sent it.
		List<AskManageBean.AskManageData.AskManage> list = null;
		if (bean != null) {
			list = bean.getData().getItems();
		}
		return list;
	}

	/**
	 * Builds the two flags read through getCondition. Index 0 is true when the response code is 1
	 * or 20002, and index 1 is true when data is missing. A null bean gives both false, and code
	 * 20002 with no data gives {true, true}.
	 */
	public boolean[] getConditions(AskManageBean bean) {
		boolean[] conditions = new boolean[2];

		conditions[0] = bean != null && (bean.getCode() == 1 || bean.getCode() == 20002);
		conditions[1] = bean != null && bean.getData() == null;

		return conditions;
	}
}
