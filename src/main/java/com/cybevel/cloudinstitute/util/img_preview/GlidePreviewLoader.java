package com.cybevel.cloudinstitute.util.img_preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.a.f;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.StringUtil;

public class GlidePreviewLoader implements com.previewlibrary.a.a {
    @Override
    public void a(@NonNull Context context) {
        Glide.a(context).f();
    }

    @Override
    public void a(@NonNull Fragment fragment) {
        Glide.a(fragment).onStop();
    }

    @Override
    public void a(@NonNull final Fragment fragment, @NonNull String url, @NonNull final com.previewlibrary.a.b<Bitmap> callback) {
        RequestOptions options = new RequestOptions();
        // Placeholder shown while loading; img_bg below is shown on failure.
        options.a(com.cybevel.cloudinstitute.R.drawable.ic_placeholder);
        options.b(DiskCacheStrategy.d);
        //设置图片加载失败后的默认显示图片
        options.b(com.cybevel.cloudinstitute.R.drawable.img_bg);

        // Relative API paths are prefixed with the API base URL; absolute URLs are loaded as
        // given.
        String imageUrl = StringUtil.isRelativeApiPath(url) ? ApiUrls.baseUrl + url : url;
        Glide.a(fragment).b(options).c().a(imageUrl).a(new f<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.a(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // The callback gets the error drawable on failure, and its no-arg form when
                // loading starts, so it sees start, success or failure.
                callback.a(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholderDrawable) {
                super.onLoadStarted(placeholderDrawable);
                callback.a();
            }
        });
    }
}
