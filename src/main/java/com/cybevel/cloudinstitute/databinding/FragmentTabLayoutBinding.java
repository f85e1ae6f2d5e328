/*
 * Binds a tab page layout. It holds an XTabLayout tab strip, a divider line, a ViewPager for the
 * content and an empty-state layout, and passes them to TabLayoutBaseBinding. The root
 * LinearLayout is kept privately. A single dirty flag under the object's lock tracks whether a
 * pass is pending. Passes write no views, since no variables or observed fields exist.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.view.xtablayout.XTabLayout;

public class FragmentTabLayoutBinding extends TabLayoutBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 4 follow layout order; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.line_bg, 2);
        viewsWithIds.put(R.id.vp_content_center, 3);
        viewsWithIds.put(R.id.empty_layout, 4);
    }


    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;


    public FragmentTabLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private FragmentTabLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: empty layout, line, tab strip, pager.
        // That order differs from slot order.
        super(bindingComponent, root, 0
                , (JeaLightEmptyLayout) bindings[4]
                , (View) bindings[2]
                , (XTabLayout) bindings[1]
                , (ViewPager) bindings[3]
        );

        // The root LinearLayout from slot 0 is held only in this class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; nothing is written to the views.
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
        // Schedules a pass rather than running one inline.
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
