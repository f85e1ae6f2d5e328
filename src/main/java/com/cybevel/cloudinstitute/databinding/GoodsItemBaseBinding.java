/*
 * Exposes nine views of a goods item layout as final fields: text views, images, a linear layout
 * and the root RelativeLayout. A subclass supplies them once through the protected constructor,
 * and the class keeps no other state.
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

public abstract class GoodsItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnComment;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final ImageView ivYao;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvDataTitle;
    @NonNull
    public final ImageView ivOrderStatus;
    @NonNull
    public final TextView tvSalePrice;
    /**
     * Stores each view in the field of the same name after the required super call. Nothing is
     * checked for null.
     */
    protected GoodsItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView btnComment, ImageView imgCover, TextView tvGold, ImageView ivYao, LinearLayout linearLayout, RelativeLayout rootLayout, TextView tvDataTitle, ImageView ivOrderStatus, TextView tvSalePrice) {
        super(bindingComponent, root, localFieldCount);
        this.btnComment = btnComment;
        this.imgCover = imgCover;
        this.tvGold = tvGold;
        this.ivYao = ivYao;
        this.linearLayout = linearLayout;
        this.rootLayout = rootLayout;
        this.tvDataTitle = tvDataTitle;
        this.ivOrderStatus = ivOrderStatus;
        this.tvSalePrice = tvSalePrice;
    }
}
