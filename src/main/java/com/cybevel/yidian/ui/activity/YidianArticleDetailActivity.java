/*
 * Shows an article inside the inherited web view and adds a native comment bar, collect and share
 * buttons, reading-progress tracking and, for the quiz contest, a floating overlay window.
 * onCreate reads the extras written by the static launch methods, wires the comment bar, keyboard,
 * scroll and touch listeners, and ends with initShareModel, whose response can overwrite cardType
 * and so decide whether share() offers a rendered card bitmap or a server share link. The page
 * reports back through the overridden callbacks commentOrReply, getArticleHeight and
 * subCountAndCollect, and the activity answers by running page JavaScript functions through
 * loadUrl. Scroll events fill readProgressList, and onDestroy reduces that list to one reading
 * percentage measured against maxReadRatio.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cybevel.cloudinstitute.databinding.CommentReplyBarBaseBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.data.ShareBitmapBean;
import com.cybevel.cloudinstitute.data.TimelineDataBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.KeyboardVisibilityHelper;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.ActionEventReporter;
import com.cybevel.cloudinstitute.util.analysis.CourseEventReporter;
import com.cybevel.cloudinstitute.util.analysis.LaunchEventReporter;
import com.cybevel.cloudinstitute.util.analysis.LoginEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.permission.EasyPermissions;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.cloudinstitute.view.webview.VideoEnabledWebView;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.api2.RedEnvelopeApi;
import com.cybevel.yidian.data.ChiefData;
import com.cybevel.yidian.data.RequestCardType;
import com.cybevel.yidian.event.LoginEvent;
import com.cybevel.yidian.event.ShowReportEvent;
import com.cybevel.yidian.helper.ExploreTagHelper;
import com.cybevel.yidian.service.FloatWindowService;
import com.cybevel.yidian.view.dialog.ReportDialog;
import com.cybevel.yidian.view.dialog.ShareDialog;
import com.yhao.floatwindow.FloatWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YidianArticleDetailActivity extends CommonWebViewActivity {
    private boolean isCollected;
    private int articleId;
    /**
     * Unsent comment text keyed by the follow id being answered. Key -1 holds the top-level
     * comment draft. The text watcher writes it, the keyboard-shown handler reads it back, and a
     * successful post removes the current key.
     */
    private SparseArray<String> replyDrafts = new SparseArray<>();
    /**
     * Id of the comment being answered, taken from commentOrReply. It is set to -1 for a new
     * top-level comment and stays 0 until one of those paths runs.
     */
    private int replyFollowId;
    /**
     * Read from the intent with -1 as the default. A value of 1 makes the share button show a
     * toast instead of sharing.
     */
    private int articleStatus;
    private CommentReplyBarBaseBinding commentBinding;

    /**
     * Vertical scroll offset saved while scrollRecorded is true. A second tap on the comment icon
     * scrolls back to it.
     */
    private int scrollPosition;
    /**
     * Set true on every touch-down and false when the comment icon is tapped, so the jump to the
     * comments does not overwrite the saved reading position.
     */
    private boolean scrollRecorded;

    private boolean showErrorOnLoad;
    /**
     * Makes onPageProgress register the ExploreTagHelper callback only once per activity instance.
     */
    private boolean hasReportedEmpty;
    /**
     * 0 means no red envelope. Other values come from RedEnvelopeApi and show the envelope icon in
     * place of the comment count.
     */
    private int redEnvelopeState;
    private ReportDialog commentDialog;
    /**
     * 是否是答题大赛
     */
    private boolean isMegagame;
    private int cardType;
    /**
     * One third of the system's maximum fling velocity, in pixels per second. It caps the velocity
     * tracker and is the limit above which scroll samples are dropped.
     */
    private int maxFlingVelocity;
    /**
     * Latest vertical finger velocity computed on ACTION_MOVE, in pixels per second.
     */
    private float scrollVelocity;
    private ShareModel articleShareModel;
    private int commentCount;
    private String replyUserName;
    private ShareDialog shareDialog;
    private ShareBean articleShareBean;
    private RedEnvelopeApi redEnvelopeManager;
    private String imageUrl;
    /**
     * 分享信息 bean
     */
    private TimelineDataBean.ShareInfoBean shareInfo;
    /**
     * Article height divided by full web content height, rounded to three decimals, set in
     * getArticleHeight. For example, 3000 / 4000 gives 0.75, the scroll ratio at which the article
     * text ends. Progress is normalised against it.
     */
    private float maxReadRatio;
    private boolean commentLayoutShown;
    private VelocityTracker velocityTracker;
    /**
     * Scroll ratios sampled while reading. onDestroy keeps only the largest one.
     */
    private List<Float> readProgressList = new ArrayList<>();
    /**
     * Web content height in screen pixels, measured in refreshStyles. While it is 0 or less, no
     * progress samples are taken.
     */
    private float contentHeight;
    private String cardContent;
    private int articleHeight;

    /**
     * 主动让webview 传递一个节点位置
     */
    private void openSelectAddress() {
        // Runs the page's redirectAnchorPoint function. It is called before the comment layout is
        // shown and before each comment result is reported to the page.
        binding.webView.loadUrl("javascript:redirectAnchorPoint()");
    }

    /**
     * 分享
     */
    private void share() {
        // cardType comes from the intent but may be overwritten by initShareModel's response. Only
        // 3 takes the image-card path; every other value requests a link share.
        if (cardType==3) {
            showCardShare();
        } else {
            requestAndShowShare();
        }
    }

    /**
     * Asks for share data of type "23" for this article. Only a response code of 1 loads the bean
     * into the current ShareModel and opens its popup anchored on the title bar; errors are
     * silently ignored.
     */
    private void requestAndShowShare() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "23");
        params.put("keyId", String.valueOf(articleId));
        articleShareModel.requestShareData(params, new HttpUtil.ResponseCallback<ShareBean>() {
            @Override
            public void onResponse(ShareBean shareBean) {
                if (shareBean.getCode() == 1) {
                    articleShareBean = shareBean;
                    articleShareModel.resetShareBean(articleShareBean);
                    articleShareModel.resetsharePopuWindown(false);
                    articleShareModel.setReportShow(true);
                    articleShareModel.show(getTitleBar());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Builds an off-screen card view, loads its image with Glide, and lets ShareBitmapBean render
     * the view once the image or its fallback is in place. A separate request fetches the share
     * id, URL and subtitle. The two requests run independently, and the dialog is shown only from
     * the share response.
     */
    private void showCardShare() {
        // 填充卡片数据
        View cardShareView = LayoutInflater.from(activity).inflate(R.layout.view_swipe_card_share, null);
        final ImageView shareImage = cardShareView.findViewById(R.id.roundImgShareCard);
        final TextView contentText = cardShareView.findViewById(R.id.tvShareCardContent);
        // Captures articleId in a final local so the anonymous callbacks and the request
        // parameters use the same id.
        final int keyId = articleId;
        if (!StringUtil.isEmpty(cardContent)) {
            // cardContent is HTML from the card-type response and is rendered as styled text. A
            // null or empty value leaves the layout's default text.
            contentText.setText(Html.fromHtml(cardContent));
        }
        final ShareBitmapBean shareBitmap = new ShareBitmapBean();
        final RequestOptions options = new RequestOptions();
        final HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("keyId", String.valueOf(keyId));
        paramsMap.put("type", "23");
        // 压缩加载的图片大小
        options.encodeFormat(Bitmap.CompressFormat.JPEG);
        options.encodeQuality(100);
        // 将卡片视图转换为 bitmap
        cardShareView.setDrawingCacheEnabled(true);
        Glide.with(BaseApplication.getContext()).asBitmap().apply(options).load(imageUrl).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                shareImage.setImageBitmap(resource);
                shareBitmap.setBitmapThread(cardShareView);
                cardShareView.setDrawingCacheEnabled(false);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On load failure the card falls back to the bundled default picture, so a bitmap
                // is still produced.
                shareImage.setImageResource(R.drawable.pic_def_card);
                shareBitmap.setBitmapThread(cardShareView);
                cardShareView.setDrawingCacheEnabled(false);
            }
        });
        shareBitmap.setCode(1);

        shareDialog = new ShareDialog(activity);
        // Replaces the ShareModel created in onCreate. From here on, onActivityResult and later
        // share calls go to this card model.
        articleShareModel = new ShareModel(activity, shareDialog, shareBitmap);
        articleShareModel.setIsWeiBoOnlyPic(true);
        articleShareModel.setDismiss(false);
        shareDialog.setClickListener(articleShareModel);
        shareDialog.setCopyLinkVisibility(0);
        int id=keyId;
        shareDialog.setReportVisible(true,id);

        // 获取分享  id 或链接
        articleShareModel.requestShareData(paramsMap, new HttpUtil.ResponseCallback<ShareBean>() {
            @Override
            public void onResponse(ShareBean bean) {
                if (1 == bean.getCode()) {
                    final String shareId = bean.getShareId();
                    if (!StringUtil.isEmpty(shareId)) {
                        shareBitmap.setShareId(shareId);
                    }
                    final String shareUrl = bean.getShareUrl();
                    final String showSubtitle = bean.getShowSubtitle();
                    if (!StringUtil.isEmpty(shareUrl)) {
                        shareBitmap.setShareUrl(shareUrl);
                    }
                    if (!StringUtil.isEmpty(showSubtitle)) {
                        shareBitmap.setShowSubtitle(showSubtitle);
                    }
                    // The response can arrive after the user has left the page, and showing a
                    // dialog on a finished activity throws, so it is skipped then.
                    if (!ActivityStateUtil.isActivityAlive(activity)) {
                        return;
                    }
                    shareDialog.show();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained once per activity and recycled in onDetachedFromWindow.
        velocityTracker = VelocityTracker.obtain();
        getTitleBar().setOnBackListener(null);
        getTitleBar().setViewLineVisible(View.VISIBLE);
        // Missing extras give a status of -1, an id of -1 and a card type of 0. launchWithUrl and
        // launchMegagame set no card type, so those pages start at 0 until initShareModel updates
        // it.
        articleStatus = getIntent().getIntExtra("articleStatus", -1);
        articleId = getIntent().getIntExtra("articleId", -1);
        isMegagame = getIntent().getBooleanExtra("isMegagame", false);
        cardType = getIntent().getIntExtra("articleCardType", 0);
        shareInfo = (TimelineDataBean.ShareInfoBean) getIntent().getSerializableExtra("infobean");
        ViewStub commentStub = binding.stubTop.getViewStub();
        // The stub must be inflated before getBinding is read; otherwise there is no binding to
        // cast.
        commentStub.inflate();
        commentBinding = (CommentReplyBarBaseBinding) binding.stubTop.getBinding();
        commentBinding.editReplyComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the whole text under the current replyFollowId, so switching
                // the reply target keeps a separate draft per target.
                replyDrafts.put(replyFollowId, s.toString());
            }
        });

        // While the keyboard is open, the edit row replaces the upvote row. When it closes, the
        // hint goes back to the new-comment text, which tvReplyCommit later uses to tell a reply
        // from a new comment.
        KeyboardVisibilityHelper.attach(this, new KeyboardVisibilityHelper.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown() {
                commentBinding.relUpVote.setVisibility(View.GONE);
                commentBinding.relEdit.setVisibility(View.VISIBLE);
                // With -1 the hint is left as it is. Any other id, including the initial 0,
                // switches the hint to reply mode with the user name.
                if (replyFollowId != -1) {
                    commentBinding.editReplyComment.setHint("回复  " + replyUserName);
                }
                // SparseArray.get returns null when there is no draft, and setText(null) leaves
                // the field empty.
                commentBinding.editReplyComment.setText(replyDrafts.get(replyFollowId));
                Selection.setSelection(commentBinding.editReplyComment.getText(), commentBinding.editReplyComment.length());
            }

            @Override
            public void onKeyboardHidden() {
                commentBinding.relUpVote.setVisibility(View.VISIBLE);
                commentBinding.relEdit.setVisibility(View.GONE);
                commentBinding.editReplyComment.setHint("写评论...");
            }
        });
        binding.webView.setOnScrollChangeListener(new VideoEnabledWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(WebView view, int l, int t, int old_l, int old_t) {
                // The offset is captured only after a real touch. Resetting commentLayoutShown
                // makes the next comment-icon tap open the comments again instead of jumping back.
                if (scrollRecorded) {
                    scrollPosition = binding.webView.getScrollY();
                    commentLayoutShown = false;
                }
                if (contentHeight <= 0) {
                    return;
                }
                // Example: with a saved offset of 1500 and a content height of 4000, the ratio is
                // 0.375.
                float readRatio = roundToThreeDecimals(scrollPosition / contentHeight);
                // A sample is kept only when the last finger velocity is under the limit and the
                // ratio is at most maxReadRatio + 0.01. With maxReadRatio 0.75, ratios up to 0.76
                // are accepted.
                if (Math.abs(scrollVelocity) < maxFlingVelocity && readRatio <= maxReadRatio + 0.01) {
                    readProgressList.add(readRatio);
                }
            }
        });
        maxFlingVelocity = ViewConfiguration.get(activity).getScaledMaximumFlingVelocity() / 3;
        binding.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event feeds the tracker. MOVE computes the velocity in pixels per second
                // (unit 1000 ms), capped at maxFlingVelocity, and reads it for pointer id 0. UP
                // clears the tracker for the next gesture.
                velocityTracker.addMovement(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        scrollVelocity = velocityTracker.getYVelocity(0);
                        break;
                    case MotionEvent.ACTION_UP:
                        velocityTracker.clear();
                        break;
                    default:
                        break;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollRecorded = true;
                }
                // Returning false lets the WebView still handle the touch, so scrolling and taps
                // keep working.
                return false;
            }
        });

        commentBinding.relChange.setOnClickListener(this);
        commentBinding.btnReplyComment.setOnClickListener(this);
        commentBinding.tvComment.setOnClickListener(this);
        commentBinding.tvReplyCommit.setOnClickListener(this);

        getTitleBar().setVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
        getTitleBar().setOnOtherButtonListener(R.drawable.icon_share_nor, new TitleBar.OnOtherButtonListener() {
            @Override
            public void onClick() {
                // The "other" button toggles the collected state. It reports a card-type-specific
                // event and then asks for the opposite of isCollected.
                if (cardType==0) {
                    CourseEventReporter.reportEvent("bkt_interestlearning_detailsofthearticle_collectionicons_click", articleId);
                } else if (cardType==3) {
                    LoginEventReporter.reportEvent("bkt_interestlearning_homepage_informationflow_choosecontentform_writingknowledgecards_floatinglayerdisplay_carddetails_collection_click");
                }
                setShareVisible(!isCollected);
            }
        });

        getTitleBar().setOnShareButtonListener(new TitleBar.OnShareButtonListener() {
            @Override
            public ShareBean onClick() {
                // Status 1 blocks sharing with a toast, but the click event is still reported in
                // both cases.
                if (articleStatus == 1) {
                    ToastUtils.showToast(YidianArticleDetailActivity.this, "文章正在审核中");
                } else {
                    share();
                }
                if (cardType==0) {
                    CourseEventReporter.reportEvent("bkt_interestlearning_detailsofthearticle_sharingicons_click", articleId);
                } else if (cardType==3) {
                    LoginEventReporter.reportEvent("bkt_interestlearning_homepage_informationflow_choosecontentform_writingknowledgecards_floatinglayerdisplay_carddetails_allsharingicons_click");
                }
                return null;
            }
        });
        // articleShareBean is still null here. requestAndShowShare loads the real bean into this
        // model when its response arrives.
        articleShareModel = new ShareModel(this, articleShareBean, true);
        getTitleBar().getShareButton().setVisibility(View.VISIBLE);
        getTitleBar().getShareButton().setImageResource(R.drawable.icon_more);
        ActionEventReporter.reportEvent("bkt_article_reading_click", articleId);
        setPageTitleRes(articleId);
        // Uses the card type known at this moment; a later change from initShareModel does not
        // call setMode again.
        setMode(cardType == 3 ? 1 : 0);
        // With overlay permission, an existing float window is destroyed and shown again.
        // Otherwise the window is shown and FloatWindowService is started, with the share info's
        // time when present. Without permission, the settings screen opens with request code 124,
        // and onActivityResult repeats the same branch.
        if (isMegagame) {
            // 有悬浮窗权限时显示答题大赛浮窗，否则先去申请权限
            boolean canDrawOverlays = EasyPermissions.hasOverlayPermission(activity);
            if (canDrawOverlays) {
                if (FloatWindow.get() != null) {
                    FloatWindow.destroy();
                    BaseApplication.getInstance().showFloatWindow();
                } else {
                    BaseApplication.getInstance().showFloatWindow();
                    Intent intentFloatWindow = new Intent(activity, FloatWindowService.class);
                    if (shareInfo != null) {
                        intentFloatWindow.putExtra("time", shareInfo.getTime());
                    }
                    activity.startService(intentFloatWindow);
                }
            } else {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 124);
            }
        }
        redEnvelopeManager = new RedEnvelopeApi();
        initShareModel();
    }

    /**
     * 发表评论（非回复）
     */
    private void postNewComment() {
        // A follow id of -1 means postComment adds no followId parameter.
        postComment(-1);
    }

    @Override
    protected void onDestroy() {
        KeyboardUtils.hideSoftInput(this);
        if (readProgressList.size() > 0) {
            // Sorts in descending order. compare(0.412, 0.375) gives (0.375 - 0.412) * 1000 = -37,
            // so 0.412 comes first. Differences under 0.001 truncate to 0 and count as equal.
            Collections.sort(readProgressList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    Float f1 = (Float) o1;
                    Float f2 = (Float) o2;
                    return (int) (roundToThreeDecimals(f2 - f1) * 1000);
                }
            });
            // The largest sample divided by maxReadRatio, rounded and scaled to percent, then
            // capped at 100. Example: 0.6 / 0.75 = 0.8, which gives 80.
            float percentage = roundToThreeDecimals(readProgressList.get(0) / maxReadRatio) * 100;
            if (percentage > 100) {
                percentage = 100;
            }
            LaunchEventReporter.reportPercentage("article_reading_percentage", articleId, percentage);
            readProgressList.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the tracker obtained in onCreate.
        velocityTracker.recycle();
        super.onDetachedFromWindow();
    }

    /**
     * Rounds half-up to three decimals through the float's decimal string, so 0.3745 becomes
     * 0.375. Zero returns at once. NaN or infinite input makes BigDecimal throw, and the input is
     * then returned unchanged.
     */
    private float roundToThreeDecimals(float origin) {
        if (origin == 0) {
            return origin;
        }
        try {
            return new BigDecimal(String.valueOf(origin)).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logVerbose("NumberFormatException:" + origin);
            return origin;
        }
    }

    public static void launch(Context context, int articleId) {
        // Opens with card type 0.
        launchWithCardType(context, articleId, 0);
    }

    public static void launchWithCardType(Context context, int articleId, int cardType) {
        // Builds the detail page URL from the id and passes it under "url" together with the id
        // and card type.
        String url = ApiEndpoints.baseUrl + ApiEndpoints.subDetailPath + "?id=" + articleId;
        Intent intent = new Intent(context, YidianArticleDetailActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("articleCardType", cardType);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Sets no card type or status, so onCreate falls back to 0 and -1.
     */
    public static void launchWithUrl(Context context, int id, String url) {
        Intent intent = new Intent(context, YidianArticleDetailActivity.class);
        intent.putExtra("articleId", id);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Passes the contest flag and the share info, which may be null. onCreate reads the info only
     * for the float window's time.
     */
    public static void launchMegagame(Context context, int articleId, String url, boolean isMegagame, TimelineDataBean.ShareInfoBean shareInfo) {
        Intent intent = new Intent(context, YidianArticleDetailActivity.class);
        intent.putExtra("isMegagame", isMegagame);
        intent.putExtra("articleId", articleId);
        intent.putExtra("infobean", shareInfo);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 草稿中跳转文章详情页需要
     *
     * @param context
     * @param articleId
     * @param articleStatus
     */
    public static void launchWithStatus(Context context, int articleId, int articleStatus) {
        String url = ApiEndpoints.baseUrl + ApiEndpoints.subDetailPath + "?id=" + articleId;
        Intent intent = new Intent(context, YidianArticleDetailActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("articleStatus", articleStatus);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean isFullscreenMode() {
        return true;
    }

    public void handleBack() {
    }

    public void registerPayReceiver() {
    }

    /**
     * 评论 or 回复
     *
     * @param pageCallback
     */
    @Override
    public void commentOrReply(String pageCallback) {
        // The page sends JSON with followId and userName; a missing followId reads as 0. Focusing
        // the field and opening the keyboard triggers onKeyboardShown, which sets the reply hint
        // and restores that target's draft. A parse failure falls back to new-comment mode without
        // opening the keyboard.
        super.commentOrReply(pageCallback);
        try {
            JSONObject json = new JSONObject(pageCallback);
            this.replyFollowId = json.optInt("followId");
            this.replyUserName = json.optString("userName");
            commentBinding.editReplyComment.setFocusable(true);
            commentBinding.editReplyComment.requestFocus();
            KeyboardUtils.showSoftInput(YidianArticleDetailActivity.this);
        } catch (JSONException e) {
            e.printStackTrace();
            this.replyUserName = "";
            this.replyFollowId = -1;
        }
    }

    /**
     * 从 webview 中获取文章总高度
     *
     * @param contentHeightText
     * @param articleHeightText
     */
    @Override
    public void getArticleHeight(String contentHeightText, String articleHeightText) {
        // Both texts are parsed as integers. The content height is stored as a float, so the
        // division keeps its fraction, for example 3000 / 4000 = 0.75. An empty article height or
        // any parse failure leaves maxReadRatio unchanged.
        if (!StringUtil.isEmpty(articleHeightText)) {
            try {
                float webHeight = Integer.parseInt(contentHeightText);
                articleHeight = Integer.parseInt(articleHeightText);
                maxReadRatio = roundToThreeDecimals(articleHeight / webHeight);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void refreshStyles() {
        super.refreshStyles();
        // 主动向webview请求文章高度
        binding.webView.loadUrl("javascript:getArticleHeight()");
        contentHeight = binding.webView.getContentHeight() * binding.webView.getScale();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Challenge button: reports an event, then requires login. On the contest page it only
        // shows a toast; otherwise it opens the challenge page for this article id.
        if (id == R.id.relChange) {
            // 某个挑战埋点
            if (cardType==3) {
                LoginEventReporter.reportEvent("bkt_interestlearning_homepage_informationflow_choosecontentform_writingknowledgecards_floatinglayerdisplay_carddetails_alittlechallengebutton_click");
            } else {
                CourseEventReporter.reportEvent("bkt_interestlearning_detailsofthearticle_abitofachallenge_click");
            }
            if (!BaseApplication.getInstance().isLoggedIn()) {
                LoginUtil.startSignInActivity(activity);
            } else {
                // 判断是否为答题大赛的详情页
                if (isMegagame) {
                    ToastUtils.showToast(activity, "请完成答题大赛再来挑战吧");
                } else {
                    String url = ApiEndpoints.someChallengeUrl + "?id=" + articleId;
                    YidianChallengeActivity.startChallenge(activity, "", "一点挑战", url, String.valueOf(articleId));
                }

            }
        } else if (id == R.id.btnReplyComment) {
            // Switches to new-comment mode before opening the keyboard, so onKeyboardShown keeps
            // the plain hint and loads the -1 draft.
            replyUserName = "";
            replyFollowId = -1;
            KeyboardUtils.showSoftInput(commentBinding.editReplyComment);
        } else if (id == R.id.tv_comment) {
            CourseEventReporter.reportEvent("bkt_interestlearning_detailsofthearticle_commenticon_click", articleId);
            scrollRecorded = false;
            if (!commentLayoutShown) {
                openSelectAddress();
                showCommentLayout();
                commentLayoutShown = true;
            } else {
                commentLayoutShown = false;
                binding.webView.scrollTo(0, scrollPosition);
            }
        } else if (id == R.id.tvReplyCommit) {
            KeyboardUtils.hideSoftInput(commentBinding.editReplyComment);
            // Reply and new comment are told apart by the hint text, which contains "回复" only when
            // onKeyboardShown saw a follow id other than -1.
            if (commentBinding.editReplyComment.getHint().toString().contains("回复")) {
                if (!BaseApplication.getInstance().isLoggedIn()) {
                    LoginUtil.startSignInActivity(activity);
                } else {
                    postComment(replyFollowId);
                }
            } else {
                postNewComment();
            }
        }
    }

    private void showCommentLayout() {
        // Resets the red envelope state to 0 and hides its icon, so the comment count can be shown
        // when it is not 0.
        redEnvelopeState = 0;
        commentBinding.ivRedEnvelope.setVisibility(View.GONE);
        // This visibility is overwritten on the next line, so only commentCount decides the
        // result.
        commentBinding.tvCommentCount.setVisibility(redEnvelopeState == 0 ? View.VISIBLE : View.GONE);
        commentBinding.tvCommentCount.setVisibility(commentCount == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Empty text returns silently, and a logged-out user is sent to sign-in. followId is added
     * only when positive, so -1 and 0 both post a top-level comment.
     */
    private void postComment(int followId) {
        String comment = commentBinding.editReplyComment.getText().toString();
        if (StringUtil.isEmpty(comment)) {
            return;
        }
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(activity);
            return;
        }
        showWaitDialog("");
        int userId = BaseApplication.getInstance().getUserId();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("substanceId", String.valueOf(articleId));
        map.put("content", comment);
        if (followId > 0) {
            map.put("followId", String.valueOf(followId));
        }

        HttpUtil.post(ApiEndpoints.askAddSubstanceUrl, map, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg result) {
                // A null result or any code other than 1 is handled as an error, so the page
                // receives callback 0.
                if (result == null || result.getCode() != 1) {
                    onErrorResponse(null);
                    return;
                }
                String msg = result.getMsg();
                ToastUtils.showToast(activity, StringUtil.isEmpty(msg) ? "回复成功" : msg);
                notifyCommentResult(1);
                // The draft is removed under the current replyFollowId, which is the target at the
                // time the response arrives.
                replyDrafts.remove(replyFollowId);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after success or error, so the wait dialog opened before the request is
                // always closed.
                hideWaitDialog();
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showToast(activity, "网络不给力，请检查网络设置");
                notifyCommentResult(0);
            }
        });
    }

    private void notifyCommentResult(int code) {
        openSelectAddress();
        // Tells the page script the result: 1 after a successful post, 0 after a failure.
        binding.webView.loadUrl("javascript:commentOrReply_callback(" + code + ")");
    }

    /**
     * 取消收藏或收藏
     */
    private void setShareVisible(final boolean collect) {
        // Requires login, then posts type "1" for this article to the add or delete endpoint,
        // chosen by the flag. Response codes 1 and 60005 both count as success. State and icon
        // change only then.
        int userId = BaseApplication.getInstance().getUserId();
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(activity);
            return;
        }
        showWaitDialog("");
        HashMap<String, String> params = new HashMap<>();
        params.put("targetId", String.valueOf(articleId));
        params.put("userId", String.valueOf(userId));
        params.put("type", "1");

        String url = collect ? ApiEndpoints.addCollectUrl : ApiEndpoints.delCollectUrl;
        HttpUtil.post(url, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg result) {
                if (result == null || (result.getCode() != 1 && result.getCode() != 60005)) {
                    onErrorResponse(null);
                    return;
                }
                ToastUtils.showToast(activity, collect ? "收藏成功" : "取消收藏成功");
                isCollected = collect;
                getTitleBar().getOtherButton().setImageResource(isCollected ? R.drawable.icon_share_pre : R.drawable.icon_share_nor);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                hideWaitDialog();
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showToast(activity, collect ? "收藏失败，请检查网络" : "取消收藏失败，请检查网络");
            }
        });
    }

    @Override
    public void onPageProgress(WebView view, int newProgress) {
        super.onPageProgress(view, newProgress);
        // Registers an empty ExploreTagHelper callback the first time progress is reported.
        if (!hasReportedEmpty) {
            ExploreTagHelper.setCallback(new ExploreTagHelper.Callback() {
            });
            hasReportedEmpty = true;
        }
        // Progress at or below 20 shows the loading state. From 70 up, the layout hides only if
        // there is no load error and showErrorOnLoad is set. Values between 21 and 69 leave the
        // layout unchanged.
        if (newProgress <= 20) {
            binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        } else if (newProgress >= 70 && !loadError && showErrorOnLoad) {
            binding.emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
        }
    }

    /**
     * Returns the first entry of a comma-separated list, for example "a.jpg,b.jpg" gives "a.jpg".
     * Null, empty, or only commas (where split gives no elements) give "".
     */
    private String callAuthCode(String imageUrl) {
        if (!StringUtil.isEmpty(imageUrl)) {
            String[] tempIurl = imageUrl.split(",");
            if (tempIurl.length > 0) {
                return tempIurl[0];
            }
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 124 matches the overlay-permission request in onCreate. The permission is checked again
        // instead of relying on resultCode, and a denial does nothing.
        if (requestCode == 124) {
            boolean canDrawOverlays = EasyPermissions.hasOverlayPermission(activity);
            if (canDrawOverlays) {
                if (FloatWindow.get() != null) {
                    FloatWindow.destroy();
                    BaseApplication.getInstance().showFloatWindow();
                } else {
                    BaseApplication.getInstance().showFloatWindow();
                    Intent intentFloatWindow = new Intent(activity, FloatWindowService.class);
                    if (shareInfo != null) {
                        intentFloatWindow.putExtra("time", shareInfo.getTime());
                    }
                    activity.startService(intentFloatWindow);
                }
            }
        }
        // Every result is forwarded to the ShareModel currently held, which may be the card model
        // from showCardShare.
        articleShareModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @param event 显示举报弹窗
     */
    public void onEventMainThread(ShowReportEvent event) {
        // The dialog is created once and reused. Its substance id is set again each time, and show
        // is skipped when it is already open.
        if (!ActivityStateUtil.isActivityAlive(this)) {
            return;
        }
        if (event != null) {
            if (commentDialog == null) {
                commentDialog = new ReportDialog(this);
            }
            commentDialog.setSubstanceId(articleId);
            if (!commentDialog.isShowing()) {
                commentDialog.show();
            }
        }
    }

    /**
     * 登录事件
     */
    public void onEventMainThread(LoginEvent event) {
        // A login event closes an open report dialog and any open share dialog.
        if (!ActivityStateUtil.isActivityAlive(this)) {
            return;
        }
        if (event != null) {
            if (commentDialog != null && commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void subCountAndCollect(String subCount) {
        super.subCountAndCollect(subCount);
        try {
            JSONObject jsonObject = new JSONObject(subCount);
            // count is capped at 99 for display. isCollect equal to 1 marks the article as
            // collected, and the collect icon is synced to it.
            commentCount = jsonObject.optInt("count");
            int isCollectNum = jsonObject.optInt("isCollect");
            if (commentCount >= 99) {
                commentCount = 99;
            }
            isCollected = isCollectNum == 1 ? true : false;
            getTitleBar().getOtherButton().setImageResource(isCollected ? R.drawable.icon_share_pre : R.drawable.icon_share_nor);
            commentBinding.tvCommentCount.setText(String.valueOf(commentCount));
        } catch (JSONException e) {
            // On a JSON failure the count and icon stay as they were, but the red envelope check
            // below still runs.
            e.printStackTrace();
        }
        // A non-zero state shows the envelope icon and hides the count. State 0 hides the icon and
        // shows the count only when it is above 0. The ShareModel gets a ChiefData flag that is
        // true for any non-zero state, and the page is told through isShowRedEnvelope.
        redEnvelopeManager.checkRedEnvelope(new RedEnvelopeApi.RedEnvelopeCallback() {
            @Override
            public void onResult(int state) {
                redEnvelopeState = state;
                commentBinding.ivRedEnvelope.setVisibility(redEnvelopeState == 0 ? View.GONE : View.VISIBLE);
                commentBinding.tvCommentCount.setVisibility((redEnvelopeState == 0 && commentCount > 0) ? View.VISIBLE : View.GONE);
                if (redEnvelopeState == 0) {
                    articleShareModel.setChiefData(new ChiefData(false, articleId));
                } else {
                    articleShareModel.setChiefData(new ChiefData(true, articleId));
                }
                binding.webView.loadUrl("javascript:isShowRedEnvelope(" + redEnvelopeState + ")");
            }
        });
    }

    /**
     * 请求当前卡片的类型、内容和图片
     */
    public void initShareModel() {
        // 是否为 3 样式类型，如果是，则分享图片 bitmap，除外，则分享 url
        HttpParamsMap params = new HttpParamsMap();
        params.put("id", String.valueOf(articleId));
        // On an error or a code other than 1, cardType, cardContent and imageUrl keep their
        // earlier values. On success they are overwritten, so share() picks its path from the
        // server's type.
        HttpUtil.get(ApiEndpoints.subTypeUrl, params, new HttpUtil.ResponseCallback<RequestCardType>() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }

            @Override
            public void onResponse(RequestCardType response) {
                if (response == null || 1 != response.getCode()) {
                    return;
                }
                final RequestCardType.DataBean data = response.getData();
                if (data != null) {
                    cardType = data.getType();
                    cardContent = data.getContent();
                    imageUrl = callAuthCode(data.getImg());
                }
            }
        });
    }
}
