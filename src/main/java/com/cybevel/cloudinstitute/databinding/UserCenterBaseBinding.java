/*
 * Holds the user center layout's views and the bindings of its two included layouts as public
 * final fields, set once by a subclass. The constructor registers both include bindings as
 * contained, so their rebind requests are routed through this binding. The include fields are
 * typed UserInfoBinding and SettingsBaseBinding, so a subclass must supply bindings of those types
 * from the slots it fills.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class UserCenterBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSignIn;
    @NonNull
    public final ImageView imgSignIn2;
    @NonNull
    public final ImageView ivRightCenterFragment;
    @NonNull
    public final LinearLayout llCenterRoot;
    @NonNull
    public final RelativeLayout rlCenterMsg;
    @NonNull
    public final TextView tvMessageNum;
    @NonNull
    public final TextView tvRightCenterFragment;
    @NonNull
    public final UserInfoBinding userInfoInclude;
    @NonNull
    public final SettingsBaseBinding tabCentreItemInclude;

    protected UserCenterBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgSignIn, ImageView imgSignIn2, ImageView ivRightCenterFragment, LinearLayout llCenterRoot, RelativeLayout rlCenterMsg, TextView tvMessageNum, TextView tvRightCenterFragment, UserInfoBinding userInfoInclude, SettingsBaseBinding tabCentreItemInclude) {
        super(bindingComponent, root, localFieldCount);
        this.imgSignIn = imgSignIn;
        this.imgSignIn2 = imgSignIn2;
        this.ivRightCenterFragment = ivRightCenterFragment;
        this.llCenterRoot = llCenterRoot;
        this.rlCenterMsg = rlCenterMsg;
        this.tvMessageNum = tvMessageNum;
        this.tvRightCenterFragment = tvRightCenterFragment;
        this.userInfoInclude = userInfoInclude;
        // Each include is registered right after its field is set, because the call reads that
        // field's value.
        setContainedBinding(this.userInfoInclude);
        this.tabCentreItemInclude = tabCentreItemInclude;
        setContainedBinding(this.tabCentreItemInclude);
    }
}
