/*
 * Loads images for the preview library through Glide, maps Glide's target events onto the
 * library's callback, and passes through Glide's memory clearing and fragment stop. displayImage
 * resolves relative API paths against the base URL and decodes the image as a Bitmap with a
 * placeholder and an error image. It then forwards load start, success and failure to the
 * callback.
 */
package com.cybevel.cloudinstitute.util.img_preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.StringUtil;

public class GlidePreviewLoader implements com.previewlibrary.loader.IZoomMediaLoader {
    @Override
    public void clearMemory(@NonNull Context context) {
        Glide.get(context).clearMemory();
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    @Override
    public void displayImage(@NonNull final Fragment fragment, @NonNull String url, @NonNull final com.previewlibrary.loader.MySimpleTarget<Bitmap> callback) {
        RequestOptions options = new RequestOptions();
        options.placeholder(com.cybevel.cloudinstitute.R.drawable.ic_placeholder);
        // RESOURCE caches only the decoded, transformed result on disk, not the downloaded source.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        //设置图片加载失败后的默认显示图片
        options.error(com.cybevel.cloudinstitute.R.drawable.img_bg);

        // When StringUtil.isRelativeApiPath accepts the url, it is appended to ApiUrls.baseUrl by
        // plain concatenation with no separator added; any other url is loaded as given.
        String imageUrl = StringUtil.isRelativeApiPath(url) ? ApiUrls.baseUrl + url : url;
        // applyDefaultRequestOptions sets these options as the defaults of the fragment's request
        // manager, so they also apply to its later loads.
        Glide.with(fragment).applyDefaultRequestOptions(options).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The super calls keep SimpleTarget's own handling before the library's callback
                // is told.
                super.onLoadFailed(errorDrawable);
                callback.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholderDrawable) {
                super.onLoadStarted(placeholderDrawable);
                callback.onLoadStarted();
            }
        });
    }
}
