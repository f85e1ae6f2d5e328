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
    private long downloadId;
    private DownloadManager downloadManager;
    private String fileName;
    private String localPath;
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ApkDownloader.this.checkDownloadStatus();
        }
    };

    public ApkDownloader(Context context, String url, String fileName) {
        this.context = context;
        startDownload(url, fileName);
        this.fileName = fileName;
    }

    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(this.downloadId);
        Cursor cursor = this.downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex("status"));
            cursor.getString(cursor.getColumnIndex("local_filename"));
            // DownloadManager states: 1 pending, 2 running, 4 paused, 8 successful, 16 failed
            if (status != 4) {
                if (status == 8) {
                    installApk();
                    cursor.close();
                    return;
                } else if (status == 16) {
                    Toast.makeText(this.context, "下载失败", 0).show();
                    cursor.close();
                    this.context.unregisterReceiver(this.downloadReceiver);
                    return;
                } else if (status != 1 && status != 2) {
                    return;
                }
            }
        }
    }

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
        request.setAllowedNetworkTypes(3);
        request.setNotificationVisibility(0);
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
        if (this.downloadManager == null) {
            this.downloadManager = (DownloadManager) this.context.getSystemService("download");
        }
        if (this.downloadManager != null) {
            try {
                this.downloadId = this.downloadManager.enqueue(request);
                SharedPrefsHelper.putLong(this.context, "DOWNLOAD_ID", this.downloadId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.context.registerReceiver(this.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
    }

    private void installApk() {
        makeExecutable(this.localPath);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(268435456);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= 24) {
            File file = new File(this.localPath);
            apkUri = FileProvider.getUriForFile(this.context, "com.cybevel.yidian.fileprovider", file);
            intent.addFlags(1);
        } else {
            apkUri = Uri.fromFile(new File(this.localPath));
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        this.context.startActivity(intent);
    }
}
