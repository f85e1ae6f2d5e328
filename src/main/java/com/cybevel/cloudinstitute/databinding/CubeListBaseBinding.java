/*
 * Holds final, typed references to the views of a screen built around a CubeLayout and a ListView,
 * with an empty-state layout, a title bar and text labels. A concrete subclass resolves the views
 * from the inflated layout and hands them to the constructor once, after which the fields never
 * change.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.view.anim.CubeLayout;

public abstract class CubeListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RelativeLayout anchorLayout;

    @NonNull
    public final JeaLightEmptyLayout emptyLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CubeLayout cubeLayout;

    @NonNull
    public final TextView multipleText;

    @NonNull
    public final ImageView cubeImage;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order does not follow the field declaration order: cubeLayout comes first and
     * backImage last. Subclasses must match this order, because the two ImageViews and the three
     * TextViews are told apart only by position. CubeListBinding, for example, passes its slot 9
     * as the first ImageView, and that slot becomes cubeImage.
     */
    protected CubeListBaseBinding(DataBindingComponent fVar, View view, int i, CubeLayout cubeLayout, JeaLightEmptyLayout jeaLightEmptyLayout, LinearLayout linearLayout, ImageView imageView, ListView listView, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView2) {
        super(fVar, view, i);
        this.cubeLayout = cubeLayout;
        this.emptyLayout = jeaLightEmptyLayout;
        this.contentLayout = linearLayout;
        this.cubeImage = imageView;
        this.listView = listView;
        this.anchorLayout = relativeLayout;
        this.multipleText = textView;
        this.saveText = textView2;
        this.titleText = textView3;
        this.backImage = imageView2;
    }
}
