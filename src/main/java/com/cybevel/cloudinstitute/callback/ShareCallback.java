/*
 * Reports share outcomes: an error message, cancel or success with the ShareBean, a boolean
 * completion flag, and URL results with or without a bean.
 */
package com.cybevel.cloudinstitute.callback;

import com.cybevel.cloudinstitute.data.ShareBean;

public interface ShareCallback {
    void onShareError(String error);

    void onShareCancelled(ShareBean bean);

    void onShareSuccess(ShareBean bean);

    void onShareComplete(boolean success);

    void onShareWithBean(String url, ShareBean bean);

    void onShareUrlWithBean(String url, ShareBean bean);

    void onShareUrl(String url);
}
