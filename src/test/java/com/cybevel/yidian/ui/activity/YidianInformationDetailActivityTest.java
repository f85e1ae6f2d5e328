/*
 * Tests the information item screen for item 5 as user 9. openItemFive stores a user with the
 * given mobile, launches the screen through its launch method and idles, so each test chooses
 * whether the user has a phone. Calls on the bridge registered as android act for the page: a
 * comment count, a reply target and a jump. Comments go to information/comment; a reply adds
 * followId, a blank text is refused, and a user without a phone is sent to bind one.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.ui.activity.AssociatedPhoneActivity;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.yidian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class YidianInformationDetailActivityTest {
    private Backend backend;
    private YidianInformationDetailActivity activity;
    private WebView webView;
    private String page;

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    private void openItemFive(String mobile) throws Exception {
        backend = new Backend();
        User user = new User();
        user.setId(9);
        user.setMobile(mobile);
        // The user is stored and marked logged in before launch, since the expected URL and
        // requests carry user id 9.
        BaseApplication.getInstance().updateUser(user);
        BaseApplication.getInstance().setLoggedIn(true);
        page = "http://127.0.0.1:" + backend.server.getPort() + "/h5/information?id=5&linkType=1&userId=9";
        Activity host = Robolectric.setupActivity(Activity.class);
        YidianInformationDetailActivity.launch(host, 5, page);
        activity = Robolectric.buildActivity(YidianInformationDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        webView = activity.findViewById(R.id.webview_common);
    }

    @Test
    public void itemPageShowsItsCommentCountTakesCommentsAndRepliesAndOpensItsPraiseList() throws Exception {
        openItemFive("13800000000");
        // The screen appends appKey, the version flag, category_id 0 and uid to the URL it was
        // given.
        String loaded = page + "&appKey=ALL&isEspeciallyVersionCode=1&category_id=0&uid=9";
        assertEquals(loaded, shadowOf(webView).getLastLoadedUrl());
        JavaScriptinterface bridge = (JavaScriptinterface) shadowOf(webView).getJavascriptInterface("android");
        bridge.getCommentCount("4");
        idle();
        assertEquals("4", ((TextView) activity.findViewById(R.id.tvMessageNum)).getText().toString());
        activity.findViewById(R.id.rlCenterMsg).performClick();
        // Clicking the message area calls the page's replaySection function.
        assertEquals("javascript:replaySection()", shadowOf(webView).getLastLoadedUrl());

        ((EditText) activity.findViewById(R.id.editReplyComment)).setText("有用");
        activity.findViewById(R.id.tvReplyCommit).performClick();
        String sent = backend.request("/yidianApi/api/information/comment").getBody().readUtf8();
        // Without a reply target, the comment has no followId field.
        assertTrue(sent, sent.contains("informationId=5") && sent.contains("userId=9") && !sent.contains("followId"));
        Backend.idleUntil(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful comment the page is reloaded with the same URL.
        assertEquals(loaded, shadowOf(webView).getLastLoadedUrl());

        backend.requests.clear();
        // Setting reply target 33 through the bridge makes the next send a reply with followId 33.
        bridge.replyInformationComment(33);
        idle();
        ((EditText) activity.findViewById(R.id.editReplyComment)).setText("同意");
        activity.findViewById(R.id.tvReplyCommit).performClick();
        sent = backend.request("/yidianApi/api/information/comment").getBody().readUtf8();
        assertTrue(sent, sent.contains("followId=33"));

        // A jump of type 23 with key_id 5 opens the praise list for this item.
        bridge.jumpPage("{\"type\":23,\"key_id\":5}");
        Intent praise = shadowOf(activity).getNextStartedActivity();
        assertEquals(YidianInformationPariseListActivity.class.getName(), praise.getComponent().getClassName());
        assertEquals(5, praise.getIntExtra("informationId", 0));
    }

    @Test
    public void emptyCommentIsRefusedAndAUserWithoutPhoneIsSentToBindOne() throws Exception {
        openItemFive("13800000000");
        ((EditText) activity.findViewById(R.id.editReplyComment)).setText("  ");
        activity.findViewById(R.id.tvReplyCommit).performClick();
        Backend.idleUntil(() -> "发布内容不能为空".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening with an empty mobile replaces the stored user, the backend and the activity.
        openItemFive("");
        ((EditText) activity.findViewById(R.id.editReplyComment)).setText("有用");
        activity.findViewById(R.id.tvReplyCommit).performClick();
        // The bind-phone screen opens straight away, without waiting on any comment request.
        assertEquals(AssociatedPhoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
