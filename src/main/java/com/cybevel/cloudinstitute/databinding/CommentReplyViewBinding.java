/*
 * Abstract base that exposes the layout's CommentReplyView as a public final field, filled once by
 * a subclass constructor from its mapped views; it declares no variables.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cybevel.cloudinstitute.view.comment.CommentReplyView;

/**
 * 评论回复
 */

public abstract class CommentReplyViewBinding extends ViewDataBinding {
    /**
     * Assigned only in the constructor and never reassigned.
     */
    @NonNull
    public final CommentReplyView commentReplyView;

    protected CommentReplyViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CommentReplyView commentReplyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commentReplyView = commentReplyView;
    }
}
