/*
 * Holds final public references to fourteen views of the dialog layout: the main and content
 * layouts, three pairs of layout and text views, and a GIF view. RulesDialogBinding supplies each
 * one from its binding array; this class only forwards the root and the local field count to
 * ViewDataBinding and stores the rest.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class RulesDialogBindingBase extends ViewDataBinding {
    /**
     * Declared as a TextView even though its id is R.id.ibReceive; the subclass casts slot 12 to
     * TextView, so the layout must use a TextView there.
     */
    @NonNull
    public final TextView receiveButton;
    @NonNull
    public final ImageView closeIcon;
    /**
     * Typed as pl.droidsonroids.gif.GifImageView and taken from slot 13.
     */
    @NonNull
    public final GifImageView adImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final LinearLayout goldLayout;
    @NonNull
    public final LinearLayout integralLayout;
    @NonNull
    public final LinearLayout experienceLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final TextView integralText;
    @NonNull
    public final TextView experienceText;
    @NonNull
    public final TextView rulesText;
    @NonNull
    public final TextView titleText;

    /**
     * Slot 12 is passed first, so the parameter order here and the subclass's argument order must
     * change together.
     */
    protected RulesDialogBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView receiveButton
            , ImageView closeIcon
            , GifImageView adImage
            , ImageView topImage
            , LinearLayout goldLayout
            , LinearLayout integralLayout
            , LinearLayout experienceLayout
            , LinearLayout contentLayout
            , RelativeLayout mainLayout
            , TextView goldText
            , TextView integralText
            , TextView experienceText
            , TextView rulesText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.receiveButton = receiveButton;
        this.closeIcon = closeIcon;
        this.adImage = adImage;
        this.topImage = topImage;
        this.goldLayout = goldLayout;
        this.integralLayout = integralLayout;
        this.experienceLayout = experienceLayout;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.goldText = goldText;
        this.integralText = integralText;
        this.experienceText = experienceText;
        this.rulesText = rulesText;
        this.titleText = titleText;
    }
}
