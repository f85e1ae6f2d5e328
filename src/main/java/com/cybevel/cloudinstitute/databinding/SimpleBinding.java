/*
 * Abstract base for bindings that expose no views or variables; it only forwards its arguments to
 * ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SimpleBinding extends ViewDataBinding {

    protected SimpleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
