/*
 * Holds typed references to a price bar's views, with the same shape as the group-buy bar binding.
 * It has the root llRoot, the group-buy and original blocks, two RelativeLayouts and seven
 * TextViews. Three price fields carry the Bootom suffix, so code written against the other base
 * binding cannot reuse those field names here. A concrete subclass maps the layout and passes each
 * view to the protected constructor, which forwards the root and localFieldCount and stores the
 * views.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding for the group-buy price bar.
 */
public abstract class GroupBuyPriceBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llGroupbuy;
    @NonNull
    public final LinearLayout llOriginal;
    @NonNull
    public final RelativeLayout rlAnswer;
    @NonNull
    public final RelativeLayout rlLearning;
    /**
     * The suffixed price names must be used exactly as spelled, because callers reach these views
     * only through them.
     */
    @NonNull
    public final TextView tvDiscountsPriceBootom;
    @NonNull
    public final TextView tvGroupbuy;
    @NonNull
    public final TextView tvMessageNum;
    @NonNull
    public final TextView tvOriginalPriceBootom;
    @NonNull
    public final TextView tvSeekbuy;
    @NonNull
    public final TextView tvSellingPrice2Bootom;
    @NonNull
    public final TextView tvTotalExnums;

    /**
     * Parameter order mirrors field order. Adjacent TextViews mean a swapped pair compiles while
     * wiring the wrong view.
     */
    protected GroupBuyPriceBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llRoot
            , LinearLayout llGroupbuy
            , LinearLayout llOriginal
            , RelativeLayout rlAnswer
            , RelativeLayout rlLearning
            , TextView tvDiscountsPriceBootom
            , TextView tvGroupbuy
            , TextView tvMessageNum
            , TextView tvOriginalPriceBootom
            , TextView tvSeekbuy
            , TextView tvSellingPrice2Bootom
            , TextView tvTotalExnums) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.llGroupbuy = llGroupbuy;
        this.llOriginal = llOriginal;
        this.rlAnswer = rlAnswer;
        this.rlLearning = rlLearning;
        this.tvDiscountsPriceBootom = tvDiscountsPriceBootom;
        this.tvGroupbuy = tvGroupbuy;
        this.tvMessageNum = tvMessageNum;
        this.tvOriginalPriceBootom = tvOriginalPriceBootom;
        this.tvSeekbuy = tvSeekbuy;
        this.tvSellingPrice2Bootom = tvSellingPrice2Bootom;
        this.tvTotalExnums = tvTotalExnums;
    }
}
