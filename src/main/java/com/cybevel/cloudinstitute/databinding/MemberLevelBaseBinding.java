/*
 * Abstract binding that keeps final references to the views of a member level header: several
 * RelativeLayouts, one LinearLayout, a TextProgressBar, a set of TextViews, an ImageView and four
 * bare Views. A subclass resolves each view once and passes it to the constructor, and callers
 * then update the header through the fields. It holds no variables and performs no binding of its
 * own.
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

import com.cybevel.cloudinstitute.view.TextProgressBar;

/**
 * Base binding for the member level header.
 */
public abstract class MemberLevelBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout elExp;
    @NonNull
    public final RelativeLayout llExp;
    @NonNull
    public final RelativeLayout relMemershipLevel;
    @NonNull
    public final RelativeLayout rlMeber;
    /**
     * A LinearLayout, not a RelativeLayout, so only LinearLayout calls such as setOrientation
     * apply.
     */
    @NonNull
    public final LinearLayout rlVip;
    /**
     * Held as the app's own TextProgressBar type, so its extra methods are callable without a
     * cast.
     */
    @NonNull
    public final TextProgressBar tpbLevel;
    @NonNull
    public final TextView tvConins;
    @NonNull
    public final TextView tvExp;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvLevelEnd;
    @NonNull
    public final TextView tvLevelStart;
    @NonNull
    public final TextView tvMemberDiscount;
    @NonNull
    public final TextView tvMemberExperience;
    /**
     * An ImageView, so image setters apply to it, not text ones.
     */
    @NonNull
    public final ImageView tvMemberinfo2;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final View vLl;
    @NonNull
    public final View vLl2;
    @NonNull
    public final View vOrange1;
    @NonNull
    public final View vOrange2;

    /**
     * Views are assigned by position, so keep the argument order in step with the subclass call.
     * Same-typed views in swapped slots compile but end up in the wrong fields.
     */
    protected MemberLevelBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout elExp
            , RelativeLayout llExp
            , RelativeLayout relMemershipLevel
            , RelativeLayout rlMeber
            , LinearLayout rlVip
            , TextProgressBar tpbLevel
            , TextView tvConins
            , TextView tvExp
            , TextView tvLevel
            , TextView tvLevelEnd
            , TextView tvLevelStart
            , TextView tvMemberDiscount
            , TextView tvMemberExperience
            , ImageView tvMemberinfo2
            , TextView tvTip
            , View vLl
            , View vLl2
            , View vOrange1
            , View vOrange2) {
        super(bindingComponent, root, localFieldCount);
        this.elExp = elExp;
        this.llExp = llExp;
        this.relMemershipLevel = relMemershipLevel;
        this.rlMeber = rlMeber;
        this.rlVip = rlVip;
        this.tpbLevel = tpbLevel;
        this.tvConins = tvConins;
        this.tvExp = tvExp;
        this.tvLevel = tvLevel;
        this.tvLevelEnd = tvLevelEnd;
        this.tvLevelStart = tvLevelStart;
        this.tvMemberDiscount = tvMemberDiscount;
        this.tvMemberExperience = tvMemberExperience;
        this.tvMemberinfo2 = tvMemberinfo2;
        this.tvTip = tvTip;
        this.vLl = vLl;
        this.vLl2 = vLl2;
        this.vOrange1 = vOrange1;
        this.vOrange2 = vOrange2;
    }
}
