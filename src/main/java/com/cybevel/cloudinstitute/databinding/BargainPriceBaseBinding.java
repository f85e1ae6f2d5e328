/*
 * Holds typed references to the views of the bargain price bar so callers can reach them without
 * repeated view lookups. A concrete subclass finds the views in the inflated layout and passes
 * them up through the one protected constructor, and each reference then stays fixed for the life
 * of the binding. No variables or binding logic live here, so any text or visibility the bar shows
 * is set by whoever holds the binding.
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
 * Base binding for the bargain price bar.
 */
public abstract class BargainPriceBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llBargain;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llGroupbuy;
    @NonNull
    public final RelativeLayout rlAnswer;
    @NonNull
    public final RelativeLayout rlBuy;
    @NonNull
    public final RelativeLayout rlSeekbuy;
    @NonNull
    public final TextView tvBargainPrice;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvSeekbuy;
    @NonNull
    public final TextView tvSellPrice;
    @NonNull
    public final TextView tvSellPriceDesc;
    @NonNull
    public final TextView tvSellingPrice;
    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Takes the views in the exact order of the parameter list. Most of them share a type, so
     * swapping two arguments of the same type still compiles but wires the wrong view.
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected BargainPriceBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llRoot
            , LinearLayout llBargain
            , LinearLayout llDiscount
            , LinearLayout llGroupbuy
            , RelativeLayout rlAnswer
            , RelativeLayout rlBuy
            , RelativeLayout rlSeekbuy
            , TextView tvBargainPrice
            , TextView tvBuy
            , TextView tvDiscount
            , TextView tvSeekbuy
            , TextView tvSellPrice
            , TextView tvSellPriceDesc
            , TextView tvSellingPrice
            , TextView tvTotalPrice) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.llBargain = llBargain;
        this.llDiscount = llDiscount;
        this.llGroupbuy = llGroupbuy;
        this.rlAnswer = rlAnswer;
        this.rlBuy = rlBuy;
        this.rlSeekbuy = rlSeekbuy;
        this.tvBargainPrice = tvBargainPrice;
        this.tvBuy = tvBuy;
        this.tvDiscount = tvDiscount;
        this.tvSeekbuy = tvSeekbuy;
        this.tvSellPrice = tvSellPrice;
        this.tvSellPriceDesc = tvSellPriceDesc;
        this.tvSellingPrice = tvSellingPrice;
        this.tvTotalPrice = tvTotalPrice;
    }
}
