/*
 * Shows one of four lists tied to a user, chosen by relationType: followers (0), followed users
 * (1), a question's list (2) or a note's list (3). newInstance stores the user id and type in the
 * arguments, and onViewCreated copies them into fields and starts the first load. getUrl,
 * getParams and getEmptyText then branch on the type. Replies are parsed into a UserRelation,
 * which checkResponse and parseList both read. When the first page fails with no rows shown, a
 * UserHomeEvent carrying no data is posted on EventBus.
 */
package com.cybevel.cloudinstitute.ui.userprofile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.adapter.UserRelationAdapter;
import com.cybevel.cloudinstitute.base.BasePullToListFragment;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.UserRelation;
import com.cybevel.cloudinstitute.data.UserRelationBean;
import com.cybevel.cloudinstitute.event.UserHomeEvent;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 用户的关系列表(粉丝/关注)
 */
public class UserRelationFragment extends BasePullToListFragment {

    private UserRelationAdapter adapter;
    /**
     * Set from the arguments in onViewCreated; any value outside 0 to 3 makes getUrl and getParams
     * return null.
     */
    private int relationType = 0;
    private int userId;
    private String searchKey = "";

    /**
     * 0 粉丝; 1 关注; 2 问题; 3 笔记
     */
    public static UserRelationFragment newInstance(int userId, int relationType) {
        Bundle args = new Bundle();
        UserRelationFragment fragment = new UserRelationFragment();
        args.putInt("uid", userId);
        args.putInt("relation_type", relationType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 问题的ID
     */
    private int askId;

    /**
     * 笔记Id
     */
    private int noteId;

    @Override
    public Object parseResponse(String result) {
        return parseUserRelation(result);
    }

    @Override
    public List parseList(Object t) {
        UserRelation userRelation = (UserRelation) t;
        return getRelations(userRelation);
    }

    /**
     * Returns null for a missing reply, a missing data block or an empty list, so an empty page
     * comes back as null rather than an empty list.
     */
    public List<UserRelationBean.UserRelationData> getRelations(UserRelation msgBean) {
        if(msgBean == null) {
            return null;
        }
        if(msgBean.getData() == null) {
            return null;
        }
        if (msgBean.getData().getList().size() > 0) {
            return msgBean.getData().getList();
        } else {
            return null;
        }

    }

    @Override
    protected void showError(VolleyError volleyError) {
        if (!HttpUtil.isSessionExpired(volleyError)) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.error_network_request));
        }
        // Only a failed first page with nothing shown posts the event; later pages keep their rows
        // and post nothing.
        if (getPage() == 1 && getDataList().size() == 0) {
            EventBus.getDefault().post(new UserHomeEvent());
        }
        // Both pull indicators are stopped, whichever direction started the request.
        refreshView.onPullDownRefreshComplete();
        refreshView.onPullUpRefreshComplete();
    }

    public UserRelation parseUserRelation(String json) {
        return new Gson().fromJson(json, UserRelation.class);
    }

    /**
     * The first flag is true only for a non-null reply whose code is 1 or 20002; the second is
     * always false here.
     */
    public boolean[] checkResult(UserRelation msgBean) {
        return new boolean[]{msgBean != null && (msgBean.getCode() == 1 || msgBean.getCode() == 20002),
                false};
    }

    @Override
    public boolean[] checkResponse(Object t) {
        return checkResult((UserRelation) t);
    }

    @Override
    public String getUrl() {
        // Types 0 and 1 share one endpoint; the type parameter set in getParams tells them apart
        // (1 for followers, 2 for followed users).
        if (relationType == 0) {
            return ApiUrls.signinAppOpen; // 粉丝请求地址
        } else if (relationType == 1) {
            return ApiUrls.signinAppOpen; // 关注的人请求的地址; 与粉丝共用地址,传参区分
        } else if (relationType == 2) {
            return ApiUrls.askTopList;
        } else if (relationType == 3) {
            return ApiUrls.noteTopList;
        }

        return null;
    }

    @Override
    public HashMap<String, String> getParams() {
        HttpParamsMap mapParams = new HttpParamsMap();
        mapParams.put("pageSize", String.valueOf(20));
        if (relationType == 0) {
            mapParams.put("uid", String.valueOf(userId)); // 用户ID
            mapParams.put("type", String.valueOf(1)); // 获取粉丝列表
            if (BaseApplication.getInstance().getUserId() != userId) {
                mapParams.put("watchUid", String.valueOf(BaseApplication.getInstance().getUserId()));
            }
            return mapParams;
        } else if (relationType == 1) {
            mapParams.put("uid", String.valueOf(userId)); // 用户ID
            mapParams.put("type", String.valueOf(2)); // 获取关注的人列表
            if (BaseApplication.getInstance().getUserId() != userId) {
                mapParams.put("watchUid", String.valueOf(BaseApplication.getInstance().getUserId()));
            }
            return mapParams;
        } else if (relationType == 2) {
            mapParams.put("pageSize", String.valueOf(20));
            mapParams.put("askId", String.valueOf(askId)); // 问题ID
            mapParams.put("type", String.valueOf(1));
            if (BaseApplication.getInstance().getUserId() != userId) {
                mapParams.put("watchUid", String.valueOf(BaseApplication.getInstance().getUserId()));
            }
            return mapParams;
        } else if (relationType == 3) {
            // The note list is keyed by note_id and the logged-in user's id, not by the profile
            // owner.
            int suid = BaseApplication.getInstance().getUserId();
            mapParams.put("note_id", String.valueOf(noteId));
            mapParams.put("uid", String.valueOf(suid));
            return mapParams;
        }
        return null;
    }

    @Override
    public String getEmptyText() {
        // Types 2 and 3 fall back to the base class text.
        if (relationType == 0) {
            return "该用户还没有粉丝";
        } else if (relationType == 1) {
            return "该用户还未关注别人";
        } else {
            return super.getEmptyText();
        }
    }

    public String getLoadedAllText() {
        return "已加载全部";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance. Absent keys such as askId or note_id come back as 0.
        userId = getArguments().getInt("uid", 0);
        askId = getArguments().getInt("askId", 0);
        noteId = getArguments().getInt("note_id", 0);
        relationType = getArguments().getInt("relation_type", 0);
        adapter = new UserRelationAdapter(mContext, getDataList(), R.layout.item_relation_list);
        setAdapter(adapter);
        refresh(false);
        setPageSize(20);
    }

}
