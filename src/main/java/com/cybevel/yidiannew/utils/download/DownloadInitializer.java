/*
 * Builds the local path for a downloaded audio item from the app's files directory, the article id
 * and the last segment of the item's URL.
 */
package com.cybevel.yidiannew.utils.download;

import android.net.Uri;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.yidiannew.data.AudioBean;

import java.io.File;

/**
 * 音频下载文件的保存位置
 */
public class DownloadInitializer {

    /**
     * 应用私有目录 audio/ 下，文件名为 文章id_原文件名
     */
    public static String getSavePath(AudioBean bean) {
        File dir = new File(BaseApplication.getContext().getFilesDir(), "audio");
        // Called on every call; mkdirs returns false when the directory already exists, and the
        // result is not checked.
        dir.mkdirs();
        String name = Uri.parse(bean.getUrl()).getLastPathSegment();
        // Example: article 12 with a URL ending in /a/b.mp3 gives files/audio/12_b.mp3; a URL
        // without a path gives a name ending in _null.
        return new File(dir, bean.getArticleId() + "_" + name).getAbsolutePath();
    }
}
