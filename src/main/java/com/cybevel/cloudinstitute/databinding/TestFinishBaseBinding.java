/*
 * Base binding for a test-finished screen. It holds three TextViews, titleText, finishText and
 * finishTimeText, as public final fields that the subclass constructor sets once in that argument
 * order. It has no variables or binding logic.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TestFinishBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView finishText;
    @NonNull
    public final TextView finishTimeText;

    protected TestFinishBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView finishText
        , TextView finishTimeText
        ) {
        super( bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.finishText = finishText;
        this.finishTimeText = finishTimeText;
    }

}
