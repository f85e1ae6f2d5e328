/*
 * Abstract base exposing a JeaEmptyLayout and a RecyclerView as public final fields, set once when
 * a concrete binding passes its mapped views to the constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final JeaEmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A subclass casts slots out of an Object array, so passing the wrong slot here fails only at
     * run time with a ClassCastException, not at compile time.
     */
    protected EmptyRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , JeaEmptyLayout emptyLayout
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }
}
