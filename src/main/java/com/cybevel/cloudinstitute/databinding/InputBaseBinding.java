/*
 * Holds the views of an input layout (an edit text, three text views and an included
 * UploadImageBinding) as public final fields, each set once by a subclass constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class InputBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText input;

    @NonNull
    public final UploadImageBinding includedLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    protected InputBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText input, UploadImageBinding includedLayout, TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.includedLayout = includedLayout;
        // Marks the included binding as contained by this one; it runs after the field is
        // assigned, because the field is what gets passed.
        setContainedBinding(this.includedLayout);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
