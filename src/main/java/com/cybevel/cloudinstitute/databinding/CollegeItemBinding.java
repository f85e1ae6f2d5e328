/*
 * Concrete binding for a college item layout, built on CollegeItemBaseBinding. The public
 * constructor asks the data binding library for a fourteen-slot array: the root at index 0 and
 * thirteen id-mapped views at 1 to 13. The private constructor passes these slots to the base
 * constructor in that constructor's parameter order. There are no variables and no observed
 * fields, so the remaining methods only keep a pending flag, which executeBindings clears.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class CollegeItemBinding extends CollegeItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * -1 sets every bit. The constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public CollegeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = one root slot plus the 13 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CollegeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the base constructor's parameter order, not by index. For example,
        // R.id.imgCover maps to 1 and is passed first, the root RelativeLayout in slot 0 is passed
        // third, and viewDivision in slot 7 is passed last as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // rootLayout comes from the superclass, so its tag can be cleared only after the super
        // call returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first scheduled pass runs executeBindings.
        this.invalidateAll();
    }
    /**
     * Static and filled once at class load. The slot numbers here must match the casts in the
     * private constructor, or a view lands in the wrong field or the cast throws.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgCover, 1);
        sViewsWithIds.put(R.id.tvDataTitle, 2);
        sViewsWithIds.put(R.id.tv_college_name, 3);
        sViewsWithIds.put(R.id.tv_major_name, 4);
        sViewsWithIds.put(R.id.tvSalePrice, 5);
        sViewsWithIds.put(R.id.tv_sold_quantity, 6);
        sViewsWithIds.put(R.id.viewDivision, 7);
        sViewsWithIds.put(R.id.linearSpace, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tvPostClick0, 10);
        sViewsWithIds.put(R.id.tvPostClick1, 11);
        sViewsWithIds.put(R.id.tvPostClick2, 12);
        sViewsWithIds.put(R.id.tvPostClick3, 13);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
