/*
 * Sends feedback with nobody logged in. After the screen's confirm dialog, the form carries
 * content, contact and type 0 with no uid, and the screen then finishes.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeadActivityTest {

    @Test
    public void confirmedFeedbackIsSentAnonymouslyAndTheScreenCloses() throws Exception {
        // Logging out first makes the request anonymous, which the check for a missing uid=
        // proves.
        BaseApplication.getInstance().logout();
        Backend backend = new Backend().answer("/api/feedback/add", "{\"code\":1}");
        FeadActivity fead = Robolectric.buildActivity(FeadActivity.class).setup().get();
        ((TextView) fead.findViewById(R.id.et_tab11_lsv)).setText("页面打不开");
        ((TextView) fead.findViewById(R.id.et_username)).setText("qq123");
        fead.findViewById(R.id.iv_singup).performClick();
        // In the confirm dialog, the tvCancel button is the one that sends the feedback.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();

        String sent = backend.request("/api/feedback/add").getBody().readUtf8();
        assertTrue(sent, sent.contains("content=%E9%A1%B5%E9%9D%A2%E6%89%93%E4%B8%8D%E5%BC%80")
                && sent.contains("contact=qq123") && sent.contains("type=0") && !sent.contains("uid="));
        Backend.idleUntil(fead::isFinishing);
    }
}
