/*
 * Shows one question and its paged list of answers. The question sits in a list header: its title,
 * an HTML description in a WebView, up to three images, a source line, tags and an answer count.
 * onCreate reads askId, builds the views, attaches the header to the adapter and calls reload, and
 * the BaseSmartRefreshActivity base fetches askAnswerListUrl with getRequestParams. Each page goes
 * through parseResponse, parseList, parseStatus and onPageLoaded, and the header is filled once,
 * guarded by dataLoaded. The toolbar buttons collect, share or open the answer editor, onProgress
 * collapses a tall description to 105 dp with an expand link, and a DeleteEvent closes the screen.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.callback.ProgressCallback;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.HtmlUtil;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.TimelineDataMapper;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.util.analysis.UploadEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.util.img_preview.ImagePreviewHelper;
import com.cybevel.cloudinstitute.util.img_preview.UserViewInfo;
import com.cybevel.cloudinstitute.view.ProgressWebView;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.QuesAnswerTotalAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.data.QuesAnserTotalData;
import com.cybevel.yidian.event.DeleteEvent;
import com.cybevel.yidian.view.QuesWebViewClient;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The response type and the row type tell the base class what a page parses into. The activity is
 * also passed to JavaScriptinterface in setupWebView as its second argument, and onProgress is its
 * ProgressCallback method.
 */
public class YidianQuesAnswerTotalActivity extends BaseSmartRefreshActivity<QuesAnserTotalData, QuesAnserTotalData.QuesAnserTotalBean.AnswersBean> implements ProgressCallback {

    /**
     * Used as the base URL in loadDataWithBaseURL, so relative references inside the description
     * HTML resolve against this server path.
     */
    private static final String HTML_IMG_JS_PATH = ApiEndpoints.baseUrl + "/js/app_html_show_img.js";

    private RelativeLayout anchorLayout;
    private ImageView shareImage;
    private TextView otherButton;
    private ImageView likeImage;
    private TextView recommendText;
    private LinearLayout answerCountLayout;
    private LinearLayout bestAnswerLayout;
    private TextView bestAnswerText;
    private RelativeLayout bottomLayout;
    private LinearLayout recommendReadLayout;
    /**
     * Copied from getIsAnswered in fillQuestionData; a value of 1 makes openAnswerEditor show a
     * toast instead of opening the editor.
     */
    private int answeredState;
    private String questionTitle;
    /**
     * The current collect state. It picks the like icon, and its inverse is sent by the like
     * click, so a toggle always requests the opposite of what is shown.
     */
    private boolean isCollected;
    private ShareBean shareBean;
    private View headerView;
    private TagFlowLayout tagFlowLayout;
    private TextView mainTextView;
    private ProgressWebView contentWebView;
    private TextView sourceText;
    private TextView descText;
    private RelativeLayout mainImageLayout;
    private ImageView childImage1;
    private ImageView childImage2;
    private ImageView childImage3;
    private ImageView childImage4;
    private ImageView childImage5;
    private ImageView childImage6;
    private TextView answerNumberText;
    private ImageView answerCountIcon;
    private TextView answerCountText;
    private String askId;
    private ShareModel shareModel;
    /**
     * Image metadata of the question; it is read only when the question has no "from" source.
     */
    private List<FileWidthHeightData> imageDataList;
    /**
     * Written by parseResponse and again by onPageLoaded on every page, but read only by
     * fillQuestionData.
     */
    private QuesAnserTotalData.QuesAnserTotalBean totalBean;
    /**
     * Backing list of tagAdapter. fillQuestionData appends to it, which runs once only because
     * dataLoaded stops repeat fills.
     */
    private List<String> tagList = new ArrayList<>();
    private TagAdapter tagAdapter;
    private LinearLayout expandAllLayout;
    /**
     * Holds the last onProgress value after it is multiplied by screen density and truncated to an
     * int.
     */
    private float scrollDistance;
    /**
     * Shared by expandWebContent and onProgress; each call replaces it with a new runnable before
     * posting.
     */
    private Runnable layoutRunnable;
    /**
     * Created in the constructor with no Looper argument, so it posts to the thread that
     * constructs the activity, which for Android activities is the main thread.
     */
    private Handler handler;
    private View gradientView;
    /**
     * Set only at the end of a successful fillQuestionData. An empty or missing question leaves it
     * false, so the next loaded page tries to fill the header again.
     */
    private boolean dataLoaded;

