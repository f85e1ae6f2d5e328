/*
 * Binds the order layout, which includes two layouts. The static tables give each view and nested
 * binding a slot, mapBindings fills a 15-slot array, and the constructor casts slots into the base
 * parameters. invalidateAll, hasPendingBindings and executeBindings each act on this binding and
 * then on evaluateLayout and orderSecondLayout, so one rebind settles all three.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class OrderPayBindingImpl extends OrderPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 and 2 the two hosting containers, 3 and 4 the included bindings,
        // and 5 to 14 the id'd views, 15 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // item_evaluate_layout lies inside slot 1 (llTotalEvaluteRoot), and its binding in slot 3
        // becomes evaluateLayout as a ReplyItemBaseBinding.
        sIncludes.setIncludes(
            1, new String[] {"item_evaluate_layout"},
            new int[] {3}, new int[] {R.layout.item_evaluate_layout});
        // layout_card_order_second_new lies inside slot 2 (rlRoot), and its binding in slot 4
        // becomes orderSecondLayout.
        sIncludes.setIncludes(
            2, new String[] {"layout_card_order_second_new"},
            new int[] {4}, new int[] {R.layout.layout_card_order_second_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exam_name, 5);
        sViewsWithIds.put(R.id.tv_exam_pay, 6);
        sViewsWithIds.put(R.id.tv_exam_yuer, 7);
        sViewsWithIds.put(R.id.btn_seek_buy, 8);
        sViewsWithIds.put(R.id.btn_seek_recharge, 9);
        sViewsWithIds.put(R.id.ll_all_evalute, 10);
        sViewsWithIds.put(R.id.ll_total_evalute, 11);
        sViewsWithIds.put(R.id.answer_count, 12);
        sViewsWithIds.put(R.id.ll_more_evalute, 13);
        sViewsWithIds.put(R.id.error_layout, 14);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRootView;

    public OrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, and invalidateAll uses 0x4. Arguments follow the base
        // parameter order, so bindings[12] (answer_count) comes first and bindings[7] comes last.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (CardOrderSecondBinding) bindings[4]
            , (com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (ReplyItemBaseBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The two hosting containers have no id entry above but hold slots 1 and 2; their tags are
        // cleared here along with the root's.
        this.llTotalEvaluteRoot.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated alongside this one, so one frame rebinds all
        // three.
        evaluateLayout.invalidateAll();
        orderSecondLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts as pending for the whole binding.
        if (evaluateLayout.hasPendingBindings()) {
            return true;
        }
        if (orderSecondLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then evaluateLayout runs, then orderSecondLayout.
        executeBindingsOn(evaluateLayout);
        executeBindingsOn(orderSecondLayout);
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
