/*
 * Binds the home topic layout. mapBindings fills three slots: the root LinearLayout at 0,
 * tv_homeTopic at 1 and gridHomeTopic at 2. The constructor passes them to HomeTopicBaseBinding in
 * the order grid, layout, title. No variables are declared, so a binding pass only resets the
 * dirty flag.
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
import com.cybevel.cloudinstitute.view.MyGridView;

public class HomeTopicBinding extends HomeTopicBaseBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_homeTopic, 1);
        viewsWithIds.put(R.id.gridHomeTopic, 2);
    }
    
    /**
     * Stays at -1 until the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public HomeTopicBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // HomeTopicBinding.includes is the null static declared above, so no included layouts are
        // mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, HomeTopicBinding.includes, viewsWithIds));
    }
    private HomeTopicBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (MyGridView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // layout holds the root here, so this clears the root's lookup tag.
        this.layout.setTag(null);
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
