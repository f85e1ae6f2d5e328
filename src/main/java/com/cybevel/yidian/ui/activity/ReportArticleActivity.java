/*
 * Lets the user report a piece of content: the report type name becomes the screen title, the user
 * writes a description and may pick up to three pictures. On submit every picked picture is
 * uploaded first, and each success records a server path. When the number of paths reaches the
 * number of pictures, the report is built and sent; with no pictures it is sent at once. A wait
 * dialog covers the whole process and is hidden on any failure or on success, and success also
 * closes the screen.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cybevel.cloudinstitute.adapter.FullyGridLayoutManager;
import com.cybevel.cloudinstitute.adapter.UploadImageAdapter;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.ReportBaseBinding;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.PictureSelectorHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.UploadHelper;
import com.cybevel.cloudinstitute.view.decoration.SpacesItemDecoration;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api2.ReportApi;
import com.cybevel.yidian.data.DeliverReportContent;
import com.cybevel.yidian.data.UploadArticlePicData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 举报文章：举报类型为标题，填写问题描述并可附图片，提交到 accusationUrl。
 */
public class ReportArticleActivity extends DataBindingBaseActivity<ReportBaseBinding> {

    /**
     * Cap used both by the gallery picker and by the adapter's add slot.
     */
    private static final int maxPicCount = 3;

    /**
     * The same list instance is handed to the adapter and to the gallery as the preselection, so
     * it is always changed in place and the adapter is then notified.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Server paths of pictures uploaded during the current submit; cleared at each submit, so a
     * retry uploads every picture again.
     */
    private ArrayList<String> uploadedPaths = new ArrayList<>();
    private UploadImageAdapter picAdapter;
    private ReportApi reportApi;
    //举报类型名称
    private String reportName;
    //内容id
    private int substanceId;

    public static void start(Context context, String reportName, int substanceId) {
        Intent intent = new Intent(context, ReportArticleActivity.class);
        intent.putExtra("reportName", reportName);
        intent.putExtra("substanceId", substanceId);
        context.startActivity(intent);
    }

    /**
     * needLogin is true for a logged-out user, who is sent to sign in instead.
     */
    public static void startWithLogin(Context context, String reportName, int substanceId, boolean needLogin) {
        if (needLogin) {
            LoginUtil.startSignInActivity(context);
            return;
        }
        start(context, reportName, substanceId);
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_report_article;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportName = getIntent().getStringExtra("reportName");
        substanceId = getIntent().getIntExtra("substanceId", 0);
        reportApi = new ReportApi(this);
        // Falls back to a generic title when no report type name was passed.
        setTitle(StringUtil.isEmpty(reportName) ? "举报" : reportName);
        binding.reportEdit.setHint("请详细描述你要举报的问题...");
        binding.commitButton.setText("提交");
        binding.commitButton.setOnClickListener(this);

        // Four columns of thumbnails; the add slot opens the gallery with the current picks
        // preselected.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.picRecycler.setLayoutManager(manager);
        picAdapter = new UploadImageAdapter(this, new UploadImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelectorHelper.openGalleryWithSelection(ReportArticleActivity.this, maxPicCount, selectedMedia);
            }
        });
        picAdapter.setMediaList(selectedMedia);
        picAdapter.setMaxCount(maxPicCount);
        binding.picRecycler.addItemDecoration(new SpacesItemDecoration(10, 10));
        binding.picRecycler.setAdapter(picAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the picture selector's result; it returns the whole selection.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The selector returns the full new selection, so the old list is replaced rather than
            // extended.
            selectedMedia.clear();
            selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
            picAdapter.setMediaList(selectedMedia);
            picAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btnCommit) {
            // A description that is blank after trimming is refused before any upload starts.
            if (StringUtil.isEmpty(binding.reportEdit.getText().toString().trim())) {
                ToastUtils.showToast(this, "请输入举报问题！");
                return;
            }
            showWaitDialog("正在提交举报问题");
            uploadedPaths.clear();
            if (selectedMedia.size() > 0) {
                for (LocalMedia media : selectedMedia) {
                    // Each picture is uploaded separately with type 1, and each one reports back
                    // through uploadCallback.
                    UploadHelper.uploadArticlePicWithType(media, uploadCallback, className, 1);
                }
            } else {
                // With no pictures the report goes out straight away with an empty picture list.
                submit();
            }
        }
    }

    private UploadHelper.ArticlePicUploadCallback uploadCallback = new UploadHelper.ArticlePicUploadCallback() {
        @Override
        public void onSuccess(UploadArticlePicData data) {
            if (!ActivityStateUtil.isActivityAlive(ReportArticleActivity.this)) {
                return;
            }
            // Example: with three pictures, the third success brings the count to 3 and triggers
            // submit; the first two only record their paths.
            uploadedPaths.add(data.getFile_path());
            // The report is sent once every picture is uploaded.
            if (uploadedPaths.size() >= selectedMedia.size()) {
                submit();
            }
        }

        @Override
        public void onFailure() {
            if (ActivityStateUtil.isActivityAlive(ReportArticleActivity.this)) {
                // A failed upload ends the wait dialog but sends nothing; paths already uploaded
                // stay until the next submit clears them.
                hideWaitDialog();
                ToastUtils.showToast(ReportArticleActivity.this, "网络不给力，请检查网络设置");
            }
        }
    };

    private void submit() {
        DeliverReportContent bean = new DeliverReportContent();
        bean.setTitle(reportName);
        bean.setContent(binding.reportEdit.getText().toString().trim());
        // Paths are joined with commas, e.g. two uploads give a.jpg,b.jpg, and no uploads give an
        // empty string.
        bean.setImgs(TextUtils.join(",", uploadedPaths));
        bean.setSubstanceId(substanceId);
        reportApi.submitReport(bean, new ReportApi.ReportCallback() {
            @Override
            public void onSuccess() {
                // Success hides the dialog, confirms with a toast and closes the screen.
                if (ActivityStateUtil.isActivityAlive(ReportArticleActivity.this)) {
                    hideWaitDialog();
                    ToastUtils.showToast(ReportArticleActivity.this, "提交成功！");
                    finish();
                }
            }

            @Override
            public void onFailure() {
                // On failure the screen stays with its text and pictures, so pressing submit again
                // repeats both the uploads and the report.
                if (ActivityStateUtil.isActivityAlive(ReportArticleActivity.this)) {
                    hideWaitDialog();
                    ToastUtils.showToast(ReportArticleActivity.this, "提交失败，请重新提交！");
                }
            }
        });
    }
}
