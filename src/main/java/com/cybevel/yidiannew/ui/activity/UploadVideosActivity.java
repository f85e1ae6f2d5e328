/*
 * Drives the screen where a user picks one video or a set of images, types a title of up to 100
 * characters and picks one of six source tags before publishing. onCreate wires the views, opens a
 * capture-or-pick dialog, sets the video cache path and restores any draft saved under the key
 * "DeliverVideo", and onDestroy writes the draft back on the application executor. Picked media
 * arrive through onActivityResult into handleMediaResult, which switches between the image grid
 * and the single-video preview and extracts a cover frame into videoOverPath. updateNextButton
 * enables the top-right button only once media and a source are both set. The ORIGINAL source
 * uploads here and then delivers through the VideoUploader callbacks, while any other source hands
 * the draft to ReleaseVideosActivity, and an UploadVidoeEvent on the EventBus finishes the screen.
 */
package com.cybevel.yidiannew.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.adapter.FullyGridLayoutManager;
import com.cybevel.cloudinstitute.adapter.GridImageAdapter;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.DeliverImageScaleShow;
import com.cybevel.cloudinstitute.databinding.PublishDynamicBaseBinding;
import com.cybevel.cloudinstitute.ui.activity.VideoPlayingActivity;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ImageScaleUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.PictureSelectorHelper;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ContentFilter;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.DownloadEventReporter;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.view.decoration.SpacesItemDecoration;
import com.cybevel.cloudinstitute.view.dialog.QuickOptionDialog1;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.ChannelBean;
import com.cybevel.yidian.data.YidianBaseCode;
import com.cybevel.yidiannew.api.VideoUploader;
import com.cybevel.yidiannew.data.DeliverVideo;
import com.cybevel.yidiannew.data.DeliverVideo.PlatformType;
import com.cybevel.yidiannew.event.UploadVidoeEvent;
import com.cybevel.yidiannew.utils.MediaFrameUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mabeijianxi.smallvideorecord2.DeviceUtils;
import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.shuyu.textutillib.RichEditBuilder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as both VideoUploader callbacks: a successful upload chains into delivery, and either
 * failure or a delivery success closes the wait dialog.
 */
public class UploadVideosActivity extends DataBindingBaseActivity<PublishDynamicBaseBinding> implements VideoUploader.UploadCallback, VideoUploader.DeliverCallback {

    /**
     * Read from the "categoryId" extra in readIntentExtras and copied into the draft as its class
     * id; stays 0 when the extra is absent, since Bundle.getInt defaults to 0.
     */
    private int categoryId; // 分类id (for publish)
    /**
     * One list instance shared with the grid adapter and the picker; handleMediaResult and
     * clearVideo empty and refill it in place rather than reassigning the field.
     */
    protected ArrayList<LocalMedia> selectedMediaList = new ArrayList<>(); // 视频数据
    protected String draftTitle = ""; // 草稿标题
    //用于视频封面
    private String videoOverPath;
    //选中的视频来源类型
    private int platformType = PlatformType.NONE;
    /**
     * Filled in initChannels with one bean per entry of sourceNames, so a tag's position is also
     * its index into sourceNames and its case in setPlatformByPosition.
     */
    private ArrayList<ChannelBean> channelList = new ArrayList<>();//视频来源集合
    /**
     * Order matters: index 0 maps to PlatformType.ORIGINAL and indexes 1 to 5 map in turn to the
     * other types in setPlatformByPosition, and saveDraft reads the label back by
     * selectedPosition.
     */
    private String[] sourceNames = new String[]{"\u539f\u521b", "\u6296\u97f3", "\u5feb\u624b", "\u5fae\u89c6", "\u706b\u5c71\u89c6\u9891", "\u5176\u4ed6"};
    //选中位置
    private int selectedPosition = -1;
    /**
     * The draft being edited; either restored from prefs in restoreDraft or created on first use
     * in saveDraft, then handed to the uploader or to the next screen.
     */
    private DeliverVideo deliverVideo;
    /**
     * Same view as binding.tvDynamicRight, assigned in initListeners; updatePublishButton
     * dereferences it, so nothing may call updateNextButton before that assignment.
     */
    private TextView publishButton;

