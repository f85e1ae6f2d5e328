/*
 * Lets a signed-in user answer a question. It reuses the base article editor but hides the title
 * field and the draft button, and enables publish only while the editor holds content. Pressing
 * publish uploads each image found in the editor HTML. The base upload callback collects the
 * returned file data and, once every image is done, passes the rewritten HTML to submitContent,
 * which leads to buildImgsJson here. With no images, that path starts at once with an empty
 * string. The answer goes to ArticleApi.addAnswer with the image data as JSON, and answerCallback
 * closes the wait dialog, reports the result and finishes.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.HtmlImageUtil;
import com.cybevel.cloudinstitute.util.HtmlUtil;
import com.cybevel.cloudinstitute.util.KeyboardVisibilityHelper;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.UploadHelper;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api2.ArticleApi;
import com.cybevel.yidian.data.AddAnswerBean;
import com.cybevel.yidian.event.AddAnswerEvent;
import com.cybevel.yidian.event.DeleteEvent;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * @desc 回答问题
 */
public class PublishAnswerQuestionActivity extends PublishArticleBaseActivity {
    /**
     * Question id taken from the intent; it is -1 when the extra is absent and is passed unchanged
     * to addAnswer.
     */
    private int askId;
    /**
     * Question title that setupViews shows in the title view; it is null when the intent carries
     * none.
     */
    private String askTitle;

    /**
     * Handles the addAnswer reply; both branches first check that the activity is still alive, so
     * a reply that arrives after the screen has gone touches no dialog or toast.
     */
    private ArticleApi.AddAnswerCallback answerCallback = new ArticleApi.AddAnswerCallback() {
        @Override
        public void onError() {
            if (ActivityStateUtil.isActivityAlive(PublishAnswerQuestionActivity.this)) {
                dismissWaitDialog();
                ToastUtils.showToast(PublishAnswerQuestionActivity.this, "发布答案失败！");
            }
        }

        @Override
        public void onSuccess(AddAnswerBean.AddAnswer addAnswer) {
            if (ActivityStateUtil.isActivityAlive(PublishAnswerQuestionActivity.this)) {
                dismissWaitDialog();
                // DeleteEvent and then AddAnswerEvent, which carries the server's answer, go to
                // the default bus for other subscribers before this screen finishes.
                EventBus.getDefault().post(new DeleteEvent());
                EventBus.getDefault().post(new AddAnswerEvent(addAnswer));
                ToastUtils.showToast(PublishAnswerQuestionActivity.this, "发布答案成功！");
                finish();
            }
        }
    };

    /**
     * Serialises the uploaded image data to a JSON array with Gson; for example, two uploaded
     * images give a two-element array. With no uploads it returns an empty string, so addAnswer
     * receives "" rather than "[]".
     */
    private String onPublishResult() {
        int imgLen = fileDataList.size();
        if (imgLen > 0) {
            Gson gson = new Gson();
            return gson.toJson(fileDataList);
        } else {
            return "";
        }
    }

    /**
     * Validates and sends the answer. An empty html argument, as on the no-image path, falls back
     * to the editor's current HTML; a non-empty one is the upload callback's HTML with image
     * sources replaced. Text longer than 10000 characters after tags are stripped is refused, so
     * 10001 characters brings up the limit toast. When StringUtil.hasMobile() is false, the user
     * is sent to sign in instead.
     */
    private void buildImgsJson(String html) {
        String imgsJson = onPublishResult();
        if (StringUtil.isEmpty(html)) {
            html = areEditor.getHtml();
            if (StringUtil.isEmpty(html)) {
                ToastUtils.showToast(this, "请输入你的答案！");
                return;
            } else {
                boolean flag = HtmlUtil.stripHtml(html).length() > 10000;
                if (flag) {
                    ToastUtils.showToast(this, "至多输入10000字！");
                    submitWaitDialog.hide();
                    return;
                } else {
                    if (StringUtil.hasMobile()) {
                        ArticleApi.addAnswer(askId, html, imgsJson, answerCallback);
                        return;
                    }
                }
            }
        } else {
            boolean strippedHtml = HtmlUtil.stripHtml(html).length() > 10000;
            if (strippedHtml) {
                ToastUtils.showToast(this, "至多输入10000字！");
                submitWaitDialog.hide();
                return;
            } else {
                if (StringUtil.hasMobile()) {
                    ArticleApi.addAnswer(askId, html, imgsJson, answerCallback);
                    return;
                }
            }
        }
        // Reached only when hasMobile() returned false, because every other branch above returns
        // first.
        submitWaitDialog.hide();
        LoginUtil.startSignInActivity(activity);
    }

