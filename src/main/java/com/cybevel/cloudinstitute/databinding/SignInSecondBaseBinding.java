/*
 * Makes the views of one layout available as public final fields for code that holds this abstract
 * type. The views are found by a subclass and passed into the protected constructor, which assigns
 * each field once. Nothing is bound or invalidated here, because executeBindings, invalidateAll
 * and the rest are left to the concrete subclass.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.SignInItemView;

/**
 * Base binding for the second sign-in days view.
 */
public abstract class SignInSecondBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearDaysRoot;
    @NonNull
    public final RelativeLayout relPlan;
    @NonNull
    public final RelativeLayout relPlanRoot;
    /**
     * svItem1 to svItem6 are six SignInItemView fields, each taken from the constructor argument
     * of the same name.
     */
    @NonNull
    public final SignInItemView svItem1;
    @NonNull
    public final SignInItemView svItem2;
    @NonNull
    public final SignInItemView svItem3;
    @NonNull
    public final SignInItemView svItem4;
    @NonNull
    public final SignInItemView svItem5;
    @NonNull
    public final SignInItemView svItem6;
    @NonNull
    public final TextView tvDayLast;
    @NonNull
    public final TextView tvDefeat;
    @NonNull
    public final TextView tvLearnName;
    @NonNull
    public final TextView tvLookSign;
    @NonNull
    public final TextView tvSignInGold;
    @NonNull
    public final TextView tvTitleDays;
    /**
     * A plain View, like viewImgTop, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewEmpty;
    @NonNull
    public final View viewImgTop;

    /**
     * ViewDataBinding receives localFieldCount as given and sizes its observable-field slots with
     * it. The views are taken by position. Swapping tvDayLast and tvDefeat in a call still
     * compiles, because both are TextView, but reverses the fields. There is no null check, so
     * each field holds exactly what the subclass passed.
     */
    protected SignInSecondBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout linearDaysRoot
            , RelativeLayout relPlan
            , RelativeLayout relPlanRoot
            , SignInItemView svItem1
            , SignInItemView svItem2
            , SignInItemView svItem3
            , SignInItemView svItem4
            , SignInItemView svItem5
            , SignInItemView svItem6
            , TextView tvDayLast
            , TextView tvDefeat
            , TextView tvLearnName
            , TextView tvLookSign
            , TextView tvSignInGold
            , TextView tvTitleDays
            , View viewEmpty
            , View viewImgTop) {
        super(bindingComponent, root, localFieldCount);
        this.linearDaysRoot = linearDaysRoot;
        this.relPlan = relPlan;
        this.relPlanRoot = relPlanRoot;
        this.svItem1 = svItem1;
        this.svItem2 = svItem2;
        this.svItem3 = svItem3;
        this.svItem4 = svItem4;
        this.svItem5 = svItem5;
        this.svItem6 = svItem6;
        this.tvDayLast = tvDayLast;
        this.tvDefeat = tvDefeat;
        this.tvLearnName = tvLearnName;
        this.tvLookSign = tvLookSign;
        this.tvSignInGold = tvSignInGold;
        this.tvTitleDays = tvTitleDays;
        this.viewEmpty = viewEmpty;
        this.viewImgTop = viewImgTop;
    }
}
