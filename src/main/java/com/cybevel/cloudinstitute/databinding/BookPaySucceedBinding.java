/*
 * Concrete PaySucceedBinding for a RelativeLayout root with five identified child views and no
 * bindable variables. mapBindings fills a six-slot array. The private constructor passes slot 0 as
 * both the root view and the root1 field, and passes slots 1 to 5 as the text and image fields.
 * dirtyFlags holds the pending-rebind state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the object's lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BookPaySucceedBinding extends PaySucceedBinding {
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags = -1;
    public BookPaySucceedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private BookPaySucceedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Going by VIEWS_WITH_IDS, nameText receives tv_book_name (1), defeatText tv_chapters_name
        // (2), bookNameText tv_defeat (5), chaptersText tv_name (4) and avatarImage iv_avatar (3).
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                );
        // this.root is PaySucceedBinding's root field, which holds slot 0; its mapping tag is
        // cleared before setRootTag records this binding on the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_book_name, 1);
        VIEWS_WITH_IDS.put(R.id.tv_chapters_name, 2);
        VIEWS_WITH_IDS.put(R.id.iv_avatar, 3);
        VIEWS_WITH_IDS.put(R.id.tv_name, 4);
        VIEWS_WITH_IDS.put(R.id.tv_defeat, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