    @Override
    protected void submitContent(String html) {
        // Called by the base upload callback once all images are uploaded, so answers never go
        // through the base submitArticle.
        buildImgsJson(html);
    }

    @Override
    protected void readIntentExtras() {
        // Runs in onCreate before initComponents, so askTitle is already set when setupViews
        // displays it.
        super.readIntentExtras();
        Intent intent = getIntent();
        if (intent != null) {
            askId = intent.getIntExtra("askId", -1);
            askTitle = intent.getStringExtra("askTitle");
            setPageTitleRes(askId);
        }
    }

    @Override
    protected void onPublishClicked() {
        // The base click handler has already cleared fileDataList and reset the upload counter
        // before this runs.
        super.onPublishClicked();
        String html = areEditor.getHtml();
        if (!StringUtil.isEmpty(html)) {
            ArrayList<LocalMedia> imgMediaList = HtmlImageUtil.toLocalMedia(html);
            // localMediaList is refilled before the uploads start because the shared callback
            // compares its size with the number of finished uploads to decide when to submit.
            localMediaList.clear();
            localMediaList.addAll(imgMediaList);
            submitWaitDialog = DialogHelper.getWaitDialog(this, "正在发布...");
            submitWaitDialog.show();
            int size = imgMediaList.size();
            if (imgMediaList.size() > 0) {
                for (int i = 0; i < size; i++) {
                    final LocalMedia localMedia = imgMediaList.get(i);
                    UploadHelper.uploadArticlePic(localMedia, picUploadCallback, "PublishAnswerQuestionActivity");
                }
            } else {
                buildImgsJson("");
            }
        } else {
            ToastUtils.showToast(this, "html为空");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With exitDialog cleared, the base onKeyDown skips the save-draft dialog. A back press
        // with an empty title and no text still finishes directly; any other back press goes on to
        // the superclass handling.
        exitDialog = null;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Answers have no own title or draft, so the title input and the draft button are hidden,
        // and the question title is shown in their place.
        binding.headerInclude.tvSaveDraft.setVisibility(View.GONE);
        titleEditText.setVisibility(View.GONE);
        binding.headerInclude.tvTitle.setVisibility(View.VISIBLE);
        binding.titleView.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(askTitle)) {
            binding.titleView.setText(askTitle);
        }
        areEditor.getARE().setHint("请输入你的答案");
        binding.headerInclude.tvRight.setText("发布");
        binding.headerInclude.tvTitle.setText("");

    }

    @Override
    public void setupKeyboardListener() {
        // Unlike the base listener, this one keeps the container layout hidden whether the
        // keyboard is shown or hidden; only the editor toolbar follows the keyboard.
        KeyboardVisibilityHelper.attach(this, new KeyboardVisibilityHelper.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown() {
                areToolbar.setVisibility(View.VISIBLE);
                binding.containerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden() {
                areToolbar.setVisibility(View.GONE);
                binding.containerLayout.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onBackClicked() {
        // Closes without the save-draft dialog that the base version shows when there is unsaved
        // text.
        finish();
    }

    @Override
    protected void updatePublishState() {
        // Publish depends on the content alone, since the title field is hidden; HTML that
        // isHtmlEmpty treats as empty, such as only <p><br></p> wrappers, keeps the button grey
        // and unclickable.
        String html = areEditor.getHtml();
        boolean isEmpty = StringUtil.isEmpty(html) || isHtmlEmpty(html);
        binding.headerInclude.tvRight.setClickable(!isEmpty);
        binding.headerInclude.tvRight.setTextColor(ColorUtil.getColor(isEmpty ? R.color.gray : R.color.black));
    }
}
