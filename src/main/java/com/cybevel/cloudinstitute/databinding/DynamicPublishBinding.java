/*
 * Holds final references to the note edit screen's rich text input, back image and title and right
 * texts. For the included switch row it holds that row's binding rather than its bare view. A
 * subclass supplies all of them once through the constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.textutillib.RichEditText;

/**
 * Base binding for the note edit screen: the title bar, the text input and the included show/hide
 * switch row.
 */
public abstract class DynamicPublishBinding extends ViewDataBinding {

    @NonNull
    public final RichEditText etContent;
    @NonNull
    public final ImageView imgDynamicBack;
    @NonNull
    public final SwitchItemBaseBinding layoutSetting;
    @NonNull
    public final TextView tvDynamicRight;
    @NonNull
    public final TextView tvDynamicTitle;

    protected DynamicPublishBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RichEditText etContent
            , ImageView imgDynamicBack
            , SwitchItemBaseBinding layoutSetting
            , TextView tvDynamicRight
            , TextView tvDynamicTitle) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.imgDynamicBack = imgDynamicBack;
        this.layoutSetting = layoutSetting;
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.layoutSetting);
        this.tvDynamicRight = tvDynamicRight;
        this.tvDynamicTitle = tvDynamicTitle;
    }
}
