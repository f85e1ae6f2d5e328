/*
 * Exposes nine views of a discussion item layout as final public fields, among them the root
 * LinearLayout as rootLayout and an UpVoteView. A subclass finds the views and hands them to the
 * protected constructor, which stores each one unchanged. The class keeps no other state.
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

public abstract class DiscussItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView ivMarke;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final UpVoteView upVoteView;
    @NonNull
    public final TextView tvUserName;
    /**
     * Stores the views in parameter order after ViewDataBinding's constructor runs. rootLayout is
     * later used by the subclass to clear the root view's tag.
     */
    protected DiscussItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView commentCount, LinearLayout commentLayout, TextView content, ImageView ivAvatar, TextView ivMarke, LinearLayout rootLayout, TextView tvTime, UpVoteView upVoteView, TextView tvUserName) {
        super(bindingComponent, root, localFieldCount);
        this.commentCount = commentCount;
        this.commentLayout = commentLayout;
        this.content = content;
        this.ivAvatar = ivAvatar;
        this.ivMarke = ivMarke;
        this.rootLayout = rootLayout;
        this.tvTime = tvTime;
        this.upVoteView = upVoteView;
        this.tvUserName = tvUserName;
    }
}
