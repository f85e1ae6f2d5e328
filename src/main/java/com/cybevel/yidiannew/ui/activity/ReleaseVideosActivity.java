/*
 * Second step of publishing a video. It receives a DeliverVideo and a path string through
 * createIntent and lets the user fill in platform and author, then publishes in two chained calls.
 * publishVideo checks the form, writes both fields into deliverVideo and starts
 * VideoUploader.uploadVideo; onUploadSuccess passes the returned url to
 * VideoUploader.deliverVideo. The deliver callbacks close the wait dialog and then either open
 * VideoPageActivity or show a toast. Every failure path only hides the dialog and shows a toast,
 * leaving the form open for another try.
 */
package com.cybevel.yidiannew.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.EditFormBinding;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.YidianBaseCode;
import com.cybevel.yidiannew.api.VideoUploader;
import com.cybevel.yidiannew.data.DeliverVideo;

/**
 * 发布非原创视频的第二步: 填写来源平台和原作者, 然后上传并发布
 */
public class ReleaseVideosActivity extends DataBindingBaseActivity<EditFormBinding>
        implements VideoUploader.UploadCallback, VideoUploader.DeliverCallback {

    private DeliverVideo deliverVideo;
    private String videoOverPath;

    /**
     * The keys must match those read in onCreate; the cast selects the Parcelable overload of
     * putExtra.
     */
    public static Intent createIntent(Context context, DeliverVideo deliverVideo, String videoOverPath) {
        Intent intent = new Intent(context, ReleaseVideosActivity.class);
        intent.putExtra("deliverVideo", (Parcelable) deliverVideo);
        intent.putExtra("videoOver", videoOverPath);
        return intent;
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_release_videos;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the screen is started without createIntent; publishVideo then does nothing.
        deliverVideo = getIntent().getParcelableExtra("deliverVideo");
        videoOverPath = getIntent().getStringExtra("videoOver");
        binding.titleText.setText("\u53d1\u8868\u89c6\u9891");
        binding.rightText.setText("\u53d1\u8868");
        binding.backButton.setOnClickListener(this);
        binding.rightText.setOnClickListener(this);
        // 非"其他"来源时平台名称已确定
        if (deliverVideo != null && deliverVideo.getSrc() != DeliverVideo.PlatformType.OTHER
                && !StringUtil.isEmpty(deliverVideo.getSrcName())) {
            // For OTHER, or when no name is known, the field stays empty and must be typed in
            // before publishing.
            binding.platformInput.setText(deliverVideo.getSrcName());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgDynamicBack:
                finish();
                break;
            case R.id.tvDynamicRight:
                // ClickUtil gets this view id and a 3000 ms window; a repeated tap inside that
                // window does not start a second publish.
                if (!ClickUtil.isFastDoubleClick(R.id.tvDynamicRight, 3000L)) {
                    publishVideo();
                }
                break;
        }
    }

    private void publishVideo() {
        if (deliverVideo == null) {
            // Without a DeliverVideo there is nothing to upload, and no message is shown.
            return;
        }
        String platform = binding.platformInput.getText().toString().trim();
        String author = binding.authorInput.getText().toString().trim();
        // Only the platform is required, and it is checked after trimming, so a field of spaces
        // alone fails; the author may be empty.
        if (StringUtil.isEmpty(platform)) {
            ToastUtils.showToast(activity, "\u8bf7\u586b\u5199\u89c6\u9891\u6765\u6e90");
            return;
        }
        // The form values go into deliverVideo before uploading because the same object is sent
        // again in the deliver step.
        deliverVideo.setSrcName(platform);
        deliverVideo.setSrcUserName(author);
        showWaitDialog("\u4e0a\u4f20\u4e2d");
        // Results come back through onUploadSuccess or onUploadFailure. The wait dialog stays up
        // until one of the failure or deliver callbacks hides it.
        VideoUploader.uploadVideo(deliverVideo.getSelectedList(), videoOverPath, className, null, this);
    }

    @Override
    public void onUploadSuccess(String url) {
        // Delivery runs only after a successful upload, using that upload's url; the wait dialog
        // is not hidden between the two steps.
        VideoUploader.deliverVideo(deliverVideo.getSelectedList(), null, deliverVideo, url, className, this);
    }

    @Override
    public void onUploadFailure() {
        hideWaitDialog();
        ToastUtils.showToast(activity, "\u53d1\u8868\u5931\u8d25");
    }

    @Override
    public void onDeliverSuccess(YidianBaseCode code) {
        hideWaitDialog();
        ToastUtils.showToast(activity, "\u53d1\u8868\u6210\u529f");
        // 我的视频页会关闭上传页并切换主页标签
        VideoPageActivity.start(activity, BaseApplication.getInstance().getUserId(), true);
        // Finished after the next screen starts, so Back does not return to this form.
        finish();
    }

    @Override
    public void onDeliverFailure() {
        hideWaitDialog();
        ToastUtils.showToast(activity, "\u53d1\u8868\u5931\u8d25");
    }
}
