/*
 * Holds final references to the views of an inflated layout, handed in by a generated subclass
 * through the protected constructor and stored once. Callers reach the views through these public
 * fields, while the subclass supplies the binding behaviour.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class StatusBarTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View bgView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final TextView more2Button;
    @NonNull
    public final View statusBarFixView;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments match the field order. moreButton, more2Button and titleText are all TextViews, so
     * swapping them still compiles but binds the wrong views.
     */
    protected StatusBarTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    ImageView backButton, View bgView, LinearLayout rootLayout, TextView moreButton, TextView more2Button,
                                    View statusBarFixView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.bgView = bgView;
        this.rootLayout = rootLayout;
        this.moreButton = moreButton;
        this.more2Button = more2Button;
        this.statusBarFixView = statusBarFixView;
        this.titleText = titleText;
    }


}
