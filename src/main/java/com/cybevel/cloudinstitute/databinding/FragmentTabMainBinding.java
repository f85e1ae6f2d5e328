/*
 * Binds a tab page layout that uses a FixedIndicatorView as its tab strip, together with a divider
 * line, a ViewPager for the content and an empty-state layout. It passes these to
 * TabMainBaseBinding2 and keeps the root LinearLayout privately. It shares line_bg,
 * vp_content_center and empty_layout with the XTabLayout-based tab binding and differs only in
 * slot 1. Binding passes only clear the dirty flag, since no variables or observed fields exist.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.selrovan.view.indicator.FixedIndicatorView;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public class FragmentTabMainBinding extends TabMainBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 is the indicator; slots 2 to 4 match the other tab layout, and slot 0 is the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_tabmain_indicator, 1);
        viewsWithIds.put(R.id.line_bg, 2);
        viewsWithIds.put(R.id.vp_content_center, 3);
        viewsWithIds.put(R.id.empty_layout, 4);
    }


    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;


    public FragmentTabMainBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private FragmentTabMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator is passed second to match TabMainBaseBinding2's parameters, although it
        // sits in slot 1.
        super(bindingComponent, root, 0
                , (JeaLightEmptyLayout) bindings[4]
                , (FixedIndicatorView) bindings[1]
                , (View) bindings[2]
                , (ViewPager) bindings[3]
        );

        // The root from slot 0 is held only here; its mapper tag is cleared next.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Consumes the flag under the lock; no views are updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
