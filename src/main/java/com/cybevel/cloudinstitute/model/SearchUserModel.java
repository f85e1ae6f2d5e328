/*
 * Sends three asynchronous POST requests through HttpUtil: a topic search by name, a user search,
 * and topic creation. Each request carries the current user id from BaseApplication. Each reply is
 * passed on to a listener that the caller supplies. Only a response code of 1 counts as success.
 * Any other code, a null body or a network error becomes a failure call, except that a null
 * topic-search reply is silently dropped.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.DeliverSearchUser;
import com.cybevel.cloudinstitute.data.SearchUserData;
import com.cybevel.cloudinstitute.data.SearchUserTopicData;
import com.cybevel.cloudinstitute.event.AddTopicSuccessData;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

public class SearchUserModel {

    /**
     * The refresh flag is never sent to the server. The callback captures it and returns it
     * unchanged to the listener. For example, topicName "" with flagRefrsh true ends in
     * loadTopicsSuccess(true, true, response).
     */
    public void searchTopics(final boolean flagRefrsh, final String topicName, String page, final loadTopicsListener listener) {
        int userId = BaseApplication.getInstance().getUserId();

        HttpParamsMap params = new HttpParamsMap();
        params.put("category_id", String.valueOf(0));
        params.put("uid", userId + "");
        params.put("name", topicName);
        params.put("page", page);
        params.put("type", "2");
        HttpUtil.post(ApiUrls.topicListByName, params, new HttpUtil.ResponseCallback<SearchUserTopicData>() {
            @Override
            public void onResponse(SearchUserTopicData response) {
                // Returning here means the listener is not called at all. The other two methods
                // report a failure in this case.
                if (response == null) {
                    return;
                }

                int code = response.getCode();
                if (code == 1) {  //请求正常，返回数据
                    // flagIsEmpty comes from the name that was sent, not from anything in the
                    // response.
                    if (StringUtil.isEmpty(topicName)) {  //搜索框内为空时，走这个
                        listener.loadTopicsSuccess(flagRefrsh, true, response);
                    } else {
                        listener.loadTopicsSuccess(flagRefrsh, false, response);
                    }
                } else {
                    // Server codes other than 1 are passed through unchanged.
                    listener.loadTopicsFailure(flagRefrsh, code);
                }
            }


            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A transport error is reported as code -1 through the same failure method that
                // carries server codes.
                listener.loadTopicsFailure(flagRefrsh, -1);
            }
        });
    }

    //搜索用户(找人)
    public void loadAttentionUsers(DeliverSearchUser searchUser, final loadAttentionUserListener listener) {
        // All request values come from the DeliverSearchUser, and so does the refresh flag. The
        // flag is copied to a final local so the anonymous callback can read it.
        int userId = BaseApplication.getInstance().getUserId();
        String type = searchUser.getType();
        String nickName = searchUser.getNickname();
        int pageNum = searchUser.getPageNum();
        final boolean flagRefresh = searchUser.isFlagRefresh();

        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(userId));
        params.put("type", type);
        params.put("nickname", nickName);
        params.put("page", String.valueOf(pageNum));
        HttpUtil.post(ApiUrls.askUserList, params, new HttpUtil.ResponseCallback<SearchUserData>() {
            @Override
            public void onResponse(SearchUserData response) {
                // A non-1 code, a null body and a network error all reach the same failure call,
                // which carries no code. The listener therefore cannot tell these three cases
                // apart.
                if (response != null) {
                    int code = response.getCode();
                    if (code == 1) {
                        listener.loadAttentionUserSuccess(flagRefresh, response);
                    } else {
                        listener.loadAttentionUserFailure(flagRefresh);
                    }
                } else {
                    listener.loadAttentionUserFailure(flagRefresh);
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                listener.loadAttentionUserFailure(flagRefresh);
            }
        });
    }

    //创建专题
    public void addTopic(final String topicName, final AddTopicsListener listener) {
        // Sends the same fixed category_id 0 and type "2" as searchTopics.
        int uId = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", uId + "");
        params.put("name", topicName);
        params.put("category_id", String.valueOf(0));
        params.put("type", "2");

        HttpUtil.post(ApiUrls.topicAdd, params, new HttpUtil.ResponseCallback<AddTopicSuccessData>() {
            @Override
            public void onResponse(AddTopicSuccessData response) {
                if (response != null) {
                    int code = response.getCode();

                    if (code == 1) {
                        listener.addTopicSuccess(response);
                    } else {
                        listener.addTopicFailure(code);
                    }
                } else {
                    // A null body and a network error are both reported as -1.
                    listener.addTopicFailure(-1);
                }

            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                listener.addTopicFailure(-1);
            }
        });
    }

    /**
     * The success call receives the refresh flag and a flag saying whether the searched name was
     * empty. The failure call receives the server code, or -1 for a network error.
     */
    public interface loadTopicsListener {
        public void loadTopicsSuccess(boolean flagRefrsh, boolean flagIsEmpty, SearchUserTopicData responseData);

        public void loadTopicsFailure(boolean flagRefrsh, int code);
    }

    /**
     * Both calls receive only the refresh flag captured from the DeliverSearchUser, plus the data
     * on success.
     */
    public interface loadAttentionUserListener {
        public void loadAttentionUserSuccess(boolean flagRefresh, SearchUserData responseData);

        public void loadAttentionUserFailure(boolean flagRefresh);
    }

    /**
     * addTopicFailure receives the server code, or -1 for a null body or a network error.
     */
    public interface AddTopicsListener {
        public void addTopicSuccess(AddTopicSuccessData responseData);

        public void addTopicFailure(int code);
    }

}
