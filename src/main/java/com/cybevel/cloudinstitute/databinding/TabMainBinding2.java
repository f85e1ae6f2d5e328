/*
 * Binds a tabbed screen layout with a LinearLayout root, without data variables. Five slots are
 * mapped and cast into AbstractTabMainBinding's fields, the root is kept privately, and the
 * remaining methods only track whether a rebind is pending.
 */
package com.cybevel.cloudinstitute.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class TabMainBinding2 extends AbstractTabMainBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.zhuce1_back, 1);
        viewsWithIds.put(R.id.fragment_tabmain_indicator, 2);
        viewsWithIds.put(R.id.vp_content_center, 3);
        viewsWithIds.put(R.id.empty_layout, 4);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Every bit set at start, so a rebind reads as pending before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public TabMainBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots: the root at 0 plus the four ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }
    private TabMainBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows AbstractTabMainBinding: empty layout (slot 4), indicator (slot 2), pager
        // (slot 3), back button (slot 1).
        super(bindingComponent, root, 0
            , (com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout) bindings[4]
            , (com.selrovan.view.indicator.FixedIndicatorView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Just clears the pending flag; no expressions are bound to these views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
