/*
 * Base binding for a home topic block. It exposes a MyGridView, a LinearLayout and a title
 * TextView as public final fields set once by the subclass constructor. HomeTopicBinding passes
 * bindings[0] as layout, so there it is the binding's root view.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.MyGridView;

public abstract class HomeTopicBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final MyGridView gridView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView titleText;

    protected HomeTopicBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , MyGridView gridView
        , LinearLayout layout
        , TextView titleText
        ) {
        super( bindingComponent, root, localFieldCount);
        this.gridView = gridView;
        this.layout = layout;
        this.titleText = titleText;
    }

}
