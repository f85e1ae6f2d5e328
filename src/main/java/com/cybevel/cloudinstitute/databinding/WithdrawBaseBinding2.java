/*
 * Holds the five text views of a withdrawal record layout as final fields, set once by a subclass
 * through the protected constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class WithdrawBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView tvRefuseReason;
    @NonNull
    public final TextView tvWithdrawCount;
    @NonNull
    public final TextView tvWithdrawStatus;
    @NonNull
    public final TextView tvWithdrawTime;
    @NonNull
    public final TextView tvWithdrawTo;
    /**
     * Assigns the fields in parameter order after the required super call, with no null checks.
     */
    protected WithdrawBaseBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvRefuseReason, TextView tvWithdrawCount, TextView tvWithdrawStatus, TextView tvWithdrawTime, TextView tvWithdrawTo) {
        super(bindingComponent, root, localFieldCount);
        this.tvRefuseReason = tvRefuseReason;
        this.tvWithdrawCount = tvWithdrawCount;
        this.tvWithdrawStatus = tvWithdrawStatus;
        this.tvWithdrawTime = tvWithdrawTime;
        this.tvWithdrawTo = tvWithdrawTo;
    }
}
