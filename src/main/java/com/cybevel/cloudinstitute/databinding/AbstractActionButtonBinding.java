/*
 * Holds the button, icon and label views of an action-button layout as final fields, so callers
 * can reach them directly; a concrete subclass supplies the views through the constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractActionButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
     * it; each view is stored once and never reassigned.
     */
    protected AbstractActionButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button actionButton, ImageView iconImage, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
