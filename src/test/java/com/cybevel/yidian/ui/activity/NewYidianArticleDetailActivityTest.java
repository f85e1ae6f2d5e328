/*
 * Opens article 7 as user 9 before each test and logs out after it. The tests call the page's
 * JavaScript bridge as the article page would and tap the bottom bar's collect, note, share and
 * report controls. They then check both the requests sent to Backend and the screens or toasts
 * that follow. idle gives the main looper a second between taps, and nextStarted takes the next
 * started screen and checks its class.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.DeliverUpdateNote;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewYidianArticleDetailActivityTest {
    private Backend backend;
    private Activity host;
    private NewYidianArticleDetailActivity activity;

    @After
    public void logOut() {
        // Logging out stops user 9 from carrying into later tests.
        BaseApplication.getInstance().logout();
    }

    @Before
    public void openArticleSevenAsUserNine() throws Exception {
        backend = new Backend();
        TestApplication.logIn(9);
        host = Robolectric.setupActivity(Activity.class);
        NewYidianArticleDetailActivity.start(host, 7);
        activity = Robolectric.buildActivity(NewYidianArticleDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // A second of main-looper time lets the page start loading before the tests read it.
        idle();
    }

    @Test
    public void articlePageLoadsAndItsBarCollectsNotesSharesAndReports() throws Exception {
        WebView webView = activity.findViewById(R.id.webview_common);
        // The page URL holds the test server's port, article id 7, and user 9 both as uid and as
        // userId.
        assertEquals("http://127.0.0.1:" + backend.server.getPort() + "/content/api/content/detail?id=7&appKey=ALL&isEspeciallyVersionCode=1"
                + "&category_id=0&uid=9&userId=9", shadowOf(webView).getLastLoadedUrl());
        JavaScriptinterface page = (JavaScriptinterface) shadowOf(webView).getJavascriptInterface("android");
        // The author info and the collect state reach the activity only through the bridge; with
        // collect state 0, the next collect tap calls addCollect.
        page.getAuthorInfo("{\"name\":\"王老师\",\"head\":\"\",\"tutorId\":\"3\"}");
        page.getCollect(0);
        idle();
        TextView name = activity.findViewById(R.id.tv_name);
        assertEquals("王老师", name.getText().toString());
        name.performClick();
        // Tapping the author's name opens tutor 3, the id from the bridge's JSON.
        assertEquals(3, nextStarted(TutorDetailActivity.class).getIntExtra("tutorId", 0));

        activity.findViewById(R.id.tv_collect).performClick();
        String sent = backend.request("/yidianApi/api/collect/addCollect").getBody().readUtf8();
        // The collect request for an article sends type=4.
        assertTrue(sent, sent.contains("targetId=7") && sent.contains("userId=9") && sent.contains("type=4"));
        Backend.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // Each idle is a second, longer than the 500 ms in which the bar ignores another tap.
        idle();
        activity.findViewById(R.id.tv_write_note).performClick();
        Intent note = nextStarted(EditNotesActivity.class);
        assertEquals(7, note.getIntExtra("contentId", 0));
        // A new note started from the bar is not an edit.
        assertFalse(note.getBooleanExtra("isEditNote", false));
        // Editing note 21 from the page fetches it, and the editor gets its content through a
        // DeliverUpdateNote extra.
        backend.answer("/yidianApi/api/content/note/21", "{\"code\":1,\"data\":{\"id\":21,\"content\":\"要点\",\"contentId\":7}}");
        page.editContentNote(21);
        Intent edit = Backend.idleUntil(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("要点", ((DeliverUpdateNote) edit.getSerializableExtra("deliverUpdateNote")).getContent());

        idle();
        // After the share log request with keyId 7 and type 28, the share popup must appear.
        backend.answer("/content/api/share/log", "{\"code\":1,\"shareUrl\":\"http://share.example/7\",\"showTitle\":\"文章\"}");
        activity.findViewById(R.id.tv_share).performClick();
        sent = backend.request("/content/api/share/log").getBody().readUtf8();
        assertTrue(sent, sent.contains("keyId=7") && sent.contains("type=28"));
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // A report from the page opens the report screen for the same id.
        page.reportArticle(7);
        idle();
        assertEquals(7, nextStarted(ReportArticleActivity.class).getIntExtra("substanceId", 0));
    }

    @Test
    public void alreadyCollectedCountsAsCollectedAndOtherCodesFail() throws Exception {
        // Code 60005 is handled as success and shows the same toast as a new collect.
        backend.answer("/yidianApi/api/collect/addCollect", "{\"code\":60005,\"msg\":\"已收藏\"}");
        activity.findViewById(R.id.tv_collect).performClick();
        Backend.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // With the article now collected, the tap removes it, and code 0 must show the failure
        // toast.
        backend.answer("/yidianApi/api/collect/delCollect", "{\"code\":0}");
        ClickUtil.isFastDoubleClick("elsewhere"); // the bar ignores a second tap on it within 500 ms
        activity.findViewById(R.id.tv_collect).performClick();
        // Waits for the delete request before polling for its toast.
        backend.request("/yidianApi/api/collect/delCollect");
        Backend.idleUntil(() -> "取消收藏失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Takes the next started screen from this activity and fails unless its class is screen.
     */
    private Intent nextStarted(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
