/*
 * Typed holder for the five views of a profile layout, an avatar image and four text views, kept
 * in final public fields so screens can reach them without findViewById.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractProfileBinding extends ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    @android.support.annotation.NonNull
    public final TextView articleCount;
    @android.support.annotation.NonNull
    public final TextView fansCount;
    @android.support.annotation.NonNull
    public final TextView myFollow;
    @android.support.annotation.NonNull
    public final TextView name;

    /**
     * Called only by a subclass that has already located the views; localFieldCount is the number
     * of observable fields tracked, and ProfileBinding passes 0.
     */
    protected AbstractProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, com.makeramen.roundedimageview.RoundedImageView avatar,
                                     TextView articleCount, TextView fansCount, TextView myFollow, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.articleCount = articleCount;
        this.fansCount = fansCount;
        this.myFollow = myFollow;
        this.name = name;
    }
}
