/*
 * Lists one user's answer records in a pull-to-refresh list built on BasePullToListFragment.
 * getUrl and getParams describe the request, and parseResponse turns the JSON reply into a
 * MsgBean. checkResponse and parseList both cast that same object to produce two status flags and
 * the rows a MessageAdapter shows. The user whose records are fetched is kept in the fragment
 * arguments and restored in onViewCreated; when none is set, the logged-in user's id is sent
 * instead. The list reloads on every resume, and page start and end are reported to MobclickAgent.
 */
package com.cybevel.cloudinstitute.ui.userprofile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.adapter.MessageAdapter;
import com.cybevel.cloudinstitute.base.BasePullToListFragment;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.MsgBean;
import com.cybevel.cloudinstitute.data.MsgPageBean;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class MyAnswerFragment extends BasePullToListFragment {
    /**
     * Profile owner whose answers are listed; when null, getParams falls back to the logged-in
     * user's id.
     */
    protected User user;

    public MyAnswerFragment() {
    }

    /**
     * Android recreates fragments through the empty constructor, so the user also goes into the
     * arguments, which onViewCreated reads back.
     */
    public MyAnswerFragment(User user) {
        this.user = user;
        Bundle args = new Bundle();
        args.putSerializable("userData", user);
        setArguments(args);
    }

    @Override
    public Object parseResponse(String result) {
        return parseMsgBean(result);
    }

    /**
     * Walks bean, page and list and returns null as soon as one level is missing, so a partial
     * reply yields null instead of an exception; an empty list is returned as it is.
     */
    public List<MsgPageBean.MsgData> extractMessages(MsgBean msgBean) {
        if (msgBean == null) {
            return null;
        }
        MsgPageBean msgPage = msgBean.getMsgPage();
        if (msgPage != null) {
            List<MsgPageBean.MsgData> list = msgPage.getMsgPage();
            if (list == null) {
                return null;
            } else {
                return list;
            }
        } else {
            return null;
        }
    }

    @Override
    public List parseList(Object t) {
        MsgBean msgBean = (MsgBean) t;
        return extractMessages(msgBean);
    }

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException rather than return null.
     */
    public MsgBean parseMsgBean(String json) {
        return new Gson().fromJson(json, MsgBean.class);
    }

    /**
     * The first flag is true only for a non-null bean whose code is 1 or 20002; the second is true
     * when the bean, its page or its message list is missing.
     */
    public boolean[] checkResult(MsgBean msgBean) {
        return new boolean[]{msgBean != null && (msgBean.getCode() == 1 || msgBean.getCode() == 20002),
                msgBean == null || msgBean.getMsgPage() == null || msgBean.getMsgPage().getMsgPage() == null};
    }

    @Override
    public boolean[] checkResponse(Object t) {
        return checkResult((MsgBean) t);
    }

    @Override
    public String getUrl() {
        return ApiUrls.baseUrl + ApiUrls.myMsgList;
    }

    @Override
    public HashMap<String, String> getParams() {
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap mapParams = new HttpParamsMap();
        if (user != null) {
            String appKey = user.getAppKey();
            int id = user.getId();
            if (!StringUtil.isEmpty(appKey)) {
                mapParams.put("appKey", appKey);
            }
            mapParams.put("uid", String.valueOf(id));
            return mapParams;
        }
        mapParams.put("uid", String.valueOf(userId));
        return mapParams;
    }

    @Override
    public String getEmptyText() {
        return "您还没有回答记录";
    }

    /**
     * Passed to MessageAdapter as its menu type; a subclass can override it to get a different
     * type.
     */
    protected int getMenuType() {
        return 0;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on each resume, so records changed elsewhere appear when the user comes
        // back.
        refresh(false);
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When arguments exist, their user replaces the field, even if that user is null.
        if (getArguments() != null) {
            user = (User) getArguments().getSerializable("userData");
        }
        final MessageAdapter messageAdapter = new MessageAdapter(mContext, getDataList(),
                R.layout.view_home_menu51, getMenuType());
        setAdapter(messageAdapter);
    }

    protected String getPageName() {
        return "我的回答";
    }
}
