/*
 * Binds a report layout with no data variables, turning the five-slot array from mapBindings into
 * ReportBaseBinding's fields plus a root LinearLayout. viewIdMap is filled in a static block after
 * its declaration, so it holds all four IDs before any constructor can call mapBindings. The dirty
 * flag follows the usual cycle: it is set to 1 and a rebind is requested on invalidation, and it
 * is reset to 0 when bindings execute.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class ReportBinding extends ReportBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.editReport, 1);
        viewIdMap.put(R.id.tvStandard, 2);
        viewIdMap.put(R.id.recyclerPic, 3);
        viewIdMap.put(R.id.btnCommit, 4);
    }

    public ReportBinding(@Nullable DataBindingComponent fVar, @NonNull View view) {
        this(fVar, view, mapBindings(fVar, view, 5, includes, viewIdMap));
    }

    private ReportBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        // Slots are reordered to fit the base constructor: slot 4 (btnCommit) comes first, then
        // slot 1 (editReport), slot 3 (recyclerPic) and slot 2 (tvStandard).
        super(fVar, view, 0, (Button) objArr[4], (EditText) objArr[1], (RecyclerView) objArr[3], (TextView) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        // The lock makes the read-and-reset of dirtyFlags atomic against invalidateAll, which may
        // run on another thread.
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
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
