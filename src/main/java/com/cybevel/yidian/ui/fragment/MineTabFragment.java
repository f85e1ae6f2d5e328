/*
 * Drives the "mine" tab: it shows the signed-in user's header and counts, or a logged-out layout,
 * and sends taps on its rows to the sign-in, member info, notes, collection, download, video,
 * update, settings, feedback and share screens. Profile data arrives through user-info model
 * callbacks started by reloadUserData on every resume and login, through an AsyncTask that reads a
 * cached User from AnalyticsPrefs, or from the application's current user, and each path ends in
 * updateUserViews. EventBus handlers react to login, logout, domain change, sign-in refresh, share
 * callbacks and finished downloads, and a local broadcast receiver toggles the red dot.
 * onViewCreated must bind views and create the models before any of these run, because they all
 * use the bindings and models it sets.
 */
package com.cybevel.yidian.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.BaseBindingFragment;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.CheckInData;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.data.ShareBitmapBean;
import com.cybevel.cloudinstitute.data.SignInPictureData;
import com.cybevel.cloudinstitute.data.UpdateBean;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.data.UserInfo;
import com.cybevel.cloudinstitute.databinding.MyPageBaseBinding;
import com.cybevel.cloudinstitute.databinding.UserInfoTabBinding;
import com.cybevel.cloudinstitute.databinding.UserTabBinding;
import com.cybevel.cloudinstitute.event.AssociatedPhoneEvent;
import com.cybevel.cloudinstitute.event.ChangeDomainEvent;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.event.LogoutSuccessEvent;
import com.cybevel.cloudinstitute.model.SaveUserInfoModel;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.model.SignInModel;
import com.cybevel.cloudinstitute.model.UpdateModel;
import com.cybevel.cloudinstitute.model.UserInfoModel;
import com.cybevel.cloudinstitute.model.umengpush.RedDotManager;
import com.cybevel.cloudinstitute.ui.activity.AppSettingActivity;
import com.cybevel.cloudinstitute.ui.activity.ContactUsActivity;
import com.cybevel.cloudinstitute.ui.activity.MemberInfoActivity;
import com.cybevel.cloudinstitute.ui.activity.SharePrizeActivity;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.cloudinstitute.util.analysis.ExploreEventReporter;
import com.cybevel.cloudinstitute.util.analysis.FeedbackEventReporter;
import com.cybevel.cloudinstitute.util.analysis.NoticeEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.UpdatePopWindow;
import com.cybevel.cloudinstitute.view.flipview.FlipSignInDialog;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.SignInDateObject;
import com.cybevel.yidian.event.SignInRefreshFlipEvent;
import com.cybevel.yidian.event.TextEvent;
import com.cybevel.yidian.helper.DateUtils;
import com.cybevel.yidian.helper.ExploreTagHelper;
import com.cybevel.yidian.ui.activity.NoteActivity;
import com.cybevel.yidian.ui.activity.RecentReadActivity;
import com.cybevel.yidian.ui.activity.SystemMessageActivity;
import com.cybevel.yidian.ui.activity.YDXXCollectNewActivity;
import com.cybevel.yidian.view.dialog.ShareDialog;
import com.cybevel.yidiannew.data.NewYDUser;
import com.cybevel.yidiannew.event.DownloadFinishEvent;
import com.cybevel.yidiannew.event.InstallApkAfterPermissionEvent;
import com.cybevel.yidiannew.ui.activity.AttentionAndFollowPage;
import com.cybevel.yidiannew.ui.activity.DownloadManagerActivity;
import com.cybevel.yidiannew.ui.activity.FeedBackYidianActivity;
import com.cybevel.yidiannew.ui.activity.VideoPageActivity;
import com.cybevel.yidiannew.utils.download.DownloadHelper;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * The models created in initModels report back into this fragment directly through the four
 * listener interfaces it implements, and their results are written to the two sub-bindings set in
 * bindViews.
 */
