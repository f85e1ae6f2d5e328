/*
 * Gives code typed handles on the views of a user tab: an avatar, several containers for the
 * logged-in and logged-out states, and text views for names and counts. The protected constructor
 * passes the binding component, root and observed field count up to ViewDataBinding, then assigns
 * every view argument to the matching public final field. Nothing here binds data, because
 * executeBindings stays abstract and is left to a subclass.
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
 * Base binding for the user info tab: avatar, name, follow counts and the logged-out state.
 */
public abstract class UserInfoTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconNext;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final LinearLayout loggedInLayout;
    @NonNull
    public final RelativeLayout loginHint;
    /**
     * Typed as LinearLayout, unlike the RelativeLayout fields around it, so a caller must pass a
     * view of that class.
     */
    @NonNull
    public final LinearLayout rlAttention;
    @NonNull
    public final RelativeLayout attentionLayout;
    @NonNull
    public final RelativeLayout followLayout;
    @NonNull
    public final RelativeLayout unloginLayout;
    @NonNull
    public final RelativeLayout userInfoLayout;
    @NonNull
    public final TextView attentionText;
    @NonNull
    public final TextView loginStatusText;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView tvFollowDesc;
    @NonNull
    public final TextView domainText;
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView tvLevel2;
    @NonNull
    public final TextView tvOnlyName;
    @NonNull
    public final TextView nameText;

    /**
     * Eighteen views are taken by position, and nine of them are TextViews. Passing two in the
     * wrong order compiles without complaint yet swaps which text each field controls, so the
     * argument order must follow the field list exactly.
     */
    protected UserInfoTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView iconNext
            , AvatarView avatarView
            , LinearLayout loggedInLayout
            , RelativeLayout loginHint
            , LinearLayout rlAttention
            , RelativeLayout attentionLayout
            , RelativeLayout followLayout
            , RelativeLayout unloginLayout
            , RelativeLayout userInfoLayout
            , TextView attentionText
            , TextView loginStatusText
            , TextView fansText
            , TextView tvFollowDesc
            , TextView domainText
            , TextView introText
            , TextView tvLevel2
            , TextView tvOnlyName
            , TextView nameText) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it. A value of 0 means nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.iconNext = iconNext;
        this.avatarView = avatarView;
        this.loggedInLayout = loggedInLayout;
        this.loginHint = loginHint;
        this.rlAttention = rlAttention;
        this.attentionLayout = attentionLayout;
        this.followLayout = followLayout;
        this.unloginLayout = unloginLayout;
        this.userInfoLayout = userInfoLayout;
        this.attentionText = attentionText;
        this.loginStatusText = loginStatusText;
        this.fansText = fansText;
        this.tvFollowDesc = tvFollowDesc;
        this.domainText = domainText;
        this.introText = introText;
        this.tvLevel2 = tvLevel2;
        this.tvOnlyName = tvOnlyName;
        this.nameText = nameText;
    }
}
