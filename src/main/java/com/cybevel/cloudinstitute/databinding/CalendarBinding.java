/*
 * Binds a calendar screen layout through Android data binding: the public constructor has
 * mapBindings gather the root and nine id-tagged views into a ten-slot array, and the private
 * constructor passes those slots to CalendarBindingBase. No variables are bound, so dirtyFlags is
 * the only state; invalidateAll sets it and executeBindings clears it, both under the instance
 * lock.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cybevel.cloudinstitute.R;

public class CalendarBinding extends com.cybevel.cloudinstitute.databinding.CalendarBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.calendar_previous, 1);
        sViewsWithIds.put(R.id.tv_calendar_show, 2);
        sViewsWithIds.put(R.id.tv_calendar_today, 3);
        sViewsWithIds.put(R.id.calendar_next, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.tv_empirical_value, 6);
        sViewsWithIds.put(R.id.tv_coin_value, 7);
        sViewsWithIds.put(R.id.tv_integral_value, 8);
        sViewsWithIds.put(R.id.tv_checkin_gold, 9);
    }

    private long dirtyFlags = -1;
    public CalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the table above: R.id.calendar_next sits in slot 4 and is passed
        // first, as the next-month button, so a wrong index would fail the cast or wire up the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.pelvebex.zwcalendar.ZWSignCalendarView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
        );
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock keeps a concurrent invalidateAll from being
            // lost; nothing is bound, so the pass only clears the pending state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
