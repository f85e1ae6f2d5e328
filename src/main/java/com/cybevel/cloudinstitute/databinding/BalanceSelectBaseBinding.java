/*
 * Exposes the five views of a balance selection layout: two check boxes, two text views and a
 * linear layout. They are final fields that a subclass sets once through the protected
 * constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BalanceSelectBaseBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox chAll;
    @NonNull
    public final CheckBox chBalance;
    @NonNull
    public final TextView tvGolds;
    @NonNull
    public final LinearLayout layoutBalance;
    @NonNull
    public final TextView tvShareNum;
    /**
     * Assigns the fields in parameter order after the required super call. No view is checked for
     * null.
     */
    protected BalanceSelectBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CheckBox chAll, CheckBox chBalance, TextView tvGolds, LinearLayout layoutBalance, TextView tvShareNum) {
        super(bindingComponent, root, localFieldCount);
        this.chAll = chAll;
        this.chBalance = chBalance;
        this.tvGolds = tvGolds;
        this.layoutBalance = layoutBalance;
        this.tvShareNum = tvShareNum;
    }
}
