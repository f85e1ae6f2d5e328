/*
 * Binds a layout with a RelativeLayout root and 32 views found by id, supplying them to
 * ExchangeItemBaseBinding. A static table maps each id to a slot in a 33-slot array filled by
 * mapBindings. The private constructor casts slots 1 to 32 into the base fields and keeps slot 0
 * as the root. No includes, variables or observable fields exist, so a rebind only clears the
 * mDirtyFlags that the overrides share under a lock on this.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybevel.cloudinstitute.R;

public class ExchangeItemBinding extends ExchangeItemBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so no sub-bindings are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 15 hold the itemEx group ending with btn_item_buy, slots 16 to 28 the allEx
        // group ending with btn_all_more, and slots 29 to 32 the ll_center_add, empty and error
        // views.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.rl_itemEx, 2);
        sViewsWithIds.put(R.id.iv_itemEx, 3);
        sViewsWithIds.put(R.id.tv_item_desc, 4);
        sViewsWithIds.put(R.id.tv_item_deblocking_desc, 5);
        sViewsWithIds.put(R.id.tv_item_exPoints_desc, 6);
        sViewsWithIds.put(R.id.tv_item_exPoints, 7);
        sViewsWithIds.put(R.id.tv_item_exCreamPoints_desc, 8);
        sViewsWithIds.put(R.id.tv_item_exCreamPoints, 9);
        sViewsWithIds.put(R.id.item_bg_line, 10);
        sViewsWithIds.put(R.id.tv_item_price, 11);
        sViewsWithIds.put(R.id.tv_item_price_desc, 12);
        sViewsWithIds.put(R.id.tv_item_share, 13);
        sViewsWithIds.put(R.id.tv_item_discount, 14);
        sViewsWithIds.put(R.id.btn_item_buy, 15);
        sViewsWithIds.put(R.id.rl_allEx, 16);
        sViewsWithIds.put(R.id.iv_allEx, 17);
        sViewsWithIds.put(R.id.tv_all_desc, 18);
        sViewsWithIds.put(R.id.tv_all_deblocking, 19);
        sViewsWithIds.put(R.id.tv_all_exPoints_desc, 20);
        sViewsWithIds.put(R.id.tv_all_exPoints, 21);
        sViewsWithIds.put(R.id.tv_all_exCreamPoints_desc, 22);
        sViewsWithIds.put(R.id.tv_all_exCreamPoints, 23);
        sViewsWithIds.put(R.id.all_bg_line, 24);
        sViewsWithIds.put(R.id.tv_all_price, 25);
        sViewsWithIds.put(R.id.tv_all_share, 26);
        sViewsWithIds.put(R.id.tv_all_info, 27);
        sViewsWithIds.put(R.id.btn_all_more, 28);
        sViewsWithIds.put(R.id.ll_center_add, 29);
        sViewsWithIds.put(R.id.tv_empty, 30);
        sViewsWithIds.put(R.id.iv_empty, 31);
        sViewsWithIds.put(R.id.error_layout, 32);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // all flag bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExchangeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots means slot 0 for the root plus the 32 ids above; a new id needs a new slot and
        // a larger count here, or the mapped index runs past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ExchangeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 24 (all_bg_line, a plain View) and the last is slot 13 (tv_item_share); slots 17
        // and 3 are cast to RoundedImageView. A cast that doesn't match the real class throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[15]
            , (com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout) bindings[32]
            , (android.view.View) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root was located by tag; the tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock shared with invalidateAll, so an invalidate arriving
            // afterwards sets bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero matters to hasPendingBindings, so one bit is enough.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind.
        return false;
    }
}
