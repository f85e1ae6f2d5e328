/*
 * Holds eighteen final view references that a subclass supplies once through the constructor. The
 * references are a button, two edit texts, five images, one linear layout, four relative layouts
 * and five text views. Callers read the fields directly instead of searching the view tree. Only
 * argument position ties a view to a field, so a field's name says nothing about which layout id
 * it holds.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ForgetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button getCodeButton;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText inviteCodeEdit;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final ImageView logoIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView inviteIcon;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final RelativeLayout inviteCodeLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView indicateText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView registTipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ImageView backIcon;

    /**
     * Parameters are mostly grouped by widget type, with backIcon placed last. Within a type only
     * position decides the field: the compiler cannot tell the five ImageView parameters apart, so
     * reordering them binds each view under another name without an error.
     */
    protected ForgetLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button getCodeButton
        , EditText phoneEdit
        , EditText inviteCodeEdit
        , ImageView phoneIcon
        , ImageView logoIcon
        , ImageView closeIcon
        , ImageView inviteIcon
        , LinearLayout topLayout
        , RelativeLayout phoneLayout
        , RelativeLayout inviteCodeLayout
        , RelativeLayout contentLayout
        , RelativeLayout titleLayout
        , TextView indicateText
        , TextView phoneText
        , TextView registTipText
        , TextView titleText
        , TextView tipText
        , ImageView backIcon
    ) {
        // localFieldCount is passed through to size the base class's observed-field table before
        // any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.getCodeButton = getCodeButton;
        this.phoneEdit = phoneEdit;
        this.inviteCodeEdit = inviteCodeEdit;
        this.phoneIcon = phoneIcon;
        this.logoIcon = logoIcon;
        this.closeIcon = closeIcon;
        this.inviteIcon = inviteIcon;
        this.topLayout = topLayout;
        this.phoneLayout = phoneLayout;
        this.inviteCodeLayout = inviteCodeLayout;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.indicateText = indicateText;
        this.phoneText = phoneText;
        this.registTipText = registTipText;
        this.titleText = titleText;
        this.tipText = tipText;
        this.backIcon = backIcon;
    }
}
