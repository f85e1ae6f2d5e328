/*
 * Gathers the nineteen views of one layout into public final fields, so code using this abstract
 * type can reach each view without searching the hierarchy. A subclass finds the views and hands
 * them to the protected constructor. The constructor assigns each field once and passes the local
 * field count on to ViewDataBinding. Expression evaluation, invalidation and the pending check are
 * not implemented here. Those abstract ViewDataBinding methods belong to the subclass.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding for a task item.
 */
public abstract class TaskItemBaseBinding extends ViewDataBinding {

    /**
     * The only CheckBox in the set, so the type alone tells it apart from the other views.
     */
    @NonNull
    public final CheckBox itemCheckboxGet;
    /**
     * The first of three ImageView fields, itemImgExperience, itemImgGold and itemImgIntegral,
     * each set from the argument of the same name.
     */
    @NonNull
    public final ImageView itemImgExperience;
    @NonNull
    public final ImageView itemImgGold;
    @NonNull
    public final ImageView itemImgIntegral;
    /**
     * The first of six TextView fields prefixed item. tvMissionCount is a seventh TextView.
     */
    @NonNull
    public final TextView itemTvExperienceCounts;
    @NonNull
    public final TextView itemTvGoNow;
    @NonNull
    public final TextView itemTvGoldCounts;
    @NonNull
    public final TextView itemTvIntegralCounts;
    @NonNull
    public final TextView itemTvSigntip;
    @NonNull
    public final TextView itemTvTitle;
    @NonNull
    public final LinearLayout linearExperience;
    @NonNull
    public final LinearLayout linearGold;
    @NonNull
    public final LinearLayout linearIntegral;
    @NonNull
    public final RelativeLayout relLeft;
    @NonNull
    public final RelativeLayout relRight;
    /**
     * The first of three Space fields from android.support.v4.widget, not the framework Space
     * class. The matching constructor parameters must use the same type.
     */
    @NonNull
    public final Space space0;
    @NonNull
    public final Space space1;
    @NonNull
    public final Space space2;
    @NonNull
    public final TextView tvMissionCount;

    /**
     * Arguments are matched by position. Passing the itemTvGoldCounts view as
     * itemTvExperienceCounts compiles, because both are TextView, but swaps the fields. The same
     * holds for the three LinearLayout, the two RelativeLayout and the three Space parameters.
     * localFieldCount goes unchanged to ViewDataBinding to size its observable-field slots. No
     * argument is checked for null.
     */
    protected TaskItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CheckBox itemCheckboxGet
            , ImageView itemImgExperience
            , ImageView itemImgGold
            , ImageView itemImgIntegral
            , TextView itemTvExperienceCounts
            , TextView itemTvGoNow
            , TextView itemTvGoldCounts
            , TextView itemTvIntegralCounts
            , TextView itemTvSigntip
            , TextView itemTvTitle
            , LinearLayout linearExperience
            , LinearLayout linearGold
            , LinearLayout linearIntegral
            , RelativeLayout relLeft
            , RelativeLayout relRight
            , Space space0
            , Space space1
            , Space space2
            , TextView tvMissionCount) {
        super(bindingComponent, root, localFieldCount);
        this.itemCheckboxGet = itemCheckboxGet;
        this.itemImgExperience = itemImgExperience;
        this.itemImgGold = itemImgGold;
        this.itemImgIntegral = itemImgIntegral;
        this.itemTvExperienceCounts = itemTvExperienceCounts;
        this.itemTvGoNow = itemTvGoNow;
        this.itemTvGoldCounts = itemTvGoldCounts;
        this.itemTvIntegralCounts = itemTvIntegralCounts;
        this.itemTvSigntip = itemTvSigntip;
        this.itemTvTitle = itemTvTitle;
        this.linearExperience = linearExperience;
        this.linearGold = linearGold;
        this.linearIntegral = linearIntegral;
        this.relLeft = relLeft;
        this.relRight = relRight;
        this.space0 = space0;
        this.space1 = space1;
        this.space2 = space2;
        this.tvMissionCount = tvMissionCount;
    }
}
