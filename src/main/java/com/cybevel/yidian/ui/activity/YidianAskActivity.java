/*
 * Lets a user write a question with a title, optional detail text and up to three pictures, then
 * publishes it. Pictures picked in the gallery come back through onActivityResult into
 * selectedMedia. Pressing publish runs checkAndSubmit, which uploads each selected item through
 * UploadHelper and calls submitQuestion once the upload callback has counted as many successes as
 * there are selected items. submitQuestion filters the text, turns the uploaded file records into
 * JSON and sends the request through DynamicModel, whose callbacks open the answer detail page or
 * show an error toast. Text watchers and updateSubmitState keep the publish button and the detail
 * entry enabled or disabled as the title changes.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.adapter.FullyGridLayoutManager;
import com.cybevel.cloudinstitute.adapter.UploadImageAdapter;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.DynamicData;
import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.cloudinstitute.databinding.PublishArticleBaseBinding;
import com.cybevel.cloudinstitute.event.GridImageDeleteEvent;
import com.cybevel.cloudinstitute.model.DynamicModel;
import com.cybevel.cloudinstitute.ui.activity.VideoPlayingActivity;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.ContentFilter;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.PictureSelectorHelper;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.UploadHelper;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.util.analysis.UploadEventReporter;
import com.cybevel.cloudinstitute.util.img_preview.ImagePreviewHelper;
import com.cybevel.cloudinstitute.util.img_preview.UserViewInfo;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.decoration.SpacesItemDecoration;
import com.cybevel.cloudinstitute.view.dialog.EditnoticeDialog;
import com.cybevel.cloudinstitute.view.dialog.QuickOptionDialog1;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.DeliverYiDianAnswer;
import com.cybevel.yidian.data.UploadArticlePicData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class YidianAskActivity extends DataBindingBaseActivity<PublishArticleBaseBinding> implements DynamicModel.SendDynamicListener, UploadHelper.ImgUploadCallback {
    /**
     * Caps the gallery selection and the adapter's grid at three items.
     */
    private static int maxMediaCount = 3;
    private TitleBar askTitleBar;
    private TextView rightTitleView;
    /**
     * Set only by updateDetailButton; the ll_root click reads it to decide whether the detail
     * editor may be opened.
     */
    private boolean detailValid;

    /**
     * The current picture selection, changed in place with clear/addAll, and never reassigned. Its
     * size is also the number of upload successes needed before submitQuestion runs.
     */
    protected ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Set from getAnswerType in onCreate; the add-picture listener reads it to pick which
     * analytics tag to report, and only values 1 and 2 report one.
     */
    protected int type;
    protected UploadImageAdapter mediaAdapter;

    private DynamicModel dynamicModel;
    /**
     * Reset together with uploadedFiles and uploadedCount at the start of every upload round, so a
     * retry after a failed upload starts from zero.
     */
    protected ArrayList<String> uploadedPaths = new ArrayList<>();
    protected ArrayList<FileWidthHeightData> uploadedFiles = new ArrayList<>();
    /**
     * Recomputed by submitQuestion from uploadedFiles just before sending; it is the empty string
     * when there are no uploaded files.
     */
    protected String picsJson = "";
    /**
     * Incremented once per successful picture upload and compared against selectedMedia.size() to
     * detect the end of the round.
     */
    private int uploadedCount = 0;

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_yidian_ask;
    }

    protected int getAnswerType() {
        return 1;
    }

    protected boolean supportsMedia() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current selection untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Only the gallery pick request is handled; the chosen items replace the whole
                // selection in setMediaList.
                ArrayList<LocalMedia> result = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                setMediaList(result);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Any picked media, or a title or detail that is non-blank after trimming, makes back ask
        // for confirmation instead of closing the page.
        if (selectedMedia != null && selectedMedia.size() > 0) {
            showExitDialog();
        } else if (!StringUtil.isEmpty(binding.addTitle.getText().toString().trim())) {
            showExitDialog();
        } else if (!StringUtil.isEmpty(binding.addMsg.getText().toString().trim())) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relVideo:
                // Plays the first selected item only while the video row is shown and something is
                // selected, so a stale click on an empty selection does nothing.
                if (binding.relVideo.getVisibility() == View.VISIBLE && selectedMedia.size() > 0) {
                    playVideo(selectedMedia.get(0));
                }
                break;
            case R.id.imgVideoDel:
                clearMedia();
                break;
            case R.id.addmsg:
                UploadEventReporter.onEvent("bkt_interestlearning_answerlist_adddetail_click");
                break;
            case R.id.ll_root:
                // The detail editor opens only once the title watcher has marked the title long
                // enough; otherwise a toast is shown and nothing else changes.
                if (!detailValid) {
                    ToastUtils.showShortToast(this, "问题太短啦，至少需要4个问题");
                    return;
                }
                // Opening the detail editor focuses the detail field, reveals the picture
                // container and hides the row that was just clicked, so it can't be clicked again.
                binding.addMsg.requestFocus();
                binding.llPictureContainer.setVisibility(View.VISIBLE);
                binding.llRoot.setVisibility(View.GONE);
                UploadEventReporter.onEvent("bkt_interestlearning_answerlist_adddetail_click");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type must be set before any add-picture click, because mediaAddListener reads it at
        // click time.
        type = getAnswerType();
        // Title bar setup must run before initListeners, which uses askTitleBar, and before any
        // updateTitleButton call, which uses rightTitleView.
        initTitleBar();
        initModel();
        // Must run before any gallery result arrives, since setMediaList and clearMedia use
        // mediaAdapter, which is created here.
        initMediaGrid();
        // The camera/photo option dialog is offered as soon as the page opens.
        showPhotoDialog();
        initListeners();
    }

    /**
     * Called with a grid delete event; a null event is ignored, otherwise the publish button is
     * re-evaluated, which depends only on the title text.
     */
    public void onEventMainThread(GridImageDeleteEvent event) {
        if (event == null) {
            return;
        }

        updateSubmitState();
    }

    @Override
    public void sendDynamicFailure() {
        hideWaitDialog();
        ToastUtils.showErrorToast("发送失败","请检查网络后重新发送");
    }

    @Override
    public void sendDynamicSuccess(DynamicData dynamicData) {
        // On success the wait dialog is closed, the new question's detail page is opened using the
        // id returned in dynamicData, and this compose page finishes so back does not return to
        // it.
        hideWaitDialog();
        ToastUtils.showShortToast(this, "发送成功");
        String resourceId = String.valueOf(dynamicData.getData());
        startActivity(YidianQuesAnswerDetailsActivity.newIntent(activity, resourceId, 0));
        finish();
    }

    @Override
    public void onUploadFailure() {
        hideWaitDialog();
        ToastUtils.showErrorToast("发送失败","请检查网络后重新发送");
    }

    protected UploadHelper.ArticlePicUploadCallback uploadCallback = new UploadHelper.ArticlePicUploadCallback() {
        @Override
        public void onSuccess(UploadArticlePicData uploadArticlePicData) {
            // Runs once per picture; results are appended in the order the callbacks arrive, not
            // necessarily the order of selectedMedia.
            String picPath = uploadArticlePicData.getFile_path();
            String md5 = uploadArticlePicData.getMd5String();
            int width = uploadArticlePicData.getWidth();
            int height = uploadArticlePicData.getHeight();
            uploadedPaths.add(picPath);
            uploadedCount++;
            FileWidthHeightData data = new FileWidthHeightData();
            data.setMd5String(md5);
            data.setPath(picPath);
            data.setWidth(width);
            data.setHeight(height);
            uploadedFiles.add(data);

            // With no selection list there is no count to compare against, so the upload is
            // recorded but nothing is submitted.
            if (selectedMedia == null) {
                return;
            }
            // submit once every selected picture has been uploaded
            int uploadCount = selectedMedia.size();
            // Example: with three pictures selected, the first two successes only record their
            // data and the third (uploadedCount 3 >= 3) triggers submitQuestion.
            if (uploadedCount >= uploadCount) {
                submitQuestion();
            }
        }

        @Override
        public void onFailure() {
            // Each failing picture hides the dialog and shows the error toast; uploads already
            // started are not cancelled, and the counters are only reset by the next publish
            // attempt.
            hideWaitDialog();
            ToastUtils.showErrorToast("发送失败","请检查网络后重新发送");
        }
    };

    private UploadImageAdapter.OnAddClickListener mediaAddListener = new UploadImageAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // Type 1 and type 2 report different analytics tags; any other type reports nothing
            // but still opens the gallery.
            String tag = "";
            if(type == 1){
                tag = "bkt_community_Publishingdynamics_addimage_click";
                CommentEventReporter.onEvent(tag);
            } else if(type == 2){
                tag = "bkt_community_releasenote_addimage_click";
                CommentEventReporter.onEvent(tag);
            }
            // The gallery opens with the current selection preselected and a limit of
            // maxMediaCount items.
            PictureSelectorHelper.openGalleryWithSelection(YidianAskActivity.this, maxMediaCount, selectedMedia);
        }
    };

    private void submitQuestion() {
        // The wait dialog is shown before the checks; every branch that doesn't send the request
        // must hide it again.
        showWaitDialog("正在发送...");
        String questionVal = binding.addTitle.getText().toString().trim();
        String detailVal = binding.addMsg.getText().toString().trim();
        String questionStr = ContentFilter.filter(questionVal);
        String detailStr = ContentFilter.filter(detailVal);
        int createrId = BaseApplication.getInstance().getUserId();
        // Serialises the upload results gathered by uploadCallback; with no pictures this is the
        // empty string.
        picsJson = buildPicsJson();
        if (!StringUtil.isEmpty(questionStr)) {
            if (NetworkUtil.isNetworkAvailable()) {
                String questionText = ContentFilter.filter(questionStr);

                // Ensures the title ends with exactly one question mark: "怎么学" becomes "怎么学?",
                // while a title whose last character StringUtil.hasTrailingPunctuation reports as
                // punctuation has that character replaced by "?".
                if (StringUtil.hasTrailingPunctuation(questionText)) {
                    questionText = questionText.substring(0, questionText.length() - 1) + "?";
                } else {
                    questionText = questionText + "?";
                }

                DeliverYiDianAnswer bean = DeliverYiDianAnswer.createInstance(createrId, 7, questionText, detailStr, picsJson);
                // The login check comes last, so a logged-out user only sees the sign-in page
                // after pictures have already been uploaded; nothing is kept for resending.
                if (BaseApplication.getInstance().isLoggedIn()) {
                    dynamicModel.sendAddAnswerAsk(bean, this);
                } else {
                    hideWaitDialog();
                    LoginUtil.startSignInActivity(activity);
                }
            } else {
                hideWaitDialog();
                ToastUtils.showToast(this, getResources().getString(R.string.error_network_request));
            }
        } else {
            // The filtered title is empty: a title that was non-blank before filtering gets a
            // toast, a blank title gets none.
            hideWaitDialog();
            if (!StringUtil.isEmpty(questionVal)) {
                ToastUtils.showShortToast(this, "暂不支持表情");
            }
        }
    }

    private void initMediaGrid() {
        if (supportsMedia()) {
            binding.relVideo.setOnClickListener(this);
            binding.imgVideoDel.setOnClickListener(this);
            binding.includeAddPicture.recyclerView.setVisibility(View.VISIBLE);
            // Four columns; the adapter shows at most maxMediaCount items.
            final FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4, 1, false);
            binding.includeAddPicture.recyclerView.setLayoutManager(layoutManager);
            mediaAdapter = new UploadImageAdapter(this, mediaAddListener);

            mediaAdapter.setMaxCount(maxMediaCount);
            mediaAdapter.setMediaList(selectedMedia);
            binding.includeAddPicture.recyclerView.addItemDecoration(new SpacesItemDecoration(10, 10));
            binding.includeAddPicture.recyclerView.setAdapter(mediaAdapter);

            mediaAdapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    if (selectedMedia.size() > 0) {
                        // Builds the preview list only from items that have a compressed path, and
                        // maps the clicked adapter position into that filtered list. Example:
                        // selection [a, (no path), c] clicked at position 2 gives imagePaths [a,
                        // c] and previewIndex 1.
                        ArrayList<String> imagePaths = new ArrayList<>();
                        int previewIndex = -1;
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            String path = selectedMedia.get(i).getCompressPath();
                            if (StringUtil.isEmpty(path)) {
                                continue;
                            }
                            if (i == position) {
                                previewIndex = imagePaths.size();
                            }
                            imagePaths.add(path);
                        }

                        LocalMedia media = selectedMedia.get(position);
                        int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                        // Videos are not previewed, and neither is an image without a compressed
                        // path (previewIndex stays -1).
                        if (pictureType != PictureConfig.TYPE_IMAGE || previewIndex < 0) {
                            return;
                        }
                        ArrayList<UserViewInfo> imageInfos = ImagePreviewHelper.toViewInfos(imagePaths);

                        // The first visible item lets the preview helper match the preview list to
                        // the on-screen thumbnails for its opening bounds.
                        int first = layoutManager.findFirstVisibleItemPosition();
                        ImagePreviewHelper.updateBounds(layoutManager, imageInfos, first, R.id.img_dynamic_upload);
                        ImagePreviewHelper.previewAt(YidianAskActivity.this, imageInfos, previewIndex);
                    }
                }
            });
        } else {
            binding.includeAddPicture.recyclerView.setVisibility(View.GONE);
        }
    }

    private void playVideo(LocalMedia media) {
        if(media == null) {
            return;
        }

        // The item's path is played as the video and its compressed path is shown as the
        // thumbnail; -1 is passed as the duration.
        String url = media.getPath();
        String thumbnail = media.getCompressPath();
        int duration = -1;
        VideoPlayingActivity.start(activity, thumbnail, url, duration);
    }

    private void setMediaList(ArrayList<LocalMedia> media) {
        if (media == null) {
            return;
        }

        // An empty result leaves the existing selection as it was but still refreshes the publish
        // button.
        if (media.size() > 0) {
            String type = media.get(0).getPictureType();
            if (!StringUtil.isEmpty(type)) {
                int pictureType = PictureMimeType.isPictureType(type);
                // Only the first item's type decides the layout: an image shows the picture grid
                // and hides the video row.
                if (pictureType == PictureConfig.TYPE_IMAGE) {
                    binding.includeAddPicture.recyclerView.setVisibility(View.VISIBLE);
                    binding.relVideo.setVisibility(View.GONE);
                }
            }

            // The list is refilled in place and handed to the adapter again before it is told to
            // redraw.
            selectedMedia.clear();
            selectedMedia.addAll(media);
            mediaAdapter.setMediaList(selectedMedia);
            mediaAdapter.notifyDataSetChanged();
        }
        updateSubmitState();
    }

    /**
     * Enabled means clickable with black text; disabled means not clickable with gray text.
     * rightTitleView must already be set by initTitleBar.
     */
    private void updateTitleButton(boolean enable) {
        if (enable) {
            rightTitleView.setClickable(true);
            rightTitleView.setTextColor(ColorUtil.getColor(R.color.black));
        } else {
            rightTitleView.setClickable(false);
            rightTitleView.setTextColor(ColorUtil.getColor(R.color.gray));
        }
    }

    private void updateDetailButton(boolean enable) {
        // Kept in sync with the row's clickability so the click handler can tell why the row was
        // tapped.
        detailValid = enable;
        if (detailValid) {
            binding.llRoot.setClickable(true);
            ColorUtil.setLeftDrawable(binding.textview, R.drawable.icon_add_show_pre);
            binding.textview.setTextColor(ColorUtil.getColor(R.color.black));
        } else {
            binding.llRoot.setClickable(false);
            ColorUtil.setLeftDrawable(binding.textview, R.drawable.icon_add_show);
            binding.textview.setTextColor(ColorUtil.getColor(R.color.text_8));
        }
    }

    private void initModel() {
        dynamicModel = new DynamicModel(this);
    }

    private void initTitleBar() {
        askTitleBar = getTitleBar();
        askTitleBar.setTitle("提问");
        // rightTitleView is captured here before updateSubmitState at the end of this method uses
        // it.
        rightTitleView = askTitleBar.getRightTitleTextView();
        askTitleBar.setRight("发布");
        askTitleBar.setTitleColor(R.color.black);
        askTitleBar.setRightColor(R.color.black);
        askTitleBar.setVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        binding.addTitle.setHint("请输入你的问题");
        binding.addTitle.setHintTextColor(ColorUtil.getColor(R.color.gray_light));
        binding.addMsg.setHint("对你的问题进行补充描述，会获得更优质的答案哦");
        binding.addMsg.setHintTextColor(ColorUtil.getColor(R.color.gray_light));
        binding.addMsg.setOnClickListener(this);
        // Only the "/200" suffix is set here; nothing in this class updates a current count.
        binding.textCount.setText("/200");
        DisplayUtils.showOrHideKeyboard(this, binding.addTitle, true);
        // The title is empty at this point, so the publish button starts disabled.
        updateSubmitState();
    }

    private void showPhotoDialog() {
        new QuickOptionDialog1(this).initCameraAndPhoto(this,true);
    }

    private void initListeners() {
        // The title bar's right button is the publish action.
        askTitleBar.setOnRightButtonListener(new TitleBar.OnRightButtonListener() {
            @Override
            public void onClick() {
                checkAndSubmit();
            }
        });
        getTitleBar().setOnBackListener(new TitleBar.OnBackButtonListener() {
            @Override
            public boolean onBack() {
                // Same checks as onBackPressed; returning true tells the title bar the back press
                // was handled by the confirmation dialog.
                if (selectedMedia != null && selectedMedia.size() > 0) {
                    showExitDialog();
                    return true;
                } else if (!StringUtil.isEmpty(binding.addTitle.getText().toString().trim())) {
                    showExitDialog();
                    return true;
                } else if (!StringUtil.isEmpty(binding.addMsg.getText().toString().trim())) {
                    showExitDialog();
                    return true;
                }
                return false;
            }
        });
        // The title watcher drives both the publish button and the detail entry; the detail
        // watcher reacts to nothing.
        binding.addTitle.addTextChangedListener(contentWatcher);
        binding.addMsg.addTextChangedListener(detailWatcher);
        binding.llRoot.setOnClickListener(this);
    }

    private void showExitDialog() {
        // Confirm closes the page and drops the draft; cancel leaves the page open.
        new EditnoticeDialog(activity).builder()
                .setConfirmButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    // the question needs at least 4 characters before it can be published
    private final TextWatcher contentWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Uses the untrimmed length: below 4 characters both the publish button and the detail
            // entry are disabled, and from 4 characters on both are enabled.
            if (s.length() < 4) {
                updateTitleButton(false);
                updateDetailButton(false);
            } else if (s.length() < 4) {
                return;
            } else {
                updateTitleButton(true);
                updateDetailButton(true);
            }
        }
    };

    private final TextWatcher detailWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Enables publishing when the trimmed title is non-empty and returns that result. It is called
     * after media changes and from initTitleBar.
     */
    private boolean updateSubmitState() {
        boolean enable = !StringUtil.isEmpty(binding.addTitle.getText().toString().trim());
        updateTitleButton(enable);
        return enable;
    }

    private void clearMedia() {
        // Reports an analytics event, empties the selection, resets the video thumbnail to the add
        // icon and brings back the picture grid.
        UploadEventReporter.onEvent("bkt_interestlearning_answerlist_addphoto_click");
        selectedMedia.clear();
        binding.imgVideo.setImageResource(R.drawable.icon_add);
        binding.relVideo.setVisibility(View.GONE);
        binding.includeAddPicture.recyclerView.setVisibility(View.VISIBLE);
        mediaAdapter.notifyDataSetChanged();
        updateSubmitState();
    }

    private void checkAndSubmit() {
        // Counts the untrimmed title. Longer than 36 characters shows a warning and stops; shorter
        // than 4 does nothing at all; 4 to 36 starts the upload. Example: 37 characters shows the
        // warning, 3 characters is silently ignored.
        int questionLength = binding.addTitle.getText().toString().length();
        if(questionLength > 36){
            binding.tvWarning.setVisibility(View.VISIBLE);
            binding.tvWarning.setText("问题长度不能超过36字");
            return;
        }
        if (questionLength < 4 || questionLength > 36) {
        } else {
            uploadMediaThenSubmit();
        }
    }

    private void uploadMediaThenSubmit() {
        // Resetting before uploading keeps results from an earlier failed round from counting
        // toward this one.
        uploadedCount = 0;
        uploadedPaths.clear();
        uploadedFiles.clear();
        if(selectedMedia.size() > 0){
            for (int i = 0; i < selectedMedia.size(); i++) {
                // One upload per selected item, each reporting back to uploadCallback; submission
                // waits for all of them.
                UploadHelper.uploadArticlePic(selectedMedia.get(i), uploadCallback,className);
            }
        } else {
            // With no pictures the question is sent at once, with empty picture JSON because
            // uploadedFiles was just cleared.
            submitQuestion();
        }
    }

    private String buildPicsJson() {
        // Converts the list of path, md5, width and height records into a JSON array; no records
        // gives the empty string instead of "[]".
        if (uploadedFiles.size() > 0) {
            Gson gson = new Gson();
            return gson.toJson(uploadedFiles);
        }

        return "";
    }

    @Override
    public void onUploadSuccess(String path, String icon) {
        // Stores the returned path and runs submitQuestion, which shows the wait dialog again and
        // rebuilds picsJson from uploadedFiles.
        hideWaitDialog();
        this.picsJson = path;
        submitQuestion();
    }
}
