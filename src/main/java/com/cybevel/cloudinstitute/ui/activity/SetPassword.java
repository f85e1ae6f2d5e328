/*
 * Runs the screen where a user sets a new login password for a phone number passed in the Intent,
 * either for a forgotten password (type 1) or for a first-time password (any other type). As the
 * user types, a text watcher keeps the clear and show-password icons and the submit button state
 * in step with the input. submit() and the keyboard Done action both send the phone and trimmed
 * password through ForgetAndRegisterModel. A result of 1 in response() saves the password,
 * registers a push alias, broadcasts login events over EventBus, uploads stored profile fields and
 * closes the screen.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverUpdateUser;
import com.cybevel.cloudinstitute.databinding.AutoCompleteBaseBinding;
import com.cybevel.cloudinstitute.event.ChangedStateEvent;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.event.WebViewRefreshEvent;
import com.cybevel.cloudinstitute.model.ForgetAndRegisterModel;
import com.cybevel.cloudinstitute.model.MemberInfoModel;
import com.cybevel.cloudinstitute.model.UMAliasAndTagModel;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.KeyboardVisibilityHelper;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.SettingsEventReporter;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import de.greenrobot.event.EventBus;

/**
 * 设置密码
 */

public class SetPassword extends DataBindingBaseActivity<AutoCompleteBaseBinding> implements ForgetAndRegisterModel.RegistInter, MemberInfoModel.UpdateUserListener {

    /**
     * Created in initModel() before readIntent(), so it exists before any submit can call it.
     */
    private ForgetAndRegisterModel model;
    private String phone;
    /**
     * Starts false, so the first tap on the eye icon shows the plain text.
     */
    private boolean passwordVisible ;
    private String password;
    /**
     * Also chooses which analytics event names submit() and the input-box click report.
     */
    private int passwordType = 1;  //  1 忘记密码   其它 设置密码

    /**
     * Starts true so the button stays gray until the first keystroke. onTextChanged updates it,
     * and afterTextChanged reads it.
     */
    private boolean emptyPassword=true;
    /**
     * True only while the typed length is 6 to 12 characters.
     */
    private boolean passwordValid;

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_setpassword;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches on the clicked view's id. bindListeners() registers this activity as the
        // click listener for the clear icon, eye icon, submit button and input box.
        switch (v.getId()){
            case R.id.btn_login:{
                submit();
            }break;
            case R.id.iv_display_password:{
                if (!passwordVisible){
                    binding.autoCompleteInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.searchImage.setBackground(ColorUtil.getDrawable(R.drawable.login_open_your_eyes));
                    passwordVisible=true;
                }else{
                    binding.autoCompleteInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.searchImage.setBackground(ColorUtil.getDrawable(R.drawable.login_close_your_eyes));
                    passwordVisible=false;
                }
                // Switching the transformation method changes how the text is drawn. Resetting the
                // selection keeps the caret after the last character.
                CharSequence text = binding.autoCompleteInput.getText();
                if(text instanceof Spannable){
                    Spannable spanText = (Spannable)text;
                    Selection.setSelection(spanText,text.length());
                }
            }break;
            case R.id.iv_clear_password:{
                // Clearing the text fires the watcher, which hides both icons and grays the button
                // again.
                binding.autoCompleteInput.getText().clear();
                binding.autoCompleteInput.requestFocus();
            }break;
            case R.id.et_password:{
                if (1 ==passwordType) SettingsEventReporter.report("bkt_retrievethepassword_cipherinputbox_click");
                else SettingsEventReporter.report("bkt_settingtheloginpassword_cipherinputbox_click");
            }break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is created first, then the Intent sets the mode labels, then the views and
        // listeners are configured.
        initModel();
        readIntent();
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        binding.clearImage.setOnClickListener(this);
        binding.searchImage.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.autoCompleteInput.addTextChangedListener(passwordWatcher);
        binding.autoCompleteInput.setOnClickListener(this);
    }

    private void readIntent() {
        Intent intent=getIntent();
        if(null!=intent){
            // A missing extra falls back to 1, the forgot-password mode.
            passwordType= intent.getIntExtra("PasswordService",1);
            phone=intent.getStringExtra("UserPhone");
            // finish() does not return from this method, so applyPasswordMode() still runs for an
            // empty phone.
            if (StringUtil.isEmpty(phone)) finish();
            applyPasswordMode(passwordType);
        }
    }

    /**
     * 1 忘记密码，其它 设置密码
     */
    private void applyPasswordMode(int passwordModel){
        switch (passwordModel){
            case 1:{
                binding.leftText.setText("找回密码");
                binding.submitButton.setText("保存新密码");
            }break;
            default:{
                binding.leftText.setText("设置登录密码");
                binding.submitButton.setText("保存密码");
            }break;
        }
    }



