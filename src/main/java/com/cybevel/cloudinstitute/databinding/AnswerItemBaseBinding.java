/*
 * Holds final references to fifteen views of one answer item layout, so callers reach them
 * directly instead of searching the view tree. The class is abstract, so only a subclass can
 * create it: the subclass finds the views in the inflated layout and passes them up through the
 * protected constructor. Each field is set once there and cannot change afterwards. The class
 * binds no data itself and keeps no other state.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.UpVoteView;

public abstract class AnswerItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final LinearLayout commentLayout;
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
    public final RelativeLayout rlOutsider;
    @NonNull
    public final TextView tvAcceptAnswer;
    @NonNull
    public final TextView tvAnswerDetailAsk;
    @NonNull
    public final Button btnBuyVip;
    @NonNull
    public final TextView tvOutsider;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final UpVoteView upVoteView;
    @NonNull
    public final TextView tvUserName;
    protected AnswerItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView commentCount, LinearLayout commentLayout, TextView content, ImageView imgVip, ImageView ivAvatar, ImageView ivGrade, TextView tvMarke, RelativeLayout rlOutsider, TextView tvAcceptAnswer, TextView tvAnswerDetailAsk, Button btnBuyVip, TextView tvOutsider, TextView tvTime, UpVoteView upVoteView, TextView tvUserName) {
        super(bindingComponent, root, localFieldCount);
        this.commentCount = commentCount;
        this.commentLayout = commentLayout;
        this.content = content;
        this.imgVip = imgVip;
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.tvMarke = tvMarke;
        this.rlOutsider = rlOutsider;
        this.tvAcceptAnswer = tvAcceptAnswer;
        this.tvAnswerDetailAsk = tvAnswerDetailAsk;
        this.btnBuyVip = btnBuyVip;
        this.tvOutsider = tvOutsider;
        this.tvTime = tvTime;
        this.upVoteView = upVoteView;
        this.tvUserName = tvUserName;
    }
}
