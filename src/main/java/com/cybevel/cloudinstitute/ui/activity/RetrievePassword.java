/*
 * Drives the verification step for either recovering a password (mode 1) or setting a login
 * password (any other mode), then hands the number on to SetPassword. The mode comes from the
 * "PasswordService" extra and sets the title, the input length limits and the verifyType that each
 * model call below passes along. Sending a code calls model.verifyCode, whose result arrives in
 * verifyPhoneBean; result 10002 then requests the SMS through getPhoneCode, and
 * getPhoneCodeSuccess starts a 60-second countdown on the send button. Submitting validates the
 * fields and calls checkValidCode, and response routes the returned status to SetPassword or to an
 * error tip. The phone and phoneValid fields and the two wait dialogs are shared between these
 * callbacks.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.databinding.ActivitySiginBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.VerifyBean;
import com.cybevel.cloudinstitute.model.ForgetAndRegisterModel;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.analysis.SettingsEventReporter;
import com.cybevel.cloudinstitute.util.KeyboardVisibilityHelper;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * The activity implements all three model callback interfaces, so each network result comes back
 * into the methods of this class.
 */
public class RetrievePassword extends DataBindingBaseActivity<ActivitySiginBinding>
        implements ForgetAndRegisterModel.ForgetGetCodeInter, ForgetAndRegisterModel.RegistInter, ForgetAndRegisterModel.VerifyPhoneListener {
    /**
     * 1 selects password recovery; any other value read from the intent selects setting a login
     * password. The watchers, submit, sendCode and the event names all branch on it.
     */
    private int serviceType = 1;

    /**
     * Number used for the latest request. sendCode and submit set it; verifyPhoneBean reads it to
     * request the SMS, and response passes it to SetPassword.
     */
    private String phone;
    private String verifyCode;
    /**
     * Gates sendCode. phoneWatcher sets it, and so does initViews, because initViews fills the
     * number field before the watcher is attached.
     */
    private boolean phoneValid;

    /**
     * Shown by sendCode and closed either by the failure codes in verifyPhoneBean or by
     * dismissProgress.
     */
    private WaitDialog smsCodeWaitDialog;

    private SendCodeTimer timer;
    private ForgetAndRegisterModel model;
    /**
     * submit fills this map, putting the number under "account" and the typed verification code
     * under "password".
     */
    private HttpParamsMap requestParams = new HttpParamsMap();
    /**
     * 1 in recovery mode and 5 otherwise. It is passed to verifyCode, getPhoneCode and
     * checkValidCode.
     */
    private int verifyType = 1;

    /**
     * Validates the number as it is typed and keeps phoneValid and the color of the send-code text
     * in step with it.
     */
    private final TextWatcher phoneWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Only an 11-character number that passes isMobileExact returns with phoneValid true,
            // and shorter input falls through to the reset at the end. Typing "138" hides the tip
            // but leaves phoneValid false, while typing "2" shows the red error at once, because
            // only a leading 1 is accepted.
            if (s.length() < 1) {
                binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_gray);
                binding.tvUsernameTip.setVisibility(View.INVISIBLE);
            } else if (s.length() >= 1 && s.length() < 11) {
                char ch = s.charAt(0);
                if (ch != '1') {
                    binding.tvUsernameTip.setVisibility(View.VISIBLE);
                    binding.tvUsernameTip.setText("手机号错误");
                    binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
                } else {
                    binding.tvUsernameTip.setVisibility(View.INVISIBLE);
                    binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_gray);
                }
            } else if (s.length() >= 11) {
                // At 11 characters, or more when the other mode's filter allows up to 30, the full
                // pattern decides. Both branches return, so the reset at the end is skipped.
                if (!RegexUtils.isMobileExact(s)) {
                    binding.tvUsernameTip.setVisibility(View.VISIBLE);
                    binding.tvUsernameTip.setText("手机号错误");
                    phoneValid = false;
                    binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
                    binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
                    return;
                } else {
                    binding.tvUsernameTip.setVisibility(View.INVISIBLE);
                    binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.black));
                    phoneValid = true;
                    binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_gray);
                    return;
                }
            }
            // Reached for empty input and for 1 to 10 characters, so sending a code stays
            // unavailable until the number is complete.
            phoneValid = false;
            binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            boolean b = TextUtils.isEmpty(s);
            if (serviceType == 1) {
                binding.ivClearUsername.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
            } else {
                binding.ivClearUsername.setVisibility(View.GONE);
            }
            // Runs on every edit, so each character typed or deleted re-checks both fields against
            // the button rules.
            updateButtonState();
        }
    };

    private void slideView(View view, boolean show) {
        // The start offset is the negative height of the view passed in, plus 6dp. While the
        // keyboard is shown, binding.layoutContent sits that far up; hiding the keyboard animates
        // it back to 0.
        int from = -view.getHeight() + DisplayUtils.dpToPx(6.0F);
        // Example: a 200 px header on a screen where 6dp is 18 px gives from = -182, so showing
        // the keyboard animates translationY from 0 to -182 and hiding it animates back.
        float[] values = show ? new float[]{0, from} : new float[]{from, 0};
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.layoutContent, "translationY", values);
        animator.setDuration(100);
        animator.start();
    }

    /**
     * Uses the phone and verifyCode fields that submit sets just before, so it must run only after
     * them. The model reports the outcome through response(status).
     */
    private void checkCode(HttpParamsMap params) {
        model.checkValidCode(phone, verifyCode, verifyType, this);
    }

    /**
     * The filters are set before initViews fills the number field, so a prefilled number is
     * already subject to the mode's length limit.
     */
    private void applyServiceMode(int mode) {
        setInputFilters(mode);
        if (mode == 1) {
            binding.tvLoginTitle.setText("找回密码");
            verifyType = 1;
        } else {
            binding.tvLoginTitle.setText("设置登录密码");
            verifyType = 5;
        }
    }

    /**
     * Runs last in onCreate, so the number that initViews prefills does not pass through
     * phoneWatcher. The activity handles every click itself and onClick dispatches on the view id.
     */
    private void bindListeners() {
        binding.tvSendCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.ivClearUsername.setOnClickListener(this);
        binding.ivClearPassword.setOnClickListener(this);
        binding.ivDisplayPassword.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.ivClearInviteCode.setOnClickListener(this);
        binding.etUsername.addTextChangedListener(phoneWatcher);
        binding.etPassword.addTextChangedListener(codeWatcher);
        binding.etPassword.setOnClickListener(this);
    }


    /**
     * 初始化{model}
     */
    private void initModel() {
        model = new ForgetAndRegisterModel(this);
    }

    /**
     * 读取intent
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The mode defaults to 1 when the extra is absent. With a null intent, applyServiceMode
            // is never called, so no input filters are set and verifyType keeps its initial value
            // of 1.
            serviceType = intent.getIntExtra("PasswordService", 1);
            applyServiceMode(serviceType);
        }
    }

    /**
     * 初始化各控件
     */
    private void initViews() {
        TitleBar bar = getTitleBar();
        bar.getIndexView().setImageDrawable(ColorUtil.getDrawable(R.drawable.icon_login_close));
        // A press reported to the title bar's menu listener closes the activity.
        bar.setOnMenuButtonListener(new TitleBar.OnIndexButtonListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        bar.setVisibility(View.GONE, View.GONE, View.GONE, View.GONE);


        // Focus starts in the number field. It is switched off again below when a masked number is
        // shown.
        binding.etUsername.setFocusable(true);
        binding.etUsername.setFocusableInTouchMode(true);
        binding.etUsername.requestFocus();
        binding.etUsername.findFocus();

        binding.tvInviteCodeTip.setVisibility(View.GONE);
        binding.llInviteCode.setVisibility(View.GONE);
        // Input type 2 is the platform's number class, so the code field opens a numeric keyboard.
        binding.etPassword.setInputType(2);
        binding.linearLoginSupport.setVisibility(View.GONE);
        binding.llSiginAgreement.setVisibility(View.GONE);
        binding.btnLogin.setText("下一步");
        binding.tvForgetPassword.setVisibility(View.GONE);
        // The stored number selects one of three cases: masked and locked when logged in, an empty
        // field when nothing is stored, or the plain number otherwise.
        String phone = SharedPrefsHelper.getString2(this, "user_mobile");
        if (!StringUtil.isEmpty(phone) && BaseApplication.getInstance().isLoggedIn()) {
            // A logged-in number of 6 characters or fewer is skipped entirely, which leaves the
            // field empty and phoneValid false.
            if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
                // 已登录时中间四位显示为*
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < phone.length(); i++) {
                    char ch = phone.charAt(i);
                    // Indexes 3 through 6 are replaced, so 13812345678 becomes 138****5678 with
                    // the length unchanged.
                    if (i >= 3 && i <= 6) {
                        ch = '*';
                    }
                    builder.append(ch);
                }
                binding.etUsername.setText(builder.toString());
                binding.etUsername.setSelection(builder.toString().length());
                binding.ivClearUsername.setVisibility(View.GONE);
                binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.black));

                // The field becomes unfocusable so the masked text cannot be edited. phoneValid is
                // set by hand because the watcher is not attached yet.
                binding.etUsername.setFocusable(false);
                binding.etUsername.setFocusableInTouchMode(false);
                phoneValid = true;
            }
        } else if (StringUtil.isEmpty(phone)){
            binding.ivClearUsername.setVisibility(View.GONE);
            binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
            phoneValid = false;
        } else {
            binding.etUsername.setText(phone);
            binding.etUsername.setSelection(phone.length());
            binding.ivClearUsername.setVisibility(View.VISIBLE);
            binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.black));
            phoneValid = true;
        }
        binding.llInviteCode.setBackgroundResource(R.drawable.ellplise_login_gray);
        // The keyboard's Done action submits exactly as the button does; any other action returns
        // false and gets the default handling.
        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit();
                    return true;
                }
                return false;
            }
        });
        // Each keyboard change slides the content by the header's height, using the offset
        // computed in slideView.
        KeyboardVisibilityHelper.attach(this, new KeyboardVisibilityHelper.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown() {
                slideView(binding.layoutHeader, true);
            }

            @Override
            public void onKeyboardHidden() {
                slideView(binding.layoutHeader, false);
            }
        });
    }

    /**
     * Called from the next button and from the keyboard's Done action. The network check comes
     * before validation, so a tap while offline only shows a toast.
     */
    private void submit() {
        String event = serviceType == 1 ? "bkt_retrievethepassword_nextstepbutton_click" : "bkt_settingtheloginpassword_nextstepbutton_click";
        SettingsEventReporter.logEvent(event);

        // In mode 1 the number is read from binding.etUsername. In the other mode it comes from the
        // logged-in user, because binding.etUsername may hold the masked text set in initViews.
        phone = serviceType == 1 ? binding.etUsername.getText().toString().trim() : BaseApplication.getInstance().getCurrentUser().getMobile();
        verifyCode = binding.etPassword.getText().toString().trim();
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToastByResId(activity, R.string.tip_no_internet);
            return;
        }
        // Validation reads the text fields directly, not the phone field set above.
        if (isInputValid()) {
            if (!StringUtil.isEmpty(phone)) {
                requestParams.put("account", phone);
            }
            if (!StringUtil.isEmpty(verifyCode)) {
                requestParams.put("password", verifyCode);
            }
            // This dialog is assigned to the inherited waitDialog and hidden by hideWaitDialog in
            // response(). smsCodeWaitDialog is used only by the send-code flow.
            waitDialog = DialogHelper.getWaitDialog(this, "正在提交中...");
            waitDialog.show();
            checkCode(requestParams);
        }
    }

    @Override
    protected boolean isNetworkRequired() {
        // The base class is told that no network is required; submit checks connectivity itself
        // before sending anything.
        return false;
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_sigin;
    }

    @Override
    public void getPhoneCodeSuccess(String key, String operatorKey) {
        // Each successful code request starts a fresh countdown of 60 seconds that ticks once per
        // second.
        timer = new SendCodeTimer(60000, 1000);
        timer.start();
    }

    /**
     * 输入是否合法
     *
     * @return 合法返回true, 反之, false.
     */
    public boolean isInputValid() {
        // 获得手机号
        String phone = binding.etUsername.getText().toString().trim();
        // 获得验证码
        String code = binding.etPassword.getText().toString().trim();
        // The checks run in order and stop at the first failure: empty number, then in mode 1 the
        // simple pattern, then an empty code, then in mode 1 the exact pattern. In the other mode
        // only emptiness is checked, so a masked number passes.
        if (TextUtils.isEmpty(phone)) {
            binding.tvUsernameTip.setVisibility(View.VISIBLE);
            binding.tvUsernameTip.setText("手机号不能为空");
            binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
            return false;
        } else if (serviceType == 1 && !RegexUtils.isMobileSimple(phone)) {
            binding.tvUsernameTip.setVisibility(View.VISIBLE);
            binding.tvUsernameTip.setText("手机号错误");
            binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
            return false;
        } else if (TextUtils.isEmpty(code)) {
            // An empty code is reported by a toast and a red border, and focus moves to the code
            // field.
            ToastUtils.showToast(activity, "验证码不能为空!");
            binding.llPassword.setBackgroundResource(R.drawable.ellplise_login_red);
            binding.etPassword.requestFocus();
            return false;
        } else if (!StringUtil.isEmpty(phone) && serviceType == 1) {
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showToast(activity, "请输入正确的手机号");
                binding.tvUsernameTip.setText("手机号错误");
                binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. The two clear buttons also gray out the next button and make
        // it unclickable.
        switch (v.getId()) {
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.iv_clear_username:
                binding.etUsername.setText("");
                binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_gray);
                binding.btnLogin.setBackgroundResource(R.drawable.ellplise_login_button_gray);
                binding.btnLogin.setClickable(false);
                binding.ivClearUsername.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_password:
                binding.etPassword.setText("");
                binding.llPassword.setBackgroundResource(R.drawable.ellplise_login_gray);
                binding.btnLogin.setBackgroundResource(R.drawable.ellplise_login_button_gray);
                binding.btnLogin.setClickable(false);
                binding.ivClearPassword.setVisibility(View.GONE);
                break;
            case R.id.btn_login:
                submit();
                break;
            case R.id.et_username:
                // Only mode 1 logs a click on the number field; the other mode logs nothing.
                String event1 = serviceType == 1 ? "bkt_retrievethepassword_mobilephonenumberinputbox_click" : null;
                if (event1 != null) {
                    SettingsEventReporter.logEvent(event1);
                }
                break;
            case R.id.et_password:
                String event = serviceType == 1 ? "bkt_retrievethepassword_verifyingcodeinputbox_click" : "bkt_settingtheloginpassword_verifyingcodeinputbox_click";
                SettingsEventReporter.logEvent(event);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the mode and its length filters are set before initViews fills the
        // number field, and listeners are bound last so the prefill does not trigger the watchers.
        initModel();
        readIntent();
        initViews();
        bindListeners();
    }

    @Override
    public void resetTimerCount(boolean b) {
        // When the flag is true, a running countdown restarts from the full 60 seconds. With no
        // timer created yet, nothing happens.
        if (b && timer != null) {
            timer.cancel();
            timer.start();
        }
    }

    @Override
    public void response(int status) {
        // Every status first closes the submit dialog. Status 1 opens SetPassword with the mode
        // and the verified number and then finishes, so going back does not return here. Statuses
        // 30006 and 30004 show tips under the code field and the number field.
        switch (status) {
            case 1:
                hideWaitDialog();
                Intent intent = new Intent(this, SetPassword.class);
                intent.putExtra("PasswordService", serviceType);
                intent.putExtra("UserPhone", phone);
                startActivity(intent);
                finish();
                break;
            case 30006:
                hideWaitDialog();
                binding.tvPasswordTip.setVisibility(View.VISIBLE);
                binding.tvPasswordTip.setText("验证码错误");
                break;
            case 30004:
                hideWaitDialog();
                binding.tvUsernameTip.setVisibility(View.VISIBLE);
                binding.tvUsernameTip.setText("没有该用户");
                break;
            default:
                // Any other status ends in a generic toast.
                hideWaitDialog();
                ToastUtils.showToast(activity, "参数非法");
                break;
        }
    }

    @Override
    public void dismissProgress(boolean b) {
        // Closes only the send-code dialog, and only when the flag is true and the dialog is still
        // showing.
        if (b && smsCodeWaitDialog != null && smsCodeWaitDialog.isShowing()) {
            smsCodeWaitDialog.dismiss();
        }
    }

    @Override
    public void verifyPhoneBean(VerifyBean bean) {
        // A null bean or an unlisted code shows nothing and leaves the send-code dialog open.
        if (bean != null) {
            int code = bean.getCode();
            String key = bean.getKey();
            switch (code) {
                case 10003:
                    // Each failure code closes the loading dialog and shows its message in
                    // binding.tvPasswordTip. No code is requested for these.
                    if (smsCodeWaitDialog != null && smsCodeWaitDialog.isShowing()) {
                        smsCodeWaitDialog.dismiss();
                    }
                    binding.tvPasswordTip.setVisibility(View.VISIBLE);
                    binding.tvPasswordTip.setText("手机号格式错误!");
                    break;
                case 1:
                    if (smsCodeWaitDialog != null && smsCodeWaitDialog.isShowing()) {
                        smsCodeWaitDialog.dismiss();
                    }
                    binding.tvPasswordTip.setVisibility(View.VISIBLE);
                    binding.tvPasswordTip.setText("该手机号未注册!");
                    break;
                case 0:
                case -1: {
                    if (smsCodeWaitDialog != null && smsCodeWaitDialog.isShowing()) {
                        smsCodeWaitDialog.dismiss();
                    }
                    binding.tvPasswordTip.setVisibility(View.VISIBLE);
                    binding.tvPasswordTip.setText("请求错误!");
                }
                break;
                // Only code 10002 goes on to request the SMS code. smsCodeWaitDialog stays open on
                // this path and is closed later through dismissProgress.
                case 10002: {
                    String phone = this.phone;
                    if (!StringUtil.isEmpty(phone)) {
                        // The key from the verification response is passed on to the code request.
                        // The request is skipped when the checked number is empty.
                        model.getPhoneCode(verifyType, phone, "", key, this);
                    }
                }
                break;
                default:
                    break;
            }

        }
    }

    /**
     * Clearing the code resets its border and hides its tip. Every edit re-checks the next button.
     */
    private final TextWatcher codeWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean b = TextUtils.isEmpty(s);
            binding.ivClearPassword.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
            if (b) {
                binding.llPassword.setBackgroundResource(R.drawable.ellplise_login_gray);
                binding.tvPasswordTip.setVisibility(View.INVISIBLE);
            }
            updateButtonState();
        }
    };

    /**
     * 下一步按钮状态更新
     */
    private void updateButtonState() {
        // In mode 1, an 11-character number plus a 5-character code makes the button orange and
        // clickable, while a 4-character code keeps it gray. In the other mode any non-empty
        // number works, but the code must still be exactly 5 characters even though up to 20 can
        // be typed.
        String verifyCode = binding.etPassword.getText().toString().trim();
        String phone = binding.etUsername.getText().toString().trim();
        if (serviceType == 1) {
            if (!StringUtil.isEmpty(phone) && phone.length() == 11 && !StringUtil.isEmpty(verifyCode)
                    && verifyCode.length() == 5) {
                binding.btnLogin.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_login_button_orange));
                binding.btnLogin.setClickable(true);
                binding.btnLogin.setTextColor(ColorUtil.getColor(R.color.white));
            } else {
                binding.btnLogin.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_login_button_gray));
                binding.btnLogin.setClickable(false);
                binding.btnLogin.setTextColor(ColorUtil.getColor(R.color.black));
            }
        } else {
            if (!StringUtil.isEmpty(phone) && !StringUtil.isEmpty(verifyCode)
                    && verifyCode.length() == 5) {
                binding.btnLogin.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_login_button_orange));
                binding.btnLogin.setTextColor(ColorUtil.getColor(R.color.white));
                binding.btnLogin.setClickable(true);
            } else {
                binding.btnLogin.setTextColor(ColorUtil.getColor(R.color.black));
                binding.btnLogin.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_login_button_gray));
                binding.btnLogin.setClickable(false);
            }
        }
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        String event = serviceType == 1 ? "bkt_retrievethepassword_sendauthenticationcode_click" : "bkt_settingtheloginpassword_sendauthenticationcode_click";
        SettingsEventReporter.logEvent(event);
        // Only a number accepted by phoneValid starts the check. Otherwise the error tip shows and
        // no request is made.
        if (phoneValid) {
            binding.tvUsernameTip.setVisibility(View.INVISIBLE);
            // Set here so that verifyPhoneBean requests the SMS for this same number.
            phone = serviceType == 1 ? binding.etUsername.getText().toString().trim() : BaseApplication.getInstance().getCurrentUser().getMobile();
            // This call only checks the number. The SMS itself is requested in verifyPhoneBean
            // when the result code is 10002.
            model.verifyCode(String.valueOf(verifyType), phone, "", this);
            MobclickAgent.onEvent(activity, "action_get_smscode", "获取短信验证码");
            // The dialog opens after the request is issued and stays open until a failure code or
            // dismissProgress closes it.
            smsCodeWaitDialog = DialogHelper.getWaitDialog(this, "正在加载中...");
            smsCodeWaitDialog.show();
        } else {
            binding.tvUsernameTip.setVisibility(View.VISIBLE);
            binding.tvUsernameTip.setText("手机号错误");
        }
    }

    /**
     * Mode 1 caps the code at 5 characters and the number at 11; the other mode allows 20 and 30.
     * Each call replaces the filters already on both fields.
     */
    public void setInputFilters(int t) {
        if (t == 1) {
            binding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            binding.etUsername
                    .setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            binding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.etUsername
                    .setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        }
    }


    /**
     * 发送验证码按钮倒计时
     */
    class SendCodeTimer extends CountDownTimer {

        /**
         * getPhoneCodeSuccess builds it with 60000 ms in total and 1000 ms between ticks.
         */
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the send text becomes clickable again and its label is
            // restored.
            binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.black));
            binding.tvSendCode.setText("发送验证码");
            binding.tvSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the send text unclickable and shows the whole seconds left by
            // integer division, so 42500 ms reads "42s".
            binding.tvSendCode.setClickable(false);
            binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
            binding.tvSendCode.setText((millisUntilFinished / 1000) + "s");
        }
    }
}
