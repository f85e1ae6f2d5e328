/*
 * Holds typed references to the fifteen views of an order payment layout. These are a ScrollView,
 * an ImageView, TextViews for title, sale and original price, address, freight and total, and an
 * EditText for a note. The rest are a RadioGroup with two RadioButtons, a bottom LinearLayout, a
 * confirm Button and a JeaEmptyLayout. A subclass finds the views and passes them to the protected
 * constructor in alphabetical field order. The constructor forwards component, root and local
 * field count to ViewDataBinding first, then fills each public final field exactly once.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public abstract class OrderPaymentBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button btnComfirm;
    @NonNull
    public final JeaEmptyLayout errorLayout;
    @NonNull
    public final ImageView ivMerchandisePic;
    @NonNull
    public final RadioButton rbAlipay;
    @NonNull
    public final RadioButton rbWechat;
    @NonNull
    public final RadioGroup rgPayment;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvGoodsTitle;
    /**
     * Typed EditText, unlike the TextView fields around it, so code reading it gets editable text.
     */
    @NonNull
    public final EditText tvNote;
    @NonNull
    public final TextView tvOrigPrice;
    @NonNull
    public final TextView tvSalePrice;
    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Seven parameters share the TextView type and two share RadioButton, so passing rbAlipay and
     * rbWechat in swapped positions would compile and bind the wrong buttons.
     */
    protected OrderPaymentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout bottomLayout
        , Button btnComfirm
        , JeaEmptyLayout errorLayout
        , ImageView ivMerchandisePic
        , RadioButton rbAlipay
        , RadioButton rbWechat
        , RadioGroup rgPayment
        , ScrollView scrollView
        , TextView tvAddress
        , TextView tvFreight
        , TextView tvGoodsTitle
        , EditText tvNote
        , TextView tvOrigPrice
        , TextView tvSalePrice
        , TextView tvTotalPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.btnComfirm = btnComfirm;
        this.errorLayout = errorLayout;
        this.ivMerchandisePic = ivMerchandisePic;
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.rgPayment = rgPayment;
        this.scrollView = scrollView;
        this.tvAddress = tvAddress;
        this.tvFreight = tvFreight;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvNote = tvNote;
        this.tvOrigPrice = tvOrigPrice;
        this.tvSalePrice = tvSalePrice;
        this.tvTotalPrice = tvTotalPrice;
    }

}
