/*
 * Abstract base holding typed references to a form layout's views, among them check boxes, a radio
 * group with radio buttons, an emoji-aware edit text and an included UploadImageBinding. A
 * concrete binding maps the inflated tree and passes every reference through the single
 * constructor, which stores each one in a public final field. The included binding is also
 * attached as a child, so its rebinds are driven by this binding. No variables or bind logic are
 * declared here.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxFirst;
    @NonNull
    public final CheckBox checkBoxSecond;
    @NonNull
    public final CheckBox checkBoxThird;
    @NonNull
    public final ContainsEmojiEditText emojiEditText;
    @NonNull
    public final RelativeLayout relativeLayoutTop;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * This is a binding in its own right rather than a View; its views are reached through its own
     * fields.
     */
    @NonNull
    public final UploadImageBinding includedBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RadioButton radioButtonFirst;
    @NonNull
    public final RadioButton radioButtonSecond;
    @NonNull
    public final RadioButton radioButtonThird;
    @NonNull
    public final RadioButton radioButtonFourth;
    @NonNull
    public final RelativeLayout relativeLayoutBottom;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    @NonNull
    public final ImageView imageView;


    /**
     * Seventeen references arrive by position after localFieldCount, several sharing a type, so a
     * subclass that swaps two TextViews or RadioButtons still compiles and runs but binds the
     * wrong views.
     */
    protected FormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CheckBox checkBoxFirst
            , CheckBox checkBoxSecond
            , CheckBox checkBoxThird
            , ContainsEmojiEditText emojiEditText
            , RelativeLayout relativeLayoutTop
            , RadioGroup radioGroup
            , UploadImageBinding includedBar
            , TextView titleText
            , LinearLayout linearLayout
            , RadioButton radioButtonFirst
            , RadioButton radioButtonSecond
            , RadioButton radioButtonThird
            , RadioButton radioButtonFourth
            , RelativeLayout relativeLayoutBottom
            , TextView textViewSecond
            , TextView textViewThird
            , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.emojiEditText = emojiEditText;
        this.relativeLayoutTop = relativeLayoutTop;
        this.radioGroup = radioGroup;
        this.includedBar = includedBar;
        // Makes this binding the container of includedBar, so when includedBar requests a rebind
        // the request goes through this binding instead of being scheduled on its own.
        setContainedBinding(this.includedBar);
        this.titleText = titleText;
        this.linearLayout = linearLayout;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioButtonThird = radioButtonThird;
        this.radioButtonFourth = radioButtonFourth;
        this.relativeLayoutBottom = relativeLayoutBottom;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.imageView = imageView;
    }
}
