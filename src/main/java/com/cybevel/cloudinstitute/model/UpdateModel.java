/*
 * Checks the server for a newer app version at most once per day, shows an update popup, and
 * installs the downloaded APK when the download finishes. get() compares the server's versionCode
 * with the installed one and keeps the newer UpdateBean for start(). start() shows the popup and
 * records today's date, which get(false) reads to skip further checks that day. A
 * download-complete receiver is registered in the constructor and must be released with
 * unregisterReceiver().
 */
package com.cybevel.cloudinstitute.model;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.TimeUtils;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.UpdateBean;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.UpdatePopWindow;
import com.cybevel.yidian.helper.DateUtils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

public class UpdateModel {
    private Context mContext;
    /**
     * Set from the download-complete broadcast each time it arrives.
     */
    private DownloadManager manager;
    /**
     * Set only when a newer version is found; start() does nothing while it is null.
     */
    private UpdateBean mUpdateBean;
    private UpdatePopWindow mUpdatePopWindow;

    public UpdateModel(Context context) {
        mContext = context;
        // This registration lasts until unregisterReceiver() is called on the same context.
        mContext.registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public interface OnUpdateListener {
        void update(UpdateBean updateBean,boolean isUpdate);
    }

    public void get(OnUpdateListener listener) {
        get(false, listener);
    }

    /**
     * With cancel false, the once-per-day rule applies: if start() stored today's date, the
     * listener gets (null, false) at once and no request is sent. Otherwise the old date is
     * removed. With cancel true, the check is skipped.
     */
    public void get(boolean cancel, final OnUpdateListener listener) {

        AnalyticsPrefs analyticsPrefs = AnalyticsPrefs.get(mContext);
        if (!cancel) {
            Date updateDate = (Date) analyticsPrefs.get("updateDate");
            Date nowDate = TimeUtils.getNowDate();
            if (DateUtils.isSameDay(updateDate, nowDate)) {
                listener.update(null,false);
                return;
            } else {
                analyticsPrefs.remove("updateDate");
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "0");
        // If there is a network error, a non-1 code or a NameNotFoundException, the listener is
        // not called at all.
        HttpUtil.post(ApiUrls.baseUrl + ApiUrls.updateVersion, params, new HttpUtil.ResponseCallback<UpdateBean>() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }

            @Override
            public void onResponse(UpdateBean updateBean) {
                if (updateBean != null && updateBean.getCode() == 1) {
                    try {
                        PackageManager packageManager = mContext.getPackageManager();
                        if (packageManager != null) {
                            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
                            int versionCode = packageInfo.versionCode;
                            // For example, an installed versionCode of 12 and a server value of 13
                            // stores the bean and calls update(bean, true). A server value of 12
                            // calls update(bean, false) and leaves mUpdateBean as it was.
                            if (versionCode < updateBean.getVersionCode()) {
                                mUpdateBean = updateBean;
                                if (listener != null) {
                                    listener.update(updateBean,true);
                                }
                                return;
                            }
                        }
                        if (listener != null) {
                            listener.update(updateBean,false);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public UpdatePopWindow getUpdatePopWindow() {
        return mUpdatePopWindow;
    }

    /**
     * Replaces any popup already showing with a new one centred on the decor view; the cast
     * requires mContext to be an Activity.
     */
    public void start(){
        if (mUpdateBean == null) {
            return;
        }
        if (mUpdatePopWindow != null) {
            mUpdatePopWindow.dismiss();
        }
        mUpdatePopWindow = new UpdatePopWindow(mContext,mUpdateBean);
        mUpdatePopWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Date nowDate = TimeUtils.getNowDate();
        // Stores today's date so that get(false) returns early for the rest of the day.
        AnalyticsPrefs.get(mContext).put("updateDate", nowDate);
    }

    public void unregisterReceiver(){
        mContext.unregisterReceiver(mReceiver);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // The id defaults to 0 when the extra is missing. It must equal the id stored
                // under "DOWNLOAD_ID", so other apps' downloads are ignored.
                long downloadId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                long prefsLong = SharedPrefsHelper.getLong(mContext, "DOWNLOAD_ID");
                if (prefsLong == downloadId) {
                    // The file the download wrote, once it has succeeded.
                    Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(prefsLong));
                    String path = "";
                    // path stays empty unless the row exists and its status is successful; in that
                    // case the local URI is turned into a file path.
                    if (cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(
                            DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        path = Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath();
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    try {
                        if (!StringUtil.isEmpty(path)) {
                            checkIsAndroidO(path);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }
        }
    };

    /**
     * On Android O and later, the installer opens only if the app may request package installs;
     * below O it always opens. Otherwise the file is left on disk.
     */
    private void checkIsAndroidO(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mContext.getPackageManager().canRequestPackageInstalls() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            installApk(mContext, path);
        }
    }

    public static void installApk(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return ;
        }
        File apkfile = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(context, "com.cybevel.cloudinstitute", apkfile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromFile(apkfile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

}
