/*
 * Declares the contract for a title bar layout binding. It exposes eleven public final views,
 * ranging from the left, right, share, more and menu icons to a rounded image, title and subtitle
 * texts and a divider. It also declares three @Bindable values, title, subtitle and a
 * TitleBar.OnTitleBarListener, which subclasses store and apply through the abstract setters. The
 * views are assigned once in the constructor, and the bindable fields stay null until a setter
 * runs.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutBaseBinding extends ViewDataBinding {
    
    @Bindable
    protected CharSequence subtitle;
    @Bindable
    protected TitleBar.OnTitleBarListener titleBarListener;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RoundedImageView roundedImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView menuIcon;
    @Bindable
    protected CharSequence title;

    /**
     * The parameter list puts titleText before divider, while the assignments below follow field
     * order, so callers must follow the parameter list.
     */
    protected LayoutBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , ImageView shareIcon
        , ImageView moreIcon
        , RelativeLayout container
        , FrameLayout frame
        , RoundedImageView roundedImage
        , TextView subtitleText
        , TextView titleText
        , View divider
        , ImageView menuIcon
        ) {
        super( bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.container = container;
        this.frame = frame;
        this.roundedImage = roundedImage;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.titleText = titleText;
        this.menuIcon = menuIcon;
    }

    /**
     * Each setter accepts null. How the value reaches the views is left to the subclass.
     */
    public abstract void setSubtitle(@Nullable
    CharSequence subtitle);
    public abstract void setTitleBarListener(@Nullable
    TitleBar.OnTitleBarListener titleBarListener);
    public abstract void setTitle(@Nullable
    CharSequence title);

}
