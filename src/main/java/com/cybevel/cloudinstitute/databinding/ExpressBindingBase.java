/*
 * Holds typed references to the express detail screen's views. These include address and contact
 * texts, the express name, number and status, and a goods block with a name, a picture and
 * original and sale prices. They also include a school name and icon, and order info texts for ids
 * and times. A concrete subclass maps the layout and passes every view to the protected
 * constructor. That constructor hands the root and localFieldCount to ViewDataBinding and stores
 * each reference in a public final field, and nothing here binds data.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

/**
 * Base binding for the express detail screen.
 */
public abstract class ExpressBindingBase extends ViewDataBinding {

    /**
     * Each field is assigned exactly once in the constructor and is final, so the references stay
     * fixed for the binding's lifetime.
     */
    @NonNull
    public final ImageView ivAddressLocation;
    @NonNull
    public final ImageView ivExpressIcon;
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final ImageView ivSchoolIcon;
    /**
     * jelLoading is the project's JeaEmptyLayout. The constructor parameter's type makes only that
     * class acceptable here.
     */
    @NonNull
    public final JeaEmptyLayout jelLoading;
    @NonNull
    public final RelativeLayout rlGoodsDetail;
    @NonNull
    public final RelativeLayout rlGoodsPrice;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCheckExpress;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvExpressName;
    @NonNull
    public final TextView tvExpressNum;
    @NonNull
    public final TextView tvExpressNumCopy;
    @NonNull
    public final TextView tvExpressStatus;
    @NonNull
    public final TextView tvExpressStatusTips;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvInfoDeliveryTime;
    @NonNull
    public final TextView tvInfoOrderData;
    @NonNull
    public final TextView tvInfoOrderId;
    @NonNull
    public final TextView tvInfoOrderPayData;
    @NonNull
    public final TextView tvInfoReceiptTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrigPrice;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSalePrice;
    @NonNull
    public final TextView tvSchoolName;

    /**
     * Parameter order matches field order. About twenty TextView parameters sit in a row, so a
     * swapped pair in the subclass compiles and silently assigns the wrong view. localFieldCount
     * goes straight to ViewDataBinding and sets how many observable objects the subclass can
     * register.
     */
    protected ExpressBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivAddressLocation
            , ImageView ivExpressIcon
            , ImageView ivGoodsPic
            , ImageView ivSchoolIcon
            , JeaEmptyLayout jelLoading
            , RelativeLayout rlGoodsDetail
            , RelativeLayout rlGoodsPrice
            , TextView tvAddress
            , TextView tvCheckExpress
            , TextView tvConfirm
            , TextView tvExpressName
            , TextView tvExpressNum
            , TextView tvExpressNumCopy
            , TextView tvExpressStatus
            , TextView tvExpressStatusTips
            , TextView tvGoodsName
            , TextView tvInfoDeliveryTime
            , TextView tvInfoOrderData
            , TextView tvInfoOrderId
            , TextView tvInfoOrderPayData
            , TextView tvInfoReceiptTime
            , TextView tvName
            , TextView tvOrigPrice
            , TextView tvPhone
            , TextView tvRemark
            , TextView tvSalePrice
            , TextView tvSchoolName) {
        // Only the root and the field count reach the superclass. The views are stored below and
        // are never observed by this class.
        super(bindingComponent, root, localFieldCount);
        this.ivAddressLocation = ivAddressLocation;
        this.ivExpressIcon = ivExpressIcon;
        this.ivGoodsPic = ivGoodsPic;
        this.ivSchoolIcon = ivSchoolIcon;
        this.jelLoading = jelLoading;
        this.rlGoodsDetail = rlGoodsDetail;
        this.rlGoodsPrice = rlGoodsPrice;
        this.tvAddress = tvAddress;
        this.tvCheckExpress = tvCheckExpress;
        this.tvConfirm = tvConfirm;
        this.tvExpressName = tvExpressName;
        this.tvExpressNum = tvExpressNum;
        this.tvExpressNumCopy = tvExpressNumCopy;
        this.tvExpressStatus = tvExpressStatus;
        this.tvExpressStatusTips = tvExpressStatusTips;
        this.tvGoodsName = tvGoodsName;
        this.tvInfoDeliveryTime = tvInfoDeliveryTime;
        this.tvInfoOrderData = tvInfoOrderData;
        this.tvInfoOrderId = tvInfoOrderId;
        this.tvInfoOrderPayData = tvInfoOrderPayData;
        this.tvInfoReceiptTime = tvInfoReceiptTime;
        this.tvName = tvName;
        this.tvOrigPrice = tvOrigPrice;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvSalePrice = tvSalePrice;
        this.tvSchoolName = tvSchoolName;
    }
}
