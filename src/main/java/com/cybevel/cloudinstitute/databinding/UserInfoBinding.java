/*
 * Holds typed references to the views of a user header, so code can reach them without
 * findViewById. The protected constructor forwards the binding component, root and observable
 * field count to ViewDataBinding, then stores each given view in its public final field, which
 * never changes afterwards. It declares no binding logic of its own, so executeBindings and the
 * other abstract ViewDataBinding methods are left to a subclass.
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

import com.cybevel.cloudinstitute.view.AvatarView;

/**
 * Base binding for the user info header.
 */
public abstract class UserInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconNext;
    @NonNull
    public final AvatarView ivAvatar;
    @NonNull
    public final TextView ivMooncard;
    @NonNull
    public final TextView ivTeacher;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final LinearLayout llUserName;
    @NonNull
    public final RelativeLayout relOnlyName;
    @NonNull
    public final RelativeLayout rlUnlogin;
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    public final TextView tvFastLogin;
    @NonNull
    public final TextView tvHost;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvLevel2;
    @NonNull
    public final TextView tvOnlyName;
    @NonNull
    public final TextView tvSchoolName;
    @NonNull
    public final TextView tvUserName;

    /**
     * Arguments are matched by position, and most of them share the TextView type. Swapping two of
     * them still compiles but points a field at the wrong view, so callers must keep this exact
     * order.
     */
    protected UserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView iconNext
            , AvatarView ivAvatar
            , TextView ivMooncard
            , TextView ivTeacher
            , ImageView ivVip
            , LinearLayout llUserName
            , RelativeLayout relOnlyName
            , RelativeLayout rlUnlogin
            , RelativeLayout rlUserInfo
            , TextView tvFastLogin
            , TextView tvHost
            , TextView tvLevel
            , TextView tvLevel2
            , TextView tvOnlyName
            , TextView tvSchoolName
            , TextView tvUserName) {
        super(bindingComponent, root, localFieldCount);
        this.iconNext = iconNext;
        this.ivAvatar = ivAvatar;
        this.ivMooncard = ivMooncard;
        this.ivTeacher = ivTeacher;
        this.ivVip = ivVip;
        this.llUserName = llUserName;
        this.relOnlyName = relOnlyName;
        this.rlUnlogin = rlUnlogin;
        this.rlUserInfo = rlUserInfo;
        this.tvFastLogin = tvFastLogin;
        this.tvHost = tvHost;
        this.tvLevel = tvLevel;
        this.tvLevel2 = tvLevel2;
        this.tvOnlyName = tvOnlyName;
        this.tvSchoolName = tvSchoolName;
        this.tvUserName = tvUserName;
    }
}
