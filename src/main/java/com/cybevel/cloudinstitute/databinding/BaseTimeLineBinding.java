/*
 * Abstract root for the time line header binding, with no view fields and just a constructor that
 * hands its three arguments to ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding for the time line header.
 */
public abstract class BaseTimeLineBinding extends ViewDataBinding {

    protected BaseTimeLineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
