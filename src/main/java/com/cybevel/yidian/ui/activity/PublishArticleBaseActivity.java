/*
 * Shared rich-text composer for articles. onCreate registers with EventBus, reads intent extras
 * through a subclass hook, then binds views, editor listeners and the toolbar's image limit.
 * Saving or publishing first uploads each image found in the editor HTML through
 * picUploadCallback. That callback gathers file data in fileDataList and, when the count of
 * finished uploads reaches the size of localMediaList, rewrites the image sources and calls
 * submitContent. By default this leads to submitArticle, which fills deliverArticle, sends it
 * through ArticleApi with publishStatus, and lets publishCallback report the outcome.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.AREditor;
import com.chinalwb.are.styles.ARE_Image;
import com.chinalwb.are.styles.toolbar.ARE_Toolbar;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.cloudinstitute.databinding.ListBindingBase;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.HtmlImageUtil;
import com.cybevel.cloudinstitute.util.HtmlUtil;
import com.cybevel.cloudinstitute.util.KeyboardVisibilityHelper;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.UploadHelper;
import com.cybevel.cloudinstitute.util.analysis.CourseEventReporter;
import com.cybevel.cloudinstitute.util.analysis.LoginEventReporter;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api2.ArticleApi;
import com.cybevel.yidian.data.DeliverPublishArticle;
import com.cybevel.yidian.data.EditArticleData;
import com.cybevel.yidian.data.UploadArticlePicData;
import com.cybevel.yidian.event.ClickEvent;
import com.cybevel.yidian.event.RefreshEvent;
import com.cybevel.yidian.view.dialog.SaveDraftDialog;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PublishArticleBaseActivity extends DataBindingBaseActivity<ListBindingBase>
        implements SaveDraftDialog.OnSaveDraftListener {
    /**
     * Counts finished image uploads in this activity; it is reset before each save or publish
     * round.
     */
    private int uploadedCount = 0;
    /**
     * Only the draft click sets this in the code here, to 0; onPublishResult treats 1 as published
     * and any other value as a saved draft.
     */
    private int publishStatus = 0; //文章发表状态，保存草稿或者是直接发布
    /**
     * Copied from deliverArticle in initComponents and left at 0 when there is none. Type 0 allows
     * nine images and makes the buttons depend on the title; type 3 allows one image; other values
     * leave the image limit and the button state alone.
     */
    private int cardType;
    /**
     * Tracks focus on the title field so the keyboard listener hides the editor toolbar while the
     * title is being typed; it starts as true.
     */
    private boolean titleFocused = true;
    /**
     * Set by the exit dialog's save choice so that a successful draft save closes the screen; once
     * set, it stays true for later saves.
     */
    protected boolean finishAfterSave;

    /**
     * Server paths that picUploadCallback appends on each successful upload.
     */
    protected ArrayList<String> imagePaths;
    /**
     * Images found in the editor HTML for the current save or publish round; its size is the
     * number of uploads picUploadCallback waits for before submitting.
     */
    protected ArrayList<LocalMedia> localMediaList;
    /**
     * File data of uploaded images, namely path, md5, width and height, also filled from a
     * restored draft; it is used to rewrite image sources in the HTML.
     */
    protected ArrayList<FileWidthHeightData> fileDataList;
    /**
     * Article being composed. A subclass may create it, a restored draft may replace it, or
     * submitArticle creates it when it is still null.
     */
    protected DeliverPublishArticle deliverArticle;

    protected LinearLayout contentLayout;
    protected EditText titleEditText;
    protected AREditor areEditor;
    protected AREditText areEditText;
    protected ARE_Toolbar areToolbar;
    protected RecyclerView imageRecycler;
    protected TextView tipView;
    protected EditText tagEditText;

    protected WaitDialog submitWaitDialog;
    protected ArticleApi publishPresenter;
    /**
     * Save-or-discard dialog shown on leaving with unsaved text; this activity is its listener.
     */
    protected SaveDraftDialog exitDialog;
    protected ARE_Image imageTool;

    /**
     * Reply handler for publishArticle; it does UI work only while the activity is still alive.
     */
    private ArticleApi.PublishArticleCallback publishCallback = new ArticleApi.PublishArticleCallback() {
        @Override
        public void onSuccess() {
            if (ActivityStateUtil.isActivityAlive(PublishArticleBaseActivity.this)) {
                onPublishResult();
            }
        }

        @Override
        public void onError() {
            if (ActivityStateUtil.isActivityAlive(PublishArticleBaseActivity.this)) {
                dismissWaitDialog();
                ToastUtils.showToast(PublishArticleBaseActivity.this, "发表文章失败");
            }
        }
    };

    /**
     * Status 1 posts ClickEvent and always finishes; a status of 0 or any other value counts as a
     * draft and finishes only when finishAfterSave is set.
     */
    private void onPublishResult() {
        dismissWaitDialog();
        if (publishStatus == 0) {
            ToastUtils.showToast(PublishArticleBaseActivity.this, "保存草稿成功！");
            if (finishAfterSave) {
                finish();
            }
        } else if (publishStatus == 1) {
            EventBus.getDefault().post(new ClickEvent());
            ToastUtils.showToast(PublishArticleBaseActivity.this, "发表文章成功！");
            finish();
        } else {
            ToastUtils.showToast(PublishArticleBaseActivity.this, "保存草稿成功！");
            if (finishAfterSave) {
                finish();
            }
        }
    }

    private void registerEventBus() {
        // The isRegistered checks make repeated register and unregister calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on each onResume. If a DeliverPublishArticle is stored under the deliverArticle key, it
     * replaces the current article, its image data is appended to fileDataList, and its question
     * JSON is parsed into a question list.
     */
    private void restoreDraft() {
        DeliverPublishArticle savedDraft = (DeliverPublishArticle) AnalyticsPrefs.get(this).get("deliverArticle");
        if (savedDraft != null) {
            deliverArticle = savedDraft;
            List<FileWidthHeightData> savedImgs = deliverArticle.getFileDataList();
            if (savedImgs != null && savedImgs.size() > 0) {
                fileDataList.addAll(savedImgs);
            }

            String questionListJson = deliverArticle.getQuestions();
            if (!StringUtil.isEmpty(questionListJson)) {
                List<EditArticleData.DataBean.QuestionListBean> questionList
                        = ArticleApi.parseQuestionList(questionListJson);
                deliverArticle.setQuestionList(questionList);
            }
        }
    }

    /**
     * Loads an empty html/body document, so the editor starts blank inside the same wrapper that
     * isHtmlEmpty removes.
     */
    private void initEditorHtml() {
        StringBuilder htmlBuilder = new StringBuilder();
        String htmlStart = "<html><body>";
        String htmlEnd = "</body></html>";
        htmlBuilder.append(htmlStart);
        htmlBuilder.append(htmlEnd);
        areEditor.fromHtml(htmlBuilder.toString());
    }

    /**
     * Receives the content HTML from submitArticle and returns the image URL string extracted from
     * it; an empty result makes submitArticle store an empty imgs value.
     */
    private String buildImgsJson(String strippedHtml) {
        return HtmlImageUtil.extractImageUrls(strippedHtml);
    }

    /**
     * Starts a draft save: it checks title and content, uploads images, then submits with the
     * current publishStatus.
     */
    protected void saveDraft() {
        String html = areEditor.getHtml();
        String title = titleEditText.getText().toString().trim();
        if (StringUtil.isEmpty(title)) {
            ToastUtils.showToast(PublishArticleBaseActivity.this, "请输入标题");
            return;
        }
        if (!StringUtil.isEmpty(html)) {
            // Image sources are rewritten from fileDataList before the HTML is scanned for images
            // to upload.
            html = HtmlImageUtil.replaceImageSrcs(html, fileDataList);
            // The limit applies to the tag-stripped text: 10000 characters pass and 10001 are
            // refused.
            boolean flag = HtmlUtil.stripHtml(html).length() > 10000;
            if (!flag) {
                ArrayList<LocalMedia> imgMediaList = HtmlImageUtil.toLocalMedia(html);
                localMediaList.clear();
                localMediaList.addAll(imgMediaList);
                submitWaitDialog = DialogHelper.getWaitDialog(this, "正在保存草稿...");
                submitWaitDialog.show();
                int size = imgMediaList.size();
                // Reset here so that picUploadCallback counts only this round's uploads against
                // the size of localMediaList.
                uploadedCount = 0;
                if (imgMediaList.size() > 0) {
                    for (int i = 0; i < size; i++) {
                        final LocalMedia localMedia = imgMediaList.get(i);
                        UploadHelper.uploadArticlePic(localMedia, picUploadCallback, "PublishArticleActivity");
                    }
                } else {
                    // With no images, the article is sent at once with the current publishStatus.
                    submitArticle(title, html);
                }
            } else {
                ToastUtils.showToast(this, "至多输入10000字！");
                return;
            }

        } else {
            ToastUtils.showToast(this, "内容不能空");
            return;
        }
    }

    protected void dismissWaitDialog() {
        // Does nothing when the activity is gone, no dialog was created, or the dialog is not
        // showing, so callbacks can call this without checks.
        if (ActivityStateUtil.isActivityAlive(this) && submitWaitDialog != null && submitWaitDialog.isShowing()) {
            submitWaitDialog.dismiss();
        }
    }

    /**
     * Fills deliverArticle and sends it. Title, content and card type are overwritten only when
     * non-empty or positive, so values from the intent or a restored draft are kept. imgs is reset
     * on every call and becomes "" when no URLs are found.
     */
    protected void submitArticle(String title, String content) {
        if (deliverArticle == null) {
            deliverArticle = new DeliverPublishArticle();
        }
        String imgsJson = buildImgsJson(content);
        if (cardType > 0) {
            deliverArticle.setArticleCardType(cardType);
        }
        if (!StringUtil.isEmpty(title)) {
            deliverArticle.setTitle(title);
        }
        if (!StringUtil.isEmpty(content)) {
            deliverArticle.setContent(content);
        }
        if (!StringUtil.isEmpty(imgsJson)) {
            deliverArticle.setImgs(imgsJson);
        } else {
            deliverArticle.setImgs("");
        }
        deliverArticle.setStatus(publishStatus);
        publishPresenter.publishArticle(deliverArticle, publishCallback);
    }

    /**
     * Hook that picUploadCallback calls once all uploads finish; subclasses override it to send
     * the content elsewhere.
     */
    protected void submitContent(String html) {
        String title = titleEditText.getText().toString().trim();
        submitArticle(title, html);
    }

    protected boolean isHtmlEmpty(String html) {
        // Removes the wrapper, <p>, </p> and <br> tags literally, so
        // "<html><body><p><br></p></body></html>" counts as empty while any other tag, such as an
        // img, counts as content. The string must not be null, which is why callers check
        // StringUtil.isEmpty first.
        String stripedHtml = html.replace("<html><body>", "").replace("<br>", "").replace("<p>", "")
                .replace("</p>", "").replace("</body></html>", "");
        return StringUtil.isEmpty(stripedHtml);
    }

    /**
     * Shared by draft saves and subclass publish flows. Each success appends the file data and
     * increments uploadedCount; when the count reaches the size of localMediaList, for example on
     * the third of three images, the HTML is rewritten and handed to submitContent. A failure
     * closes the wait dialog and leaves the counter as it is.
     */
    protected UploadHelper.ArticlePicUploadCallback picUploadCallback = new UploadHelper.ArticlePicUploadCallback() {
        @Override
        public void onFailure() {
            dismissWaitDialog();
            ToastUtils.showToast(PublishArticleBaseActivity.this, "保存草稿失败，请重新保存！");
        }

        @Override
        public void onSuccess(UploadArticlePicData picData) {
            String path = picData.getFile_path();
            String md5 = picData.getMd5String();
            int width = picData.getWidth();
            int height = picData.getHeight();
            imagePaths.add(path);
            uploadedCount++;
            FileWidthHeightData fileWidthHeightData = new FileWidthHeightData();
            fileWidthHeightData.setMd5String(md5);
            fileWidthHeightData.setPath(path);
            fileWidthHeightData.setWidth(width);
            fileWidthHeightData.setHeight(height);
            fileDataList.add(fileWidthHeightData);
            if (localMediaList == null) {
                return;
            }
            int size = localMediaList.size();
            // submit once every selected image has been uploaded
            if (uploadedCount >= size) {
                String html = areEditor.getHtml();
                html = HtmlImageUtil.replaceImageSrcs(html, fileDataList);
                submitContent(html);
            }
        }
    };

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected int getClassSimpleName() {
        // Supplies the layout resource that the screen is built from.
        return R.layout.activity_publish_article;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    /**
     * Hook run in onCreate before initComponents; subclasses set deliverArticle here so that
     * initComponents can read its card type.
     */
    protected void readIntentExtras() {
    }

    /**
     * Creates the lists and the API object before any listener that uses them is attached. The
     * closing calls run after the listeners exist, so the editor is blanked, the buttons get their
     * first state, and subclass setupViews adjusts the views last.
     */
    protected void initComponents() {
        publishPresenter = new ArticleApi();

        imagePaths = new ArrayList<>();
        localMediaList = new ArrayList<>();
        fileDataList = new ArrayList<>();

        contentLayout = binding.bottomLayout;
        tagEditText = binding.footerInclude.editCardContent;
        imageRecycler = binding.footerInclude.includeAddPicture.recyclerView;
        tipView = binding.footerInclude.tvTextNum;
        titleEditText = binding.itemInclude.editTitle;
        areEditor = binding.itemInclude.editor;
        areToolbar = areEditor.getToolBar();
        exitDialog = new SaveDraftDialog(this, this);

        binding.headerInclude.imgBack.setOnClickListener(this);
        binding.headerInclude.tvRight.setOnClickListener(this);
        binding.headerInclude.tvSaveDraft.setOnClickListener(this);
        binding.headerInclude.tvTitle.setText(getPublishTitle());

        areEditText = areEditor.getARE();
        if (deliverArticle != null) {
            cardType = deliverArticle.getArticleCardType();
        }
        ARE_Toolbar toolbar = areEditText.getAreToolBar();
        if (toolbar != null) {
            imageTool = toolbar.getAreImg();
            if (imageTool != null) {
                if (cardType == 0) {
                    imageTool.setMaxImageCount(9);
                } else if (cardType == 3) {
                    imageTool.setMaxImageCount(1);
                }
            }
        }

        areEditText.setHint(getContentHint());
        areEditText.setHintTextColor(ColorUtil.getColor(R.color.c_input_stroke));
        // Each edit re-checks the publish and draft buttons and the image tool.
        areEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updatePublishState();
                updateImageButton();
            }
        });

        tagEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });

        areEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    areToolbar.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.itemInclude.editTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                titleFocused = hasFocus;
                if (hasFocus) {
                    areToolbar.setVisibility(View.GONE);
                }
            }
        });

        binding.itemInclude.editTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updatePublishState();
            }
        });

        setupKeyboardListener();
        initEditorHtml();
        updatePublishState();
        setupViews();
        showContentView();
    }

    /**
     * Hook for the publish button; it is empty here.
     */
    protected void onPublishClicked() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to the editor; super is not called.
        areEditor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgBack:
                onBackClicked();
                break;
            case R.id.tvSaveDraft:
                if (cardType == 0) {
                    CourseEventReporter.reportEvent("bkt_interestlearning_publishanarticle_selectionofcontenttypes_savedraft_click");
                } else if (cardType == 3) { //知识卡片
                    LoginEventReporter.reportEvent("bkt_interestlearning_homepage_publish_choosecontentform_writingknowledgecards_savedraft_click");
                }
                // A draft click always saves with status 0.
                publishStatus = 0;
                saveDraft();
                break;
            case R.id.tvRight:
                // fileDataList and the counter are cleared before the subclass hook, so image data
                // from earlier rounds or a restored draft does not count toward this round.
                fileDataList.clear();
                uploadedCount = 0;
                onPublishClicked();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: intent extras must be read before initComponents, which reads
        // deliverArticle's card type and calls setupViews.
        super.onCreate(savedInstanceState);
        registerEventBus();
        readIntentExtras();
        initComponents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        // Removes the stored draft so that a later screen does not restore it.
        AnalyticsPrefs.get(PublishArticleBaseActivity.this).remove("deliverArticle");
    }

    /**
     * A RefreshEvent from the bus resets the saved article id preference to -1 and closes this
     * screen.
     */
    public void onEventMainThread(RefreshEvent event) {
        if (event != null) {
            SharedPrefsHelper.putInt(PublishArticleBaseActivity.this, "saveArticleId", -1);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with an empty title and no text finishes at once. Otherwise the exit dialog is
        // shown; if it is already showing, or exitDialog is null, the key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String html = areEditor.getHtml();
            String title = titleEditText.getText().toString().trim();
            String strippedHtml = HtmlUtil.stripHtml(html);
            if (StringUtil.isEmpty(title) && StringUtil.isEmpty(strippedHtml)) {
                finish();
                return false;
            }
            if (exitDialog != null && !exitDialog.isShow()) {
                exitDialog.show();
                return false;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The draft is restored on every resume, not only on the first start.
        restoreDraft();
    }

    protected void setupViews() {
    }

    @Override
    public void onDiscardDraft() {
        finish();
    }

    @Override
    public void onSaveDraft() {
        // The save choice in the exit dialog saves with the current publishStatus and closes the
        // screen on success.
        finishAfterSave = true;
        saveDraft();
    }

    protected void setupKeyboardListener() {
        KeyboardVisibilityHelper.attach(this, new KeyboardVisibilityHelper.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown() {
                // The toolbar appears with the keyboard only while the content editor, not the
                // title, has focus; the container is visible only while the keyboard is hidden.
                if (titleFocused) {
                    areToolbar.setVisibility(View.GONE);
                } else {
                    areToolbar.setVisibility(View.VISIBLE);
                }
                binding.containerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden() {
                areToolbar.setVisibility(View.GONE);
                binding.containerLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Finishes when both the title and the stripped text are empty; otherwise it asks through the
     * exit dialog.
     */
    protected void onBackClicked() {
        String html = areEditor.getHtml();
        String title = titleEditText.getText().toString().trim();
        String strippedHtml = HtmlUtil.stripHtml(html);
        if (StringUtil.isEmpty(title) && StringUtil.isEmpty(strippedHtml)) {
            finish();
        } else {
            exitDialog.show();
        }
    }

    protected void updatePublishState() {
        // Only card type 0 is handled. With an empty title, both publish and draft are grey and
        // unclickable; with a title, both follow whether the content is empty. Other card types
        // keep the buttons' current state.
        if (cardType == 0) {
            String title = titleEditText.getText().toString().trim();
            boolean isTitleEmpty = StringUtil.isEmpty(title);
            if (isTitleEmpty) {
                binding.headerInclude.tvRight.setClickable(false);
                binding.headerInclude.tvRight.setTextColor(ColorUtil.getColor(R.color.gray));
                binding.headerInclude.tvSaveDraft.setClickable(false);
                binding.headerInclude.tvSaveDraft.setTextColor(ColorUtil.getColor(R.color.gray));
            } else {
                String html = areEditor.getHtml();
                boolean isEmpty = StringUtil.isEmpty(html) || isHtmlEmpty(html);
                binding.headerInclude.tvRight.setClickable(!isEmpty);
                binding.headerInclude.tvSaveDraft.setClickable(!isEmpty);
                binding.headerInclude.tvSaveDraft.setTextColor(ColorUtil.getColor(isEmpty ? R.color.gray : R.color.black));
                binding.headerInclude.tvRight.setTextColor(ColorUtil.getColor(isEmpty ? R.color.gray : R.color.black));
            }
        }
    }

    protected String getContentHint() {
        return "请输入内容...";
    }

    protected String getPublishTitle() {
        return "写文章";
    }

    /**
     * Type 0 keeps the image tool enabled. Type 3 disables it once the HTML contains an img
     * source, for example after one picture is inserted. Other types leave the tool unchanged.
     */
    protected void updateImageButton() {
        String html = areEditor.getHtml();
        boolean disabled = StringUtil.isEmpty(html) || isHtmlEmpty(html);
        switch (cardType) {
            case 0:
                imageTool.setEnabled(true);
                break;
            case 3:
                // a knowledge card takes at most one image
                if (!disabled && HtmlImageUtil.extractImgSrcs(html).size() > 0) imageTool.setEnabled(false); else imageTool.setEnabled(true);
                break;
            default:
                break;
        }
    }

    protected void showContentView() {
        binding.containerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Requires both a title and real content and names the missing one in the toast; the article
     * then goes to AddSubjectActivity as an intent extra. When deliverArticle is null, nothing
     * happens.
     */
    protected void goToAddSubject() {
        String html = areEditor.getHtml();
        String title = titleEditText.getText().toString().trim();
        Intent intent = new Intent(PublishArticleBaseActivity.this, AddSubjectActivity.class);
        if (deliverArticle != null) {
            List<EditArticleData.DataBean.QuestionListBean> list = deliverArticle.getQuestionList();
            String questionListJson = deliverArticle.getQuestions();
            if (isHtmlEmpty(html) || StringUtil.isEmpty(title)) {
                ToastUtils.showToast(this, StringUtil.isEmpty(title) ? "请输入标题" : "请输入文章内容");
                return;
            }
            deliverArticle.setContent(html);
            deliverArticle.setTitle(title);
            deliverArticle.setArticleCardType(cardType);
            intent.putExtra("deliverArticle", deliverArticle);
            startActivity(intent);
        }
    }
}
