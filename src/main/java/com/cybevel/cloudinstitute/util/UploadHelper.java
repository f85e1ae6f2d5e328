/*
 * Sends media chosen with the picture selector to the server as multipart POSTs through OkGo and
 * reports the parsed result through small callback interfaces. Each local item becomes a File from
 * its compressed copy, else its cropped copy, else the original path; items whose path is already
 * a URL are skipped. uploadImages collects those files, adds a video's cover files, attaches a
 * JSON map of each file's width, height, index and path hash, and picks the video or image
 * endpoint from the first item. uploadArticlePic uploads one file to an endpoint chosen by the
 * static uploadType.
 */
package com.cybevel.cloudinstitute.util;

import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.cloudinstitute.data.UploadImgSuccessData;
import com.cybevel.cloudinstitute.model.UploadImgModel;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.UploadArticlePicData;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.PostRequest;
import net.sourceforge.simcpux.Md5Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;

public class UploadHelper {
    /**
     * Endpoint selector read by uploadArticlePic: 0 picks the content-library URL, 1 the feedback
     * URL, and any other value falls back to the content-library URL already assigned there. It is
     * 0 except during uploadArticlePicWithType.
     */
    private static int uploadType = 0;
    private static UploadImgModel.UploadImgListener defaultListener = new UploadImgModel.UploadImgListener() {
        @Override
        public void uploadImgSuccess(String img_urls, String videoUrl) {

        }

        @Override
        public void uploadImgFailure() {

        }
    };

    /**
     * Result of uploadArticlePic; onSuccess receives the parsed response only when it reports
     * success and a non-empty file path.
     */
    public interface ArticlePicUploadCallback {
        void onSuccess(UploadArticlePicData data);

        void onFailure();
    }


    public interface ImgUploadCallback{
        void onUploadSuccess(String imgUrls, String videoUrl);

        void onUploadFailure();
    }

    /**
     * Endpoint for uploadImages, overwritten on each call with a non-empty list. An empty list
     * leaves the previous value, but then no request is sent because no files are collected.
     */
    private static String uploadUrl = ApiUrls.webMultiUploadPic;

    /**
     * Prefers the compressed path whenever isCompressed is true, even for cropped media, then the
     * crop path, then the original. Returns null when the chosen crop or original path is empty.
     */
    private static File resolveUploadFile(LocalMedia localMedia) {
        File file = null;
        if (localMedia.isCompressed()) {
            String compressPath = localMedia.getCompressPath();
            file = new File(compressPath);
        } else if (localMedia.isCut()) {
            String cutPath = localMedia.getCutPath();
            if (!StringUtil.isEmpty(cutPath)) {
                file = new File(cutPath);
            }
        } else {
            String originalPath = localMedia.getPath();
            if (!StringUtil.isEmpty(originalPath)) {
                file = new File(originalPath);
            }
        }
        return file;
    }

    /**
     * 获取第一个本地mp4视频的压缩图路径
     */
    public static String getFirstVideoCompressPath(ArrayList<LocalMedia> selectList) {
        String compressPath = "";
        if (selectList == null) {
            return compressPath;
        }

        for (LocalMedia localMedia : selectList) {
            if (localMedia == null) {
                continue;
            }
            String path = localMedia.getPath();
            int mimeType = PictureMimeType.isPictureType(localMedia.getPictureType());
            // Only local media count: an empty path or one that is already a URL is ignored, and
            // the loop stops at the first local .mp4 video.
            boolean validPic = !StringUtil.isEmpty(path) && !StringUtil.isUrl(path);
            if (validPic && mimeType == PictureConfig.TYPE_VIDEO && path.endsWith(".mp4")) {
                compressPath = localMedia.getCompressPath();
                break;
            }
        }
        return compressPath;
    }

    /**
     * 获取需要上传的文件file
     *
     * @param videoCompressPathFiles 视频压缩图的文件
     */
    private static ArrayList<File> collectUploadFiles(ArrayList<LocalMedia> medias, File[] videoCompressPathFiles) {
        ArrayList<File> files = new ArrayList<>();
        if (medias == null) {
            return files;
        }
        int total = medias.size();
        for (int i = 0; i < total; i++) {
            LocalMedia localMedia = medias.get(i);
            if (localMedia == null) {
                continue;
            }
            String path = localMedia.getPath();
            // A URL path means the item is already on the server, so it is neither uploaded nor
            // given cover files.
            if (StringUtil.isUrl(path)) {
                continue;
            }
            File file = resolveUploadFile(localMedia);
            if (!StringUtil.isEmpty(file.getAbsolutePath())) {
                files.add(file);
            }
            int mimeType = PictureMimeType.isPictureType(localMedia.getPictureType());
            // Cover files are added only when the item at index 0 is a local .mp4 video with a
            // compress path. E.g. a video whose compress path is cover.jpg, with extras [a, b],
            // gives [video, cover.jpg, a, b]. The extras are added only if the resolved video file
            // exists on disk.
            if (i == 0 && mimeType == PictureConfig.TYPE_VIDEO && path.endsWith(".mp4")) {
                String compressPath = localMedia.getCompressPath();
                if (!StringUtil.isEmpty(compressPath)) {
                    File compressPathFile = new File(compressPath);
                    files.add(compressPathFile);

                    if (videoCompressPathFiles != null &&
                            videoCompressPathFiles.length > 0) {
                        if (file.exists()) {
                            for (File f: videoCompressPathFiles) {
                                files.add(f);
                            }
                        }
                    }
                }
            }
        }
        return files;
    }

