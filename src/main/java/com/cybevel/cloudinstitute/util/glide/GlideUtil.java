/*
 * Wraps Glide image loading for ImageViews, with per-call RequestOptions for placeholders, decode
 * format, disk caching and circle crop, and saves remote images to the device gallery. Every
 * loading method first checks isActivityAlive, which unwraps ContextWrapper chains to an Activity
 * and rejects destroyed or finishing ones, so no request starts for a dead screen. The convenience
 * loaders pass fixed placeholders into loadImageWithListener or loadImageCached. String models in
 * the cached and avatar loaders are resolved against ApiUrls.baseUrl when they are relative.
 * saveImageFromUrl blocks on a Glide future and hands the bitmap to saveBitmapToGallery, which
 * writes a JPEG and registers it with MediaStore.
 */
package com.cybevel.cloudinstitute.util.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.StringUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class GlideUtil {

    private static String TAG = "GlideUtil";

    /**
     * The default img_bg drawable serves both as the loading placeholder and as the error image.
     */
    public static <T> void loadImage(Context context, T resource, ImageView view) {
        loadImageWithPlaceholder(context, resource, view, R.drawable.img_bg);
    }

    public static <T> void loadImageWithPlaceholder(
            Context context, T resource, ImageView view, int placeholder) {
        loadImageWithListener(context, resource, view, placeholder, null);
    }

    /**
     * Builds an RGB_565, unanimated, automatically disk-cached request whose placeholder doubles
     * as the error image, and wraps the caller's optional listener so the caller can veto how the
     * result is applied.
     */
    public static <T> void loadImageWithListener(
            final Context context, T resource, final ImageView view, int placeholder, final RequestListener<Drawable> requestListener) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholder)
                .dontAnimate()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(placeholder);
        if (!isActivityAlive(context)) {
            return;
        }
        // Exceptions thrown while building or starting the request are printed and swallowed, so
        // the listener is the caller's only failure signal.
        try {
            String url = resource instanceof String ? (String)resource : null;
            Glide.with(context).load(url != null ? url : resource).apply(requestOptions).listener(new RequestListener<Drawable>() {
                // Returning false when no caller listener exists lets Glide show the error
                // drawable on the target.
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (requestListener != null) {
                        return requestListener.onLoadFailed(e, model, target, isFirstResource);
                    }
                    return false;
                }

                // Always returns true, so Glide's target does not set the drawable a second time.
                // The view is set here unless the caller's listener already consumed the result by
                // returning true.
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (requestListener != null && requestListener.onResourceReady(resource, model, target, dataSource, isFirstResource)) {
                        return true;
                    }
                    view.setImageDrawable(resource);
                    //resource是Drawable,其他类型可以自己转化
                    return true;
                }
            }).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centre-crops, and unlike loadImageWithListener it keeps Glide's default disk cache and
     * animation.
     */
    public static <T> void loadUrl(Context context, String Url, int placeholder, ImageView view) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .centerCrop();
        if (!isActivityAlive(context)) {
            return;
        }
        Glide.with(context).load(Url).apply(requestOptions).into(view);
    }

    /**
     * The options are installed as defaults on the view's request manager rather than applied to
     * this single request.
     */
    public static void loadVideoThumbnail(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.pic_placeholder_home_vedio)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(R.drawable.pic_placeholder_home_vedio);
        if (!isActivityAlive(view.getContext())) {
            return;
        }
        Glide.with(view).applyDefaultRequestOptions(requestOptions).load(url).into(view);
    }

    /**
     * Returns false for null, for a finishing Activity, or for a destroyed one (destruction is
     * checked only above API 17). It returns true for any context with no Activity behind it, such
     * as an application context.
     */
    public static final boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = getActivity(context);
        if (activity != null) {
            if (Build.VERSION.SDK_INT > 17 && activity.isDestroyed()) {
                return false;
            }
            if (activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Blocks the calling thread until Glide has fetched and decoded the image at original size;
     * Integer.MIN_VALUE is Glide's original-size marker. Glide throws when get() runs on the main
     * thread, which ends here as false. Any other failure also returns false, including a result
     * that is not a BitmapDrawable, such as an animated image.
     */
    public static final boolean saveImageFromUrl(Context context, String url) {
        if (!isActivityAlive(context)) {
            return false;
        }
        try {
            Drawable drawable = Glide.with(context).load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            return saveBitmapToGallery(context, ((BitmapDrawable) drawable).getBitmap());
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named "<currentTimeMillis>.jpg" into a fixed
     * subfolder of the public Pictures directory. It then registers the file with MediaStore and
     * asks the media scanner to index it. Returns false if writing, closing or inserting fails.
     */
    public static final boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "新建文件夹");
        if (!appDir.exists()) {
            // The result of mkdirs is not checked; a missing folder surfaces as
            // FileNotFoundException when the stream is opened.
            appDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        try {
            // Registers the written file with the gallery, using the file name as its title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        return true;
    }

    /**
     * Recurses through ContextWrapper base contexts until it finds an Activity, and returns null
     * when the chain ends at some other context.
     */
    private static final Activity getActivity(@NonNull Context context) {
        if (context instanceof Activity) {
            return (Activity)context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper)context).getBaseContext());
        }
        return null;
    }

    public static <T> void loadDefaultImage(Context context, T url, ImageView view) {
        loadImageWithPlaceholder(context, url, view, R.drawable.pic_placeholder_home_vedio);
    }

    /**
     * Circle-crops, and RESOURCE disk caching stores the transformed result. A string model is
     * prefixed with ApiUrls.baseUrl when StringUtil.isRelativeApiPath accepts it; other strings
     * and non-string models load unchanged.
     */
    public static <T> void loadImageCached(Context context, T url, ImageView view, int img) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(img)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(img)
                .dontAnimate()
                .circleCrop();
        if (!isActivityAlive(context)) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder;
        if (url instanceof String) {
            String tmp = (String)url;
            tmp = StringUtil.isRelativeApiPath(tmp) ? ApiUrls.baseUrl + tmp : tmp;
            requestBuilder = Glide.with(context).load(tmp);
        } else {
            requestBuilder = Glide.with(context).load(url);
        }
        requestBuilder.apply(requestOptions).into(view);
    }

    public static <T> void loadDfaceImage(Context context, T url, ImageView view) {
        // A model ending in the bundled avatar's file name skips the remote fetch and delegates
        // with an empty model and widget_dface as placeholder and error image.
        if (url instanceof String && ((String) url).endsWith("widget_dface.png")) {
            loadImageCached(context, "", view, R.drawable.widget_dface);
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.widget_dface)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.widget_dface)
                .dontAnimate()
                .circleCrop();

        if (!isActivityAlive(context)) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder;
        if (url instanceof String) {
            String tmp = (String) url;
            tmp = StringUtil.isRelativeApiPath(tmp) ? ApiUrls.baseUrl + tmp : tmp;
            requestBuilder = Glide.with(context).load(tmp);
        } else {
            requestBuilder = Glide.with(context).load(url);
        }
        // The two option sets merge, so the image is downsampled to 200x200 before the circle
        // crop.
        requestBuilder.apply(new RequestOptions().override(200, 200)).apply(requestOptions).into(view);
    }

    /**
     * 加载bitmap,高度超过4096时将ImageView的宽设为MATCH_PARENT、高限制为4096,然后再把图片加载到ImageView中.
     */
    public static <T> void loadBitmapCapped(final Context context, final T resource, final ImageView view, int placeholder) {
        RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder);

        if (!isActivityAlive(context)) {
            return;
        }
        // This first request decodes the original-size bitmap only to read its height; the image
        // is displayed by a second request.
        Glide.with(context).asBitmap().load(resource).apply(requestOptions).into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // Example: a 1080x5000 bitmap sets the view to MATCH_PARENT by 4096, while a
                // 1080x3000 bitmap leaves the layout unchanged.
                if (bitmap.getHeight() > 4096) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (params == null) {
                        // A view without layout params gets fresh ones before the capped size is
                        // applied.
                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4096);
                    }
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = 4096;
                    view.setLayoutParams(params);
                }
                // The second load uses Glide's defaults, without the placeholder, format or cache
                // options above; the cast selects the load(Object) overload for the generic model.
                Glide.with(context).load((Object) resource).into(view);
            }
        });
    }

    /**
     * Circle-cropped, disk-cached avatar with the chat-head drawable as placeholder and error
     * image.
     */
    public static <T> void loadChatHeadImage(final Context context, T resource, final ImageView view) {
        loadImageCached(context, resource, view, R.drawable.pic_writer_chathead);
    }

    /**
     * Circle-crops with the default avatar as placeholder and error image, with no base-URL
     * prefixing and default disk caching.
     */
    public static <T> void loadSimpleImage(final Context context, T resource, final ImageView view) {
        RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.drawable.widget_dface).error(R.drawable.widget_dface);
        if (!isActivityAlive(context)) {
            return;
        }
        Glide.with(context).load(resource).apply(options).into(view);
    }
}