    /**
     * The tag adapter and handler are built at construction, before onCreate. getView reads
     * context only when it runs, after the activity is set up.
     */
    public YidianQuesAnswerTotalActivity() {
        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.answer_details_tags_item, null);
                TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
                // The text comes from tagList at the same position, which is the same item as s.
                if (s != null) {
                    tv_title.setText(tagList.get(position));
                }
                return inflate;
            }
        };

        handler = new Handler();
    }

    /**
     * Only the back button gets its listener here; the other buttons are wired in
     * bindClickListeners, which onCreate calls after the header and share model exist.
     */
    private void initViews() {
        anchorLayout = (RelativeLayout) findViewById(R.id.tab1_main_anchor);
        ImageView backImage = (ImageView) findViewById(R.id.zhuce1_back);

        likeImage = (ImageView) findViewById(R.id.iv_like);
        shareImage = (ImageView) findViewById(R.id.iv_share);
        otherButton = (TextView) findViewById(R.id.btn_other);

        backImage.setOnClickListener(this);
    }


    private void bindClickListeners() {
        shareImage.setOnClickListener(this);
        likeImage.setOnClickListener(this);
        otherButton.setOnClickListener(this);
    }

    /**
     * Without extras or the "askId" key, askId stays null, and getRequestParams then leaves it out
     * of the request.
     */
    private void readIntentArgs() {
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                askId = bundle.getString("askId");
            }
        }
    }

    /**
     * The header is inflated without a parent so it can later be given to the adapter. The answer
     * line, answer count, best answer and expand link start hidden, and fillQuestionData decides
     * which to show.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_quesanswer_detail_header, null, false);
        tagFlowLayout = (TagFlowLayout) headerView.findViewById(R.id.tag_flow);
        mainTextView = (TextView) headerView.findViewById(R.id.text_header_main);
        contentWebView = (ProgressWebView) headerView.findViewById(R.id.webViewContent);
        sourceText = (TextView) headerView.findViewById(R.id.text_header_source);
        descText = (TextView) headerView.findViewById(R.id.text_header_desc);
        mainImageLayout = (RelativeLayout) headerView.findViewById(R.id.rl_header_main_img);
        childImage1 = (ImageView) headerView.findViewById(R.id.rimg_child1);
        childImage2 = (ImageView) headerView.findViewById(R.id.rimg_child2);
        childImage3 = (ImageView) headerView.findViewById(R.id.rimg_child3);
        childImage4 = (ImageView) headerView.findViewById(R.id.rimg_child4);
        childImage5 = (ImageView) headerView.findViewById(R.id.rimg_child5);
        childImage6 = (ImageView) headerView.findViewById(R.id.rimg_child6);

        answerNumberText = (TextView) headerView.findViewById(R.id.text_answerNumber);
        recommendText = (TextView) headerView.findViewById(R.id.tv_reconmen);
        answerCountIcon = (ImageView) headerView.findViewById(R.id.iv_answerCount);
        answerCountText = (TextView) headerView.findViewById(R.id.text_answerCount);

        bestAnswerLayout = (LinearLayout) headerView.findViewById(R.id.ll_bestAnswer);
        answerCountLayout = (LinearLayout) headerView.findViewById(R.id.ll_answerCount);
        bestAnswerText = (TextView) headerView.findViewById(R.id.text_bestAnswer);
        recommendReadLayout = (LinearLayout) headerView.findViewById(R.id.ll_recommenRead);
        View answerLine = headerView.findViewById(R.id.line_answer);
        answerLine.setVisibility(View.GONE);
        answerCountLayout.setVisibility(View.GONE);
        bestAnswerLayout.setVisibility(View.GONE);
        // bottomLayout belongs to the activity layout, not the header, so it is looked up on the
        // activity.
        bottomLayout = (RelativeLayout) findViewById(R.id.quesanswer_all_bottom);

        // The WebView's own progress bar is hidden for this embedded description.
        contentWebView.setProgressBar(View.GONE);

        expandAllLayout = (LinearLayout) headerView.findViewById(R.id.ll_expand_all);
        expandAllLayout.setVisibility(View.GONE);
        // The expand link stays hidden until onProgress finds the content taller than 105 dp.
        expandAllLayout.setOnClickListener(this);

        gradientView = headerView.findViewById(R.id.bg_gradient);


        setupWebView(contentWebView);
    }

    /**
     * This must run after readIntentArgs, because askId is passed to the adapter, and after
     * initHeaderView, because the header is added here. reload(false) sends the first page
     * request.
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = getRecyclerView();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.list_divider_left15);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);


        QuesAnswerTotalAdapter totalAdapter = new QuesAnswerTotalAdapter(context, R.layout.item_quesanswer_total_list, getDataList(), askId, this);
        totalAdapter.setHasStableIds(true);
        setAdapter(totalAdapter);
        // The question header is inserted at index 0, above every answer row.
        totalAdapter.addHeaderView(headerView, 0);
        reload(false);
    }

    /**
     * With no bean or empty content, it hides like, share and the bottom bar, shows the no-data
     * state, and returns without setting dataLoaded.
     */
    private void fillQuestionData() {
        if (totalBean == null || StringUtil.isEmpty(totalBean.getContent())) {
            likeImage.setVisibility(View.GONE);
            shareImage.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            emptyLayout.setNoDataContent(getEmptyText());
            emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
            return;
        }
        descText.setVisibility(View.GONE);
        questionTitle = totalBean.getContent();
        answeredState = totalBean.getIsAnswered();
        // The title is shown with HTML stripped. questionTitle keeps the raw content that is later
        // passed to the answer editor.
        String title = HtmlUtil.stripHtml(totalBean.getContent());
        mainTextView.setText(title);
        String question = totalBean.getDescribe();
        if (!StringUtil.isEmpty(question)) {
            // The description is rendered as HTML only when it is not empty; otherwise the WebView
            // stays blank.
            contentWebView.loadDataWithBaseURL(HTML_IMG_JS_PATH, question, "text/html", "utf-8", null);
        }

        String from = totalBean.getFrom();
        // A question with a "from" source hides the image block entirely. Otherwise images may
        // show, and sourceText is hidden for now and may be shown again further down.
        if (!StringUtil.isEmpty(from)) {
            mainImageLayout.setVisibility(View.GONE);
        } else {
            sourceText.setVisibility(View.GONE);
            imageDataList = totalBean.getImg();
            ArrayList<String> imageUrlList = null;
            int imageViewCount = 0;
            ArrayList<ImageView> imageViewList = new ArrayList<>();
            if (imageDataList != null && imageDataList.size() > 0) {
                // The full list of image paths is kept, so tapping any thumbnail can page through
                // every image.
                imageUrlList = TimelineDataMapper.getFilePaths(imageDataList);
                imageViewCount = imageDataList.size();
                mainImageLayout.setVisibility(View.VISIBLE);
                // These views are the transition targets for the preview. buildImageViews gives up
                // to three of them.
                imageViewList.addAll(buildImageViews(imageViewCount));

                // One image uses the full-width childImage1, two use childImage2 and childImage3,
                // and three use childImage4 to childImage6. Four or more images match no case, so
                // no child view is loaded.
                switch (imageDataList.size()) {
                    case 1:
                        int width = DisplayUtils.getScreenWidth();
                        // Height is width / 69 * 24; for example, a 1080 px screen gives 1080 / 69
                        // * 24 ≈ 375.65, truncated to 375 px.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (width / (double) 69 * 24));
                        childImage1.setLayoutParams(layoutParams);
                        childImage1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        loadImageItem(imageViewList, imageDataList.get(0), imageUrlList, childImage1, 0);
                        break;
                    case 2:
                        loadImageItem(imageViewList, imageDataList.get(0), imageUrlList, childImage2, 0);
                        loadImageItem(imageViewList, imageDataList.get(1), imageUrlList, childImage3, 1);
                        break;
                    case 3:
                        loadImageItem(imageViewList, imageDataList.get(0), imageUrlList, childImage4, 0);
                        loadImageItem(imageViewList, imageDataList.get(1), imageUrlList, childImage5, 1);
                        loadImageItem(imageViewList, imageDataList.get(2), imageUrlList, childImage6, 2);
                        break;
                }
            } else {
                mainImageLayout.setVisibility(View.GONE);
            }
        }

        String name = totalBean.getUserName();
        // The author name is shortened with StringUtil.ellipsize at a limit of 30 before it goes
        // into the source line.
        String shortName = StringUtil.ellipsize(30, name);

        // For a sourced question, the source line shows only when there is a description or at
        // least one image. It reads the fixed prefix, then the source, then the short name when
        // there is one. Without a source, the line shows just the short name, or hides when the
        // name is empty.
        if (!StringUtil.isEmpty(from)) {
            if (StringUtil.isEmpty(question) && (imageDataList == null || imageDataList.size() <= 0)) {
                sourceText.setVisibility(View.GONE);
            } else {
                sourceText.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(name)) {
                    String author = "转载自 · " + from + " · " + shortName;
                    sourceText.setText(author);
                } else {
                    String author = "转载自 · " + from;
                    sourceText.setText(author);
                }
            }
        } else {
            if (!StringUtil.isEmpty(name)) {
                sourceText.setVisibility(View.VISIBLE);
                sourceText.setText(shortName);
            } else {
                sourceText.setVisibility(View.GONE);
            }
        }

        // A count of zero hides the whole recommend row. Otherwise the row shows "N回答" and the
        // other count views are hidden; for example, 7 gives "7回答".
        int count = totalBean.getAnswerSum();
        if (count != 0) {
            recommendText.setText(count + "回答");
            answerCountText.setVisibility(View.GONE);
            answerCountIcon.setVisibility(View.GONE);
            recommendText.setVisibility(View.VISIBLE);
            recommendReadLayout.setVisibility(View.VISIBLE);
            final int padding = DisplayUtils.dpToPx(15);
            final int iconSize = DisplayUtils.dpToPx(20);
            // Passes 15 dp and 20 dp, converted to pixels, as margins around the count text.
            ColorUtil.setMargins(recommendText, padding, iconSize, 0, iconSize);
        } else {
            recommendReadLayout.setVisibility(View.GONE);
        }

        // Only a value of exactly 1 counts as collected.
        isCollected = totalBean.getIsCollect() == 1;
        likeImage.setImageResource(isCollected ? R.drawable.icon_share_pre : R.drawable.icon_share_nor);

        List<String> tags = totalBean.getTags();
        if (tags != null && tags.size() > 0) {
            // The tags are added before setAdapter, so the flow layout draws the filled list on
            // its first pass.
            tagList.addAll(tags);
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setAdapter(tagAdapter);
        } else {
            tagFlowLayout.setVisibility(View.GONE);
        }
        bottomLayout.setVisibility(View.VISIBLE);
        dataLoaded = true;
    }

    /**
     * Checks run in order: not logged in opens sign-in, an earlier answer shows a toast, and an
     * empty askId does nothing. The editor expects askId as an int, so a non-numeric askId only
     * prints the exception and no screen opens.
     */
    private void openAnswerEditor() {
        UploadEventReporter.report("bkt_interestlearning_answerlist_selfanswer_click");
        if (BaseApplication.getInstance().getUserId() <= 0) {
            LoginUtil.startSignInActivity(this);
            return;
        }
        if (answeredState == 1) {
            ToastUtils.showToast(context, "你已回答过问题!");
            return;
        }
        if (StringUtil.isEmpty(askId)) {
            return;
        }
        try {
            Intent intent = new Intent(this, PublishAnswerQuestionActivity.class);
            intent.putExtra("askId", Integer.parseInt(askId));
            if (!StringUtil.isEmpty(questionTitle)) {
                intent.putExtra("askTitle", questionTitle);
            }
            startActivity(intent);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The request sends type "25" with the question id. Only a response code of 1 stores the bean,
     * gives it to shareModel and shows the share panel anchored to anchorLayout. Errors are
     * ignored silently.
     */
    private void shareQuestion() {
        UploadEventReporter.report("bkt_interestlearning_answerlist_share_click");
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "25");
        params.put("keyId", String.valueOf(askId));
        shareModel.requestShareData(params, new HttpUtil.ResponseCallback<ShareBean>() {
            // A plain helper, not an override; onResponse hands the parsed bean to it.
            public void onShareResponse(ShareBean response) {
                if (response.getCode() == 1) {
                    shareBean = response;
                    shareModel.resetShareBean(shareBean);
                    shareModel.show(anchorLayout);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }

            @Override
            public void onResponse(ShareBean response) {
                onShareResponse(response);
            }
        });
    }

    /**
     * Restores the description to its full height and hides the expand link and gradient. The
     * change is posted to the handler, so it runs after the current click is handled.
     */
    private void expandWebContent() {
        layoutRunnable = new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentWebView.getLayoutParams();
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                contentWebView.setLayoutParams(layoutParams);
                expandAllLayout.setVisibility(View.GONE);
                gradientView.setVisibility(View.GONE);
            }
        };
        if (handler != null) {
            handler.post(layoutRunnable);
        }

    }

    /**
     * Puts askId into a Bundle under "askId", the same key that readIntentArgs reads back.
     */
    public static Intent newIntent(Context context, String askId) {
        Intent intent = new Intent(context, YidianQuesAnswerTotalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("askId", askId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 方法描述：设置Webview样式
     */
    private void setupWebView(WebView webView) {

        // Single-column layout and overview mode make the description fit the header width instead
        // of a desktop-width page.
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // Uses cached content whenever it exists, even if stale, and goes to the network only on a
        // cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSettings.setDatabaseEnabled(true);

        // Mixed-content mode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setAppCacheEnabled(true);

        webSettings.setDomStorageEnabled(true);

        // Exposes JavaScriptinterface to page scripts under the name "android"; JavaScript is
        // enabled above so scripts can reach it.
        webView.addJavascriptInterface(new JavaScriptinterface(this, this), "android");

        webView.setWebViewClient(new QuesWebViewClient(this));
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        // setMediaPlaybackRequiresUserGesture exists from API 17, which is why this call is
        // guarded by the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
    }

    /**
     * Loads one thumbnail and makes a tap open the preview at position, showing every path in
     * localImagePaths. A null view list, null data or an empty path leaves the view empty and not
     * clickable.
     */
    private void loadImageItem(final ArrayList<ImageView> imageViews,
                               FileWidthHeightData data,
                               final ArrayList<String> localImagePaths,
                               final ImageView imageView,
                               final int position) {
        if (imageViews == null) {
            return;
        }
        if (data != null) {
            String picUrl = data.getPath();
            if (!StringUtil.isEmpty(picUrl)) {
                // Relative paths are prefixed with ApiUrls.baseUrl, which is a different constant
                // from the ApiEndpoints.baseUrl used for the HTML base.
                if (StringUtil.isRelativeApiPath(picUrl)) {
                    picUrl = ApiUrls.baseUrl + picUrl;
                }
                GlideUtil.loadImage(context, picUrl, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentEventReporter.report("bkt_community_dynamic_picture_click");
                        ArrayList<UserViewInfo> infos = ImagePreviewHelper.toViewInfos(localImagePaths);
                        ImagePreviewHelper.previewActivity(YidianQuesAnswerTotalActivity.this, infos, imageViews, position);
                    }
                });
            }
        }
    }


    /**
     * 释放Webview
     */
    private void releaseWebView(WebView mWeb) {
        // The WebView is removed from its parent before it is destroyed, and loading and
        // JavaScript are stopped first, so no page callbacks arrive during teardown.
        if (mWeb != null) {
            ViewParent parent = mWeb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWeb);
            }
            mWeb.stopLoading();
            mWeb.getSettings().setJavaScriptEnabled(false);
            mWeb.clearHistory();
            mWeb.clearView();
            mWeb.removeAllViews();
            mWeb.destroy();
        }
    }

    /**
     * Toggles the collect state: true calls the add URL and false calls the remove URL. A user who
     * is not logged in goes to sign-in and no request is sent. The wait dialog opens here and is
     * closed in onAfter.
     */
    private void clearIfFirstPage(final boolean isCollect) {
        UploadEventReporter.report("bkt_interestlearning_answerlist_collect_click");
        int userId = BaseApplication.getInstance().getUserId();
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(context);
            return;
        }
        showWaitDialog("");
        HashMap<String, String> params = new HashMap<>();
        params.put("targetId", String.valueOf(askId));
        params.put("userId", String.valueOf(userId));
        params.put("type", "2");
        String url = isCollect ? ApiEndpoints.addCollectUrl : ApiEndpoints.delCollectUrl;

        HttpUtil.post(url, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            public void onCollectResponse(BaseCodeMsg response) {
                // Codes 1 and 60005 both count as success. Any other code, or a null response,
                // goes to onErrorResponse(null) and shows the failure toast. isCollected and the
                // icon change only on success.
                if (response != null && (response.getCode() == 1 || response.getCode() == 60005)) {
                    ToastUtils.showToast(context, isCollect ? "收藏成功" : "已取消收藏");
                    isCollected = isCollect;
                    likeImage.setImageResource(isCollected ? R.drawable.icon_share_pre : R.drawable.icon_share_nor);
                } else {
                    onErrorResponse(null);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                hideWaitDialog();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(context, isCollect ? "收藏失败，请检查网络" : "取消收藏失败，请检查网络");
            }

            @Override
            public void onResponse(BaseCodeMsg response) {
                onCollectResponse(response);
            }
        });
    }

    /**
     * Returns childImage1 to childImage3 in order, up to the count. For example, 1 gives
     * [childImage1], 2 adds childImage2, and 3 or more gives all three.
     */
    private ArrayList<ImageView> buildImageViews(int imageCount) {
        ArrayList<ImageView> imageViewList = new ArrayList<>();
        if (imageCount > 0) {
            imageViewList.add(childImage1);
            if (imageCount > 1) {
                imageViewList.add(childImage2);
            }
            if (imageCount > 2) {
                imageViewList.add(childImage3);
            }
        }
        return imageViewList;
    }

    private void registerEventBus() {
        // The check keeps a repeated call from registering the activity twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initShareModel() {
        // shareBean is still null here. The real share data is handed over later through
        // resetShareBean in shareQuestion.
        shareModel = new ShareModel(this, shareBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to shareModel.
        shareModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The like, answer and share clicks each pass a view id to ClickUtil.isFastDoubleClick,
        // which can drop the click before any request or screen starts.
        switch (v.getId()) {
            case R.id.zhuce1_back:
                finish();
                break;
            case R.id.iv_like:
                if (ClickUtil.isFastDoubleClick(R.id.iv_like)) return;
                // Sends the opposite of the current state, so each tap requests the other state.
                clearIfFirstPage(!isCollected);
                break;
            case R.id.btn_other:
                if (ClickUtil.isFastDoubleClick(R.id.btn_reply)) return;
                openAnswerEditor();
                break;
            case R.id.iv_share:
                if (ClickUtil.isFastDoubleClick(R.id.iv_share)) return;
                shareQuestion();
                break;
            case R.id.ll_expand_all:
                expandWebContent();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentArgs();
        registerEventBus();
        initViews();
        initShareModel();
        initHeaderView();
        bindClickListeners();
        initRecyclerView();
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_quesanswer_all;
    }

    @Override
    protected boolean hasDivider() {
        return false;
    }

    @Override
    protected void onDestroy() {
        unregisterEventBus();
        releaseWebView(contentWebView);
        super.onDestroy();
    }

    /**
     * In greenrobot EventBus, the onEventMainThread name means delivery on the main thread. Any
     * non-null DeleteEvent closes the screen, whatever its contents.
     */
    public void onEventMainThread(DeleteEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int positionInt = position;
        if (positionInt < getDataList().size()) {
            UploadEventReporter.report("bkt_interestlearning_answerlist_answercell_click");
            QuesAnserTotalData.QuesAnserTotalBean.AnswersBean bean = getDataList().get(positionInt);
            String msgId = bean.getMsgId();
            startActivity(YidianQuesAnswerDetailsActivity.newIntent(context, String.valueOf(askId), String.valueOf(msgId)));
        }
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.askAnswerListUrl;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        HashMap<String, String> params = new HashMap<>();
        int userId = BaseApplication.getInstance().getUserId();
        if (userId > 0) {
            params.put("userId", String.valueOf(userId));
        }
        if (!StringUtil.isEmpty(askId)) {
            params.put("askId", askId);
        }
        return params;
    }

    @Override
    public QuesAnserTotalData parseResponse(String json) {
        QuesAnserTotalData response = new Gson().fromJson(json, QuesAnserTotalData.class);
        totalBean = response.getData();
        return response;
    }

    @Override
    public List<QuesAnserTotalData.QuesAnserTotalBean.AnswersBean> parseList(QuesAnserTotalData response) {
        // Returns null when the response has no data, leaving the base class to treat the page as
        // having no rows.
        QuesAnserTotalData.QuesAnserTotalBean dataBean = response.getData();
        return dataBean != null ? dataBean.getAnswers() : null;
    }

    @Override
    public void onPageLoaded(int state, QuesAnserTotalData response, List<QuesAnserTotalData.QuesAnserTotalBean.AnswersBean> data) {
        super.onPageLoaded(state, response, data);
        totalBean = response.getData();
        if (!dataLoaded) {
            fillQuestionData();
        }
    }

    @Override
    public boolean[] parseStatus(QuesAnserTotalData response) {
        return new boolean[]{
                response != null && (response.getCode() == 1 || response.getCode() == 20002),// 网络正常
                response != null && response.getData() == null//数据为空
        };
    }

    @Override
    public void onProgress(float progress) {
        scrollDistance = (int) (progress * getResources().getDisplayMetrics().density);
        if (DisplayUtils.pxToDp(scrollDistance) > 105) {
            layoutRunnable = new Runnable() {
                @Override
                public void run() {
                    // The clamp runs only when the WebView's layout params are RelativeLayout
                    // params; otherwise the runnable changes nothing.
                    if (contentWebView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentWebView.getLayoutParams();
                        layoutParams.height = DisplayUtils.dpToPx(105);
                        contentWebView.setLayoutParams(layoutParams);
                        expandAllLayout.setVisibility(View.VISIBLE);
                        gradientView.setVisibility(View.VISIBLE);
                    }
                }
            };
            if (handler != null) {
                handler.postDelayed(layoutRunnable, 50);
            }
        } else {
            gradientView.setVisibility(View.GONE);
            expandAllLayout.setVisibility(View.GONE);
        }
    }
}
