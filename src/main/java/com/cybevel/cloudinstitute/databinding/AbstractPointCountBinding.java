/*
 * Holds the two text views of a point-count item, the count and its title, as final fields set
 * once by the constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractPointCountBinding extends ViewDataBinding {
    @NonNull
    public final TextView pointCount;
    @NonNull
    public final TextView pointTitle;

    /**
     * The count comes first, then the title; PointCountBinding passes tv_point_count and
     * tv_point_title in that order.
     */
    protected AbstractPointCountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView pointCount, TextView pointTitle) {
        super(bindingComponent, root, localFieldCount);
        this.pointCount = pointCount;
        this.pointTitle = pointTitle;
    }
}
