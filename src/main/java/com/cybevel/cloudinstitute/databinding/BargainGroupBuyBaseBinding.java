/*
 * Holds final references to ten views of one layout: four LinearLayout or RelativeLayout
 * containers and six TextViews, so callers can reach them directly. A subclass supplies each view
 * through the constructor, which also passes the local field count on to ViewDataBinding. It keeps
 * no other state and adds no behaviour.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BargainGroupBuyBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llBargain;
    @NonNull
    public final LinearLayout llGroupbuy;
    @NonNull
    public final RelativeLayout rlLearning;
    @NonNull
    public final RelativeLayout rlSeekbuy;
    @NonNull
    public final TextView tvBargainPrice;
    @NonNull
    public final TextView tvGroupbuy;
    @NonNull
    public final TextView tvSeekbuy;
    @NonNull
    public final TextView tvSellingPrice;
    @NonNull
    public final TextView tvTotalPrice;
    
    /**
     * Each argument is stored exactly as given, and the fields are final, so which inflated view
     * fills which field is decided entirely by the subclass's argument order. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected BargainGroupBuyBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
          , LinearLayout llRoot
          , LinearLayout llBargain
          , LinearLayout llGroupbuy
          , RelativeLayout rlLearning
          , RelativeLayout rlSeekbuy
          , TextView tvBargainPrice
          , TextView tvGroupbuy
          , TextView tvSeekbuy
          , TextView tvSellingPrice
          , TextView tvTotalPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.llBargain = llBargain;
        this.llGroupbuy = llGroupbuy;
        this.rlLearning = rlLearning;
        this.rlSeekbuy = rlSeekbuy;
        this.tvBargainPrice = tvBargainPrice;
        this.tvGroupbuy = tvGroupbuy;
        this.tvSeekbuy = tvSeekbuy;
        this.tvSellingPrice = tvSellingPrice;
        this.tvTotalPrice = tvTotalPrice;
    }
    
}
