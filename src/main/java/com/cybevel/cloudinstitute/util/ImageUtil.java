/*
 * Renders a view into a new ARGB bitmap, and writes bitmaps as PNG files into a "share" folder
 * under the app cache directory.
 */
package com.cybevel.cloudinstitute.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 截取 View 为图片并保存
 */
public class ImageUtil {

    public static Bitmap captureView(View view) {
        // Falls back to the measured size for views not yet laid out. Each side is clamped to at
        // least 1, because createBitmap rejects zero sizes.
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 以 PNG 保存到应用缓存目录，返回保存的文件
     */
    public static File saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "share");
        dir.mkdirs();
        // The file name is the current time in milliseconds followed by .png.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtil.closeQuietly(out);
        }
        // The File is returned even if writing failed, so callers cannot tell success from the
        // return value alone.
        return file;
    }
}
