/*
 * A Glide bitmap transformation that turns a video frame into a thumbnail. The frame is given
 * rounded corners with BitmapUtil and drawn into a new RGB_565 bitmap scaled so its longer side is
 * 500 pixels. A play icon, rendered at 70 by 70 pixels, is then painted at its centre. The
 * requested output size sets the aspect ratio, and the input bitmap's own size does not.
 */
package com.cybevel.cloudinstitute.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;

import java.security.MessageDigest;

public class VideoThumbnailTransformation extends BitmapTransformation {
    public VideoThumbnailTransformation() {
        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }
    private Paint paint;
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = outWidth;
        int height = outHeight;
        float displayWidth = (float)(500);
        // Example: outWidth 1000 and outHeight 500 give a ratio of min(0.5, 1.0) = 0.5, so the
        // output is 500 by 250; smaller sizes are scaled up the same way.
        float ratio = Math.min(displayWidth / (float)width, displayWidth / (float)height);
        int desWidth = (int)((float)width * ratio);
        int desHeight = (int)((float)height * ratio);
        int radiusPixels = (int)(500);
        // The rounded bitmap is scaled to fill the desWidth by desHeight canvas.
        Bitmap roundBitmap = BitmapUtil.getRoundedBitmap(toTransform, radiusPixels);
        // RGB_565 has no alpha channel, so transparency left by the rounding is not kept in the
        // result.
        Bitmap bitmap = Bitmap.createBitmap(desWidth, desHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(roundBitmap, null, new Rect(0, 0, desWidth, desHeight), this.paint);
        // 在中央叠加播放图标
        Drawable drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.icon_video_open1);
        // The icon is drawn into its own 70 by 70 ARGB bitmap so it keeps its transparency, then
        // centred; for a 500 by 250 output its top-left corner lands at (215, 90).
        Bitmap bmp = Bitmap.createBitmap(70, 70, Bitmap.Config.ARGB_8888);
        Canvas cas = new Canvas(bmp);
        drawable.setBounds(0,0,70, 70);
        drawable.draw(cas);
        canvas.drawBitmap(bmp, (desWidth - 70)/2, (desHeight - 70)/2, this.paint);
        return bitmap;
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
