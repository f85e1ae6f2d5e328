/*
 * Loads the collect tag counts for a user through CollectTagRequest and hands them to the view. It
 * passes null when the request fails or the reply has no data, so the view's onStatusLoaded must
 * accept null.
 */
package com.cybevel.yidian.collect;

import com.cybevel.yidian.collect.callback.CollectTagCallbacks.ResultListener;
import com.cybevel.yidian.collect.callback.CollectTagCallbacks.StatusListener;
import com.cybevel.yidian.collect.request.CollectTagRequest;
import com.cybevel.yidian.data.CollectTagStatusBean;

public class CollectTagPresenter {

    /**
     * Created once per presenter and reused by each loadTags call.
     */
    private CollectTagRequest collectTagRequest = new CollectTagRequest();
    private StatusListener view;

    public CollectTagPresenter(StatusListener view) {
        this.view = view;
    }

    public void loadTags(String userId) {
        collectTagRequest.requestStatus(userId, new ResultListener() {
            @Override
            public void onSuccess(CollectTagStatusBean collectTagStatusBean) {
                if (collectTagStatusBean.getData() != null)
                    view.onStatusLoaded(collectTagStatusBean.getData());
                else
                    view.onStatusLoaded(null);
            }

            @Override
            public void onFailure(CollectTagStatusBean collectTagStatusBean) {
                view.onStatusLoaded(null);
            }
        });
    }
}
