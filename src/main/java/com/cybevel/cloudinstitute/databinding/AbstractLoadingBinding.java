/*
 * Holds the root layout, a loading image and an included loading binding for a loading view;
 * LoadingBinding supplies all three.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class AbstractLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final GifLoadingBaseBinding loadingInclude;
    @NonNull
    public final RelativeLayout rootLayout;

    protected AbstractLoadingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView loadingImage, GifLoadingBaseBinding loadingInclude, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.loadingImage = loadingImage;
        this.loadingInclude = loadingInclude;
        // The included binding is registered as a contained binding right after it is stored, so
        // this binding is its container from construction on.
        this.setContainedBinding(this.loadingInclude);
        this.rootLayout = rootLayout;
    }
}
