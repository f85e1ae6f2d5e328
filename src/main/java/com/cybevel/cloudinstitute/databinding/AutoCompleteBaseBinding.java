/*
 * Holds final, typed references to the views of a layout built around an auto-complete text input,
 * with a submit button, two images, nested layouts and two texts. A subclass supplies every view
 * once through the constructor, and callers then read the fields directly instead of looking views
 * up by ID.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AutoCompleteBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final AutoCompleteTextView autoCompleteInput;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final LinearLayout firstLinear;

    @NonNull
    public final LinearLayout secondLinear;

    @NonNull
    public final LinearLayout thirdLinear;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    /**
     * Each view argument is stored in the field of its type in the order given, so a subclass must
     * pass views in exactly this order. Swapping the two ImageViews, for instance, would swap
     * clearImage and searchImage without any compile error.
     */
    protected AutoCompleteBaseBinding(DataBindingComponent fVar, View view, int i, Button button, AutoCompleteTextView autoCompleteTextView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(fVar, view, i);
        this.submitButton = button;
        this.autoCompleteInput = autoCompleteTextView;
        this.clearImage = imageView;
        this.searchImage = imageView2;
        this.firstLinear = linearLayout;
        this.secondLinear = linearLayout2;
        this.thirdLinear = linearLayout3;
        this.toolbarLayout = relativeLayout;
        this.leftText = textView;
        this.rightText = textView2;
    }
}
