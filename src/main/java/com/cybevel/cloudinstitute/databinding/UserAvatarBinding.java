/*
 * Binds the user avatar layout. mapBindings fills three slots, the root LinearLayout at 0,
 * iv_avatar at 1 and tv_name at 2, and the constructor passes all three to UserAvatarBaseBinding2.
 * No variables exist, so a binding pass only resets the dirty flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class UserAvatarBinding extends UserAvatarBaseBinding2  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_avatar, 1);
        viewsWithIds.put(R.id.tv_name, 2);
    }
    
    /**
     * Stays at -1 until the constructor's invalidateAll sets the full-rebind bit, 0x1.
     */
    private long dirtyFlags = -1;

    public UserAvatarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }
    private UserAvatarBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // rootLayout comes from the base class. Its lookup tag is cleared after mapping.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
