/*
 * Keeps direct references to the views of a main screen laid out as three tab slots, each made of
 * a LinearLayout container, an ImageView icon and a TextView label, plus two FrameLayouts, an
 * outer LinearLayout and a TextView called ivRedDot. A subclass locates the views and hands them
 * to the constructor once. The fields are final, so callers reach the views through them without
 * lookups by id. No binding logic lives here.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding for the three-tab main screen: tab icons, labels and the message dot.
 */
public abstract class MainTabBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final ImageView tab1;
    @NonNull
    public final ImageView tab2;
    @NonNull
    public final ImageView tab3;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout tabContainer1;
    @NonNull
    public final LinearLayout tabContainer2;
    @NonNull
    public final LinearLayout tabContainer3;
    /**
     * Typed as TextView, so text and background setters apply to it rather than image setters.
     */
    @NonNull
    public final TextView ivRedDot;
    @NonNull
    public final TextView tabTxt1;
    @NonNull
    public final TextView tabTxt2;
    @NonNull
    public final TextView tabTxt3;

    /**
     * Arguments are assigned by position, so two views of one type passed in swapped order still
     * compile but land in the wrong fields.
     */
    protected MainTabBaseBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout content
            , FrameLayout flRoot
            , ImageView tab1
            , ImageView tab2
            , ImageView tab3
            , LinearLayout llMain
            , LinearLayout tabContainer1
            , LinearLayout tabContainer2
            , LinearLayout tabContainer3
            , TextView ivRedDot
            , TextView tabTxt1
            , TextView tabTxt2
            , TextView tabTxt3) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.flRoot = flRoot;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.llMain = llMain;
        this.tabContainer1 = tabContainer1;
        this.tabContainer2 = tabContainer2;
        this.tabContainer3 = tabContainer3;
        this.ivRedDot = ivRedDot;
        this.tabTxt1 = tabTxt1;
        this.tabTxt2 = tabTxt2;
        this.tabTxt3 = tabTxt3;
    }
}
