/*
 * Base binding for a layout that exposes exactly one view, a RecyclerView. A subclass supplies it,
 * and the constructor stores it after handing localFieldCount to ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBaseBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBaseBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
