/*
 * Declares an abstract binding holding references to eleven plain views and nine included child
 * bindings, plus a bindable click listener that subclasses receive through setClickListener. The
 * constructor stores every reference as given. It also registers each child binding with
 * setContainedBinding, so every child knows this binding as its container and sends its rebind
 * requests through it.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MainTabBinding3 extends ViewDataBinding{

    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final View viewTopLine;
    @NonNull
    public final View viewBottomLine;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final LinearLayout llBottomBar;
    /**
     * The nine includeTab fields are child bindings of included layouts rather than views, so
     * their views are reached through each child binding's own fields.
     */
    @NonNull
    public final AchievementsContentBinding includeTab1;
    @NonNull
    public final SignInBinding includeTab2;
    @NonNull
    public final PaySucceedBinding includeTab3;
    @NonNull
    public final ExamPointBinding includeTab4;
    @NonNull
    public final EmpiricalValueBindingBase includeTab5;
    @NonNull
    public final DefeatDialogBindingBase includeTab6;
    @NonNull
    public final SignInBindingBase includeTab7;
    @NonNull
    public final CalendarBindingBase includeTab8;
    @NonNull
    public final EmpiricalValueAltBindingBase includeTab9;
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
    @NonNull
    public final ImageView ivIcon4;
    @NonNull
    public final ImageView ivIcon5;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;

    /**
     * localFieldCount goes to ViewDataBinding, and the views and child bindings are stored in the
     * order they are received.
     */
    protected MainTabBinding3(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View viewTopLine
            , View viewBottomLine
            , ImageButton btnBack
            , LinearLayout llBottomBar
            , AchievementsContentBinding includeTab1
            , SignInBinding includeTab2
            , PaySucceedBinding includeTab3
            , ExamPointBinding includeTab4
            , EmpiricalValueBindingBase includeTab5
            , DefeatDialogBindingBase includeTab6
            , SignInBindingBase includeTab7
            , CalendarBindingBase includeTab8
            , EmpiricalValueAltBindingBase includeTab9
            , ImageView ivIcon1
            , ImageView ivIcon2
            , ImageView ivIcon3
            , ImageView ivIcon4
            , ImageView ivIcon5
            , TextView tvLabel1
            , TextView tvLabel2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewTopLine = viewTopLine;
        this.viewBottomLine = viewBottomLine;
        this.btnBack = btnBack;
        this.llBottomBar = llBottomBar;
        this.includeTab1 = includeTab1;
        // Makes this binding the container of the child, so the child's rebind requests go through
        // this binding; each of the nine children gets the same call right after its field is set.
        setContainedBinding(this.includeTab1);
        this.includeTab2 = includeTab2;
        setContainedBinding(this.includeTab2);
        this.includeTab3 = includeTab3;
        setContainedBinding(this.includeTab3);
        this.includeTab4 = includeTab4;
        setContainedBinding(this.includeTab4);
        this.includeTab5 = includeTab5;
        setContainedBinding(this.includeTab5);
        this.includeTab6 = includeTab6;
        setContainedBinding(this.includeTab6);
        this.includeTab7 = includeTab7;
        setContainedBinding(this.includeTab7);
        this.includeTab8 = includeTab8;
        setContainedBinding(this.includeTab8);
        this.includeTab9 = includeTab9;
        setContainedBinding(this.includeTab9);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.ivIcon5 = ivIcon5;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
