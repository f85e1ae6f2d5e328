/*
 * Fetches share data for one target and opens the share popup over the hosting activity. Callers
 * set the target id, and optionally a channel, before calling share. share records an analytics
 * event, then requests share data behind a wait dialog. On code 1 it loads the result into the
 * ShareModel and shows the popup on the activity's decor view. The activity must forward
 * onActivityResult so the model receives results from the share targets.
 */
package com.cybevel.yidiannew.utils;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import java.util.HashMap;

public class ShareHelper {
    private BaseActivity activity;
    private ShareBean shareBean;
    private String shareChannel;
    private ShareModel shareModel;
    private int targetId;

    public ShareHelper(BaseActivity baseActivity) {
        this.activity = baseActivity;
        // shareBean is still null at this point; the model receives a real bean only after a
        // successful request.
        this.shareModel = new ShareModel(baseActivity, this.shareBean, true);
        this.shareModel.setReportShow(false);
    }

    public void share() {
        this.activity.showWaitDialog("");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "30");
        // targetId stays 0 unless setTargetId was called first.
        hashMap.put("keyId", String.valueOf(this.targetId));
        ShareModel shareModel = this.shareModel;
        // A fixed default channel name is used when none was set or the set one is empty.
        String channel = !StringUtil.isEmpty(this.shareChannel) ? this.shareChannel : "youliao_share_share_channel_click";
        shareModel.analytics("30", channel, String.valueOf(this.targetId));
        this.shareModel.requestShareData(true, hashMap, new HttpUtil.ResponseCallback<ShareBean>() {
            @Override
            public void onResponse(ShareBean shareBean) {
                // Only code 1 opens the popup; any other code just ends with the dialog hidden.
                if (shareBean.getCode() == 1) {
                    ShareHelper.this.shareBean = shareBean;
                    // The share id is cleared before the bean is handed to the model.
                    ShareHelper.this.shareBean.setShareId(null);
                    ShareHelper.this.shareModel.resetShareBean(ShareHelper.this.shareBean);
                    ShareHelper.this.shareModel.resetsharePopuWindown(false);
                    ShareHelper.this.shareModel.setReportShow(false);
                    ShareHelper.this.shareModel.show(ShareHelper.this.activity.getWindow().getDecorView());
                }
            }

            // Errors show nothing; onAfter still hides the wait dialog.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }

            @Override
            public void onAfter() {
                super.onAfter();
                ShareHelper.this.activity.hideWaitDialog();
            }
        });
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Must be called from the hosting activity's onActivityResult for the model to see share
        // results.
        this.shareModel.onActivityResult(requestCode, resultCode, intent);
    }

    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }
}
