/*
 * Holds typed references to the views of a phone entry step. These are a get-code button, phone
 * and invite-code EditTexts, icon images, a zhuce1Back image, title and indicator texts, and the
 * RelativeLayouts around them. A concrete subclass maps the layout and passes each view to the
 * protected constructor. That constructor forwards the root and localFieldCount to ViewDataBinding
 * and stores each view in a public final field, so no data is bound here.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding for the forget-password phone step.
 */
public abstract class FormEditBinding extends ViewDataBinding {

    @NonNull
    public final Button btnForgetGetcode;
    /**
     * The two EditText fields are the only input views. Their text is not observed by this
     * binding, so readers must query the views directly.
     */
    @NonNull
    public final EditText editForget2Phonenum;
    @NonNull
    public final EditText editInviteCode;
    @NonNull
    public final ImageView imgForgetpwdPhone;
    @NonNull
    public final ImageView imgLogoRegist2;
    @NonNull
    public final LinearLayout linearForget1Top;
    @NonNull
    public final RelativeLayout relContent2;
    @NonNull
    public final RelativeLayout relForgetPhone;
    @NonNull
    public final RelativeLayout relInviteCode;
    @NonNull
    public final RelativeLayout rlFourth;
    @NonNull
    public final TextView tvForget3Indicate;
    @NonNull
    public final TextView tvForgetIndicate;
    @NonNull
    public final TextView tvRegistLogin;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView zhuce1Back;

    /**
     * Parameter order mirrors the field order. Several TextView and RelativeLayout parameters are
     * adjacent, so a swapped pair compiles yet wires the wrong view.
     */
    protected FormEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnForgetGetcode
            , EditText editForget2Phonenum
            , EditText editInviteCode
            , ImageView imgForgetpwdPhone
            , ImageView imgLogoRegist2
            , LinearLayout linearForget1Top
            , RelativeLayout relContent2
            , RelativeLayout relForgetPhone
            , RelativeLayout relInviteCode
            , RelativeLayout rlFourth
            , TextView tvForget3Indicate
            , TextView tvForgetIndicate
            , TextView tvRegistLogin
            , TextView tvTitle
            , ImageView zhuce1Back) {
        // localFieldCount is passed through unchanged. The views are only stored and are not
        // registered as observed fields.
        super(bindingComponent, root, localFieldCount);
        this.btnForgetGetcode = btnForgetGetcode;
        this.editForget2Phonenum = editForget2Phonenum;
        this.editInviteCode = editInviteCode;
        this.imgForgetpwdPhone = imgForgetpwdPhone;
        this.imgLogoRegist2 = imgLogoRegist2;
        this.linearForget1Top = linearForget1Top;
        this.relContent2 = relContent2;
        this.relForgetPhone = relForgetPhone;
        this.relInviteCode = relInviteCode;
        this.rlFourth = rlFourth;
        this.tvForget3Indicate = tvForget3Indicate;
        this.tvForgetIndicate = tvForgetIndicate;
        this.tvRegistLogin = tvRegistLogin;
        this.tvTitle = tvTitle;
        this.zhuce1Back = zhuce1Back;
    }
}
