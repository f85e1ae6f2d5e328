/*
 * Tests the settings screen for a logged-in user 4 whose token is tok4. One test signs out through
 * the confirm dialog. It checks the server call, the cleared application and session state, and
 * the main screen's Mine tab. The other checks that the password row opens a reset screen when a
 * phone is on file and the phone-binding screen when it is empty. open and logIn put the user on
 * BaseApplication before the activity is built.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.UserSession;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest {

    /** Static stores outlive a test's application: leave no user logged in for the next test. */
    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    /** Settings as the Mine tab opens them, for a logged-in user with or without a phone. */
    private static AppSettingActivity open(String mobile) {
        logIn(mobile);
        return Robolectric.buildActivity(AppSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppSettingActivity.class)).setup().get();
    }

    /**
     * Stores a user with id 4, the given mobile and token tok4 as the logged-in user; passing an
     * empty mobile gives the no-phone case.
     */
    private static void logIn(String mobile) {
        User user = new User();
        user.setId(4);
        user.setMobile(mobile);
        user.setCybevel_token("tok4");
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().updateUser(user);
    }

    @Test
    public void confirmedLogoutSignsOutOnTheServerAndClearsTheUser() throws Exception {
        Backend backend = new Backend().answer("/api/user/user_info", "{\"code\":1,\"user\":{\"id\":4,\"mobile\":\"13500135000\",\"nick_name\":\"Lin\"}}");
        logIn("13500135000");
        // The main screen is built first, with its animation extra off, so that after logout the
        // test can inspect its Mine tab.
        YidianMainActivity main = Robolectric.buildActivity(YidianMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YidianMainActivity.class).putExtra("animation", false)).setup().get();
        main.findViewById(R.id.tab_2).performClick();
        // Waiting for the nickname Lin from the stubbed user_info shows the tab displayed the
        // logged-in user before the logout.
        Backend.idleUntil(() -> "Lin".equals(((TextView) main.findViewById(R.id.tv_user_name)).getText().toString()));
        AppSettingActivity settings = open("13500135000");
        assertEquals("13500135000", settings.binding.tvSubtitle.getText().toString());

        settings.findViewById(R.id.rl_memberinfo_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's tvCancel button is the one that confirms the logout here. It must send
        // app_signout with uid 4 and token tok4.
        confirm.findViewById(R.id.tvCancel).performClick();
        String sent = backend.request("/api/user/signin/app_signout").getBody().readUtf8();
        assertTrue(sent, sent.contains("uid=4") && sent.contains("cybevel_token=tok4"));
        Backend.idleUntil(settings::isFinishing);

        // All three stores must be reset: the login flag, the application's user id and the user
        // kept by UserSession, both ids reading 0.
        assertFalse(BaseApplication.getInstance().isLoggedIn());
        assertEquals(0, BaseApplication.getInstance().getUserId());
        assertEquals(0, UserSession.getInstance().loadUser().getId());
        // back on the main screen the mine tab offers a login instead of the old user
        assertTrue(main.findViewById(R.id.tv_fast_login).isShown());
        assertFalse(main.findViewById(R.id.tv_user_name).isShown());
    }

    @Test
    public void passwordEntryResetsByPhoneOrFirstBindsOne() throws Exception {
        // A Backend is started even though nothing is stubbed, so any request the screens make has
        // a server to reach.
        new Backend();
        AppSettingActivity withPhone = open("13500135000");
        withPhone.findViewById(R.id.rl_memberinfo_cipher).performClick();
        Intent reset = shadowOf(withPhone).getNextStartedActivity();
        assertEquals(RetrievePassword.class.getName(), reset.getComponent().getClassName());
        // The default of 1 in the lookup makes a missing PasswordService extra fail the check,
        // since the reset path must pass 0.
        assertEquals(0, reset.getIntExtra("PasswordService", 1));

        AppSettingActivity withoutPhone = open("");
        withoutPhone.findViewById(R.id.rl_memberinfo_cipher).performClick();
        Intent bind = shadowOf(withoutPhone).getNextStartedActivity();
        assertEquals(AssociatedPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // Without a phone the binding screen opens with type 5, and the default of 0 makes a
        // missing extra fail. The settings screen must stay open.
        assertEquals(5, bind.getIntExtra("type", 0));
        assertFalse(withoutPhone.isFinishing());
    }
}
