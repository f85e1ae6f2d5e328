/*
 * Abstract binding base exposing three LinearLayouts and five text views as public final fields.
 * WeeklyRulesBinding locates the eight views and passes them in order to the protected
 * constructor. The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding and stores each one. None of these is the layout root: WeeklyRulesBinding keeps
 * that in its own field, so rulesRoot refers to a child view there.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WeeklyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rulesRoot;
    @NonNull
    public final LinearLayout gold1Layout;
    @NonNull
    public final LinearLayout integral2Layout;
    @NonNull
    public final TextView rulesText;
    @NonNull
    public final TextView gold1Text;
    @NonNull
    public final TextView integral2Text;
    @NonNull
    public final TextView experience3Text;
    @NonNull
    public final TextView closeText;

    protected WeeklyBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , LinearLayout rulesRoot
            , LinearLayout gold1Layout
            , LinearLayout integral2Layout
            , TextView rulesText
            , TextView gold1Text
            , TextView integral2Text
            , TextView experience3Text
            , TextView closeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rulesRoot = rulesRoot;
        this.gold1Layout = gold1Layout;
        this.integral2Layout = integral2Layout;
        this.rulesText = rulesText;
        this.gold1Text = gold1Text;
        this.integral2Text = integral2Text;
        this.experience3Text = experience3Text;
        this.closeText = closeText;
    }
}
