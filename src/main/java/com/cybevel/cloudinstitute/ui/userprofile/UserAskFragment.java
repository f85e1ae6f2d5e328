/*
 * Paged list of the questions one user asked, fetched from the user-ask endpoint and parsed by
 * Gson into the nested UserAskList. The user comes from the "userData" argument and only decides
 * the uid parameter. The first request starts as soon as the view is created, and the base class
 * handles paging and the empty text.
 */
package com.cybevel.cloudinstitute.ui.userprofile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.adapter.UserAskAdapter;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.BasePullToListFragment;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.data.UserAskData;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;

import java.util.HashMap;
import java.util.List;

/**
 * 用户的提问列表; 没有传入用户时为当前登录用户
 */
public class UserAskFragment extends BasePullToListFragment<UserAskFragment.UserAskList, UserAskData> {

    private User user;

    public static UserAskFragment newInstance(User user) {
        Bundle args = new Bundle();
        args.putSerializable("userData", user);
        UserAskFragment fragment = new UserAskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        user = (User) getArguments().getSerializable("userData");
        // Item rows use item_user_ask_layout over the base class's shared data list.
        setAdapter(new UserAskAdapter(mContext, getDataList(), R.layout.item_user_ask_layout));
        requestData();
    }

    @Override
    public UserAskList parseResponse(String response) {
        return new Gson().fromJson(response, UserAskList.class);
    }

    @Override
    public List<UserAskData> parseList(UserAskList entity) {
        // The data list goes straight to the base class, null included.
        return entity.data;
    }

    @Override
    public boolean[] checkResponse(UserAskList entity) {
        // Code 20002 counts as success, just like 1. The second flag is true when the body failed
        // to parse or has no data; for example, {code: 20002} with no data gives [true, true].
        return new boolean[]{entity != null && (entity.code == 1 || entity.code == 20002),
                entity == null || entity.data == null};
    }

    @Override
    public String getUrl() {
        return ApiUrls.baseUrl + ApiUrls.userAsk;
    }

    @Override
    public HashMap<String, String> getParams() {
        HttpParamsMap params = new HttpParamsMap();
        int uid = user != null ? user.getId() : BaseApplication.getInstance().getUserId();
        // The id is sent as a decimal string; for example, user id 35 becomes uid "35".
        params.put("uid", String.valueOf(uid));
        return params;
    }

    @Override
    public String getEmptyText() {
        return "还没有提问";
    }

    /**
     * 提问列表的响应
     */
    public static class UserAskList {
        /**
         * Field names must match the JSON keys code and data, because Gson maps by field name.
         */
        int code;
        List<UserAskData> data;
    }
}
