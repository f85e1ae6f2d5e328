/*
 * Holds the three custom views of a comment item layout as public final fields: a user info view,
 * a full-content view and an up-vote/reply view. Subclasses find these views in the inflated
 * layout and pass them up through the one constructor, so each field is set once, together with
 * the local field count handed to ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cybevel.cloudinstitute.view.UserInfoView;
import com.cybevel.cloudinstitute.view.comment.CommentAllContentView;
import com.cybevel.cloudinstitute.view.comment.CommentUpVoteReplyView;

public abstract class CommentBaseBinding extends ViewDataBinding {

    @NonNull
    public final CommentAllContentView commentAllView;

    @NonNull
    public final CommentUpVoteReplyView commentUpVoteReply;

    @NonNull
    public final UserInfoView userInfoView;

    protected CommentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CommentAllContentView commentAllView
            , CommentUpVoteReplyView commentUpVoteReply, UserInfoView userInfoView) {
        super(bindingComponent, root, localFieldCount);
        this.commentAllView = commentAllView;
        this.commentUpVoteReply = commentUpVoteReply;
        this.userInfoView = userInfoView;
    }

}
