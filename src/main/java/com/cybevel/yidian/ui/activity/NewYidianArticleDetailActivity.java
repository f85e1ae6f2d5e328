/*
 * Shows one article in the inherited web view, with a title bar that fades in as the reader
 * scrolls down and a bottom bar for collecting, writing a note and sharing. onCreate reads the
 * extras, inflates both bars and attaches the scroll listener, builds the share model, and then
 * wires the click handlers in that order, because the handlers use detailBinding and shareModel.
 * Callbacks overridden from the base web view activity fill contentRatio, tutorId and isCollected.
 * EventBus events reload the page, open the report dialog or sync the collect icon. While the user
 * reads, scroll fractions are recorded, and onDestroy reports the furthest one, scaled by
 * contentRatio, as a reading percentage.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.data.TimelineDataBean;
import com.cybevel.cloudinstitute.databinding.NoteActionsBinding;
import com.cybevel.cloudinstitute.databinding.UserAvatarBaseBinding2;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.permission.EasyPermissions;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.AnalyticsHelper;
import com.cybevel.cloudinstitute.util.analysis.CourseEventReporter;
import com.cybevel.cloudinstitute.util.analysis.LaunchEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.cloudinstitute.view.webview.VideoEnabledWebView;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.api2.NoteHttpClient;
import com.cybevel.yidian.data.DeliverUpdateNote;
import com.cybevel.yidian.data.NoteDetailBean;
import com.cybevel.yidian.event.CountEvent;
import com.cybevel.yidian.event.CollectionEvent;
import com.cybevel.yidian.event.ShowReportEvent;
import com.cybevel.yidian.service.FloatWindowService;
import com.cybevel.yidian.view.MyShadowLayout;
import com.cybevel.yidian.view.dialog.ReportDialog;
import com.cybevel.yidiannew.event.ArticleCollectStatusEvent;
import com.yhao.floatwindow.FloatWindow;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewYidianArticleDetailActivity extends CommonWebViewActivity implements NoteHttpClient.NoteDetailCallback {
    private MyShadowLayout titleBottomLayout;
    private UserAvatarBaseBinding2 titleBarBinding;
    private ShareModel shareModel;
    private int articleId;
    private ShareBean articleShareBean;
    /**
     * Alpha of the custom title content. Each scroll event larger than 10 pixels moves it by 0.1.
     */
    private float scrollAlpha;
    private TimelineDataBean.ShareInfoBean shareInfo;
    /**
     * Rounded fractions of the page that have been scrolled into view, recorded only up to
     * contentRatio + 0.01. onDestroy reads them and then clears the list.
     */
    private List<Float> scrollPositions = new ArrayList<>();
    /**
     * realHeight divided by height, as reported to getArticleHeight and rounded to three decimals.
     * It stays 0 until that callback succeeds, so until then only fractions up to 0.01 are
     * recorded.
     */
    private float contentRatio;
    private int articleHeight;
    private ReportDialog popupDialog;
    /**
     * Set from the author JSON and never cleared. While it is empty, clicks on the name and avatar
     * do nothing.
     */
    private String tutorId;
    /**
     * Drives the collect icon in handleBack, and decides whether the next collect click adds or
     * removes the article.
     */
    private boolean isCollected;
    private NoteActionsBinding detailBinding;

    /**
     * Must run after openSelectAddress and before initShareModel. articleShareBean is still null
     * here, and the real bean is swapped in later by resetShareBean.
     */
    private void setupWebView() {
        // The bean passed here is still null. requestShareData supplies the real one through
        // resetShareBean before anything is shown.
        shareModel = new ShareModel(this,articleShareBean, true);
        shareModel.setReportShow(false);
    }

    private void openSelectAddress() {
        titleBarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.titlebar_article, null, false);
        getTitleBar().setTitle(titleBarBinding.getRoot());
        // articleId is -1 when the extra is absent, and it is then sent as-is in every request and
        // analytics call.
        articleId = getIntent().getIntExtra("articleId", -1);
        // shareInfo may be null. It is read only in onActivityResult, where null is checked.
        shareInfo = (TimelineDataBean.ShareInfoBean) getIntent().getSerializableExtra("infobean");
        // The action bar lives in a ViewStub, so it has to be inflated before
        // binding.stubBottom.getBinding() can return its binding. detailBinding stays unusable
        // until then.
        ViewStub remindMention = binding.stubBottom.getViewStub();
        remindMention.inflate();
        detailBinding = (NoteActionsBinding) binding.stubBottom.getBinding();
        titleBottomLayout = findViewById(R.id.shadowTitleBottom);


        getTitleBar().setVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE);


        // The title content starts fully transparent and the shadow starts hidden, so the bar only
        // appears once the user scrolls.
        View root = titleBarBinding.getRoot();
        root.setAlpha(0);
        titleBottomLayout.setVisibility(View.INVISIBLE);
        binding.webView.setOnScrollChangeListener((VideoEnabledWebView.OnScrollChangeListener) (scrollView, l, t, oldl, oldt) -> {
            // Scrolling up by more than 10 pixels while the offset is under 500 fades the title by
            // 0.1 per event. Scrolling down by more than 10 pixels raises it by 0.1. For example,
            // five downward events starting from 0 give 0.5.
            if (oldt > t && oldt - t > 10 && binding.webView.computeVerticalScrollOffset() < 500) {
                scrollAlpha -= 0.1;
                if (scrollAlpha <= 0) {
                    scrollAlpha = 0;
                    titleBottomLayout.setVisibility(View.INVISIBLE);

                } else {
                    titleBottomLayout.setVisibility(View.VISIBLE);

                }
                root.setAlpha(scrollAlpha);
            } else if (oldt < t && t - oldt > 10) {

                if (scrollAlpha >= 1) {
                    scrollAlpha = 1;
                }
                titleBottomLayout.setVisibility(View.VISIBLE);

                scrollAlpha += 0.1;
                root.setAlpha(scrollAlpha);
            }
            // At the very top, where the view can no longer scroll up, the title is forced
            // transparent whatever scrollAlpha holds.
            if (!binding.webView.canScrollVertically(-1)) {
                root.setAlpha(0);
            }
            // The bottom edge of the visible area divided by the full scroll range gives the
            // fraction reached. For example, offset 800 plus extent 1200 over range 4000 gives
            // 0.5.
            float offset = binding.webView.computeVerticalScrollOffset() + binding.webView.computeVerticalScrollExtent();
            float position = (float) offset / (float) binding.webView.computeVerticalScrollRange();
            //三位小数
            float percent = roundToThreeDecimals(position);
            // Fractions beyond the article part of the page, with 0.01 of tolerance, are not
            // recorded. This keeps the reading percentage tied to the article body.
            if (percent <= contentRatio + 0.01) {
                scrollPositions.add(percent);
            }
        });
    }


    private void openNoteEditor() {
        // Signed in here means a positive user id. Otherwise the sign-in screen opens instead of
        // the editor.
        if (BaseApplication.getInstance().getUserId() > 0) {
            startActivity(EditNotesActivity.buildContentIntent(activity, articleId));

        } else {
            LoginUtil.startSignInActivity(this);
        }
    }

    // eventBus
    private void registerEventBus() {
        // The isRegistered checks make registering and unregistering safe to call more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // private method
    private void shareArticle() {
        requestShareData();
    }

    /**
     * Requests share data of type 28 for this article. Only a response with code 1 opens the share
     * popup, and network errors are ignored without any message.
     */
    private void requestShareData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "28");
        params.put("keyId", String.valueOf(articleId));
        shareModel.analytics("28", "youliao_share_share_channel_click", String.valueOf(articleId));
        shareModel.requestShareData(true, params, new HttpUtil.ResponseCallback<ShareBean>() {
            @Override
            public void onResponse(ShareBean response) {
                handleShareBean(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }

            private void handleShareBean(ShareBean response) {
                if (response.getCode() == 1) {
                    articleShareBean = response;
                    // The share id is cleared before the bean replaces the null placeholder. The
                    // popup is then rebuilt with report hidden and shown anchored to the title
                    // bar.
                    articleShareBean.setShareId(null);
                    shareModel.resetShareBean(articleShareBean);
                    shareModel.resetsharePopuWindown(false);
                    shareModel.setReportShow(false);
                    shareModel.show(getTitleBar());
                }
            }
        });
    }

    private void reloadWebView() {
        // The reload is posted to the UI thread, so the call works from any thread.
        runOnUiThread(() -> binding.webView.reload());
    }

    /**
     * Puts the article id and a url extra, built as contentDetailUrl with an id query, into the
     * intent that starts this activity.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, NewYidianArticleDetailActivity.class);
        intent.putExtra("articleId", id);
        Bundle bundle = new Bundle();
        bundle.putString("url", ApiEndpoints.contentDetailUrl + "?id=" + id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private float roundToThreeDecimals(float oldPercent) {
        // Zero is returned unchanged. The float goes through String.valueOf so BigDecimal rounds
        // the printed decimal HALF_UP, for example 0.4567f becomes 0.457. NaN or infinity makes
        // BigDecimal throw, and the input is then returned unchanged.
        if (oldPercent == 0) return oldPercent;
        try {
            BigDecimal decimal = new BigDecimal(String.valueOf(oldPercent));
            decimal = decimal.setScale(3, BigDecimal.ROUND_HALF_UP);
            return decimal.floatValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oldPercent;

    }

    /**
     * b true adds the article to the collection and b false removes it, using collect type 4.
     * Signed-out users are sent to sign in and no request is made.
     */
    private void setShareVisible(boolean b) {
        int userId = BaseApplication.getInstance().getUserId();
        boolean isLoginStatus = BaseApplication.getInstance().isLoggedIn();
        if (!isLoginStatus) {
            LoginUtil.startSignInActivity(activity);
            return;
        }
        showWaitDialog("");
        HashMap<String, String> params = new HashMap<>();
        params.put("targetId", String.valueOf(articleId));
        params.put("userId", String.valueOf(userId));
        params.put("type", "4");
        HttpUtil.post(b ? ApiEndpoints.addCollectUrl : ApiEndpoints.delCollectUrl, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg response) {
                handleCodeMsg(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(activity, b ? "收藏失败，请检查网络" : "取消收藏失败，请检查网络");
            }

            @Override
            public void onAfter() {
                super.onAfter();
                hideWaitDialog();
            }

            public void handleCodeMsg(BaseCodeMsg response) {
                // Codes 1 and 60005 both count as success. A null response or any other code shows
                // the same failure toast as a network error.
                if (response == null || response.getCode() != 1 && response.getCode() != 60005) {
                    onErrorResponse(null);
                    return;
                }
                ToastUtils.showToast(activity, b ? "收藏成功" : "取消收藏成功");
                isCollected = b;
                // The event carries articleId only for a removal. It carries 0 for an addition.
                EventBus.getDefault().post(new CollectionEvent(1, b ? 0 : articleId));
                handleBack();
            }
        });
    }

    /**
     * Wires the title bar and bottom bar clicks. Each bottom action ignores repeat clicks within
     * 500 ms and requires a signed-in user before doing anything.
     */
    private void initShareModel() {
        titleBarBinding.nameText.setOnClickListener(v -> {
            if (!StringUtil.isEmpty(tutorId)) {
                Intent intent = new Intent(activity, TutorDetailActivity.class);
                intent.putExtra("tutorId", Integer.valueOf(tutorId));
                activity.startActivity(intent);
            }
        });
        titleBarBinding.avatarImage.setOnClickListener(v -> {
            if (!StringUtil.isEmpty(tutorId)) {
                Intent intent = new Intent(activity, TutorDetailActivity.class);
                intent.putExtra("tutorId", Integer.valueOf(tutorId));
                activity.startActivity(intent);
            }
        });
        detailBinding.collectText.setOnClickListener(v -> {
            if (ClickUtil.isFastDoubleClick(v, 500)) {
                return;
            }

            if (!BaseApplication.getInstance().isLoggedIn()) {
                LoginUtil.startSignInActivity(activity);
                return;
            }
            AnalyticsHelper.logEventValue(isCollected ? "youliao_articledetail_cancelcollectionicons_click"
                    : "bkt_detailsofthearticle_collectionicons_click", articleId);
            // Toggles the collection state. isCollected changes only after the server confirms.
            setShareVisible(!isCollected);
        });
        detailBinding.writeNoteText.setOnClickListener(v -> {
            if (ClickUtil.isFastDoubleClick(v, 500)) {
                return;
            }
            if (!BaseApplication.getInstance().isLoggedIn()) {
                LoginUtil.startSignInActivity(activity);
                return;
            }
            openNoteEditor();
            AnalyticsHelper.logEventValue("bkt_detailsofthearticle_noteicons_click", articleId);
        });
        detailBinding.shareText.setOnClickListener(v -> {
            if (ClickUtil.isFastDoubleClick(v, 500)) {
                return;
            }
            if (BaseApplication.getInstance().getUserId() <= 0) {
                LoginUtil.startSignInActivity(this);
                return;
            }
            shareArticle();
            CourseEventReporter.logEvent("yidian_articledetails_shareicon_click", articleId);
        });
    }

    @Override
    public void onNoteDetailFailed() {
        hideWaitDialog();
        ToastUtils.showToast(activity, "修改笔记失败");
    }

    @Override
    public void onPageProgress(WebView view, int newProgress) {
        super.onPageProgress(view, newProgress);

        if (newProgress <= 20) {
            binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        } else if (newProgress >= 70) {
            if (loadError) return;
            binding.emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    public void onNoteDetail(NoteDetailBean.DataBean data) {
        if (data != null) {
            DeliverUpdateNote note = new DeliverUpdateNote();
            note.setNote_id(data.getId());
            note.setContent(data.getContent());
            note.setContentId(data.getContentId());
            note.setShowStatus(data.getIsPublish());
            startActivity(EditNotesActivity.buildEditIntent(activity, note));
        }
    }

    public int getMaxCount() {
        return 50;
    }

    @Override
    public void editContentNote(int noteId) {
        super.editContentNote(noteId);
        NoteHttpClient editPresenter = new NoteHttpClient(this);
        DeliverUpdateNote note = new DeliverUpdateNote();
        note.setNote_id(noteId);
        editPresenter.fetchNoteDetail(note, this);
    }

    @Override
    public void getArticleHeight(String height, String realHeight) {
        // Both values come as strings. A parse failure or an empty realHeight leaves the previous
        // ratio in place. For example, height "1000" and realHeight "2500" give 2.5, while height
        // "0" gives infinity, which the rounding passes through unchanged.
        if (!StringUtil.isEmpty(realHeight)) {
            try {
                float width = Integer.parseInt(height);
                articleHeight = Integer.parseInt(realHeight);
                contentRatio = roundToThreeDecimals(articleHeight / width);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void getAuthorInfo(String jsonStr) {
        super.getAuthorInfo(jsonStr);
        try {
            // optString returns an empty string for missing keys. An empty tutorId keeps the
            // earlier value, and invalid JSON leaves the title bar unchanged.
            JSONObject object = new JSONObject(jsonStr);
            String name = object.optString("name");
            String head = object.optString("head");
            String id = object.optString("tutorId");
            if (!StringUtil.isEmpty(id)) {
                tutorId = id;
            }
            titleBarBinding.nameText.setText(name);
            GlideUtil.loadSimpleImage(activity, head, titleBarBinding.avatarImage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCollect(int isCollect) {
        super.getCollect(isCollect);
        // Only the value 1 counts as collected.
        isCollected = isCollect == 1;
        handleBack();
    }

    protected boolean isCustomTitleBar() {
        return true;
    }

    @Override
    public void jumpGuideIntroduction(int id) {
        CourseEventReporter.logEvent("youliao_articledetail_tutor_click", id);
        Intent intent = new Intent(activity, TutorDetailActivity.class);
        intent.putExtra("tutorId", id);
        activity.startActivity(intent);
    }

    public void handleBack() {
        ColorUtil.setTopDrawable(detailBinding.collectText, isCollected ? R.drawable.icon_collect_sle_collection
                : R.drawable.icon_collectionicon_essay);
    }

    protected boolean hasBottomBar() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 124 with overlay permission granted, an existing floating window is
        // destroyed and shown again. Otherwise the window is shown and the service is started,
        // with shareInfo's time when it is present.
        if (requestCode == 124) {
            if (EasyPermissions.hasOverlayPermission(activity)) {
                if (FloatWindow.get() != null) {
                    FloatWindow.destroy();
                    BaseApplication.getInstance().showFloatWindow();
                } else {
                    BaseApplication.getInstance().showFloatWindow();
                    Intent intent = new Intent(activity, FloatWindowService.class);
                    if (shareInfo != null) {
                        intent.putExtra("time", shareInfo.getTime());
                    }
                    activity.startService(intent);
                }
            }
        }
        // Every result is forwarded to the share model, whatever the request code.
        shareModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // openSelectAddress must run before initShareModel, because the click handlers use
        // detailBinding, which only exists once the stub is inflated.
        registerEventBus();
        openSelectAddress();
        setupWebView();
        initShareModel();
        AnalyticsHelper.logEventValue("new_yidian_article_click", articleId);
        setPageTitleRes(articleId);
    }

    @Override
    protected void onDestroy() {
        // Sorting in descending order puts the furthest recorded fraction first. The comparator
        // scales the rounded difference by 1000, so 0.512 against 0.498 compares as 14.
        if (scrollPositions.size() > 0) {
            Collections.sort(scrollPositions, (o1, o2) -> (int) ((roundToThreeDecimals(o2 - o1)) * 1000));
            //文章高度从js中获取
            float scale = ((float) scrollPositions.get(0)) / contentRatio;
            LogUtil.logInfo("getScalescale3:" + scale);
            //三位小数
            scale = roundToThreeDecimals(scale) * 100;
            if (scale > 100) scale = 100;
            LaunchEventReporter.logEventPercentage("new_yidian_article_reading_percentage", articleId, (float) scale);
            scrollPositions.clear();
        }
        super.onDestroy();
        unregisterEventBus();
    }

    // eventBus
    @SuppressWarnings("unused")
    public void onEventMainThread(CountEvent event) {
        // Any non-null count event reloads the whole page.
        if (event == null) {
            return;
        }

        reloadWebView();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ShowReportEvent event) {
        if (!ActivityStateUtil.isActivityAlive(this)) {
            return;
        }
        if (event != null) {
            // One dialog is created lazily and reused. It is pointed at the current article every
            // time, and it is shown only if it is not already visible.
            if (popupDialog == null) {
                popupDialog = new ReportDialog(this);
            }
            popupDialog.setSubstanceId(articleId);
            if (!popupDialog.isShowing()) {
                popupDialog.show();
            }
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ArticleCollectStatusEvent event) {
        // Ids are compared as strings, so only an event for this exact article changes the icon.
        if (event.articleId.equals(String.valueOf(articleId))) {
            isCollected = event.add;
            handleBack();
        }
    }

    @Override
    public void openAggDetail(String id) {
        CourseEventReporter.logEvent("yidian_articledetails_correspondingcompilation_click", id);
        // The id string must parse as an integer, or Integer.valueOf throws.
        CompilationsActivity.launch(activity, Integer.valueOf(id));
    }

    @Override
    public void reportArticle(int id) {
        // isLoginStatus is true when there is no user id, and that flag is passed on with the
        // report reason.
        boolean isLoginStatus = BaseApplication.getInstance().getUserId() <= 0;
        ReportArticleActivity.startWithLogin(isLoginStatus ? activity : activity, "其他问题",id,isLoginStatus);
    }

    @Override
    protected void refreshStyles() {
        super.refreshStyles();
        // Asks the page script to call getArticleHeight again, which refreshes contentRatio after
        // the styles change.
        binding.webView.loadUrl("javascript:getArticleHeight()");
    }

    public boolean isArticlePage() {
        return true;
    }
}
