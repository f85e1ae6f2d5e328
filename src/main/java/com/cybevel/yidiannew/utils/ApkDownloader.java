/*
 * Downloads an APK through the system DownloadManager and opens the package installer once it
 * finishes. Constructing the object enqueues the download at once, saves its id in shared
 * preferences and registers a receiver for download-complete broadcasts. Each broadcast queries
 * this download's row by the stored id, then either launches the install intent or shows a failure
 * toast. The id, the manager and the local path are state that startDownload sets and that
 * checkDownloadStatus and installApk later read, so those two only work after startDownload has
 * run.
 */
package com.cybevel.yidiannew.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.yidian.R;

import java.io.File;
import java.io.IOException;

public class ApkDownloader {
    private Context context;
    /**
     * Set only by a successful enqueue; until then it keeps its default of 0.
     */
    private long downloadId;
    private DownloadManager downloadManager;
    private String fileName;
    /**
     * Absolute path of the target file in the app-specific downloads directory; installApk builds
     * the install URI from it after the download completes.
     */
    private String localPath;
    /**
     * Receives every ACTION_DOWNLOAD_COMPLETE broadcast, not only this download's;
     * checkDownloadStatus narrows the query to this download through the id filter.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ApkDownloader.this.checkDownloadStatus();
        }
    };

    public ApkDownloader(Context context, String url, String fileName) {
        this.context = context;
        // startDownload takes the name as a parameter, so it does not depend on the field being
        // assigned first.
        startDownload(url, fileName);
        this.fileName = fileName;
    }

    /**
     * A successful status installs, and a failed status shows a toast and unregisters the
     * receiver. Pending, running and paused statuses do nothing, so only a later broadcast
     * re-checks the download.
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(this.downloadId);
        Cursor cursor = this.downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
            if (status != DownloadManager.STATUS_PAUSED) {
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    installApk();
                    cursor.close();
                    return;
                } else if (status == DownloadManager.STATUS_FAILED) {
                    Toast.makeText(this.context, "下载失败", Toast.LENGTH_SHORT).show();
                    cursor.close();
                    // After a failure, unregistering stops further broadcasts from reaching this
                    // instance; the success branch leaves the receiver registered.
                    this.context.unregisterReceiver(this.downloadReceiver);
                    return;
                } else if (status != DownloadManager.STATUS_PENDING && status != DownloadManager.STATUS_RUNNING) {
                    return;
                }
            }
        }
    }

    /**
     * Launches chmod 755 on the file as a separate process without waiting for it; an IOException
     * from launching it is only printed.
     */
    private void makeExecutable(String path) {
        String[] command = {"chmod", "755", path};
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void startDownload(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Both mobile and Wi-Fi connections may carry the download.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(this.context.getResources().getString(R.string.app_name));
        request.setDescription("下载更新");
        request.setVisibleInDownloadsUi(true);
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ToastUtils.showToast(this.context, "正在下载....");
        // The app-specific downloads directory replaces the public destination set above
        File file = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        request.setDestinationUri(Uri.fromFile(file));
        this.localPath = file.getAbsolutePath();
        // The manager is fetched lazily; if the system service is null, nothing is enqueued but
        // the receiver below is still registered.
        if (this.downloadManager == null) {
            this.downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (this.downloadManager != null) {
            try {
                this.downloadId = this.downloadManager.enqueue(request);
                // Stored under the DOWNLOAD_ID key so the download can be found again by its id.
                SharedPrefsHelper.putLong(this.context, "DOWNLOAD_ID", this.downloadId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Registered on the given context after the enqueue attempt; it stays registered until a
        // failed download unregisters it.
        this.context.registerReceiver(this.downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private void installApk() {
        makeExecutable(this.localPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work even when the stored context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(this.localPath);
            apkUri = FileProvider.getUriForFile(this.context, "com.cybevel.yidian.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(new File(this.localPath));
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        this.context.startActivity(intent);
    }
}
