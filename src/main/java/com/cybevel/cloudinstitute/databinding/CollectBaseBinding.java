/*
 * Keeps final references to six views, two LinearLayouts and four TextViews, which a subclass sets
 * once through the constructor and any caller can read. The constructor forwards localFieldCount
 * to ViewDataBinding and adds no other state.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CollectBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout llDiscuss;
    @NonNull
    public final LinearLayout llLeftWrap;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvDiscuss;
    @NonNull
    public final TextView tvErrorCorrection;
    @NonNull
    public final TextView tvSee;
    
    protected CollectBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
          , LinearLayout llDiscuss
          , LinearLayout llLeftWrap
          , TextView tvCollect
          , TextView tvDiscuss
          , TextView tvErrorCorrection
          , TextView tvSee
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llDiscuss = llDiscuss;
        this.llLeftWrap = llLeftWrap;
        this.tvCollect = tvCollect;
        this.tvDiscuss = tvDiscuss;
        this.tvErrorCorrection = tvErrorCorrection;
        this.tvSee = tvSee;
    }
    
}
