/*
 * Lets the user write a knowledge card, which is text plus one cover image, and then either save
 * it as a draft or move on to the subject-adding screen. A text watcher keeps the word counter,
 * the header buttons and the article content on deliverArticle in step with the edit box. A picked
 * image goes into selectedMedia and, as serializable entries, into deliverArticle. coverPath holds
 * the server path once that image has been uploaded. Saving a draft uploads the local image first
 * when no coverPath exists, and the upload callback then publishes, so deliverArticle, coverPath
 * and selectedMedia must stay in sync across picks, delete events and setCardData calls.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.cybevel.cloudinstitute.adapter.FullyGridLayoutManager;
import com.cybevel.cloudinstitute.adapter.UploadImageAdapter;
import com.cybevel.cloudinstitute.event.GridImageDeleteEvent;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.PictureSelectorHelper;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.UploadHelper;
import com.cybevel.cloudinstitute.util.img_preview.UserViewInfo;
import com.cybevel.cloudinstitute.util.img_preview.ImagePreviewHelper;
import com.cybevel.cloudinstitute.view.decoration.SpacesItemDecoration;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api2.ArticleApi.PublishArticleCallback;
import com.cybevel.yidian.data.DeliverPublishArticle;
import com.cybevel.yidian.data.LocalMediaSerial;
import com.cybevel.yidian.data.UploadArticlePicData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PublishCardActivity extends PublishArticleBaseActivity {

    /**
     * Empty means no uploaded cover, so the local selectedMedia stands in for it. The field is
     * reset on a new pick, on a grid delete event and on upload failure.
     */
    protected String coverPath = "";        //封面
    /**
     * Status written onto deliverArticle only on the direct-save branch of saveDraft.
     */
    private int draftStatus = 0;
    /**
     * The value 3 is written to both the card type and the type in readIntentExtras.
     */
    private int articleCardType = 3;
    protected UploadImageAdapter imageAdapter;
    /**
     * Holds at most one item, because each gallery result replaces the whole list with its first
     * entry.
     */
    protected ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * 校验输入
     */
    private boolean validateInput() {
        // Trimmed, so content made only of whitespace fails the check.
        String content = tagEditText.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            ToastUtils.showToast(this, "请输入卡片内容");
            return false;
        }

        // Either an uploaded path or a locally picked image satisfies the cover requirement.
        if (StringUtil.isEmpty(coverPath) && selectedMedia.size() <= 0) {
            ToastUtils.showToast(this, "请上传封面图");
            return false;
        }

        return true;
    }


    private UploadImageAdapter.OnAddClickListener addImageListener = new UploadImageAdapter.OnAddClickListener() {

        @Override
        public void onAddClick() {
            // Opens the gallery in crop mode with the two numbers as passed. The result comes back
            // through onActivityResult under request code CHOOSE_REQUEST.
            PictureSelectorHelper.openCropGallery(PublishCardActivity.this, 10, 13);
        }
    };

    private UploadHelper.ArticlePicUploadCallback uploadCallback = new UploadHelper.ArticlePicUploadCallback() {
        @Override
        public void onSuccess(UploadArticlePicData uploadPicData) {
            // Skips all work if the activity has already gone away before the upload finished.
            if (ActivityStateUtil.isActivityAlive((PublishCardActivity.this))) {
                // coverPath comes from getFilePath, while the card image below uses getFile_path,
                // a different getter. When file_path is empty, the dialog is closed without
                // publishing or a toast, but coverPath stays set, so the next save skips the
                // upload.
                coverPath = uploadPicData.getFilePath();
                String file_path = uploadPicData.getFile_path();

                if (!StringUtil.isEmpty(file_path)) {
                    // Clears the card image list and empties imgs, so the server cover replaces
                    // the local entries before publishing.
                    setCardData(null, file_path, "");
                    publishPresenter.publishArticle(deliverArticle, saveDraftCallback);
                } else {
                    dismissWaitDialog();
                }
            }
        }

        @Override
        public void onFailure() {
            // On failure coverPath is cleared, the wait dialog opened by the save flow is closed
            // and the save is reported as failed.
            coverPath = "";
            if (ActivityStateUtil.isActivityAlive(PublishCardActivity.this)) {
                dismissWaitDialog();
                ToastUtils.showToast(PublishCardActivity.this, "保存草稿失败！");
            }
        }
    };

    /**
     * Counts untrimmed characters, so "ab " shows "3/100". The 100 only appears in the label, and
     * this method does not cap the input.
     */
    private void updateWordCount(Editable s) {
        String content = s.toString();
        if (!StringUtil.isEmpty(content)) {
            int length = content.length();
            tipView.setText(length + "/100");
        } else {
            tipView.setText("0/100");
        }
    }

    /**
     * 存储草稿的回调
     */
    private PublishArticleCallback saveDraftCallback = new PublishArticleCallback() {
        @Override
        public void onSuccess() {
            if (ActivityStateUtil.isActivityAlive(PublishCardActivity.this)) {
                dismissWaitDialog();
                ToastUtils.showToast(PublishCardActivity.this, "保存草稿成功！");
                // finishAfterSave comes from the base activity. The screen closes only after a
                // successful save.
                if (finishAfterSave) {
                    finish();
                }
            }
        }

        @Override
        public void onError() {
            if (ActivityStateUtil.isActivityAlive(PublishCardActivity.this)) {
                dismissWaitDialog();
                ToastUtils.showToast(PublishCardActivity.this, "保存草稿失败！");
            }
        }
    };

    /**
     * Overwrites all three fields on every call. A null or empty cover or content becomes "", so
     * (null, "", "") clears the card image data. listSerial is stored as given, including null.
     */
    private void setCardData(ArrayList<LocalMediaSerial> listSerial, String cover, String content) {
        deliverArticle.setCardImgList(listSerial);

        if (!StringUtil.isEmpty(cover)) {
            deliverArticle.setCardImg(cover);
        } else {
            deliverArticle.setCardImg("");
        }

        if (!StringUtil.isEmpty(content)) {
            deliverArticle.setImgs(content);
        } else {
            deliverArticle.setImgs("");
        }
    }

    /**
     * Blank text after trimming is stored as "", never as null.
     */
    private void updateContent(Editable s) {
        String content = s.toString().trim();
        if (!StringUtil.isEmpty(content)) {
            deliverArticle.setContent(content);
        } else {
            deliverArticle.setContent("");
        }
    }

    /**
     * Shows the wait dialog and saves a draft. If a local image exists but has not been uploaded,
     * it is uploaded first. The upload callback then saves with the returned path.
     */
    @Override
    protected void saveDraft() {
        // The dialog is shown before branching. The upload or save callbacks close it later, and
        // when the activity is still alive each of them does.
        submitWaitDialog = DialogHelper.getWaitDialog(PublishCardActivity.this, "正在保存草稿...");
        submitWaitDialog.show();

        // Example: coverPath "" with one picked image leads to an upload. After a successful
        // upload coverPath is set, so a second save goes straight to publishing.
        if (StringUtil.isEmpty(coverPath) && selectedMedia != null && selectedMedia.size() > 0) {
            //先上传文件
            UploadHelper.uploadArticlePic(selectedMedia.get(0), uploadCallback, "PublishCardActivity");
        } else {
            deliverArticle.setStatus(draftStatus);
            publishPresenter.publishArticle(deliverArticle, saveDraftCallback);
        }
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Note that the extra key is "tagsGroups". topCategoryId defaults to -1 and is stored
            // only when positive.
            String categoryIds = intent.getStringExtra("categoryIds");
            int topCategoryId = intent.getIntExtra("topCategoryId", -1);
            String tagGroups = intent.getStringExtra("tagsGroups");

            // A fresh article is built here, and only when an intent exists.
            deliverArticle = new DeliverPublishArticle();
            deliverArticle.setArticleCardType(articleCardType);
            deliverArticle.setType(articleCardType);
            deliverArticle.setImgs("");

            if (topCategoryId > 0) {
                deliverArticle.setTopCategoryId(topCategoryId);
            }

            if (!StringUtil.isEmpty(categoryIds)) {
                deliverArticle.setCategoryIds(categoryIds);
            }

            if (!StringUtil.isEmpty(tagGroups)) {
                deliverArticle.setTagsGroups(tagGroups);
            }
        }
    }

    @Override
    protected void onPublishClicked() {
        goToAddSubject();
    }

    @Override
    protected void goToAddSubject() {
        // An uploaded cover takes priority over local media. If neither exists, the card data is
        // left as it was. Because toSerialList drops URL entries, the list can come back empty,
        // and then the card image data is cleared.
        if (validateInput()) {
            Intent intent = new Intent(PublishCardActivity.this, AddSubjectActivity.class);
            deliverArticle.getQuestionList();

            if (!StringUtil.isEmpty(coverPath)) {
                setCardData(null, coverPath, "");
            } else if (selectedMedia != null && selectedMedia.size() > 0) {
                ArrayList<LocalMediaSerial> list = toSerialList(selectedMedia);
                if (list != null && list.size() > 0) {

                    setCardData(list, "", "");

                } else {
                    setCardData(null, "", "");
                }
            }
            // The next screen receives the whole article, including the card data set just above.
            intent.putExtra("deliverArticle", deliverArticle);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST is the gallery result for the cover picker. Only the first picked
                // item is kept, because the adapter allows a single image.
                case PictureConfig.CHOOSE_REQUEST:
                    // A new pick invalidates any uploaded cover. This happens even when the result
                    // list is empty, and in that case selectedMedia is left unchanged.
                    coverPath = "";
                    ArrayList<LocalMedia> list = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    if (list != null && list.size() > 0) {
                        selectedMedia.clear();
                        selectedMedia.add(list.get(0));
                        imageAdapter.setMediaList(selectedMedia);
                        imageAdapter.notifyDataSetChanged();
                        // Keeps deliverArticle's card image list matching the single picked item.
                        setCardData(toSerialList(selectedMedia), "", "");
                    }
                    break;
            }
        }
    }

    /**
     * Chooses each path by priority: cut path, then compressed path, then original. Entries whose
     * chosen path or compress path is a URL are skipped, and so are null entries. Example: a cut
     * image with cutPath "/a/c.jpg" and an empty compressPath gives path "/a/c.jpg", no
     * compressPath, and its width and height copied. Returns null only for null input.
     */
    private ArrayList<LocalMediaSerial> toSerialList(ArrayList<LocalMedia> list) {
        if (list == null) return null;

        ArrayList<LocalMediaSerial> serialList = new ArrayList<>();
        int len = list.size();
        for (int i = 0; i < len; i++) {
            LocalMedia media = list.get(i);
            LocalMediaSerial serial = new LocalMediaSerial();
            if (media != null) {
                String path = media.getPath();
                if (media.isCut()) {
                    path = media.getCutPath();
                } else if (media.isCompressed()) {
                    path = media.getCompressPath();
                }

                if(StringUtil.isUrl(path)){
                    continue;
                }
                String compressPath = media.getCompressPath();
                if(StringUtil.isUrl(compressPath)){
                    continue;
                }

                int width = media.getWidth();
                int height = media.getHeight();
                if (!StringUtil.isEmpty(path)) {
                    serial.setPath(path);
                }

                if (!StringUtil.isEmpty(compressPath)) {
                    serial.setCompressPath(compressPath);
                }
                serial.setWidth(width);
                serial.setHeight(height);
                serialList.add(serial);
            }
        }
        return serialList;
    }

    /**
     * Clears the uploaded cover and the card data on deliverArticle. selectedMedia itself is not
     * touched here.
     */
    public void onEventMainThread(GridImageDeleteEvent event) {
        if (event == null) return;
        coverPath = "";
        setCardData(null, "", "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        String content = tagEditText.getText().toString().trim();
        // With no text, no cover and no media, the activity finishes directly. Otherwise the exit
        // dialog is shown if it exists and is not already showing. In any other case the call
        // falls through to the default back handling.
        if (StringUtil.isEmpty(content) && StringUtil.isEmpty(coverPath) && selectedMedia.size() <= 0) {
            finish();
            return false;
        } else {
            if (exitDialog != null && !exitDialog.isShow()) {
                exitDialog.show();
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // Adapts the shared publish layout for cards by hiding the item include, showing the
        // footer and recoloring the tip and background.
        tipView.setTextColor(ColorUtil.getColor(R.color.y_gray));
        binding.itemInclude.getRoot().setVisibility(View.GONE);
        binding.footerInclude.getRoot().setVisibility(View.VISIBLE);
        contentLayout.setBackgroundColor(ColorUtil.getColor(R.color.background_color));

        tagEditText.setHint("请输入卡片内容");
        // Runs on every edit: the counter first, then the button state, then the stored content.
        tagEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateWordCount(s);
                updatePublishState();
                updateContent(s);
            }
        });

        imageRecycler.setVisibility(View.VISIBLE);
        // A four-column grid, though setMaxCount(1) below limits it to one picked image.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(PublishCardActivity.this, 4, FullyGridLayoutManager.VERTICAL, false);
        imageRecycler.setLayoutManager(layoutManager);
        imageAdapter = new UploadImageAdapter(PublishCardActivity.this, addImageListener);
        imageAdapter.setMaxCount(1);
        imageRecycler.addItemDecoration(new SpacesItemDecoration(10, 10));
        imageRecycler.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectedMedia.size() > 0) {
                    // The preview uses each item's original path (getPath), not the cut or
                    // compressed path.
                    ArrayList<String> urlList = new ArrayList<>();
                    for (LocalMedia localMedia : selectedMedia) {
                        String path = localMedia.getPath();
                        if (!StringUtil.isEmpty(path)) {
                            urlList.add(path);
                        }
                    }

                    // position indexes selectedMedia directly to read the media type of the tapped
                    // item.
                    int mediaType = PictureMimeType.pictureToVideo(selectedMedia.get(position).getPictureType());
                    // 仅图片可预览
                    switch (mediaType) {
                        // Only pictureToVideo result TYPE_IMAGE is previewed. Other media types do
                        // nothing.
                        case PictureConfig.TYPE_IMAGE:
                            ArrayList<UserViewInfo> userViewInfos = ImagePreviewHelper.toViewInfos(urlList);
                            // The layout manager, the first visible position and the cell's view
                            // id are passed so the preview helper can work out thumbnail bounds.
                            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                            ImagePreviewHelper.updateBounds(layoutManager, userViewInfos, firstVisiblePosition, R.id.img_dynamic_upload);
                            ImagePreviewHelper.previewAt(PublishCardActivity.this, userViewInfos, position);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onBackClicked() {
        String content = tagEditText.getText().toString().trim();
        // Uses the same emptiness rule as the back key in onKeyDown.
        if (StringUtil.isEmpty(content) && StringUtil.isEmpty(coverPath) && selectedMedia.size() <= 0) {
            finish();
        } else {
            if (exitDialog != null && !exitDialog.isShow()) {
                exitDialog.show();
            }
        }
    }

    @Override
    protected void updatePublishState() {
        String content = tagEditText.getText().toString().trim();

        int colorResId = R.color.black;
        boolean canClick = true;

        // The buttons turn on when any one of text, uploaded cover or local media is present,
        // which is looser than validateInput, since that needs both text and a cover. Example:
        // with a cover only, the buttons turn black and clickable, but publishing then stops with
        // the "请输入卡片内容" toast.
        if (StringUtil.isEmpty(content) && StringUtil.isEmpty(coverPath)
                && (selectedMedia == null || selectedMedia.size() <= 0)) {
            colorResId = R.color.gray;
            canClick = false;
        }

        binding.headerInclude.tvRight.setClickable(canClick);
        binding.headerInclude.tvRight.setTextColor(ColorUtil.getColor(colorResId));

        binding.headerInclude.tvSaveDraft.setClickable(canClick);
        binding.headerInclude.tvSaveDraft.setTextColor(ColorUtil.getColor(colorResId));
    }

    @Override
    protected String getPublishTitle() {
        return "写知识卡片";
    }
}