public class MineTabFragment extends BaseBindingFragment<UserTabBinding> implements UpdateModel.OnUpdateListener
                                                                    , SignInModel.NotLoginSignInListener, UserInfoModel.GetUserInfoListener, UserInfoModel.GetNewYDUserInfoListener {

    /**
     * At most one cache-reading task is kept: cancelUserLoad cancels and clears it before
     * loadCachedUser starts a new one.
     */
    private AsyncTask<String, Void, User> loadUserTask;
    /**
     * updateUserViews reads the name, avatar, intro and counts from this field, so a logged-in
     * user sees no profile details until a server result has been stored here.
     */
    private UserInfo userInfo; // 服务器返回的原始对象
    /**
     * Written by reloadCachedUser from the application's current user and by LoadCachedUserTask
     * from AnalyticsPrefs; each write is followed by updateUserViews.
     */
    private User cachedUser; // 可能是内存缓存, 也可能是磁盘缓存

    /**
     * Header part of the layout (avatar, name, login and unlogin layouts, attention and fans
     * counts), taken from binding.userInfoTab in bindViews; it is null until then.
     */
    private UserInfoTabBinding centerBinding;
    /**
     * List part of the layout (note, collect, read, video and download counts and the version
     * label), taken from binding.centreItem in bindViews.
     */
    private MyPageBaseBinding yidianBinding;
    /**
     * Set by update() from the version comparison; showUpdateDialog uses it to choose between the
     * update popup and a toast. It stays false if no update response arrives.
     */
    private boolean hasNewVersion = false;

    /**
     * Created in initModels and replaced by a new instance for each sign-in share in
     * onEventMainThread(TextEvent); onActivityResult forwards results to whichever instance is
     * current.
     */
    private ShareModel shareModel;
    private ShareBean shareBean;
    /**
     * Created on the first sign-in tap and reused after that; before then, notLoginGetPic,
     * SignInRefreshFlipEvent and clearSignInCache skip it.
     */
    private FlipSignInDialog signInDialog;
    private UpdateModel updateModel;
    /**
     * Latest server update info; the update popup is built from it when the update row is tapped.
     */
    private UpdateBean updateBean;
    /**
     * updateUserViews resets it to 0 and refills it from User, and showNewUserInfo overwrites it
     * from NewYDUser and writes it to tvCollectNum.
     */
    private int collectCount;
    private UserInfoModel userInfoModel;
    /**
     * Non-null exactly while it is registered with LocalBroadcastManager, so registering and
     * unregistering can each be called more than once without effect.
     */
    private RedDotReceiver redDotReceiver;

    /**
     * Opens the follow list for the current user id; onClick passes 1 for the fans row and 0 for
     * the attention row.
     */
    private void openAttentionPage(int type){
        int uid = BaseApplication.getInstance().getUserId();
        startActivity(AttentionAndFollowPage.newIntent(context, type, uid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ydxx_tab_center;
    }

    @Override
    protected boolean isPlainRoot() {
        return true;
    }

    @Override
    protected boolean isFrameWrapped() {
        return true;
    }

    /**
     * The result is stored and saved before anything is drawn. The views refresh only when the
     * response carries a User, so a response without one still replaces userInfo and the saved
     * cache but leaves the screen as it was.
     */
    protected void onUserInfoLoaded(UserInfo userInfo) {
        this.userInfo = userInfo;
        SaveUserInfoModel.saveUserInfo(userInfo); // 同时加入内存和硬盘缓存
        if (userInfo.getUser() != null){
            updateUserViews();
        }
    }


    //重新加载用户数据,每次可见的时候都加载一次
    protected void reloadUserData() {
        // Only logged-in users trigger the two server requests. Their results come back through
        // getUserInfoSuccess/Failure and getNewYDUserInfoSuccess/Failure. The red dot and download
        // count are local, so they refresh in both states.
        if (BaseApplication.getInstance().isLoggedIn()){
            userInfoModel.getUserInfo(1, this);
            userInfoModel.getUserInfoPlus(this);
        }

        refreshRedDot();
        //更新下载数量统计
        refreshDownloadCount();
    }

    //未登录情况下清空用户信息,包括相关内容和界面
    protected void clearUserViews() {
        // Counts are cleared to empty strings rather than "0", the same way zero counts are hidden
        // elsewhere. The avatar gets an empty URL, and only the unlogin layout is left visible.
        String centerHead = ""; // 默认头像
        String centerUsername = "";
        yidianBinding.tvRecordNum.setText("");
        yidianBinding.tvNoteNum.setText("");
        yidianBinding.tvCollectNum.setText("");
        yidianBinding.tvVideoNum.setText("");

        centerBinding.avatarView.setAvatarUrl(centerHead);
        centerBinding.nameText.setText(centerUsername);

        centerBinding.userInfoLayout.setVisibility(View.GONE);
        centerBinding.loggedInLayout.setVisibility(View.GONE);
        centerBinding.unloginLayout.setVisibility(View.VISIBLE);
    }

    //点击登陆
    private void handleUnloginClick() {
        // The sign-in screen opens only with a connection; offline, the user gets a toast and
        // nothing else.
        if (NetworkUtils.isConnected()) {
            LoginUtil.startSignInActivity(context);
            return;
        }
        ToastUtils.showToast(getActivity(), "网络不给力，请检查网络设置");
    }

    //进入个人信息页面
    private void openMemberInfo(){
        // The analytics event is reported before the member screen starts, so a tap is counted
        // even if the activity fails to open.
        String event = "bkt_mine_info_click";
        FeedbackEventReporter.report(event);

        Intent intent = new Intent(getActivity(), MemberInfoActivity.class);
        startActivity(intent);
    }


    /**检查更新*/
    private void checkForUpdate() {
        // The result arrives asynchronously in update(), which fills updateBean and hasNewVersion.
        updateModel.get(true, this);
    }

    @Override
    public void update(UpdateBean update, boolean needDelay) {
        // Runs only while the host activity is alive, so a response that arrives after the screen
        // closes changes nothing. It compares the installed versionCode with the server's:
        // installed 30 and server 31 sets hasNewVersion and a blue "可更新至V" label with the server's
        // version name; installed 31 and server 31 sets it false with the gray label.
        try {
            if (ActivityStateUtil.isActivityAlive(context)){
                updateBean = update;
                // The QQ-login flag is saved before getPackageInfo, so it is stored even when that
                // call throws.
                SharedPrefsHelper.putString2(context, "isShowQQLogin", update.getIsShowQQLogin());
                int oldVersionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;

                // The comparison is strict, so equal version codes count as up to date.
                if (oldVersionCode < update.getVersionCode()) { // 当前有更新
                    hasNewVersion = true;
                    yidianBinding.tvVersionCode.setText("可更新至V" + update.getVersionNum());
                    yidianBinding.tvVersionCode.setTextColor(ColorUtil.getColor(R.color.y_bg_main_blue));
                } else { // 当前没有更新
                    hasNewVersion = false;
                    yidianBinding.tvVersionCode.setText("已是最新版V3.0.3");
                    yidianBinding.tvVersionCode.setTextColor(ColorUtil.getColor(R.color.tab_main_text_gray));
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**刷新下载量统计*/
    private void refreshDownloadCount(){
        // The value from DownloadHelper.getTotalSize is shown as it is, except that zero shows
        // empty text; for example, 3 shows "3".
        long downloadCount = DownloadHelper.getTotalSize();
        if (downloadCount == 0){
            yidianBinding.tvDownloadNum.setText("");
        } else{
            yidianBinding.tvDownloadNum.setText(String.valueOf(downloadCount));
        }
    }


    /**显示更新对话框*/
    private void showUpdateDialog(){
        // Uses the flag from the last update() call; before any response it is false, so a tap
        // only shows the "已是最新版本" toast. The popup is centred on the list binding's root view.
        if (hasNewVersion) {
            UpdatePopWindow upDataPop = new UpdatePopWindow(context, updateBean);
            upDataPop.showAtLocation(binding.centreItem.getRoot(),
                    Gravity.CENTER, 0, 0);

        } else {
            ToastUtils.showToast(getActivity(), "已是最新版本");
        }
    }


    //打开分享有奖页面
    private void openShareReward() {
        String event = "bkt_mine_share_reward_click";
        FeedbackEventReporter.report(event);

        int uid = BaseApplication.getInstance().getUserId();
        // The invite URL is the base URL plus the invite path plus the uid query; for uid 42 it
        // ends in "?uid=42".
        String url = ApiUrls.baseUrl + ApiUrls.inviteShowCode + "?uid=" + String.valueOf(uid);

        SharePrizeActivity.start(context, "", "分享有奖", url);
    }


    //打开用户反馈界面
    private void openFeedback() {
        // Logged-out users get the unlogin toast and the sign-in screen instead, and no feedback
        // event is reported for them.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            ToastUtils.showToastByResId(getActivity(), R.string.unlogin);
            LoginUtil.startSignInActivity(getActivity());
            return;
        }
        String event = "bkt_mine_userfeedback_click";
        FeedbackEventReporter.report(event);

        Intent intent = new Intent(getActivity(), FeedBackYidianActivity.class);
        startActivity(intent);
    }


    //打开联系我们界面
    private void openContactUs(){
        String event = "bkt_mine_contactus_click";
        FeedbackEventReporter.report(event);

        // Unlike feedback and settings, contact-us opens without a login check.
        String url = ApiEndpoints.interestUsUrl;
        ContactUsActivity.start(context, "", "联系我们", url, true);
    }


    //打开APP设置界面
    private void openSettings(){
        // Same login gate as feedback: toast, sign-in screen, then return.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            ToastUtils.showToastByResId(getActivity(), R.string.unlogin);
            LoginUtil.startSignInActivity(getActivity());
            return;
        }

        Intent intent = new Intent(context, AppSettingActivity.class);
        startActivity(intent);
    }

    /**
     * Must run before reloadUserData and checkForUpdate, which use userInfoModel and updateModel;
     * onViewCreated calls it first, and onResume comes after onViewCreated in the fragment
     * lifecycle. shareBean is shared with the first ShareModel.
     */
    private void initModels(){
        userInfoModel = new UserInfoModel(getActivity());
        updateModel = new UpdateModel(getActivity());
        shareBean = new ShareBean();
        shareModel = new ShareModel(getActivity(), shareBean);
    }

    /**
     * Callback from onlyPunchRequest for users without a uid. It shows the picture with an empty
     * CheckInData because there is no personal sign-in record. handleSignInClick creates the
     * dialog before making that request, so the null check only matters if the callback arrives
     * some other way.
     */
    @Override
    public void notLoginGetPic(SignInPictureData picData) {
        if (signInDialog != null) {
            signInDialog.setPicData(picData);
            CheckInData data = new CheckInData();
            signInDialog.setSignInDayData(data);
            signInDialog.show();
        }
    }

    /**
     * 处理分享后返回界面的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the dialog's picture view and the current shareModel receive the result, so
        // whichever one started the share activity can handle its return.
        super.onActivityResult(requestCode, resultCode, data);
        if (signInDialog != null) {
            signInDialog.getPictureView().setShareActivityResult(requestCode, resultCode, data);
        }
        if (shareModel != null) {
            shareModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case first drops a tap that ClickUtil reports as a repeat within 500 ms for the id
        // passed, then dispatches. Ids without a case are ignored.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgSignIn:
                if (ClickUtil.isFastDoubleClick(R.id.imgSignIn, 500)){
                    return;
                }
                handleSignInClick();
                break;

            case R.id.relOnlyName:
                if (ClickUtil.isFastDoubleClick(R.id.relOnlyName, 500)){
                    return;
                }
                openMemberInfo();
                break;

            case R.id.rl_share_ydxx:
                if (ClickUtil.isFastDoubleClick(R.id.rl_share_ydxx, 500)) {
                    return;
                }
                openShareReward();
                break;

            case R.id.relNote:
                if (ClickUtil.isFastDoubleClick(R.id.relNote, 500)){
                    return;
                }
                openNotes();
                break;

            case R.id.relCollect:
                if (ClickUtil.isFastDoubleClick(R.id.relCollect, 500)){
                    return;
                }
                openCollect();
                break;

            case R.id.relDowlaod:
                if (ClickUtil.isFastDoubleClick(R.id.rl_share_ydxx, 500)) {
                    return;
                }
                openDownloads();
                break;

            case R.id.rl_recently_read:
                if (ClickUtil.isFastDoubleClick(R.id.rl_recently_read, 500)) {
                    return;
                }
                openRecentRead();
                break;

            case R.id.relVideo:
                if (ClickUtil.isFastDoubleClick(R.id.rl_share_ydxx, 500)) {
                    return;
                }
                // The event is reported before openVideoPage checks login, so it is counted for
                // logged-out users too.
                NoticeEventReporter.report("yidian_mine_video_click");
                openVideoPage();
                break;

            case R.id.rl_update:
                if (ClickUtil.isFastDoubleClick(R.id.rl_update, 500)){
                    return;
                }
                showUpdateDialog();
                break;

            case R.id.rl_setting:
                if (ClickUtil.isFastDoubleClick(R.id.rl_setting, 500)){
                    return;
                }
                openSettings();
                break;


            case R.id.rl_feedback:
                if (ClickUtil.isFastDoubleClick(R.id.rl_feedback, 500)){
                    return;
                }
                openFeedback();
                break;

            case R.id.rl_contact_us:
                if (ClickUtil.isFastDoubleClick(R.id.rl_contact_us, 500)){
                    return;
                }
                openContactUs();
                break;

            case R.id.rl_followNum:
            	if (ClickUtil.isFastDoubleClick(R.id.rl_share_ydxx, 500)) {
                    return;
                }
            	NoticeEventReporter.report("yidian_mine_numberoffans_click");
            	openAttentionPage(1);
            	break;
            	
            case R.id.rl_attentionNum:
            	if (ClickUtil.isFastDoubleClick(R.id.rl_share_ydxx, 500)) {
                    return;
                }
            	NoticeEventReporter.report("yidian_mine_numberoffollowers_click");
            	openAttentionPage(0);
            	break;
            	
            case R.id.rl_user_info:
            	if (ClickUtil.isFastDoubleClick(R.id.rl_user_info, 500)) {
                    return;
                }
            	openMemberInfo();
            	break;
            	
            case R.id.rl_unlogin:
            	if (ClickUtil.isFastDoubleClick(R.id.rl_unlogin, 500)) {
                    return;
                }
            	handleUnloginClick();
            	break;
            	
            case R.id.rl_center_msg:
            	if (ClickUtil.isFastDoubleClick(R.id.rl_center_msg, 500)) {
                    return;
                }
            	openSystemMessage();
            	break;

        }
    }

    private void openRecentRead(){
        // Logged-out users go straight to sign-in with no toast, unlike feedback and settings.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(context);
            return;
        }
        String event = "bkt_interestlearning_mine_presentview_click";
        FeedbackEventReporter.report(event);
	Intent intent = new Intent(context, RecentReadActivity.class);
        context.startActivity(intent);
    }

    /**打开视频作品*/
    private void openVideoPage(){
	// Same silent login gate as recent reads; the intent comes from
	// VideoPageActivity.getStartIntent.
	if (!BaseApplication.getInstance().isLoggedIn()){
            LoginUtil.startSignInActivity(context);
            return;
        }

	startActivity(VideoPageActivity.getStartIntent(context));
    }

    /**打开收藏*/
    private void openCollect(){
        // Logged-out users are sent to sign-in; otherwise a collection event is reported and the
        // collection screen opens.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(context);
            return;
        }
        String event = "bkt_interestlearning_mine_collect_click";
        FeedbackEventReporter.report(event);

        Intent intent = new Intent(context, YDXXCollectNewActivity.class);
        context.startActivity(intent);
    }

    private void openSystemMessage(){
    	// System messages open without a login check.
    	Intent intent = new Intent(context, SystemMessageActivity.class);
        context.startActivity(intent);
    }


    /**打开笔记*/
    private void openNotes(){
        // Logged-out users are sent to sign-in before any notes event is reported.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(context);
            return;
        }
        String event = "bkt_interestlearning_mine_notes_click";
        FeedbackEventReporter.report(event);

        Intent intent = new Intent(context, NoteActivity.class);
        context.startActivity(intent);
    }


    /**打开下载内容*/
    private void openDownloads(){
        // Downloads open without a login check; the event is reported first.
        NoticeEventReporter.report("yidian_my_download_click");
        DownloadManagerActivity.start(context);
    }

    /**处理点击签到事件*/
    private void handleSignInClick(){
        // Requires network. A logged-in user (uid > 0) sees the dialog straight from cache only if
        // the stored "checkDayDate" record is from today, has the same uid, and both the picture
        // and check-in entries are cached. For example, a record for uid 7 dated today with both
        // entries, and current uid 7, shows at once; a record from yesterday, another uid, or a
        // missing entry triggers signInSimple(true). Users without a uid get onlyPunchRequest,
        // answered in notLoginGetPic.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToast(getActivity(), "网络不给力，请检查网络设置");
            return;
        }

        ExploreEventReporter.report("bkt_interestlearning_mine_seedaysign_click");

        Date currentDate = TimeUtils.getNowDate();
        if (signInDialog == null) {
            signInDialog = new FlipSignInDialog(getActivity());
        }

        // "tabCenter" tags the share source; onEventMainThread(TextEvent) handles only that text.
        signInDialog.setSendShareFrom("tabCenter");
        int currentUid = BaseApplication.getInstance().getUserId();
        if (currentUid > 0) {
            Serializable serializable = AnalyticsPrefs.get(context).get("checkDayDate");
            SignInModel signInModel = null;
            if (serializable != null) {
                // The cast assumes the object stored under "checkDayDate" is a SignInDateObject;
                // any other type throws ClassCastException here.
                SignInDateObject object = (SignInDateObject) serializable;
                Date date = object.getDate();
                int record_uid = object.getUid();
                if (DateUtils.isSameDay(currentDate, date)) {
                    if (record_uid == currentUid) {
                        Serializable pic = AnalyticsPrefs.get(context).get("dayCheckPicData");
                        Serializable signInData = AnalyticsPrefs.get(context).get("checkInData");
                        if (pic != null && signInData != null) {
                            signInDialog.setSignInDayData((CheckInData) signInData);
                            signInDialog.setPicData((SignInPictureData) pic);
                            signInDialog.show();
                        } else {
                            signInModel = new SignInModel(getActivity());
                        }
                    } else {
                        signInModel = new SignInModel(getActivity());
                    }
                } else {
                    signInModel = new SignInModel(getActivity());
                }
            } else {
                signInModel = new SignInModel(getActivity());
            }
            // signInModel stays null only on the cache-hit path, so each tap either shows cached
            // data or sends one request, never both.
            if (signInModel != null) {
                signInModel.setShareFrom("tabCenter");
                signInModel.signInSimple(true);
            }
        } else {
            SignInModel signInModel = new SignInModel(getActivity());
            signInModel.setShareFrom("tabCenter");
            signInModel.onlyPunchRequest(this);
        }
    }

    public void onEventMainThread(ChangeDomainEvent event) {
        // The domain is shown with "(点击切换)" on a second line.
        centerBinding.domainText.setText(event.domain + "\n(点击切换)");
    }

    /**
     * 登陆成功事件
     */
    public void onEventMainThread(LoginSuccessEvent event) {
        // The wait dialog is hidden only in getUserInfoSuccess or getUserInfoFailure. A fresh
        // SignInModel also calls onlyGetDayData after login.
        showWaitDialog();
        reloadUserData();
        ExploreTagHelper.setCallback(null);
        SignInModel signInModel = new SignInModel(getActivity());
        signInModel.onlyGetDayData();
    }


    /**
     * 登出成功事件
     */
    public void onEventMainThread(LogoutSuccessEvent event) {
        // Order matters. updateUserViews, with isLoggedIn now false, switches to the logged-out
        // layouts. clearUserViews then blanks the avatar, name and counts. clearSignInCache drops
        // the cached sign-in entries so the next account cannot get a cache hit from them.
        if (event != null){
            updateUserViews(); // 重置登录状态
            clearUserViews();
            clearSignInCache();
            ExploreTagHelper.enabled = false;
        }
    }

    public void onEventMainThread(SignInRefreshFlipEvent event) {
        // The dialog's data is updated even when the activity is gone, but it is shown only while
        // the activity is alive, not already showing, and the event reports flipped.
        if (signInDialog != null) {
            signInDialog.setPicData(event.getPicData());
            signInDialog.setSignInDayData(event.getCheckInData());
            if (!ActivityStateUtil.isActivityAlive(getActivity())) return;
            if (!signInDialog.isShowing() && event.getFlipped()) {
                signInDialog.show();
            }
        }
    }

    public void onEventMainThread(AssociatedPhoneEvent event){
        //重置用户显示信息
        reloadUserData();
    }

    public void onEventMainThread(final TextEvent event) {

        //接受签到分享回调
        if ("tabCenter".equals(event.getText())) {
            // If no picture data is cached, keyId stays 0 and the image URL stays empty, so Glide
            // goes to onLoadFailed and the share card uses the default image.
            int keyId = 0;
            String imgUrl = "";
            SignInPictureData bean = (SignInPictureData) AnalyticsPrefs.get(context).get("dayCheckPicData");
            if (bean != null) {
                keyId = bean.getData().getId();
                imgUrl = bean.getData().getShareImgs();
            }
            HttpParamsMap httpParamsMap = new HttpParamsMap();
            httpParamsMap.put("keyId", String.valueOf(keyId));
            httpParamsMap.put("type", "26");

            // The share card is inflated with no parent; the Glide callback passes it to
            // bitmapBean in both outcomes, so the bitmap is produced whether or not the image
            // loads.
            final View shareView = LayoutInflater.from(context).inflate(R.layout.view_signin_share, null);
            final ImageView imgTop = (ImageView) shareView.findViewById(R.id.imgTop);
            final ImageView imgBottom = (ImageView) shareView.findViewById(R.id.imgBottom);
            final ShareBitmapBean bitmapBean = new ShareBitmapBean();


            RequestOptions options = new RequestOptions();
            options.encodeFormat(Bitmap.CompressFormat.JPEG);
            options.encodeQuality(100);
            // Glide is given the application context, so the load follows the application
            // lifecycle rather than this fragment's; images are encoded as JPEG at quality 100.
            Glide.with(BaseApplication.getContext()).asBitmap().apply(options).load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap p1, @Nullable Transition<? super Bitmap> p2) {
                            imgTop.setImageBitmap(p1);
                            bitmapBean.setBitmapThread(shareView);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            imgTop.setImageResource(R.drawable.pic_default_singin);
                            bitmapBean.setBitmapThread(shareView);
                        }
                    });

            bitmapBean.setCode(1);

            final ShareDialog dialog = new ShareDialog(context);
            // The cast requires the host context to be an Activity. A new ShareModel replaces the
            // field so onActivityResult reaches the one that owns this dialog.
            shareModel = new ShareModel((Activity) context, dialog, bitmapBean);
            shareModel.setIsWeiBoOnlyPic(true);
            shareModel.setDismiss(false);
            dialog.setClickListener(shareModel);
            // An error response does nothing, so a failed request shows no dialog.
            shareModel.requestShareData(httpParamsMap, new HttpUtil.ResponseCallback<ShareBean>() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }

                @Override
                public void onResponse(ShareBean response) {
                    handleShareBean(response);
                }

                private void handleShareBean(ShareBean shareBean) {
                    int code = shareBean.getCode();

                    // Only response code 1 goes on. The share id is stored only when it is not
                    // empty, and the dialog opens only if the activity is still alive.
                    if (1 == code) {

                        String shareId = shareBean.getShareId();
                        if (!StringUtil.isEmpty(shareId))
                            bitmapBean.setShareId(shareId);//获得分享Id
                        if (!ActivityStateUtil.isActivityAlive(context))
                            return;
                        dialog.show();
                    }
                }
            });

        }
    }

    public void onEventMainThread(DownloadFinishEvent event) {
        //更新下载数量统计
        refreshDownloadCount();
    }

    public void onEventMainThread(InstallApkAfterPermissionEvent event) {
        // Resumes the APK download on the popup held by updateModel after the install permission
        // is granted; it does nothing if the model or its popup is missing.
        if (updateModel == null) {
            return;
        }
        UpdatePopWindow updatePopWindow = updateModel.getUpdatePopWindow();
        if (updatePopWindow == null) {
            return;
        }
        updatePopWindow.downloadAPK();
    }


    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // Hides the wait dialog shown at login before applying the result.
        hideWaitDialog();
        onUserInfoLoaded(userInfo);
    }

    @Override
    public void getUserInfoFailure() {
        // Failure only hides the dialog; the screen keeps whatever it showed before.
        hideWaitDialog();
    }

    @Override
    public void getNewYDUserInfoSuccess(NewYDUser newYDUser) {
        // Fills the collection, video, attention and fans counts from the second user request.
        showNewUserInfo(newYDUser);

    }

    //新用户信息接口
    @Override
    public void getNewYDUserInfoFailure() {

    }

    private void showNewUserInfo(NewYDUser newYDUser){
        // Zero collections or videos show as empty text, while attention and fans always show a
        // number; fans 0 shows "0", videos 0 shows "".
        int attentionCount = newYDUser.getAttentionCount();
        int userCollectCount = newYDUser.getCollectCount();
        int fansCount = newYDUser.getFansCount();
        int videoCount = newYDUser.getVideoCount();
        collectCount = userCollectCount;

        yidianBinding.tvCollectNum.setText(collectCount == 0 ? "" : String.valueOf(collectCount));
        yidianBinding.tvVideoNum.setText(videoCount == 0 ? "" : String.valueOf(videoCount));
        centerBinding.attentionText.setText(String.valueOf(attentionCount));
        centerBinding.fansText.setText(String.valueOf(fansCount));
    }

    /**刷新小红点*/
    private void refreshRedDot(){
        // Posted with zero delay to the application handler, so it runs on a later pass of that
        // handler's queue rather than inline. It reads the "count" state from RedDotManager and
        // hides the dot with INVISIBLE, which keeps its space.
        BaseApplication.getInstance().handler.postDelayed(() -> {
            boolean showRedDot = false;
            RedDotManager redDotManager = RedDotManager.getRedDotManager();
            showRedDot = redDotManager.getState("count");
            binding.textViewFirst.setVisibility(showRedDot ? View.VISIBLE : View.INVISIBLE);
        }, 0L);
    }


    @Override
    public void onResume() {
        // Reloads on every resume, so counts and the profile refresh each time the tab comes back,
        // then marks the analytics page start.
        super.onResume();
        reloadUserData();
        MobclickAgent.onPageStart("我的");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // EventBus is registered first, then the bindings and models are set up, because the later
        // steps use them. refreshUserInfo(true) is forced, so it always takes the current-user
        // path. Offline, the header shows the unlogin layout with "未登录" whatever the login state.
        // The red dot receiver is registered last.
        registerEventBus();
        bindViews();
        initModels();

        if (NetworkUtils.isConnected()) {
            refreshUserInfo(true);
            checkForUpdate();
        } else {
            centerBinding.unloginLayout.setVisibility(View.VISIBLE);
            centerBinding.loginStatusText.setText("未登录");
            centerBinding.loginHint.setVisibility(View.GONE);
            centerBinding.userInfoLayout.setVisibility(View.GONE);
        }

        registerRedDotReceiver();
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy.
        unregisterRedDotReceiver();

        super.onDestroy();
    }

    private void registerEventBus() {
        // greenrobot EventBus throws if the same subscriber registers twice, so this check allows
        // the method to be called again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void registerRedDotReceiver() {
        // Registers once for both red dot actions through the application-wide
        // LocalBroadcastManager.
        if (redDotReceiver == null) {
            redDotReceiver = new RedDotReceiver();
            IntentFilter filter = new IntentFilter("action_red_dot_state_changed");
            filter.addAction("action_red_dot_state_cleared");
            LocalBroadcastManager.getInstance(BaseApplication.getContext()).registerReceiver(redDotReceiver, filter);
        }
    }

    private void unregisterRedDotReceiver() {
        if (redDotReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getContext()).unregisterReceiver(redDotReceiver);
            redDotReceiver = null;
        }
    }

    /**
     * "changed" shows the dot and "cleared" hides it; other actions are ignored. Unlike
     * refreshRedDot, it does not consult RedDotManager.
     */
    private final class RedDotReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            TextView textViewFirst = binding.textViewFirst;
            final String action = intent.getAction();
            if ("action_red_dot_state_changed".equals(action)) {
                textViewFirst.setVisibility(View.VISIBLE);
            } else if ("action_red_dot_state_cleared".equals(action)) {
                textViewFirst.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 初始化View
     */
    private void bindViews(){
        // The two sub-bindings must be assigned before any other method touches centerBinding or
        // yidianBinding; onViewCreated calls this before initModels and the first refresh.
        centerBinding = binding.userInfoTab;
        yidianBinding = binding.centreItem;

        centerBinding.avatarView.setClickable(false);
        refreshDownloadCount();

        bindClickListeners();
    }

    private void bindClickListeners() {
        // Every listener routes to onClick, which dispatches by view id.
        centerBinding.loginHint.setOnClickListener(this);
        centerBinding.avatarView.setOnClickListener(this);
        centerBinding.userInfoLayout.setOnClickListener(this);
        centerBinding.unloginLayout.setOnClickListener(this);
        centerBinding.attentionLayout.setOnClickListener(this);
        centerBinding.followLayout.setOnClickListener(this);

        yidianBinding.relCollect.setOnClickListener(this);
        yidianBinding.relNote.setOnClickListener(this);
        yidianBinding.relContactUs.setOnClickListener(this);
        yidianBinding.relFeedback.setOnClickListener(this);
        yidianBinding.relRecentlyRead.setOnClickListener(this);
        yidianBinding.relSetting.setOnClickListener(this);
        yidianBinding.relShareYdxx.setOnClickListener(this);
        yidianBinding.relUpdate.setOnClickListener(this);
        yidianBinding.relDownload.setOnClickListener(this);
        yidianBinding.relVideo.setOnClickListener(this);

        binding.relativeLayout.setOnClickListener(this);
        binding.imageViewFirst.setOnClickListener(this);
        // The two top image views get listeners but are then hidden, so they take no taps until
        // something makes them visible.
        binding.imageViewFirst.setVisibility(View.GONE);
        binding.imageViewSecond.setOnClickListener(this);
        binding.imageViewSecond.setVisibility(View.GONE);
    }

    /**
     * 更新用户信息
     */
    private void updateUserViews() {
        // Async callbacks can arrive after the fragment is detached; returning here avoids
        // touching views then.
        if(!isAdded()){
            return;
        }

        boolean loggedIn = BaseApplication.getInstance().isLoggedIn();
        refreshDownloadCount();

        if (loggedIn) { // 已登录状态
            // The count is reset before the user is read, so a logged-in state without a User
            // leaves it at 0.
            collectCount = 0;
            // With no server result yet, the logged-in branch leaves the header unchanged.
            if (userInfo == null) {
            } else {
                User user = userInfo.getUser();
                if (user != null){
                    String avatar = user.getAvatar();
                    String name = user.getNick_name();
                    String college = user.getCollege_name();
                    String major = user.getMajor_name();
                    String intro = user.getIntroduce();
                    collectCount = user.getCollectNum();
                    int noteNum = user.getNoteNum();
                    int readNum = user.getReadNum();

                    centerBinding.userInfoLayout.setVisibility(View.VISIBLE);
                    centerBinding.loginHint.setVisibility(View.GONE);
                    centerBinding.unloginLayout.setVisibility(View.GONE);
                    centerBinding.loggedInLayout.setVisibility(View.VISIBLE);

                    // An empty name or avatar keeps the previous text or image instead of clearing
                    // it.
                    if (!StringUtil.isEmpty(name)) {
                        centerBinding.nameText.setText(name);
                    }
                    if (!StringUtil.isEmpty(avatar)) {
                        // Paths that StringUtil.isRelativeApiPath accepts are prefixed with
                        // ApiUrls.baseUrl before loading.
                        if (StringUtil.isRelativeApiPath(avatar)) {
                            avatar = ApiUrls.baseUrl + avatar;
                        }
                        centerBinding.avatarView.setAvatarUrl(avatar);
                    }

                    // An empty intro hides its view entirely rather than showing blank text.
                    if (!StringUtil.isEmpty(intro)) {
                        centerBinding.introText.setVisibility(View.VISIBLE);
                        centerBinding.introText.setText(intro);
                    }else{
                        centerBinding.introText.setVisibility(View.GONE);
                    }

                    //笔记数量若为0，则不显示
                    yidianBinding.tvNoteNum.setText(noteNum == 0 ? "" : String.valueOf(noteNum));
                    //阅读数量若为0，则不显示
                    yidianBinding.tvRecordNum.setText(readNum == 0 ? "" : String.valueOf(readNum));
                }
            }
        } else { // 未登录状态
            // Logged out: only the unlogin layout stays visible; the counts are left for
            // clearUserViews.
            centerBinding.userInfoLayout.setVisibility(View.GONE);
            centerBinding.unloginLayout.setVisibility(View.VISIBLE);
            centerBinding.loginHint.setVisibility(View.GONE);
            centerBinding.loggedInLayout.setVisibility(View.GONE);
        }
    }

    /**执行刷新个人信息操作*/
    private void refreshUserInfo(boolean forceFetch) {
        // 未登录则直接返回
        if (!BaseApplication.getInstance().isLoggedIn()){
            return;
        }

        String cacheKey = buildCacheKey();
        // 强制刷新或有网络且无缓存时, 重新加载内存中的用户
        if (needsRefresh(forceFetch, cacheKey)) {
            reloadCachedUser();

        } else {
            loadCachedUser(cacheKey); // 异步加载缓存
        }
    }

    /**重新加载用户信息*/
    private void reloadCachedUser() {
        cachedUser = BaseApplication.getInstance().getCurrentUser();
        updateUserViews();
    }

    /**构造键缓存*/
    private String buildCacheKey() {
        // The key joins the prefix with the user id; uid 42 gives "my_information42", so each
        // account has its own entry.
        return "my_information" + BaseApplication.getInstance().getUserId();
    }

    /**判断用户数据是否需要刷新*/
    private boolean needsRefresh(boolean forceFetch, String cacheKey) {
        // True when forced, or when the network is up and no cache entry exists. Example:
        // forceFetch false with the network off gives false, so the cached copy is read even if it
        // is missing.
        return forceFetch || (NetworkUtil.isNetworkAvailable() && AnalyticsPrefs.get(getActivity()).get(cacheKey) == null);
    }

    private void loadCachedUser(String cacheKey) {
        cancelUserLoad(); // 只保留一个加载线程
        loadUserTask = (AsyncTask<String, Void, User>) new LoadCachedUserTask(context)
                .execute(cacheKey);
    }

    private void cancelUserLoad() {
        if (loadUserTask != null) {
            loadUserTask.cancel(true);
            loadUserTask = null;
        }
    }

    /**
     * doInBackground reads AnalyticsPrefs off the main thread. onPostExecute then runs on the main
     * thread, where writing cachedUser and updating views is allowed. A cancelled task gets
     * onCancelled instead of onPostExecute, so a replaced task never writes.
     */
    private class LoadCachedUserTask extends AsyncTask<String, Void, User> {

        private final WeakReference<Context> contextRef;

        private LoadCachedUserTask(Context context) {
            // Only the context is held weakly; contextRef.get() can return null once that context
            // has been collected.
            contextRef = new WeakReference<>(context);
        }

        @Override
        protected User doInBackground(String... params) {
            return loadUserInBackground(params);
        }

        protected User loadUserInBackground(String[] params) {
            Context context = contextRef.get();
            String cacheKey = params[0];
            Serializable cache = AnalyticsPrefs.get(context).get(cacheKey);
            if (cache == null) return null;
            // The cast assumes the entry under this key is a User.
            return (User) cache;
        }

        @Override
        protected void onPostExecute(User user) {
            onUserLoaded(user);
        }

        protected void onUserLoaded(User user) {
            super.onPostExecute(user);
            // A null result, meaning no cache entry, leaves the screen untouched.
            if (user != null) {
                cachedUser = user;
                updateUserViews();
            }
        }

    }

    /**处理签到缓存清除*/
    private void clearSignInCache(){
        // Removes both entries that handleSignInClick needs for a cache hit, so the next sign-in
        // tap goes to the network. The dialog is reset to an empty CheckInData.
        AnalyticsPrefs.get(context).remove("checkInData");
        AnalyticsPrefs.get(context).remove("dayCheckPicData");
        if (signInDialog != null){
            CheckInData signInDayData = new CheckInData();
            signInDialog.setSignInDayData(signInDayData);
        }
    }
}
