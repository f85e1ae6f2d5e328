/*
 * Checks the change-password screen against a scripted Backend. openAndType logs in as user 8,
 * builds a fresh activity, types the three passwords and taps save, and the tests then read what
 * reached update_password. A success code ends the session and opens the sign-in screen. A
 * mismatch between the new passwords is caught on the device, and the server's wrong-old-password
 * code only produces a toast.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.yidian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    /**
     * The session lives in the application singleton, so it is cleared after every test whatever
     * state the test left.
     */
    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    private static ModifyPasswordActivity openAndType(String oldPwd, String newPwd, String confirm) {
        TestApplication.logIn(8);
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        // typed into the fields (the length watchers read the field's own text as it grows)
        ((EditText) modify.findViewById(R.id.et_old_pwd)).getText().append(oldPwd);
        ((EditText) modify.findViewById(R.id.et_password)).getText().append(newPwd);
        ((EditText) modify.findViewById(R.id.et_confirm_password)).getText().append(confirm);
        // Save validates the three fields locally and sends the request only when they pass.
        modify.findViewById(R.id.tv_save).performClick();
        return modify;
    }

    @Test
    public void newPasswordIsSentThenTheUserSignsInAgain() throws Exception {
        Backend backend = new Backend().answer("/api/user/update_password", "{\"code\":1}");
        ModifyPasswordActivity modify = openAndType("old123", "new1234", "new1234");
        String sent = backend.request("/api/user/update_password").getBody().readUtf8();
        assertTrue(sent, sent.contains("oldpwd=old123") && sent.contains("pwd=new1234")
                && sent.contains("rpwd=new1234") && sent.contains("uid=8"));
        // A successful change finishes the activity, starts SigInActivity and logs the user out,
        // so the next sign-in uses the new password.
        Backend.idleUntil(modify::isFinishing);
        assertEquals(SigInActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        assertFalse(BaseApplication.getInstance().isLoggedIn());
    }

    @Test
    public void wrongOldPasswordIsToldAndMismatchSendsNothing() throws Exception {
        // 30014 is the reply the screen turns into the wrong-old-password toast.
        Backend backend = new Backend().answer("/api/user/update_password", "{\"code\":30014}");
        // The new and confirm passwords differ, so this attempt must stop at the mismatch toast
        // before any request.
        openAndType("old123", "new1234", "new9999");
        Backend.idleUntil(() -> ShadowToast.showedToast("两次新密码不一致!"));
        ModifyPasswordActivity modify = openAndType("bad123", "new1234", "new1234");
        Backend.idleUntil(() -> ShadowToast.showedToast("原密码错误!"));
        assertFalse(modify.isFinishing());
        // Exactly one update_password call across both attempts shows that the mismatched attempt
        // sent nothing.
        assertEquals(1, backend.requests.stream().filter(r -> r.getPath().endsWith("/update_password")).count());
        // A refused change leaves the user logged in.
        assertTrue(BaseApplication.getInstance().isLoggedIn());
    }
}
