/*
 * A Glide transformation that turns any bitmap into a 100 by 100 thumbnail with an icon on top. It
 * center-crops the input to 100 by 100, ignoring outWidth and outHeight, and draws it onto a new
 * RGB_565 bitmap. It then rasterizes icon_video_open1 at 50 by 50 and draws it at offset 25,25 so
 * the icon sits centered. ShareUtil applies it to WeChat cover images.
 */
package com.cybevel.cloudinstitute.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;

import java.security.MessageDigest;

public class VideoThumbnailTransform extends BitmapTransformation{

    /**
     * SRC_OVER blends the icon's transparent pixels over the photo, so only its opaque parts cover
     * it.
     */
    private Paint paint = new Paint();


    public VideoThumbnailTransform (){
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source =  TransformationUtils.centerCrop(pool, toTransform, 100,100);

        // RGB_565 has no alpha channel, so any transparent areas of the cropped source end up
        // black.
        Bitmap target = Bitmap.createBitmap(100, 100, Bitmap.Config.RGB_565);
        //画布
        Canvas canvas = new Canvas(target);

        //画原图片
        canvas.drawBitmap(source, 0f, 0f, paint);

        Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.icon_video_open1);
        Bitmap bitmapLogo = Bitmap.createBitmap(50,50, Bitmap.Config.ARGB_8888);
        Canvas canvasLogo =new Canvas(bitmapLogo);
        drawable.setBounds(0, 0, 50, 50);
        drawable.draw(canvasLogo);

        //居中绘制图标
        canvas.drawBitmap(bitmapLogo,25,25,paint);
        return target;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // 不向缓存键写入任何内容
    }
}
