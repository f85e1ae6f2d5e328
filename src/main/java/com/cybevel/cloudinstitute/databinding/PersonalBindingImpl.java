/*
 * Binds a personal page whose root CoordinatorLayout holds a LinearLayout, which in turn contains
 * three copies of the same dynamic sub-layout. The constructor fills 15 slots through mapBindings,
 * passes the views and the three includes to PersonalBindingBase, and keeps the two root
 * containers itself. invalidateAll, hasPendingBindings and executeBindings share the dirtyBits
 * word under a lock on this. Each of these methods also visits includeDynamic4, includeDynamic3
 * and includeDynamic2 in that order.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public class PersonalBindingImpl extends PersonalBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // three copies of the dynamic layout are included inside view 1
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // The one layout is named three times, producing three separate bindings in slots 2, 3 and
        // 4, all inside slot 1.
        includedLayouts.setIncludes(1, new String[] {"include_personal_dynamic", "include_personal_dynamic", "include_personal_dynamic"}, new int[] {2, 3, 4}, new int[] {R.layout.include_personal_dynamic, R.layout.include_personal_dynamic, R.layout.include_personal_dynamic});
        // View ids fill slots 5 to 14, so there are 15 slots in total.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rl_wrap, 5);
        viewIndexMap.put(R.id.iv_avatar, 6);
        viewIndexMap.put(R.id.rl_follow, 7);
        viewIndexMap.put(R.id.btn_follow, 8);
        viewIndexMap.put(R.id.relNameCenter, 9);
        viewIndexMap.put(R.id.tvName, 10);
        viewIndexMap.put(R.id.tvNameCenter, 11);
        viewIndexMap.put(R.id.tvResume, 12);
        viewIndexMap.put(R.id.vp_view, 13);
        viewIndexMap.put(R.id.error_layout, 14);
    }

    // pending rebind flags
    private long dirtyBits = -1L;

    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final LinearLayout linearRoot;

    public PersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must match IncludedLayouts(15) and the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIndexMap));
    }
    private PersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The includes are passed in reverse slot order: slot 4 becomes includeDynamic2 and slot 2
        // becomes includeDynamic4, as the base parameter order requires.
        super(bindingComponent, root, 3
            , (TextView) bindings[8]
            , (JeaLightEmptyLayout) bindings[14]
            , (PersonalBaseBinding) bindings[4]
            , (PersonalBaseBinding) bindings[3]
            , (PersonalBaseBinding) bindings[2]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ViewPager) bindings[13]
            );
        // Slot 0 is the outer root and slot 1 is the container that holds the includes; both are
        // kept only here.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate each container.
        this.coordinatorRoot.setTag(null);
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);

        setRootTag(root);
        // Sets the bits from -1 to 0x8 and schedules the first pass for the parent and the three
        // includes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        // Returns at the first pending include; the order here matches the order used in
        // invalidateAll and executeBindings.
        if (includeDynamic4.hasPendingBindings()) {
            return true;
        }
        if (includeDynamic3.hasPendingBindings()) {
            return true;
        }
        if (includeDynamic2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8L is one nonzero bit, enough to make hasPendingBindings report true.
            dirtyBits = 0x8L;
        }
        // Each include is invalidated so that it rebinds in the same frame as this binding.
        includeDynamic4.invalidateAll();
        includeDynamic3.invalidateAll();
        includeDynamic2.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The value is taken and cleared under the lock so that an invalidation made during
            // the children's bindings waits for the next pass.
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }

        // Runs the children's pending bindings synchronously in this pass, in the order 4, 3, 2.
        executeBindingsOn(includeDynamic4);
        executeBindingsOn(includeDynamic3);
        executeBindingsOn(includeDynamic2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing triggers a rebind here.
        return false;
    }
}
