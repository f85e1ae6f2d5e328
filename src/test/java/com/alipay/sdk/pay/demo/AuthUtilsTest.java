/*
 * Drives the Alipay authorisation path of the in-app web page under Robolectric. Each test logs in
 * a user, opens the campaign page against a MockWebServer backend and picks up the JavaScript
 * interface object the page calls. The tests then call getAuthCode directly, as the page would,
 * and observe the outcome. The app reports back by loading a javascript:getAuthCode(...) URL into
 * the WebView and by showing a toast. The tests check both, together with what the app sent to the
 * backend.
 */
package com.alipay.sdk.pay.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.alipay.sdk.app.AuthTask;
import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.yidian.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AuthUtilsTest {
    private Backend backend;
    private WebView webView;
    private JavaScriptinterface page;

    /** A campaign page that asks the app for an Alipay authorisation code. */
    @Before
    public void openCampaignPage() throws Exception {
        // The Backend constructor points every API domain at its local server, so it must be
        // created before the activity makes any request.
        backend = new Backend();
        TestApplication.logIn(9);
        Activity caller = Robolectric.setupActivity(Activity.class);
        // Starting from a plain Activity records the intent on its shadow; the next line builds
        // the web activity from exactly that intent.
        CommonWebViewActivity.startWebView(caller, "", "红包", "http://127.0.0.1:" + backend.server.getPort() + "/coupon");
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // One second of looper time lets the activity finish loading its page before the WebView
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        webView = activity.findViewById(R.id.webview_common);
        // The page reaches native code through the interface registered under the name android, so
        // casting it here lets the test act as the page.
        page = (JavaScriptinterface) shadowOf(webView).getJavascriptInterface("android");
    }

    @After
    public void logOut() {
        // Logging out after each test keeps the user logged in by logIn from leaking into the next
        // test.
        BaseApplication.getInstance().logout();
    }

    @Test
    public void cancelledAuthorisationGivesThePageNoCodeAndAGrantedOneGivesItsCode() {
        // A success code with a sign string lets the app go on to AuthTask.
        backend.answer("/api/payment/alipay/auth", "{\"code\":1,\"signStr\":\"auth-info\"}");
        page.getAuthCode(1);
        // The auth request must carry the logged-in user's id 9 in its body.
        assertTrue(backend.request("/api/payment/alipay/auth").getBody().readUtf8().contains("uid=9"));
        // With no result set for AuthTask, the test expects the page to be called back with an
        // empty code.
        Backend.idleUntil(() -> "javascript:getAuthCode('')".equals(shadowOf(webView).getLastLoadedUrl()));
        assertEquals("用户取消授权", ShadowToast.getTextOfLatestToast());

        Map<String, String> granted = new HashMap<>();
        granted.put("resultStatus", "9000");
        granted.put("result", "success=true&result_code=200&auth_code=AC42");
        // A result with status 9000 and auth_code=AC42 is given to the next AuthTask call, and
        // that code must reach the page.
        AuthTask.setNextResultForTest(granted);
        page.getAuthCode(1);
        Backend.idleUntil(() -> "javascript:getAuthCode('AC42')".equals(shadowOf(webView).getLastLoadedUrl()));
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedAuthRequestStopsBeforeAlipay() {
        // Code 0 from the backend makes the app stop before reaching Alipay.
        backend.answer("/api/payment/alipay/auth", "{\"code\":0}");
        // Recorded before the call so the test can prove the page got no callback URL.
        String before = shadowOf(webView).getLastLoadedUrl();
        page.getAuthCode(1);
        Backend.idleUntil(() -> "获取应用授权失败,请稍后重试!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, shadowOf(webView).getLastLoadedUrl());
    }
}
