/*
 * Lists a user's answers page by page and opens the question detail screen for answers whose
 * linked ask has type 7. getParams takes the user id from the user field when it is set, otherwise
 * from the signed-in user. getRequestBean parses the response into UserAnswerData, and
 * getCondition and getRequestList cast that result back to read the status and the items.
 */
package com.cybevel.yidian.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.UserAnswerAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.UserAnswerData;
import com.cybevel.yidian.ui.activity.YidianQuesAnswerDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class UserAnswerFragment extends PagedListFragment {

    /**
     * When null, requests fall back to the signed-in user's id.
     */
    private User user;


    /**
     * Creates a new Gson on each call rather than using the inherited mGson that the search
     * fragments use.
     */
    public UserAnswerData parseUserAnswerData(String json) {
        return new Gson().fromJson(json, UserAnswerData.class);
    }

    public List<UserAnswerData.UserAnswerBean.UserAnswer> extractItems(UserAnswerData userAnswerData) {
        // Returns null when the response or its data is null.
        if (userAnswerData != null && userAnswerData.getData() != null) {
            return userAnswerData.getData().getItems();
        }
        return null;
    }

    /**
     * Flags: [0] the code is 1 or 20002, [1] data is null. A null response yields {false, false}.
     */
    public boolean[] buildConditions(UserAnswerData res) {
        return new boolean[]{res != null && (res.getCode() == 1 || res.getCode() == 20002),
                res != null && res.getData() == null, };
    }

    @Override
    public boolean[] getCondition(Object t) {
        return buildConditions((UserAnswerData) t);
    }

    @Override
    public HashMap<String, String> getParams() {
        final int currentUserId = BaseApplication.getInstance().getUserId();
        HttpParamsMap map = new HttpParamsMap();
        if (user == null) {
            map.put("userId", String.valueOf(currentUserId));
        } else {
            map.put("userId", String.valueOf(user.getId()));
        }
        return map;
    }

    @Override
    public Object getRequestBean(String json) {
        return parseUserAnswerData(json);
    }

    @Override
    public List getRequestList(Object t) {
        return extractItems((UserAnswerData) t);
    }

    @Override
    public String getRequestUrl() {
        return ApiEndpoints.askMsgListUrl;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        List data = adapter.getData();
        // A null item ends the handler, so nothing after it runs for positions with no data.
        UserAnswerData.UserAnswerBean.UserAnswer userAnswer = (UserAnswerData.UserAnswerBean.UserAnswer) adapter.getItem(position);
        if (userAnswer == null) return;
        // A missing ask entity means no navigation.
        UserAnswerData.UserAnswerBean.UserAnswer.BAskEntity bAskEntity = userAnswer.getBAsk();
        // only answers of type 7 have a detail page
        if (bAskEntity != null && bAskEntity.getType() == 7) {
            Intent intent = new Intent(getActivity(), YidianQuesAnswerDetailsActivity.class);
            // The ask id goes in as a String extra under "askId".
            intent.putExtra("askId", String.valueOf(((UserAnswerData.UserAnswerBean.UserAnswer) data.get(position)).getAskId()));
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        UserAnswerAdapter adapter = new UserAnswerAdapter(mContext, R.layout.view_home_menu51, getList());
        setAdapter(adapter);
        setRefresh(false);
    }
}
