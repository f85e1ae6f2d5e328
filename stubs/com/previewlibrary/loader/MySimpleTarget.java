// Stand-in for ZoomPreviewPicture (com.previewlibrary), not the library: receives one image load.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget<T> {
    void onResourceReady(T resource);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted();
}
