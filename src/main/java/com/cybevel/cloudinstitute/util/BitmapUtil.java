/*
 * Decodes images from a path at reduced resolution, re-encodes them toward 100 KB, and draws
 * rounded-corner copies. decodeSampledBitmap sets formatFlag from the file extension, then passes
 * the decoded bitmap to compressBitmap, and that field lives on the single shared instance.
 */
package com.cybevel.cloudinstitute.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Bitmap的工具类
 */
public class BitmapUtil {

    /**
     * Holds 1 after decoding a .jpg or .jpeg path and 0 after any other path.
     */
    private int formatFlag; //0为png格式， 1为jpeg格式
    /**
     * The instance is built once, on the first getInstance call, through JVM class initialization
     * of this holder.
     */
    private static class BitmapHolder {
        private static BitmapUtil instance = new BitmapUtil();
    }

    public static BitmapUtil getInstance() {
        return BitmapHolder.instance;
    }

    /**
     * 圆角图片
     */
    public static Bitmap getRoundedBitmap(Bitmap source, int radius) {
        // A new ARGB_8888 bitmap starts transparent, so pixels outside the rounded rectangle stay
        // see-through.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return output;
    }


    /**
     * 按质量压缩图片
     * 压缩质量到100kb以内
     */
    public Bitmap compressBitmap(Bitmap bt) {
        Bitmap bitmap = bt;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        Bitmap.CompressFormat format;
        if (formatFlag == 0) {
            format = Bitmap.CompressFormat.PNG;
        } else {
            format = Bitmap.CompressFormat.JPEG;
        }
        // The first encode is lossless PNG at quality 100, and JPEG is used only if that result
        // exceeds the limit.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        int options = 100;
        // Integer division lets up to 103,423 bytes pass as 100 KB. Qualities 100, 90, ..., 0 are
        // tried; after 0 the counter is -10, so the loop stops even if the data is still larger.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }

    /**
     * 按图片路径采样并压缩
     */
    public Bitmap decodeSampledBitmap(String path) {
        if (!StringUtil.isEmpty(path)) {
            String pathLower = path.toLowerCase();
            if (pathLower.endsWith(".jpg") || pathLower.endsWith(".jpeg")) {
                formatFlag = 1;
            } else {
                formatFlag = 0;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // This bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(path, options);
            options.inJustDecodeBounds = false;

            int width = options.outWidth;
            int height = options.outHeight;
            // 缩放的比例
            int inSampleSize = 1;
            // The ratio is truncated: 1920x1080 gives 1920/480 = 4 and 1000x600 gives 2. Square
            // images and a failed 0x0 read keep 1.
            if (width > height && width > 480) {
                inSampleSize = (int) (options.outWidth / 480f);
            } else if (width < height && height > 800) {
                inSampleSize = (int) (options.outHeight / 800f);
            }
            // 采样率至少为1
            if (inSampleSize <= 0) {
                inSampleSize = 1;
            }
            options.inSampleSize = inSampleSize;

            // Can return null for an unreadable file; null is then returned.
            Bitmap bit = BitmapFactory.decodeFile(path, options);
            if (bit == null) {
                return null;
            }
            bit = compressBitmap(bit);
            return bit;
        }
        return null;
    }
}
