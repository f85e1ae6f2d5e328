/*
 * Wires a question-form layout into a binding that has no data variables of its own and one
 * included upload-image binding to keep in step. The public constructor calls mapBindings to
 * collect the root, one layout holding the include, the included binding and fifteen id-mapped
 * views into an 18-slot array. The private constructor hands those slots to FormBinding in that
 * class's parameter order. invalidateAll and hasPendingBindings first act on this binding's dirty
 * flags and then on the inherited includedBar binding. executeBindings clears this binding's flags
 * and then runs includedBar's pending bindings, so the included layout is refreshed along with
 * this one.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;

public class AskQuestionBinding extends FormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 is the layout that holds the include, 2 is the included
        // binding, and 3 to 17 are the id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include_upload_img include inside the view in slot 1 has its binding stored in slot
        // 2, inflated from R.layout.include_upload_img.
        sIncludes.setIncludes(1
            , new String[] {"include_upload_img"}
            , new int[] {2}
            , new int[] {R.layout.include_upload_img});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, and the casts in the private constructor rely on these
        // numbers, so changing one means changing the matching bindings[...] index there.
        sViewsWithIds.put(R.id.tab1_main_anchor, 3);
        sViewsWithIds.put(R.id.zhuce1_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_singup, 6);
        sViewsWithIds.put(R.id.et_tab11_lsv, 7);
        sViewsWithIds.put(R.id.linearKind, 8);
        sViewsWithIds.put(R.id.group, 9);
        sViewsWithIds.put(R.id.rb_answer, 10);
        sViewsWithIds.put(R.id.rb_exam, 11);
        sViewsWithIds.put(R.id.rb_interest, 12);
        sViewsWithIds.put(R.id.rb_other, 13);
        sViewsWithIds.put(R.id.tv_addask_golds_value, 14);
        sViewsWithIds.put(R.id.checkReward5, 15);
        sViewsWithIds.put(R.id.checkReward10, 16);
        sViewsWithIds.put(R.id.checkReward15, 17);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    public AskQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AskQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields given to ViewDataBinding, and onFieldChange
        // below reports no change for any of them. Slots go to FormBinding in its parameter order,
        // not slot order; for example slot 16 comes first, as a CheckBox.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[16]
                , (CheckBox) bindings[17]
                , (CheckBox) bindings[15]
                , (ContainsEmojiEditText) bindings[7]
                , (RelativeLayout) bindings[1]
                , (RadioGroup) bindings[9]
                , (UploadImageBinding) bindings[2]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[8]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[13]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
        );
        // Clears the tag the layout left on this view, the same as is done for the root layout
        // below.
        this.relativeLayoutTop.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock that invalidateAll also takes. This layout
        // has no expressions of its own, so only the included binding is run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks this binding dirty, and the included binding is invalidated too so both
            // rebind together.
            mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
