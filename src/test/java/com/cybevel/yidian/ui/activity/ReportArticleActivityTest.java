/*
 * Files a report about article 7 under the 其他问题 reason. An empty description is refused with a
 * toast. The filled description is then posted to accusation, and the screen closes after the
 * success toast. The user is logged out after each test so the login does not carry into other
 * tests.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class ReportArticleActivityTest {
    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void otherProblemReportSendsTheDescriptionAndRefusesAnEmptyOne() throws Exception {
        Backend backend = new Backend();
        TestApplication.logIn(9);
        Activity caller = Robolectric.setupActivity(Activity.class);
        // startWithLogin only starts the screen from the caller, so the started intent is taken
        // from the caller and built into the real activity.
        ReportArticleActivity.startWithLogin(caller, "其他问题", 7, false);
        ReportArticleActivity activity = Robolectric.buildActivity(ReportArticleActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // Committing with an empty description must only show the prompt toast.
        activity.findViewById(R.id.btnCommit).performClick();
        Backend.idleUntil(() -> "请输入举报问题！".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.editReport)).setText("标题党");
        activity.findViewById(R.id.btnCommit).performClick();
        // The body is still URL-encoded, so the expected Chinese values are encoded the same way
        // before comparing.
        String sent = backend.request("/yidianApi/api/sub/accusation").getBody().readUtf8();
        assertTrue(sent, sent.contains("title=" + URLEncoder.encode("其他问题", "UTF-8"))
                && sent.contains("content=" + URLEncoder.encode("标题党", "UTF-8")) && sent.contains("subId=7"));
        // A successful commit both shows a toast and finishes the screen, so the test waits for
        // both together.
        Backend.idleUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()) && activity.isFinishing());
    }
}
