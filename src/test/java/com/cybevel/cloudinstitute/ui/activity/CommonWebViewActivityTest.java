/*
 * Robolectric tests for the web page screens built on CommonWebViewActivity. Each test starts a
 * screen from a plain caller activity, builds that screen from the intent the caller started, then
 * checks the URL its web view loaded and the JavaScript bridge it registered under "android". The
 * local Backend answers the pages' API calls and records what the app sends, so request bodies can
 * be checked. Setup logs in user 9 before each test and teardown logs out, because every expected
 * URL carries that user's id.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianChallengeActivity;
import com.cybevel.yidian.ui.activity.YidianKnowledgeActivity;
import com.cybevel.yidian.ui.activity.YidianMatchActivity;
import com.cybevel.yidiannew.ui.activity.H5AgreementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    private Backend backend;
    private String host;
    private Activity caller;

    /**
     * Undoes the login from setup so the next test does not start as user 9.
     */
    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Before
    public void logInUserNine() throws Exception {
        backend = new Backend();
        // Base address of the local mock server; every page URL and expected URL below is built on
        // it.
        host = "http://127.0.0.1:" + backend.server.getPort();
        TestApplication.logIn(9);
        // A bare activity used only as the starter; assertPage reads the intents it starts.
        caller = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Each screen must append the shared query (appKey, isEspeciallyVersionCode, category_id and
     * the user id) to the URL its caller passes. The share prize page gets only userId=9, while
     * the other screens also get uid=9.
     */
    @Test
    public void campaignPagesLoadTheUrlTheirCallersBuildWithTheBridge() {
        SharePrizeActivity.start(caller, "", "分享有奖", host + "/api/user/invite/show_code?uid=9");
        assertPage(SharePrizeActivity.class, host + "/api/user/invite/show_code?uid=9"
                + "&appKey=ALL&isEspeciallyVersionCode=1&category_id=0&userId=9");
        ContactUsActivity.start(caller, "", "联系我们", host + "/yidianApi/api/interest/us", true);
        // This URL has no query of its own, so the appended part begins "?&" rather than "&". For
        // example, ".../interest/us" becomes ".../interest/us?&appKey=ALL...".
        assertPage(ContactUsActivity.class, host + "/yidianApi/api/interest/us?"
                + "&appKey=ALL&isEspeciallyVersionCode=1&category_id=0&uid=9&userId=9");
        H5AgreementActivity.start(caller, "", "", host + "/api/user/user_agreement?isShareYidian=1", true);
        assertPage(H5AgreementActivity.class, host + "/api/user/user_agreement?isShareYidian=1"
                + "&appKey=ALL&isEspeciallyVersionCode=1&category_id=0&uid=9&userId=9");
        YidianMatchActivity.launch(caller, "", "", host + "/api/answer/activity/index?id=2");
        assertPage(YidianMatchActivity.class, host + "/api/answer/activity/index?id=2"
                + "&appKey=ALL&isEspeciallyVersionCode=1&category_id=0&uid=9&userId=9");
        YidianKnowledgeActivity.launch(caller, "", "一点知识", host + "/yidianApi/api/sub/someKnowledgeDetail?id=4", 12, 4);
        assertPage(YidianKnowledgeActivity.class, host + "/yidianApi/api/sub/someKnowledgeDetail?id=4"
                + "&appKey=ALL&isEspeciallyVersionCode=1&category_id=0&uid=9&userId=9");
        YidianChallengeActivity.startChallenge(caller, "", "一点挑战", host + "/yidianApi/api/sub/someChallenge?id=12", "12");
        assertPage(YidianChallengeActivity.class, host + "/yidianApi/api/sub/someChallenge?id=12"
                + "&appKey=ALL&isEspeciallyVersionCode=1&category_id=0&uid=9&userId=9");
    }

    @Test
    public void votingSendsThePollReloadsThePageAndTellsASecondVote() throws Exception {
        CommonWebViewActivity.startWebView(caller, "", "投票", host + "/api/vote/page?id=3");
        CommonWebViewActivity page = assertPage(CommonWebViewActivity.class, host + "/api/vote/page?id=3"
                + "&appKey=ALL&isEspeciallyVersionCode=1&category_id=0&uid=9&userId=9");
        WebView webView = page.findViewById(R.id.webview_common);
        // The bridge object is fetched from the shadow so the test can call its methods the way
        // page script would.
        JavaScriptinterface bridge = (JavaScriptinterface) shadowOf(webView).getJavascriptInterface("android");
        // The URL loaded before voting is kept, so the wait below can see the page loaded again
        // after the vote.
        String loaded = shadowOf(webView).getLastLoadedUrl();
        bridge.openNewBrowser(host + "/api/vote/result");
        idle();
        bridge.voteTo(3);
        // The vote request must carry the poll id passed to voteTo and the logged-in user's uid.
        String sent = backend.request("/api/user/vote/callback").getBody().readUtf8();
        assertTrue(sent, sent.contains("pollId=3") && sent.contains("uid=9"));
        Backend.idleUntil(() -> loaded.equals(shadowOf(webView).getLastLoadedUrl()));

        // From here on the vote endpoint replies with code 10002, and the second vote must show
        // the toast checked below instead of reloading.
        backend.answer("/api/user/vote/callback", "{\"code\":10002}");
        bridge.voteTo(3);
        Backend.idleUntil(() -> "每个用户只能投票一次！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAwayFromTheBridge() {
        CommonWebViewActivity.startWebView(caller, "", "活动", host + "/api/campaign/page?id=3");
        CommonWebViewActivity page = assertPage(CommonWebViewActivity.class, host + "/api/campaign/page?id=3"
                + "&appKey=ALL&isEspeciallyVersionCode=1&category_id=0&uid=9&userId=9");
        WebView webView = page.findViewById(R.id.webview_common);
        // A link on the same host loads in the same web view.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, host + "/api/campaign/rules");
        assertEquals(host + "/api/campaign/rules", shadowOf(webView).getLastLoadedUrl());

        // A link to another site leaves the last loaded URL unchanged. Instead it starts an
        // ACTION_VIEW intent, so that site never runs in the web view that carries the bridge.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://elsewhere.example/win");
        assertEquals(host + "/api/campaign/rules", shadowOf(webView).getLastLoadedUrl());
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/win", browser.getDataString());
    }

    /**
     * getNextStartedActivity consumes the intent, so each assertPage call matches the start made
     * just before it. The screen is built from that intent and the main looper runs for a second
     * before the loaded URL and the "android" bridge are checked. The activity is returned for
     * further checks.
     */
    private <T extends CommonWebViewActivity> T assertPage(Class<T> screen, String url) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        WebView webView = activity.findViewById(R.id.webview_common);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getJavascriptInterface("android"));
        return activity;
    }

    /**
     * Advances the paused main looper by one second of fake time, running the tasks posted within
     * it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
