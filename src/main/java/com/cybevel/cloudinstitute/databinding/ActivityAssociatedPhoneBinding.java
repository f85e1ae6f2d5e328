/*
 * Base class holding direct references to the views of the associate-phone layout: two
 * AutoCompleteTextView inputs, three icons, four LinearLayout rows, the root RelativeLayout, five
 * TextViews and the associate button. A subclass looks up the views and passes all of them to the
 * protected constructor, which stores each in a public final field so screen code can reach them
 * directly. Nothing here binds data or reacts to input; the class only keeps the references for
 * the life of the binding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding for the associate-phone screen: the phone and code inputs and their hints.
 */
public abstract class ActivityAssociatedPhoneBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAssociate;
    @NonNull
    public final AutoCompleteTextView etPassword;
    @NonNull
    public final AutoCompleteTextView etPhone;
    @NonNull
    public final ImageView ivClearCode;
    @NonNull
    public final ImageView ivClearPhone;
    @NonNull
    public final ImageView ivDisplayPassword;
    @NonNull
    public final LinearLayout linearAnimationBind;
    @NonNull
    public final LinearLayout linearCodeBind;
    @NonNull
    public final LinearLayout linearPhoneBind;
    @NonNull
    public final LinearLayout llSendCode;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvAssociatedTitle;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final TextView tvTipsCode;
    @NonNull
    public final TextView tvTipsIndicate;

    /**
     * Views are taken in a fixed positional order, and several parameters share a type: five
     * TextViews, four LinearLayouts, three ImageViews and two AutoCompleteTextViews. Swapping two
     * arguments of the same type still compiles but leaves the fields pointing at the wrong views,
     * so callers must supply views in exactly this order.
     */
    protected ActivityAssociatedPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnAssociate
            , AutoCompleteTextView etPassword
            , AutoCompleteTextView etPhone
            , ImageView ivClearCode
            , ImageView ivClearPhone
            , ImageView ivDisplayPassword
            , LinearLayout linearAnimationBind
            , LinearLayout linearCodeBind
            , LinearLayout linearPhoneBind
            , LinearLayout llSendCode
            , RelativeLayout rootLayout
            , TextView tvAssociatedTitle
            , TextView tvForgetPassword
            , TextView tvSendCode
            , TextView tvTipsCode
            , TextView tvTipsIndicate) {
        // Java requires the base constructor to run first. localFieldCount goes unchanged to
        // ViewDataBinding, which sizes its table of observed fields from it, and the view fields
        // are assigned only after the base is set up.
        super(bindingComponent, root, localFieldCount);
        this.btnAssociate = btnAssociate;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivClearCode = ivClearCode;
        this.ivClearPhone = ivClearPhone;
        this.ivDisplayPassword = ivDisplayPassword;
        this.linearAnimationBind = linearAnimationBind;
        this.linearCodeBind = linearCodeBind;
        this.linearPhoneBind = linearPhoneBind;
        this.llSendCode = llSendCode;
        this.rootLayout = rootLayout;
        this.tvAssociatedTitle = tvAssociatedTitle;
        this.tvForgetPassword = tvForgetPassword;
        this.tvSendCode = tvSendCode;
        this.tvTipsCode = tvTipsCode;
        this.tvTipsIndicate = tvTipsIndicate;
    }
}