    /**
     * 图文-上传文件-公共内容库
     */
    public static void uploadArticlePic(LocalMedia localMedia,
                                        final ArticlePicUploadCallback callback,
                                        String requestTag) {
        // This local uploadUrl shadows the static field of the same name, so this method never
        // changes the URL used by uploadImages.
        String uploadUrl = ApiEndpoints.uploadSubstanceUrl;
        if (localMedia == null) {
            // A null media reports failure at once, so callback must be non-null.
            callback.onFailure();
            return;
        }

        if (uploadType == 0) {
            uploadUrl = ApiEndpoints.uploadSubstanceUrl;
        } else if (uploadType == 1) {
            uploadUrl = ApiEndpoints.feedbackUploadUrl;
        }

        PostRequest request = OkGo.<UploadArticlePicData>post(uploadUrl)
                .isMultipart(true)
                .cacheTime(5000)
                .cacheMode(CacheMode.DEFAULT)
                .tag(requestTag);

        // 如果图片已经被压缩过
        boolean compressed = localMedia.isCompressed();
        // 图片剪切过
        boolean cutPicture = localMedia.isCut();
        String path = "";
        if (compressed) {
            path = localMedia.getCompressPath();
        } else if (cutPicture) {
            path = localMedia.getCutPath();
        } else {
            path = localMedia.getPath();
        }
        File file = null;
        if (!StringUtil.isEmpty(path)) {
            file = new File(path);
            request.params("file", file);
            String fileName = file.getName();
            // The hash is taken by passing the chosen path string, not the File, to Md5Util.md5.
            String md5String = Md5Util.md5(path);
            request.params("md5String", md5String);

            //宽高
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds makes decodeFile read only the image header, filling outWidth and
            // outHeight without allocating pixels. If the file cannot be decoded, both are -1 and
            // are still sent.
            options.inJustDecodeBounds = true;
            String absolutePath = file.getAbsolutePath();
            BitmapFactory.decodeFile(absolutePath, options);
            int width = options.outWidth;
            int height = options.outHeight;

            request.params("width",width);
            request.params("height",height);
        }

        // Only a non-empty path produces a file, so an empty path sends no request.
        if (file != null) {
            request.execute(new AbsCallback<UploadArticlePicData>() {

                @Override
                public UploadArticlePicData convertResponse(Response response) throws Throwable {
                    // The body is read once as text and parsed with Gson; an empty body yields
                    // null, which onSuccess treats as failure.
                    String str = response.body().string();
                    UploadArticlePicData uploadChapterPackPicData = null;
                    if (!StringUtil.isEmpty(str)) {
                        Gson gson = new Gson();
                        uploadChapterPackPicData =
                                gson.fromJson(str, UploadArticlePicData.class);
                    }
                    return uploadChapterPackPicData;
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<UploadArticlePicData> response) {
                    super.onError(response);
                    callback.onFailure();
                }

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<UploadArticlePicData> response) {
                    UploadArticlePicData data = response.body();
                    if (data != null) {
                        // Success needs both the server's success flag and a non-empty file path;
                        // otherwise the failure callback fires.
                        if (data.isSuccess() &&
                                !StringUtil.isEmpty(data.getFilePath())) {
                            String md5String = data.getMd5String();
                            boolean validMd5 = !StringUtil.isEmpty(md5String);

                            callback.onSuccess(data);
                        } else {
                            callback.onFailure();
                        }
                    } else {
                        callback.onFailure();
                    }
                }
            });
        }
    }

    /**
     * 图文-上传文件-公共内容库，type决定上传地址
     */
    public static void uploadArticlePicWithType(LocalMedia localMedia,
                                        final ArticlePicUploadCallback callback,
                                        String requestTag, int type) {
        // uploadArticlePic reads uploadType while it builds the request, before it returns.
        // Resetting the value to 0 right after the call therefore does not change the URL of the
        // upload already queued.
        uploadType = type;
        uploadArticlePic(localMedia, callback, requestTag);
        uploadType = 0;
    }

    /**
     * 上传图片-动态
     * @param selectList 视频或多张图
     */
    public static void uploadImages(ArrayList<LocalMedia> selectList, File[] videoCompressPathFiles, String requestTag, ImgUploadCallback callback) {
        if (selectList == null) {
            return;
        }
        if(selectList.size()>0){
            // The first item's type decides the endpoint for the whole batch: a video goes to the
            // video URL, and anything else to the multi-picture URL.
            int type = PictureMimeType.isPictureType(selectList.get(0).getPictureType());
            if(type== PictureConfig.TYPE_VIDEO){
                uploadUrl = ApiUrls.webUploadVideo;
            } else {
                uploadUrl = ApiUrls.webMultiUploadPic;
            }
        }
        PostRequest request = OkGo.<UploadImgSuccessData>post(uploadUrl)
                .isMultipart(true)
                .cacheTime(5000)
                .cacheMode(CacheMode.DEFAULT)
                .tag(requestTag);

        ArrayList<File> files = collectUploadFiles(selectList, videoCompressPathFiles);
        int size = files.size();
        for (int i = 0; i < size; i++) {
            File file = files.get(i);
            if (file != null &&
                    file.exists()) {
                // Each file is sent with its own file name as the form field key; files missing
                // from disk are left out.
                request.params(file.getName(), file);
            }
        }
        // The size info is built from all collected files, including ones left out above because
        // they do not exist.
        String imgSizeInfo = buildImgSizeInfo(files);
        if (!StringUtil.isEmpty(imgSizeInfo)) {
            request.params("img_size_info", imgSizeInfo);
        }
        // The request is sent only when collection returned at least one file; this count is taken
        // before the existence check above.
        if (size > 0) {
            request.execute(new AbsCallback<UploadImgSuccessData>() {

                @Override
                public UploadImgSuccessData convertResponse(Response response) throws Throwable {
                    String str = response.body().string();
                    UploadImgSuccessData uploadImgSuccessData = null;
                    if(!StringUtil.isEmpty(str)){
                        Gson gson = new Gson();
                        uploadImgSuccessData = gson.fromJson(str, UploadImgSuccessData.class);
                    }
                    return uploadImgSuccessData;
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<UploadImgSuccessData> response) {
                    super.onError(response);
                    callback.onUploadFailure();
                }

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<UploadImgSuccessData> response) {
                    UploadImgSuccessData data = response.body();
                    // Only code 1 counts as success; a null parse result or any other code reports
                    // failure.
                    if(data != null && 1 == data.getCode()){
                        String imgInfo = data.getImgInfo();
                        String videoPath = data.getVideoPath();
                        callback.onUploadSuccess(imgInfo, videoPath);
                    }else{
                        callback.onUploadFailure();
                    }
                }
            });
        }
    }

    /**
     * desc:构建图片尺寸信息
     * param:[files]
     */
    private static String buildImgSizeInfo(ArrayList<File> files) {
        // One Options object is reused for every file. Each decodeFile call overwrites outWidth
        // and outHeight, setting -1 for files that are not decodable images, such as a video.
        Gson gson = new Gson();
        HashMap<String, String> fileInfoMap = new HashMap<>();
        //宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (files != null) {
            for (int i = 0, s = files.size(); i < s; i++) {
                File file = files.get(i);
                // 获取图片宽高
                String absolutePath = file.getAbsolutePath();
                BitmapFactory.decodeFile(absolutePath, options);
                int width = options.outWidth;
                int height = options.outHeight;
                String fileName = file.getName();

                if (!StringUtil.isEmpty(fileName)) {
                    String originFilePath = file.getAbsolutePath();
                    // The index i is the file's position in the collected list, so it follows the
                    // order of the files, not of the selected media.
                    FileWidthHeightData fileWidthHeightData = new FileWidthHeightData(width, height, i);
                    if (!StringUtil.isEmpty(originFilePath)) {
                        String md5String = Md5Util.md5(originFilePath);
                        fileWidthHeightData.setMd5String(md5String);
                    }
                    String fileInfoJson = gson.toJson(fileWidthHeightData);
                    if (!StringUtil.isEmpty(fileInfoJson)) {
                        // Entries are keyed by file name, so of two files with the same name only
                        // the later one is kept. Each value is itself a JSON string, so it appears
                        // quoted inside the final map.
                        fileInfoMap.put(fileName, fileInfoJson);
                    }

                }
            }
        }
        return gson.toJson(fileInfoMap);
    }
}
