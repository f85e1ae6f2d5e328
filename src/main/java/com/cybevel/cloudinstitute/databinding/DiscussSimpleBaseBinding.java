/*
 * Keeps six views of a simple discussion layout as final fields that a subclass supplies once
 * through the protected constructor. They are the content text, avatar, root LinearLayout, time,
 * up-vote view and user name.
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

public abstract class DiscussSimpleBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final UpVoteView upVoteView;
    @NonNull
    public final TextView tvUserName;
    /**
     * After the required super call, each view is stored unchanged. rootLayout is the view that
     * the subclass later clears the root tag on.
     */
    protected DiscussSimpleBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView content, ImageView ivAvatar, LinearLayout rootLayout, TextView tvTime, UpVoteView upVoteView, TextView tvUserName) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.ivAvatar = ivAvatar;
        this.rootLayout = rootLayout;
        this.tvTime = tvTime;
        this.upVoteView = upVoteView;
        this.tvUserName = tvUserName;
    }
}
