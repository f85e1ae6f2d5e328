/*
 * Holds the views of a list screen as public final fields: a root frame, an empty-state layout, a
 * container and a RecyclerView. A subclass supplies them through the protected constructor, which
 * initialises ViewDataBinding first.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public abstract class ListBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final JeaLightEmptyLayout emptyLayout;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RecyclerView recyclerView;
    protected ListBaseBinding2(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout flRoot
            , JeaLightEmptyLayout emptyLayout
            , RelativeLayout rlContainer
            , RecyclerView recyclerView
    ) {
        // The base class is set up before the fields, and each final field is assigned once here.
        super(bindingComponent, root, localFieldCount);
        this.flRoot = flRoot;
        this.emptyLayout = emptyLayout;
        this.rlContainer = rlContainer;
        this.recyclerView = recyclerView;
    }


}
