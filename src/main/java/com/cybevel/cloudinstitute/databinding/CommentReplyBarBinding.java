/*
 * Binds the comment and reply bar layout. It maps eleven ids plus the root into twelve slots and
 * passes the views, cast to their widget types, to CommentReplyBarBaseBinding. The root
 * LinearLayout is kept privately. With no variables or observed fields, a binding pass only clears
 * the dirty flag under the object's lock, and hasPendingBindings reports whether that flag is
 * nonzero.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class CommentReplyBarBinding extends CommentReplyBarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 11 follow layout order, so the up-vote and change containers come first and
        // the edit box last; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relUpVote, 1);
        viewsWithIds.put(R.id.relChange, 2);
        viewsWithIds.put(R.id.tv_challenge, 3);
        viewsWithIds.put(R.id.rl_reply, 4);
        viewsWithIds.put(R.id.tv_comment, 5);
        viewsWithIds.put(R.id.tv_comment_count, 6);
        viewsWithIds.put(R.id.iv_red_envelope, 7);
        viewsWithIds.put(R.id.btnReplyComment, 8);
        viewsWithIds.put(R.id.relEdit, 9);
        viewsWithIds.put(R.id.tvReplyCommit, 10);
        viewsWithIds.put(R.id.editReplyComment, 11);
    }


    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it before any pass
     * can read it.
     */
    private long dirtyFlags = -1L;


    public CommentReplyBarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private CommentReplyBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's type-then-name order. For example, slot 2
        // (relChange) precedes slot 9 (relEdit) and slot 1 (relUpVote).
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (EditText) bindings[11]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
        );

        // The root from slot 0 is held only here; its mapper tag is cleared next.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock means hasPendingBindings returns false after this
        // pass until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    /**
     * Unlike the sibling bindings, this marks bit value 2 rather than 1; hasPendingBindings()
     * checks only for a nonzero value, so either one triggers a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never handled.
        return false;
    }
}
