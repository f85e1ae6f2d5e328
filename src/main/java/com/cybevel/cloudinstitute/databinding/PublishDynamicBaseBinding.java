/*
 * Holds the views of a publish-dynamic screen as public final fields: a toolbar with a back
 * button, a title and a right-hand action, a rich text editor, a video preview with a delete
 * button, a tag flow layout, and the binding of an included add-picture list. The subclass passes
 * each view through the one constructor, which also registers the included binding as contained by
 * this one.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.textutillib.RichEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class PublishDynamicBaseBinding extends ViewDataBinding {

    @NonNull
    public final TagFlowLayout flowPlatformLayout;

    @NonNull
    public final ImageView imgDynamicBack;

    @NonNull
    public final RoundedImageView imgVideo;

    @NonNull
    public final ImageView imgVideoDel;

    /**
     * This field is a binding of an included layout, not a view. The constructor links it to this
     * parent with setContainedBinding.
     */
    @NonNull
    public final BaseRecyclerBinding includeAddPicture;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RichEditText richEditText;

    @NonNull
    public final RelativeLayout relVideo;

    @NonNull
    public final TextView tvDynamicRight;

    @NonNull
    public final TextView tvDynamicTitle;

    protected PublishDynamicBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TagFlowLayout flowPlatformLayout, ImageView imgDynamicBack, RoundedImageView imgVideo
            , ImageView imgVideoDel
            , BaseRecyclerBinding includeAddPicture, LinearLayout toolbarLayout
            , LinearLayout contentLayout, RichEditText richEditText, RelativeLayout relVideo, TextView tvDynamicRight, TextView tvDynamicTitle) {
        super(bindingComponent, root, localFieldCount);
        this.flowPlatformLayout = flowPlatformLayout;
        this.imgDynamicBack = imgDynamicBack;
        this.imgVideo = imgVideo;
        this.imgVideoDel = imgVideoDel;
        this.includeAddPicture = includeAddPicture;
        // The call uses the constructor argument, the same object just stored in the field. After
        // this, rebind requests from the child go through this binding.
        setContainedBinding(includeAddPicture);
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.richEditText = richEditText;
        this.relVideo = relVideo;
        this.tvDynamicRight = tvDynamicRight;
        this.tvDynamicTitle = tvDynamicTitle;
    }

}
