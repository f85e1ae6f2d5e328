/*
 * Shows a bottom dialog that offers save, share and cancel for one video. The caller sets the
 * video path, cover, duration and dynamic id through the setters before the user taps. Save hands
 * the path to VideoSaver, which reports back through saveVideoSuccess or saveVideoFailure; both
 * show a toast and close the wait dialog. Share asks the server for share data through ShareModel
 * and shows the share panel over the host activity's decor view. onCreate must run before share,
 * because it creates mShareModel and mView, and the context is cast to Activity there.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.UriUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.VideoSaver;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

public class SaveVideoDialog extends Dialog implements View.OnClickListener, VideoSaver.SaveVideoCallback {
    /**
     * Passed to VideoSaver as the tag of each save request.
     */
    private final static String DOWN_LOAD_TAG = "SaveVideoDialog";
    private Context mContext;
    // 保存视频的相关参数
    private String mVideoPath;
    private String mCoverPath;
    private int mDynamicId;
    private long mDuration;

    private View.OnClickListener mOnClickListener;

    private WaitDialog _waitDialog;

    private ShareModel mShareModel;
    private ShareBean mShareBean;
    private View mView;

    /**
     * Delegates to the private constructor with the transparent style, then stores the context and
     * builds the wait dialog. mContext is assigned only after the private constructor returns, so
     * that constructor uses only its own argument.
     */
    public SaveVideoDialog(@NonNull Context context) {
        this(context, R.style.quick_option_dialog_transparent);
        mContext = context;
        _waitDialog = DialogHelper.getWaitDialog(mContext, "正在保存，请稍后..");
    }

    private SaveVideoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // The root view is inflated without a parent. Its touch listener dismisses the dialog on
        // any touch that the three clickable text views do not consume.
        View view = getLayoutInflater().inflate(R.layout.dialog_save_video, null);
        view.findViewById(R.id.tvSaveVideo).setOnClickListener(this);
        view.findViewById(R.id.tvShareVideo).setOnClickListener(this);
        view.findViewById(R.id.tvVideoCancel).setOnClickListener(this);

        // Must be requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

        super.setContentView(view);
    }

    /**
     * Sends the user id with type "19" and adds keyId only for a positive dynamic id, so an id of
     * 0 leaves keyId out. Only a response with code 1 replaces mShareBean, attaches the cover path
     * and shows the share panel; an error response changes nothing.
     */
    private void getShareData() {
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(userId));
        params.put("type", "19");
        if(mDynamicId > 0){
            params.put("keyId", String.valueOf(mDynamicId));
        }
        mShareModel.requestShareData(params, new HttpUtil.ResponseCallback<ShareBean>() {
            @Override
            public void onResponse(ShareBean shareBean) {
                if (shareBean.getCode() == 1) {
                    mShareBean = shareBean;
                    mShareBean.setWxCoverPath(mCoverPath);
                    mShareModel.resetShareBean(mShareBean);
                    mShareModel.show(mView);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    private void initModel(){
        // mShareBean is still null when this runs from onCreate. The real data arrives later
        // through resetShareBean in getShareData.
        mShareModel = new ShareModel((Activity) mContext, mShareBean);
    }

    @Override
    public void onClick(View v) {
        // The external listener is told of every click before the dialog's own handling runs.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }

        switch (v.getId()) {
            // Save falls through into the cancel case, so the dialog closes either way. With an
            // empty path nothing is saved and the wait dialog is never shown.
            case R.id.tvSaveVideo:
                if (!StringUtil.isEmpty(mVideoPath)) {
                    _waitDialog.show();
                    VideoSaver.saveVideo(mVideoPath, DOWN_LOAD_TAG, mDuration, this);
                }
                // 保存后同样关闭对话框
            case R.id.tvVideoCancel:
                // 关闭
                dismiss();
                break;

            case R.id.tvShareVideo:
                // The dialog closes before the request is sent. The share panel appears later, on
                // the activity's decor view rather than on this dialog.
                dismiss();
                getShareData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pins the window to the bottom at the full display width, slightly transparent at 0.95
        // alpha.
        getWindow().setGravity(Gravity.BOTTOM);

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth();
        lp.alpha = 0.95f;
        getWindow().setAttributes(lp);
        initModel();
        // The activity's decor view serves as the anchor for mShareModel.show.
        mView = ((Activity) mContext).getWindow().getDecorView();
    }

    @Override
    public void saveVideoFailure() {
        ToastUtils.showToast(mContext, "保存到相册失败");
        _waitDialog.dismiss();
    }

    @Override
    public void saveVideoSuccess(Uri videoUri) {
        // A null Uri is reported as a failure, the same as saveVideoFailure.
        if (videoUri != null) {
            String path = UriUtils.getPathFromUri(mContext, videoUri);
            ToastUtils.showToast(mContext, "已经保存到相册:" + path);
        } else {
            ToastUtils.showToast(mContext, "保存到相册失败");
        }
        _waitDialog.dismiss();
    }

    public void setCoverPath(String coverPath) {
        mCoverPath = coverPath;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setDynamicId(int dynamicId){
        mDynamicId = dynamicId;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setVideoPath(String videoPath) {
        // Null or empty paths are ignored, so the earlier path is kept.
        if (!StringUtil.isEmpty(videoPath)) {
            mVideoPath = videoPath;
        }
    }

    public interface OnStartListener {
        void onStart();
    }
}
