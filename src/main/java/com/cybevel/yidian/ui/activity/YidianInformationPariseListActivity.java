/*
 * Lists the users who praised one information item, built on a refresh-list base class that
 * requests getUrl with getRequestParams, parses the body with parseResponse, checks it with
 * parseStatus and takes rows from parseList. The id comes from the launch intent and is the only
 * varying request parameter. checkBean never reports a next page, and tapping a row opens that
 * user's home page.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.ui.activity.UserHomeActivity;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.adapter.YidianInformationPariseAdapter;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.data.InformationPariseBeanList;
import com.cybevel.yidian.data.PariseBeanList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YidianInformationPariseListActivity extends BaseSmartRefreshActivity<InformationPariseBeanList, InformationPariseBeanList.InformationPariseBean.PariseItem> implements BaseQuickAdapter.OnItemClickListener {

    private YidianInformationPariseAdapter praiseAdapter;
    private int informationId;
    private List<PariseBeanList.DataBean> items = new ArrayList<>();

    public static void launch(Context context, int informationId) {
        Intent intent = new Intent(context, YidianInformationPariseListActivity.class);
        intent.putExtra("informationId", informationId);
        context.startActivity(intent);
    }

    @Override
    protected int getRequestMethod() {
        return 0;
    }

    /**
     * Returns null instead of an empty list when either the response or its data part is missing,
     * and parseList hands that null straight to the base class.
     */
    public List<InformationPariseBeanList.InformationPariseBean.PariseItem> extractItems(InformationPariseBeanList dataBeanList) {
        if (dataBeanList == null) return null;
        if (dataBeanList.getData() == null) return null;
        return dataBeanList.getData().getItems();
    }

    @Override
    protected void onEmptyTipsShown(TextView tvEmpty) {
        super.onEmptyTipsShown(tvEmpty);
        // Text shown when the list comes back empty, meaning no praise yet.
        tvEmpty.setText("暂无点赞");
    }

    @Override
    public boolean[] parseStatus(InformationPariseBeanList informationCommentBeanList) {
        return checkBean(informationCommentBeanList);
    }

    public InformationPariseBeanList parseBean(String response) {
        // A new Gson instance maps the whole body onto InformationPariseBeanList; malformed JSON
        // makes Gson throw rather than return a bean.
        return new Gson().fromJson(response, InformationPariseBeanList.class);
    }

    @Override
    public List parseList(InformationPariseBeanList bean) {
        return extractItems(bean);
    }

    /**
     * Returns {success, nextPage}: code 1 or 20002 gives {true, false}, any other code or a null
     * bean gives {false, false}; the second element is false in every case.
     */
    public boolean[] checkBean(InformationPariseBeanList bean) {
        boolean success = false;
        boolean nextPageAvailable;
        if (bean != null && (bean.getCode() == 1 || bean.getCode() == 20002)) {
            success = true;
        }
        nextPageAvailable = false;
        return new boolean[]{success, nextPageAvailable};
    }

    @Override
    public InformationPariseBeanList parseResponse(String response) {
        return parseBean(response);
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.informationPraiseUrl;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        HttpParamsMap params = new HttpParamsMap();
        // The id is the value read from the intent in onCreate, and userId is sent as a fixed "0".
        params.put("id", String.valueOf(informationId));
        params.put("userId", "0");
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("点赞列表");
        informationId = getIntent().getIntExtra("informationId", 0);
        // The adapter is built over the base class's own data list, so rows loaded by the base
        // class appear without copying; reload(false) starts the first request only after the
        // adapter is set.
        praiseAdapter = new YidianInformationPariseAdapter(context, R.layout.activity_yidian_parise_list_item, getDataList());
        setAdapter(praiseAdapter);
        reload(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions past the list end are ignored, and a repeat tap on the same position inside
        // 200 ms is dropped before the row's id is passed as "uid".
        if (position < getDataList().size()) {
            if (ClickUtil.isFastDoubleClick(position, 200L)) return;
            InformationPariseBeanList.InformationPariseBean.PariseItem item = getDataList().get(position);
            Intent intent = new Intent(context, UserHomeActivity.class);
            intent.putExtra("uid", item.getId());
            context.startActivity(intent);
        }
    }
}
