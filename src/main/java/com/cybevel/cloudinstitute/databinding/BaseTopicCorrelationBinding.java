/*
 * Abstract root for the topic row binding; it adds no fields, and its constructor only passes the
 * component, root and count upward.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding for the dynamic topic row.
 */
public abstract class BaseTopicCorrelationBinding extends ViewDataBinding {

    protected BaseTopicCorrelationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
