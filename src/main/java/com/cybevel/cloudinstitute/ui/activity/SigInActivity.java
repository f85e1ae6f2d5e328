/*
 * Runs a sign-in screen with two modes set by loginType. Mode 0 uses a phone number and an SMS
 * code, and mode 1 uses an account and a password; the screen can also start WeChat and QQ login.
 * Text watchers on the three inputs recolour borders, show tips and refresh the login button, and
 * onClick routes every tap. Each login path reaches a callback that, when the server code is 1,
 * records the phone, updates push tags, posts EventBus events, sends a user update from a
 * background thread and closes with RESULT_OK. Switching mode restarts the activity with a new
 * "logintype" extra instead of changing loginType in place.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.channel.ChannelManager;
import com.cybevel.cloudinstitute.databinding.ActivitySiginBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverUpdateUser;
import com.cybevel.cloudinstitute.data.LoginData;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.data.VerifyBean;
import com.cybevel.cloudinstitute.event.ChangedStateEvent;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.event.SMSErrorEvent;
import com.cybevel.cloudinstitute.event.WebViewRefreshEvent;
import com.cybevel.cloudinstitute.model.ActivateModel;
import com.cybevel.cloudinstitute.model.ForgetAndRegisterModel;
import com.cybevel.cloudinstitute.model.LoginModel;
import com.cybevel.cloudinstitute.model.MemberInfoModel;
import com.cybevel.cloudinstitute.model.UMAliasAndTagModel;
import com.cybevel.cloudinstitute.model.WxOAuthModel;
import com.cybevel.cloudinstitute.permission.EasyPermissions;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.analysis.PageEventReporter;
import com.cybevel.cloudinstitute.util.KeyboardVisibilityHelper;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ChannelUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.cybevel.yidian.event.ExitEvent;
import com.cybevel.yidian.event.TitleEvent;
import com.cybevel.yidian.api2.LoginApi;
import com.cybevel.yidiannew.event.YDUserHomeEvent;
import com.cybevel.yidiannew.ui.activity.H5AgreementActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * The activity implements the listener interfaces of its models and passes itself as the listener.
 * Every network result therefore comes back to a method of this class rather than to anonymous
 * callbacks, except the QQ OAuth result, which uses an inline listener.
 */
public class SigInActivity extends DataBindingBaseActivity<ActivitySiginBinding> implements ForgetAndRegisterModel.BindMobileListener, ForgetAndRegisterModel.ForgetGetCodeInter, ForgetAndRegisterModel.RegistInter, ForgetAndRegisterModel.ShowInviteCodeListener, ForgetAndRegisterModel.VerifyPhoneListener, LoginModel.LoginListener, MemberInfoModel.UpdateUserListener, LoginApi.LoginCallback {

    /**
     * Static default for pageType when the intent has no "pageType" extra. The page type ends up
     * in LoginSuccessEvent, and the mode switch forwards it to the restarted activity.
     */
    public static int defaultPageType = 0;

    /**
     * Created only after the first successful SMS send in getPhoneCodeSuccess. Until then it is
     * null, and resetTimerCount does nothing.
     */
    private ResendCodeTimer resendTimer;
    /**
     * Kept apart from the inherited waitDialog so the SMS step can close its own spinner.
     * sendSmsCode shows it; dismissProgress or a failed verifyPhoneBean dismisses it.
     */
    private WaitDialog smsCodeWaitDialog;
    /**
     * Password read from preferences in initViews. When it is non-empty, the first keyboard show,
     * password tap or eye tap in mode 1 wipes the prefilled field once, guarded by
     * isClearPasswordEdit.
     */
    private String savedPassword;
    /**
     * Filled by attemptPasswordLogin and written to preferences by onLoginSuccess so the next
     * visit can prefill it.
     */
    private String password;
    //登录账号
    private String phone;
    /**
     * Read from the invitation field only when the login button is pressed in mode 0. sendSmsCode
     * passes whatever value it holds at that moment to verifyCode.
     */
    private String inviteCode;
    private ForgetAndRegisterModel forgetAndRegisterModel;
    public static int defaultLoginType = 1;
    /**
     * 0 means phone plus SMS code and 1 means account plus password. readIntent sets it once, and
     * the watchers, button state and onClick branch on it for the life of this instance.
     */
    private int loginType = 0;
    private LoginApi yidianAuthHelper;

    /**
     * A single map reused across attempts. validateInput guarantees a non-empty account and
     * password before any put, so both keys are overwritten on every submitted attempt.
     */
    private HttpParamsMap loginParams = new HttpParamsMap();
    private IWXAPI wxApi;
    /**
     * Read from the "isShowQQLogin" preference in onCreate. Only the exact string "1" makes
     * tvWechatLogin visible in initViews; any other value, including null, hides it.
     */
    private String showQqLogin = "0";
    private int pageType = defaultPageType;
    private Tencent tencent;
    private QqLoginListener qqListener;
    private String qqAccessToken;
    private ActivateModel activateModel;
    private String imei;
    private String androidId;
    /**
     * Static, so its value outlives a single activity instance. qqLogin resets it to false after
     * each branch that calls login.
     */
    private static boolean qqLoginState = false;


