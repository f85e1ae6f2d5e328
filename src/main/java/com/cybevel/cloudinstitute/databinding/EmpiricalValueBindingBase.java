/*
 * Holds the root LinearLayout and its one TextView as final public fields. EmpiricalValueBinding's
 * constructor fills them from slots 0 and 1 after ViewDataBinding is set up.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class EmpiricalValueBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView empiricalValueText;

    protected EmpiricalValueBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView empiricalValueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.empiricalValueText = empiricalValueText;
    }
}
