/*
 * Drives one share flow for an Activity. The constructor chosen builds a popup, a dialog or an
 * invite-code popup, and their clicks reach onClick, which maps each button id to a platform token
 * and calls startShare. startShare waits for the bitmap when the bean is a ShareBitmapBean, then
 * shareNow hands the bean to ShareUtil, logs analytics, closes the share UI and posts ShareEvent.
 * QQ, Qzone and Weibo results come back through onActivityResult, which the host must forward
 * here. Success ends in setSuccess, and requestShareData reuses the current bean when its
 * parameters match the previous call.
 */
package com.cybevel.cloudinstitute.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.RewardData;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.data.ShareBitmapBean;
import com.cybevel.cloudinstitute.event.ShareClickEvent;
import com.cybevel.cloudinstitute.event.ShareDismissEvent;
import com.cybevel.cloudinstitute.event.ShareSuccessEvent;
import com.cybevel.cloudinstitute.ui.activity.WeiboShareActivity;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.analysis.CourseEventReporter;
import com.cybevel.cloudinstitute.util.analysis.PushEventReporter;
import com.cybevel.cloudinstitute.util.ShareUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.UpgradeUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.ShareInviteCodePopWindow;
import com.cybevel.cloudinstitute.view.SharePopWindow;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.event.ShareEvent;
import com.cybevel.yidian.event.ShowReportEvent;
import com.cybevel.yidian.data.ChiefData;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ShareModel implements View.OnClickListener {

    protected Activity mActivity;
    /**
     * Shown while a ShareBitmapBean builds its bitmap; it is dismissed when the bitmap is ready or
     * when the Weibo screen returns its result.
     */
    private WaitDialog waitDialog;
    /**
     * Only set by the Dialog constructor; show and dismiss handle it alongside the popup, so
     * either or both may be null.
     */
    private Dialog shareDialog;
    protected PopupWindow sharePopuWindown;
    //分享弹出
    private ShareInviteCodePopWindow shareInviteCodePopWindow;
    protected ShareUtil shareUtil;
    protected ShareBean shareBean;


    /**
     * Set just before a QQ, Qzone or Weibo share so that onActivityResult handles one result; it
     * is cleared there.
     */
    protected boolean QQOrWeiboSharing;
    /**
     * Static, so every ShareModel shares the last value passed to analytics; clickAgent,
     * BaseUiListener and shareWeibo read it.
     */
    private static String analyticsMainType;
    private String analyticsEventType;
    private String analyticsEventId;

    protected int mShareUrlType = 1;
    private HashMap<String, String> mParams;

    protected boolean mIsWeiBoOnlyPic;

    /**
     * When false, dismiss does nothing and the share UI stays open after a platform is chosen.
     */
    private boolean dismissEnable = true;
    private boolean isShowWeiboTitle;
    /**
     * Cached cast of shareBean made by getBitmapBean; resetShareBean clears it so a new bean is
     * not shadowed by the old one.
     */
    private ShareBitmapBean shareBitmapBean = null;
    /**
     * Article id attached to report events and to the chief-commentaries click event; 0 means
     * none, and the report then leaves it out.
     */
    private int mArticleId;
    private ChiefData mChiefData;
    private boolean isChiefCommentaries;

    /**
     * 使用PopupWindow分享
     */
    public ShareModel(Activity mActivity, ShareBean shareBean, boolean isShowWeiboTitle) {
        this.mActivity = mActivity;
        this.shareBean = shareBean;
        this.isShowWeiboTitle = isShowWeiboTitle;
        waitDialog = DialogHelper.getWaitDialog(mActivity, mActivity.getResources().getString(R.string.loading));
        // The popup gets this model as its click listener, so its buttons land in onClick.
        sharePopuWindown = new SharePopWindow(mActivity, this);
        shareUtil = new ShareUtil(mActivity);
    }

    /**
     * 使用PopupWindow分享
     */
    public ShareModel(Activity mActivity, ShareBean shareBean, boolean isShowWeiboTitle, boolean isChiefCommentaries) {
        this.mActivity = mActivity;
        this.shareBean = shareBean;
        this.isShowWeiboTitle = isShowWeiboTitle;
        this.isChiefCommentaries = isChiefCommentaries;
        waitDialog = DialogHelper.getWaitDialog(mActivity, mActivity.getResources().getString(R.string.loading));
        // The flag is passed so the popup is built for chief commentaries; agentEvent also reads
        // it.
        sharePopuWindown = new SharePopWindow(mActivity, isChiefCommentaries, this);
        shareUtil = new ShareUtil(mActivity);
    }

    /**
     * hidePupup为true时不创建PopupWindow
     */
    public ShareModel(Activity mActivity, boolean hidePupup, ShareBean shareBean) {
        this.mActivity = mActivity;
        this.shareBean = shareBean;
        waitDialog = DialogHelper.getWaitDialog(mActivity, mActivity.getResources().getString(R.string.loading));
        // With hidePupup true, sharePopuWindown stays null, so show displays nothing and dismiss
        // skips it; startShare can still be called directly.
        if (!hidePupup) {
            sharePopuWindown = new SharePopWindow(mActivity, this);
        }
        shareUtil = new ShareUtil(mActivity);
    }

    /**
     * 使用Dialog分享
     */
    public ShareModel(Activity mActivity, Dialog shareDialog, ShareBean shareBean) {
        this.mActivity = mActivity;
        this.shareBean = shareBean;
        waitDialog = DialogHelper.getWaitDialog(mActivity, mActivity.getResources().getString(R.string.loading));
        // No popup is built here, so show and dismiss act on this dialog only.
        this.shareDialog = shareDialog;
        shareUtil = new ShareUtil(mActivity);
    }

    /**
     * 邀请码分享
     */
    public ShareModel(Activity mActivity, ShareBean shareBean) {
        this.mActivity = mActivity;
        this.shareBean = shareBean;
        waitDialog = DialogHelper.getWaitDialog(mActivity, mActivity.getResources().getString(R.string.loading));
        // Both popups are built: showInvitePopuWindow uses the invite-code one and show uses the
        // ordinary one.
        shareInviteCodePopWindow = new ShareInviteCodePopWindow(mActivity, this, shareBean);
        sharePopuWindown = new SharePopWindow(mActivity, this);
        shareUtil = new ShareUtil(mActivity);
    }

    public boolean ismIsWeiBoOnlyPic() {
        return mIsWeiBoOnlyPic;
    }

    public void setIsWeiBoOnlyPic(boolean mIsWeiBoOnlyPic) {
        this.mIsWeiBoOnlyPic = mIsWeiBoOnlyPic;
    }

    public void setDismiss(boolean dismissEnable) {
        this.dismissEnable = dismissEnable;
    }

    public void resetShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
        // Dropping the cached cast makes getBitmapBean cast the new bean instead of returning the
        // previous one and its bitmap.
        shareBitmapBean = null;
    }

    public void resetsharePopuWindown(boolean isChiefCommentaries) {
        if (mActivity == null)
            return;
        this.isChiefCommentaries = isChiefCommentaries;
        // Replaces the popup with a new one; a popup that is showing at that moment is not
        // dismissed here.
        sharePopuWindown = new SharePopWindow(mActivity, isChiefCommentaries, this);
    }

    public void analytics(String mainType, String eventType) {
        analyticsMainType = mainType;
        analyticsEventType = eventType;
    }

    /**
     * Sets the id before delegating; the two-argument form leaves any earlier id in place, so that
     * id is still sent.
     */
    public void analytics(String mainType, String eventType, String eventId) {
        analyticsEventId = eventId;
        analytics(mainType, eventType);
    }


    /**
     * Despite its name, it only attaches a dismiss listener that posts ShareDismissEvent, and it
     * needs sharePopuWindown to be non-null.
     */
    public void backgroundAlpha() {
        // 弹窗关闭时发送关闭事件
        sharePopuWindown.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShareDismissEvent());
            }
        });

    }

    /**
     * Maps a main-type code to a cancel-click report; an empty code, or any code other than "28",
     * "29" or "30", reports nothing.
     */
    public static void clickAgent(String analyticsMainType) {
        if (StringUtil.isEmpty(analyticsMainType))
            return;
        switch (analyticsMainType) {
            case "28":
                CourseEventReporter.onEvent("youliao_articledetails_cancelshareicon_click");
                break;
            case "29":
                PushEventReporter.onEvent("youliao_newsdetail_cancelshare_click");
                break;
            case "30":
                CourseEventReporter.onEvent("youliao_playdetailsr_cancelshare_click");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is broadcast first, including cancel and report, so subscribers see the id
        // even when no share follows.
        ShareClickEvent shareClickEvent = new ShareClickEvent();
        shareClickEvent.id = v.getId();
        EventBus.getDefault().post(shareClickEvent);

        String dialog_type = null;
        switch (v.getId()) {
            // The blank area and the cancel button only report a cancel; dialog_type stays null,
            // so no share starts.
            case R.id.fl_blank:
            case R.id.btn_cencel:
                clickAgent(analyticsMainType);
                break;
            // Each platform has two ids, one per share layout, and both map to the same token that
            // shareNow switches on.
            case R.id.share_weixin:
            case R.id.img_share_weixin_person:
                dialog_type = "wechat";
                break;
            case R.id.share_timeline:
            case R.id.img_share_weixin_circle:
                dialog_type = "wcircle";
                break;
            case R.id.share_qq:
            case R.id.img_share_qq_person:
                dialog_type = "qq";
                break;
            case R.id.share_qqzone:
            case R.id.img_share_qq_zone:
                dialog_type = "qzone";
                break;
            case R.id.share_weibo:
            case R.id.img_share_weibo:
                dialog_type = "blog";
                break;
            case R.id.copy_link:
                dialog_type = "copyToClipboard";
                break;
            case R.id.linearReport:
                // Reporting needs a signed-in user (an id above 0); anyone else is sent to sign-in
                // and no ShowReportEvent is posted.
                if (BaseApplication.getInstance().getUserId() > 0) {
                    ShowReportEvent showReportEvent = new ShowReportEvent();
                    if (mArticleId > 0)
                        showReportEvent.setArticleId(mArticleId);
                    EventBus.getDefault().post(showReportEvent);
                } else {
                    LoginUtil.startSignInActivity(mActivity);
                }
                break;
            default:
                break;
        }
        if (dialog_type != null)
            startShare(dialog_type);


    }

    /**
     * Posts ShareSuccessEvent in every case, then shows one toast. The reward toast appears only
     * when a logged-in user's callback returns code 1; every other case, network errors included,
     * gets the plain success toast.
     */
    public static void setSuccess(Context context, String shareId,
                                  final String platformCode) {
        ShareSuccessEvent shareSuccessEvent = new ShareSuccessEvent();
        shareSuccessEvent.shareType = platformCode;
        EventBus.getDefault().post(shareSuccessEvent);
        // A share id of "0" is treated like a missing one, so no server callback is made.
        if (TextUtils.isEmpty(shareId) || shareId.equals("0")) {// 没有获取到分享ID
            ToastUtils.showSuccessToast(context, "分享成功!");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        int uid = BaseApplication.getInstance().getUserId();
        if (BaseApplication.getInstance().isLoggedIn()) {
            params.put("uid", String.valueOf(uid));
            params.put("shareId", shareId);
            params.put("platformCode", platformCode);
            HttpUtil.post(ApiUrls.baseUrl + ApiUrls.shareCallback,
                    params, new HttpUtil.ResponseCallback<RewardData>() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtils.showSuccessToast(context, "分享成功!");
                        }

                        @Override
                        public void onResponse(RewardData data) {
                            if (data != null && data.getCode() == 1) {
                                ToastUtils.showRewardToast(context, "分享成功", data);
                                // An upgrade dialog follows the reward toast only when the
                                // response sets isUpgrade to 1.
                                if (data.getIsUpgrade() == 1)
                                    UpgradeUtil.showUpgradeDialog(context, data);
                            } else {
                                ToastUtils.showSuccessToast(context, "分享成功!");
                            }
                        }
                    });
        } else {
            ToastUtils.showSuccessToast(context, "分享成功!");
        }
    }

    private void agentEvent() {
        // Reported only for chief-commentaries shares, with mArticleId attached.
        if (isChiefCommentaries) {
            CourseEventReporter.onEvent("bkt_commentofficer_invite_share_click", mArticleId);
        }
    }

    /**
     * Returns silently when no bean is set. For a ShareBitmapBean, the wait dialog stays up until
     * the bean's listener fires; if the bitmap is still null at that point, the dialog closes and
     * no share happens.
     */
    public void startShare(final String dialog_type) {
        if (shareBean == null) {
            return;
        }
        //当是带Bitmap的分享时需要先生成Bitmap
        if (isBitmapBean()) {
            waitDialog.show();
            //给分享设置监听器
            getBitmapBean().setOnCreateBitmapListener(dialog_type, new ShareBitmapBean.OnCreateBitmapListener() {
                @Override
                public void ok() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //关闭等待框
                            waitDialog.dismiss();
                            if (getBitmapBean().getBitmap() != null) {
                                shareNow(dialog_type);
                            }
                        }
                    });
                }
            });
        } else {
            shareNow(dialog_type);
        }
    }

    /**
     * 分享
     */
    protected void shareNow(final String dialog_type) {
        // Stored in static fields so the share id and platform can be read outside this instance
        // after the call returns.
        SaveShareWXInfo.shareId = shareBean.getShareId();
        SaveShareWXInfo.shareType = dialog_type;
        shareUtil.setShareBean(shareBean);
        agentEvent();
        // Example: the QQ button gives "qq", which sets QQOrWeiboSharing, shares the saved image
        // file path for a bitmap bean (or the link otherwise) and logs analytics. An unknown token
        // shares nothing but still dismisses and posts ShareEvent.
        switch (dialog_type) {
            case "wechat":// 分享给微信好友
                if (isBitmapBean()) {
                    // The first argument chooses the target: 0 here for friends, and 1 in the next
                    // case for the timeline.
                    shareUtil.shareImageToWeChat(0, getBitmapBean().compressBitmap());
                } else {
                    shareUtil.shareToWeChat(0);
                }
                shareUtil.setImageLocalPath("wechat");
                setAnalytics("微信好友");
                break;
            case "wcircle":
                if (isBitmapBean()) {
                    shareUtil.shareImageToWeChat(1, getBitmapBean().compressBitmap());
                } else {
                    shareUtil.shareToWeChat(1);
                }
                shareUtil.setImageLocalPath("wcircle");
                setAnalytics("微信朋友圈");
                break;
            case "qq":
                // The QQ calls run on the UI thread; when shareNow is called from another thread,
                // the dismiss and ShareEvent below run before this block does.
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        QQOrWeiboSharing = true;
                        if (isBitmapBean()) {
                            shareUtil.shareLocalImageToQQ(mActivity, new BaseUiListener(), getBitmapBean().getSaveBitmapPath(mActivity));
                        } else {
                            shareUtil.shareToQQ(mActivity, new BaseUiListener());
                        }
                        shareUtil.setImageLocalPath("qq");
                        setAnalytics("QQ好友");
                    }
                });
                break;
            case "qzone":
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        QQOrWeiboSharing = true;
                        if (isBitmapBean()) {
                            shareUtil.shareLocalImageToQzone(mActivity, new BaseUiListener(), getBitmapBean().getSaveBitmapPath(mActivity));
                        } else {
                            shareUtil.shareToQzone(mActivity, new BaseUiListener());
                        }

                        shareUtil.setImageLocalPath("qzone");
                        setAnalytics("QQ空间");
                    }
                });
                break;
            case "blog":
                // Set here because shareWeibo starts an activity for result, and onActivityResult
                // must close the wait dialog when it returns.
                QQOrWeiboSharing = true;
                shareUtil.setImageLocalPath("blog");
                shareWeibo();
                setAnalytics("微博");
                break;
            case "copyToClipboard":
                shareUtil.copyShareLink();
                setAnalytics("复制链接");
                break;
        }

        // Runs for every token, after the platform call has been issued.
        dismiss();
        EventBus.getDefault().post(new ShareEvent());
    }

    /**
     * 是否是带Bitmap的分享
     */
    protected boolean isBitmapBean() {
        // This check decides the image path in startShare, shareNow and shareWeibo.
        return shareBean instanceof ShareBitmapBean;
    }

    /**
     * 把ShareBean转化成ShareBitmapBean
     */
    protected ShareBitmapBean getBitmapBean() {
        // Casting once and caching keeps the same ShareBitmapBean, and its bitmap, across calls
        // until resetShareBean runs.
        if (shareBitmapBean == null) {
            shareBitmapBean = (ShareBitmapBean) shareBean;
        }
        return shareBitmapBean;
    }


    protected void shareWeibo() {

        // A fresh plain ShareBean carrying only these fields is sent, so a ShareBitmapBean's
        // bitmap is not in it; the image travels as a saved file path under a separate extra.
        Intent intent = new Intent(mActivity, WeiboShareActivity.class);
        ShareBean argShareBean = new ShareBean();
        argShareBean.setShareUrl(shareBean.getShareUrl());
        argShareBean.setShareId(shareBean.getShareId());
        argShareBean.setShowSubtitle(shareBean.getShowSubtitle());
        argShareBean.setCode(shareBean.getCode());
        argShareBean.setIconUrl(shareBean.getIconUrl());
        argShareBean.setLinkShowTitle(shareBean.getLinkShowTitle());
        argShareBean.setSinaIconUrl(shareBean.getSinaIconUrl());
        argShareBean.setShowTitle(shareBean.getShowTitle());

        intent.putExtra("isWeiBoOnlyPic", mIsWeiBoOnlyPic);
        intent.putExtra("type", isShowWeiboTitle);
        intent.putExtra("intent_key_share_weibo", argShareBean);

        intent.putExtra("analyticsMainType", analyticsMainType);
        if (isBitmapBean()) {
            intent.putExtra("intent_key_share_weibo_bitmap", getBitmapBean().getSaveBitmapPath(mActivity));
        }
        // 30001 is the request code that onActivityResult matches to close the wait dialog.
        mActivity.startActivityForResult(intent, 30001);
    }

    /**
     * When dismissEnable is false, nothing closes; otherwise whichever of the dialog and the popup
     * exist are dismissed.
     */
    protected void dismiss() {
        if (!dismissEnable) {
            return;
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        if (sharePopuWindown != null) {
            sharePopuWindown.dismiss();
        }
    }

    public void show(View view) {
        // Nothing is shown for a dead Activity, and a popup that is already showing is not shown
        // again; exceptions from showing are printed and swallowed.
        if (ActivityStateUtil.isActivityAlive(mActivity)) {
            if (shareDialog != null) {
                shareDialog.show();
            }
            if (sharePopuWindown != null && !sharePopuWindown.isShowing()) {
                try {
                    sharePopuWindown.showAtLocation(
                            view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    backgroundAlpha();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 弹出邀请码popuwindow
     *
     * @param view
     */
    public void showInvitePopuWindow(View view) {
        if (ActivityStateUtil.isActivityAlive(mActivity)) {
            if (shareDialog != null) {
                shareDialog.show();
            }
            if (shareInviteCodePopWindow != null && !shareInviteCodePopWindow.isShowing()) {
                // The invite code is refreshed from the current bean each time this popup opens.
                shareInviteCodePopWindow.setInviteCode(shareBean);
                try {
                    shareInviteCodePopWindow.showAtLocation(
                            view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    backgroundAlpha();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Must be forwarded from the host Activity, and it acts once per QQ, Qzone or Weibo share. The
     * flag is cleared before anything else, so a second result, or any result with no pending
     * share, returns early.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (!QQOrWeiboSharing) {
            return;
        }
        QQOrWeiboSharing = false;
        if (shareBean == null) {
            return;
        }
        if (requestCode == 30001) {
            waitDialog.dismiss();
        } else if (requestCode == 10103 || requestCode == 10105 || requestCode == 10104
                || requestCode == 11103 || requestCode == 11104) {
            // QQ分享回调
            Tencent tencent = shareUtil.getTencent();
            tencent.onActivityResultData(requestCode, resultCode, data,
                    new BaseUiListener());
        }
    }

    public void setShareUrlType(int shareUrlType) {
        this.mShareUrlType = shareUrlType;
    }


    /**
     * 发起请求获取分享内容
     *
     * @param params
     * @param callBack
     */
    public void requestShareData(HashMap<String, String> params,
                                 HttpUtil.ResponseCallback<ShareBean> callBack) {
        // Uses the addShare URL rather than the endpoint URL.
        requestShareData(false, params, callBack);
    }

    /**
     * Adds uid and userId when logged in, then compares the map with the previous call's, ignoring
     * appKey, token and timestamp. Example: previous {id=5, uid=7} and now {id=6, uid=7} counts as
     * a change, so it posts; {id=5, uid=7} again, with a bean present, calls back at once with no
     * request.
     */
    public void requestShareData(boolean isEndpont, HashMap<String, String> params, final HttpUtil.ResponseCallback<ShareBean> callBack) {
        if (BaseApplication.getInstance().isLoggedIn()) {
            int uid = BaseApplication.getInstance().getUserId();
            params.put("uid", String.valueOf(uid));
            params.put("userId", String.valueOf(uid));
        }
        boolean isShareParamsUpdate = false;
        String token = "";
        String timestamp = "";
        //判断是否data有更新
        if (mParams != null && params != null) {
            // token and timestamp from the previous map are kept and written back before posting;
            // on the first call they are empty strings.
            token = mParams.get("token");
            timestamp = mParams.get("timestamp");

            mParams.remove("appKey");
            params.remove("appKey");

            mParams.remove("token");
            params.remove("token");

            mParams.remove("timestamp");
            params.remove("timestamp");
            // Each key in the new map is compared with the same key in the old one; an empty key
            // in either map forces a refetch, and null values count as empty strings.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                value = value == null ? "" : value;
                if (TextUtils.isEmpty(key)) {
                    isShareParamsUpdate = true;
                    break;
                }
                for (Map.Entry<String, String> mEntry : mParams.entrySet()) {
                    String mKey = mEntry.getKey();
                    String mValue = mEntry.getValue();
                    mValue = mValue == null ? "" : mValue;
                    if (TextUtils.isEmpty(mKey)) {
                        isShareParamsUpdate = true;
                        break;
                    }
                    if (key.equals(mKey)) {
                        if (!value.equals(mValue)) {
                            isShareParamsUpdate = true;
                            break;
                        }
                    }
                }
            }
            // Keys present in only one map are caught by this size check, since the loop compares
            // only keys found in both.
            if (mParams.size() != params.size()) {
                isShareParamsUpdate = true;
            }
        } else {
            isShareParamsUpdate = true;
        }
        // The caller's map becomes the reference for the next call, and this same map is the one
        // the request posts.
        mParams = params;

        if (shareBean != null && !isShareParamsUpdate) {
            callBack.onResponse(shareBean);
        } else {
            mParams.put("token", token);
            mParams.put("timestamp", timestamp);
            final String url = isEndpont ? ApiEndpoints.shareLogContentUrl
                    : ApiUrls.baseUrl + ApiUrls.addShare;
            HttpUtil.post(url, params, callBack);
        }
    }

    /**
     * 设置PopupWindow是否显示举报功能
     */
    public void setReportShow(boolean show) {
        // The field is typed as PopupWindow, so the cast is guarded; with no popup this does
        // nothing.
        if (sharePopuWindown != null && sharePopuWindown instanceof SharePopWindow) {
            ((SharePopWindow) sharePopuWindown).setShowReport(show);
        }
    }

    public void setCardArticleId(int aId) {
        mArticleId = aId;
    }

    /**
     * 微信分享回掉信息
     */
    public static class SaveShareWXInfo {
        /**
         * Static, so one pair of values is shared by all instances; shareNow overwrites it and
         * clear empties it.
         */
        public static String shareType, shareId;

        public static void clear() {
            shareType = "";
            shareId = "";

        }
    }

    /**
     * 分享回调监听器
     */
    public class BaseUiListener implements IUiListener {

        @Override
        public void onCancel() {
            // A cancel in the SDK counts as a cancel click for analytics, just like the cancel
            // button.
            clickAgent(analyticsMainType);
            ToastUtils.showToast(mActivity, "分享取消!");
        }

        /**
         * Success is reported with the current bean's share id, and with the value from
         * shareUtil.getImageLocalPath as the platform code, which shareNow set just before
         * sharing.
         */
        @Override
        public void onComplete(Object response) {
            // 分享成功

            ShareModel.setSuccess(mActivity, shareBean.getShareId(),
                    shareUtil.getImageLocalPath());
        }

        @Override
        public void onError(UiError e) {
            // The SDK's error message is shown as it is.
            ToastUtils.showToast(mActivity, e.errorMessage);
        }

    }

    public void setChiefData(ChiefData chiefData) {
        // A null ChiefData is ignored; otherwise the popup is rebuilt for its flag, and its
        // article id replaces mArticleId.
        if (chiefData != null) {
            resetsharePopuWindown(chiefData.isChiefCommentaries());
            mArticleId = chiefData.getArticleId();
        }
    }


    /**
     * Skipped unless both the analytics event type and the main type are set; the same map goes to
     * MobclickAgent and CourseEventReporter, with id added only when set.
     */
    protected void setAnalytics(String share_type) {
        if (TextUtils.isEmpty(analyticsEventType) || TextUtils.isEmpty(analyticsMainType)) {
            return;
        }

        HashMap<String, String> data = new HashMap<>();
        data.put("type", analyticsMainType);
        data.put("share_type", share_type);
        if (!StringUtil.isEmpty(analyticsEventId)) {
            data.put("id", analyticsEventId);
        }
        //友盟
        MobclickAgent.onEvent(mActivity, analyticsEventType, data);
        CourseEventReporter.onEvent(analyticsEventType, data);
    }
}
