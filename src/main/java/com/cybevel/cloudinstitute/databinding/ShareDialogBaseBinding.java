/*
 * Holds the views of one layout as public final fields, so code that uses this type can reach each
 * view directly. A subclass finds the views and passes each one to the protected constructor,
 * which stores it exactly once. No binding work happens here: executeBindings, invalidateAll and
 * the other abstract ViewDataBinding methods are left to that subclass.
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

/**
 * Base binding for the share dialog.
 */
public abstract class ShareDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast, the same as line2
     * and line3.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final RelativeLayout llayout01;
    @NonNull
    public final RelativeLayout llayout02;
    @NonNull
    public final RelativeLayout llayout03;
    @NonNull
    public final LinearLayout mainDialogLayout;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvErrorFeedback;
    @NonNull
    public final TextView tvShare;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which uses it to size the
     * observable-field slots. Views are taken by position. Passing imageView2's view where
     * imageView1 is expected would compile, because the types match, but would swap the two
     * fields. No null check is done, so a field holds whatever the caller passed despite the
     * annotation.
     */
    protected ShareDialogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imageView1
            , ImageView imageView2
            , ImageView imageView3
            , ImageView imageView4
            , View line1
            , View line2
            , View line3
            , RelativeLayout llayout01
            , RelativeLayout llayout02
            , RelativeLayout llayout03
            , LinearLayout mainDialogLayout
            , RelativeLayout rlShare
            , TextView textView1
            , TextView tvDelete
            , TextView tvErrorFeedback
            , TextView tvShare) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.llayout01 = llayout01;
        this.llayout02 = llayout02;
        this.llayout03 = llayout03;
        this.mainDialogLayout = mainDialogLayout;
        this.rlShare = rlShare;
        this.textView1 = textView1;
        this.tvDelete = tvDelete;
        this.tvErrorFeedback = tvErrorFeedback;
        this.tvShare = tvShare;
    }
}
