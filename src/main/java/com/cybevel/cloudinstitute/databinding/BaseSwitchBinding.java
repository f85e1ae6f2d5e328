/*
 * Abstract root for the switch row binding that holds no views and only forwards its three
 * constructor arguments to ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding for the dynamic switch row.
 */
public abstract class BaseSwitchBinding extends ViewDataBinding {

    protected BaseSwitchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
