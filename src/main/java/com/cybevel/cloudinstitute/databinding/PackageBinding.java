/*
 * Abstract binding base exposing a close button, an image, an animated GIF view and a bottom
 * LinearLayout as public final fields. BigPackageBinding finds these views and passes them to the
 * protected constructor. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding, then stores each view.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class PackageBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView packageImage;
    @NonNull
    public final GifImageView adGif;
    @NonNull
    public final LinearLayout bottomLayout;

    protected PackageBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , ImageButton closeButton
            , ImageView packageImage
            , GifImageView adGif
            , LinearLayout bottomLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.packageImage = packageImage;
        this.adGif = adGif;
        this.bottomLayout = bottomLayout;
    }
}
