/*
 * Exposes two FrameLayouts of a screen as public final fields, so code can use them directly. The
 * protected constructor forwards the binding component, root and observed field count to
 * ViewDataBinding, then stores both frames in the order given.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base binding for the video play list screen: the comment panel frame and the shade behind it.
 */
public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;

    protected ViewPagerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout leftFrame
            , FrameLayout rightFrame) {
        super(bindingComponent, root, localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }
}
