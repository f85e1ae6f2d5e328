/*
 * Scans QR codes either live from the camera or from a picked gallery image, and opens the decoded
 * text as a page in CommonWebViewActivity. onCreate sets up the title bar with an album button,
 * then mounts a CaptureFragment at once if camera permission is held, or requests it and mounts
 * the same fragment in the grant callback. Live results come back through this class's
 * AnalyzeCallback methods, album results through onActivityResult with request code 112.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.databinding.FrameContainerBinding;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.permission.EasyPermissions;
import com.cybevel.cloudinstitute.util.UriUtils;
import com.cybevel.cloudinstitute.util.analysis.FeedbackEventReporter;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QRCodeActivity extends DataBindingBaseActivity<FrameContainerBinding> implements TitleBar.OnRightButtonListener, CodeUtils.AnalyzeCallback {

    private TitleBar scanTitleBar;

    /**
     * Returns the layout id the base class inflates.
     */
    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_qrcode_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanTitleBar = getTitleBar();
        setTitle("扫一扫");
        scanTitleBar.setVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        scanTitleBar.setRight("相册");
        scanTitleBar.setOnRightButtonListener(this);
        requestScanPermission();
    }

    private void requestScanPermission() {
        // With the camera permission held the scanner is mounted now; otherwise permission is
        // requested with code 124 and this activity receives the grant or denial.
        if (EasyPermissions.hasPermissions(activity, new String[]{Manifest.permission.CAMERA})) {
            CaptureFragment captureFragment = new CaptureFragment();
            CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
            captureFragment.setAnalyzeCallback(this);
            // replace keeps a single scanner in the container even if mounting runs again.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        } else {
            requestPermission(124, new String[]{Manifest.permission.CAMERA}, getString(R.string.camera_contacts), this);
        }
    }

    @Override
    public void onEasyPermissionGranted(int requestCode, String... perms) {
        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    public void onEasyPermissionDenied(int requestCode, String... perms) {
        EasyPermissions.showRationaleIfDenied(this, "没有权限访问本地文件，请在设置权限页面设置权限", perms);
    }

    @Override
    public void onClick() {
        FeedbackEventReporter.report("bkt_mine_scan_photo_click");
        // Picks any openable image; the result comes back under request code 112 in
        // onActivityResult.
        Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
        innerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        innerIntent.setType("image/*");

        startActivityForResult(innerIntent, 112);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 112) {
            // A cancelled pick delivers null data, so nothing is decoded.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String filePath = null;
            try {
                // Path lookup or decoding errors are caught and printed; the user sees no message.
                filePath = UriUtils.getPathFromUri(this, uri);

                CodeUtils.analyzeBitmap(filePath, new CodeUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                        // Album results open without the share flag, unlike live scans in
                        // onAnalyzeSuccess, which use startWebViewWithShare with true.
                        CommonWebViewActivity.startWebView(QRCodeActivity.this.activity, "", "活动", result);
                    }

                    @Override
                    public void onAnalyzeFailed() {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        CommonWebViewActivity.startWebViewWithShare(activity, "", "活动", result, true);
    }

    @Override
    public void onAnalyzeFailed() {
    }
}
