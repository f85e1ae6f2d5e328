/*
 * Holds typed references to a main screen with five tabs. These are a content FrameLayout, a
 * CubeLayout with its image, and for each tab a LinearLayout, an ImageView and a TextView, plus a
 * dot text and a message-count text. A concrete subclass maps the layout and passes every view to
 * the protected constructor. That constructor forwards the root and localFieldCount to
 * ViewDataBinding and stores each view in a public final field.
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

import com.cybevel.yidian.view.anim.CubeLayout;

/**
 * Base binding for the five-tab main screen.
 */
public abstract class MainTabBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;
    /**
     * CubeLayout comes from the com.cybevel.yidian package, not this app's own view package, so
     * the layout must use that class.
     */
    @NonNull
    public final CubeLayout cubeLayout;
    @NonNull
    public final ImageView ivCube;
    @NonNull
    public final LinearLayout llMain;
    /**
     * tab1 to tab5 are separate numbered fields, not an array, so code handling every tab must
     * name each field. tabImgN and tabTvN share their number with tabN.
     */
    @NonNull
    public final LinearLayout tab1;
    @NonNull
    public final LinearLayout tab2;
    @NonNull
    public final LinearLayout tab3;
    @NonNull
    public final LinearLayout tab4;
    @NonNull
    public final LinearLayout tab5;
    @NonNull
    public final ImageView tabImg1;
    @NonNull
    public final ImageView tabImg2;
    @NonNull
    public final ImageView tabImg3;
    @NonNull
    public final ImageView tabImg4;
    @NonNull
    public final ImageView tabImg5;
    @NonNull
    public final TextView tabTv1;
    @NonNull
    public final TextView tabTv2;
    @NonNull
    public final TextView tabTv3;
    @NonNull
    public final TextView tabTv4;
    @NonNull
    public final TextView tabTv5;
    @NonNull
    public final TextView tvMainDot;
    @NonNull
    public final TextView tvMessageNum;

    /**
     * Parameters are grouped by kind: all five tabs, then all five images, then all five texts. A
     * subclass must therefore not interleave them per tab.
     */
    protected MainTabBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout content
            , CubeLayout cubeLayout
            , ImageView ivCube
            , LinearLayout llMain
            , LinearLayout tab1
            , LinearLayout tab2
            , LinearLayout tab3
            , LinearLayout tab4
            , LinearLayout tab5
            , ImageView tabImg1
            , ImageView tabImg2
            , ImageView tabImg3
            , ImageView tabImg4
            , ImageView tabImg5
            , TextView tabTv1
            , TextView tabTv2
            , TextView tabTv3
            , TextView tabTv4
            , TextView tabTv5
            , TextView tvMainDot
            , TextView tvMessageNum) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.cubeLayout = cubeLayout;
        this.ivCube = ivCube;
        this.llMain = llMain;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.tabImg1 = tabImg1;
        this.tabImg2 = tabImg2;
        this.tabImg3 = tabImg3;
        this.tabImg4 = tabImg4;
        this.tabImg5 = tabImg5;
        this.tabTv1 = tabTv1;
        this.tabTv2 = tabTv2;
        this.tabTv3 = tabTv3;
        this.tabTv4 = tabTv4;
        this.tabTv5 = tabTv5;
        this.tvMainDot = tvMainDot;
        this.tvMessageNum = tvMessageNum;
    }
}
