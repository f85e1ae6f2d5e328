/*
 * Binds a quiz settings layout to the fields of QuizSeekBarBaseBinding. The public constructor
 * asks mapBindings for a 20-slot array, with the root in slot 0 and the nineteen IDs below in
 * slots 1 to 19. The private constructor casts each slot, keeps the root in its own field and
 * triggers a first rebind. With no variables or observed fields, the binding pass only clears a
 * single pending bit.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.NewFlowRadioGroup;
import com.cybevel.cloudinstitute.view.PointSeekBar;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public class QuizSeekBarBinding extends QuizSeekBarBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_up_down, 1);
        viewsWithIds.put(R.id.radio_group_flow, 2);
        viewsWithIds.put(R.id.radio_group_one, 3);
        viewsWithIds.put(R.id.rb_seek_0, 4);
        viewsWithIds.put(R.id.rb_seek_1, 5);
        viewsWithIds.put(R.id.rb_seek_2, 6);
        viewsWithIds.put(R.id.seek_bar_one, 7);
        viewsWithIds.put(R.id.radio_group_two, 8);
        viewsWithIds.put(R.id.rb_two_seek_0, 9);
        viewsWithIds.put(R.id.rb_two_seek_1, 10);
        viewsWithIds.put(R.id.rb_two_seek_2, 11);
        viewsWithIds.put(R.id.rb_two_seek_3, 12);
        viewsWithIds.put(R.id.seek_bar_two, 13);
        viewsWithIds.put(R.id.ll_answer_count, 14);
        viewsWithIds.put(R.id.tv_answer_count, 15);
        viewsWithIds.put(R.id.hint, 16);
        viewsWithIds.put(R.id.btn_start, 17);
        viewsWithIds.put(R.id.btn_superlearing, 18);
        viewsWithIds.put(R.id.error_layout, 19);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Overwritten with 0x1 by the constructor's call to invalidateAll.
     */
    private long dirtyFlags = -1L;

    public QuizSeekBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 20 must be one more than the highest slot, 19 for error_layout. A larger index
        // would fall outside the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, includedLayouts, viewsWithIds));
    }

    private QuizSeekBarBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // For example, btn_start maps to slot 17, which becomes the first Button, and
        // btn_superlearing maps to slot 18, the second. Swapping them compiles but swaps the two
        // fields.
        super(bindingComponent, view, 0
                , (Button) objs[17]
                , (Button) objs[18]
                , (JeaEmptyLayout) objs[19]
                , (TextView) objs[16]
                , (LinearLayout) objs[14]
                , (NewFlowRadioGroup) objs[2]
                , (RadioGroup) objs[3]
                , (RadioGroup) objs[8]
                , (RadioButton) objs[4]
                , (RadioButton) objs[5]
                , (RadioButton) objs[6]
                , (RadioButton) objs[9]
                , (RadioButton) objs[10]
                , (RadioButton) objs[11]
                , (RadioButton) objs[12]
                , (PointSeekBar) objs[7]
                , (PointSeekBar) objs[13]
                , (TextView) objs[15]
                , (TextView) objs[1]
        );
        // Assigned after super returns, because Java allows no field writes before the superclass
        // constructor.
        rootLayout = (RelativeLayout) objs[0];
        // Clears the root's tag, then setRootTag tags the root view with this binding.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags in one locked step, so an invalidateAll racing with this
        // pass is either consumed or left pending.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind and schedules the pass that clears the bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while a set bit has not yet been consumed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }
}
