/*
 * Holds the 15 views of a main tab page, among them two buttons, several images and texts, an
 * invitation container and the root LinearLayout. Subclasses find the views and pass them in, and
 * the constructor stores each one in a final field. There are no includes, so nothing is
 * registered as contained.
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

public abstract class Tab1MainBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnSeekBuy;
    @NonNull
    public final Button btnUpdateVip;
    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final ImageView login1Back;
    @NonNull
    public final ImageView picResult;
    @NonNull
    public final RelativeLayout relInvitation;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout tab1MainAnchor;
    @NonNull
    public final TextView examDesc;
    @NonNull
    public final TextView examName;
    @NonNull
    public final TextView examPay;
    @NonNull
    public final TextView examBalance;
    @NonNull
    public final TextView orderName;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView singupIcon;


    /**
     * Subclasses must cast to this parameter order, which differs from the field order; for
     * example, singupIcon comes fourth here and is typed TextView, not ImageView.
     */
    protected Tab1MainBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnSeekBuy
        , Button btnUpdateVip
        , ImageView payIcon
        , TextView singupIcon
        , ImageView login1Back
        , ImageView picResult
        , RelativeLayout relInvitation
        , LinearLayout rootLayout
        , RelativeLayout tab1MainAnchor
        , TextView examDesc
        , TextView examName
        , TextView examPay
        , TextView examBalance
        , TextView orderName
        , TextView title
    ) {
        // Subclasses pass 0 as the local field count, so no observer storage is reserved.
        super(bindingComponent, root, localFieldCount);
        this.btnSeekBuy = btnSeekBuy;
        this.btnUpdateVip = btnUpdateVip;
        this.payIcon = payIcon;
        this.singupIcon = singupIcon;
        this.login1Back = login1Back;
        this.picResult = picResult;
        this.relInvitation = relInvitation;
        // The root LinearLayout is stored here in the base class, unlike the other layouts in this
        // package.
        this.rootLayout = rootLayout;
        this.tab1MainAnchor = tab1MainAnchor;
        this.examDesc = examDesc;
        this.examName = examName;
        this.examPay = examPay;
        this.examBalance = examBalance;
        this.orderName = orderName;
        this.title = title;
    }
}
