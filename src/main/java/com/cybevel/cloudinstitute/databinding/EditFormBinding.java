/*
 * Holds final references to an edit form's two text inputs, its back image and two text views, all
 * assigned once by a subclass constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText authorInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText platformInput;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView titleText;

    /**
     * The first EditText becomes authorInput and the second becomes platformInput. A subclass that
     * swaps them still compiles, but binds each field to the other input.
     */
    protected EditFormBinding(DataBindingComponent fVar, View view, int i, EditText editText, EditText editText2, ImageView imageView, TextView textView, TextView textView2) {
        super(fVar, view, i);
        this.authorInput = editText;
        this.platformInput = editText2;
        this.backButton = imageView;
        this.rightText = textView;
        this.titleText = textView2;
    }
}
