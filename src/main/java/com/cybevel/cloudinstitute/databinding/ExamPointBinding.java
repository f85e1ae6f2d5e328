/*
 * Abstract binding base whose only view field is the root LinearLayout; the protected constructor
 * forwards the component, root view and field count to ViewDataBinding and keeps root1 as that
 * field.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ExamPointBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    protected ExamPointBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , LinearLayout root1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
    }
}
