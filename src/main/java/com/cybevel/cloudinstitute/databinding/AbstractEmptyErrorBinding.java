/*
 * Holds the views of an empty or error state: an empty-state image, a tip text, an included
 * loading binding, and two view stubs that are inflated only when needed.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractEmptyErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final GifLoadingBaseBinding loadingInclude;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final ViewStubProxy errorStub;
    @NonNull
    public final ViewStubProxy pixMapStub;

    /**
     * setContainedBinding registers this binding as the container of loadingInclude, so the two
     * bindings are linked from construction on. The stubs stay wrapped in ViewStubProxy until they
     * inflate.
     */
    protected AbstractEmptyErrorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView emptyImage, GifLoadingBaseBinding loadingInclude, TextView tipsText, ViewStubProxy errorStub, ViewStubProxy pixMapStub) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.loadingInclude = loadingInclude;
        this.setContainedBinding(this.loadingInclude);
        this.tipsText = tipsText;
        this.errorStub = errorStub;
        this.pixMapStub = pixMapStub;
    }
}
