/*
 * Holds final references to the four views of an inflated layout, passed in by a generated
 * subclass through the protected constructor and set once.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class UploadImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView delImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView uploadImage;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * delImage and uploadImage are both ImageViews, so swapping those two arguments compiles but
     * binds the wrong views.
     */
    protected UploadImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 ImageView delImage, TextView hintText, ImageView uploadImage, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.delImage = delImage;
        this.hintText = hintText;
        this.uploadImage = uploadImage;
        this.rootLayout = rootLayout;
    }






}
