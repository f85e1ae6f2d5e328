/*
 * Holds the views shared by list-style layouts: an empty-state view, a container, a bottom bar, a
 * title, and three included bindings for the header, item and footer. Subclasses pass these in
 * already found, and the constructor stores them in final fields. Each included binding is also
 * registered as contained in this one.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public abstract class ListBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final JeaEmptyLayout emptyLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditorBaseBinding itemInclude;
    @NonNull
    public final ArticleTitleBaseBinding headerInclude;
    @NonNull
    public final CardContentBaseBinding footerInclude;


    /**
     * The parameter order differs from the field declaration order, and subclasses must cast their
     * slots to match this parameter list.
     */
    protected ListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , JeaEmptyLayout emptyLayout
        , ArticleTitleBaseBinding headerInclude
        , LinearLayout containerLayout
        , EditorBaseBinding itemInclude
        , CardContentBaseBinding footerInclude
        , LinearLayout bottomLayout
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.headerInclude = headerInclude;
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests runs through this binding's pass.
        setContainedBinding(this.headerInclude);
        this.containerLayout = containerLayout;
        this.itemInclude = itemInclude;
        // Each included binding needs this call, or it schedules its own rebinds on its own.
        setContainedBinding(this.itemInclude);
        this.footerInclude = footerInclude;
        setContainedBinding(this.footerInclude);
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
    }
}
