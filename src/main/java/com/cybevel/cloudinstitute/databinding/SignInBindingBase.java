/*
 * Keeps the nineteen views of one layout in public final fields, so other code can work with them
 * through this abstract type. A subclass that has already found the views passes them to the
 * protected constructor. The constructor stores each one once and forwards the local field count
 * to ViewDataBinding. This class evaluates no expressions and handles no invalidation, because
 * those ViewDataBinding methods stay abstract for the subclass.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.SignInItemView;

/**
 * Base binding for the new sign-in dialog: the six day items, the plan image and the check-in
 * counts.
 */
public abstract class SignInBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView planImage;
    @NonNull
    public final LinearLayout layoutCheckInGold;
    @NonNull
    public final LinearLayout llDefeat;
    /**
     * A LinearLayout supplied by the subclass, which need not be the view passed to super as root.
     * The constructor stores them separately.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlPlance;
    /**
     * One of six SignInItemView fields, day1 to day6, each assigned from the matching constructor
     * argument.
     */
    @NonNull
    public final SignInItemView day1;
    @NonNull
    public final SignInItemView day2;
    @NonNull
    public final SignInItemView day3;
    @NonNull
    public final SignInItemView day4;
    @NonNull
    public final SignInItemView day5;
    @NonNull
    public final SignInItemView day6;
    /**
     * The first of eight TextView fields, up to tvCheckInCount, all the same type.
     */
    @NonNull
    public final TextView tvCheckInGold;
    @NonNull
    public final TextView tvIntegralExp;
    @NonNull
    public final TextView tvLastDays;
    @NonNull
    public final TextView tvCheckInDay;
    @NonNull
    public final TextView tvCheckInLastDay;
    @NonNull
    public final TextView tvLastDays3;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCheckInCount;

    /**
     * Arguments are matched by position. Passing the tvLastDays view as tvCheckInDay compiles,
     * because both are TextView, but each field then points at the other view. localFieldCount
     * reaches ViewDataBinding unchanged and sets how many observable fields it can track. No
     * argument is checked for null.
     */
    protected SignInBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView planImage
            , LinearLayout layoutCheckInGold
            , LinearLayout llDefeat
            , LinearLayout rootLayout
            , RelativeLayout rlPlance
            , SignInItemView day1
            , SignInItemView day2
            , SignInItemView day3
            , SignInItemView day4
            , SignInItemView day5
            , SignInItemView day6
            , TextView tvCheckInGold
            , TextView tvIntegralExp
            , TextView tvLastDays
            , TextView tvCheckInDay
            , TextView tvCheckInLastDay
            , TextView tvLastDays3
            , TextView tvTitle
            , TextView tvCheckInCount) {
        super(bindingComponent, root, localFieldCount);
        this.planImage = planImage;
        this.layoutCheckInGold = layoutCheckInGold;
        this.llDefeat = llDefeat;
        this.rootLayout = rootLayout;
        this.rlPlance = rlPlance;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.tvCheckInGold = tvCheckInGold;
        this.tvIntegralExp = tvIntegralExp;
        this.tvLastDays = tvLastDays;
        this.tvCheckInDay = tvCheckInDay;
        this.tvCheckInLastDay = tvCheckInLastDay;
        this.tvLastDays3 = tvLastDays3;
        this.tvTitle = tvTitle;
        this.tvCheckInCount = tvCheckInCount;
    }
}
