/*
 * Downloads a video from a URL into the public DCIM directory, registers it with the media store
 * and reports the new content Uri. OkGo's FileCallback writes the download to disk. Its success
 * handler starts a plain thread for the media-store insert, then posts back to the main looper to
 * broadcast a media-scan intent and call saveVideoSuccess. Download errors and a null downloaded
 * file report saveVideoFailure.
 */
package com.cybevel.cloudinstitute.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

public class VideoSaver {
    public interface  SaveVideoCallback{
        void saveVideoSuccess(Uri uri);
        void saveVideoFailure();
    }
    public static void saveVideo(String videoUrl, String requestTag, long duration, SaveVideoCallback callback) {
        // Uses the application context, which the background thread and the posted runnable can
        // keep using after any screen has closed.
        Context context = BaseApplication.getContext();
        if(StringUtil.isEmpty(videoUrl)){
            // An empty URL returns without calling either callback method.
            return;
        }
        if(StringUtil.isRelativeApiPath(videoUrl)){
            // Relative API paths are made absolute by prefixing the configured base URL.
            videoUrl = ApiUrls.baseUrl + videoUrl;
        }
        String dcimDirPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        long currentTimeMillis = System.currentTimeMillis();
        // The file is named after the current time in milliseconds, so calls made in different
        // milliseconds get different names.
        String videoFileName = currentTimeMillis + ".mp4";
        ((GetRequest) OkGo.<File>get(videoUrl)
                .tag(requestTag)
        ).execute(new FileCallback(dcimDirPath, videoFileName){
            @Override
            public void onSuccess(Response<File> response) {
                final File file = response.body();
                if (file != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ContentResolver contentResolver = context.getContentResolver();
                            // The row gets a fresh timestamp taken after the download, not the one
                            // used in the file name.
                            ContentValues cv = buildVideoValues(file, System.currentTimeMillis(), duration);
                            // 1. 往媒体数据库插入数据
                            Uri insert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv);
                            // 2. 通知图库更新
                            Handler handler = new Handler(Looper.getMainLooper());
                            // Posting to the main looper makes the broadcast and saveVideoSuccess
                            // run on the main thread. The inserted Uri is passed on as returned,
                            // and ContentResolver.insert may return null.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Intent scanMediaFile = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    scanMediaFile.setData(insert);
                                    context.sendBroadcast(scanMediaFile);

                                    callback.saveVideoSuccess(insert);
                                }
                            });
                        }
                    }).start();
                } else {
                    callback.saveVideoFailure();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<File> response) {
                super.onError(response);
                callback.saveVideoFailure();
            }
        });
    }

    private static ContentValues buildVideoValues(File file , long takenTime, long videoDuration) {
        if (file == null) {
            return null;
        }
        String videoName = file.getName();
        String mimeType = "video/mp4";
        // The type follows the extension and defaults to video/mp4; here the name always ends in
        // .mp4.
        if (videoName.endsWith(".mp4")) {
            mimeType = "video/mp4";
        } else if (videoName.endsWith(".3gp")) {
            mimeType = "video/3gp";
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, videoName);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoName);
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        values.put(MediaStore.Video.Media.DATE_TAKEN, takenTime);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, takenTime);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoName);
        values.put(MediaStore.Video.Media.DATE_ADDED, takenTime);
        // DATA stores the absolute file path, and SIZE the length in bytes at insert time.
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, file.length());
        // A zero or negative duration leaves the DURATION column unset.
        if(videoDuration>0){
            values.put(MediaStore.Video.Media.DURATION, videoDuration);
        }
        return values;
    }
}
