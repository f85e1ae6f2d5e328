/*
 * Lets a user link a phone number to their account after a third-party sign-in, using two network
 * steps and then a bind call. Tapping send checks the number and asks the model to verify it. On
 * result 1 it requests an SMS code with the returned key, and success starts a 60-second countdown
 * on the send button. Two text watchers enable or disable the send and bind buttons as the fields
 * change. Tapping bind runs checkInput and then model.bindMobile. bindMobileCallBack either shows
 * an error or saves the number, posts events and finishes. Keyboard show and hide slide the root
 * layout up and down.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.VerifyBean;
import com.cybevel.cloudinstitute.databinding.ActivityAssociatedPhoneBinding;
import com.cybevel.cloudinstitute.event.AssociatedPhoneEvent;
import com.cybevel.cloudinstitute.event.WebViewRefreshEvent;
import com.cybevel.cloudinstitute.model.ForgetAndRegisterModel;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.KeyboardVisibilityHelper;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.ChallengeEventReporter;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

/**
 * 第三方登录后，绑定手机号码
 */

public class AssociatedPhoneActivity
        extends DataBindingBaseActivity<ActivityAssociatedPhoneBinding>
        implements ForgetAndRegisterModel.BindMobileListener,
        ForgetAndRegisterModel.ForgetGetCodeInter,
        ForgetAndRegisterModel.VerifyPhoneListener {
    /**
     * Created in onCreate by initModel, after the listeners are wired. Its results come back
     * through the three listener interfaces this activity implements.
     */
    private ForgetAndRegisterModel model;
    /**
     * Read from the "type" intent extra, which gives -1 when the extra is missing; it stays 0 if
     * there is no intent. Only the value 5 changes behaviour: onBindSucceeded then passes it into
     * AssociatedPhoneEvent.
     */
    private int type;
    /**
     * Set only in sendVerifyCode, from the trimmed phone field. onBindSucceeded saves this value,
     * so it holds the number from the last send tap, not a number read at bind time.
     */
    private String phone;
    /**
     * A new dialog is made on each send that passes the phone check. dismissWaitDialog tests for
     * null, so it may run before any send.
     */
    private WaitDialog smsCodeWaitDialog;
    /**
     * Replaced by each startCountDown call. onFinish cancels the timer it refers to.
     */
    private CountDownTimer cdt;

    /**
     * The offset is measured on the view passed in, but the animation runs on binding.rootLayout.
     * Example: a 40px-tall tip with 6dp at 3x density gives -40 + 18 = -22px.
     */
    private void slideTip(View view, boolean up) {
        int offset = -view.getHeight() + DisplayUtils.dpToPx(6.0F);
        float[] values;
        if (up) {
            values = new float[]{0f, offset};
        } else {
            values = new float[]{offset, 0f};
        }
        // Up goes from 0 to the offset and down from the offset back to 0, so each keyboard
        // show/hide pair returns binding.rootLayout to its resting position.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rootLayout, "translationY", values);
        // 100 ms keeps the slide short enough to run alongside the keyboard animation.
        animator.setDuration(100);
        animator.start();
    }

    private void readIntentType() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", -1);
        }
    }

    /**
     * Every keyboard event measures its offset on linearAnimationBind. Because that view's height
     * is read when the event arrives, a change in its height between show and hide gives different
     * offsets.
     */
    private void initListeners() {
        binding.etPassword.addTextChangedListener(codeTextWatcher);
        binding.etPhone.setOnClickListener(this);
        binding.etPhone.addTextChangedListener(phoneTextWatcher);
        binding.ivClearPhone.setOnClickListener(this);
        binding.ivClearCode.setOnClickListener(this);

        KeyboardVisibilityHelper.attach(this, new KeyboardVisibilityHelper.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown() {
                slideTip(binding.linearAnimationBind, true);
            }

            @Override
            public void onKeyboardHidden() {
                slideTip(binding.linearAnimationBind, false);
            }
        });
    }

    private void initModel() {
        model = new ForgetAndRegisterModel(this);
    }

    /**
     * Both buttons route to onClick, which dispatches on the view id.
     */
    private void setClickListeners() {
        binding.tvSendCode.setOnClickListener(this);
        binding.btnAssociate.setOnClickListener(this);
    }

    /**
     * Bind is only requested when checkInput(false) passes: the phone must match
     * RegexUtils.isMobileSimple and the trimmed code must be exactly 5 characters. The result
     * arrives in bindMobileCallBack.
     */
    private void submitBind() {
        ChallengeEventReporter.logEvent("bkt_thirdpartyloginandbindingcellphone_bindingbutton_click");
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etPassword.getText().toString().trim();
        if (checkInput(false))
            model.bindMobile(phone, code, this);
    }

    /**
     * checkInput(true) checks only the phone, so a code does not need to be typed yet. The wait
     * dialog opens after the request is issued. The error branches of verifyPhoneBean close it,
     * and so does dismissProgress when loginFailed is true.
     */
    private void sendVerifyCode() {
        ChallengeEventReporter.logEvent("bkt_thirdpartyloginandbindingcellphone_sendauthenticationcode_click");
        boolean errorRole = checkInput(true);
        // True means the phone passed the check, not that there is an error.
        if (errorRole) {
            phone = binding.etPhone.getText().toString().trim();
            model.verifyCode("3", phone, "", this);
            MobclickAgent.onEvent(activity, "action_get_smscode", "获取短信验证码");
            smsCodeWaitDialog = DialogHelper.getWaitDialog(this, "正在加载中...");
            smsCodeWaitDialog.show();
        }
    }

    private void dismissWaitDialog() {
        if (smsCodeWaitDialog != null && smsCodeWaitDialog.isShowing()) smsCodeWaitDialog.dismiss();
    }

    /**
     * Saves the phone field under "user_mobile", sends the broadcast and posts the WebView refresh
     * before the bind event. AssociatedPhoneEvent carries type only when type is 5; otherwise the
     * no-argument event is posted. The activity finishes last.
     */
    private void onBindSucceeded() {
        SharedPrefsHelper.putString2(this, "user_mobile", phone);
        this.sendBroadcast(new Intent("ERROETEXT_CHANGED"));
        EventBus.getDefault().post(new WebViewRefreshEvent());
        if (type == 5) {
            EventBus.getDefault().post(new AssociatedPhoneEvent(type));
        } else {
            EventBus.getDefault().post(new AssociatedPhoneEvent());
        }
        finish();
    }

    /**
     * Checks only that the text is non-empty and starts with "1". The 11-character rule is applied
     * separately in the watcher, so a 2-digit entry beginning with 1 passes here but still leaves
     * send disabled.
     */
    public boolean isValidPhone(String phone) {
        if (StringUtil.isEmpty(phone)) return false;
        return phone.startsWith("1");
    }

    /**
     * Result 0 shows a failure toast and 1 runs onBindSucceeded. Results 30002, 30004 and 30006
     * write a message into tvTipsCode, and 30006 also turns the code box red. Any other value only
     * hides the base class wait dialog.
     */
    @Override
    public void bindMobileCallBack(int backNumber) {
        this.hideWaitDialog();
        switch (backNumber) {
            case 0:
                ToastUtils.showFailToast(activity, "绑定失败！");
                break;
            case 1:
                onBindSucceeded();
                break;
            case 30002:
                binding.tvTipsCode.setVisibility(View.VISIBLE);
                binding.tvTipsCode.setText("参数非法！");
                break;
            case 30004:
                binding.tvTipsCode.setVisibility(View.VISIBLE);
                binding.tvTipsCode.setText("没有该用户！");
                break;
            case 30006:
                binding.tvTipsCode.setVisibility(View.VISIBLE);
                binding.tvTipsCode.setText("验证码错误！");
                binding.linearCodeBind.setBackgroundResource(R.drawable.ellplise_login_red);
                break;
        }
    }

    /**
     * The phone is checked first; with send true the method returns right after it. Otherwise the
     * trimmed code must be non-empty and exactly 5 characters. For example, "1234" returns false
     * with no tip shown, "12345" returns true, and an empty code shows tvTipsCode with empty text
     * and returns false.
     */
    public boolean checkInput(boolean send) {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !RegexUtils.isMobileSimple(phone)) {
            binding.tvTipsIndicate.setVisibility(View.VISIBLE);
            binding.tvTipsIndicate.setText("请输入正确手机号！");
            return false;
        }

        if (send) {
            return true;
        }

        String instructionCode = binding.etPassword.getText().toString().trim();
        if (!StringUtil.isEmpty(instructionCode)) {
            if (!(instructionCode.length() == 5)) {
                return false;
            }
        } else {
            binding.tvTipsCode.setVisibility(View.VISIBLE);
            binding.tvTipsCode.setText("");
            return false;
        }
        return true;
    }

    @Override
    public void dismissProgress(boolean loginFailed) {
        // Does nothing unless loginFailed is true.
        if (loginFailed) {
            smsCodeWaitDialog.dismiss();
            dismissWaitDialog();
        }
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_associated_phone;
    }

    /**
     * The phone and key arguments are ignored; success only starts the countdown.
     */
    @Override
    public void getPhoneCodeSuccess(String phone, String key) {
        startCountDown();
    }

    /**
     * Counts 60 seconds in 1-second ticks. Each tick shows the remaining whole seconds by integer
     * division, so 45300 ms shows "45s". Each tick also greys out and disables send, and onFinish
     * restores the label and colour and makes it clickable again.
     */
    public void startCountDown() {
        cdt = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long arg0) {
                binding.tvSendCode.setText(arg0 / 1000 + "s");
                binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
                binding.tvSendCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setText("发送验证码");
                binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.black));
                binding.tvSendCode.setClickable(true);
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        };
        cdt.start();
    }

    @Override
    public void onClick(View view) {
        // The base class handling runs before this activity's own dispatch.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_clear_code:
                // Clearing the text also fires codeTextWatcher's empty branch, which hides the
                // clear icon. The lines that follow also hide the code tip and reset the code box.
                binding.etPassword.setText("");
                binding.linearCodeBind.setBackgroundResource(R.drawable.ellplise_login_gray);
                binding.btnAssociate.setBackgroundResource(R.drawable.ellplise_login_button_gray);
                binding.btnAssociate.setTextColor(ColorUtil.getColor(R.color.black));
                binding.btnAssociate.setClickable(false);
                binding.tvTipsCode.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_clear_phone:
                // Clearing the text fires phoneTextWatcher's empty branch as well. That branch
                // hides the clear icon and both tips.
                binding.etPhone.setText("");
                binding.linearPhoneBind.setBackgroundResource(R.drawable.ellplise_login_gray);
                binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
                binding.tvSendCode.setClickable(false);
                binding.btnAssociate.setBackgroundResource(R.drawable.ellplise_login_button_gray);
                binding.btnAssociate.setTextColor(ColorUtil.getColor(R.color.black));
                binding.btnAssociate.setClickable(false);
                break;
            case R.id.btn_associate:
                submitBind();
                break;
            case R.id.tv_send_code:
                sendVerifyCode();
                break;
            case R.id.et_phone:
                ChallengeEventReporter.logEvent("bkt_thirdpartyloginandbindingcellphone_mobilephonenumberinputbox_click");
                break;
        }
    }

    /**
     * readIntentType runs first, so type is set before any callback that reads it. The listeners
     * and model are then set up before the click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentType();
        initListeners();
        initModel();
        setClickListeners();
    }

    @Override
    public void resetTimerCount(boolean success) {

    }

    /**
     * Runs on every edit to the phone field, using the untrimmed text. For example, a 10-digit
     * entry beginning with 1 gives a grey box and a hidden tip, but send stays disabled. The
     * eleventh digit enables send, and also enables bind if the code already has 5 characters.
     */
    private SimpleTextWatcher phoneTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String phone = s.toString();
            if (!StringUtil.isEmpty(phone)) {
                binding.ivClearPhone.setVisibility(View.VISIBLE);
                if (!isValidPhone(phone)) {
                    binding.linearPhoneBind.setBackgroundResource(R.drawable.ellplise_login_red);
                    binding.tvTipsIndicate.setVisibility(View.VISIBLE);
                } else {
                    binding.linearPhoneBind.setBackgroundResource(R.drawable.ellplise_login_gray);
                    binding.tvTipsIndicate.setVisibility(View.INVISIBLE);
                }

                // Send is enabled only for exactly 11 characters with a leading "1". Bind also
                // needs the trimmed code to be exactly 5 characters.
                if (phone.length() == 11 && isValidPhone(phone)) {
                    binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.black));
                    binding.tvSendCode.setClickable(true);
                    String code = binding.etPassword.getText().toString().trim();
                    if (!StringUtil.isEmpty(code) && code.length() == 5) {
                        binding.btnAssociate.setTextColor(ColorUtil.getColor(R.color.white));
                        binding.btnAssociate.setBackgroundResource(R.drawable.shape_gradient_blue);
                        binding.btnAssociate.setClickable(true);
                    } else {
                        binding.btnAssociate.setTextColor(ColorUtil.getColor(R.color.black));
                        binding.btnAssociate.setBackgroundResource(R.drawable.ellplise_login_button_gray);
                        binding.btnAssociate.setClickable(false);
                    }
                } else {
                    binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
                    binding.btnAssociate.setClickable(false);
                    binding.btnAssociate.setBackgroundResource(R.drawable.ellplise_login_button_gray);
                    binding.tvSendCode.setClickable(false);
                }
            } else {
                // An empty field resets every control to its initial disabled state and hides both
                // tips.
                binding.linearPhoneBind.setBackgroundResource(R.drawable.ellplise_login_gray);
                binding.ivClearPhone.setVisibility(View.GONE);
                binding.tvSendCode.setClickable(false);
                binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
                binding.tvTipsCode.setVisibility(View.INVISIBLE);
                binding.tvTipsIndicate.setVisibility(View.INVISIBLE);
                binding.btnAssociate.setClickable(false);
                binding.btnAssociate.setBackgroundResource(R.drawable.ellplise_login_button_gray);
                binding.btnAssociate.setTextColor(ColorUtil.getColor(R.color.black));
            }
        }
    };

    /**
     * Bind is enabled only when the code has exactly 5 characters and the trimmed phone has
     * exactly 11. This watcher does not check the leading "1". Any other length disables bind
     * again.
     */
    private SimpleTextWatcher codeTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String code = s.toString();
            if (!StringUtil.isEmpty(code)) {
                binding.ivClearCode.setVisibility(View.VISIBLE);
                if (code.length() == 5) {
                    String phone = binding.etPhone.getText().toString().trim();
                    if (!StringUtil.isEmpty(phone) && phone.length() == 11) {
                        binding.btnAssociate.setBackgroundResource(R.drawable.shape_gradient_blue);
                        binding.btnAssociate.setTextColor(ColorUtil.getColor(R.color.white));
                        binding.btnAssociate.setClickable(true);
                    } else {
                        binding.btnAssociate.setBackgroundResource(R.drawable.ellplise_login_button_gray);
                        binding.btnAssociate.setClickable(false);
                        binding.btnAssociate.setTextColor(ColorUtil.getColor(R.color.black));
                    }
                } else {
                    binding.btnAssociate.setTextColor(ColorUtil.getColor(R.color.black));
                    binding.btnAssociate.setBackgroundResource(R.drawable.ellplise_login_button_gray);
                    binding.btnAssociate.setClickable(false);
                }
            } else {
                binding.btnAssociate.setTextColor(ColorUtil.getColor(R.color.black));
                binding.ivClearCode.setVisibility(View.GONE);

                binding.linearCodeBind.setBackgroundResource(R.drawable.ellplise_login_gray);
                binding.btnAssociate.setBackgroundResource(R.drawable.ellplise_login_button_gray);
                binding.btnAssociate.setClickable(false);
            }
        }
    };

    /**
     * A null bean is ignored. Results -1 and 0 show a request error, 10002 means the number is
     * already bound, and 10003 means the number is invalid; each of these closes the dialog, marks
     * the phone box red and disables send. Result 1 leaves the dialog open and moves on to
     * requesting the SMS code. Any other result only closes the dialog.
     */
    @Override
    public void verifyPhoneBean(VerifyBean verifyBean) {
        if (verifyBean != null) {
            int errorCode = verifyBean.getCode();
            String key = verifyBean.getKey();
            switch (errorCode) {
                case -1:
                case 0:
                    dismissWaitDialog();
                    binding.tvTipsCode.setVisibility(View.VISIBLE);
                    binding.tvTipsCode.setText("请求错误!");
                    binding.linearPhoneBind.setBackgroundResource(R.drawable.ellplise_login_red);
                    binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
                    binding.tvSendCode.setClickable(false);
                    break;
                case 1:
                    // Phone verified; request the SMS code with the returned key
                    String phone = binding.etPhone.getText().toString().trim();
                    if (!StringUtil.isEmpty(phone)) {
                        // The key returned by verification goes into the SMS request. Success
                        // arrives in getPhoneCodeSuccess.
                        model.getPhoneCode(3, phone, "", key, this);
                    } else {
                        dismissWaitDialog();
                    }
                    break;
                case 10002:
                    dismissWaitDialog();
                    binding.tvTipsCode.setVisibility(View.VISIBLE);
                    binding.tvTipsCode.setText("该手机号码已被绑定!");
                    binding.linearPhoneBind.setBackgroundResource(R.drawable.ellplise_login_red);
                    binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
                    binding.tvSendCode.setClickable(false);
                    break;
                case 10003:
                    dismissWaitDialog();
                    binding.tvTipsCode.setVisibility(View.VISIBLE);
                    binding.tvTipsCode.setText("请输入正确的手机号!");
                    binding.linearPhoneBind.setBackgroundResource(R.drawable.ellplise_login_red);
                    binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
                    binding.tvSendCode.setClickable(false);
                    break;
                default:
                    dismissWaitDialog();
                    break;
            }
        }
    }
}
