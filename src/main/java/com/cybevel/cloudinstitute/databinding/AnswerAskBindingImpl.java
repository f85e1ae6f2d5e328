/*
 * Binds a view tree already inflated from a layout that embeds one upload-image sub-layout. The
 * constructor runs mapBindings with the two static tables to fill a slot array, hands the slots to
 * the EditInfoBinding constructor and keeps slot 0 as its own root. After that, invalidateAll,
 * hasPendingBindings and executeBindings share the dirtyBits word under a lock on this. Every pass
 * also forwards to the included binding, so the parent and the child rebind together. No variables
 * or observable fields are handled.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;

public class AnswerAskBindingImpl extends EditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // the upload-image layout is included inside view 1
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        includedLayouts.setIncludes(1, new String[] {"include_upload_img"}, new int[] {2}, new int[] {R.layout.include_upload_img});
        // Views found by id fill slots 3 to 12, slot 0 is the root, and slots 1 and 2 are used by
        // the include, which makes 13 slots in all.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tab1_main_anchor, 3);
        viewIndexMap.put(R.id.zhuce1_back, 4);
        viewIndexMap.put(R.id.tv_title, 5);
        viewIndexMap.put(R.id.iv_singup, 6);
        viewIndexMap.put(R.id.et_tab11_lsv, 7);
        viewIndexMap.put(R.id.linear_answer_ask_award, 8);
        viewIndexMap.put(R.id.tv_answer_value_coins, 9);
        viewIndexMap.put(R.id.tvReward5, 10);
        viewIndexMap.put(R.id.tvReward10, 11);
        viewIndexMap.put(R.id.tvReward15, 12);
    }

    // pending rebind flags
    private long dirtyBits = -1L;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public AnswerAskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must match IncludedLayouts(13) and be one more than the highest slot, 12, or
        // mapBindings indexes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIndexMap));
    }
    private AnswerAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 7 comes
        // first; a wrong cast fails here at construction.
        super(bindingComponent, root, 1
            , (ContainsEmojiEditText) bindings[7]
            , (RelativeLayout) bindings[1]
            , (UploadImageBinding) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[9]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[10]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view.
        this.nameLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Replaces the all-ones start value of -1 with a single bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        // A pending rebind in the include also counts as pending for the parent.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is nonzero, so hasPendingBindings reports true until executeBindings clears it.
            dirtyBits = 0x2L;
        }
        // Invalidates the child as well, so one call rebinds the whole tree.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so an invalidation that lands after this point is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }

        // Runs the include's pending bindings synchronously, within this pass.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }
}
