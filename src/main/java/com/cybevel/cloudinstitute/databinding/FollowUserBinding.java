/*
 * Abstract base exposing a follow-user row's RoundedImageView and two TextViews as public final
 * fields, assigned once from the views a concrete binding maps.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FollowUserBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView nameText;

    /**
     * Parameter order is avatar, follow text, then name; subclasses must cast the matching slots
     * in that same order.
     */
    protected FollowUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RoundedImageView avatarImage
            , TextView followText
            , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.followText = followText;
        this.nameText = nameText;
    }

}
