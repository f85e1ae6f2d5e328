/*
 * Exposes the root LinearLayout and its one value TextView as final public fields. The constructor
 * stores them after ViewDataBinding's own setup, and EmpiricalValueAltBinding supplies both from
 * its binding array.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class EmpiricalValueAltBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView empiricalValueText;

    protected EmpiricalValueAltBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView empiricalValueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.empiricalValueText = empiricalValueText;
    }
}
