/*
 * Holds the views of a comment editing layout as final fields that a subclass sets once. These are
 * an emoji-aware edit text, three text views, and the binding of an included layout.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;

public abstract class CommentEditBinding extends ViewDataBinding {
    @NonNull
    public final ContainsEmojiEditText contentEdit;
    @NonNull
    public final UploadImageBinding includedBar;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    protected CommentEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ContainsEmojiEditText contentEdit, UploadImageBinding includedBar, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.includedBar = includedBar;
        // Registers includedBar as a child of this binding, so the child's rebind requests are
        // routed through this one. It must follow the assignment to the includedBar field, which
        // it reads.
        setContainedBinding(this.includedBar);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
}
