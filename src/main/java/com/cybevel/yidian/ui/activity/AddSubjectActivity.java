/*
 * Hosts the question editor for an article: one ViewPager tab per single-choice, multiple-choice
 * or true/false question, added from a popup or rebuilt from the article passed in the intent.
 * Each page's data lives in a static SparseArray keyed by page id, which the validation and
 * JSON-building methods read, while the pager adapter's list drives tab titles, counts and
 * selection. Saving a draft or publishing serializes the questions into the article, may upload
 * local images first through one of two callbacks, and then calls the publish API. The publish
 * callback reads publishStatus to decide between staying on the screen and closing it. Deleted
 * pages arrive as an IndexEvent over EventBus, and leaving the screen stores the article in
 * AnalyticsPrefs.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.databinding.ContentTabsBinding;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.cloudinstitute.util.analysis.CourseEventReporter;
import com.cybevel.cloudinstitute.util.analysis.LoginEventReporter;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.UploadHelper;
import com.cybevel.cloudinstitute.util.CountdownHelper;
import com.cybevel.cloudinstitute.util.HtmlImageUtil;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.cybevel.yidian.R;
import com.cybevel.yidian.event.IndexEvent;
import com.cybevel.yidian.event.RefreshEvent;
import com.cybevel.yidian.event.SizeEvent;
import com.cybevel.yidian.api2.ArticleApi;
import com.cybevel.yidian.api2.ImageUploader;
import com.cybevel.yidian.data.AddSubjectAnswerData;
import com.cybevel.yidian.data.AddSubjectOptionData;
import com.cybevel.yidian.data.DeliverPublishArticle;
import com.cybevel.yidian.data.EditArticleData;
import com.cybevel.yidian.data.LocalMediaSerial;
import com.cybevel.yidian.data.SubjectFragmentBean;
import com.cybevel.yidian.data.SubjectQuestionData;
import com.cybevel.yidian.data.UploadArticlePicData;
import com.cybevel.yidian.view.dialog.ConsummateDialog;
import com.cybevel.yidian.view.dialog.SaveDraftDialog;
import com.cybevel.yidian.view.AddSubjectPopupWindow;
import com.cybevel.yidian.view.SubjectPagerAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 添加题目界面
 */

