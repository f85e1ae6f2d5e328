/*
 * Shows one question with its header text, optional images, tags, best answer and a list of
 * recommended reads, all taken from one detail response handled by the inherited smart-refresh
 * activity. onCreate reads the extras, binds the views, builds the header and the adapter and then
 * starts loading. The overrides below supply the URL, the request parameters and the parsing, and
 * onPageLoaded binds the header once, guarded by contentLoaded. Which bottom bar, buttons and
 * sections appear depends on auditStatus and answerSum. Collect, vote, share and answer actions
 * post requests or open other screens and update the local state when they succeed. An
 * AddAnswerEvent received through EventBus clears contentLoaded and refreshes the page.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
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
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.HtmlUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.TimelineDataMapper;
import com.cybevel.cloudinstitute.util.analysis.ActionEventReporter;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.util.analysis.UploadEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.util.img_preview.ImagePreviewHelper;
import com.cybevel.cloudinstitute.util.img_preview.UserViewInfo;
import com.cybevel.cloudinstitute.view.CImageSpan;
import com.cybevel.cloudinstitute.view.ProgressWebView;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.adapter.QuesAnswerDetailsAdapter;
import com.cybevel.yidian.event.AddAnswerEvent;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.data.AddAnswerBean;
import com.cybevel.yidian.data.QuesAnswerDetailsData;
import com.cybevel.yidian.view.ContentWebViewClient;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：问题详情 问题回答详情
 */

public class YidianQuesAnswerDetailsActivity extends BaseSmartRefreshActivity {

    private TextView replyButton;
    private TextView otherButton;
    private ImageView shareButton;
    private ImageView likeButton;

    private LinearLayout agreeLayout;
    private TextView agreeText;
    private LinearLayout opposeLayout;
    private ImageView opposeIcon;
    private RelativeLayout anchorLayout;
    private RelativeLayout detailBottomBar;
    private RelativeLayout allBottomBar;

    private LinearLayout titleLayout;
    private TextView titleText;
    private TextView descText;

    private LinearLayout descLayout;

    /**
     * Used as the base URL when HTML is loaded into the header web views, so relative references
     * in that HTML resolve against this script's location.
     */
    private static final String imageJsUrl = ApiEndpoints.baseUrl + "/js/app_html_show_img.js";

    private QuesAnswerDetailsAdapter answerAdapter;

    private View headerView;
    private ProgressWebView contentWebView;
    private ProgressWebView bestAnswerWebView;
    private TextView headerMainText;
    private TextView headerSourceText;
    private TextView headerDescText;
    private TagFlowLayout tagFlowLayout;

    private RelativeLayout headerImageLayout;
    private ImageView headerImage1;
    private ImageView headerImage2;
    private ImageView headerImage3;
    private ImageView headerImage4;
    private ImageView headerImage5;
    private ImageView headerImage6;

    private TextView answerNumberText;
    private ImageView avatarView;
    private TextView nameText;
    private TextView answerCountText;
    private ImageView answerCountIcon;

    private LinearLayout recommendLayout;
    private TextView bestAnswerText;
    private LinearLayout bestAnswerLayout;
    private LinearLayout answerCountLayout;

    private LinearLayout blueAnswersLayout;
    private TextView blueAnswerText;
    private ImageView blueAnswerIcon;
    private View blueAnswerLine;

    private ShareModel shareModel;
    private ShareBean shareBean;

    private HashMap<String, String> params = new HashMap<>();
    /**
     * Starts at 1 and is replaced first by the intent extra and then by the server value. It
     * decides whether refresh and load-more are allowed and which bottom bar is shown.
     */
    private int auditStatus = 1;
    private QuesAnswerDetailsData.QuesAnswerDetailsBean quesAnswerDetail;

    private String askId;
    private String msgId;
    private String content;
    private String bestAnswerId;
    private int isAnswered;
    private List<FileWidthHeightData> images;
    /**
     * Height of the header row, captured while the header is the first visible row. It stays 0
     * until that has happened at least once.
     */
    int headerHeight;
    /**
     * Scroll offset in pixels at which the title bar appears. It is recomputed on each global
     * layout, and while it is 0 or below the title bar never shows.
     */
    int scrollThreshold;

    /**
     * Set once the header has been bound from server data. It keeps later page loads from
     * rebinding the header or reloading the web views. Only an AddAnswerEvent clears it.
     */
    private boolean contentLoaded;
    private boolean isCollected;
    private int agreeSum;
    /**
     * Holds the current vote state. onClick uses it to drop a vote that repeats the current state,
     * and voteAnswer updates it after a successful request.
     */
    private int agreeStatus;
    /**
     * A nonzero value turns the all-answers row and the title bar into links to the answer list.
     */
    private int answerSum;

    //标签适配器
    private List<String> tags = new ArrayList<>();
    /**
     * Draws from the shared tags list. bindDetailData refills that list before it calls
     * setAdapter, so each row reads the current tags.
     */
    private TagAdapter tagAdapter = new TagAdapter<String>(tags) {
        @Override
        public View getView(FlowLayout parent, int position, String item) {
            // Inflated with no parent, so the root's layout attributes are not applied and the
            // flow layout gives each tag view default sizing.
            View view = LayoutInflater.from(YidianQuesAnswerDetailsActivity.this.context)
                    .inflate(R.layout.answer_details_tags_item, null);
            TextView materialBookChapterName = (TextView) view.findViewById(R.id.tv_title);
            // The item is checked for null, but the text is read again from tags by position. Both
            // refer to the same element.
            if (item != null) {
                materialBookChapterName.setText(tags.get(position));
            }
            return view;
        }
    };

