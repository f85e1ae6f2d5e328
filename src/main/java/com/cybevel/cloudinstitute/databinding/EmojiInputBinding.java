/*
 * Holds final references to the views of an emoji input screen so callers reach them as typed
 * fields. A subclass finds the views in its layout and hands them to the protected constructor,
 * which stores each one and links the included toolbar binding to this binding as a child.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;

public abstract class EmojiInputBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ContainsEmojiEditText emojiEditText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView subtitleText;
    /**
     * This is a binding for an included layout, not a plain view, which is why the constructor
     * registers it with setContainedBinding.
     */
    @NonNull
    public final UploadImageBinding toolbarInclude;

    /**
     * The parameters are in a different order from the fields, and several share a type (four
     * TextViews, three RelativeLayouts). A subclass that swaps two arguments of the same type
     * still compiles but wires the wrong views.
     */
    protected EmojiInputBinding(DataBindingComponent bindingComponent, View view
            , int localFieldCount
            , ContainsEmojiEditText emojiEditText
            , RelativeLayout containerLayout
            , UploadImageBinding toolbarInclude
            , TextView titleText
            , RelativeLayout contentLayout
            , RelativeLayout actionLayout
            , TextView hintText
            , TextView countText
            , TextView tipText
            , TextView subtitleText
            , ImageView iconImage) {
        super(bindingComponent, view, localFieldCount);
        this.emojiEditText = emojiEditText;
        this.containerLayout = containerLayout;
        this.toolbarInclude = toolbarInclude;
        // This must come after the assignment above, because it reads this.toolbarInclude, which
        // would still be null if the call came first.
        setContainedBinding(this.toolbarInclude);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.hintText = hintText;
        this.countText = countText;
        this.tipText = tipText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }
}