public class AddSubjectActivity extends DataBindingBaseActivity<ContentTabsBinding> implements AddSubjectPopupWindow.AddSubjectListener,
        ConsummateDialog.OnConsummateListener, SaveDraftDialog.OnSaveDraftListener {
    /**
     * Also passed as the tag of the content-image upload in saveDraft and publish.
     */
    private static String TAG = "AddSubjectActivity";
    /**
     * Static counter that hands out page ids, starting at 999; it is shared by every instance and
     * never reset, so ids keep rising across visits. initViews reads it before addQuestionPage
     * increments it, so a restored page and its SparseArray entry get the same id.
     */
    private static int nextFragmentId = 999;
    private SubjectPagerAdapter pagerAdapter;
    private AddSubjectPopupWindow typePopup;
    private DeliverPublishArticle article;
    private ConsummateDialog deleteTipDialog;
    private SaveDraftDialog questionTipDialog;
    /**
     * Cached copy of the adapter's subject list, refreshed as a side effect of getQuestionCount
     * and refreshTabTitles; selectFragment reads this cache instead of asking the adapter.
     */
    private ArrayList<SubjectFragmentBean> fragmentBeans;
    private ArticleApi publishPresenter;
    private ImageUploader uploadPresenter;
    private WaitDialog publishWaitDialog;
    /**
     * Article body text, replaced by the uploader's returned content when draftCallback succeeds.
     */
    private String content;
    /**
     * Questions from the incoming article, replayed into pages by initViews; null when the intent
     * carries no article.
     */
    private List<EditArticleData.DataBean.QuestionListBean> questionList;
    private int articleCardType = 0; // 文章卡片类型,决定图片的上传方式
    private int publishStatus = -1; // 0 保存草稿, 1 发表

    /**
     * Static, so it outlives the activity, which is why onDestroy clears it. Keys are page ids,
     * and collectFragments returns the beans in ascending key order, that is, the order in which
     * ids were assigned.
     */
    private static SparseArray<SubjectFragmentBean> subjectFragments = new SparseArray<>();

    /**
     * Returns the shared map itself, not a copy, so entries put through it are what
     * findInvalidQuestionIndex and buildQuestionsJson later read.
     */
    public SparseArray<SubjectFragmentBean> getSubjectFragments() {
        return subjectFragments;
    }

    @Override
    protected int getClassSimpleName() {
        // Returns the layout resource for this screen to the base activity.
        return R.layout.activity_add_subject;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    /**
     * The codes 1, 2 and 3 passed by these three callbacks are the local 1-based question types
     * (single, multiple, true/false) that refreshTabTitles, findInvalidQuestionIndex and
     * buildQuestionsJson branch on.
     */
    @Override
    public void onAddSingle() {
        // 添加单选页
        addNewQuestion(1);
    }

    @Override
    public void onAddMultiple() {
        // 添加多选页
        addNewQuestion(2);
    }

    @Override
    public void onAddEstimate() {
        // 添加判断页
        addNewQuestion(3);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Save draft: status 0 is set before the call so publishCallback reports draft
            // messages and keeps the screen open; only more than 15 questions blocks the save.
            case R.id.tvSaveDraft:
                // The analytics event depends on the card type: type 0 goes to
                // CourseEventReporter, type 3 to LoginEventReporter, and any other type reports
                // nothing.
                if (articleCardType == 0) {
                    CourseEventReporter.onEvent("bkt_interestlearning_publishanarticle_addatitle_savedraft_click");
                } else if (articleCardType == 3) {
                    LoginEventReporter.onEvent("bkt_interestlearning_homepage_publish_choosecontentform_writingknowledgecards_savedraft_click");
                }
                publishStatus = 0;
                // 保存草稿
                if (!hasTooManyQuestions()) {
                    saveDraft();
                } else {
                    ToastUtils.showToast(activity, "最多能添加15道题目");
                }
                break;
            // Publish: status 1 makes publishCallback clear the stored article and finish the
            // screen on success.
            case R.id.tvRight:
                if (articleCardType == 0) {
                    CourseEventReporter.onEvent("bkt_interestlearning_publishanarticle_addatitle_publish_click");
                } else if (articleCardType == 3) {
                    LoginEventReporter.onEvent("bkt_interestlearning_homepage_publish_choosecontentform_writingknowledgecards_publish_click");
                }
                publishStatus = 1;
                // 发表题目
                if (!hasTooManyQuestions()) {
                    // Only when StringUtil.hasMobile returns true does publish run; otherwise
                    // LoginUtil opens the phone-linking screen and nothing is sent.
                    if (StringUtil.hasMobile()) {
                        publish();
                    } else {
                        LoginUtil.startAssociatedPhoneActivity(activity);
                    }
                } else {
                    ToastUtils.showToast(activity, "最多能添加15道题目");
                }
                break;
            // The back icon behaves like the hardware back key handled in onKeyDown.
            case R.id.imgBack:
                // 保存题目
                saveAndExit();
                break;
            // The popup opens only while the count is not exactly 15; the chosen type comes back
            // through onAddSingle, onAddMultiple or onAddEstimate.
            case R.id.imgAddSubject:
                // 添加新的题目
                CourseEventReporter.onEvent("bkt_interestlearning_publishanarticle_addatitle_addatitleicon_click");
                if (getQuestionCount() != 15) {
                    showTypePopup();
                } else {
                    ToastUtils.showToast(activity, "最多能添加15道题目");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the article and its questionList must be read before initViews replays
        // them into pages, and the presenters must exist before any save or publish can start.
        super.onCreate(savedInstanceState);
        loadArticleFromIntent();
        registerEventBus();
        initPresenters();
        initViews();
    }

    /**
     * 保存并退出文章编辑
     */
    private void saveAndExit() {
        // Without an article nothing is stored, but the screen closes either way. Draft filtering
        // keeps partly filled questions so they survive the exit.
        if (article != null) {
            String strQuestionList = buildQuestionsJson(true);
            if (!StringUtil.isEmpty(strQuestionList)) {
                article.setQuestions(strQuestionList); // 设置题目数据
            }
            // Stored under the same key that loadArticleFromIntent reads from the intent and that
            // publishCallback removes after a successful publish.
            AnalyticsPrefs.get(this).put("deliverArticle", article); // 把新的article更新存储
        }
        finish();
    }

    /**
     * 保存草稿
     */
    private void saveDraft() {
        // Draft mode keeps any question with a title, a checked answer or a non-empty option.
        String strQuestionList = buildQuestionsJson(true); // 根据标志位构造json数据
        if (article != null) {
            if (!StringUtil.isEmpty(strQuestionList)) {
                article.setQuestions(strQuestionList); // 设置题目数据
            }
            // publishStatus was set by onClick just before; the article carries it into the
            // publish call.
            article.setStatus(publishStatus); // 区分是草稿还是发表
            content = article.getContent(); // 保存用户设置的文字内容
            // An article with empty content returns here without calling the API or showing the
            // wait dialog.
            if (StringUtil.isEmpty(content)) return;
            // Card type 0 embeds images in HTML content; local images found there are uploaded
            // first, and draftCallback publishes when the upload succeeds.
            if (articleCardType == 0) {
                ArrayList<LocalMedia> list = HtmlImageUtil.toLocalMedia(content); // 提取用户设置的所有图片
                if (list.size() > 0) {
                    // 调用这个方法可以在上传完成之后自动调用发表文章接口,不用手动触发
                    uploadPresenter.uploadImages(content, list, TAG, draftCallback);
                } else {
                    publishPresenter.publishArticle(article, publishCallback);
                }
            } else if (articleCardType == 3) {
                // Card type 3 keeps images in a separate list; only entries whose path is not a
                // URL are converted, and only the first is uploaded, after which uploadCallback
                // sets cardImg and publishes.
                ArrayList<LocalMedia> localMediaList = toLocalMediaList(article.getCardImgList());
                if (localMediaList != null && localMediaList.size() > 0) {
                    UploadHelper.uploadArticlePic(localMediaList.get(0), uploadCallback, "AddSubjectActivity");
                    // Returning here means publishWaitDialog.show() below is not reached for this
                    // path.
                    return;
                }
                publishPresenter.publishArticle(article, publishCallback);
            } else {
                // Any other card type stops without saving.
                return;
            }
        } else {
            // With no incoming article a blank one is created so that the questions alone are
            // sent.
            article = new DeliverPublishArticle();
            if (!StringUtil.isEmpty(strQuestionList)) {
                article.setQuestions(strQuestionList); // 设置题目数据
            }
            publishPresenter.publishArticle(article, publishCallback);
        }
        // Reached only by paths that started an upload or the publish call; each failure callback
        // and the final publish result dismiss it.
        publishWaitDialog.show(); // 显示正在加载弹窗
    }

    /**
     * 发表所有用户设置的题目
     */
    private void publish() {
        // Publishing needs at least five questions, and then findInvalidQuestionIndex must find no
        // incomplete page.
        if (hasEnoughQuestions()) {
            int index = findInvalidQuestionIndex(); //检查各页题目的完整性
            if (index > -1) {
                // 弹窗提示不完整的题目
                String title = getTabTitleAt(index);
                // The dialog gets the bracketed tab title and the page index; onConsummateConfirm,
                // the listener method this class implements for that dialog, moves the pager to an
                // index it receives.
                deleteTipDialog.showIncomplete(title, index);
            } else {
                // Publish mode drops any question that fails the per-type rules, the same rules
                // findInvalidQuestionIndex has just checked.
                String strQuestionList = buildQuestionsJson(false); // 根据标志位确定是否携带不完整的数据
                if (article != null) {
                    if (!StringUtil.isEmpty(strQuestionList)) {
                        article.setQuestions(strQuestionList); // 设置题目数据
                    }
                } else {
                    // With no incoming article a blank one is published with the questions only,
                    // skipping all image handling.
                    article = new DeliverPublishArticle();
                    if (!StringUtil.isEmpty(strQuestionList)) {
                        article.setQuestions(strQuestionList); // 设置题目数据
                    }
                    article.setStatus(publishStatus); // 区分是草稿还是发表
                    publishPresenter.publishArticle(article, publishCallback);
                    publishWaitDialog.show(); // 显示正在加载弹窗
                    return;
                }
                article.setStatus(publishStatus); // 区分是草稿还是发表
                // For card type 3 the upload runs only when cardImg is still empty and the list
                // holds a local, non-URL image; otherwise the article is published as it is.
                if (articleCardType == 3) {
                    ArrayList<LocalMediaSerial> cardImgList = article.getCardImgList();
                    if (StringUtil.isEmpty(article.getCardImg()) && cardImgList != null && cardImgList.size() > 0) {
                        ArrayList<LocalMedia> localMedias = toLocalMediaList(cardImgList);
                        if (localMedias.size() > 0) {
                            UploadHelper.uploadArticlePic(localMedias.get(0), uploadCallback, "AddSubjectActivity");
                        } else {
                            publishPresenter.publishArticle(article, publishCallback);
                        }
                    } else {
                        publishPresenter.publishArticle(article, publishCallback);
                    }
                } else {
                    // Card types other than 0 and 3, and type 0 with empty content, return without
                    // calling the API or showing the dialog.
                    if (articleCardType != 0) return;
                    content = article.getContent(); // 保存用户设置的文字内容
                    if (StringUtil.isEmpty(content)) return;
                    ArrayList<LocalMedia> list = HtmlImageUtil.toLocalMedia(content); // 提取用户设置的所有图片
                    if (list.size() > 0) {
                        // 调用这个方法可以在上传完成之后自动调用发表文章接口,不用手动触发
                        uploadPresenter.uploadImages(content, list, TAG, draftCallback);
                    } else {
                        publishPresenter.publishArticle(article, publishCallback);
                    }
                }
                publishWaitDialog.show(); // 显示正在加载弹窗
                return;
            }
        } else {
            // 弹窗提示题目数量不足
            deleteTipDialog.showSingleTip(-1);
        }
        // Shared by both failure branches: shows the dialog as configured above, either the
        // incomplete-question tip or the single tip for too few questions.
        deleteTipDialog.show();
    }

    /**
     * 返回题目数量是否大于15个
     */
    private boolean hasTooManyQuestions() {
        // Strictly more than 15, so exactly 15 questions still save and publish, while onClick
        // stops adding once 15 is reached.
        return getQuestionCount() > 15;
    }

    /**
     * 返回当前题目数量
     */
    private int getQuestionCount() {
        // 有效性判断
        if (pagerAdapter == null) return 0;
        // Also refreshes the fragmentBeans cache, which selectFragment relies on.
        fragmentBeans = (ArrayList<SubjectFragmentBean>) pagerAdapter.getSubjects();
        if (fragmentBeans == null) return 0;
        return fragmentBeans.size();
    }

    /**
     * 是否有足够的题目数量
     */
    private boolean hasEnoughQuestions() {
        // Example: with four pages publish shows showSingleTip(-1); with five it goes on to the
        // completeness check.
        return getQuestionCount() >= 5;
    }

    /**
     * 找到题目列表中第一个题目不合法的位置
     */
    private int findInvalidQuestionIndex() {
        // Walks pages in collectFragments order and returns the position of the first one failing
        // any rule, or -1 when all pass.
        ArrayList<SubjectFragmentBean> subjectFragments = collectFragments();
        if (subjectFragments == null) return -1;
        int size = subjectFragments.size();
        for (int index = 0; index < size; index++) {
            // 先检查各部分的非空性
            SubjectFragmentBean fragment = subjectFragments.get(index);
            // 1 single, 2 multiple, 3 true/false; any other value never sets validAnswer, so such
            // a page is always reported.
            int type = fragment.getSubjectType(); // 注意题型是从1开始的

            ArrayList<AddSubjectAnswerData> answerList = fragment.getAnswerList();
            ArrayList<AddSubjectOptionData> optionList = fragment.getOptionList();

            boolean validTip = true; // 题目选项提示项非空
            // A null option list counts as valid; null entries are skipped, and a single option
            // with empty content marks the page invalid.
            if (optionList != null) {
                int optionSize = optionList.size();
                boolean allTipValid = true;
                for (int i = 0; i < optionSize; i++) {
                    AddSubjectOptionData optionData = optionList.get(i);
                    if (optionData != null) {
                        if (StringUtil.isEmpty(optionData.getSubjectContent())) {
                            allTipValid = false;
                        }
                    }
                }
                validTip = allTipValid;
            }
            // A null answer list leaves this false, so that page is reported.
            boolean validAnswer = false; // 当前题目必须至少有一个答案
            if (answerList != null) {
                int count = 0;
                StringBuilder answer = new StringBuilder();
                for (AddSubjectAnswerData answerData : answerList) {
                    int answerOption = answerData.getAnswerOption();
                    boolean checked = answerData.isChecked();
                    if (checked) {
                        count++;
                        // Trace for type 2: with slots A and C checked, count reaches 2 at C and
                        // validAnswer turns true; with only B checked it stays false. Types 1 and
                        // 3 need just one checked slot.
                        if (type == 1 // 单选
                                || (type == 2 && count > 1) // 多选至少选中两个答案
                                || type == 3) {
                            validAnswer = true;
                        }
                    }
                }
            }
            // Any failed check returns the same index, so the dialog does not say which part is
            // missing.
            if (!validAnswer) {
                return index;
            }
            if (!validTip) {
                return index;
            }
            if (StringUtil.isEmpty(fragment.getTitle())) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Copies the static map's non-null values into a new list in ascending key order.
     */
    private ArrayList<SubjectFragmentBean> collectFragments() {
        // 有效性判断
        if (subjectFragments == null) return null;
        ArrayList<SubjectFragmentBean> ret = new ArrayList<>();
        int size = subjectFragments.size();
        for (int index = 0; index < size; index++) {
            // 收集所有页面的发表文章所需的数据
            int key = subjectFragments.keyAt(index);
            SubjectFragmentBean fragmentBean = subjectFragments.get(key);
            if (fragmentBean != null) {
                ret.add(fragmentBean);
            }
        }
        return ret;
    }

    /**
     * 显示添加题目弹窗
     */
    private void showTypePopup() {
        // The popup is built once and reused, while the dismiss listener is set again on each
        // show.
        if (typePopup == null) {
            typePopup = new AddSubjectPopupWindow(this, this);
        }
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f); // 还原背景透明度
            }
        });
        int xOffset = DisplayUtils.dpToPx(10f);
        int yOffset = DisplayUtils.dpToPx(130f);
        // Dims the window to 0.7 while the popup is open; the dismiss listener restores 1.0.
        setWindowAlpha(0.7f);
        // Anchored at the top end of binding.imageView, offset 10 dp horizontally and 130 dp down,
        // both converted to pixels for the current screen density.
        typePopup.showAtLocation(binding.imageView, Gravity.TOP | Gravity.END, xOffset, yOffset);
    }

    /**
     * 批量重新设置Fragment的TabTitle
     */
    private void refreshTabTitles() {
        // 有效性判断
        if (pagerAdapter == null) return;
        // Numbers each type separately in pager order, e.g. types 1, 2, 1, 3 become 单选题1, 多选题1,
        // 单选题2, 判断题1; rerunning it after every add or delete keeps the numbering contiguous.
        fragmentBeans = (ArrayList<SubjectFragmentBean>) pagerAdapter.getSubjects();
        if (fragmentBeans == null) return;
        int size = fragmentBeans.size();
        int singleNum = 0;
        int multipleNum = 0;
        int estimateNum = 0;
        for (int index = 0; index < size; index++) {
            // 重新设置Fragment的TabTitle
            SubjectFragmentBean fragmentBean = fragmentBeans.get(index);
            // Null entries and unknown types keep whatever title they had and advance no counter.
            if (fragmentBean != null) {
                int type = fragmentBean.getSubjectType();
                if (type == 1) {
                    singleNum++;
                    // 单选式题库
                    fragmentBean.setTabTitle("单选题" + singleNum);
                } else if (type == 2) {
                    multipleNum++;
                    // 多选式题库
                    fragmentBean.setTabTitle("多选题" + multipleNum);
                } else if (type == 3) {
                    estimateNum++;
                    fragmentBean.setTabTitle("判断题" + estimateNum);
                }
            }
        }
        // 通知ViewPager重置Tab
        pagerAdapter.notifyDataSetChanged();
    }


    /**
     * Returns null for a null list, otherwise a possibly empty list; entries whose path is already
     * a URL are skipped, so only images still on the device are prepared for upload.
     */
    private ArrayList<LocalMedia> toLocalMediaList(ArrayList<LocalMediaSerial> cardImgList) {
        if (cardImgList == null) return null;
        ArrayList<LocalMedia> list = new ArrayList<>();
        int size = cardImgList.size();
        for (int i = 0; i < size; i++) {
            LocalMediaSerial serial = cardImgList.get(i);
            if (serial != null) {
                // Only path, compress path, width and height are copied onto the new LocalMedia.
                LocalMedia localMedia = new LocalMedia();
                String path = serial.getPath();
                if (!StringUtil.isUrl(path)) {
                    String compressPath = serial.getCompressPath();
                    int width = serial.getWidth();
                    int height = serial.getHeight();
                    localMedia.setPath(path);
                    localMedia.setCompressPath(compressPath);
                    localMedia.setWidth(width);
                    localMedia.setHeight(height);
                    list.add(localMedia);
                }
            }
        }
        return list;
    }


    /**
     * 把从服务器端接收到的 type questionList 塞到 fragment 里面
     */
    private void putFragmentFromBean(int subType, int index, EditArticleData.DataBean.QuestionListBean bean) {
        // Always stores an entry at the given key; for a null bean that entry is an empty
        // SubjectFragmentBean with no type or id set.
        SubjectFragmentBean subjectFragmentBean = new SubjectFragmentBean();
        if (bean != null) {
            ArrayList<AddSubjectOptionData> optionList = new ArrayList<>();
            ArrayList<AddSubjectAnswerData> answerList = new ArrayList<>();
            List<EditArticleData.DataBean.QuestionListBean.OptsBean> opts = bean.getOpts();
            String title = bean.getTitle();
            String answerValue = bean.getAnswerValue();
            // A missing title becomes an empty string, which the later isEmpty check skips,
            // leaving the bean's title unset.
            if (StringUtil.isEmpty(title)) {
                title = "";
            }
            // Each server option becomes one option entry in the same order, with its value as the
            // label and its title as the content, each set only when non-empty.
            if (opts != null) {
                int size = opts.size();
                for (int i = 0; i < size; i++) {
                    EditArticleData.DataBean.QuestionListBean.OptsBean optsBean = opts.get(i);
                    if (optsBean != null) {
                        String value = optsBean.getValue();
                        String title1 = optsBean.getTitle();
                        AddSubjectOptionData addSubjectOptionData = new AddSubjectOptionData();
                        if (!StringUtil.isEmpty(value)) {
                            addSubjectOptionData.setSubjectLabel(value); // 项目序号
                        }
                        if (!StringUtil.isEmpty(title1)) {
                            addSubjectOptionData.setSubjectContent(title1); // 项目内容
                        }
                        optionList.add(addSubjectOptionData);
                    }
                }
            }
            if (!StringUtil.isEmpty(answerValue)) {
                // True/false pages always get exactly two slots: slot 0 is checked when the answer
                // is 正确, slot 1 when it is 错误, and any other text checks neither.
                if (subType == 3) {
                    int length = answerValue.length();
                    for (int answerIndex = 0; answerIndex < 2; answerIndex++) {
                        AddSubjectAnswerData estimateData = new AddSubjectAnswerData();
                        estimateData.setSubjectType(subType);
                        estimateData.setAnswerOption(answerIndex);
                        if ((answerValue.equals("正确") && answerIndex == 0)
                                || (answerValue.equals("错误") && answerIndex == 1)) {
                            estimateData.setChecked(true);
                        } else {
                            estimateData.setChecked(false);
                        }
                        answerList.add(estimateData);
                    }
                } else if (subType == 1 || subType == 2) {
                    // Single and multiple choice questions get one answer slot per option, at
                    // least three. For example, answerValue "AC" checks slots 0 and 2.
                    int answerItemCount = Math.max(3, optionList.size());
                    for (int answerIndex = 0; answerIndex < answerItemCount; answerIndex++) {
                        AddSubjectAnswerData answerData1 = new AddSubjectAnswerData();
                        answerData1.setAnswerOption(answerIndex); // 确定设置的是A选项,B选项等等
                        answerData1.setSubjectType(subType);
                        if (!StringUtil.isEmpty(answerValue)) {
                            int length = answerValue.length();
                            for (int charIndex = 0; charIndex < length; charIndex++) {
                                char thisChar = answerValue.charAt(charIndex);
                                // The letter is mapped to a slot index by subtracting 'A', so 'B'
                                // gives 1. Lowercase letters or other characters give values
                                // outside the slots and are ignored.
                                int answerOption = thisChar - 'A';
                                if (answerOption == answerIndex) {
                                    answerData1.setChecked(true);
                                    // Stops scanning once this slot matches, so a repeated letter
                                    // has no further effect.
                                    break;
                                }
                            }
                        }
                        answerList.add(answerData1);
                    }
                }
            } else {
                // With no stored answer the same slot counts are built, all unchecked, so the page
                // still has its answer slots.
                if (subType == 3) {
                    for (int answerIndex = 0; answerIndex < 2; answerIndex++) {
                        AddSubjectAnswerData estimateData = new AddSubjectAnswerData();
                        estimateData.setSubjectType(subType);
                        estimateData.setAnswerOption(answerIndex);
                        estimateData.setChecked(false);
                        answerList.add(estimateData);
                    }
                } else if (subType == 1 || subType == 2) {
                    int answerItemCount = Math.max(3, optionList.size());
                    for (int answerIndex = 0; answerIndex < answerItemCount; answerIndex++) {
                        AddSubjectAnswerData answerData1 = new AddSubjectAnswerData();
                        answerData1.setAnswerOption(answerIndex); // 确定设置的是A选项,B选项等等
                        answerData1.setSubjectType(subType);
                        answerData1.setChecked(false);
                        answerList.add(answerData1);
                    }
                }
            }
            if (!StringUtil.isEmpty(title)) {
                subjectFragmentBean.setTitle(title);
            }
            subjectFragmentBean.setAnswerList(answerList);
            subjectFragmentBean.setOptionList(optionList);
            subjectFragmentBean.setSubjectType(subType);
            // Type and id are set so this entry matches the page that addQuestionPage creates next
            // from the same nextFragmentId.
            subjectFragmentBean.setSubjectFragmentId(nextFragmentId);
        }
        // The key is the index argument; initViews passes the current nextFragmentId, so key and
        // id match.
        subjectFragments.put(index, subjectFragmentBean);
    }

    /**
     * 卡片图片上传回调,上传成功后发表文章
     */
    protected UploadHelper.ArticlePicUploadCallback uploadCallback = new UploadHelper.ArticlePicUploadCallback() {
        @Override
        public void onFailure() {
            // Checks that the activity is still alive before touching the dialog, because the
            // upload reports back asynchronously.
            if (ActivityStateUtil.isActivityAlive(AddSubjectActivity.this)) {
                dismissWaitDialog();
            }
        }

        @Override
        public void onSuccess(UploadArticlePicData uploadArticlePicData) {
            if (ActivityStateUtil.isActivityAlive(AddSubjectActivity.this)) {
                String file_path = uploadArticlePicData.getFile_path();
                // An empty returned path or a missing article stops here with only the dialog
                // dismissed.
                if (StringUtil.isEmpty(file_path) || article == null) {
                    dismissWaitDialog();
                } else {
                    // Once cardImg is set, publish() skips the card upload on a later attempt and
                    // publishes directly.
                    article.setCardImg(file_path);
                    publishPresenter.publishArticle(article, publishCallback);
                }
            }
        }
    };

    /**
     * 添加新的题目
     */
    private void addNewQuestion(int type) {
        // 获取当前题目个数
        int pageCount = pagerAdapter.getCount();
        // 隐藏提示框
        binding.textView.setVisibility(View.GONE);
        // Unlike addQuestionPage, no entry is put into subjectFragments here.
        SubjectFragmentBean fragmentBean = new SubjectFragmentBean();
        fragmentBean.setSubjectType(type); // 注意题目类型
        fragmentBean.setSubjectFragmentId(nextFragmentId++);
        // pageCount, taken before adding, is the new page's position; with three pages the new one
        // lands at 3.
        fragmentBean.setSubjectPosition(pageCount); // 记录当前fragment在ViewPager中的顺序
        pagerAdapter.addSubject(fragmentBean);
        // 重置ViewPager的子题名称
        refreshTabTitles();
        // 此处要注意,setCurrentItem会触发onPageSelected
        binding.viewPager.setCurrentItem(pageCount);
        // Runs after the add so the publish button becomes clickable as soon as the first page
        // exists.
        updateAddButton(); // 更新发表按钮状态
    }

    private void loadArticleFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the serialized article under "deliverArticle"; without it the card type stays
            // 0 and no questions are restored.
            article = (DeliverPublishArticle) intent.getSerializableExtra("deliverArticle");
            if (article != null) {
                questionList = article.getQuestionList();
                articleCardType = article.getArticleCardType();
            }
        }
    }

    /**
     * 用type 和 questionList 构造页面
     */
    private void addQuestionPage(int type, EditArticleData.DataBean.QuestionListBean value) {

        // 获取当前题目个数
        int pageCount = pagerAdapter.getCount();
        // 隐藏提示框
        binding.textView.setVisibility(View.GONE);

        // 构造初始数据
        SubjectFragmentBean fragmentBean = new SubjectFragmentBean();
        // subjectType问题
        fragmentBean.setSubjectType(type);
        // The id taken here equals the key putFragmentFromBean just used, because that method
        // reads nextFragmentId before this increment.
        fragmentBean.setSubjectFragmentId(nextFragmentId++);
        fragmentBean.setSubjectPosition(pageCount); // 记录当前fragment在ViewPager中的顺序
        if (value != null) {
            // Attaches the server question to the page bean as well.
            fragmentBean.setQuestionListBean(value);
        }
        pagerAdapter.addSubject(fragmentBean);
        // 重置ViewPager的子题名称
        refreshTabTitles();
        pagerAdapter.notifyDataSetChanged();
        // Unlike addNewQuestion, the current page is not changed, so restoring many questions
        // leaves the pager where it was.
        updateAddButton(); // 更新发表按钮状态
    }

    /**
     * 构造题目数据
     */
    private String buildQuestionsJson(boolean behavior) {
        // behavior true selects draft filtering and false publish filtering. An empty string is
        // returned only when no map exists; otherwise Gson writes a JSON array, "[]" when nothing
        // qualifies, which the callers' isEmpty checks do not catch.
        ArrayList<SubjectFragmentBean> subjectFragments = collectFragments();
        if (subjectFragments == null) return "";
        Gson gson = new Gson();

        ArrayList<SubjectQuestionData> data = new ArrayList<>(); // 符合条件的题目数据
        for (SubjectFragmentBean fragment : subjectFragments) {
            // 收集所有页面的发表文章所需的数据
            SubjectQuestionData questionData = new SubjectQuestionData(); // 此次生成的数据
            String title = fragment.getTitle(); // 题目标题内容
            if (!StringUtil.isEmpty(title)) {
                questionData.setTitle(title); // 设置题目名称
            } else {
                questionData.setTitle("");
            }

            // Local types 1 to 3 become 0 to 2 in the payload, the inverse of the +1 in initViews.
            int type = fragment.getSubjectType();
            // 提交的题型从0开始
            questionData.setType(type - 1);

            boolean validAnswer = false; // 当前题目是否选中了答案
            int count = 0; // 选中答案的数量
            String text = "";
            ArrayList<AddSubjectAnswerData> answerList = fragment.getAnswerList();
            if (answerList != null) {
                StringBuilder answer = new StringBuilder();
                for (AddSubjectAnswerData answerData : answerList) {
                    int answerOption = answerData.getAnswerOption();
                    boolean checked = answerData.isChecked();
                    if (checked) {
                        count++;
                        // Example: slots 0 and 2 checked give 'A'+0 and 'A'+2, so the answer
                        // string is "AC".
                        if (type == 1 || type == 2) {
                            // 选项序号转换为字母A,B,C
                            answerOption += 'A';
                            String letter = String.valueOf((char) answerOption);
                            answer.append(letter);
                        } else if (type == 3) {
                            // Slot 0 means 正确 and slot 1 means 错误, the same mapping
                            // putFragmentFromBean reads back; other slots add no text but still
                            // count as a checked answer.
                            if (answerOption == 0) {
                                // 判断题选择正确
                                String trueText = "正确";
                                answer.append(trueText);
                            } else if (answerOption == 1) {
                                // 判断题选择错误
                                String falseText = "错误";
                                answer.append(falseText);
                            }
                        }
                        validAnswer = true;
                    }
                }
                text = answer.toString();
            }
            if (StringUtil.isEmpty(text)) {
                text = "";
            }
            questionData.setAnswerValue(text); // 收集答案

            // 获取用户添加的选项
            boolean allTipValid = true; // 题目选项提示项非空
            // allTipValid fails on any empty option and drives publish mode; allTipEmpty stays
            // true only when no option has content and drives draft mode.
            boolean allTipEmpty = true; // 所有题目选项都为空
            String tipsStr = "";
            ArrayList<AddSubjectOptionData> optionList = fragment.getOptionList();
            // The whole option list, including entries with empty content, is serialized into the
            // opts string; a null list leaves opts empty.
            if (optionList != null) {
                int size = optionList.size();
                for (int index = 0; index < size; index++) {
                    AddSubjectOptionData optionData = optionList.get(index);
                    if (optionData != null) {
                        if (StringUtil.isEmpty(optionData.getSubjectContent())) {
                            // 发现选项内容为空
                            allTipValid = false;
                        } else {
                            allTipEmpty = false;
                        }
                    }
                }
                // 把选项数据转化为json数据
                tipsStr = gson.toJson(optionList);
            }
            if (!StringUtil.isEmpty(tipsStr)) {
                questionData.setOpts(tipsStr); // 设置问题答案选项
            } else {
                questionData.setOpts("");
            }

            boolean allow;
            if (behavior) {
                // 草稿:标题、答案、选项有任一内容即保留
                if (!StringUtil.isEmpty(title)
                        || validAnswer
                        || !allTipEmpty) {
                    allow = true;
                } else {
                    allow = false;
                }
            } else {
                // 发表文章
                if (!StringUtil.isEmpty(title)) {
                    if (type == 1) {
                        // 单选式
                        allow = validAnswer && allTipValid;
                    } else if (type == 2) {
                        // 多选式,至少要选择两个选项
                        allow = validAnswer && allTipValid && count > 1;
                    } else if (type == 3) {
                        // 判断式,要求必须选中正确或者错误
                        allow = validAnswer;
                    } else {
                        // Unknown types are never published.
                        allow = false;
                    }
                } else {
                    allow = false;
                }
            }
            // Questions that fail are dropped without notice, so the JSON can hold fewer questions
            // than there are pages.
            if (allow) {
                data.add(questionData);
            }
        }
        return gson.toJson(data);
    }

    /**
     * ViewPager 选中页面后通知对应题目,并延时滚动Tab
     */
    private void selectFragment(final int currentItem) {
        // 有效性判断
        if (fragmentBeans == null) return;
        // Guards against a stale cache: the position must still exist in fragmentBeans.
        if (currentItem >= fragmentBeans.size()) return;
        // 提取出当前选中题目的id
        int currentFragmentId = fragmentBeans.get(currentItem).getSubjectFragmentId();
        // SizeEvent carries the selected page's id and position to EventBus subscribers.
        EventBus.getDefault().post(new SizeEvent(currentFragmentId, currentItem));
        // The tab strip is scrolled to the selected position after a 200 ms timer rather than at
        // once.
        new CountdownHelper().startTimer(200L, new CountdownHelper.TimerFinishCallback() {
            @Override
            public void onFinish() {
                binding.tabLayout.setScrollPosition(currentItem, 0.0F, false);
            }
        });
    }

    /**
     * 获取当前标签title内容
     */
    private String getTabTitleAt(int currentItem) {
        // A missing adapter, an out-of-range position or a null title yields "[]"; a title such as
        // 单选题2 becomes "[单选题2]".
        String ret = "";
        if (pagerAdapter != null) {
            List<SubjectFragmentBean> subjects = pagerAdapter.getSubjects();
            if (subjects != null && currentItem < subjects.size()) {
                SubjectFragmentBean fragmentBean = subjects.get(currentItem);
                if (fragmentBean != null) {
                    ret = fragmentBean.getTabTitle();
                }
            }
        }
        if (ret == null) {
            ret = "";
        }
        ret = "[" + ret + "]";
        return ret;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subjectFragments != null) {
            // 需要及时清除此处的数据,不然下次进入的时候会重复累加当前数量
            subjectFragments.clear();
        }
        // Unregistered here to pair with onCreate, so a destroyed activity no longer receives
        // IndexEvent.
        unregisterEventBus();
    }

    private void dismissWaitDialog() {
        // Checks isShowing so callbacks can call this whether or not the dialog was shown.
        if (publishWaitDialog != null && publishWaitDialog.isShowing()) {
            publishWaitDialog.dismiss();
        }
    }

    private void registerEventBus() {
        // The isRegistered check avoids a second registration, which greenrobot EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initPresenters() {
        publishPresenter = new ArticleApi();
        uploadPresenter = new ImageUploader(this);
    }

    private void initViews() {
        publishWaitDialog = DialogHelper.getWaitDialog(this, "正在加载...");
        binding.imageView.setOnClickListener(this);
        binding.includedLayout.tvSaveDraft.setOnClickListener(this);
        binding.includedLayout.tvRight.setOnClickListener(this);
        binding.includedLayout.imgBack.setOnClickListener(this);
        deleteTipDialog = new ConsummateDialog(this, this);
        questionTipDialog = new SaveDraftDialog(this, this);

        binding.includedLayout.tvRight.setText("发表");
        binding.includedLayout.tvTitle.setText("添加题目");

        // 存放的是Fragment
        fragmentBeans = new ArrayList<>();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // The adapter receives this list; getQuestionCount later replaces the field with whatever
        // getSubjects returns.
        pagerAdapter = new SubjectPagerAdapter(fragmentManager, fragmentBeans);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem calls that change the page, such as
                // those in addNewQuestion and onConsummateConfirm.
                selectFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }


        });

        // 当questionList不为null的时候,把其中的数据塞到subjectFragments中,
        // 并按照返回的type逐条添加对应的题目页面

        if (questionList != null) {
            int size = questionList.size();
            for (int i = 0; i < size; i++) {
                EditArticleData.DataBean.QuestionListBean questionListBean = questionList.get(i);
                if (questionListBean != null) {
                    // Server types are 0-based and local ones 1-based; e.g. server type 1 becomes
                    // 2, a multiple-choice page.
                    int questionType = questionListBean.getType() + 1; // 本地题型从1开始
                    // This must run before addQuestionPage: it uses nextFragmentId as key and id,
                    // and addQuestionPage then takes the same value and increments it.
                    putFragmentFromBean(questionType, nextFragmentId, questionListBean);
                    addQuestionPage(questionType, questionListBean);
                }
            }
        }
        // Sets the publish button state even when no questions were restored.
        updateAddButton(); // 更新发表按钮状态
    }

    /**
     * 根据题目数量更新发表按钮状态
     */
    private void updateAddButton() {
        // Only at least one page is needed here; the five-question minimum is enforced later in
        // publish.
        int questionCount = getQuestionCount();
        int color = 0;
        if (questionCount > 0) {
            binding.includedLayout.tvRight.setClickable(true);
            color = ColorUtil.getColor(R.color.black);
        } else {
            binding.includedLayout.tvRight.setClickable(false);
            color = ColorUtil.getColor(R.color.gray);
        }
        binding.includedLayout.tvRight.setTextColor(color);
    }

    private ImageUploader.UploadCallback draftCallback = new ImageUploader.UploadCallback() {
        @Override
        public void onUploadError() {
            if (ActivityStateUtil.isActivityAlive(AddSubjectActivity.this)) {
                dismissWaitDialog();
                ToastUtils.showToast(AddSubjectActivity.this, "保存草稿失败！");
            }
        }

        @Override
        public void onUploadSuccess(String content, List<FileWidthHeightData> fileurl) {
            // The content returned by the uploader replaces the article's content, and the file
            // data list is attached before the publish call.
            if (ActivityStateUtil.isActivityAlive(AddSubjectActivity.this) && article != null) {
                AddSubjectActivity.this.content = content;
                article.setContent(AddSubjectActivity.this.content); // 文章内容
                article.setFileDataList(fileurl);
                publishPresenter.publishArticle(article, publishCallback);
            }
        }
    };

    private ArticleApi.PublishArticleCallback publishCallback = new ArticleApi.PublishArticleCallback() {
        @Override
        public void onSuccess() {
            // 页面已销毁时不再处理
            if (ActivityStateUtil.isActivityAlive(AddSubjectActivity.this)) {
                dismissWaitDialog();
                String msg;
                // Any status other than 1 counts as a draft, and the screen stays open.
                if (publishStatus != 1) {
                    msg = "保存草稿成功！";
                    ToastUtils.showToast(AddSubjectActivity.this, msg);
                } else {
                    msg = "发表成功 等待审核";
                    ToastUtils.showToast(AddSubjectActivity.this, msg);
                    // A successful publish removes the saved article from AnalyticsPrefs, posts
                    // RefreshEvent to subscribers, and closes this screen.
                    AnalyticsPrefs.get(AddSubjectActivity.this).remove("deliverArticle");
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }
            }
        }

        @Override
        public void onError() {
            if (ActivityStateUtil.isActivityAlive(AddSubjectActivity.this)) {
                dismissWaitDialog();
                String msg = "发表失败！";
                if (publishStatus != 1) {
                    msg = "保存草稿失败！";
                }
                ToastUtils.showToast(AddSubjectActivity.this, msg);
            }
        }
    };


    // 删除题目后的处理
    public void onEventMainThread(IndexEvent event) {
        // greenrobot EventBus calls onEventMainThread methods on the main thread, so views can be
        // changed here. The event index is the deleted page's id, used both as the map key and,
        // inside a placeholder bean carrying only that id, for the adapter's removal.
        int tag = event.getIndex();
        subjectFragments.remove(tag);
        if (pagerAdapter != null) {
            // 先确认页数决定是否重新显示添加问题的提示
            int pageCount = pagerAdapter.getCount();
            SubjectFragmentBean fragmentBean = new SubjectFragmentBean();
            fragmentBean.setSubjectFragmentId(tag); // 设置目标删除项
            pagerAdapter.removeSubject(fragmentBean);
            // pageCount was read before removal, so 1 means the last page was just removed and the
            // empty hint reappears.
            if (pageCount == 1) {
                binding.textView.setVisibility(View.VISIBLE);
            } else {
                binding.textView.setVisibility(View.GONE);
            }
        }
        refreshTabTitles(); // 更新子标题
        // Re-selects the page the pager now shows so a SizeEvent with the updated position is
        // posted.
        int currentItem = binding.viewPager.getCurrentItem();
        selectFragment(currentItem); // 改变选中项
        updateAddButton(); // 更新发表按钮状态
    }

    /**
     * 点击物理返回键按钮,保存数据后退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back here: saveAndExit finishes the activity, and returning false keeps the base
        // class's back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAndExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConsummateConfirm(int index) {
        // 有效性判断
        if (pagerAdapter == null) return;
        // Indexes at or beyond the page count are ignored.
        int count = pagerAdapter.getCount();
        // 跳转到不完整题目的位置
        if (index < count) {
            binding.viewPager.setCurrentItem(index);
        }
    }

    /**
     * Both SaveDraftDialog callbacks take no action.
     */
    @Override
    public void onSaveDraft() {

    }

    @Override
    public void onDiscardDraft() {

    }
}