    /**
     * In mode 0 it grades the phone number by length. An empty field resets the border. At 1 to 10
     * characters the number is still invalid, and the border turns red only when the first digit
     * is not '1'. At 11 characters the number is valid only if RegexUtils.isMobileSimple accepts
     * it. phoneValid and the send-code colour follow these results. In mode 1 it only clears the
     * username tip when the field is emptied.
     */
    private final TextWatcher accountWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String accountText = s.toString();
            if (loginType == 0) {
                if (s.length() < 1) {
                    //手机登陆
                    binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_gray);
                    binding.tvUsernameTip.setVisibility(View.INVISIBLE);
                    phoneValid = false;
                    binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
                } else if (s.length() >= 1 && s.length() < 11) {
                    if (s.charAt(0) != '1') {
                        binding.tvUsernameTip.setVisibility(View.VISIBLE);
                        binding.tvUsernameTip.setText("");
                        binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
                    } else {
                        binding.tvUsernameTip.setVisibility(View.INVISIBLE);
                        binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_gray);
                    }
                    phoneValid = false;
                    binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
                } else if (s.length() >= 11) {
                    if (!RegexUtils.isMobileSimple(s)) {
                        binding.tvUsernameTip.setVisibility(View.VISIBLE);
                        binding.tvUsernameTip.setText("");
                        phoneValid = false;
                        binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
                        binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
                    } else {
                        binding.tvUsernameTip.setVisibility(View.INVISIBLE);
                        binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.black));
                        phoneValid = true;
                        binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_gray);
                    }
                }
            } else if (loginType == 1) {
                //密码登陆
                if (StringUtil.isEmpty(accountText)) {
                    // 重置密码登陆提示
                    binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_gray);
                    binding.tvUsernameTip.setVisibility(View.INVISIBLE);
                }
            }

        }

        // Runs in both modes on every edit. It toggles the clear icon and recomputes whether the
        // login button is enabled.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean isEmpty = TextUtils.isEmpty(s);
            binding.ivClearUsername.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            updateLoginButton();
        }
    };

    /**
     * The show-password eye appears only in mode 1. Emptying the field removes any red border or
     * tip set by a failed login or an SMSErrorEvent.
     */
    private final TextWatcher passwordWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean isEmpty = TextUtils.isEmpty(s);
            binding.ivClearPassword.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            if (loginType == 1) {
                binding.ivDisplayPassword.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            } else {
                binding.ivDisplayPassword.setVisibility(View.GONE);
            }
            if (isEmpty) {
                binding.llPassword.setBackgroundResource(R.drawable.ellplise_login_gray);
                binding.tvPasswordTip.setVisibility(View.INVISIBLE);
            }
            updateLoginButton();
        }
    };

    /**
     * Latch that sends checkExtendInviteCode once each time the code first reaches 4 characters.
     * Typing "ABCDE" checks at "ABCD" but not again at "ABCDE". Deleting back to "ABC" re-arms the
     * latch.
     */
    private boolean inviteCodeChecked;
    //邀请码
    private final TextWatcher inviteCodeWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String inviteCodeText = s.toString();
            if (loginType == 0) {
                if (StringUtil.isEmpty(inviteCodeText)) {
                    binding.ivClearInviteCode.setVisibility(View.GONE);
                } else {
                    binding.ivClearInviteCode.setVisibility(View.VISIBLE);
                }
                if (s.length() < 4) {
                    binding.llInviteCode.setBackgroundResource(R.drawable.ellplise_login_gray);
                    binding.tvInviteCodeTip.setVisibility(View.GONE);
                    inviteCodeChecked = false;
                } else if (s.length() >= 4 && !inviteCodeChecked) {
                    // The model reports back through a listener on this activity.
                    // bindMobileCallBack is the method here that recolours the invitation row.
                    forgetAndRegisterModel.checkExtendInviteCode(s.toString(), SigInActivity.this);
                    inviteCodeChecked = true;
                }
            }

        }

    };

    /**
     * Starts true and turns false after the first wipe of the prefilled password, or after the
     * clear icon is used. This keeps later taps from erasing what the user has typed.
     */
    private boolean isClearPasswordEdit = true;

    /**
     * Called from the background threads in onLoginSuccess and response. LoginSuccessEvent carries
     * pageType so subscribers can tell which page asked for login.
     */
    private void postLoginEvents() {
        EventBus.getDefault().post(new LoginSuccessEvent(pageType));
        EventBus.getDefault().post(new WebViewRefreshEvent());
        EventBus.getDefault().post(new YDUserHomeEvent(YDUserHomeEvent.YDUSER_HOME));
    }

    /**
     * Mode 1 submit path. It stores the trimmed fields in phone and password so onLoginSuccess can
     * save them. It refuses with a toast when there is no network and stops silently when
     * validateInput fails. Otherwise it adds the channel, shows waitDialog and calls doLogin, and
     * the outcome returns through loginSuccess or loginFailure.
     */
    private void attemptPasswordLogin() {
        phone = binding.etUsername.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToastByResId(activity, R.string.tip_no_internet);
        } else {
            if (validateInput()) {
                if (!StringUtil.isEmpty(phone)) {
                    loginParams.put("account", phone);
                }
                if (!StringUtil.isEmpty(password)) {
                    loginParams.put("password", password);
                }
                loginParams.put("channel", ChannelUtil.getChannel(activity));
                waitDialog = DialogHelper.getWaitDialog(this, R.string.progress_login);
                waitDialog.show();
                doLogin(loginParams);
                MobclickAgent.onEvent(this, "test_login");
            }
        }
    }


    /**
     * Mode 0 needs a valid mobile number and a code of exactly 5 characters. Mode 1 needs a mobile
     * number or an email and any non-empty password. Example in mode 0: "13800000000" with "1234"
     * keeps the button grey and unclickable, and typing a fifth digit enables it.
     */
    private void updateLoginButton() {
        String pwd = binding.etPassword.getText().toString().trim();
        String account = binding.etUsername.getText().toString().trim();
        switch (loginType) {
            case 0:
                if (StringUtil.isEmpty(account) || !RegexUtils.isMobileSimple(account) || StringUtil.isEmpty(pwd) || pwd.length() != 5) {
                    binding.btnLogin.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_login_button_gray));
                    binding.btnLogin.setTextColor(ColorUtil.getColor(R.color.black));
                    binding.btnLogin.setClickable(false);
                } else {
                    binding.btnLogin.setBackground(ColorUtil.getDrawable(R.drawable.shape_gradient_blue));
                    binding.btnLogin.setTextColor(ColorUtil.getColor(R.color.white));
                    binding.btnLogin.setClickable(true);
                }
                break;
            case 1:
                if (StringUtil.isEmpty(account)
                        || (!RegexUtils.isMobileSimple(account) && !RegexUtils.isEmail(account))
                        || StringUtil.isEmpty(pwd)) {
                    binding.btnLogin.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_login_button_gray));
                    binding.btnLogin.setClickable(false);
                    binding.btnLogin.setTextColor(ColorUtil.getColor(R.color.black));
                } else {
                    binding.btnLogin.setBackground(ColorUtil.getDrawable(R.drawable.shape_gradient_blue));
                    binding.btnLogin.setTextColor(ColorUtil.getColor(R.color.white));
                    binding.btnLogin.setClickable(true);
                }
                break;
        }
    }


    /**
     * Moves binding.layoutContent, not the view passed in; the passed view only supplies the
     * height. The offset is minus that height plus 6dp. For example, a 200px header at 3x density
     * gives -200 + 18 = -182px, animated from 0 to -182 when the keyboard shows and back to 0 over
     * 100 ms when it hides.
     */
    private void slideView(View view, boolean toFocus) {
        int f = -view.getHeight() + DisplayUtils.dpToPx(6.0F);
        float[] translations = toFocus ? new float[]{0.0F, (float) f} : new float[]{(float) f, 0.0F};
        ObjectAnimator annotation = ObjectAnimator.ofFloat(binding.layoutContent, "translationY", translations);
        annotation.setDuration(100L);
        annotation.start();
    }


    /**
     * A new LoginModel is made for each attempt, with this activity as the listener.
     */
    private void doLogin(HttpParamsMap params) {
        LoginModel loginModel = new LoginModel();
        loginModel.login(params, this);
    }

    /**
     * Shared success step for the password, QQ and LoginApi paths. It saves phone and password for
     * prefill, then sends install-activation reports chosen by the channel name. It starts a
     * background thread for the user and push work, then shows the toast and finishes on the
     * calling thread without waiting for that thread.
     */
    @SuppressLint("MissingPermission")
    private void onLoginSuccess(final LoginData data) {
        SharedPrefsHelper.putString2(this, "user_mobile", phone);
        SharedPrefsHelper.putString2(this, "userPassWordAccount", password);
        //判断权限，是否有手机状态权限
        if (EasyPermissions.hasPermissions(activity, new String[]{})) {
            // getImei exists from API 26, and getDeviceId is used below that.
            if (Build.VERSION.SDK_INT >= 26) {
                imei = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
            } else {
                imei = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
            androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (ChannelManager.getInstance().getChannel(activity).contains("toutiao")) {
                activateModel.sendTtActivateInfo(imei, 2, 1);
            }
            if (ChannelManager.getInstance().getChannel(activity).contains("")) {
                activateModel.sendTtActivateInfo(imei, 1, 1);
            }
            if (ChannelManager.getInstance().getChannel(activity).contains("")) {
                activateModel.sendZHActivateInfo(imei, androidId, 11);
            }
        }
        // Inside run the order matters. saveUser must store the new user before updatePushTags
        // reads the user id and before updateUserInfo reads the current user's college and major.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                saveUser(data);
                updatePushTags();
                postLoginEvents();
                updateUserInfo();
            }
        });
        thread.start();
        MobclickAgent.onEvent(this, "action_successfully_login", "");
        hideWaitDialog();
        ToastUtils.showLoginToast(true, "");
        finishWithResult();
    }

    /**
     * Marks the application as logged in, then replaces its current user with the one from the
     * response.
     */
    private void saveUser(LoginData data) {
        User user = data.getUser();
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().updateUser(user);
    }


    /**
     * The answer arrives in showInviteCodeCallBack, which shows or hides tvForgetPassword. In mode
     * 0 that view acts as the invitation-code toggle.
     */
    private void requestInviteCode() {
        forgetAndRegisterModel.showInviteCode(this);
    }

    /**
     * Must run before bindListeners, because inviteCodeWatcher calls forgetAndRegisterModel, and
     * before any success callback that uses activateModel.
     */
    private void initModels() {
        forgetAndRegisterModel = new ForgetAndRegisterModel(this);
        activateModel = new ActivateModel();
    }

    /**
     * A missing "logintype" extra gives mode 0. updateLoginTypeUi runs here so that initViews,
     * which runs next, sees the final mode's input types and filters.
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            loginType = intent.getIntExtra("logintype", 0);
            pageType = intent.getIntExtra("pageType", defaultPageType);
            updateLoginTypeUi();
        }
    }

    /**
     * Gate for sendSmsCode. The account watcher sets it, and initViews sets it from the saved
     * mobile number because that prefill runs before the watcher is attached.
     */
    private boolean phoneValid;
    private boolean inviteCodeShown;
    private boolean passwordVisible;

    /**
     * Applies the length filters first, then the input types, hints, left icons and clear-icon
     * margins for the current mode. Mode 0 also shows the send-code block and hides the eye. Mode
     * 1 hides the send-code block and masks the password.
     */
    private void updateLoginTypeUi() {
        setInputFilters(loginType);
        SpannableString spannableStringPwd = null;
        SpannableString spannableStringAccount = null;
        if (loginType == 0) {
            //手机号 + 验证码登陆
            binding.tvLoginTitle.setText("");
            binding.tvForgetPassword.setText("");

            // A numeric keyboard is used for the phone number, the SMS code and the invitation
            // code in mode 0.
            binding.etUsername.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.etInvitationCode.setInputType(InputType.TYPE_CLASS_NUMBER);

            binding.layoutSendCode.setVisibility(View.VISIBLE);
            binding.ivDisplayPassword.setVisibility(View.GONE);
            binding.tvQuickLogin.setText("");
            spannableStringPwd = new SpannableString("");
            spannableStringAccount = new SpannableString("");
            ColorUtil.setLeftDrawable(binding.etUsername, R.drawable.icon_login_phone);
            ColorUtil.setLeftDrawable(binding.tvQuickLogin, R.drawable.icon_login_account);
            ColorUtil.setMargins(binding.ivClearUsername, 0, 0, 0, 0);
            ColorUtil.setMargins(binding.ivClearPassword, 0, 0, DisplayUtils.dpToPx(17.0F), 0);
        } else if (loginType == 1) {
            //   账号登录
            binding.tvLoginTitle.setText("");
            binding.etUsername.setInputType(16);
            binding.etInvitationCode.setInputType(16);
            binding.etPassword.setInputType(16);

            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

            binding.tvForgetPassword.setText("");
            spannableStringPwd = new SpannableString("");
            spannableStringAccount = new SpannableString("");
            binding.layoutSendCode.setVisibility(View.GONE);
            binding.ivDisplayPassword.setVisibility(View.INVISIBLE);
            binding.tvQuickLogin.setText("");
            ColorUtil.setLeftDrawable(binding.etUsername, R.drawable.icon_login_emial);
            ColorUtil.setLeftDrawable(binding.tvQuickLogin, R.drawable.icon_login_quick);
            ColorUtil.setMargins(binding.ivClearUsername, 0, 0, DisplayUtils.dpToPx(17.0F), 0);
            ColorUtil.setMargins(binding.ivClearPassword, 0, 0, DisplayUtils.dpToPx(10.0F), 0);

        }
        // Hints are set as SpannedString copies of the spannables built above.
        binding.etPassword.setHint(new SpannedString(spannableStringPwd));
        binding.etUsername.setHint(new SpannedString(spannableStringAccount));
    }

    /**
     * Must run after readIntent, because the prefill and button state depend on loginType. The
     * close button posts ExitEvent when no user id is set, then finishes. Focus starts on the
     * username field, and the invitation row starts hidden.
     */
    private void initViews() {
        TitleBar titleBar = getTitleBar();
        titleBar.getIndexView().setImageDrawable(ColorUtil.getDrawable(R.drawable.icon_login_close));
        titleBar.setOnMenuButtonListener(new TitleBar.OnIndexButtonListener() {
            @Override
            public void onClick() {
                if (BaseApplication.getInstance().getUserId() <= 0) {
                    EventBus.getDefault().post(new com.cybevel.yidian.event.ExitEvent());
                }
                finish();
            }
        });

        titleBar.setVisibility(View.GONE, View.GONE, View.GONE, View.GONE);

        //获取焦点
        binding.etUsername.setFocusable(true);
        binding.etUsername.setFocusableInTouchMode(true);
        binding.etUsername.requestFocus();
        binding.etUsername.findFocus();

        binding.tvInviteCodeTip.setVisibility(View.GONE);
        binding.llInviteCode.setVisibility(View.GONE);
        binding.btnLogin.setText("进入职场有料");

        if (!StringUtil.isEmpty(showQqLogin) && showQqLogin.equals("1")) {
            binding.tvWechatLogin.setVisibility(View.VISIBLE);
        } else {
            binding.tvWechatLogin.setVisibility(View.GONE);
        }

        // The watchers are attached later in bindListeners, so setText here fires none of them.
        // That is why phoneValid, the send-code colour and, in mode 1, the login button are set by
        // hand in this block.
        String file = SharedPrefsHelper.getString2(this, "user_mobile");
        savedPassword = SharedPrefsHelper.getString2(this, "userPassWordAccount");
        if (!StringUtil.isEmpty(file)) {//判断缓存中是否有值，存在的话自动填充
            binding.ivClearUsername.setVisibility(View.VISIBLE);
            binding.etUsername.setText(file);

            binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.black));
            phoneValid = true;
        } else {
            binding.ivClearUsername.setVisibility(View.GONE);
            binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
            phoneValid = false;
        }

        if (loginType == 1) {
            if (!StringUtil.isEmpty(savedPassword)) {
                binding.etPassword.setText(savedPassword);
                binding.ivClearPassword.setVisibility(View.VISIBLE);
                binding.ivDisplayPassword.setVisibility(View.VISIBLE);
            }
            //完成界面填充
            if (!StringUtil.isEmpty(savedPassword) && !StringUtil.isEmpty(file)) {
                binding.btnLogin.setBackground(ColorUtil.getDrawable(R.drawable.shape_gradient_blue));
                binding.btnLogin.setTextColor(ColorUtil.getColor(R.color.white));
                binding.btnLogin.setClickable(true);
            }
        }
        // Puts the cursor after any prefilled number.
        binding.etUsername.setSelection(binding.etUsername.getText().length());
        // Pressing the IME Done action on the password field submits through attemptPasswordLogin
        // and consumes the action. Other actions fall through to the default handling.
        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    attemptPasswordLogin();
                    return true;
                }
                return false;
            }
        });

        // Slides the content up while the keyboard is open. The first keyboard show in mode 1 also
        // wipes a password that came from preferences.
        KeyboardVisibilityHelper.attach(this, new KeyboardVisibilityHelper.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown() {
                slideView(binding.layoutHeader, true);
                if (loginType == 1 && !StringUtil.isEmpty(savedPassword) && isClearPasswordEdit) {
                    binding.etPassword.getText().clear();
                    isClearPasswordEdit = false;
                }
            }

            @Override
            public void onKeyboardHidden() {
                slideView(binding.layoutHeader, false);
            }
        });
    }

    /**
     * Runs after initViews so that the prefill does not trigger the watchers. Every tappable view
     * and the three inputs share the single onClick switch.
     */
    private void bindListeners() {
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvWechatLogin.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvQuickLogin.setOnClickListener(this);
        binding.tvSiginAgreement.setOnClickListener(this);
        binding.tvQqLogin.setOnClickListener(this);
        binding.ivClearUsername.setOnClickListener(this);
        binding.ivClearPassword.setOnClickListener(this);
        binding.ivDisplayPassword.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.ivClearInviteCode.setOnClickListener(this);
        //手机号 + 验证码
        binding.etUsername.addTextChangedListener(accountWatcher);
        binding.etPassword.addTextChangedListener(passwordWatcher);
        binding.etInvitationCode.addTextChangedListener(inviteCodeWatcher);

        binding.etUsername.setOnClickListener(this);
        binding.etPassword.setOnClickListener(this);
        binding.etInvitationCode.setOnClickListener(this);
        binding.llPassword.setOnClickListener(this);
    }

    //发送短信验证码
    private void sendSmsCode() {
        // First step of the SMS flow. verifyCode is sent only in mode 0, with type 4, the current
        // phone and inviteCode, and its answer comes to verifyPhoneBean. When phoneValid is false,
        // nothing is sent and the username row turns red.
        PageEventReporter.report("bkt_quicklogin_sendauthenticationcode_click");
        if (phoneValid) {
            binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_gray);
            binding.tvUsernameTip.setVisibility(View.INVISIBLE);
            phone = binding.etUsername.getText().toString().trim();

            int type = 4;
            if (loginType == 0) {
                forgetAndRegisterModel.verifyCode(type + "", phone, inviteCode, this);
            }
            MobclickAgent.onEvent(activity, "action_get_smscode", "");
            smsCodeWaitDialog = DialogHelper.getWaitDialog(this, "");
            smsCodeWaitDialog.show();
        } else {
            binding.tvUsernameTip.setVisibility(View.VISIBLE);
            binding.tvUsernameTip.setText("");
            binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
        }
    }


    /**
     * Sends a WeChat SendAuth request with scope snsapi_userinfo. The flow continues when the code
     * comes back through onEventMainThread(TitleEvent), which hides waitDialog if the code is
     * empty.
     */
    private void wechatLogin() {
        waitDialog = DialogHelper.getWaitDialog(activity, R.string.progress_login);
        waitDialog.show();
        wxApi = WXAPIFactory.createWXAPI(activity, "", true);
        wxApi.registerApp("");

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "cybevel";
        wxApi.sendReq(req);
    }

    /**
     * When there is no valid session, it starts a QQ login. With a valid session and qqLoginState
     * true, it logs out and logs in again. With a valid session and qqLoginState false, it only
     * logs out. The results reach QqLoginListener.
     */
    private void qqLogin() {
        waitDialog = DialogHelper.getWaitDialog(activity, R.string.progress_login);
        waitDialog.show();
        // 登陆事件统计
        String eventId;
        eventId = loginType == 0 ? "bkt_quicklogin_qqlogin_click" : "bkt_accountpasswordlogin_qqlogin_click";
        PageEventReporter.report(eventId);

        tencent = BaseApplication.getInstance().getTencent();
        qqListener = new QqLoginListener();
        if (!tencent.isSessionValid()) {
            tencent.login(this, "all", qqListener);
            qqLoginState = false;
        } else {
            if (qqLoginState == true) {

                tencent.logout(this);
                tencent.login(this, "all", qqListener);

                qqLoginState = false;
            } else {
                tencent.logout(this);
            }
        }
    }

    /**
     * Identity type and sex are sent as -1. College and major are copied from the current user
     * only when non-empty, so a null user sends just the two -1 fields. Both result callbacks of
     * this class are empty.
     */
    private void updateUserInfo() {
        MemberInfoModel infoModel = new MemberInfoModel();
        DeliverUpdateUser updateUser = new DeliverUpdateUser();
        updateUser.setIdentityType(-1);
        updateUser.setSex(-1);
        User user = BaseApplication.getInstance().getCurrentUser();

        String major = "";
        String college = "";
        if (user != null) {
            major = user.getMajor_name();
            college = user.getCollege_name();
        }

        if (!StringUtil.isEmpty(college)) {
            updateUser.setCollegeName(college);
        }
        if (!StringUtil.isEmpty(major)) {
            updateUser.setMajorName(major);
        }
        infoModel.updateUser(updateUser, this);
    }

    /**
     * Registers the user id as a push alias of type "ALL". A second model instance then removes
     * the "unlogin" tag and adds "login".
     */
    private void updatePushTags() {
        PushAgent instance = PushAgent.getInstance(activity);
        int uid = BaseApplication.getInstance().getUserId();
        UMAliasAndTagModel umAliasAndTagModel = new UMAliasAndTagModel(instance);
        umAliasAndTagModel.addAlias(String.valueOf(uid), "ALL");

        umAliasAndTagModel = new UMAliasAndTagModel(instance);
        umAliasAndTagModel.deleteTag("unlogin");
        umAliasAndTagModel.addTag("login");
    }


    /**
     * Returns RESULT_OK with BUNDLE_KEY_REQUEST_CODE set to 0 to the caller, then closes.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_KEY_REQUEST_CODE", 0);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Only code 1 continues to onLoginSuccess. Any other code, or null data, just closes the
     * dialog.
     */
    @Override
    public void onSuccess(LoginData mLoginData) {
        hideWaitDialog();
        if (mLoginData != null) {
            int code = mLoginData.getCode();
            if (code == 1) {
                onLoginSuccess(mLoginData);
            }
        }
    }

    /**
     * A ret of 1 keeps the invitation row grey. Any other value, including 0 or negatives, turns
     * it red and shows the tip.
     */
    @Override
    public void bindMobileCallBack(int ret) {
        TextView tvInviteCodeTips;
        if (ret != 1) {
            binding.llInviteCode.setBackgroundResource(R.drawable.ellplise_login_red);
            tvInviteCodeTips = binding.tvInviteCodeTip;
            tvInviteCodeTips.setVisibility(View.VISIBLE);
        } else {
            binding.llInviteCode.setBackgroundResource(R.drawable.ellplise_login_gray);
            tvInviteCodeTips = binding.tvInviteCodeTip;
            tvInviteCodeTips.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the whole filter array on each call. Mode 0 caps the code at 5 and the phone at 11,
     * which matches the 5-character rule in updateLoginButton and the 11-character branch of the
     * account watcher. Mode 1 allows 20 and 30 characters.
     */
    public void setInputFilters(int loginType) {
        if (loginType == 0) {
            binding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            binding.etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else if (loginType == 1) {
            binding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            //input account length
            binding.etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        }
    }

    /**
     * Closes the SMS spinner only when asked to and when it is actually showing, so a repeat call
     * is harmless.
     */
    @Override
    public void dismissProgress(boolean isDismiss) {
        if (isDismiss && smsCodeWaitDialog != null && smsCodeWaitDialog.isShowing()) {
            smsCodeWaitDialog.dismiss();
        }
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_sigin;
    }

    /**
     * Counts down 60 000 ms in 1 000 ms ticks. The replaced timer, if any, is not cancelled here.
     */
    @Override
    public void getPhoneCodeSuccess(String phone, String pcstatus) {
        resendTimer = new ResendCodeTimer(60000, 1000);
        resendTimer.start();
    }

    @Override
    public void onFailure() {
        hideWaitDialog();
        ToastUtils.showLoginToast(false, "");
    }

    @Override
    public void loginFailure() {
        hideWaitDialog();
        ToastUtils.showLoginToast(false, "对不起,无法登录");
    }

    /**
     * Every code other than 1 first logs the application out. 30023 only toasts. 30003 marks the
     * password row and sets its tip. 30004 marks the username row. 30014 and all unlisted codes
     * mark the password row.
     */
    @Override
    public void loginSuccess(LoginData loginData) {
        int recode = loginData.getCode();
        hideWaitDialog();
        // Holds which row the shared step after the switch turns red. The two cases that return
        // early never reach it.
        LinearLayout lySave;
        if (recode != 1) {
            if (recode != 30014) {
                switch (recode) {
                    case 30023:
                        BaseApplication.getInstance().logout();
                        ToastUtils.showLoginToast(false, "");
                        return;
                    case 30003:
                        BaseApplication.getInstance().logout();
                        ToastUtils.showLoginToast(false, "");
                        binding.llPassword.setBackgroundResource(R.drawable.ellplise_login_red);
                        binding.tvPasswordTip.setVisibility(View.VISIBLE);
                        binding.tvPasswordTip.setText("用户名或密码错误");
                        return;
                    case 30004:
                        BaseApplication.getInstance().logout();
                        ToastUtils.showLoginToast(false, "");
                        lySave = binding.llUsername;
                        break;
                    default:
                        BaseApplication.getInstance().logout();
                        ToastUtils.showLoginToast(false, "");
                        lySave = binding.llPassword;
                        break;
                }
            } else {
                BaseApplication.getInstance().logout();
                ToastUtils.showLoginToast(false, "");
                lySave = binding.llPassword;
            }

            lySave.setBackgroundResource(R.drawable.ellplise_login_red);
        } else {
            onLoginSuccess(loginData);
        }
    }

    /**
     * Returns false without feedback when either field is empty. Otherwise mode 1 accepts a mobile
     * number or an email, and mode 0 accepts only a mobile number. A rejected account gets a toast
     * and a red username row. Example: an email-style account in mode 0 fails with "请输入正确的手机号".
     */
    public boolean validateInput() {
        String account = binding.etUsername.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        if (!StringUtil.isEmpty(password)) {
            if (StringUtil.isEmpty(account)) {
                return false;
            } else {
                if (TextUtils.isEmpty(account)) {
                    binding.tvUsernameTip.setVisibility(View.VISIBLE);
                    binding.tvUsernameTip.setText("手机号不能为空");
                    binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
                    return false;
                } else {
                    if (loginType == 1) {
                        if (TextUtils.isEmpty(password)) {
                            ToastUtils.showToast(activity, "密码不能为空!");
                            binding.llPassword.setBackgroundResource(
                                    R.drawable.ellplise_login_red
                            );
                            binding.etPassword.requestFocus();
                            return false;
                        }
                    } else {
                        if (TextUtils.isEmpty(password)) {
                            ToastUtils.showToast(activity, "验证码不能为空!");
                            binding.llPassword.setBackgroundResource(
                                    R.drawable.ellplise_login_red
                            );
                            binding.etPassword.requestFocus();
                            return false;
                        }
                    }
                    if (loginType == 1) {
                        if (!StringUtil.isEmpty(account)) {
                            if (RegexUtils.isMobileSimple(account)) {
                                return true;
                            } else if (RegexUtils.isEmail(account)) {
                                return true;
                            } else {
                                ToastUtils.showToast(activity, "请输入正确的手机号或邮箱");
                                binding.tvUsernameTip.setText("");
                                binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
                                return false;
                            }
                        }
                    } else {
                        if (!StringUtil.isEmpty(account)) {
                            if (RegexUtils.isMobileSimple(account)) {
                                return true;
                            } else {
                                ToastUtils.showToast(activity, "请输入正确的手机号");
                                binding.tvUsernameTip.setText("");
                                binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Hands the result to the Tencent SDK together with qqListener, so a QQ login started from
     * qqLogin can reach its callbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        //QQ-回调此处
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
    }

    /**
     * Cases that only set event are reported once after the switch. The agreement case reports its
     * own event and returns early.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        String event = "";
        switch (view.getId()) {
            case R.id.iv_clear_invite_code:
                binding.etInvitationCode.getText().clear();
                binding.etInvitationCode.requestFocus();
                break;
            case R.id.iv_clear_username:
                binding.etUsername.getText().clear();
                binding.etUsername.requestFocus();
                break;
            case R.id.tv_wechat_login:
                wechatLogin();
                break;
            case R.id.tv_qq_login:
                qqLogin();
                break;
            case R.id.tv_sigin_agreement:
                event = loginType == 0 ? "bkt_quicklogin_serviceagreement_click" : "bkt_accountpasswordlogin_serviceagreement_click";
                PageEventReporter.report(event);
                H5AgreementActivity.start(this, "", "", ApiUrls.userAgreement + "?isShareYidian=1", true);
                return;
            case R.id.et_username:
                event = loginType == 0 ? "bkt_quicklogin_mobilephonenumberinputbox_click" : "bkt_accountpasswordlogin_mobilephonenumberinputbox_click";
                break;
            case R.id.et_password:
                if (loginType == 0) {
                    // 快速
                    event = "bkt_quicklogin_verifyingcodeinputbox_click";
                } else {
                    // 账密
                    PageEventReporter.report("bkt_accountpasswordlogin_cipherinputbox_click");
                    if (!StringUtil.isEmpty(savedPassword) && isClearPasswordEdit) {
                        binding.etPassword.getText().clear();
                        binding.etPassword.requestFocus();
                        isClearPasswordEdit = false;
                    }
                }
                break;
            case R.id.et_invitation_code:
                event = "bkt_quicklogin_Invitingcodeinputbox_click";
                break;
            // Switching mode restarts this activity with the opposite logintype and the same
            // pageType, then finishes the current one.
            case R.id.tv_quick_login:
                intent = new Intent(this, SigInActivity.class);
                if (loginType == 1) {
                    PageEventReporter.report("bkt_accountpasswordlogin_quicklogin_click");
                    intent.putExtra("logintype", 0);
                } else {
                    PageEventReporter.report("bkt_quicklogin_accountpasswordlogin_click");
                    intent.putExtra("logintype", 1);
                }
                intent.putExtra("pageType", pageType);
                startActivity(intent);
                finish();
                break;
            // In mode 0 it calls fastLoginMobile with phone, code and inviteCode, and the result
            // comes to response. In mode 1 it goes through attemptPasswordLogin.
            case R.id.btn_login:
                if (loginType == 0) {
                    PageEventReporter.report("bkt_quicklogin_enterthebikaotibutton_click");
                    phone = binding.etUsername.getText().toString().trim();
                    String password = binding.etPassword.getText().toString().trim();
                    inviteCode = binding.etInvitationCode.getText().toString().trim();
                    if (validateInput() && loginType == 0) {//验证码登录
                        MobclickAgent.onEvent(activity, "action_regist_commit", "");
                        forgetAndRegisterModel.fastLoginMobile(phone, password, inviteCode, this);
                    }
                } else {
                    PageEventReporter.report("bkt_accountpasswordlogin_enterthebikaotibutton_click");
                    attemptPasswordLogin();
                }
                break;
            case R.id.tv_send_code:
                sendSmsCode();
                break;
            // Flips between plain and masked text. After the transformation changes, the cursor is
            // moved back to the end.
            case R.id.iv_display_password:
                // 明暗
                PageEventReporter.report("bkt_accountpasswordlogin_displayciphericons_click");
                if (!passwordVisible) {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivDisplayPassword.setBackground(ColorUtil.getDrawable(R.drawable.login_open_your_eyes));
                    passwordVisible = true;
                } else {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivDisplayPassword.setBackground(ColorUtil.getDrawable(R.drawable.login_close_your_eyes));
                    passwordVisible = false;
                }
                if (!StringUtil.isEmpty(savedPassword) && isClearPasswordEdit) {
                    binding.etPassword.getText().clear();
                    binding.etPassword.requestFocus();
                    isClearPasswordEdit = false;
                }
                Editable etText = binding.etPassword.getText();
                if (etText != null) {
                    Selection.setSelection((Spannable) etText, etText.length());
                }
                break;
            case R.id.iv_clear_password:
                binding.etPassword.getText().clear();
                binding.etPassword.requestFocus();
                isClearPasswordEdit = false;
                break;
            // In mode 0 this view shows or hides the invitation row and clears the code when
            // hiding it. In mode 1 it opens RetrievePassword with PasswordService 1 and finishes.
            case R.id.tv_forget_password:
                if (loginType == 0) {
                    // 邀请码
                    PageEventReporter.report("bkt_quicklogin_Invitationcode_click");
                    if (!inviteCodeShown) {
                        binding.llInviteCode.setVisibility(View.VISIBLE);
                        inviteCodeShown = true;
                    } else {
                        binding.llInviteCode.setVisibility(View.GONE);
                        binding.etInvitationCode.getText().clear();
                        inviteCodeShown = false;
                    }
                } else {
                    //忘记密码
                    PageEventReporter.report("bkt_accountpasswordlogin_retrievethepassword_click");
                    intent = new Intent(this, RetrievePassword.class);
                    intent.putExtra("PasswordService", 1);
                    startActivity(intent);
                    this.finish();
                }
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(event)) {
            PageEventReporter.report(event);
        }
    }

    /**
     * Order matters. The models come first, then the mode from the intent, then the views that
     * depend on the mode, then the watchers, and finally the invitation-code visibility request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showQqLogin = SharedPrefsHelper.getString2(activity, "isShowQQLogin");
        initModels();
        readIntent();
        initViews();

        bindListeners();
        requestInviteCode();

    }


    /**
     * Unregisters from EventBus, which onCreate registered, so the event handlers stop after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Marks the code row red and shows its tip whenever an SMS error is broadcast.
     */
    public void onEventMainThread(SMSErrorEvent event) {
        if (event != null) {
            binding.llPassword.setBackgroundResource(R.drawable.ellplise_login_red);
            binding.tvPasswordTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 微信登录取得code后，请求登录接口
     */
    public void onEventMainThread(TitleEvent titleEvent) { //微信登录
        if (titleEvent != null) {//wxlogin
            if (!StringUtil.isEmpty(titleEvent.getTitle())) {//发送code给服务端
                // A fresh LoginApi is made for each code, and this activity receives its
                // LoginCallback results.
                yidianAuthHelper = new LoginApi();
                yidianAuthHelper.weixinLogin(activity, titleEvent.getTitle(), this);
            } else {
                hideWaitDialog();
            }
        }
    }

    /**
     * When back is pressed and no user id is set, it posts ExitEvent before the default back
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && BaseApplication.getInstance().getUserId() <= 0) {
            EventBus.getDefault().post(new ExitEvent());
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Cancel then start restarts the countdown from the full 60 seconds. Nothing happens before
     * the first successful send has created the timer.
     */
    @Override
    public void resetTimerCount(boolean isReset) {
        if (isReset) {
            if (resendTimer != null) {
                resendTimer.cancel();
                resendTimer.start();
            }
        }
    }


    /**
     * Result of fastLoginMobile. On code 1 it saves only the phone and sends the channel
     * activation reports. Its background thread skips saveUser, unlike onLoginSuccess. It posts
     * ChangedStateEvent(9001) and opens the phone-binding screen when StringUtil.hasMobile is
     * false, then finishes. Other codes do nothing here.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void response(final int code) {
        if (code == 1) {
            SharedPrefsHelper.putString2(this, "user_mobile", phone);
            if (EasyPermissions.hasPermissions(activity, new String[]{})) {
                if (Build.VERSION.SDK_INT >= 26) {
                    imei = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
                } else {
                    imei = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                }
                androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (ChannelManager.getInstance().getChannel(activity).contains("toutiao")) {
                    activateModel.sendTtActivateInfo(imei, 2, 1);
                }
                if (ChannelManager.getInstance().getChannel(activity).contains("")) {
                    activateModel.sendTtActivateInfo(imei, 1, 1);
                }
                if (ChannelManager.getInstance().getChannel(activity).contains("")) {
                    activateModel.sendZHActivateInfo(imei, androidId, 11);
                }
            }
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    updatePushTags();
                    postLoginEvents();
                    updateUserInfo();
                }
            });
            thread.start();
            MobclickAgent.onEvent(this, "action_successfully_login", "");
            EventBus.getDefault().post(new ChangedStateEvent(9001));
            if (!StringUtil.hasMobile()) {
                LoginUtil.startAssociatedPhoneActivity(activity);
            }
            hideWaitDialog();
            finishWithResult();
        }
    }

    /**
     * ret 1 shows the view, 0 hides it, and other values leave it unchanged. Mode 1 forces it
     * visible because it serves as the forget-password link there.
     */
    @Override
    public void showInviteCodeCallBack(int ret) {
        if (ret == 1) {
            binding.tvForgetPassword.setVisibility(View.VISIBLE);
        } else if (ret == 0) {
            binding.tvForgetPassword.setVisibility(View.GONE);
        }
        if (loginType == 1) {
            binding.tvForgetPassword.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Second step of the SMS flow. Codes 1 and 10002 request the code with type 4, an empty
     * invitation and the bean's key, and the spinner stays until dismissProgress. Codes -1 and 0
     * close the spinner, set an empty text on the password tip and turn the username row red.
     * 10003 does the same with the phone-format message.
     */
    @Override
    public void verifyPhoneBean(VerifyBean verifyBean) {
        if (verifyBean != null) {
            int retcode = verifyBean.getCode();
            String key = verifyBean.getKey();
            switch (retcode) {
                case 1:
                case 10002:
                    if ((loginType == 0)) {
                        String phones = binding.etUsername.getText().toString().trim();
                        if (!StringUtil.isEmpty(phones)) {
                            forgetAndRegisterModel.getPhoneCode(4, phones, "", key, this);
                        }
                    }
                    break;
                case -1:
                case 0:
                    if (smsCodeWaitDialog != null && smsCodeWaitDialog.isShowing()) {
                        smsCodeWaitDialog.dismiss();
                    }
                    binding.tvPasswordTip.setVisibility(View.VISIBLE);
                    binding.tvPasswordTip.setText("");
                    binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
                    break;
                case 10003:
                    if (smsCodeWaitDialog != null && smsCodeWaitDialog.isShowing()) {
                        smsCodeWaitDialog.dismiss();
                    }
                    binding.tvPasswordTip.setVisibility(View.VISIBLE);
                    binding.tvPasswordTip.setText("手机号格式错误!");
                    binding.llUsername.setBackgroundResource(R.drawable.ellplise_login_red);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Disables tvSendCode and shows the seconds left on each tick, then restores it when finished.
     * Example: 45 300 ms remaining shows "45".
     */
    class ResendCodeTimer extends CountDownTimer {

        private ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.black));
            binding.tvSendCode.setText("");
            binding.tvSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvSendCode.setClickable(false);
            binding.tvSendCode.setTextColor(ColorUtil.getColor(R.color.c_grey_4));
            binding.tvSendCode.setText(millisUntilFinished / 1000 + "");
        }
    }


    /**
     * The result of updateUserInfo is ignored on failure.
     */
    @Override
    public void updateUserFailure() {
    }

    /**
     * The result of updateUserInfo is ignored on success.
     */
    @Override
    public void updateUserSuccess(Base bean) {
    }

    /**
     * On completion it copies openid, access_token and expires_in from the JSON into the Tencent
     * instance. It then exchanges the access token through WxOAuthModel.accessWxOAuth, and a code
     * of 1 goes on to onLoginSuccess. Cancel and error just close the dialog and toast.
     */
    private class QqLoginListener implements IUiListener {

        @Override
        public void onCancel() {
            hideWaitDialog();
            ToastUtils.showToast(activity, "");
        }

        @Override
        public void onComplete(Object o) {
            JSONObject jsonObject = (JSONObject) o;
            String openid = jsonObject.optString("openid");
            tencent.setOpenId(openid);
            tencent.setAccessToken(jsonObject.optString("access_token"), jsonObject.optString("expires_in"));
            qqAccessToken = jsonObject.optString("access_token");
            tencent.getQQToken();
            WxOAuthModel oauthModel = new WxOAuthModel();
            // Only the QQ access token is sent. The openid is stored on the Tencent instance but
            // not passed to the model.
            oauthModel.accessWxOAuth(SigInActivity.this, qqAccessToken, new WxOAuthModel.AccessWxOauthListener() {
                @Override
                public void accessWxOAuthSuccess(LoginData loginData) {
                    hideWaitDialog();
                    if (loginData != null) {
                        int code = loginData.getCode();
                        if (code == 1) {
                            onLoginSuccess(loginData);
                        }
                    }
                }

                @Override
                public void accessWxOAuthFailure() {
                    hideWaitDialog();
                    ToastUtils.showLoginToast(false, "");
                }
            });
        }

        @Override
        public void onError(UiError uiError) {
            hideWaitDialog();
            ToastUtils.showToast(activity, "");
        }
    }

}
