/*
 * Checks, under Robolectric, that app events reach the server's analytics endpoint through a
 * running AnalyticsService. The @Before step finds the service intent the application started at
 * launch and runs that service, and @After destroys it. Between them, each test drives a screen
 * and reads the recorded request from its own Backend. One test enters the main screen from the
 * splash, and the other calls the web page's JavaScript bridge directly.
 */
package com.cybevel.cloudinstitute.util.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.cybevel.Backend;
import com.cybevel.analytics.AnalyticsService;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.URLDecoder;
import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private ServiceController<AnalyticsService> service;

    /** Runs the analytics service the application asked for at its start. */
    @Before
    public void startAnalyticsService() throws Exception {
        // Each test gets its own Backend, and the assertions read that Backend's request log.
        backend = new Backend();
        Intent started;
        // The application may start several services, so intents are taken off the started-service
        // queue until one names AnalyticsService; once the queue is empty getNextStartedService
        // gives null and the loop fails with a NullPointerException.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!AnalyticsService.class.getName().equals(started.getComponent().getClassName()));
        // The service is created and handed the very intent the app sent, with 0 flags and start
        // id 1, as the system would do.
        service = Robolectric.buildService(AnalyticsService.class, started).create().startCommand(0, 1);
    }

    /** The service's registry is static: stop it so later tests send no analytics. */
    @After
    public void stopAnalyticsService() {
        service.destroy();
    }

    @Test
    public void enteringTheAppFromTheSplashReportsItToTheAppsServer() throws Exception {
        // The "boot" extra naming SplashActivity is what marks this launch as coming from the
        // splash screen.
        Intent fromSplash = new Intent(app, YidianMainActivity.class).putExtra("boot", "SplashActivity");
        Robolectric.buildActivity(YidianMainActivity.class, fromSplash).setup();
        RecordedRequest event = backend.request("/api/analytics/event");
        assertEquals("POST", event.getMethod());
        // Only the presence of a header named "header" is checked, not its value.
        assertNotNull(event.getHeader("header"));
        String sent = event.getBody().readUtf8();
        // The body is form-encoded with event_id first, and the event name bkt_app_enter never
        // appears in it; the body is passed as the failure message.
        assertTrue(sent, sent.startsWith("event_id=") && !sent.contains("bkt_app_enter"));
    }

    @Test
    public void aPageEventSendsItsValueIdApartAndTheRestAsJson() throws Exception {
        Activity caller = Robolectric.setupActivity(Activity.class);
        // The test server's /act path is the page address, so the page loads from Backend; the
        // launch intent is then taken from the caller and built into the activity.
        CommonWebViewActivity.startWebView(caller, "", "活动", "http://127.0.0.1:" + backend.server.getPort() + "/act");
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // A second of main-looper time lets the page load finish before the requests it caused are
        // cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clearing the log means the next event-path request found below can only be the one the
        // bridge call makes.
        backend.requests.clear();
        ((JavaScriptinterface) shadowOf((WebView) page.findViewById(R.id.webview_common)).getJavascriptInterface("android"))
                .analytics("act_banner_click", "{\"value_id\":\"12\",\"from\":\"banner\"}");
        // Decoding lets JSON braces and quotes be matched literally. Tracing the call,
        // {"value_id":"12","from":"banner"} is split into value_id=12, and the remaining keys go
        // as value={"from":"banner"}.
        String sent = URLDecoder.decode(backend.request("/api/analytics/event").getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.contains("value_id=12") && sent.contains("value={\"from\":\"banner\"}"));
        // As with the splash event, the event name act_banner_click is not in the body.
        assertFalse(sent, sent.contains("act_banner_click"));
    }
}
