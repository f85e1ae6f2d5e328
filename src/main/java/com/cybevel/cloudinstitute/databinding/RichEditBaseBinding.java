/*
 * Abstract holder that exposes a layout's views and four nested bindings as public final fields.
 * The views are three ImageViews, a LinearLayout, two RelativeLayouts, a RichEditText and four
 * TextViews. The nested bindings are of types BaseRecyclerBinding, BaseBookChapterBinding,
 * BaseTopicCorrelationBinding and BaseSwitchBinding. A subclass locates all fifteen and passes
 * them to the constructor.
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

import com.shuyu.textutillib.RichEditText;

public abstract class RichEditBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final BaseRecyclerBinding includeTitleBar;
    @NonNull
    public final BaseBookChapterBinding includeAvatar;
    @NonNull
    public final BaseTopicCorrelationBinding includeName;
    @NonNull
    public final BaseSwitchBinding includeIntro;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final RichEditText introduceEdit;
    @NonNull
    public final RelativeLayout genderLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView saveView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView genderView;
    
    /**
     * Parameter order sets the order of the subclass's call: the three ImageViews, then the four
     * included bindings, then the remaining views in the order of their fields.
     */
    protected RichEditBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, ImageView arrowImage, ImageView backImage, BaseRecyclerBinding includeTitleBar
        , BaseBookChapterBinding includeAvatar, BaseTopicCorrelationBinding includeName, BaseSwitchBinding includeIntro
        , LinearLayout contentLayout, RelativeLayout nameLayout, RichEditText introduceEdit, RelativeLayout genderLayout
        , TextView titleView, TextView saveView, TextView nameView, TextView genderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.backImage = backImage;
        this.includeTitleBar = includeTitleBar;
        // Each nested binding is registered with setContainedBinding right after its field is set,
        // linking it to this binding as its container; a newly added included binding needs the
        // same call.
        setContainedBinding(this.includeTitleBar);
        this.includeAvatar = includeAvatar;
        setContainedBinding(this.includeAvatar);
        this.includeName = includeName;
        setContainedBinding(this.includeName);
        this.includeIntro = includeIntro;
        setContainedBinding(this.includeIntro);
        this.contentLayout = contentLayout;
        this.nameLayout = nameLayout;
        this.introduceEdit = introduceEdit;
        this.genderLayout = genderLayout;
        this.titleView = titleView;
        this.saveView = saveView;
        this.nameView = nameView;
        this.genderView = genderView;
    }

}
