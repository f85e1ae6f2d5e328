/*
 * Extends ShareBean for sharing an image. The bitmap either comes from setBitmap(Bitmap) or is
 * captured on a background thread from a View stored beforehand. It is then prepared for the share
 * type as compressed bytes or a saved file, and both are cached until recycle.
 * setOnCreateBitmapListener starts this work, so the view or bitmap must be set before calling it,
 * and the listener's ok() runs on that worker thread, not on the caller's.
 */
package com.cybevel.cloudinstitute.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.BitmapCompressor;
import com.cybevel.cloudinstitute.util.ImageUtil;

import java.io.File;

/**
 * 使用图片进行分享时实体类
 */

public class ShareBitmapBean extends ShareBean {
    //    分享的图片
    private Bitmap bitmap;
    /**
     * Cache filled by compressBitmap and reused by later calls.
     */
    private byte[] compressImage;
    private OnCreateBitmapListener onCreateBitmapListener;
    private View view;
    /**
     * Path of the file written by getSaveBitmapPath; recycle deletes that file.
     */
    private String path;

    public ShareBitmapBean() {
        setShareId("0");
    }

    /**
     * Returns null when there is no bitmap or it has been recycled. Otherwise it compresses once
     * with BitmapCompressor.compressToWebp and returns the same cached bytes later, even if
     * setBitmap has since stored a different bitmap.
     */
    public byte[] compressBitmap() {
        if (null == bitmap || bitmap.isRecycled()) return null;
        if (null == compressImage) {
            compressImage = BitmapCompressor.compressToWebp(bitmap, 32);
        }
        return compressImage;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Uses the same guard as compressBitmap but returns "" instead of null. It saves through
     * ImageUtil.saveBitmap only while path is empty and reuses the stored path after that.
     */
    public String getSaveBitmapPath(Context context) {
        if (null == bitmap || bitmap.isRecycled()) return "";
        if (TextUtils.isEmpty(path)) {
            File file = ImageUtil.saveBitmap(context, bitmap);
            path = file.getPath();
        }
        return path;
    }

    /**
     * Frees the bitmap's pixels, drops the cached bytes and deletes the saved file. The bitmap and
     * path fields keep their values, so afterwards the isRecycled check makes compressBitmap
     * return null and getSaveBitmapPath return "".
     */
    public void recycle() {
        if (null != bitmap) {
            bitmap.recycle();
        }
        if (null != compressImage) {
            compressImage = null;
        }
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) file.delete();
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmap(View view) {
        this.view = view;
    }

    public void setBitmapThread(View view) {
        this.view = view;
    }

    /**
     * Order on the worker thread: capture the view only if no bitmap was set; then fill
     * compressImage for "wechat" and "wcircle", or write the file for "qq", "qzone" and "blog";
     * prepare nothing for any other type; finally call ok().
     */
    public void setOnCreateBitmapListener(final String shareType, OnCreateBitmapListener onCreateBitmapListener) {
        this.onCreateBitmapListener = onCreateBitmapListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (null == bitmap) {
                    bitmap = ImageUtil.captureView(view);
                }
                switch (shareType) {
                    case "wechat":
                    case "wcircle":
                        compressBitmap();
                        break;
                    case "qq":
                    case "qzone":
                    case "blog":
                        getSaveBitmapPath(BaseApplication.getContext());
                        break;
                }
                if (null != ShareBitmapBean.this.onCreateBitmapListener) ShareBitmapBean.this.onCreateBitmapListener.ok();
            }
        }).start();
    }

    public interface OnCreateBitmapListener {
        void ok();
    }
}
