/*
 * Abstract binding base exposing an icon image, two LinearLayouts and four text views as public
 * final fields. SignInDetailBinding locates these views and passes them in order to the protected
 * constructor. The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding, then stores each view. bottomLayout need not be a child view, since
 * SignInDetailBinding passes the layout root for it.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SignInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descText;

    protected SignInBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , ImageView iconImage
            , LinearLayout topLayout
            , LinearLayout bottomLayout
            , TextView titleText
            , TextView dateText
            , TextView countText
            , TextView descText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.countText = countText;
        this.descText = descText;
    }
}
