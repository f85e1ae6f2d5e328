/*
 * Abstract binding base exposing an avatar, two images and two text views as public final fields.
 * A subclass such as LevelUpAvatarBinding locates the five views and passes them in order to the
 * protected constructor. The constructor forwards the component, root view and local field count
 * to ViewDataBinding before storing each one.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LevelUpBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView centerImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView defeatText;

    protected LevelUpBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , RoundedImageView avatarImage
            , ImageView topImage
            , ImageView centerImage
            , TextView nameText
            , TextView defeatText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.topImage = topImage;
        this.centerImage = centerImage;
        this.nameText = nameText;
        this.defeatText = defeatText;
    }
}
