/*
 * Collects a feedback message of at most 500 characters plus up to six pictures and sends it
 * through FeedBackModel, together with the type and keyId extras passed to start. The submit
 * button is enabled whenever the trimmed text or the picture selection is non-empty. On submit, if
 * no selected path is a URL, each picture is first uploaded in its own request tagged with
 * className. Each successful upload is counted and its path stored; once the count equals the
 * selection size, the paths are joined with commas into picUrls and doFeedBack sends the report.
 * The model's success callback hides the wait dialog and closes the screen, while its failure
 * callback only shows a toast.
 */
package com.cybevel.yidiannew.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.view.View;

import com.cybevel.cloudinstitute.adapter.FullyGridLayoutManager;
import com.cybevel.cloudinstitute.adapter.UploadImageAdapter;
import com.cybevel.cloudinstitute.databinding.PostEditBinding;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.model.FeedBackModel;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.PictureSelectorHelper;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.UploadHelper;
import com.cybevel.cloudinstitute.util.img_preview.UserViewInfo;
import com.cybevel.cloudinstitute.util.img_preview.ImagePreviewHelper;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ContentFilter;
import com.cybevel.cloudinstitute.view.decoration.SpacesItemDecoration;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.UploadArticlePicData;
import com.cybevel.yidiannew.data.DeliverFeedBack;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

/**
 * 问题反馈
 */
public class FeedBackYidianActivity extends DataBindingBaseActivity<PostEditBinding> implements FeedBackModel.FeedBackOnListener {
    /**
     * Caps both the grid adapter and the gallery picker at six pictures.
     */
    private static int maxPicCount = 6;

    /**
     * One list serves as the picker's pre-selection, the grid adapter's data and the upload loop's
     * source; each new selection replaces its contents in place.
     */
    protected ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * 跳转到这个页面的方法
     * @param from
     * @param type
     * @param id
     */
    public static void start(Context from, int type, int id) {
        Intent intent = new Intent(from, FeedBackYidianActivity.class);
        // Read back in doFeedBack, where a missing "type" defaults to 1 and a missing "keyId" to
        // 0.
        intent.putExtra("keyId", id);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    /**
     * 问题反馈图片列表的adapter
     */
    private UploadImageAdapter picAdapter;
    /**
     * 问题反馈的model
     */
    private FeedBackModel feedBackModel;
    /**
     * 问题反馈的图片路径，多张之间用逗号连接
     */
    private String picUrls;

    /**
     * 已经上传的问题图片的张数
     */
    private int uploadedCount;


    /**
     * 已经上传到服务器的图片路径
     */
    private ArrayList<String> uploadedPaths = new ArrayList<>();


    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        getWindow().setBackgroundDrawable(null);
        initModel();
        initViews();
        initEditor();
    }

    /**
     * 初始化反馈model
     */
    private void initModel() {
        feedBackModel = new FeedBackModel(this);
    }

    /**
     * 初始化view
     */
    private void initViews() {
        binding.tvTitle.setText("问题反馈");
        bindClicks();
        initPicRecycler();
    }

    /**
     * 初始化图片列表
     */
    private void initPicRecycler() {
        binding.includeUpload.recyclerView.setVisibility(View.VISIBLE);
        // Four thumbnails per row, laid out vertically.
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.includeUpload.recyclerView.setLayoutManager(manager);
        picAdapter = new UploadImageAdapter(this, picPickerAction);
        picAdapter.setMediaList(selectedMedia);
        picAdapter.setMaxCount(maxPicCount);
        binding.includeUpload.recyclerView.addItemDecoration(new SpacesItemDecoration(10, 10));
        binding.includeUpload.recyclerView.setAdapter(picAdapter);
        // The preview list is built from compressed paths, and empty ones are skipped. Only a
        // tapped item whose type maps to TYPE_IMAGE opens the preview; other types do nothing.
        picAdapter.setOnItemClickListener((int position, View v) -> {
            if (selectedMedia.size() > 0) {
                ArrayList<String> picList = new ArrayList<>();
                for (LocalMedia media : selectedMedia) {
                    String picUrl = media.getCompressPath();
                    if (StringUtil.isEmpty(picUrl)) continue;
                    picList.add(picUrl);
                }
                int type = PictureMimeType.pictureToVideo(selectedMedia.get(position).getPictureType());
                switch (type) {
                    case PictureConfig.TYPE_IMAGE:
                        ArrayList<UserViewInfo> infos = ImagePreviewHelper.toViewInfos(picList);
                        ImagePreviewHelper.updateBounds(manager, infos, manager.findFirstVisibleItemPosition(), R.id.img_dynamic_upload);
                        ImagePreviewHelper.previewAt(this, infos, position);
                        break;
                }
            }
        });
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        binding.imgDynamicBack.setOnClickListener(this);
        binding.btnComit.setOnClickListener(this);
        // Called once here so the button starts gray and unclickable while both the editor and the
        // selection are empty.
        updateSubmitState();
    }

