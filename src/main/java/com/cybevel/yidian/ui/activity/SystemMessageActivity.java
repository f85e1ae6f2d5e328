/*
 * Shows the logged-in user's notices as a list and clears the unread markers when the screen
 * opens. The base refresh activity builds the request from getUrl and getRequestParams.
 * parseResponse, parseStatus and parseList turn the JSON into InformationBaseData and the list
 * held at data.list. onCreate sets the adapter and starts the first load, then broadcasts a
 * red-dot reset, zeroes the stored "count" and calls MessageApi.markMessagesRead.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.InformationBaseData;
import com.cybevel.cloudinstitute.data.InformationData;
import com.cybevel.cloudinstitute.data.InformationListData;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.DividerDecoration;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.SystemMessageAdapter;
import com.cybevel.yidian.api2.MessageApi;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;

import java.util.HashMap;
import java.util.List;

public class SystemMessageActivity extends BaseSmartRefreshActivity{
    private RecyclerView messageList;

    /**
     * Only marks the messages read. It runs at the end of onCreate, after the first load has
     * already been started.
     */
    private void initViews(){
        MessageApi messageApi = new MessageApi(context);
        messageApi.markMessagesRead();
    }


    /**
     * Returns null when either the response or its data is missing, so parseList yields no list
     * rather than an empty one.
     */
    public List<InformationData> getInformationList(InformationBaseData result) {
        if (result == null) {
            return null;
        }
        InformationListData dataList = result.getData();
        if (dataList==null){
            return null;
        }
        return dataList.getList();
    }

    @Override
    protected void onEmptyTipsShown(TextView tvEmptyTips) {
        emptyLayout.setNoDataContent(getEmptyText());
        emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
    }

    @Override
    public boolean[] parseStatus(Object result) {
        return checkResponse((InformationBaseData) result);
    }

    public InformationBaseData parseJson(String json) {
        return new Gson().fromJson(json, InformationBaseData.class);
    }

    @Override
    public List parseList(Object result) {
        return getInformationList((InformationBaseData) result);
    }

    /**
     * The first flag is a non-null result with code 1 or 20002. The second flag is a non-null
     * result whose data is null, so a successful response without data sets both flags.
     */
    public boolean[] checkResponse(InformationBaseData result) {
        return new boolean[]{result != null && (result.getCode() == 1 || result.getCode() == 20002)
                , result != null && result.getData() == null
        };
    }

    @Override
    public Object parseResponse(String json) {
        return parseJson(json);
    }


    @Override
    protected int getClassSimpleName() {
        return R.layout.radius_activity_smart_refesh;
    }

    @Override
    public String getUrl() {
        return ApiUrls.baseUrl + ApiUrls.noticeList;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap map = new HttpParamsMap();
        // The type is always sent as -1, and uid comes from the application's current user id.
        map.put("type", String.valueOf(-1));
        map.put("uid", String.valueOf(userId));
        return map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息");
        SystemMessageAdapter adapter = new SystemMessageAdapter(context, R.layout.item_sysinformation_layout, getDataList());
        messageList = (RecyclerView) findViewById(R.id.rv_view);
        messageList.addItemDecoration(new DividerDecoration(context, getResources().getColor(R.color.c_grey_18), 10.0F));
        setAdapter(adapter);
        reload(false);
        // Sent through the application's LocalBroadcastManager, so only receivers registered in
        // this process for "action_red_dot_state_cleared" get it. The stored "count" is zeroed
        // right after.
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(new Intent("action_red_dot_state_cleared"));
        SharedPrefsHelper.putInt(context,"count",0);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getEmptyText() {
        return "暂无消息";
    }
}
