/*
 * Abstract data binding base that exposes four views as public final fields for callers to use
 * directly. A subclass finds the views and passes them to the protected constructor. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores each view.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AchievementsContentBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected AchievementsContentBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , RoundedImageView avatarImage
            , RelativeLayout root1
            , TextView titleText
            , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        // root1 is kept apart from the root argument given to ViewDataBinding;
        // FirstAchievementsBinding passes the same slot-0 view for both.
        this.root = root1;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
