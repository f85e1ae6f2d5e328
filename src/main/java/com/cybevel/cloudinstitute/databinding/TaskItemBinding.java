/*
 * Binds one task row: a RelativeLayout root with left and right RelativeLayouts, title, sign tip
 * and mission count texts, a check box, a go-now text and three Space views. It also holds three
 * LinearLayouts (gold, integral, experience), each with an image and a count text. mapBindings
 * fills a twenty-slot array, slot 0 is kept as the root, and the other nineteen are cast in the
 * base constructor's parameter order. The row has no variables, so it keeps only a dirty flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class TaskItemBinding extends TaskItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;

    static {
        // Slots group the views: the left side takes 1 to 4, the right side 5 to 7, the spaces 8
        // to 10, and then each LinearLayout is followed by its image and count text.
        sViewsWithIds.put(R.id.relLeft, 1);
        sViewsWithIds.put(R.id.item_tv_title, 2);
        sViewsWithIds.put(R.id.item_tv_signtip, 3);
        sViewsWithIds.put(R.id.tv_mission_count, 4);
        sViewsWithIds.put(R.id.relRight, 5);
        sViewsWithIds.put(R.id.item_checkbox_get, 6);
        sViewsWithIds.put(R.id.item_tv_go_now, 7);
        sViewsWithIds.put(R.id.space0, 8);
        sViewsWithIds.put(R.id.space1, 9);
        sViewsWithIds.put(R.id.space2, 10);
        sViewsWithIds.put(R.id.linearGold, 11);
        sViewsWithIds.put(R.id.item_img_gold, 12);
        sViewsWithIds.put(R.id.item_tv_gold_counts, 13);
        sViewsWithIds.put(R.id.linearIntegral, 14);
        sViewsWithIds.put(R.id.item_img_integral, 15);
        sViewsWithIds.put(R.id.item_tv_integral_counts, 16);
        sViewsWithIds.put(R.id.linearExperience, 17);
        sViewsWithIds.put(R.id.item_img_experience, 18);
        sViewsWithIds.put(R.id.item_tv_experience_counts, 19);
    }

    public TaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters group by type rather than slot: the CheckBox (slot 6) first, then images 18,
        // 12 and 15, texts 19, 7, 13, 16, 3 and 2, LinearLayouts 17, 11 and 14, RelativeLayouts 1
        // and 5, Spaces 8 to 10, and finally the mission count text in slot 4.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (ImageView) bindings[18]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (Space) bindings[8]
            , (Space) bindings[9]
            , (Space) bindings[10]
            , (TextView) bindings[4]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root tag that mapBindings read, before setRootTag attaches this binding to
        // the root view.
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
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, as the row has no variables to track separately.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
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
