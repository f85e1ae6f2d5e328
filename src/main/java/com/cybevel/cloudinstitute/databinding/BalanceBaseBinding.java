/*
 * Base class referencing the views of the balance screen: a checkbox, a list view, an empty-state
 * layout, price and discount texts, icons and containers, plus two included layouts exposed as
 * bindings of their own. A subclass passes 21 objects to the protected constructor. The
 * constructor stores them in public final fields and registers the two included bindings as parts
 * of this one. The class holds no data and performs no binding itself.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

/**
 * Base binding for the balance screen, with the group-buy bar and the second card order included.
 */
public abstract class BalanceBaseBinding extends ViewDataBinding {

    /**
     * Because the included layouts are exposed as GroupBuyBaseBinding and CardOrderSecondBinding
     * objects, their inner views are reached through the fields of mboundView2 and mboundView3,
     * not directly on this class.
     */
    @NonNull
    public final GroupBuyBaseBinding mboundView2;
    @NonNull
    public final CardOrderSecondBinding mboundView3;
    @NonNull
    public final CheckBox chBalance;
    @NonNull
    public final JeaEmptyLayout errorLayout;
    @NonNull
    public final ImageView ivDiscountsGold;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final ImageView ivGold;
    @NonNull
    public final LinearLayout llBalance;
    /**
     * Declared as a RelativeLayout even though its name starts with ll like the LinearLayout
     * fields around it, so code must use it by its declared type.
     */
    @NonNull
    public final RelativeLayout llCenterAdd;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llBalanceBottom;
    @NonNull
    public final ListView lsvBalance;
    @NonNull
    public final RelativeLayout rlFrovate;
    @NonNull
    public final RelativeLayout rlLearning;
    @NonNull
    public final TextView tvBestExamIndicator2;
    @NonNull
    public final TextView tvDiscount1;
    @NonNull
    public final TextView tvDiscount2;
    @NonNull
    public final TextView tvDiscountsPrice;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvSellingPrice;

    /**
     * Parameters are positional, and the seven TextViews at the end, the three ImageViews and the
     * three LinearLayouts share types. Passing two of the same type in swapped order still
     * compiles but cross-wires the fields, so this order must match what the subclass supplies.
     */
    protected BalanceBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , GroupBuyBaseBinding mboundView2
            , CardOrderSecondBinding mboundView3
            , CheckBox chBalance
            , JeaEmptyLayout errorLayout
            , ImageView ivDiscountsGold
            , ImageView ivEmpty
            , ImageView ivGold
            , LinearLayout llBalance
            , RelativeLayout llCenterAdd
            , LinearLayout llDiscount
            , LinearLayout llBalanceBottom
            , ListView lsvBalance
            , RelativeLayout rlFrovate
            , RelativeLayout rlLearning
            , TextView tvBestExamIndicator2
            , TextView tvDiscount1
            , TextView tvDiscount2
            , TextView tvDiscountsPrice
            , TextView tvEmpty
            , TextView tvOriginalPrice
            , TextView tvSellingPrice) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView2 = mboundView2;
        // Each included binding is registered right after it is stored, so rebind requests from
        // mboundView2 and mboundView3 go through this binding instead of being scheduled on their
        // own.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = mboundView3;
        setContainedBinding(this.mboundView3);
        this.chBalance = chBalance;
        this.errorLayout = errorLayout;
        this.ivDiscountsGold = ivDiscountsGold;
        this.ivEmpty = ivEmpty;
        this.ivGold = ivGold;
        this.llBalance = llBalance;
        this.llCenterAdd = llCenterAdd;
        this.llDiscount = llDiscount;
        this.llBalanceBottom = llBalanceBottom;
        this.lsvBalance = lsvBalance;
        this.rlFrovate = rlFrovate;
        this.rlLearning = rlLearning;
        this.tvBestExamIndicator2 = tvBestExamIndicator2;
        this.tvDiscount1 = tvDiscount1;
        this.tvDiscount2 = tvDiscount2;
        this.tvDiscountsPrice = tvDiscountsPrice;
        this.tvEmpty = tvEmpty;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSellingPrice = tvSellingPrice;
    }
}
