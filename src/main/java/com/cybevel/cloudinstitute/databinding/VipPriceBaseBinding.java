/*
 * Gives code typed handles on the views of a two-option purchase screen: for each option a buy
 * button, a container and four text views, plus one error layout. The protected constructor
 * forwards its first three arguments to ViewDataBinding and assigns every view to its public final
 * field. There is no binding logic here, since executeBindings stays abstract for a subclass.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

/**
 * Base binding for the vip price screen.
 */
public abstract class VipPriceBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button btGoldBuy;
    @NonNull
    public final Button btSilverBuy;
    @NonNull
    public final JeaEmptyLayout errorLayout;
    @NonNull
    public final RelativeLayout rlGold;
    @NonNull
    public final RelativeLayout rlSilver;
    @NonNull
    public final TextView tvGoldDesc;
    @NonNull
    public final TextView tvGoldDetail;
    @NonNull
    public final TextView tvGoldFavorable;
    @NonNull
    public final TextView tvGoldTime;
    @NonNull
    public final TextView tvSilverDesc;
    @NonNull
    public final TextView tvSilverDetail;
    @NonNull
    public final TextView tvSilverFavorable;
    @NonNull
    public final TextView tvSilverTime;

    /**
     * Gold and silver arguments follow each other by role and share types. An argument placed out
     * of order still compiles, yet it would wire, for instance, the silver time text into
     * tvGoldTime.
     */
    protected VipPriceBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btGoldBuy
            , Button btSilverBuy
            , JeaEmptyLayout errorLayout
            , RelativeLayout rlGold
            , RelativeLayout rlSilver
            , TextView tvGoldDesc
            , TextView tvGoldDetail
            , TextView tvGoldFavorable
            , TextView tvGoldTime
            , TextView tvSilverDesc
            , TextView tvSilverDetail
            , TextView tvSilverFavorable
            , TextView tvSilverTime) {
        // localFieldCount goes to ViewDataBinding unchanged, which uses it to size its table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.btGoldBuy = btGoldBuy;
        this.btSilverBuy = btSilverBuy;
        this.errorLayout = errorLayout;
        this.rlGold = rlGold;
        this.rlSilver = rlSilver;
        this.tvGoldDesc = tvGoldDesc;
        this.tvGoldDetail = tvGoldDetail;
        this.tvGoldFavorable = tvGoldFavorable;
        this.tvGoldTime = tvGoldTime;
        this.tvSilverDesc = tvSilverDesc;
        this.tvSilverDetail = tvSilverDetail;
        this.tvSilverFavorable = tvSilverFavorable;
        this.tvSilverTime = tvSilverTime;
    }
}
