/*
 * Encodes a bitmap as WEBP, lowering quality in steps of 10 until the output fits a kilobyte
 * limit, and returns the bytes, or null on any exception.
 */
package com.cybevel.cloudinstitute.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 类描述：Bitmap压缩
 */
public class BitmapCompressor {

    /**
     * 以WEBP格式逐步降低质量压缩bitmap，直到不超过maxSize（KB）
     */
    public static byte[] compressToWebp(Bitmap bitmap, int maxSize) {
        byte[] byteArray = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
            int options = 100;
            bitmap.compress(format, options, baos);
            int bytesLen = baos.toByteArray().length;
            // Size is compared in whole kilobytes, so 100 KB plus 1023 bytes still passes maxSize
            // 100; quality goes 100, 90, … 0, and then the loop stops even if the output is still
            // too large.
            while (bytesLen / 1024 > maxSize && options >= 0) {
                baos.reset();
                if (bitmap.isRecycled()) {
                    break;
                }
                bitmap.compress(Bitmap.CompressFormat.WEBP, options, baos);
                options -= 10;
                bytesLen = baos.toByteArray().length;
            }
            byteArray = baos.toByteArray();
            baos.close();
        } catch (Exception e) {
        }
        return byteArray;
    }

}
