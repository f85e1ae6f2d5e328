/*
 * Typed holder for a layout made of a FrameLayout root with a single line view inside it.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractViewLineBinding extends ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @android.support.annotation.NonNull
    public final android.view.View viewLine;

    /**
     * ViewLineBinding passes its root view as frameLayout, so this field and the binding's root
     * are the same object.
     */
    protected AbstractViewLineBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                      int localFieldCount, android.widget.FrameLayout frameLayout,
                                      android.view.View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.viewLine = viewLine;
    }
}
