/*
 * Gives typed access to the views of a data list item: cover image, title, college and major
 * names, type, sale price, sold count, four post texts and a divider. A subclass passes them in
 * once, and they stay fixed. The item root is exposed publicly as rootLayout, unlike the bindings
 * here that keep their root private.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding for a data list item.
 */
public abstract class CollegeItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final RelativeLayout linearSpace;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvCollegeName;
    @NonNull
    public final TextView tvDataTitle;
    @NonNull
    public final TextView tvMajorName;
    /**
     * The four tvPostClick fields are separate views indexed 0 to 3, so callers that fill them
     * from a list have only four slots.
     */
    @NonNull
    public final TextView tvPostClick0;
    @NonNull
    public final TextView tvPostClick1;
    @NonNull
    public final TextView tvPostClick2;
    @NonNull
    public final TextView tvPostClick3;
    @NonNull
    public final TextView tvSalePrice;
    @NonNull
    public final TextView tvSoldQuantity;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View viewDivision;

    /**
     * Order follows the field list. linearSpace and rootLayout are both RelativeLayout, so
     * swapping those two compiles and gives the spacer the root's role.
     */
    protected CollegeItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgCover
            , RelativeLayout linearSpace
            , RelativeLayout rootLayout
            , TextView tvCollegeName
            , TextView tvDataTitle
            , TextView tvMajorName
            , TextView tvPostClick0
            , TextView tvPostClick1
            , TextView tvPostClick2
            , TextView tvPostClick3
            , TextView tvSalePrice
            , TextView tvSoldQuantity
            , TextView tvType
            , View viewDivision) {
        super(bindingComponent, root, localFieldCount);
        this.imgCover = imgCover;
        this.linearSpace = linearSpace;
        this.rootLayout = rootLayout;
        this.tvCollegeName = tvCollegeName;
        this.tvDataTitle = tvDataTitle;
        this.tvMajorName = tvMajorName;
        this.tvPostClick0 = tvPostClick0;
        this.tvPostClick1 = tvPostClick1;
        this.tvPostClick2 = tvPostClick2;
        this.tvPostClick3 = tvPostClick3;
        this.tvSalePrice = tvSalePrice;
        this.tvSoldQuantity = tvSoldQuantity;
        this.tvType = tvType;
        this.viewDivision = viewDivision;
    }
}
