/*
 * Tests binding a phone to a logged-in user 9. The test object registers itself on the greenrobot
 * EventBus, so onEvent collects each AssociatedPhoneEvent posted during the bind. The success path
 * checks the account check, SMS send and bind requests, the stored mobile and a single event. The
 * failing path checks the messages shown for an already bound number and a wrong code, and that
 * the screen stays open.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.event.AssociatedPhoneEvent;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class AssociatedPhoneActivityTest {

    /**
     * Filled by onEvent only while this test object is registered on the default EventBus; only
     * the first test registers.
     */
    private final List<AssociatedPhoneEvent> events = new ArrayList<>();

    /** Static stores outlive a test's application: leave no user logged in for the next test. */
    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    /**
     * Public and named onEvent so the old greenrobot EventBus finds it by its name when the test
     * registers itself.
     */
    public void onEvent(AssociatedPhoneEvent event) {
        events.add(event);
    }

    /** A user logged in without a phone, on the bind screen as LoginUtil.startAssociatedPhoneActivity opens it. */
    private static AssociatedPhoneActivity start() {
        TestApplication.logIn(9);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssociatedPhoneActivity.class);
        return Robolectric.buildActivity(AssociatedPhoneActivity.class, intent).setup().get();
    }

    @Test
    public void smsCodeBindsThePhoneToTheAccount() throws Exception {
        // With check_account answering code 1, tapping send code must also reach sendMessage/send,
        // and both requests carry type=3.
        Backend backend = new Backend().answer("/api/user/register/check_account", "{\"code\":1,\"key\":\"k3\"}");
        EventBus.getDefault().register(this);
        AssociatedPhoneActivity activity = start();

        activity.binding.etPhone.setText("13900139000");
        activity.binding.tvSendCode.performClick();
        String check = backend.request("/api/user/register/check_account").getBody().readUtf8();
        assertTrue(check, check.contains("mobile=13900139000") && check.contains("type=3"));
        assertTrue(backend.request("/api/user/sendMessage/send").getBody().readUtf8().contains("type=3"));

        activity.binding.etPassword.setText("24680");
        activity.binding.btnAssociate.performClick();
        String bind = backend.request("/api/user/bind_mobile").getBody().readUtf8();
        // The bind form joins the typed mobile, the typed code 24680 as validCode, and uid 9 of
        // the logged-in user.
        assertTrue(bind, bind.contains("mobile=13900139000") && bind.contains("validCode=24680") && bind.contains("uid=9"));
        // Once the screen finishes, the new mobile must be stored under user_mobile and exactly
        // one event must have been posted.
        Backend.idleUntil(activity::isFinishing);
        assertEquals("13900139000", SharedPrefsHelper.getString2(activity, "user_mobile"));
        assertEquals(1, events.size());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void takenNumberOrWrongCodeShowsTheMessageAndStays() throws Exception {
        // Code 10002 from check_account and 30006 from bind_mobile each put their own message in
        // tvTipsCode, and neither closes the screen.
        Backend backend = new Backend()
                .answer("/api/user/register/check_account", "{\"code\":10002}")
                .answer("/api/user/bind_mobile", "{\"code\":30006}");
        AssociatedPhoneActivity activity = start();

        activity.binding.etPhone.setText("13900139000");
        activity.binding.tvSendCode.performClick();
        Backend.idleUntil(() -> "该手机号码已被绑定!".equals(activity.binding.tvTipsCode.getText().toString()));

        activity.binding.etPassword.setText("11111");
        activity.binding.btnAssociate.performClick();
        Backend.idleUntil(() -> "验证码错误！".equals(activity.binding.tvTipsCode.getText().toString()));
        assertFalse(activity.isFinishing());
        // A refused check_account must stop the flow before any SMS is requested.
        assertTrue(backend.requests.stream().noneMatch(r -> r.getPath().endsWith("/sendMessage/send")));
    }
}
