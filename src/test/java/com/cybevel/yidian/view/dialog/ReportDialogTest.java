/*
 * Tests the article report flow against a local test server, logged in as user 9 on article 12.
 * The share button opens a popup whose report entry opens a ReportDialog, and the dialog loads
 * three reasons from the tips endpoint. Submitting with nothing checked is refused with a prompt
 * toast. Two checked reasons are then sent to the accusation endpoint. A code 0 reply leaves the
 * dialog open with a failure toast. A later code 1 reply shows a success toast and closes it.
 */
package com.cybevel.yidian.view.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianArticleDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReportDialogTest {
    /**
     * The logged-in user lives in the application singleton, so logging out after each test keeps
     * it from reaching the next one.
     */
    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void reportFromTheSharePanelSendsTheCheckedReasonsAndRefusesNone() throws Exception {
        // The tips reply holds three reasons, two of type 1 and one of type 2. The accusation
        // endpoint first answers code 0 so that the first real submit fails, and it is answered
        // again with code 1 further down.
        Backend backend = new Backend()
                .answer("/api/shareLog/add_share", "{\"code\":1,\"shareUrl\":\"http://share.example/12\",\"showTitle\":\"卡片\"}")
                .answer("/yidianApi/api/sub/tips", "{\"code\":1,\"data\":[{\"name\":\"广告\",\"type\":\"1\"},"
                        + "{\"name\":\"抄袭\",\"type\":\"1\"},{\"name\":\"其他问题\",\"type\":\"2\"}]}")
                .answer("/yidianApi/api/sub/accusation", "{\"code\":0}");
        TestApplication.logIn(9);
        Activity host = Robolectric.setupActivity(Activity.class);
        // launch only records a start intent on the host. Building the activity from
        // getNextStartedActivity runs it with the same extras the app would pass.
        YidianArticleDetailActivity.launch(host, 12);
        YidianArticleDetailActivity activity = Robolectric.buildActivity(YidianArticleDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // One second of main-looper time lets the detail screen finish its startup posts and
        // requests before the title bar is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        activity.getTitleBar().getShareButton().performClick();
        // The share panel is a PopupWindow that appears only after the share request is answered,
        // so the test polls for it instead of reading it at once.
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.linearReport).performClick();
        ReportDialog dialog = Backend.idleUntil(() -> (ReportDialog) ShadowDialog.getLatestDialog());
        ListView reasons = dialog.findViewById(R.id.lvReport);
        // Waits for all three reasons to reach the adapter; otherwise the getView calls below
        // would index past the list.
        Backend.idleUntil(() -> reasons.getAdapter().getCount() == 3);

        // Nothing is checked yet, so the submit is refused with the prompt toast.
        dialog.findViewById(R.id.btnSure).performClick();
        Backend.idleUntil(() -> "请输入举报问题！".equals(ShadowToast.getTextOfLatestToast()));

        // getView builds fresh row views, yet the request body below shows both reasons, so these
        // clicks change state held by the adapter and not only the thrown-away views.
        reasons.getAdapter().getView(0, null, reasons).findViewById(R.id.relReportIem).performClick();
        reasons.getAdapter().getView(1, null, reasons).findViewById(R.id.relReportIem).performClick();
        dialog.findViewById(R.id.btnSure).performClick();
        // The body is form-encoded, so the expected value is the two names in click order, joined
        // by a comma and URL-encoded in UTF-8, next to subId 12, type 1 and userId 9.
        String sent = backend.request("/yidianApi/api/sub/accusation").getBody().readUtf8();
        assertTrue(sent, sent.contains("subId=12") && sent.contains("content=" + java.net.URLEncoder.encode("广告,抄袭", "UTF-8"))
                && sent.contains("type=1") && sent.contains("userId=9"));
        // A code 0 reply counts as a failure: the failure toast shows and the dialog stays open so
        // the same choice can be sent again.
        Backend.idleUntil(() -> "提交失败，请重新选择提交！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());

        // Answering the same path again replaces the canned reply. The unchanged checked reasons
        // now go through with code 1 and the dialog dismisses itself.
        backend.answer("/yidianApi/api/sub/accusation", "{\"code\":1}");
        dialog.findViewById(R.id.btnSure).performClick();
        Backend.idleUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }
}