    //为标签中添加内容
    private TagAdapter channelAdapter = new TagAdapter<ChannelBean>(channelList) {
        @Override
        public View getView(FlowLayout parent, int position, ChannelBean channe) {
            // A fresh tag view is inflated on every call, and the highlight depends only on
            // comparing position with selectedPosition, so the adapter must be told to redraw
            // after each change of selection.
            View channelView = LayoutInflater.from(activity).inflate(R.layout.item_label, null);
            TextView name = (TextView) channelView.findViewById(R.id.tv_labe);
            if (channe != null) {
                name.setText(channe.getName());
            }
            //1.选中的状态的视图改变
            if (selectedPosition == position) {
                name.setBackgroundResource(R.drawable.ellplise_select_button_blue);
                name.setTextColor(ColorUtil.getColor((R.color.white)));
            } else {
                name.setBackgroundResource(R.drawable.ellplise_select_button_gray);
                name.setTextColor(ColorUtil.getColor((R.color.bg_Gray_light9)));
            }
            return channelView;
        }
    };

    /**
     * Passes the current list to the mixed gallery; the choice comes back through onActivityResult
     * under CHOOSE_REQUEST. Subclasses can block this by overriding isSelectionEnabled.
     */
    private GridImageAdapter.OnAddClickListener addMediaListener = () -> {
        if (isSelectionEnabled()) {
            //打开多选选择页面
            PictureSelectorHelper.openMixedGallery(this, selectedMediaList);
        }
    };


    //媒体
    private GridImageAdapter mediaAdapter;

    Bitmap thumbnailBitmap = null;

    //准备缓冲的文件区
    private void initCacheDir() {
        //缓冲区
        File file = getCacheDir();
        // On ZTE devices whose cache dir does not exist, the path is moved from /sdcard/ to
        // /sdcard-ext/. Every branch ends in "/cybevel/".
        if (DeviceUtils.isZte()) {
            if (!file.exists()) {
                JianXiCamera.setVideoCachePath(file.getPath().replace("/sdcard/", "/sdcard-ext/") + "/cybevel/");
            } else {
                JianXiCamera.setVideoCachePath(file + "/cybevel/");
            }
        } else {
            JianXiCamera.setVideoCachePath(file + "/cybevel/");
        }
        JianXiCamera.initialize(false, null);
    }

    /**
     * Attaches the rich-text builder to the title field, then installs the length watcher, and
     * finally asks for the keyboard on that field.
     */
    private void initTextFormatter() {
        RichEditBuilder textUtil = new RichEditBuilder()
                .setEditText(binding.richEditText);
        textUtil.builder();
        addTitleWatcher();
        DisplayUtils.showOrHideKeyboard(this, binding.richEditText, true);
    }

