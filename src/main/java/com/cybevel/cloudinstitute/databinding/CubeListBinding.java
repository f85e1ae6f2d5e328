/*
 * Binds a cube-list layout that has no data variables: it locates each view once through
 * ViewDataBinding.mapBindings and passes them to CubeListBaseBinding. The dirty-flag methods carry
 * out the library's rebind cycle. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether the flag is still set.
 * Since no variables or observable fields exist, setVariable and onFieldChange reject everything.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.view.anim.CubeLayout;

public class CubeListBinding extends CubeListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        // Maps layout IDs to slots in the array mapBindings returns. Slot 0 is absent because it
        // holds the view found by its binding tag, which the constructor casts to CubeLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab1_main_anchor, 1);
        viewIdMap.put(R.id.zhuce1_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_save, 4);
        viewIdMap.put(R.id.error_layout, 5);
        viewIdMap.put(R.id.fl_content, 6);
        viewIdMap.put(R.id.tvMultipleIndicate, 7);
        viewIdMap.put(R.id.lsv_home_selected, 8);
        viewIdMap.put(R.id.iv_cube, 9);
    }

    public CubeListBinding(@Nullable DataBindingComponent fVar, @NonNull View view) {
        // 10 is the array size: slots 1 to 9 from viewIdMap, plus slot 0.
        this(fVar, view, mapBindings(fVar, view, 10, includes, viewIdMap));
    }

    private CubeListBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        super(fVar, view, 0, (CubeLayout) objArr[0], (JeaLightEmptyLayout) objArr[5], (LinearLayout) objArr[6], (ImageView) objArr[9], (ListView) objArr[8], (RelativeLayout) objArr[1], (TextView) objArr[7], (TextView) objArr[4], (TextView) objArr[3], (ImageView) objArr[2]);
        this.cubeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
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
