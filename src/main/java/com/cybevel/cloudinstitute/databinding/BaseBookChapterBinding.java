/*
 * Abstract root for the chapter row binding that adds no view fields; its constructor only passes
 * the component, root and count to ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding for the dynamic chapter row.
 */
public abstract class BaseBookChapterBinding extends ViewDataBinding {

    protected BaseBookChapterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