    private void addTitleWatcher() {
        binding.richEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Caps the title at 100 characters: for a 130-character paste, characters 100 to
                // 129 are deleted. The deletion fires this watcher again, which then sees a length
                // of 100 and does nothing more.
                if (s.length() > 100) {
                    s.delete(100, s.length());
                }
                // Runs on every edit, though the title plays no part in whether the button is
                // enabled.
                updateNextButton();
            }
        });
    }

    private void goBack() {
        finish();
    }

    /**
     * Returns to the empty state: placeholder icon, video preview hidden, grid shown again. The
     * chosen source and videoOverPath are left as they were.
     */
    private void clearVideo() {
        selectedMediaList.clear();
        binding.imgVideo.setImageResource(R.drawable.icon_add);
        binding.contentLayout.setVisibility(View.GONE);
        binding.includeAddPicture.recyclerView.setVisibility(View.VISIBLE);
        mediaAdapter.notifyDataSetChanged();
        updateNextButton();
    }

    /**
     * Builds or updates the draft from the screen and stores it under "DeliverVideo". It returns
     * null without storing only when the trimmed, filtered title is empty, no media is chosen and
     * no tag is selected; any one of the three is enough to save.
     */
    private DeliverVideo saveDraft() {
        if (deliverVideo == null) {
            deliverVideo = new DeliverVideo();
        }
        String title = ContentFilter.filter(binding.richEditText.getText().toString().trim());
        if ((StringUtil.isEmpty(title) && (selectedMediaList.size() <= 0))
                && selectedPosition == -1) {
            return null;
        }
        deliverVideo.setClassId(categoryId);
        deliverVideo.setTitle(title);
        deliverVideo.setSelectedList(selectedMediaList);
        deliverVideo.setPosition(selectedPosition);
        // The label is looked up by selectedPosition, the index that setPlatformByPosition stores
        // along with the type.
        if (platformType != PlatformType.NONE) {
            deliverVideo.setSrc(platformType);
            deliverVideo.setSrcName(sourceNames[selectedPosition]);
        }
        // The cover path is written only when one exists, so a reused draft keeps its earlier
        // cover otherwise.
        if (!StringUtil.isEmpty(videoOverPath)) {
            deliverVideo.setVideoOver(videoOverPath);
        }
        AnalyticsPrefs.get(activity).put("DeliverVideo", deliverVideo);
        return deliverVideo;
    }

    /**
     * Runs on the application executor from onDestroy; the draft that saveDraft returns is not
     * used here.
     */
    private void saveDraftAsync() {
        saveDraft();
    }

    /**
     * The isRegistered check keeps a repeated call from registering this activity twice.
     */
    private void registerEventBus() {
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
     * The category id travels under the "categoryId" key that readIntentExtras reads back.
     */
    public static Intent getStartIntent(Context context, int categoryId) {
        Intent intent = new Intent(context, UploadVideosActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        intent.putExtras(bundle);
        return intent;
    }

    private void previewMedia(LocalMedia media) {
        if (media == null) return;
        String path = media.getPath();
        String playPath = media.getCompressPath();
        VideoPlayingActivity.start(activity, playPath, path, -1);
    }

    //选择成功
    private void handleMediaResult(ArrayList<LocalMedia> mediaList) {
        // A null result changes nothing; an empty list leaves the selection as it is but still
        // refreshes the button.
        if (mediaList == null) {
            return;
        }
        if (mediaList.size() > 0) {
            LocalMedia media = mediaList.get(0);
            // Only the first item decides the layout: an image keeps the grid, anything else shows
            // the single-video preview. An empty type string skips both branches, but the list is
            // still copied below.
            String p = media.getPictureType();
            if (!StringUtil.isEmpty(p)) {
                if (PictureMimeType.isPictureType(p) == PictureConfig.TYPE_IMAGE) {
                    binding.includeAddPicture.recyclerView.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.GONE);
                } else {
                    binding.includeAddPicture.recyclerView.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.imgVideoDel.setVisibility(View.VISIBLE);
                    //展示视频缩略图
                    showVideoThumbnail(media);
                    //拿到视频路径
                    String playingPath = StringUtil.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                    // Stores the extracted frame's absolute path as the cover that saveDraft and
                    // publishVideo pass on.
                    MediaFrameUtils.extractFrame(playingPath, new MediaFrameUtils.FrameCallback() {
                        @Override
                        public void onFrame(File file) {
                            videoOverPath = file.getAbsolutePath();
                        }
                    });
                    // The preview is drawn from the same path chosen above: the compressed file
                    // when there is one, else the original.
                    GlideUtil.loadImage(activity, playingPath, binding.imgVideo);
                }
            }
            // Replaces the contents of the shared list in place, then points the adapter at it and
            // redraws.
            selectedMediaList.clear();
            selectedMediaList.addAll(mediaList);
            mediaAdapter.setMediaList(selectedMediaList);
            mediaAdapter.notifyDataSetChanged();
        }
        updateNextButton();
    }

    /**
     * Sizes the preview view from the compressed file's width and height by decoding the whole
     * file. Without a compressed path, or when decodeFile returns null, the view keeps its current
     * layout.
     */
    private void showVideoThumbnail(LocalMedia media) {
        if (media != null) {
            String path = media.getCompressPath();
            if (!StringUtil.isEmpty(path)) {
                path = new File(path).getAbsolutePath();
                if (StringUtil.isEmpty(path)) return;
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) return;
                int width = bitmap.getWidth();
                int ch = bitmap.getHeight();
                //参数：高、宽、LayoutParams、控件
                DeliverImageScaleShow scaleShow = DeliverImageScaleShow.createDeliver(ch,
                        width, (RelativeLayout.LayoutParams) binding.imgVideo.getLayoutParams(), binding.imgVideo);
                ImageScaleUtil.applyImageScale(scaleShow);
            }
        }
    }

    //更新发布按钮状态
    private void updatePublishButton(boolean enabled) {
        // When enabled, the label depends on the source: ORIGINAL gets its own label because it
        // publishes from this screen, while every other type and the disabled state share the
        // label set in initListeners.
        if (enabled) {
            publishButton.setClickable(true);
            publishButton.setTextColor(ColorUtil.getColor(R.color.black));
            if (platformType == PlatformType.ORIGINAL) {
                publishButton.setText("\u53d1\u8868");
            } else {
                publishButton.setText("\u4e0b\u4e00\u6b65");
            }
        } else {
            publishButton.setClickable(false);
            publishButton.setTextColor(ColorUtil.getColor(R.color.text_6));
            publishButton.setText("\u4e0b\u4e00\u6b65");
        }
    }

    /**
     * Maps a tag index to a PlatformType following sourceNames, for example 0 to ORIGINAL and 5 to
     * OTHER. An index outside 0 to 5 still updates selectedPosition but leaves platformType
     * unchanged.
     */
    private void setPlatformByPosition(int position) {
        selectedPosition = position;
        switch (position) {
            case 0:
                platformType = PlatformType.ORIGINAL;
                break;
            case 1:
                platformType = PlatformType.TIKTOK;
                break;
            case 2:
                platformType = PlatformType.QUICK;
                break;
            case 3:
                platformType = PlatformType.MICRO;
                break;
            case 4:
                platformType = PlatformType.VOLCANO;
                break;
            case 5:
                platformType = PlatformType.OTHER;
                break;
        }
    }

    /**
     * Reloads the draft written by saveDraft and replays it through the same paths as live input.
     * The source is restored from the stored position rather than the stored type, so that
     * position must still line up with sourceNames.
     */
    private void restoreDraft() {
        DeliverVideo video = (DeliverVideo) AnalyticsPrefs.get(activity).get("DeliverVideo");
        if (video != null) {
            deliverVideo = video;
            String title = deliverVideo.getTitle();
            if (!StringUtil.isEmpty(title)) {
                binding.richEditText.setText(title);
            }
            if (deliverVideo.getSrc() != PlatformType.NONE) {
                setPlatformByPosition(deliverVideo.getPosition());
                channelAdapter.notifyDataChanged();
                updateNextButton();
            }
            ArrayList<LocalMedia> mediaList = deliverVideo.getSelectedList();
            if (mediaList != null && mediaList.size() > 0) {
                // handleMediaResult rebuilds the preview and extracts the cover frame again from
                // the restored media.
                handleMediaResult(mediaList);
                // mediaAdapter exists only when initMediaList built it; rebinding it to the grid
                // makes it redraw with the restored list.
                if (mediaAdapter != null) {
                    mediaAdapter.setMediaList(selectedMediaList);
                    binding.includeAddPicture.recyclerView.setAdapter(mediaAdapter);
                    mediaAdapter.notifyDataSetChanged();
                }
                if (!StringUtil.isEmpty(deliverVideo.getVideoOver())) {
                    deliverVideo.setVideoOver(deliverVideo.getVideoOver());
                }
            }
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                categoryId = bundle.getInt("categoryId");
            }
        }
    }

    /**
     * Order matters: initListeners assigns publishButton before updateNextButton runs, and
     * initMediaList creates the mediaAdapter that later steps use.
     */
    private void initViews() {
        initListeners();
        initMediaList();
        initChannels();
    }

    /**
     * Meant to run once per screen: each call appends six more beans to channelList.
     */
    private void initChannels() {
        for (String name : sourceNames) {
            ChannelBean channe = new ChannelBean();
            channe.setName(name);
            channelList.add(channe);
        }
        binding.flowPlatformLayout.setAdapter(channelAdapter);
        //做列表点击处理
        binding.flowPlatformLayout.setOnTagClickListener((view, position1, parent) -> {
            // Selects the tapped tag, redraws every tag so only it is highlighted, re-checks the
            // button and logs the chosen type.
            setPlatformByPosition(position1);
            channelAdapter.notifyDataChanged();
            updateNextButton();
            DownloadEventReporter.logEventValue("yidian_publishvideos_addvideo_videosourceoption_click",
                    platformType);
            return true;
        });
    }

    private void showSourceDialog() {
        //弹出选择框
        QuickOptionDialog1 optionDialog = new QuickOptionDialog1(this);
        optionDialog.initCameraAndPhoto(this, true);
    }

    private void initListeners() {
        binding.imgDynamicBack.setOnClickListener(this);
        binding.tvDynamicRight.setText("\u4e0b\u4e00\u6b65");
        binding.tvDynamicTitle.setText("\u53d1\u8868\u89c6\u9891");
        // Taps on this id within 3000 ms of the last accepted one are dropped, so a quick double
        // tap starts only one publish or navigation.
        binding.tvDynamicRight.setOnClickListener(v -> {
            if (!ClickUtil.isFastDoubleClick(R.id.tvDynamicRight, 3000L)) {
                onNextClick();
            }
        });
        //将发表按钮赋值给TextView
        publishButton = binding.tvDynamicRight;
        updateNextButton();
    }

    /**
     * Without a source it only shows a prompt; otherwise publishVideo chooses between uploading
     * here and moving to the next screen.
     */
    private void onNextClick() {
        if (platformType == PlatformType.NONE) {
            ToastUtils.showToast(activity, "\u8bf7\u9009\u62e9\u89c6\u9891\u6765\u6e90");
        } else {
            publishVideo();
        }
    }

    private void initMediaList() {
        if (isMediaListEnabled()) {
            binding.contentLayout.setOnClickListener(this);
            binding.imgVideoDel.setOnClickListener(this);
            binding.includeAddPicture.recyclerView.setVisibility(View.VISIBLE);
            // 4列，纵向
            FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this,
                    4, 1, false);
            binding.includeAddPicture.recyclerView.setLayoutManager(layoutManager);
            // The add cell of the grid calls addMediaListener.
            mediaAdapter = new GridImageAdapter(this, addMediaListener);
            mediaAdapter.setMediaList(selectedMediaList);
            binding.includeAddPicture.recyclerView.addItemDecoration(new SpacesItemDecoration(10, 10));
            binding.includeAddPicture.recyclerView.setAdapter(mediaAdapter);
            mediaAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    if (selectedMediaList.size() > 0) {
                        ArrayList<String> listPath = new ArrayList<>();
                        for (LocalMedia image : selectedMediaList) {
                            String path = image.getCompressPath();
                            if (!StringUtil.isEmpty(path)) {
                                listPath.add(path);
                            }
                        }
                        // position indexes selectedMediaList directly and assumes the adapter
                        // shows the same items in the same order. Only TYPE_VIDEO from
                        // pictureToVideo opens the preview.
                        LocalMedia media = selectedMediaList.get(position);
                        String pictureType = media.getPictureType();
                        int mediaType = PictureMimeType.pictureToVideo(pictureType);
                        switch (mediaType) {
                            default:
                                return;
                            case PictureConfig.TYPE_VIDEO:
                                //预览视频
                                previewMedia(media);
                                return;
                        }
                    }
                }
            });
        } else {
            binding.includeAddPicture.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the wait dialog and shows a toast; the draft stored by publishVideo stays in prefs.
     */
    @Override
    public void onUploadFailure() {
        hideWaitDialog();
        ToastUtils.showToast(activity, "\u53d1\u8868\u5931\u8d25");
    }

    /**
     * Opens the current user's video page with the closed flag set; that page posts
     * UploadVidoeEvent, which finishes this screen through onEventMainThread.
     */
    @Override
    public void onDeliverSuccess(YidianBaseCode code) {
        hideWaitDialog();
        ToastUtils.showToast(activity, "\u53d1\u8868\u6210\u529f");
        VideoPageActivity.start(activity, BaseApplication.getInstance().getUserId(), true);
    }

    /**
     * Second step of the ORIGINAL path: the uploaded URL and the draft go to deliverVideo with
     * this activity as the callback, so the result arrives in onDeliverSuccess or
     * onDeliverFailure.
     */
    @Override
    public void onUploadSuccess(String url) {
        // 上传完成后发布
        VideoUploader.deliverVideo(selectedMediaList, null, deliverVideo, url, className, this);
    }

    @Override
    public void onDeliverFailure() {
        hideWaitDialog();
        ToastUtils.showToast(activity, "\u53d1\u8868\u5931\u8d25");
    }

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_upload_videos;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    //视频和来源都已选择时才可发布
    protected boolean updateNextButton() {
        // Returns the flag as well as applying it. Example: one video picked and tag 2 selected
        // make both checks true, so the button is enabled; clearVideo then empties the list and
        // turns it off.
        boolean contentValid = selectedMediaList != null && selectedMediaList.size() > 0;
        boolean channelValid = selectedPosition >= 0 && platformType != PlatformType.NONE;
        boolean enabled = contentValid && channelValid;
        updatePublishButton(enabled);
        return enabled;
    }

    /**
     * Hooks for subclasses; both return true here, so the add cell always opens the gallery and
     * the grid is always built.
     */
    protected boolean isSelectionEnabled() {
        return true;
    }

    protected boolean isMediaListEnabled() {
        return true;
    }

    //回调获取选中图片或视频
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker is handled; a cancel or any other request code
        // leaves the selection as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    ArrayList<LocalMedia> list = (ArrayList<LocalMedia>)
                            PictureSelector.obtainMultipleResult(data);
                    handleMediaResult(list);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on relVideo plays the first item, but only while the video preview layout is
        // visible.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgDynamicBack:
                goBack();
                break;
            case R.id.imgVideoDel:
                clearVideo();
                break;
            case R.id.relVideo:
                if (binding.contentLayout.getVisibility() == View.VISIBLE && selectedMediaList.size() > 0) {
                    previewMedia(selectedMediaList.get(0));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Order matters: publishButton and the adapters exist before the text watcher fires, and
        // restoreDraft runs last because its setText and replays update views built by the earlier
        // steps.
        super.onCreate(bundle);
        getWindow().setBackgroundDrawable(null);
        registerEventBus();
        readIntentExtras();
        initViews();
        showSourceDialog();
        initTextFormatter();
        initCacheDir();
        restoreDraft();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The draft is saved on the application executor after teardown, reading the title field
        // at that moment.
        BaseApplication.getInstance().executor.execute(this::saveDraftAsync);
        unregisterEventBus();
    }

    /**
     * EventBus calls this on the main thread for UploadVidoeEvent, which VideoPageActivity posts
     * after a publish; any non-null event closes this screen.
     */
    public void onEventMainThread(UploadVidoeEvent event) {
        if (event != null) {
            finish();
        }
    }

    //异步上传
    protected void publishVideo() {
        ContentFilter.filter(ContentFilter.filter(binding.richEditText.getText().toString().trim()));
        if (selectedMediaList == null || selectedMediaList.size() <= 0) {
            ToastUtils.showToast(this, "\u8bf7\u9009\u62e9\u89c6\u9891");
        }
        if (platformType == PlatformType.NONE) {
            ToastUtils.showToast(this, "\u8bf7\u9009\u62e9\u89c6\u9891\u6765\u6e90");
        }
        // Saved before branching so either path carries the current title, media, source and
        // cover.
        saveDraft();
        // ORIGINAL uploads from here with the cover path and waits for the callbacks; every other
        // source passes the draft and cover to ReleaseVideosActivity.
        if (platformType != PlatformType.NONE && platformType == PlatformType.ORIGINAL) {
            DownloadEventReporter.reportEvent("yidian_publishvideos_addvideo_publish_click");
            showWaitDialog("\u4e0a\u4f20\u4e2d");
            VideoUploader.uploadVideo(selectedMediaList, videoOverPath, className, null, this);
        } else {
            DownloadEventReporter.reportEvent("yidian_publishvideos_addvideo_nextstep_click");
            startActivity(ReleaseVideosActivity.createIntent(activity, deliverVideo, videoOverPath));
        }
    }
}
