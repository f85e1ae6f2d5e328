/*
 * Binds a share dialog layout. mapBindings walks the view tree into a 17-slot array, with the root
 * RelativeLayout at 0 and sixteen id-mapped views at 1 to 16. The constructor passes those sixteen
 * to ShareDialogBaseBinding in that class's parameter order and keeps the root privately. No
 * variables or watched fields exist, so each binding pass just clears the dirty flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class ShareDialogBinding2 extends ShareDialogBaseBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids are numbered 1 to 16 in the order they are put here. The mapBindings size of 17 adds
        // the root at index 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_dialog_layout, 1);
        viewsWithIds.put(R.id.rl_share, 2);
        viewsWithIds.put(R.id.imageView4, 3);
        viewsWithIds.put(R.id.tv_share, 4);
        viewsWithIds.put(R.id.line_3, 5);
        viewsWithIds.put(R.id.llayout01, 6);
        viewsWithIds.put(R.id.imageView1, 7);
        viewsWithIds.put(R.id.textView1, 8);
        viewsWithIds.put(R.id.line_1, 9);
        viewsWithIds.put(R.id.llayout02, 10);
        viewsWithIds.put(R.id.imageView2, 11);
        viewsWithIds.put(R.id.tv_error_feedback, 12);
        viewsWithIds.put(R.id.line_2, 13);
        viewsWithIds.put(R.id.llayout03, 14);
        viewsWithIds.put(R.id.imageView3, 15);
        viewsWithIds.put(R.id.tv_delete, 16);
    }
    
    /**
     * Root RelativeLayout from index 0, which is not passed to the superclass.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    
    private long dirtyFlags = -1;

    public ShareDialogBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includes, viewsWithIds));
    }
    private ShareDialogBinding2(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the superclass parameters, grouped by type. The four ImageViews come
        // first (indexes 7, 11, 15 and 3), then three plain Views, then five layouts, and the four
        // TextViews last. A cast throws ClassCastException if a view's type in the layout changes.
        super(bindingComponent, view, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (View) bindings[9]
            , (View) bindings[13]
            , (View) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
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
            // True only until the next executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
