/*
 * Binds a layout with three images under a root LinearLayout. mapBindings fills a 4-slot array,
 * with the root in slot 0 and the three IDs in slots 1 to 3. Those slots become firstImage,
 * secondImage and thirdImage, while the root is kept privately. The flag methods keep one
 * pending-rebind bit, since there are no variables.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class ThreeImageBinding extends ThreeImageBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iv_test, 1);
        viewsWithIds.put(R.id.iv_test2, 2);
        viewsWithIds.put(R.id.iv_test3, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ThreeImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 4 covers the root in slot 0 plus the three ID slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private ThreeImageBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0
                , (ImageView) objs[1]
                , (ImageView) objs[2]
                , (ImageView) objs[3]
        );
        // The base class has no field for the root, so slot 0 is held here.
        rootLayout = (LinearLayout) objs[0];
        // Clears the root's tag before the root is tagged with this binding.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so the binding stops reporting pending work.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, which requestRebind's pass then clears.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
