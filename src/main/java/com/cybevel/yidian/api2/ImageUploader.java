/*
 * Uploads a batch of selected local images through UploadHelper. After the last success, it
 * rewrites the image sources in an HTML string with the uploaded paths. Each uploadImages call
 * resets the counter and file list held in instance fields and starts every upload at once. A
 * single shared listener counts successes and collects each result's path and md5. Results that
 * arrive after the activity behind the context is gone are ignored.
 */
package com.cybevel.yidian.api2;

import android.content.Context;

import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.HtmlImageUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.UploadHelper;
import com.cybevel.yidian.data.UploadArticlePicData;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImageUploader {
    private Context context;
    private UploadCallback callback;
    private int uploadedCount = 0;// 上传的图片数量
    private String imgs;// 含本地图片的内容，全部上传后替换为上传返回的图片
    private ArrayList<LocalMedia> selectedMedia;
    private ArrayList<FileWidthHeightData> fileDataList;

    public ImageUploader(Context context) {
        this.context = context;
    }

    public void uploadImages(String imgs, ArrayList<LocalMedia> selectedMedia, String folderId, UploadCallback
            callback) {
        // A null media list starts no upload and never calls back.
        if (selectedMedia == null) {
            return;
        }

        this.callback = callback;
        this.imgs = imgs;
        this.selectedMedia = selectedMedia;
        uploadedCount = 0;
        fileDataList = new ArrayList<>();
        int size = this.selectedMedia.size();
        for (int i = 0; i < size; i++) {
            UploadHelper.uploadArticlePic(this.selectedMedia.get(i), uploadListener, folderId);
        }
    }

    public interface UploadCallback {
        void onUploadSuccess(String imgs, List<FileWidthHeightData> fileDataList);

        void onUploadError();
    }

    private UploadHelper.ArticlePicUploadCallback uploadListener = new UploadHelper.ArticlePicUploadCallback() {
        @Override
        public void onSuccess(UploadArticlePicData t) {
            if (!ActivityStateUtil.isActivityAlive(context)) {
                return;
            }

            uploadedCount++;
            if (selectedMedia == null) {
                return;
            }

            String path = t.getFile_path();
            String md5String = t.getMd5String();
            FileWidthHeightData fileWidthHeightData = new FileWidthHeightData();
            fileWidthHeightData.setMd5String(md5String);
            fileWidthHeightData.setPath(path);
            // Entries are appended in the order uploads finish, which need not match the order of
            // selectedMedia.
            fileDataList.add(fileWidthHeightData);
            int size = selectedMedia.size();
            // The batch completes when the count reaches the number of selected items, for example
            // on the third success out of three. The callback fires only if imgs is non-empty both
            // before and after the sources are replaced.
            if (uploadedCount >= size) {
                if (!StringUtil.isEmpty(imgs)) {
                    imgs = HtmlImageUtil.replaceImageSrcs(imgs, fileDataList);
                    if (callback != null && !StringUtil.isEmpty(imgs)) {
                        callback.onUploadSuccess(imgs, fileDataList);
                    }
                }
            }
        }

        @Override
        public void onFailure() {
            // The counter is not advanced here, so a batch with a failed upload never reaches the
            // success branch.
            if (ActivityStateUtil.isActivityAlive(context)) {
                callback.onUploadError();
            }
        }

    };

}
