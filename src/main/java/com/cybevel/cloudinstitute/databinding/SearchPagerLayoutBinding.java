/*
 * Binds a search screen under a LinearLayout root: a RelativeLayout (rlSearch), an EditText, a
 * delete ImageView, a cancel TextView, a JeaEmptyLayout, an XTabLayout and a ViewPager, all passed
 * to SearchPagerBinding. The public constructor maps the tree into eight slots. The private one
 * casts each slot into the superclass order, keeps the root as mboundView0, registers the binding
 * on it and schedules a first bind. No variables are declared, so a bind pass only clears the
 * dirty flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;
import com.cybevel.yidian.view.xtablayout.XTabLayout;

public class SearchPagerLayoutBinding extends SearchPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Seven ids fill slots 1 to 7 in this order, and the array size 8 adds the root at slot 0.
        sViewsWithIds.put(R.id.rlSearch, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.jealayout, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.vp_content, 7);
    }

    public SearchPagerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: for example, searchLayout, the fourth
        // argument, is slot 1 (rlSearch), and cancelText is slot 4 (tv_cancel).
        super(bindingComponent, root, 0
                , (EditText)bindings[2]
                , (ImageView)bindings[3]
                , (JeaEmptyLayout)bindings[5]
                , (RelativeLayout)bindings[1]
                , (XTabLayout)bindings[6]
                , (TextView)bindings[4]
                , (ViewPager)bindings[7]
        );
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
