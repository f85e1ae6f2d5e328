/*
 * Base class that keeps references to every view in the sign-in layout: three AutoCompleteTextView
 * inputs, five icons, nine LinearLayout rows, one RelativeLayout container, ten TextViews and the
 * login button. A subclass resolves the views and hands all 29 to the protected constructor, which
 * stores each in a public final field. Screen code then reads these fields directly. The class
 * holds no data and runs no binding logic of its own.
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
 * Base binding for the sign-in screen: account, password and invite-code inputs, hints and the
 * third-party login row.
 */
public abstract class ActivitySiginBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned exactly once in the constructor, so the set of
     * referenced views can't be replaced later; pointing at different views requires a new binding
     * instance.
     */
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final AutoCompleteTextView etInvitationCode;
    @NonNull
    public final AutoCompleteTextView etPassword;
    @NonNull
    public final AutoCompleteTextView etUsername;
    @NonNull
    public final ImageView ivClearInviteCode;
    @NonNull
    public final ImageView ivClearPassword;
    @NonNull
    public final ImageView ivClearUsername;
    @NonNull
    public final ImageView ivDisplayPassword;
    @NonNull
    public final ImageView ivWxHead;
    @NonNull
    public final LinearLayout lineTop;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llUsername;
    @NonNull
    public final LinearLayout linearLoginSupport;
    @NonNull
    public final LinearLayout llInputContent;
    @NonNull
    public final LinearLayout llInviteCode;
    @NonNull
    public final LinearLayout layoutSendCode;
    @NonNull
    public final LinearLayout llSiginAgreement;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvInviteCodeTip;
    @NonNull
    public final TextView tvLoginTitle;
    @NonNull
    public final TextView tvQqLogin;
    @NonNull
    public final TextView tvQuickLogin;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final TextView tvSiginAgreement;
    @NonNull
    public final TextView tvPasswordTip;
    @NonNull
    public final TextView tvUsernameTip;
    @NonNull
    public final TextView tvWechatLogin;

    /**
     * Parameters are positional and many share a type, for example the ten TextViews running from
     * tvForgetPassword to tvWechatLogin. Passing two of them in swapped order still compiles but
     * silently cross-wires the fields, so this order must match the order in which the subclass
     * supplies views. Adding a view means adding a field, a parameter and an assignment together.
     */
    protected ActivitySiginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnLogin
            , AutoCompleteTextView etInvitationCode
            , AutoCompleteTextView etPassword
            , AutoCompleteTextView etUsername
            , ImageView ivClearInviteCode
            , ImageView ivClearPassword
            , ImageView ivClearUsername
            , ImageView ivDisplayPassword
            , ImageView ivWxHead
            , LinearLayout lineTop
            , LinearLayout layoutHeader
            , LinearLayout llPassword
            , LinearLayout llUsername
            , LinearLayout linearLoginSupport
            , LinearLayout llInputContent
            , LinearLayout llInviteCode
            , LinearLayout layoutSendCode
            , LinearLayout llSiginAgreement
            , RelativeLayout layoutContent
            , TextView tvForgetPassword
            , TextView tvInviteCodeTip
            , TextView tvLoginTitle
            , TextView tvQqLogin
            , TextView tvQuickLogin
            , TextView tvSendCode
            , TextView tvSiginAgreement
            , TextView tvPasswordTip
            , TextView tvUsernameTip
            , TextView tvWechatLogin) {
        // The base constructor runs first and receives localFieldCount unchanged; this class
        // declares no observable fields of its own and only stores views.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter list one for one. Because the fields are blank finals,
        // leaving any of them unassigned is a compile error, which catches a forgotten view.
        this.btnLogin = btnLogin;
        this.etInvitationCode = etInvitationCode;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivClearInviteCode = ivClearInviteCode;
        this.ivClearPassword = ivClearPassword;
        this.ivClearUsername = ivClearUsername;
        this.ivDisplayPassword = ivDisplayPassword;
        this.ivWxHead = ivWxHead;
        this.lineTop = lineTop;
        this.layoutHeader = layoutHeader;
        this.llPassword = llPassword;
        this.llUsername = llUsername;
        this.linearLoginSupport = linearLoginSupport;
        this.llInputContent = llInputContent;
        this.llInviteCode = llInviteCode;
        this.layoutSendCode = layoutSendCode;
        this.llSiginAgreement = llSiginAgreement;
        this.layoutContent = layoutContent;
        this.tvForgetPassword = tvForgetPassword;
        this.tvInviteCodeTip = tvInviteCodeTip;
        this.tvLoginTitle = tvLoginTitle;
        this.tvQqLogin = tvQqLogin;
        this.tvQuickLogin = tvQuickLogin;
        this.tvSendCode = tvSendCode;
        this.tvSiginAgreement = tvSiginAgreement;
        this.tvPasswordTip = tvPasswordTip;
        this.tvUsernameTip = tvUsernameTip;
        this.tvWechatLogin = tvWechatLogin;
    }
}
