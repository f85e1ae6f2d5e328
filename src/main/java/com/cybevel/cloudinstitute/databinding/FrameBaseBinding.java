/*
 * Abstract holder that exposes a layout's FrameLayout as a public final field, so code using the
 * binding reaches the view directly; each subclass finds the view in its own layout and passes it
 * to the constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final FrameLayout frameLayout;
    
    protected FrameBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
