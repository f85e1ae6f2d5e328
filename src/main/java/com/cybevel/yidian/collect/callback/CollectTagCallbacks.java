/*
 * Groups two listener interfaces: ResultListener receives the raw reply from the request layer,
 * and StatusListener receives the unpacked counts for the view.
 */
package com.cybevel.yidian.collect.callback;

import com.cybevel.yidian.data.CollectTagStatusBean;

public class CollectTagCallbacks {
    public interface StatusListener {
        void onStatusLoaded(CollectTagStatusBean.CollectTagStatus collectTagStatus);
    }

    public interface ResultListener {
        void onSuccess(CollectTagStatusBean collectTagStatusBean);
        void onFailure(CollectTagStatusBean collectTagStatusBean);
    }
}
