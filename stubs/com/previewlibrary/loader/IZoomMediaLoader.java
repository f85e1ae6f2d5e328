// Stand-in for ZoomPreviewPicture (com.previewlibrary), not the library: the image loader the app
// plugs in (it loads with Glide).
package com.previewlibrary.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

public interface IZoomMediaLoader {
    void displayImage(Fragment context, String path, MySimpleTarget<Bitmap> simpleTarget);

    void onStop(Fragment context);

    void clearMemory(Context c);
}
