/*
 * Covers password reset from the sign-in screen's forgot-password link. RetrievePassword checks
 * the number, sends an SMS code, validates it and passes the phone to SetPassword, whose submit
 * resets the password and logs in the returned user. The failure cases check that server codes
 * become the tip text or toasts and that no further requests are sent. A logged-in variant checks
 * that the masked number on screen is not the one sent for the SMS.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.UserSession;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordTest {

    /** Static stores outlive a test's application: start and leave each test logged out, with no remembered phone. */
    @Before
    @After
    public void loggedOut() {
        BaseApplication.getInstance().logout();
        // user_mobile holds the stored number written by the logged-in test; removing it keeps the
        // masked prefill out of other tests.
        SharedPrefsHelper.remove(RuntimeEnvironment.getApplication(), "user_mobile");
    }

    /** The reset screen as the sign-in screen's "forgot password" opens it. */
    private static RetrievePassword startFromSignIn() {
        // logintype 1 puts sign-in in password mode before the forgot-password link is tapped.
        Intent passwordMode = new Intent(RuntimeEnvironment.getApplication(), SigInActivity.class).putExtra("logintype", 1);
        SigInActivity signIn = Robolectric.buildActivity(SigInActivity.class, passwordMode).setup().get();
        signIn.binding.tvForgetPassword.performClick();
        Intent intent = shadowOf(signIn).getNextStartedActivity();
        return Robolectric.buildActivity(RetrievePassword.class, intent).setup().get();
    }

    @Test
    public void smsCodeThenNewPasswordResetsItAndLogsIn() throws Exception {
        // check_account answering 10002 with a key lets the flow go on to send the SMS, and
        // retrieve_password1 returns user 5 to log in.
        Backend backend = new Backend()
                .answer("/api/user/register/check_account", "{\"code\":10002,\"key\":\"k1\"}")
                .answer("/api/user/retrieve_password1", "{\"code\":1,\"user\":{\"id\":5,\"nick_name\":\"阿华\","
                        + "\"newAccount\":false,\"mobile\":\"13700137000\"}}");
        RetrievePassword retrieve = startFromSignIn();

        retrieve.binding.etUsername.setText("13700137000");
        retrieve.binding.tvSendCode.performClick();
        // The account check carries type=1, and the SMS is addressed to the typed number.
        assertTrue(backend.request("/api/user/register/check_account").getBody().readUtf8().contains("type=1"));
        assertTrue(backend.request("/api/user/sendMessage/send").getBody().readUtf8().contains("mobile=13700137000"));

        // On this screen etPassword holds the SMS code, which is sent as validCode.
        retrieve.binding.etPassword.setText("13579");
        retrieve.binding.btnLogin.performClick();
        String check = backend.request("/api/user/retrieve_password1_check_valid_code").getBody().readUtf8();
        assertTrue(check, check.contains("validCode=13579") && check.contains("mobile=13700137000"));
        // Polls until an activity is started, which waits for the code check's reply to be
        // handled.
        Intent next = Backend.idleUntil(() -> shadowOf(retrieve).getNextStartedActivity());
        assertEquals(SetPassword.class.getName(), next.getComponent().getClassName());

        // The intent carries the phone, which comes back as mobile in the reset request.
        SetPassword set = Robolectric.buildActivity(SetPassword.class, next).setup().get();
        set.binding.autoCompleteInput.setText("newpass1");
        set.binding.submitButton.performClick();
        String reset = backend.request("/api/user/retrieve_password1").getBody().readUtf8();
        assertTrue(reset, reset.contains("password=newpass1") && reset.contains("mobile=13700137000"));
        Backend.idleUntil(set::isFinishing);
        // A successful reset logs in the returned user, so id 5 becomes the stored user.
        assertTrue(BaseApplication.getInstance().isLoggedIn());
        assertEquals(5, UserSession.getInstance().loadUser().getId());
    }

    @Test
    public void wrongCodeOrUnknownNumberShowsTheMessage() throws Exception {
        Backend backend = new Backend()
                .answer("/api/user/register/check_account", "{\"code\":1}")
                .answer("/api/user/retrieve_password1_check_valid_code", "{\"code\":30006}");
        RetrievePassword retrieve = startFromSignIn();

        retrieve.binding.etUsername.setText("13700137000");
        retrieve.binding.tvSendCode.performClick();
        Backend.idleUntil(() -> "该手机号未注册!".equals(retrieve.binding.tvPasswordTip.getText().toString()));

        // The code check is still sent for the unregistered number, and its 30006 reply becomes
        // the tip text.
        retrieve.binding.etPassword.setText("00000");
        retrieve.binding.btnLogin.performClick();
        Backend.idleUntil(() -> "验证码错误".equals(retrieve.binding.tvPasswordTip.getText().toString()));
        assertEquals(View.VISIBLE, retrieve.binding.tvPasswordTip.getVisibility());
        assertFalse(retrieve.isFinishing());
        // No SMS request was made for the unregistered number.
        assertTrue(backend.requests.stream().noneMatch(r -> r.getPath().endsWith("/sendMessage/send")));
    }

    @Test
    public void loggedInSmsCodeGoesToTheRealNumberNotTheMaskedOne() throws Exception {
        User user = new User();
        user.setId(5);
        user.setMobile("13812345678");
        // The logged-in state is set by hand, with the same mobile also stored under user_mobile.
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().updateUser(user);
        SharedPrefsHelper.putString2(RuntimeEnvironment.getApplication(), "user_mobile", "13812345678");
        Backend backend = new Backend().answer("/api/user/register/check_account", "{\"code\":10002,\"key\":\"k1\"}");
        // as the settings' and the profile's password rows open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RetrievePassword.class).putExtra("PasswordService", 0);
        // With PasswordService 0 the screen prefills the stored number masked as the first three
        // digits, four stars and the last four: 13812345678 becomes 138****5678.
        RetrievePassword retrieve = Robolectric.buildActivity(RetrievePassword.class, intent).setup().get();
        assertEquals("138****5678", retrieve.binding.etUsername.getText().toString());

        retrieve.binding.tvSendCode.performClick();
        String sent = backend.request("/api/user/sendMessage/send").getBody().readUtf8();
        // Neither a literal star nor its percent-encoded %2A may appear, so the full stored number
        // must be sent.
        assertTrue(sent, sent.contains("mobile=13812345678") && !sent.contains("*") && !sent.contains("%2A"));
    }

    @Test
    public void refusedNewPasswordClosesTheSavingDialog() throws Exception {
        // 30004 is the reset reply the screen reports as no such user.
        Backend backend = new Backend().answer("/api/user/retrieve_password1", "{\"code\":30004}");
        // as the reset screen opens it once the SMS code is checked
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPassword.class)
                .putExtra("PasswordService", 1).putExtra("UserPhone", "13700137000");
        // PasswordService 1 and UserPhone are the extras the reset screen passes after checking
        // the code.
        SetPassword set = Robolectric.buildActivity(SetPassword.class, intent).setup().get();
        set.binding.autoCompleteInput.setText("newpass1");
        set.binding.submitButton.performClick();
        // The saving dialog opens on submit, before the reply is handled.
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());

        // Confirms the reset request was made before waiting for its reply to be handled.
        backend.request("/api/user/retrieve_password1");
        Backend.idleUntil(() -> ShadowToast.showedToast("没有该用户!"));
        // The failure dismisses the dialog and keeps the screen open for another try.
        assertFalse(saving.isShowing());
        assertFalse(set.isFinishing());
    }
}
