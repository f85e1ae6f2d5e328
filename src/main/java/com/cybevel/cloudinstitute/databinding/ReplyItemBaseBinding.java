/*
 * Holds nine views of a reply item layout as final fields, including the root LinearLayout and an
 * UpVoteView. A subclass finds the views and supplies them once through the protected constructor;
 * the class itself binds nothing.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.UpVoteView;

public abstract class ReplyItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView imgVip;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivGrade;
    @NonNull
    public final TextView tvMarke;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final UpVoteView upVoteView;
    @NonNull
    public final TextView tvUserName;
    /**
     * The super call comes first, then each view is stored as given. rootLayout is the view that
     * the subclass later uses to clear the root tag.
     */
    protected ReplyItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView content, ImageView imgVip, ImageView ivAvatar, ImageView ivGrade, TextView tvMarke, LinearLayout rootLayout, TextView tvTime, UpVoteView upVoteView, TextView tvUserName) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.imgVip = imgVip;
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.tvMarke = tvMarke;
        this.rootLayout = rootLayout;
        this.tvTime = tvTime;
        this.upVoteView = upVoteView;
        this.tvUserName = tvUserName;
    }
}
