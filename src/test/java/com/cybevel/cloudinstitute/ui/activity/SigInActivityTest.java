/*
 * Exercises the sign-in screen through each login route against a scripted backend: phone plus SMS
 * code, account plus password, failing answers, empty input, and WeChat authorisation delivered
 * through WXEntryActivity. Each test starts the screen the way LoginUtil does, fills the binding's
 * fields and clicks. It then reads the form body the backend recorded and waits for the activity
 * to finish and the user to be stored. Shared login state is reset around every test.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.UserSession;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidian.ui.fragment.MineTabFragment;
import com.cybevel.yidian.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SigInActivityTest {

    /**
     * A successful login answer for user 7 carrying a token; several tests check that exactly this
     * id and token end up in the session.
     */
    private static final String USER = "{\"code\":1,\"user\":{\"id\":7,\"nick_name\":\"小明\",\"newAccount\":false,"
            + "\"mobile\":\"13800138000\",\"cybevel_token\":\"tok7\"}}";

    /** Static stores outlive a test's application: start and leave each test logged out, with no remembered phone. */
    @Before
    @After
    public void loggedOut() {
        BaseApplication.getInstance().logout();
        SharedPrefsHelper.remove(RuntimeEnvironment.getApplication(), "user_mobile");
    }

    /** The sign-in screen as LoginUtil starts it (phone + SMS code mode). */
    private static SigInActivity startSignIn(Intent extra) {
        // LoginUtil is called even when an intent is supplied, and reading its started intent
        // takes it off the application's queue.
        LoginUtil.startSignInActivity(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (extra != null) {
            // A supplied intent replaces LoginUtil's one entirely, so it must carry any mode
            // extras itself.
            intent = extra;
        }
        return Robolectric.buildActivity(SigInActivity.class, intent).setup().get();
    }

    private static String form(RecordedRequest request) {
        // Reading drains the recorded body, so each request's form can be read only once.
        return request.getBody().readUtf8();
    }

    @Test
    public void phoneAndSmsCodeLogInAndTheMainScreenShowsTheUser() throws Exception {
        Backend backend = new Backend()
                .answer("/api/user/register/check_account", "{\"code\":1,\"key\":\"k1\"}")
                .answer("/api/user/fast_login_mobile", USER)
                .answer("/api/user/user_info", "{\"code\":1,\"user\":{\"id\":7,\"nick_name\":\"小明\"}}");
        SigInActivity activity = startSignIn(null);

        activity.binding.etUsername.setText("13800138000");
        activity.binding.tvSendCode.performClick();
        // Tapping send first checks the account, then requests the SMS for the same number.
        assertTrue(form(backend.request("/api/user/register/check_account")).contains("mobile=13800138000"));
        String send = form(backend.request("/api/user/sendMessage/send"));
        assertTrue(send, send.contains("mobile=13800138000") && send.contains("type=4"));

        activity.binding.etPassword.setText("12345");
        activity.binding.btnLogin.performClick();
        String login = form(backend.request("/api/user/fast_login_mobile"));
        assertTrue(login, login.contains("mobile=13800138000") && login.contains("validCode=12345"));
        Backend.idleUntil(activity::isFinishing);
        // the user is saved on a thread of its own
        Backend.idleUntil(() -> UserSession.getInstance().loadUser().getCybevel_token() != null);

        assertTrue(BaseApplication.getInstance().isLoggedIn());
        assertEquals(7, BaseApplication.getInstance().getUserId());
        assertEquals("tok7", UserSession.getInstance().loadUser().getCybevel_token());

        // The main screen is built only after login, so the Mine tab must show the nick name
        // through the stored session and the scripted user_info answer.
        YidianMainActivity main = Robolectric.buildActivity(YidianMainActivity.class).setup().get();
        main.findViewById(R.id.tab_2).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineTabFragment) {
                TextView name = f.getView().findViewById(R.id.tv_user_name);
                Backend.idleUntil(() -> "小明".equals(name.getText().toString()));
            }
        }
    }

    @Test
    public void passwordLogInSendsTheAccountAndKeepsTheUser() throws Exception {
        Backend backend = new Backend().answer("/api/user/signin", USER);
        SigInActivity quick = startSignIn(null);
        // The quick-login link starts a second sign-in screen, and the intent taken from the first
        // screen is used to build the screen under test.
        quick.binding.tvQuickLogin.performClick();
        SigInActivity activity = startSignIn(shadowOf(quick).getNextStartedActivity());

        activity.binding.etUsername.setText("a@b.cn");
        activity.binding.etPassword.setText("secret1");
        activity.binding.btnLogin.performClick();
        String login = form(backend.request("/api/user/signin"));
        // The account's @ is sent form-encoded as %40.
        assertTrue(login, login.contains("account=a%40b.cn") && login.contains("password=secret1"));
        Backend.idleUntil(activity::isFinishing);
        Backend.idleUntil(() -> UserSession.getInstance().loadUser().getId() == 7);

        assertEquals(7, BaseApplication.getInstance().getUserId());
        assertEquals(7, UserSession.getInstance().loadUser().getId());
    }

    @Test
    public void wrongSmsCodeOrPasswordShowsTheMessageAndNobodyIsLoggedIn() throws Exception {
        // The phone route gets code 30006 and the password route 30003. The checks below show each
        // becoming its own message: the first as a toast plus a visible tip, the second as the
        // tip's text.
        new Backend()
                .answer("/api/user/fast_login_mobile", "{\"code\":30006}")
                .answer("/api/user/signin", "{\"code\":30003}");
        SigInActivity phone = startSignIn(null);
        phone.binding.etUsername.setText("13800138000");
        phone.binding.etPassword.setText("54321");
        phone.binding.btnLogin.performClick();
        Backend.idleUntil(() -> ShadowToast.showedToast("短信验证码错误,请重新填写!"));
        assertEquals(View.VISIBLE, phone.binding.tvPasswordTip.getVisibility());

        // logintype 1 opens the password screen directly, without going through the quick-login
        // link.
        Intent passwordMode = new Intent(RuntimeEnvironment.getApplication(), SigInActivity.class).putExtra("logintype", 1);
        SigInActivity password = startSignIn(passwordMode);
        password.binding.etUsername.setText("13800138000");
        password.binding.etPassword.setText("wrong1");
        password.binding.btnLogin.performClick();
        Backend.idleUntil(() -> "用户名或密码错误".equals(password.binding.tvPasswordTip.getText().toString()));

        assertFalse(BaseApplication.getInstance().isLoggedIn());
        // The session must still hold no user id, just as after the logout that opens each test.
        assertEquals(0, UserSession.getInstance().loadUser().getId());
        // Failed logins leave both screens open for another try.
        assertFalse(phone.isFinishing() || password.isFinishing());
    }

    @Test
    public void emptyPhoneNumberOrCodeSendsNothing() throws Exception {
        Backend backend = new Backend();
        SigInActivity activity = startSignIn(null);

        // With the phone empty, send shows the username tip.
        activity.binding.tvSendCode.performClick();
        assertEquals(View.VISIBLE, activity.binding.tvUsernameTip.getVisibility());
        activity.binding.etUsername.setText("13800138000");
        activity.binding.btnLogin.performClick();
        // Login with an empty code could still post work to the main looper. Idling a second lets
        // any such request be recorded before the log is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        for (RecordedRequest r : backend.requests) {
            // Any of the three phone-login paths in the log means an empty field was not caught.
            assertFalse(r.getPath(), r.getPath().matches("/api/user/(register/check_account|sendMessage/send|fast_login_mobile)"));
        }
    }

    @Test
    public void weChatButtonAsksWeChatAndItsAnswerLogsInWhileQqAnswersCancelled() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/login/fastLoginWeixin", USER);
        SharedPrefsHelper.putString2(RuntimeEnvironment.getApplication(), "isShowQQLogin", "1");
        SigInActivity activity = startSignIn(null);
        assertEquals(View.VISIBLE, activity.binding.tvWechatLogin.getVisibility());

        activity.binding.tvQqLogin.performClick();
        // The QQ tap opens no wait dialog, unlike the WeChat tap below.
        assertNull(activity.waitDialog);

        activity.binding.tvWechatLogin.performClick();
        assertTrue(activity.waitDialog.isShowing());
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // WXEntryActivity receives WeChat's answer, and a cancelled authorisation must close the
        // sign-in screen's wait dialog and clear the field.
        wx.onResp(cancelled);
        assertNull(activity.waitDialog);

        // A second tap must still work after the cancel; the granted code is then posted as
        // weixinCode.
        activity.binding.tvWechatLogin.performClick();
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.code = "wx-code-1";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(granted);
        assertTrue(form(backend.request("/yidianApi/api/login/fastLoginWeixin")).contains("weixinCode=wx-code-1"));
        Backend.idleUntil(activity::isFinishing);
        Backend.idleUntil(() -> BaseApplication.getInstance().getUserId() == 7);
    }

    @Test
    public void aCancelledWeChatShareLeavesTheNextWeChatLogInWorking() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/login/fastLoginWeixin", USER);
        ShareModel.SaveShareWXInfo.shareId = "s1"; // a share to WeChat keeps its id for WeChat's answer (ShareModel.shareNow)
        SendMessageToWX.Resp shareCancelled = new SendMessageToWX.Resp();
        shareCancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A share answer arrives through the same WXEntryActivity.onResp as a login answer. Since
        // it is cancelled, it must leave nothing that stops the later authorisation answer from
        // reaching the sign-in screen.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(shareCancelled);

        SigInActivity activity = startSignIn(null);
        activity.binding.tvWechatLogin.performClick();
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.code = "wx-code-2";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(granted);
        // Success is judged only by the new code being posted.
        assertTrue(form(backend.request("/yidianApi/api/login/fastLoginWeixin")).contains("weixinCode=wx-code-2"));
    }
}
