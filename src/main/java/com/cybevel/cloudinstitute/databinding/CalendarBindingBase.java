/*
 * Holds final references to the ten views of the calendar layout so screens can reach them
 * directly as fields. CalendarBinding looks each view up by id and passes it in; this base only
 * stores what it receives, after forwarding the root and the local field count to ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvebex.zwcalendar.ZWSignCalendarView;

public abstract class CalendarBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView nextMonthButton;
    @NonNull
    public final ImageView previousMonthButton;
    /**
     * The R.id.calendarView widget from slot 5, and the only view here whose type comes from
     * outside the Android framework.
     */
    @NonNull
    public final ZWSignCalendarView calendarView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView calendarShowText;
    @NonNull
    public final TextView todayText;
    @NonNull
    public final TextView checkinGoldText;
    @NonNull
    public final TextView coinValueText;
    @NonNull
    public final TextView empiricalValueText;
    @NonNull
    public final TextView integralValueText;

    /**
     * Argument order matters: CalendarBinding passes slot 4 (calendar_next) first and slot 1
     * (calendar_previous) second, and it passes 0 for localFieldCount because it observes no
     * fields.
     */
    protected CalendarBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView nextMonthButton
            , ImageView previousMonthButton
            , ZWSignCalendarView calendarView
            , LinearLayout rootLayout
            , TextView calendarShowText
            , TextView todayText
            , TextView checkinGoldText
            , TextView coinValueText
            , TextView empiricalValueText
            , TextView integralValueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nextMonthButton = nextMonthButton;
        this.previousMonthButton = previousMonthButton;
        this.calendarView = calendarView;
        this.rootLayout = rootLayout;
        this.calendarShowText = calendarShowText;
        this.todayText = todayText;
        this.checkinGoldText = checkinGoldText;
        this.coinValueText = coinValueText;
        this.empiricalValueText = empiricalValueText;
        this.integralValueText = integralValueText;
    }
}
