/*
 * Stores the dialog's two TextViews as final public fields. RewardDialogBinding passes them from
 * slots 2 and 1 and keeps the root itself, so this class holds no root reference.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class RewardDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView iKnowText;
    @NonNull
    public final TextView rewardText;

    protected RewardDialogBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView iKnowText
            , TextView rewardText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iKnowText = iKnowText;
        this.rewardText = rewardText;
    }
}
