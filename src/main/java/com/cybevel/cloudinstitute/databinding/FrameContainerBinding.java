/*
 * Exposes one FrameLayout from a bound layout as a final field, set once by a subclass
 * constructor, which also passes the root view and binding component to ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    protected FrameContainerBinding(DataBindingComponent fVar, View view, int i, FrameLayout frameLayout) {
        super(fVar, view, i);
        this.frameContainer = frameLayout;
    }
}
