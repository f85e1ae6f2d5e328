/*
 * Holds the button, image and text of a no-data layout as public final fields. A subclass
 * constructor assigns each once, after the base ViewDataBinding receives the component, the root
 * and the local field count.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class NoDataBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    protected NoDataBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button button, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
    }
}
