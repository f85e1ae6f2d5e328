/*
 * Uploads a picked video with an optional cover image, and publishes a video post; both are OkGo
 * form POSTs carrying the current user's token in a header. uploadVideo turns the picker selection
 * into local files through collectMediaFiles and getMediaFile, attaches them and the cover, and
 * reports the returned video URL. deliverVideo sends the post's metadata. Each request parses its
 * raw body with Gson in convertResponse and treats code 1 as success. The caller's tag is set on
 * each request so OkGo can cancel it by that tag.
 */
package com.cybevel.yidiannew.api;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.YidianBaseCode;
import com.cybevel.yidiannew.data.DeliverVideo;
import com.cybevel.yidiannew.data.UploadVideo;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * 视频上传工具类
 */
public class VideoUploader {

    /**
     * 上传视频回调
     */
    public interface UploadCallback {
        /**
         * Receives the URL string from the upload response's data field.
         */
        void onUploadSuccess(String videoUrl);

        void onUploadFailure();
    }

    /**
     * 发布视频回调
     */
    public interface DeliverCallback {
        void onDeliverSuccess(YidianBaseCode baseCode);

        void onDeliverFailure();
    }

    /**
     * 获取媒体资源
     */
    private static File getMediaFile(LocalMedia media) {
        // Picks one path per item in priority order: compressed, then cropped, then original. An
        // empty cropped or original path leaves the result null; the compressed path is used
        // without that check.
        File file = null;
        if (media.isCompressed()) {
            String compressPath = media.getCompressPath();
            file = new File(compressPath);
        } else if (media.isCut()) {
            String cutPath = media.getCutPath();
            if (!StringUtil.isEmpty(cutPath)) {
                file = new File(cutPath);
            }
        } else {
            String path = media.getPath();
            if (!StringUtil.isEmpty(path)) {
                file = new File(path);
            }
        }
        return file;
    }

    /**
     * 获取媒体资源文件
     */
    private static ArrayList<File> collectMediaFiles(ArrayList<LocalMedia> selectList, File[] files) {
        // Builds the list of local files to upload from the picker selection; null items are
        // skipped.
        ArrayList<File> mediaFileList = new ArrayList<>();
        if (selectList != null) {
            int count = selectList.size();
            for (int i = 0; i < count; i++) {
                LocalMedia mediaInfo = selectList.get(i);
                if (mediaInfo == null) {
                    continue;
                }
                String path = mediaInfo.getPath();
                // Items whose original path is a URL are skipped, even if they have a compressed
                // or cropped local copy, because this check runs before getMediaFile.
                boolean isUrl = StringUtil.isUrl(path);
                if (isUrl) {
                    continue;
                }
                File file = getMediaFile(mediaInfo);
                // getMediaFile returns null when the chosen path is empty; such items are skipped.
                if (file != null && !StringUtil.isEmpty(file.getAbsolutePath())) {
                    mediaFileList.add(file);
                }
            }
        }
        return mediaFileList;
    }

