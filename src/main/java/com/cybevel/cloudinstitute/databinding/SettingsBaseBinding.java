/*
 * Holds fifteen views, twelve RelativeLayouts and three TextViews, as public final fields that a
 * subclass sets once through the constructor. The class forwards localFieldCount to
 * ViewDataBinding and keeps no state beyond these references.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView iconNext;
    @NonNull
    public final android.widget.TextView iconSetting;
    /**
     * The twelve RelativeLayout fields run from relCash to relUpdate; tvVersionCode is the only
     * TextView after them.
     */
    @NonNull
    public final android.widget.RelativeLayout relCash;
    @NonNull
    public final android.widget.RelativeLayout relDiscount;
    @NonNull
    public final android.widget.RelativeLayout relGold;
    @NonNull
    public final android.widget.RelativeLayout relIntegral;
    @NonNull
    public final android.widget.RelativeLayout relAttentionPrize;
    @NonNull
    public final android.widget.RelativeLayout relContactUs;
    @NonNull
    public final android.widget.RelativeLayout relFeedback;
    @NonNull
    public final android.widget.RelativeLayout relPurchaseHistory;
    @NonNull
    public final android.widget.RelativeLayout relScanQrCode;
    @NonNull
    public final android.widget.RelativeLayout relSetting;
    @NonNull
    public final android.widget.RelativeLayout relSharePrize;
    @NonNull
    public final android.widget.RelativeLayout relUpdate;
    @NonNull
    public final android.widget.TextView tvVersionCode;

    /**
     * Arguments are stored strictly by position in declaration order: iconNext, iconSetting, the
     * twelve RelativeLayouts, then tvVersionCode. A caller can swap same-typed neighbours such as
     * relCash and relDiscount without any compile error.
     */
    protected SettingsBaseBinding(DataBindingComponent bindingComponent, View root, int
            localFieldCount, android.widget.TextView iconNext, android.widget.TextView iconSetting, android.widget.RelativeLayout relCash, android.widget.RelativeLayout relDiscount, android.widget.RelativeLayout relGold, android.widget.RelativeLayout relIntegral, android.widget.RelativeLayout relAttentionPrize, android.widget.RelativeLayout relContactUs, android.widget.RelativeLayout relFeedback, android.widget.RelativeLayout relPurchaseHistory, android.widget.RelativeLayout relScanQrCode, android.widget.RelativeLayout relSetting, android.widget.RelativeLayout relSharePrize, android.widget.RelativeLayout relUpdate, android.widget.TextView tvVersionCode) {
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as given, null included.
        this.iconNext = iconNext;
        this.iconSetting = iconSetting;
        this.relCash = relCash;
        this.relDiscount = relDiscount;
        this.relGold = relGold;
        this.relIntegral = relIntegral;
        this.relAttentionPrize = relAttentionPrize;
        this.relContactUs = relContactUs;
        this.relFeedback = relFeedback;
        this.relPurchaseHistory = relPurchaseHistory;
        this.relScanQrCode = relScanQrCode;
        this.relSetting = relSetting;
        this.relSharePrize = relSharePrize;
        this.relUpdate = relUpdate;
        this.tvVersionCode = tvVersionCode;
    }
}