    /**
     * 初始化富文本编辑器
     */
    private void initEditor() {
        new com.shuyu.textutillib.RichEditBuilder()
                .setEditText(binding.editContent)
                .builder();

        setContentHint();
        addTextWatcher();
        DisplayUtils.showOrHideKeyboard(this, binding.editContent, true);
    }

    /**
     * 编辑的监听器
     */
    private void addTextWatcher() {
        binding.editContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // 控制输入的最大字数
                if (editable.length() > 500) {
                    // Trims anything past 500 characters; for example, pasting up to 520 drops
                    // characters 500 to 519. The edit fires this watcher again, which then finds a
                    // length of 500 and only updates the button.
                    editable.delete(500, editable.length());
                }
                updateSubmitState();
            }
        });
    }

    /**
     * Opens the gallery limited to maxPicCount with the current selection pre-checked; the result
     * comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private UploadImageAdapter.OnAddClickListener picPickerAction = () -> PictureSelectorHelper.openGalleryWithSelection(FeedBackYidianActivity.this, maxPicCount, selectedMedia);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: // 图片选择结果
                    onPicturesSelected((ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data));

                    break;
            }
        }
    }

    /**
     * 处理选择的图片
     * @param src
     */
    private void onPicturesSelected(ArrayList<LocalMedia> src) {
        if (src == null) return;
        // An empty result keeps the previous selection, but the button state is still re-checked
        // below.
        if (src.size() > 0) {
            String pictureType = src.get(0).getPictureType();
            if (!StringUtil.isEmpty(pictureType)) {
                int i = PictureMimeType.isPictureType(pictureType);
                if (i == PictureConfig.TYPE_IMAGE) {
                    binding.includeUpload.recyclerView.setVisibility(View.VISIBLE);
                }
            }
            selectedMedia.clear();
            selectedMedia.addAll(src);
            picAdapter.setMediaList(selectedMedia);
            picAdapter.notifyDataSetChanged();
        }
        updateSubmitState();
    }

    /**
     * 点击事件的统一处理
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comit:
                // A tap within 3000 ms of the last one counted under the tvDynamicRight id is
                // refused with a toast instead of submitting again.
                if (!ClickUtil.isFastDoubleClick(R.id.tvDynamicRight, 3000)) {
                    submit();
                } else {
                    ToastUtils.showToast(this, "请求太频繁了哦！");
                }
                break;
            case R.id.imgDynamicBack:
                finish();
                break;
        }
    }

    private void submit() {
        // 有需要上传的图片时先上传图片，否则直接提交
        if (hasInvalidPath(selectedMedia)) {
            uploadPictures();
        } else {
            doFeedBack();
        }
    }

    /**
     * 上传图片
     */
    private void uploadPictures() {
        int listSize = selectedMedia.size();
        // Cancels uploads still pending under the same tag from an earlier attempt, then resets
        // the counters that this attempt will fill.
        OkGo.getInstance().cancelTag(className);
        uploadedCount = 0;
        uploadedPaths.clear();
        showWaitDialog("正在提交...");
        if (listSize > 0) {
            for (int i = 0; i < listSize; i++) {
                // The uploads run in parallel, so uploadedPaths fills in the order the uploads
                // complete, not in selection order.
                UploadHelper.uploadArticlePicWithType(selectedMedia.get(i), uploadListener, className, 1);
            }
        }
    }

    /**
     * 上传图片问题反馈回调监听器
     */
    private UploadHelper.ArticlePicUploadCallback uploadListener = new UploadHelper.ArticlePicUploadCallback() {
        @Override
        public void onFailure() {
            // Callbacks that arrive after the activity is gone are dropped.
            if (ActivityStateUtil.isActivityAlive(FeedBackYidianActivity.this)) {
                hideWaitDialog();
                // A failure only hides the dialog. The count for this attempt can then no longer
                // reach the selection size, so no report is sent until the user submits again,
                // which restarts the count.
                ToastUtils.showToast(FeedBackYidianActivity.this, "网络不给力，请检查网络设置");
            }
        }

        @Override
        public void onSuccess(UploadArticlePicData response) {
            if (ActivityStateUtil.isActivityAlive(FeedBackYidianActivity.this)) {
                uploadedCount++;
                String filePath = response.getFile_path();
                uploadedPaths.add(filePath);
                int i = selectedMedia.size();
                // uploadedCount and uploadedPaths are reset when uploads start, so each attempt
                // counts only its own results.
                if (uploadedCount == i) {
                    // For example, with three pictures the third success brings uploadedCount to
                    // 3, equal to the size, and paths a, b and c become "a,b,c".
                    picUrls = joinPaths(uploadedPaths);
                    doFeedBack();
                }
            }
        }
    };


    @Override
    protected boolean isNetworkRequired() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops uploads still in flight once the screen is destroyed.
        OkGo.getInstance().cancelTag(className);
    }

    @Override
    public void feedBackOnFailure() {
        hideWaitDialog();
        // The screen stays open, so the user can submit again.
        ToastUtils.showToast(this, "提交失败");
    }

    @Override
    public void feedBackOnSuccess(Base base) {
        hideWaitDialog();
        ToastUtils.showToast(this, "提交成功");
        finish();
    }

    /**
     * 根据输入内容和已选图片更新提交按钮状态
     *
     * @return
     */
    protected boolean updateSubmitState() {
        // getRealText from the rich editor is trimmed, so whitespace-only text does not enable the
        // button.
        if (!StringUtil.isEmpty(binding.editContent.getRealText().trim())) {
            setSubmitEnabled(true);
            return true;
        } else if (selectedMedia != null && selectedMedia.size() > 0) {//判断图片上传个数
            setSubmitEnabled(true);
            return true;
        } else {
            setSubmitEnabled(false);
            return false;
        }

    }

    protected void setContentHint() {
        binding.editContent.setHint("请描述你要反馈的问题，非常感谢...");
    }

    /**
     * 提交反馈
     */
    protected void doFeedBack() {
        // Shown here as well because doFeedBack is also reached directly, without the upload step.
        showWaitDialog("正在提交...");
        String content = binding.editContent.getText().toString().trim();
        // The filtered text decides whether there is anything to send. If it ends up empty and
        // picUrls is empty, the dialog is hidden, and when the raw text was not empty a toast says
        // emoji are not supported.
        String replacedStr = ContentFilter.filter(content);

        if (!StringUtil.isEmpty(replacedStr) || !StringUtil.isEmpty(picUrls)) {
            if (NetworkUtil.isNetworkAvailable()) {
                DeliverFeedBack feedBack = DeliverFeedBack.createInstance(ContentFilter.filter(replacedStr), picUrls);
                int type = getIntent().getIntExtra("type", 1);
                int keyId = getIntent().getIntExtra("keyId", 0);
                feedBack.setType(type);
                feedBack.setKeyId(keyId);
                feedBackModel.feedBack(feedBack, this);
            } else {
                hideWaitDialog();
                ToastUtils.showFailToast(this, this.getResources().getString(R.string.error_network_request));
            }
        } else {
            hideWaitDialog();
            if (!StringUtil.isEmpty(content)) {
                ToastUtils.showToast(this, "暂不支持表情！");
            }
        }
    }

    /**
     * 所选图片中没有网络地址时返回 true
     *
     * @param imgList
     * @return
     */
    public boolean hasInvalidPath(ArrayList<LocalMedia> imgList) {
        if (imgList != null && imgList.size() > 0) {
            // For example, two non-URL paths give true, while a single URL path makes the method
            // return false at once; an empty or null list also gives false.
            for (LocalMedia data : imgList) {
                String path = data.getPath();
                if (!StringUtil.isEmpty(path)) {//容错
                    boolean b = StringUtil.isUrl(path);//当前图片是否是网址
                    if (b)
                        return false;
                }
            }
            return true;
        }
        return false;
    }


    /**
     * 将ArrayList 联合后用","连接
     *
     * @param path
     * @return
     */
    private String joinPaths(ArrayList<String> path) {
        // A comma follows each non-empty entry except the one at the last index, so [a, b, c]
        // gives "a,b,c"; a null list gives an empty string.
        String str = "";
        if (path == null) return str;
        int len = path.size();
        for (int i = 0; i < len; i++) {
            String subStr = path.get(i);
            if (!StringUtil.isEmpty(subStr)) {//容错
                str += (i == len - 1)? subStr : subStr + ",";
            }
        }
        return str;
    }

    /**
     * 根据boolean值设置按钮是否可以点击
     *
     * @param isEnabled
     */
    private void setSubmitEnabled(boolean isEnabled) {
        // Disabling uses setClickable(false) so taps are ignored and shows the gray background;
        // enabling restores clickability and the blue background.
        if (isEnabled) {
            binding.btnComit.setClickable(true);
            binding.btnComit.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_commit_button_blue));
        } else {
            binding.btnComit.setClickable(false);
            binding.btnComit.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_commit_button_gray));
        }
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }
}
