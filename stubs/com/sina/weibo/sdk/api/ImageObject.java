// Stand-in for com.sina.weibo.sdk.api.ImageObject (Sina Weibo SDK 4.x), not the SDK: the picture part of a Weibo message.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    Bitmap bitmap;

    public void setImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