    /**
     * 上传视频与视频封面图
     */
    public static void uploadVideo(ArrayList<LocalMedia> selectList, String mVideoOver, String tag, File[] files, final UploadCallback callback) {
        User user = BaseApplication.getInstance().getCurrentUser();
        // A missing user or empty token still sends the header, with an empty value.
        String token = null;
        if (user != null) {
            token = user.getCybevel_token();
        }
        if (StringUtil.isEmpty(token)) {
            token = "";
        }
        // Sent as a plain form (isMultipart false) with a 5000 ms cache time and OkGo's default
        // cache mode; the tag lets the caller cancel the upload.
        PostRequest postRequest = OkGo.<UploadVideo>post(ApiEndpoints.ossPostVideoUrl)
                .isMultipart(false)
                .cacheTime(5000L)
                .cacheMode(CacheMode.DEFAULT)
                .tag(tag)
                .headers("cybevel_token", token);
        com.lzx.musiclibrary.utils.LogUtil.i("---------mVideoOver=" + mVideoOver);

        postRequest.params("userId", String.valueOf(BaseApplication.getInstance().getUserId()));

        ArrayList<File> mediaFileList = collectMediaFiles(selectList, files);
        // count is the number of files collected before the exists() check below, and it also
        // decides later whether the request is sent at all.
        int count = mediaFileList.size();
        for (int i = 0; i < count; i++) {
            File mediaFile = mediaFileList.get(i);
            if (mediaFile != null && mediaFile.exists()) {
                // Every existing file is added under the same key, videoFile.
                postRequest.params("videoFile", mediaFile);
            }
        }

        // The cover is added only when its path is non-empty and the file exists; a missing cover
        // does not stop the upload.
        if (!StringUtil.isEmpty(mVideoOver)) {
            File imageFile = new File(mVideoOver);
            if (imageFile.exists()) {
                postRequest.params("imageFile", imageFile);
            }
        }
        // When no files were collected, the request is never sent and neither callback fires.
        if (count > 0) {
            postRequest.execute(new AbsCallback<UploadVideo>() {
                @Override
                public UploadVideo convertResponse(Response response) throws Throwable {
                    return parseUploadVideo(response);
                }

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<UploadVideo> response) {
                    UploadVideo uploadVideo = response.body();
                    if (uploadVideo != null) {
                        int code = uploadVideo.getCode();
                        String videoUrl = uploadVideo.getData();
                        // Success needs code 1 and a non-null URL; anything else, including a null
                        // parsed body, goes to onUploadFailure.
                        if (1 == code && videoUrl != null) {
                            callback.onUploadSuccess(videoUrl);
                            return;
                        }
                    }
                    callback.onUploadFailure();
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<UploadVideo> response) {
                    super.onError(response);
                    callback.onUploadFailure();
                }
            });
        }
    }

    private static UploadVideo parseUploadVideo(Response response) throws IOException {
        // Reads the whole body as a string; an empty body gives null, which the success handler
        // reports as a failure.
        String responseString = response.body().string();
        if (!StringUtil.isEmpty(responseString)) {
            return new Gson().fromJson(responseString, UploadVideo.class);
        }
        return null;
    }

    /**
     * 发布视频
     *
     * @param selectList 要发布的媒体资源集合
     */
    public static void deliverVideo(ArrayList<LocalMedia> selectList, File[] files, DeliverVideo video, String pic, String tag, final DeliverCallback callback) {
        // A null list returns at once without calling either callback.
        if (selectList == null) {
            return;
        }
        if (selectList.size() > 0) {
            // Only the first item's type is checked: if it is a picture, for example, the method
            // returns silently. An empty list skips this check and still publishes.
            int mediaType = PictureMimeType.isPictureType(selectList.get(0).getPictureType());
            // 只发布视频类型（TYPE_VIDEO）
            if (mediaType != PictureConfig.TYPE_VIDEO) {
                return;
            }
        }

        User user = BaseApplication.getInstance().getCurrentUser();
        String token = null;
        if (user != null) {
            token = user.getCybevel_token();
        }
        if (StringUtil.isEmpty(token)) {
            token = "";
        }
        PostRequest postRequest = OkGo.<YidianBaseCode>post(ApiEndpoints.videoUrl)
                .isMultipart(false)
                .cacheTime(5000L)
                .cacheMode(CacheMode.DEFAULT)
                .tag(tag)
                .headers("cybevel_token", token);

        // Metadata comes from the DeliverVideo. selectList only decides whether to publish, and
        // the pic string is what is sent under the video key.
        int classId = video.getClassId();
        int src = video.getSrc();
        String title = video.getTitle();
        String srcName = video.getSrcName();
        String srcUserName = video.getSrcUserName();

        postRequest.params("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        postRequest.params("classId", String.valueOf(classId));
        postRequest.params("src", String.valueOf(src));
        postRequest.params("video", pic);

        // Title and source name are sent only when they are non-empty.
        if (!StringUtil.isEmpty(title)) {
            postRequest.params("title", title);
        }
        if (!StringUtil.isEmpty(srcName)) {
            postRequest.params("srcName", srcName);
        }
        // For original content the author name is always the current user's nickname, replacing
        // any srcUserName in the DeliverVideo; for other sources the given name is sent only if it
        // is non-empty.
        if (src == DeliverVideo.PlatformType.ORIGINAL) {
            srcUserName = BaseApplication.getInstance().getCurrentUser().getNick_name();
            postRequest.params("srcUsername", srcUserName);
        } else if (!StringUtil.isEmpty(srcUserName)) {
            postRequest.params("srcUsername", srcUserName);
        }

        postRequest.execute(new AbsCallback<YidianBaseCode>() {
            @Override
            public YidianBaseCode convertResponse(Response response) throws Throwable {
                return parseDeliverResult(response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<YidianBaseCode> response) {
                YidianBaseCode deliverVideo = response.body();
                if (deliverVideo != null) {
                    int code = deliverVideo.getCode();
                    // Code 1 means published; other codes and a null body go to onDeliverFailure.
                    if (1 == code && deliverVideo != null) {
                        callback.onDeliverSuccess(deliverVideo);
                        return;
                    }
                }
                callback.onDeliverFailure();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<YidianBaseCode> response) {
                super.onError(response);
                callback.onDeliverFailure();
            }
        });
    }

    /**
     * Parses the same way as parseUploadVideo, but into YidianBaseCode; an empty body gives null.
     */
    private static YidianBaseCode parseDeliverResult(Response response) throws IOException {
        String responseString = response.body().string();
        if (!StringUtil.isEmpty(responseString)) {
            return new Gson().fromJson(responseString, YidianBaseCode.class);
        }
        return null;
    }
}
