/*
 * Holds the views of a searchable list screen whose container is a CustomInsetsLinearLayout. The
 * views are a search field, a stretched list and five text labels. All are final and set once by
 * the constructor, so callers reach each view directly.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.CustomInsetsLinearLayout;
import com.cybevel.cloudinstitute.view.StretchedListView;

public abstract class InsetsListBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final CustomInsetsLinearLayout insetsLayout;
    @NonNull
    public final StretchedListView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;

    /**
     * Five parameters are TextViews, so only their position in a subclass call decides which
     * becomes title, description, tip, action or footer. Reordering them compiles without
     * complaint.
     */
    protected InsetsListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText searchEdit
        , CustomInsetsLinearLayout insetsLayout
        , StretchedListView listView
        , TextView titleText
        , TextView descText
        , TextView tipText
        , TextView actionText
        , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.insetsLayout = insetsLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.descText = descText;
        this.tipText = tipText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
