/*
 * Binds a search layout containing two included layouts and a pull-to-refresh list. mapBindings
 * fills a 10-slot array. Slot 0 is the root, slot 1 is the content layout, slots 2 and 3 are the
 * nested bindings, and slots 4 to 9 are the views from viewIdMap. Rebind steps go to the nested
 * bindings in relClickInclude-then-searchEditInclude order. hasPendingBindings reports true if
 * this binding or either nested one has work.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.lee.pullrefresh.ui.PullToRefreshListView;

public class SearchBinding extends SearchBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);

    @Nullable
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The two includes have different parents. include_search_rel_click sits under the root
        // (slot 0) with its binding in slot 2, and include_search_edit sits under slot 1 with its
        // binding in slot 3.
        includes.setIncludes(0, new String[]{"include_search_rel_click"}, new int[]{2}, new int[]{R.layout.include_search_rel_click});
        includes.setIncludes(1, new String[]{"include_search_edit"}, new int[]{3}, new int[]{R.layout.include_search_edit});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rel_search_user_title, 4);
        viewIdMap.put(R.id.tv_search_cancel_top, 5);
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.tv_search_cancel_middle, 7);
        viewIdMap.put(R.id.tv_search_nodata_indicate, 8);
        viewIdMap.put(R.id.pull_search_detail, 9);
    }

    public SearchBinding(@Nullable DataBindingComponent fVar, @NonNull View view) {
        this(fVar, view, mapBindings(fVar, view, 10, includes, viewIdMap));
    }

    private SearchBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        super(fVar, view, 2, (SearchBaseBinding2) objArr[3], (SearchSecondBaseBinding) objArr[2], (PullToRefreshListView) objArr[9], (RelativeLayout) objArr[4], (RelativeLayout) objArr[1], (TextView) objArr[7], (TextView) objArr[5], (TextView) objArr[8], (TextView) objArr[6]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // contentLayout is slot 1, which is found by tag rather than by ID, so its tag is cleared
        // along with the root's.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.relClickInclude);
        executeBindingsOn(this.searchEditInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Two local fields were passed to super, so the invalidate-all bit is 1L << 2 = 4.
            this.dirtyFlags = 4L;
        }
        // Both nested bindings are invalidated too, so the next executeBindings refreshes them
        // even when nothing else changed.
        this.relClickInclude.invalidateAll();
        this.searchEditInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.relClickInclude.hasPendingBindings()) {
            return true;
        }
        return this.searchEditInclude.hasPendingBindings();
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
