/*
 * Holds the three views of a GIF loading layout (a GIF view, a shadow layout and a waiting text)
 * as public final fields. Subclasses set each field once through this constructor, after the base
 * ViewDataBinding receives the component, the root and the local field count.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cybevel.yidian.view.MyShadowLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifLoadingBaseBinding extends ViewDataBinding {

    @NonNull
    public final GifImageView gifLoading;

    @NonNull
    public final MyShadowLayout shadowLayout;

    @NonNull
    public final TextView waitingText;

    protected GifLoadingBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, GifImageView gifLoading, MyShadowLayout shadowLayout, TextView waitingText) {
        super(bindingComponent, root, localFieldCount);
        this.gifLoading = gifLoading;
        this.shadowLayout = shadowLayout;
        this.waitingText = waitingText;
    }
}
