/*
 * Abstract holder that exposes a layout's RecyclerView as a public final field for callers to set
 * up directly; each subclass finds the view in its own layout and passes it in.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ListBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final RecyclerView recyclerView;
    
    protected ListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