    /**
     * shareBean is still null when onCreate calls this. The real bean reaches the share model
     * later through resetShareBean in requestShare.
     */
    private void initShareModel() {
        shareModel = new ShareModel(this, shareBean, true);
    }

    /**
     * Must run before setClickListeners and before any data binding, since both use these fields.
     * The detail bottom bar stays hidden until data says what to show.
     */
    private void bindDetailControls() {
        anchorLayout = (RelativeLayout) findViewById(R.id.tab1_main_anchor);
        ImageView backBtn = (ImageView) findViewById(R.id.zhuce1_back);
        backBtn.setOnClickListener(this);
        likeButton = (ImageView) findViewById(R.id.iv_like);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        agreeLayout = (LinearLayout) findViewById(R.id.ll_agree);
        agreeText = (TextView) findViewById(R.id.tv_agree);
        opposeLayout = (LinearLayout) findViewById(R.id.ll_oppose);
        opposeIcon = (ImageView) findViewById(R.id.img_oppose);
        detailBottomBar = (RelativeLayout) findViewById(R.id.quesanswer_detail_bottom);
        detailBottomBar.setVisibility(View.GONE);
        allBottomBar = (RelativeLayout) findViewById(R.id.quesanswer_all_bottom);
        replyButton = (TextView) findViewById(R.id.btn_reply);
        otherButton = (TextView) findViewById(R.id.btn_other);
        otherButton.setOnClickListener(this);
        titleLayout = (LinearLayout) findViewById(R.id.ll_title);
        // The title bar opens the answer list only when answerSum is nonzero; see onClick.
        titleLayout.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tv_title);
        descText = (TextView) findViewById(R.id.tv_desc);
        descLayout = (LinearLayout) findViewById(R.id.ll_desc);
    }

    private void setClickListeners() {
        replyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        agreeLayout.setOnClickListener(this);
        opposeLayout.setOnClickListener(this);
    }

    /**
     * Runs before any view is bound, so it only reads the ids and status. Without extras, askId
     * and msgId stay null and auditStatus stays 1.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            askId = bundle.getString("askId");
            msgId = bundle.getString("msgId");
            auditStatus = bundle.getInt("auditStatus", 1);
            // The reading event goes out before the first request, using askId or, when that is
            // empty, msgId.
            reportReading();
            setPageTitle(askId);
        }
    }

    /**
     * Inflated with no parent because the adapter attaches it as a list header in initAdapter.
     * That is why this must run before initAdapter.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_quesanswer_detail_header, null, false);
        tagFlowLayout = headerView.findViewById(R.id.tag_flow);
        contentWebView = headerView.findViewById(R.id.webViewContent);
        headerMainText = headerView.findViewById(R.id.text_header_main);
        headerSourceText = headerView.findViewById(R.id.text_header_source);
        headerDescText = headerView.findViewById(R.id.text_header_desc);
        headerImageLayout = headerView.findViewById(R.id.rl_header_main_img);
        headerImage1 = headerView.findViewById(R.id.rimg_child1);
        headerImage2 = headerView.findViewById(R.id.rimg_child2);
        headerImage3 = headerView.findViewById(R.id.rimg_child3);
        headerImage4 = headerView.findViewById(R.id.rimg_child4);
        headerImage5 = headerView.findViewById(R.id.rimg_child5);
        headerImage6 = headerView.findViewById(R.id.rimg_child6);

        answerCountText = headerView.findViewById(R.id.text_answerCount);
        answerCountIcon = headerView.findViewById(R.id.iv_answerCount);
        answerNumberText = headerView.findViewById(R.id.text_answerNumber);
        bestAnswerLayout = headerView.findViewById(R.id.ll_bestAnswer);
        bestAnswerText = headerView.findViewById(R.id.text_bestAnswer);
        avatarView = headerView.findViewById(R.id.iv_avatar);
        avatarView.setOnClickListener(this);
        nameText = headerView.findViewById(R.id.tv_name);
        nameText.setOnClickListener(this);
        answerCountLayout = headerView.findViewById(R.id.ll_answerCount);
        answerCountLayout.setOnClickListener(this);
        recommendLayout = headerView.findViewById(R.id.ll_recommenRead);
        View headerBottom = headerView.findViewById(R.id.line_answer);
        headerBottom.setVisibility(View.VISIBLE);

        bestAnswerWebView = headerView.findViewById(R.id.ns_webview);

        // Both web views get the same settings and JavaScript bridge, so scripts in either body
        // can call into this activity.
        setupWebView(contentWebView);
        setupWebView(bestAnswerWebView);
        contentWebView.setProgressBar(View.GONE);
        bestAnswerWebView.setProgressBar(View.GONE);

        blueAnswersLayout = headerView.findViewById(R.id.ll_bule_answers);
        blueAnswerText = headerView.findViewById(R.id.tv_bule_answer);
        blueAnswerIcon = headerView.findViewById(R.id.iv_bule_answer);

        blueAnswerLine = headerView.findViewById(R.id.line_bule_answer);

        blueAnswersLayout.setOnClickListener(this);
    }

    /**
     * The adapter shares the inherited data list, so recommended reads appended by the base class
     * show up under the header at index 0.
     */
    private void initAdapter() {
        answerAdapter
                = new QuesAnswerDetailsAdapter(context, R.layout.item_quesanswer_detail_list, getDataList());
        answerAdapter.addHeaderView(headerView, 0);
        setAdapter(answerAdapter);

        // Loading starts only after the header and the adapter exist, because the response is
        // bound into both.
        reload(false);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindDetailData() {
        // With no detail, or an empty question text, every action is hidden and the empty layout
        // shows a no-data state. contentLoaded stays false, so a later response can still bind.
        if (quesAnswerDetail == null || StringUtil.isEmpty(quesAnswerDetail.getContent())) {
            likeButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            detailBottomBar.setVisibility(View.GONE);
            allBottomBar.setVisibility(View.GONE);

            emptyLayout.setNoDataContent(getEmptyText());
            emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
            return;
        }

        detailBottomBar.setVisibility(View.VISIBLE);
        isAnswered = quesAnswerDetail.getIsAnswered();
        auditStatus = quesAnswerDetail.getAuditStatus();
        content = quesAnswerDetail.getContent();
        String describe = quesAnswerDetail.getDescribe();

        // Sets the baseline visibility for the audit status. The answerSum branch further down can
        // override it, so the order of these steps matters.
        updateStatusView(auditStatus);
        setHeaderMain(auditStatus, content);

        // Whatever the inherited handler did with this page has already run in onDataLoaded, so
        // this size reflects the current list.
        if (getDataList() != null && getDataList().size() > 0) {
            recommendLayout.setVisibility(View.VISIBLE);
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(describe)) {
            // Loading HTML again on a later bind would reset the web view and cause it to flicker
            // and reload.
            if (!contentLoaded) {
                contentWebView.loadDataWithBaseURL(imageJsUrl, describe, "text/html", "utf-8", null);
            }
        } else {
            headerDescText.setVisibility(View.GONE);
        }
        String from = quesAnswerDetail.getFrom();
        // Images appear only when there is no from source. For a reposted question the image row
        // is always hidden.
        if (StringUtil.isEmpty(from)) {
            images = quesAnswerDetail.getImg();
            ArrayList<ImageView> imageViews = new ArrayList<>();
            if (images != null && images.size() > 0) {
                ArrayList<String> imageUrls = TimelineDataMapper.getFilePaths(images);
                int count = images.size();
                headerImageLayout.setVisibility(View.VISIBLE);
                // Collects the views passed to the image preview, chosen by count through
                // getImageViews.
                imageViews.addAll(getImageViews(count));
                LinearLayout.LayoutParams params = null;
                // Only one, two or three images match a case. With more images the layout becomes
                // visible but nothing is loaded into it.
                switch (images.size()) {
                    case 1:
                        int screenWidth = DisplayUtils.getScreenWidth();
                        // A single image fills the screen width at a 69:24 ratio. For example,
                        // width 1080 gives 1080 / 69.0 * 24 ≈ 375.65, cast to a height of 375.
                        params = new LinearLayout.LayoutParams(
                                screenWidth, (int) (screenWidth / 69.0 * 24));
                        headerImage1.setLayoutParams(params);
                        headerImage1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        loadImage(imageViews, images.get(0), imageUrls, headerImage1, 0);
                        break;
                    case 2:
                        loadImage(imageViews, images.get(0), imageUrls, headerImage2, 0);
                        loadImage(imageViews, images.get(1), imageUrls, headerImage3, 1);
                        break;
                    case 3:
                        loadImage(imageViews, images.get(0), imageUrls, headerImage4, 0);
                        loadImage(imageViews, images.get(1), imageUrls, headerImage5, 1);
                        loadImage(imageViews, images.get(2), imageUrls, headerImage6, 2);
                        break;
                }
            } else {
                headerImageLayout.setVisibility(View.GONE);
            }
        } else {
            headerImageLayout.setVisibility(View.GONE);
        }
        String userName = quesAnswerDetail.getUserName();
        String shortUserName = StringUtil.ellipsize(30, userName);
        // For a reposted question the source line appears only when there is a description or an
        // image to credit. A non-empty user name is added after the source.
        if (!StringUtil.isEmpty(from)) {
            if (!StringUtil.isEmpty(describe) || (images != null && images.size() > 0)) {
                headerSourceText.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(userName)) {
                    headerSourceText.setText("转载自 · " + from + " · " + shortUserName);
                } else {
                    headerSourceText.setText("转载自 · " + from);
                }
            } else {
                headerSourceText.setVisibility(View.GONE);
            }
        } else {
            if (!StringUtil.isEmpty(userName)) {
                headerSourceText.setVisibility(View.VISIBLE);
                headerSourceText.setText(shortUserName);
            } else {
                headerSourceText.setVisibility(View.GONE);
            }
        }
        answerSum = quesAnswerDetail.getAnswerSum();
        // 是否有答案
        if (answerSum != 0 && auditStatus == 1) {
            blueAnswersLayout.setVisibility(View.VISIBLE);
            blueAnswerText.setVisibility(View.VISIBLE);
            blueAnswerIcon.setVisibility(View.VISIBLE);
            blueAnswerIcon.setVisibility(View.VISIBLE);
            blueAnswerText.setText("查看全部" + quesAnswerDetail.getAnswerSum() + "条回答");
            headerImageLayout.setVisibility(View.GONE);
            contentWebView.setVisibility(View.GONE);
            headerSourceText.setVisibility(View.GONE);
            detailBottomBar.setVisibility(View.VISIBLE);
            allBottomBar.setVisibility(View.GONE);
            otherButton.setText("我来回答");
            descText.setText(quesAnswerDetail.getAnswerSum() + "条回答");
            titleText.setText(quesAnswerDetail.getContent().trim().toString());
        } else if (answerSum == 0 && auditStatus == 1) {
            contentWebView.setVisibility(View.VISIBLE);
            headerSourceText.setVisibility(View.VISIBLE);
            headerImageLayout.setVisibility(View.VISIBLE);
            blueAnswersLayout.setVisibility(View.VISIBLE);
            blueAnswerText.setVisibility(View.GONE);
            blueAnswerIcon.setVisibility(View.GONE);
            blueAnswerLine.setVisibility(View.GONE);
            detailBottomBar.setVisibility(View.VISIBLE);
            allBottomBar.setVisibility(View.GONE);
            otherButton.setText("我来回答");
            titleText.setText(quesAnswerDetail.getContent().trim().toString());
            titleText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            descLayout.setVisibility(View.GONE);
        } else {
            blueAnswersLayout.setVisibility(View.GONE);
            detailBottomBar.setVisibility(View.GONE);
            allBottomBar.setVisibility(View.VISIBLE);
        }
        // The answer-count row is always hidden here, whatever branch ran above.
        answerCountLayout.setVisibility(View.GONE);
        // 获取最佳答案
        QuesAnswerDetailsData.QuesAnswerDetailsBean.BestAnswerBean bestAnswer = null;
        bestAnswer = quesAnswerDetail.getBestAnswer();
        // A best answer needs non-empty content. Its id becomes the target of votes and is
        // attached to most analytics events.
        if (bestAnswer != null && !StringUtil.isEmpty(bestAnswer.getContent())) {
            final String moodContent = bestAnswer.getContent();
            bestAnswerId = bestAnswer.getId();
            bestAnswerWebView.setVisibility(View.VISIBLE);
            if (!contentLoaded) {
                bestAnswerWebView.loadDataWithBaseURL(imageJsUrl, moodContent, "text/html", "utf-8", null);
            }
            avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String answerUsername = bestAnswer.getUserName();
            String shortName = "";
            if (!StringUtil.isEmpty(answerUsername)) {
                shortName = StringUtil.ellipsize(30, answerUsername);
                nameText.setText(shortName);
            }
            String avatarUrl = bestAnswer.getAvatar();
            // Relative avatar paths get ApiUrls.baseUrl added. Note this is a different base from
            // ApiEndpoints.baseUrl used for the script URL.
            String file = avatarUrl;
            if (StringUtil.isRelativeApiPath(avatarUrl)) {
                file = ApiUrls.baseUrl + avatarUrl;
            }
            GlideUtil.loadDfaceImage(context, file, avatarView);

            String bestAnswerFrom = bestAnswer.getFrom();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A reposted best answer shows its source in grey and hides the avatar. Otherwise the
            // avatar is shown and the name is black.
            if (!StringUtil.isEmpty(bestAnswerFrom)) {
                nameText.setText("转载自 · " + bestAnswerFrom + " · " + shortName);
                nameText.setTextColor(ColorUtil.getColor(R.color.c_grey_16));
                avatarView.setVisibility(View.GONE);
            } else {
                params.leftMargin = 10;
                nameText.setTextColor(ColorUtil.getColor(R.color.black));
                avatarView.setVisibility(View.VISIBLE);
            }
            bestAnswerLayout.setVisibility(View.VISIBLE);
        } else {
            bestAnswerWebView.setVisibility(View.GONE);
            bestAnswerLayout.setVisibility(View.GONE);
        }
        // Only the value 1 counts as collected. Any other value shows the uncollected icon.
        isCollected = quesAnswerDetail.getIsCollect() == 1;
        likeButton.setImageResource(isCollected ?
                R.drawable.icon_share_pre : R.drawable.icon_share_nor);
        agreeSum = quesAnswerDetail.getAgreeSum();
        updateAgreeCount(agreeSum);
        agreeStatus = quesAnswerDetail.getIsAgree();//0 反对 1 赞同 2 沒操作
        // Only state 1 changes the agree text colour. States 0 and 2 change only the icons.
        if (agreeStatus == 0) {
            ColorUtil.setLeftDrawable(agreeText, R.drawable.btn_agree);
            opposeIcon.setImageResource(R.drawable.btn_upanddown2);
        } else if (agreeStatus == 1) {
            ColorUtil.setLeftDrawable(agreeText, R.drawable.btn_upandgood2);
            agreeText.setTextColor(ColorUtil.getColor(R.color.y_theme_color));
            opposeIcon.setImageResource(R.drawable.btn_upanddown);
        } else if (agreeStatus == 2) {
            ColorUtil.setLeftDrawable(agreeText, R.drawable.btn_agree);
            opposeIcon.setImageResource(R.drawable.btn_upanddown);
        }
        List<String> tagsData = quesAnswerDetail.getTags();
        // When tags are present the list is refilled in place and the adapter is set again, which
        // makes the flow layout redraw.
        if (tagsData != null && tagsData.size() > 0) {
            tags.clear();
            tags.addAll(tagsData);
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setAdapter(tagAdapter);
        } else {
            tagFlowLayout.setVisibility(View.GONE);
        }
        // Marks the header as bound, so later pages from load-more skip bindDetailData entirely.
        contentLoaded = true;
    }

    @Override
    public void onLoadError() {
        super.onLoadError();
    }

    /**
     * 获取滑动距离
     */
    private int getScrollOffset() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        if (0 == position) {
            // The header's height is cached only while it is at position 0, because once it
            // scrolls away it can no longer be measured.
            headerHeight = linearLayoutManager.findViewByPosition(0).getHeight();
        }
        View firstItem = linearLayoutManager.findViewByPosition(position);
        int itemHeight = firstItem.getHeight();
        if (0 == position) {
            return (position * itemHeight) - firstItem.getTop();
        }
        return (position * itemHeight) - firstItem.getTop() + headerHeight;
    }

    @Override
    public void onRequestEnd() {
        // Starts measuring the threshold, then shows or hides the title bar on each scroll event.
        initViews();
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (getScrollOffset() < scrollThreshold) {
                    titleLayout.setVisibility(View.GONE);
                }
                // The title bar appears only when the offset reaches the threshold and both values
                // are positive, so it never shows before the layout has been measured.
                if (getScrollOffset() >= scrollThreshold && getScrollOffset() > 0 && scrollThreshold > 0) {
                    titleLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 软件布局完成监听,在这里可以获取顶部视图布局大小
     */
    public void initViews() {
        blueAnswersLayout.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The title bar appears once the all-answers row reaches 45dp below the
                        // top. For example, top 900px at density 3 gives 900 - 135 = 765.
                        scrollThreshold = blueAnswersLayout.getTop()
                                - DisplayUtils.dpToPx(45.0F);
                    }
                });
    }

    /**
     * Returns null when the response carries no data, leaving the list unchanged by this page.
     */
    public List<QuesAnswerDetailsData.QuesAnswerDetailsBean.RecommendReadBean> getRecommendRead(
            QuesAnswerDetailsData quesAnswerDetailsData) {
        QuesAnswerDetailsData.QuesAnswerDetailsBean detailsBean = quesAnswerDetailsData.getData();
        return detailsBean != null ? detailsBean.getRecommendRead() : null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onDataLoaded(int currentPage, QuesAnswerDetailsData data,
                             List<QuesAnswerDetailsData.QuesAnswerDetailsBean.RecommendReadBean> recommendList) {
        // The inherited handler runs first. Then the detail is stored and bound only once per data
        // set.
        super.onPageLoaded(currentPage, data, recommendList);
        quesAnswerDetail = data.getData();
        if (!contentLoaded) {
            bindDetailData();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onPageLoaded(int currentPage, Object o, List list) {
        onDataLoaded(currentPage, (QuesAnswerDetailsData) o, list);
    }

    /**
     * Shows the question with its HTML tags stripped. When auditStatus is 0, an image span drawn
     * over two spaces is shown before the text, followed by one more space.
     */
    public void setHeaderMain(int auditStatus, String content) {
        if (StringUtil.isEmpty(content)) {
            return;
        }
        content = HtmlUtil.stripHtml(content);
        if (auditStatus == 0) {
            SpannableString spannableString = new SpannableString("  ");
            spannableString.setSpan(new CImageSpan(context, R.drawable.reviewing), 0, spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            headerMainText.setText(spannableString);
            headerMainText.append(" " + content);
        } else {
            headerMainText.setText(content);
        }
    }

    @Override
    public boolean[] parseStatus(Object response) {
        return getLoadFlags((QuesAnswerDetailsData) response);
    }

    /**
     * quesAnswerDetail is stored here as soon as the JSON is parsed, ahead of the list callback.
     */
    public QuesAnswerDetailsData parseDetailData(String response) {
        QuesAnswerDetailsData data
                = new Gson().fromJson(response, QuesAnswerDetailsData.class);
        quesAnswerDetail = data.getData();
        return data;
    }

    @Override
    public List parseList(Object data) {
        return getRecommendRead((QuesAnswerDetailsData) data);
    }

    /**
     * The first flag is true for code 1 or 20002. The second is true when data is missing or the
     * code is 20002. For example, code 1 with data gives {true,false}, code 20002 gives
     * {true,true}, and a null response gives {false,false}.
     */
    public boolean[] getLoadFlags(QuesAnswerDetailsData response) {
        return new boolean[]{response != null && (response.getCode() == 1
                || response.getCode() == 20002),
                response != null && (response.getData() == null
                        || response.getCode() == 20002)};
    }

    @Override
    protected boolean isRefreshDisabled() {
        // Refresh and load-more are allowed only when auditStatus is 1. That value comes from the
        // extras before the first response and from the server after it.
        return auditStatus != 1;
    }

    @Override
    public Object parseResponse(String response) {
        return parseDetailData(response);
    }

    @Override
    protected boolean isLoadMoreDisabled() {
        return auditStatus != 1;
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_quesanswer_details;
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.askDetailUrl;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        // Builds a new map for each request, leaving the params field untouched. Keys whose values
        // are empty, or a user id that is not positive, are left out.
        HashMap<String, String> params = new HashMap<>();
        int userId = BaseApplication.getInstance().getUserId();
        if (userId > 0) {
            params.put("userId", String.valueOf(userId));
        }
        if (!StringUtil.isEmpty(askId)) {
            params.put("askId", askId);
        }
        if (!StringUtil.isEmpty(msgId)) {
            params.put("msgId", msgId);
        }
        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share model as well, after the inherited handling.
        shareModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhuce1_back:
                finish();
                break;
            case R.id.btn_reply:
                if (!ClickUtil.isFastDoubleClick(R.id.btn_reply)) {
                    goToAnswer();
                }
                break;
            case R.id.iv_share:
                if (!ClickUtil.isFastDoubleClick(R.id.iv_share)) {
                    requestShare();
                }
                break;
            case R.id.iv_like:
                if (!ClickUtil.isFastDoubleClick(R.id.iv_like)) {
                    // Asks for the opposite of the current collected state, so each tap toggles
                    // the state.
                    clearIfFirstPage(!isCollected);
                }
                break;
            case R.id.ll_bule_answers:
                if (answerSum != 0) {
                    openAnswerList(1);
                }
                break;
            case R.id.ll_title:
                if (answerSum != 0) {
                    openAnswerList(0);
                }
                break;
            case R.id.ll_agree:
                if (!ClickUtil.isFastDoubleClick(R.id.ll_agree)) {
                    // A second agree is ignored before anything is reported or sent. Oppose below
                    // works the same way for state 0.
                    if (agreeStatus == 1) {
                        return;
                    }
                    UploadEventReporter.report("bkt_interestlearning_answerdetail_agree_click", bestAnswerId);
                    voteAnswer(1);
                }
                break;
            case R.id.ll_oppose:
                if (!ClickUtil.isFastDoubleClick(R.id.ll_oppose)) {
                    if (agreeStatus == 0) {
                        return;
                    }
                    UploadEventReporter.report("bkt_interestlearning_answerdetail_disagree_click", bestAnswerId);
                    voteAnswer(0);
                }
                break;
            case R.id.btn_other:
                // When auditStatus is 1 this button starts an answer. In any other status it is
                // labelled "确定" and just closes the screen.
                if (auditStatus == 1) {
                    goToAnswer();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subscribes first so that no answer event is missed. The ids are read before the adapter
        // starts loading, since getRequestParams needs them. The header must exist before
        // initAdapter adds it.
        super.onCreate(savedInstanceState);
        registerEventBus();
        getIntentData();
        bindDetailControls();
        initShareModel();
        initHeaderView();
        initAdapter();
        setClickListeners();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes and tears down both web views before the activity is destroyed.
        unregisterEventBus();
        destroyWebView(bestAnswerWebView);
        destroyWebView(contentWebView);
        super.onDestroy();
    }

    private void registerEventBus() {
        // The registration check stops a repeated register call from failing for a subscriber that
        // is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 描述：当回答问题时会向EventBus传来AddAnswerEvent事件
     * onEventMainThread()知道所订阅事件产生的消息，进行下一步操作
     */
    public void onEventMainThread(AddAnswerEvent addAnswerEvent) {
        if (addAnswerEvent != null) {
            contentLoaded = false;
            AddAnswerBean.AddAnswer answer = addAnswerEvent.getAnswer();
            if (answer != null) {
                askId = String.valueOf(answer.getAskId());
                msgId = String.valueOf(answer.getMsgId());
            }
            autoRefresh();
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is checked against the data list size before reading it. A recommended item
        // opens a new instance of this screen with its id as askId.
        if (position < getDataList().size()) {
            UploadEventReporter.report("bkt_interestlearning_answerdetail_recommend_click");
            QuesAnswerDetailsData.QuesAnswerDetailsBean.RecommendReadBean data =
                    (QuesAnswerDetailsData.QuesAnswerDetailsBean.RecommendReadBean) getDataList().get(position);
            int quesAnswerId = data.getId();
            Intent intent = newIntent(context, String.valueOf(quesAnswerId));
            startActivity(intent);
        }
    }

    /**
     * Applies one set of settings to both web views: JavaScript and DOM storage on, a
     * single-column layout, and a bridge object named "android". Mixed content is relaxed on API
     * 21+, and media autoplay is allowed on API 17+, where that setter exists.
     */
    private void setupWebView(WebView webView) {
        // 启用javascript
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setDatabaseEnabled(true);

        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JavaScriptinterface(this), "android");
        webView.setWebViewClient(new ContentWebViewClient(this));
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
    }

    /**
     * Does nothing when the image entry or its path is empty. Relative paths are prefixed with the
     * API base URL. Tapping an image opens the preview over all the question's URLs, starting at
     * this image's position.
     */
    private void loadImage(final ArrayList<ImageView> imageViews,
                           FileWidthHeightData fileWidthHeightData,
                           final ArrayList<String> imageUrls, ImageView headerImage,
                           final int position) {
        if (imageViews == null) {
            return;
        }
        if (fileWidthHeightData != null) {
            String file = fileWidthHeightData.getPath();
            String imageUrl = file;
            if (!StringUtil.isEmpty(imageUrl)) {
                if (StringUtil.isRelativeApiPath(imageUrl)) {
                    imageUrl = ApiUrls.baseUrl + file;
                }
                GlideUtil.loadImage(context, imageUrl, headerImage);
                headerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommentEventReporter.report("bkt_community_dynamic_picture_click");
                        ArrayList<UserViewInfo> imagesInfo = ImagePreviewHelper.toViewInfos(imageUrls);
                        ImagePreviewHelper.previewActivity(YidianQuesAnswerDetailsActivity.this, imagesInfo, imageViews, position);
                    }
                });
            }
        }
    }

    /**
     * The web view is removed from its parent before it is stopped, cleared and destroyed, so it
     * is detached from the hierarchy when destroy runs.
     */
    private void destroyWebView(WebView webView) {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * When the argument is true the question is added to collections, otherwise it is removed. The
     * analytics event is sent even when the user is not signed in; that case opens sign-in and
     * sends no request.
     */
    private void clearIfFirstPage(final boolean bean) {
        UploadEventReporter.report("bkt_interestlearning_answerdetail_collect_click", bestAnswerId);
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

        String url = ApiEndpoints.delCollectUrl;
        if (bean) {
            url = ApiEndpoints.addCollectUrl;
        } else {
            url = ApiEndpoints.delCollectUrl;
        }
        HttpUtil.post(url, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg response) {
                // Codes 1 and 60005 both count as success. Anything else, including a null
                // response, goes to the failure toast.
                if (response == null
                        || (response.getCode() != 1
                        && response.getCode() != 60005)) {
                    onErrorResponse(null);
                    return;
                }
                ToastUtils.showToast(context,
                        bean ? "收藏成功" : "已取消收藏");
                // The collected state and icon change only after the server has accepted the
                // request.
                isCollected = bean;
                likeButton.setImageResource(isCollected ?
                        R.drawable.icon_share_pre : R.drawable.icon_share_nor);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // onAfter hides the wait dialog whether the request succeeded or failed.
                hideWaitDialog();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(context,
                        bean ? "收藏失败，网络不给力，请检查网络设置" : "取消收藏失败，网络不给力，请检查网络设置");
            }
        });
    }

    /**
     * A count of zero or below shows the label with no number.
     */
    private void updateAgreeCount(int agreeSum) {
        if (agreeSum > 0) {
            agreeText.setText("赞同" + agreeSum);
        } else {
            agreeText.setText("赞同");
        }
    }

    /**
     * Status 1 shows the share and like actions and the detail bar. Statuses 0 and 2 hide them,
     * and only status 0 shows the full-width bar. Any other value leaves the views as they are.
     */
    private void updateStatusView(int auditStatus) {
        switch (auditStatus) {
            case 1:
                likeButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
                detailBottomBar.setVisibility(View.VISIBLE);
                headerMainText.setText(quesAnswerDetail.getContent());
                allBottomBar.setVisibility(View.GONE);
                headerSourceText.setVisibility(View.VISIBLE);
                otherButton.setText("我来回答");
                break;
            case 0:
                likeButton.setVisibility(View.INVISIBLE);
                shareButton.setVisibility(View.INVISIBLE);
                bestAnswerLayout.setVisibility(View.GONE);
                answerCountLayout.setVisibility(View.GONE);

                detailBottomBar.setVisibility(View.GONE);
                allBottomBar.setVisibility(View.VISIBLE);
                headerSourceText.setVisibility(View.GONE);
                otherButton.setText("确定");
                break;
            case 2:
                likeButton.setVisibility(View.INVISIBLE);
                shareButton.setVisibility(View.INVISIBLE);
                bestAnswerLayout.setVisibility(View.GONE);
                answerCountLayout.setVisibility(View.GONE);

                detailBottomBar.setVisibility(View.GONE);
                allBottomBar.setVisibility(View.GONE);
                headerSourceText.setVisibility(View.GONE);
                otherButton.setText("确定");
                break;
            default:
                break;
        }
    }

    private void reportReading() {
        // Falls back to msgId when askId is empty.
        String reportId = StringUtil.isEmpty(askId) ? msgId : askId;
        ActionEventReporter.report("bkt_qa_reading_click", reportId);
    }

    /**
     * @param tab 0:点击问题，1:点击全部回答
     */
    private void openAnswerList(int tab) {
        String event = "";
        if (tab == 0) {
            event = "bkt_answerdetail_navgationbar_click";
            UploadEventReporter.report(event);
        } else if (tab == 1) {
            event = "bkt_interestlearning_answerdetail_allanswer_click";
            UploadEventReporter.report(event);
        }
        startActivity(YidianQuesAnswerTotalActivity.newIntent(context, askId));
    }

    /**
     * Posts a vote on the best answer with type 1: status 1 is an agree and 0 is an oppose. Users
     * who are not signed in go to sign-in and no request is sent.
     */
    private void voteAnswer(final int status) {
        int userId = BaseApplication.getInstance().getUserId();
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(context);
            return;
        }
        showWaitDialog("");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("keyId", String.valueOf(bestAnswerId));
        params.put("userId", String.valueOf(userId));
        params.put("status", String.valueOf(status));
        params.put("type", "1");
        HttpUtil.post(ApiEndpoints.askEvaluateUrl, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg response) {
                if (response == null
                        || (response.getCode() != 1
                        && response.getCode() != 60005)) {
                    onErrorResponse(null);
                    return;
                }
                ToastUtils.showToast(context, status == 1 ?
                        "赞同成功" : "反对成功");
                if (status == 1) {
                    // An agree sets the count to the server's count plus one. An oppose subtracts
                    // one from the current local count. For example, server 4, agree gives 5, and
                    // a following oppose gives 4.
                    agreeSum = quesAnswerDetail.getAgreeSum() + 1;
                    ColorUtil.setLeftDrawable(agreeText, R.drawable.btn_upandgood2);
                    agreeText.setTextColor(ColorUtil.getColor(R.color.y_theme_color));
                    opposeIcon.setImageResource(R.drawable.btn_upanddown);
                    agreeStatus = 1;
                } else {
                    agreeSum = agreeSum - 1;
                    ColorUtil.setLeftDrawable(agreeText, R.drawable.btn_agree);
                    agreeText.setTextColor(ColorUtil.getColor(R.color.c_grey_16));
                    opposeIcon.setImageResource(R.drawable.btn_upanddown2);
                    agreeStatus = 0;
                }
                updateAgreeCount(agreeSum);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                hideWaitDialog();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(context, status == 1 ?
                        "赞同失败，网络不给力，请检查网络设置" : "反对失败，网络不给力，请检查网络设置");
            }
        });
    }

    /**
     * Returns the first count views out of headerImage1 to headerImage3. Any count above 3 still
     * returns three.
     */
    private ArrayList<ImageView> getImageViews(int count) {
        ArrayList<ImageView> imageViews = new ArrayList<>();
        if (count > 0) {
            imageViews.add(headerImage1);
            if (count > 1) {
                imageViews.add(headerImage2);
            }
            if (count > 2) {
                imageViews.add(headerImage3);
            }
        }
        return imageViews;
    }

    private void goToAnswer() {
        UploadEventReporter.report("bkt_interestlearning_answerdetail_selfanswer_click", bestAnswerId);
        // Signed-in users who have already answered get a toast instead of the answer screen.
        // Users who are not signed in are sent to sign-in.
        if (BaseApplication.getInstance().getUserId() > 0) {
            if (isAnswered == 1) {
                ToastUtils.showToast(context, "你已回答过问题!");
                return;
            }
            if (!StringUtil.isEmpty(askId)) {
                try {
                    Intent intent = new Intent(this, PublishAnswerQuestionActivity.class);
                    // The publish screen takes askId as an int. If askId is not numeric, the parse
                    // error is caught and nothing opens.
                    intent.putExtra("askId", Integer.parseInt(askId));
                    if (!StringUtil.isEmpty(content)) {
                        intent.putExtra("askTitle", content);
                    }
                    startActivity(intent);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else {
            LoginUtil.startSignInActivity(this);
        }
    }

    /**
     * Asks the server for share data for this question with type 24. The share popup is shown at
     * anchorLayout only when the code is 1. Failures give no feedback.
     */
    private void requestShare() {
        UploadEventReporter.report("bkt_interestlearning_answerdetail_share_click", bestAnswerId);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", "24");
        params.put("keyId", String.valueOf(askId));
        shareModel.requestShareData(params, new HttpUtil.ResponseCallback<ShareBean>() {
            @Override
            public void onResponse(ShareBean response) {
                if (response.getCode() == 1) {
                    shareBean = response;
                    shareModel.resetShareBean(shareBean);
                    shareModel.show(anchorLayout);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Opens the screen by question id. auditStatus then defaults to 1 in getIntentData.
     */
    public static Intent newIntent(Context context, String askId) {
        Intent intent = new Intent(context, YidianQuesAnswerDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("askId", askId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Passes a known audit status, so the first request already knows whether refresh is allowed.
     */
    public static Intent newIntent(Context context, String askId, int auditStatus) {
        Intent intent = new Intent(context, YidianQuesAnswerDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("askId", askId);
        bundle.putInt("auditStatus", auditStatus);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Passes both ids. Both are sent with the detail request, and msgId is used for the reading
     * event when askId is empty.
     */
    public static Intent newIntent(Context context, String askId, String msgId) {
        Intent intent = new Intent(context, YidianQuesAnswerDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("askId", askId);
        bundle.putString("msgId", msgId);
        intent.putExtras(bundle);
        return intent;
    }
}
