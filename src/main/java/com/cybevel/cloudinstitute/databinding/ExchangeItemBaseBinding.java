/*
 * Holds typed references to the exchange screen's views so that subclasses and callers can reach
 * them without lookups. The views fall into two parallel groups, one prefixed item and one
 * prefixed all. Each group has an image, price and points texts and a share view, and an
 * empty-state pair and an error layout sit beside them. A concrete subclass maps the inflated
 * layout and passes each view to the protected constructor. That constructor only forwards
 * localFieldCount to ViewDataBinding and stores the references, so no binding logic lives here.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding for the exchange screen: the single item and the whole package offer.
 */
public abstract class ExchangeItemBaseBinding extends ViewDataBinding {

    /**
     * View fields are final and are set once by the constructor. The NonNull annotation is a
     * promise the subclass keeps by passing a view found in the layout.
     */
    @NonNull
    public final View allBgLine;
    @NonNull
    public final Button btnAllMore;
    @NonNull
    public final Button btnItemBuy;
    /**
     * This field is typed as the project's JeaEmptyLayout, so only a view of that class can be
     * passed in.
     */
    @NonNull
    public final JeaEmptyLayout errorLayout;
    @NonNull
    public final View itemBgLine;
    /**
     * The two image fields use RoundedImageView from the makeramen library, unlike ivEmpty, which
     * is a plain ImageView.
     */
    @NonNull
    public final RoundedImageView ivAllEx;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final RoundedImageView ivItemEx;
    /**
     * Despite the ll prefix, this field is a RelativeLayout. The declared type, not the name,
     * decides what the subclass must supply.
     */
    @NonNull
    public final RelativeLayout llCenterAdd;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlAllEx;
    @NonNull
    public final RelativeLayout rlItemEx;
    @NonNull
    public final TextView tvAllDeblocking;
    @NonNull
    public final TextView tvAllDesc;
    @NonNull
    public final TextView tvAllExCreamPoints;
    @NonNull
    public final TextView tvAllExCreamPointsDesc;
    @NonNull
    public final TextView tvAllExPoints;
    @NonNull
    public final TextView tvAllExPointsDesc;
    @NonNull
    public final TextView tvAllInfo;
    @NonNull
    public final TextView tvAllPrice;
    @NonNull
    public final TextView tvAllShare;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvItemDeblockingDesc;
    @NonNull
    public final TextView tvItemDesc;
    @NonNull
    public final TextView tvItemDiscount;
    @NonNull
    public final TextView tvItemExCreamPoints;
    @NonNull
    public final TextView tvItemExCreamPointsDesc;
    @NonNull
    public final TextView tvItemExPoints;
    @NonNull
    public final TextView tvItemExPointsDesc;
    @NonNull
    public final TextView tvItemPrice;
    @NonNull
    public final TextView tvItemPriceDesc;
    @NonNull
    public final TextView tvItemShare;

    /**
     * Parameters arrive in the same order as the fields. Many of them share the TextView type, so
     * swapping two in a subclass call compiles but wires the wrong view to a field.
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable objects
     * the subclass may track.
     */
    protected ExchangeItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View allBgLine
            , Button btnAllMore
            , Button btnItemBuy
            , JeaEmptyLayout errorLayout
            , View itemBgLine
            , RoundedImageView ivAllEx
            , ImageView ivEmpty
            , RoundedImageView ivItemEx
            , RelativeLayout llCenterAdd
            , LinearLayout llContent
            , RelativeLayout rlAllEx
            , RelativeLayout rlItemEx
            , TextView tvAllDeblocking
            , TextView tvAllDesc
            , TextView tvAllExCreamPoints
            , TextView tvAllExCreamPointsDesc
            , TextView tvAllExPoints
            , TextView tvAllExPointsDesc
            , TextView tvAllInfo
            , TextView tvAllPrice
            , TextView tvAllShare
            , TextView tvEmpty
            , TextView tvItemDeblockingDesc
            , TextView tvItemDesc
            , TextView tvItemDiscount
            , TextView tvItemExCreamPoints
            , TextView tvItemExCreamPointsDesc
            , TextView tvItemExPoints
            , TextView tvItemExPointsDesc
            , TextView tvItemPrice
            , TextView tvItemPriceDesc
            , TextView tvItemShare) {
        // Only the root and the field count reach the superclass. The views below are just stored,
        // not observed.
        super(bindingComponent, root, localFieldCount);
        this.allBgLine = allBgLine;
        this.btnAllMore = btnAllMore;
        this.btnItemBuy = btnItemBuy;
        this.errorLayout = errorLayout;
        this.itemBgLine = itemBgLine;
        this.ivAllEx = ivAllEx;
        this.ivEmpty = ivEmpty;
        this.ivItemEx = ivItemEx;
        this.llCenterAdd = llCenterAdd;
        this.llContent = llContent;
        this.rlAllEx = rlAllEx;
        this.rlItemEx = rlItemEx;
        this.tvAllDeblocking = tvAllDeblocking;
        this.tvAllDesc = tvAllDesc;
        this.tvAllExCreamPoints = tvAllExCreamPoints;
        this.tvAllExCreamPointsDesc = tvAllExCreamPointsDesc;
        this.tvAllExPoints = tvAllExPoints;
        this.tvAllExPointsDesc = tvAllExPointsDesc;
        this.tvAllInfo = tvAllInfo;
        this.tvAllPrice = tvAllPrice;
        this.tvAllShare = tvAllShare;
        this.tvEmpty = tvEmpty;
        this.tvItemDeblockingDesc = tvItemDeblockingDesc;
        this.tvItemDesc = tvItemDesc;
        this.tvItemDiscount = tvItemDiscount;
        this.tvItemExCreamPoints = tvItemExCreamPoints;
        this.tvItemExCreamPointsDesc = tvItemExCreamPointsDesc;
        this.tvItemExPoints = tvItemExPoints;
        this.tvItemExPointsDesc = tvItemExPointsDesc;
        this.tvItemPrice = tvItemPrice;
        this.tvItemPriceDesc = tvItemPriceDesc;
        this.tvItemShare = tvItemShare;
    }
}
