/*
 * Holds the withdrawal form's views as public final fields: commit button, amount input, prompt
 * container, and texts for account, current money, rate, service charge, warning and title. A
 * subclass passes them in through the protected constructor, in its type-then-name parameter
 * order. The constructor initialises ViewDataBinding first and then assigns each field once, so
 * references stay fixed for the binding's life.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WithdrawBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etWithdrawMoney;
    @NonNull
    public final LinearLayout llWarmPrompt;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvCurrentMoney;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvServiceCharge;
    @NonNull
    public final TextView tvWarningText;
    @NonNull
    public final TextView tvWithdrawTitle;
    protected WithdrawBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnCommit
            , EditText etWithdrawMoney
            , LinearLayout llWarmPrompt
            , TextView tvAccount
            , TextView tvCurrentMoney
            , TextView tvRate
            , TextView tvServiceCharge
            , TextView tvWarningText
            , TextView tvWithdrawTitle
    ) {
        // ViewDataBinding is initialised before any field is written, and each final field is
        // assigned here only.
        super(bindingComponent, root, localFieldCount);
        this.btnCommit = btnCommit;
        this.etWithdrawMoney = etWithdrawMoney;
        this.llWarmPrompt = llWarmPrompt;
        this.tvAccount = tvAccount;
        this.tvCurrentMoney = tvCurrentMoney;
        this.tvRate = tvRate;
        this.tvServiceCharge = tvServiceCharge;
        this.tvWarningText = tvWarningText;
        this.tvWithdrawTitle = tvWithdrawTitle;
    }


}
