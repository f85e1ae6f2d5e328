/*
 * Binds the merchandise detail layout, a LinearLayout root that includes the merchandise introduce
 * layout as a nested binding. mapBindings fills a ten-slot array: slot 0 is the root, slot 1 the
 * included binding and slots 2 to 9 views found by id. This binding has no variables of its own,
 * so its invalidation, execution and pending checks mainly carry work down to the nested binding.
 * invalidateAll marks both bindings dirty, executeBindings clears this flag and then runs the
 * child, and hasPendingBindings is true if either has work.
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
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public class MerchandiseDetailBinding extends MerchandiseDetailBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    static {
        // The include sits inside slot 0 (the root), is named view_merchandise_introduce, and its
        // binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"view_merchandise_introduce"}, new int[]{1}, new int[]{R.layout.view_merchandise_introduce});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_seller_avatar, 2);
        sViewsWithIds.put(R.id.tv_seller_name, 3);
        sViewsWithIds.put(R.id.tv_goods_title, 4);
        sViewsWithIds.put(R.id.tv_sale_price, 5);
        sViewsWithIds.put(R.id.tv_orig_price, 6);
        sViewsWithIds.put(R.id.tv_sold_out, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.empty_layout, 9);
    }

    public MerchandiseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MerchandiseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the second dirty bit used in invalidateAll; the
        // order of the casts follows the base constructor's parameters, not the slot numbers, so
        // for example slot 3 (tv_seller_name) is passed as sellerName.
        super(bindingComponent, root, 1
            , (JeaEmptyLayout) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (MerchandiseIntroduceBaseBinding) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(this.merchandiseIntroduce);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds work in both
        // bindings.
        this.merchandiseIntroduce.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (this.merchandiseIntroduce.hasPendingBindings()) {
            return true;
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
