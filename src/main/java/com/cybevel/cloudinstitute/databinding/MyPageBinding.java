/*
 * Binds sixteen views to MyPageBaseBinding. The static map gives each of sixteen resource ids a
 * slot from 1 to 16. mapBindings then walks the inflated tree into a 17-slot array with the root
 * LinearLayout at slot 0, and the private constructor reorders those slots into the base
 * constructor's parameter order. With no variables or observable fields, the remaining methods
 * only manage mDirtyFlags under this lock.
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

public class MyPageBinding extends MyPageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow this map, not the field order: relVideo is slot 1 but is the fourth
        // view argument below.
        sViewsWithIds.put(R.id.relVideo, 1);
        sViewsWithIds.put(R.id.tvVideoNum, 2);
        // relDowlaod and tvDowlandNum are the resource ids as declared; slots 3 and 4 become
        // relDownload and tvDownloadNum.
        sViewsWithIds.put(R.id.relDowlaod, 3);
        sViewsWithIds.put(R.id.tvDowlandNum, 4);
        sViewsWithIds.put(R.id.relNote, 5);
        sViewsWithIds.put(R.id.tvNoteNum, 6);
        sViewsWithIds.put(R.id.relCollect, 7);
        sViewsWithIds.put(R.id.tvCollectNum, 8);
        sViewsWithIds.put(R.id.rl_recently_read, 9);
        sViewsWithIds.put(R.id.tvRecordNum, 10);
        sViewsWithIds.put(R.id.rl_share_ydxx, 11);
        sViewsWithIds.put(R.id.rl_feedback, 12);
        sViewsWithIds.put(R.id.rl_contact_us, 13);
        sViewsWithIds.put(R.id.rl_setting, 14);
        sViewsWithIds.put(R.id.rl_update, 15);
        sViewsWithIds.put(R.id.tv_version_code, 16);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public MyPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root's slot 0 plus the sixteen mapped slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts fix each slot's type, so a layout that puts another view
        // class under one of these ids fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock; no view property is set from them here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
