/*
 * Shares the current ShareBean to WeChat friends from a ShareWechatDialog: the dialog's clicks
 * come back to onClick, and any of its three share ids calls shareNow. resetShareBean swaps the
 * bean used by the next share.
 */
package com.cybevel.cloudinstitute.model;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.event.ShareDismissEvent;
import com.cybevel.cloudinstitute.util.ShareUtil;
import com.cybevel.cloudinstitute.view.ShareWechatPopWindow;
import com.cybevel.yidian.view.dialog.ShareWechatDialog;

import de.greenrobot.event.EventBus;

public class ShareWechatModel implements View.OnClickListener {
    protected Activity mActivity;
    private ShareWechatPopWindow shareWechatPopWindow;


    private ShareUtil shareUtil;
    private ShareBean shareBean;

    private ShareWechatDialog mShareDialog;

    public ShareWechatModel(ShareBean shareBean, Activity activity) {
        this.shareBean = shareBean;
        this.mActivity = activity;
        mShareDialog = new ShareWechatDialog(activity);
        mShareDialog.setClickListener(this);

        shareUtil = new ShareUtil(activity);
    }


    public void resetShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public void show() {
        mShareDialog.show();
    }

    public void backgroundAlpha() {
        // 弹窗关闭时发送关闭事件
        shareWechatPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShareDismissEvent());
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Ids outside these three are ignored, so other views in the dialog do nothing here.
        switch (v.getId()) {
            case R.id.iv_wechat:
            case R.id.share_wechat_layout:
            case R.id.ll_content:
                shareNow();
                break;
        }
    }


    /**
     * 分享给微信好友
     */
    public void shareNow() {
        // The bean is set first so ShareUtil uses the latest one; scene 0 targets friends, and
        // "wechat" then goes to setImageLocalPath as in ShareModel.
        shareUtil.setShareBean(shareBean);
        shareUtil.shareToWeChat(0);
        shareUtil.setImageLocalPath("wechat");

    }

}
