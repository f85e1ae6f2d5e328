/*
 * Binds a layout that embeds one included layout, item_data_list, whose own binding is nested
 * inside this one. mapBindings fills a 15-slot array: slot 0 is the root, slot 1 is the included
 * binding, and slots 2 to 14 are the views listed in viewIdMap. Every rebind step is forwarded to
 * the included binding. invalidateAll invalidates it, executeBindings executes it, and
 * hasPendingBindings also reports its pending state, so the pair behaves as one binding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class LogisticsBinding extends LogisticsBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Declares that the root (slot 0) contains item_data_list, whose binding goes into slot 1.
        // The 15 passed to IncludedLayouts is the slot count, matching the mapBindings call.
        includes.setIncludes(0, new String[]{"item_data_list"}, new int[]{1}, new int[]{R.layout.item_data_list});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgAddress, 2);
        viewIdMap.put(R.id.tvPhone, 3);
        viewIdMap.put(R.id.tvReceiver, 4);
        viewIdMap.put(R.id.tvReceiveAddress, 5);
        viewIdMap.put(R.id.relCompany, 6);
        viewIdMap.put(R.id.tvLogistics, 7);
        viewIdMap.put(R.id.viewIndicate, 8);
        viewIdMap.put(R.id.tvLogisticsName, 9);
        viewIdMap.put(R.id.imgEnter, 10);
        viewIdMap.put(R.id.tvChoose, 11);
        viewIdMap.put(R.id.tvOrderNum, 12);
        viewIdMap.put(R.id.viewIndicate2, 13);
        viewIdMap.put(R.id.editDelivery, 14);
    }

    public LogisticsBinding(@Nullable DataBindingComponent fVar, @NonNull View view) {
        this(fVar, view, mapBindings(fVar, view, 15, includes, viewIdMap));
    }

    private LogisticsBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        super(fVar, view, 1, (EditText) objArr[14], (ImageView) objArr[2], (ImageView) objArr[10], (CollegeItemBaseBinding) objArr[1], (RelativeLayout) objArr[6], (TextView) objArr[11], (TextView) objArr[7], (TextView) objArr[9], (TextView) objArr[12], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[4], (View) objArr[8], (View) objArr[13]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs after the flag is cleared and outside the lock, so the included binding's views
        // update in the same pass as this binding's.
        executeBindingsOn(this.dataListInclude);
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate-all flag sits just above the local-field bits: with 1 local field
            // passed to super, it is 1L << 1 = 2.
            this.dirtyFlags = 2L;
        }
        this.dataListInclude.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because this binding may be clean while the included one still
        // has work.
        return this.dataListInclude.hasPendingBindings();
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
