/*
 * Keeps final references to the views of the group-buy order card: the buy button, product image
 * and divider, the name, price and sales texts, and the days, hours, minutes and seconds fields of
 * the count-down. A concrete subclass supplies them once through the constructor. No binding
 * expressions run here, so the count-down texts change only when a caller writes them.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding for the group-buy order card with its count-down.
 */
public abstract class CardOrderSecondBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btBuy;
    @NonNull
    public final ImageView ivGroup;
    @NonNull
    public final View lineGroupBuy;
    @NonNull
    public final LinearLayout rlGroupCard;
    @NonNull
    public final RelativeLayout rlTime;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvHours;
    @NonNull
    public final TextView tvMinutes;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvSeconds;
    @NonNull
    public final TextView tvSellCount;
    /**
     * The card carries two sell-count and two selling-price texts. The 1-suffixed fields are
     * separate views, so updating one pair leaves the other untouched.
     */
    @NonNull
    public final TextView tvSellCount1;
    @NonNull
    public final TextView tvSellingPrice;
    @NonNull
    public final TextView tvSellingPrice1;

    /**
     * Argument order must match the field list. With many TextView parameters side by side, a swap
     * compiles and puts a value in the wrong field.
     */
    protected CardOrderSecondBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout btBuy
            , ImageView ivGroup
            , View lineGroupBuy
            , LinearLayout rlGroupCard
            , RelativeLayout rlTime
            , TextView tvDays
            , TextView tvHours
            , TextView tvMinutes
            , TextView tvName
            , TextView tvOriginalPrice
            , TextView tvSeconds
            , TextView tvSellCount
            , TextView tvSellCount1
            , TextView tvSellingPrice
            , TextView tvSellingPrice1) {
        super(bindingComponent, root, localFieldCount);
        this.btBuy = btBuy;
        this.ivGroup = ivGroup;
        this.lineGroupBuy = lineGroupBuy;
        this.rlGroupCard = rlGroupCard;
        this.rlTime = rlTime;
        this.tvDays = tvDays;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSeconds = tvSeconds;
        this.tvSellCount = tvSellCount;
        this.tvSellCount1 = tvSellCount1;
        this.tvSellingPrice = tvSellingPrice;
        this.tvSellingPrice1 = tvSellingPrice1;
    }
}