    private void initViews() {
        TitleBar titleBar = getTitleBar();
        titleBar.getIndexView().setImageDrawable(ColorUtil.getDrawable(R.drawable.icon_login_close));
        titleBar.setOnMenuButtonListener(new TitleBar.OnIndexButtonListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // Hides the title bar's parts. The close icon and menu listener set above still finish the
        // activity if the listener is ever triggered.
        titleBar.setVisibility(View.GONE,View.GONE,View.GONE,View.GONE);
        binding.autoCompleteInput.setFocusable(true);
        binding.autoCompleteInput.setFocusableInTouchMode(true);
        binding.autoCompleteInput.requestFocus();
        binding.autoCompleteInput.findFocus();
        // Caps input at 30 characters. Lengths 13 to 30 can be typed but leave passwordValid
        // false, so the button stays gray.
        binding.autoCompleteInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        binding.autoCompleteInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the soft keyboard submits. Other editor actions return false and are
                // left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit();
                    return true;
                }
                return false;
            }
        });

        //  处理键盘显示/隐藏事件
        KeyboardVisibilityHelper.attach(this, new KeyboardVisibilityHelper.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown() {
                animateView(binding.secondLinear, true);
            }

            @Override
            public void onKeyboardHidden() {
                animateView(binding.secondLinear, false);
            }
        });
    }
    /**
     * Computes the offset for sliding the target up by its height less 6 dp. For a 100 px view on
     * a screen where 6 dp is 18 px, the offset is -82, giving the range 0 to -82 when the keyboard
     * shows and -82 to 0 when it hides.
     */
    private void animateView(View target, final boolean isKeyboardShowing) {
        int titleHeight = target.getHeight();
        final int scrollDifference = -titleHeight + DisplayUtils.dpToPx(6f);

        // 只计算位移区间，并不执行动画
        float[] mFloatArray = isKeyboardShowing ? new float[]{0,scrollDifference}:new float[]{scrollDifference,0};

    }

    private void initModel() {
        model=new ForgetAndRegisterModel(this);
    }

    private void updateButtonState(){
        // Only a non-empty input of valid length gets the orange, clickable button. Any other
        // state gets the gray, unclickable one.
        if (!emptyPassword&&passwordValid){
            binding.submitButton.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_login_button_orange));
            binding.submitButton.setClickable(true);
        }else{
            binding.submitButton.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_login_button_gray));
            binding.submitButton.setClickable(false);
        }
    }

    private final TextWatcher passwordWatcher=new SimpleTextWatcher(){
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Uses the raw length before trimming. For example, 5 characters is invalid, 6 and 12
            // are valid, and 13 is invalid.
            passwordValid = s.length() >= 6 && s.length() <= 12;
            updateButtonState();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs before afterTextChanged for the same edit, so updateButtonState() sees the
            // current emptiness.
            emptyPassword=TextUtils.isEmpty(s);
            binding.clearImage.setVisibility(emptyPassword?View.INVISIBLE:View.VISIBLE);
            binding.searchImage.setVisibility(TextUtils.isEmpty(s)?View.INVISIBLE:View.VISIBLE);
        }
    };

    private void submit(){
        if (1 ==passwordType) SettingsEventReporter.report("bkt_retrievethepassword_cipherinputbox_click");
        else SettingsEventReporter.report("bkt_settingtheloginpassword_savepasswordbutton_click");
        // Leading and trailing spaces are removed before sending. A blank or all-space input stops
        // here with no feedback.
        password=binding.autoCompleteInput.getText().toString().trim();
        if (StringUtil.isEmpty(password)) return;
        // Without a network connection, the user sees a toast and no request is made.
        if (!NetworkUtil.isNetworkAvailable()){
            ToastUtils.showToastByResId(activity,R.string.tip_no_internet);
            return;
        }
        requestReset();
    }


    private void requestReset(){
        // Passes this activity as the callback, so the model's result arrives in response().
        model.retrievePassword(phone,password,5,this);
    }

    @Override
    public void response(int type) {
        // Only type 1 leads to any action. Every other value is ignored, leaving the screen open.
        if (type == 1) {
            // The saved password is the trimmed value sent in the request.
            SharedPrefsHelper.putString2(this,"userPassWordAccount",password);
            addPushAlias();
            postLoginEvents();
            updateUserInfo();
            MobclickAgent.onEvent(activity,"action_successfully_login","登录成功");
            hideWaitDialog();
            finishWithResult();
            onLoginFinished();
        }
    }

    private void addPushAlias() {
        PushAgent pushAgent = PushAgent.getInstance(activity);
        // The alias is the current user id from BaseApplication as a string, under the "ALL" alias
        // type.
        int userId = BaseApplication.getInstance().getUserId();
        UMAliasAndTagModel uMAliasAndTagModel = new UMAliasAndTagModel(pushAgent);
        uMAliasAndTagModel.addAlias(String.valueOf(userId), "ALL");
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // Result code RESULT_OK with request code 0 lets the calling screen know the password was
        // set.
        intent.putExtra("BUNDLE_KEY_REQUEST_CODE", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onLoginFinished() {
        EventBus.getDefault().post(new ChangedStateEvent(9001));
        EventBus.getDefault().post(new WebViewRefreshEvent());
        // If the current user has no mobile number stored, the associate-phone screen is launched
        // before this one closes.
        if (StringUtil.isEmpty(BaseApplication.getInstance().getCurrentUser().getMobile())) {
            LoginUtil.startAssociatedPhoneActivity(activity);
        }
        finish();
    }

    private void postLoginEvents() {
        EventBus.getDefault().post(new LoginSuccessEvent());
        EventBus.getDefault().post(new WebViewRefreshEvent());
    }


    private void updateUserInfo() {
        MemberInfoModel infoModel = new MemberInfoModel();
        DeliverUpdateUser deliver = new DeliverUpdateUser();
        // Identity type and sex are both set to -1. College and major are copied from preferences
        // only when non-empty, so empty stored values leave those fields unset.
        deliver.setIdentityType(-1);
        deliver.setSex(-1);
        String collegeName = SharedPrefsHelper.getString2(activity, "college_name");
        String majorName = SharedPrefsHelper.getString2(activity, "majorName");

        if (!StringUtil.isEmpty(collegeName)) {
            deliver.setCollegeName(collegeName);
        }
        if (!StringUtil.isEmpty(majorName)) {
            deliver.setMajorName(majorName);
        }
        // This activity receives the result. Both updateUserSuccess and updateUserFailure are
        // empty, so the outcome does not affect this screen.
        infoModel.updateUser(deliver, this);
    }

    @Override
    public void updateUserFailure() {

    }

    @Override
    public void updateUserSuccess(Base base) {

    }
}
