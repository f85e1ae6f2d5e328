/*
 * Binds the test-finish layout. mapBindings fills four slots: the root LinearLayout at 0, and
 * tv_test_title, tv_finish and tv_finish_time at 1 to 3. The constructor passes slots 1 to 3 to
 * TestFinishBaseBinding and keeps the root privately. No variables exist, so a binding pass only
 * resets the dirty flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class TestFinishBinding2 extends TestFinishBaseBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_test_title, 1);
        viewsWithIds.put(R.id.tv_finish, 2);
        viewsWithIds.put(R.id.tv_finish_time, 3);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    
    /**
     * Stays at -1 until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1;

    public TestFinishBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }
    private TestFinishBinding2(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments arrive as titleText, finishText and finishTimeText, taking indexes 2, 3
        // and 1 in that order.
        super(bindingComponent, view, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
