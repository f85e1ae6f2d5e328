/*
 * Drives the article card screen as user 9 against a local backend. Setup launches card 12 through
 * the screen's own launch method and builds the intent that launch started, so the extras are the
 * ones real callers send. The tests then call the JavaScript bridge, click the reply and title-bar
 * buttons, and check the requests, the toasts and the javascript: URLs loaded back into the
 * WebView. The contest test opens the screen from a shared timeline item and follows the
 * overlay-permission request into FloatWindowService. It checks that the floating countdown runs
 * out, stops the service and is removed on destroy. logOut resets the login state that all tests
 * share.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.TimelineDataBean;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.cloudinstitute.util.TimelineActions;
import com.cybevel.yidian.R;
import com.cybevel.yidian.service.FloatWindowService;
import com.google.gson.Gson;
import com.yhao.floatwindow.FloatWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class YidianArticleDetailActivityTest {
    private Backend backend;
    private YidianArticleDetailActivity activity;
    private WebView webView;

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Before
    public void openCardTwelveAsUserNine() throws Exception {
        backend = new Backend();
        // The red-envelope query gets its reply before launch, since the screen may send it while
        // it is being set up.
        backend.answer("/yidianApi/api/substance/ask/isShowRedEnvelope", "{\"code\":1,\"data\":{\"isShowRedEnvelope\":0}}");
        TestApplication.logIn(9);
        Activity host = Robolectric.setupActivity(Activity.class);
        YidianArticleDetailActivity.launch(host, 12);
        activity = Robolectric.buildActivity(YidianArticleDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // One second of main-looper time lets work posted during setup run before the WebView is
        // looked up.
        idle();
        webView = activity.findViewById(R.id.webview_common);
    }

    @Test
    public void cardPageShowsCountsTakesACommentCollectsAndOpensTheChallenge() throws Exception {
        // The loaded URL is the detail path with the card id, followed by appKey, the version
        // flag, and the user id as both uid and userId, in exactly this order.
        assertEquals("http://127.0.0.1:" + backend.server.getPort() + "/yidianApi/api/sub/detail?id=12"
                + "&appKey=ALL&isEspeciallyVersionCode=1&uid=9&userId=9", shadowOf(webView).getLastLoadedUrl());
        // The type lookup is sent for the same card id.
        assertTrue(backend.request("/yidianApi/api/sub/type").getRequestUrl().toString().contains("id=12"));
        // The page reaches the screen through the interface registered under the name android, so
        // calling it directly does what the page script would do.
        JavaScriptinterface page = (JavaScriptinterface) shadowOf(webView).getJavascriptInterface("android");
        page.subCountAndCollect("{\"count\":3,\"isCollect\":0}");
        // The count only shows after idling, so the update reaches the view through the main
        // looper.
        idle();
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_comment_count)).getText().toString());

        ((EditText) activity.findViewById(R.id.editReplyComment)).setText("写得好");
        activity.findViewById(R.id.tvReplyCommit).performClick();
        String sent = backend.request("/yidianApi/api/substance/ask/add").getBody().readUtf8();
        // A top-level comment carries the card id and user id but no followId field.
        assertTrue(sent, sent.contains("substanceId=12") && sent.contains("userId=9") && !sent.contains("followId"));
        Backend.idleUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful comment the screen calls back into the page with 1 by loading a
        // javascript: URL.
        assertEquals("javascript:commentOrReply_callback(1)", shadowOf(webView).getLastLoadedUrl());

        // The title bar's other button sends a collect request for targetId 12 with type 1,
        // followed by a success toast.
        activity.getTitleBar().getOtherButton().performClick();
        sent = backend.request("/yidianApi/api/collect/addCollect").getBody().readUtf8();
        assertTrue(sent, sent.contains("targetId=12") && sent.contains("type=1"));
        Backend.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.relChange).performClick();
        Intent challenge = shadowOf(activity).getNextStartedActivity();
        assertEquals(YidianChallengeActivity.class.getName(), challenge.getComponent().getClassName());
        // The challenge screen gets a URL built on the same local server with the card id.
        assertEquals("http://127.0.0.1:" + backend.server.getPort() + "/yidianApi/api/sub/someChallenge?id=12",
                challenge.getStringExtra("url"));
    }

    @Test
    public void aFailedCommentTellsThePageAndTheUser() throws Exception {
        // Code 0 counts as failure: the user sees the network toast, and the page gets callback 0
        // instead of 1.
        backend.answer("/yidianApi/api/substance/ask/add", "{\"code\":0}");
        ((EditText) activity.findViewById(R.id.editReplyComment)).setText("写得好");
        activity.findViewById(R.id.tvReplyCommit).performClick();
        Backend.idleUntil(() -> "网络不给力，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("javascript:commentOrReply_callback(0)", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theContestCountdownFloatsOverTheAppOnceOverlaysAreAllowedAndEnds() throws Exception {
        // Overlays start out refused, so opening the contest must first ask for the overlay
        // permission.
        allowOverlays(AppOpsManager.MODE_ERRORED);
        Activity host = Robolectric.setupActivity(Activity.class);
        // The share item carries the card id 12, a time of 2 and the local detail URL.
        // TimelineActions turns it into the intent that starts the card screen on the host.
        TimelineActions.share(host, new Gson().fromJson("{\"type\":-1,\"key_id\":12,\"time\":2,\"url\":\"" + backend.server.url("/yidianApi/api/sub/detail?id=12") + "\"}",
                TimelineDataBean.ShareInfoBean.class));
        YidianArticleDetailActivity contest = Robolectric.buildActivity(YidianArticleDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        ShadowActivity.IntentForResult ask = shadowOf(contest).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        // The mode is allowed before the result arrives, and the result code is RESULT_CANCELED.
        // Because the screen still goes on to start the service, it decides from the current mode
        // rather than from the result code.
        allowOverlays(AppOpsManager.MODE_ALLOWED);
        shadowOf(contest).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);

        // Other services can be started first, so the loop skips started services until it reaches
        // FloatWindowService. If none follows, the next intent is null and the loop fails.
        Intent start = shadowOf(contest).getNextStartedService(); // after the analytics service
        while (!FloatWindowService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(contest).getNextStartedService();
        }
        assertEquals(2, start.getIntExtra("time", 0));
        // The time extra of 2 gives the start text 00:02. After four seconds of looper time the
        // count has reached 00:00 and the service has stopped itself.
        ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class, start).create().startCommand(0, 1);
        TextView countdown = (TextView) FloatWindow.get().getView();
        ShadowWindowManagerImpl windows = Shadow.extract(service.get().getSystemService(Context.WINDOW_SERVICE));
        assertTrue(windows.getViews().contains(countdown));
        assertEquals("00:02", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("00:00", countdown.getText().toString());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Destroying the service must take the floating view out of the window manager.
        service.destroy();
        assertFalse(windows.getViews().contains(countdown));
    }

    /**
     * Sets the system-alert-window app-op for this app's uid and package, which is the permission
     * the screen asks for.
     */
    private static void allowOverlays(int mode) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), mode);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
