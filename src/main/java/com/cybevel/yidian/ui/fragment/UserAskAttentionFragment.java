/*
 * Lists the asks a user follows, either for the user passed in the "userData" argument or, without
 * one, for the signed-in user. onViewCreated loads that argument before it attaches the adapter
 * and calls setRefresh, so getParams already sees the chosen user. getRequestBean parses into
 * AskAttentionList, which getCondition and getRequestList cast back.
 */
package com.cybevel.yidian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.UserAttentionAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.AskAttentionList;

import java.util.HashMap;
import java.util.List;

public class UserAskAttentionFragment extends PagedListFragment {
    private User user;

    /**
     * Leaves user unchanged when the arguments or the "userData" entry are missing, so a
     * previously loaded user is kept.
     */
    private void loadUserArgument() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            User user = (User) arguments.getSerializable("userData");
            if (user != null) {
                this.user = user;
            }
        }
    }

    public AskAttentionList parseAskAttentionList(String json) {
        return new Gson().fromJson(json, AskAttentionList.class);
    }

    public List<AskAttentionList.AskAttentionData.AskAttention> extractItems(AskAttentionList askAttentionList) {
        // A null response or a null data field yields null.
        if (askAttentionList != null && askAttentionList.getData() != null) {
            return askAttentionList.getData().getItems();
        }
        return null;
    }

    /**
     * Returns {code is 1 or 20002, data is null}; a null list gives {false, false}.
     */
    public boolean[] buildConditions(AskAttentionList res) {
        return new boolean[]{res != null && (res.getCode() == 1 || res.getCode() == 20002),
                res != null && res.getData() == null, };
    }

    @Override
    public boolean[] getCondition(Object t) {
        return buildConditions((AskAttentionList) t);
    }

    @Override
    public HashMap<String, String> getParams() {
        final int currentUserId = BaseApplication.getInstance().getUserId();
        HttpParamsMap map = new HttpParamsMap();
        // Example: with no "userData" argument and signed-in id 42, userId is "42".
        if (user == null) {
            map.put("userId", String.valueOf(currentUserId));
        } else {
            map.put("userId", String.valueOf(user.getId()));
        }
        return map;
    }

    @Override
    public Object getRequestBean(String json) {
        return parseAskAttentionList(json);
    }

    @Override
    public List getRequestList(Object t) {
        return extractItems((AskAttentionList) t);
    }

    @Override
    public String getRequestUrl() {
        return ApiEndpoints.askAttentionListUrl;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only delegates to the base class; tapping an item here adds no navigation.
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before setRefresh so that user is already set by then.
        loadUserArgument();
        setAdapter(new UserAttentionAdapter(mContext, R.layout.item_user_ask_layout, getList()));
        setRefresh(false);
    }
}
