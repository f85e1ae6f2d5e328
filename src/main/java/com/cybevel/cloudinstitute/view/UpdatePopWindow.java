/*
 * Shows a full-screen, focusable popup that lists the version notes of an UpdateBean and offers to
 * download the new APK. The constructor inflates the layout, wires both buttons to onClick and
 * fills the notes container once through setData. Tapping update calls the optional start
 * listener, dismisses the window, then either enqueues a DownloadManager request and stores its id
 * in shared preferences under "DOWNLOAD_ID", or posts a DownLoadAppPermissionEvent on EventBus
 * when the permission check fails. Tapping close only dismisses the window.
 */
package com.cybevel.cloudinstitute.view;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.permission.EasyPermissions;
import com.cybevel.cloudinstitute.data.UpdateBean;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.yidiannew.event.DownLoadAppPermissionEvent;
import com.cybevel.yidiannew.utils.ApkDownloader;

import de.greenrobot.event.EventBus;

public class UpdatePopWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    //窗口根布局
    private View rootView;
    //可更新描述容器
    private LinearLayout ll_update_description;
    //更新描述内容
    private UpdateDescriptionView updateDescriptionView;
    //关闭更新
    private ImageView btn_close;
    //进行更新
    private Button btn_update;
    private DownloadManager downloadManager;

    private UpdateBean updateBean;

    public UpdatePopWindow(Context context, UpdateBean updateBean) {
        super(context);
        this.updateBean = updateBean;
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //关联窗口布局
        rootView = inflater.inflate(R.layout.view_update_popwindow, null);

        btn_close = (ImageView) rootView.findViewById(R.id.btn_close);
        ll_update_description = (LinearLayout) rootView.findViewById(R.id.ll_update_description);
        btn_update = (Button) rootView.findViewById(R.id.btn_update);

        btn_update.setOnClickListener(this);
        btn_close.setOnClickListener(this);

        setContentView(rootView);
        //设置宽高(整个屏幕)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The window covers the whole screen, so this background colour is drawn behind the dialog
        // content over the screen beneath.
        ColorDrawable cd = new ColorDrawable(ColorUtil.getColor(R.color.black_tran));
        setBackgroundDrawable(cd);

        // setData runs last because it adds children to ll_update_description, which must already
        // have been looked up above.
        setData();
    }

    private void downloadApk() {
        new ApkDownloader(mContext, updateBean.getDownloadPath(), "Cybevel.apk");
    }

    //给可更新描述容器添加子view
    private void setData() {
        // A null bean or an empty note list leaves the container empty; a non-null bean must
        // return a non-null notes list, since size() is called on it.
        if (updateBean == null || updateBean.getVersionNotes().size()==0){
            return;
        }

        // One UpdateDescriptionView is appended per note in list order; the field keeps only the
        // last view created.
        for (int i = 0; i < updateBean.getVersionNotes().size(); i++) {
            updateDescriptionView = new UpdateDescriptionView(mContext, updateBean.getVersionNotes().get(i));
            ll_update_description.addView(updateDescriptionView);
        }
    }

    public void downloadAPK() {
        // When the check fails nothing is queued here; the download depends on whoever handles the
        // posted event.
        if (EasyPermissions.hasPermissions(mContext, new String[]{})) {
            downloadManager = (DownloadManager)mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(updateBean.getDownloadPath()));
            // The file goes to the public Downloads directory under a fixed name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"Cybevel.apk");
            request.setTitle(mContext.getResources().getString(R.string.app_name));
            request.setDescription("");
            //表示下载进行中和下载完成的通知栏是否显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The MIME type marks the finished download as an Android package file.
            request.setMimeType("application/vnd.android.package-archive");

            ToastUtils.showToast(mContext, "");

            // enqueue returns the system's id for this download, and it is persisted so it can
            // still be looked up after this window is gone.
            long id = downloadManager.enqueue(request);
            SharedPrefsHelper.putLong(mContext, "DOWNLOAD_ID", id);
        } else {
            EventBus.getDefault().post(new DownLoadAppPermissionEvent());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                //开始更新
                if (onUpdateStartListener!=null){
                    onUpdateStartListener.onStart();
                }
                dismiss();
                //下载apk
                downloadAPK();
                break;

            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    private OnUpdateStartListener onUpdateStartListener;

    public void setOnUpdateStartListener(OnUpdateStartListener onUpdateStartListener) {
        this.onUpdateStartListener = onUpdateStartListener;
    }

    public interface OnUpdateStartListener {
        void onStart();
    }
}
