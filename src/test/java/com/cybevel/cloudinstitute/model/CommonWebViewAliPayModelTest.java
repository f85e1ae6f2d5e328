/*
 * Drives the Alipay purchase flow of the web-view screen through its JavaScript bridge against a
 * local HTTP server. Setup logs user 9 in, opens the screen on a page served by that server and
 * takes the "android" bridge object. Each purchase call opens a payment sheet; clicking the
 * rl_payment_z row sends the order-creation request, and the PayTask result the test queues
 * decides whether the screen then asks the server about the order. The tests check that only a
 * queued paid result plus a server report of pay_status 1 starts the success page.
 */
package com.cybevel.cloudinstitute.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.ui.activity.PaymentSuecssltActivity;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.yidian.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewAliPayModelTest {
    private Backend backend;
    private CommonWebViewActivity activity;
    /**
     * The object the screen registered on its WebView under the name "android", called directly in
     * place of page JavaScript.
     */
    private JavaScriptinterface page;

    @Before
    public void openOfferPage() throws Exception {
        // Only order creation is answered at first; the order-query answer is added later by the
        // test that needs it.
        backend = new Backend().answer("/api/aliopen/alipay/getCreatePayOrder",
                "{\"code\":1,\"outTradeNo\":\"A7\",\"signStr\":\"signed-order\"}");
        TestApplication.logIn(9);
        Activity caller = Robolectric.setupActivity(Activity.class);
        // startWebView is called on a plain activity so the screen is built from the Intent the
        // app itself creates, taken back from that activity's started list.
        CommonWebViewActivity.startWebView(caller, "", "VIP", "http://127.0.0.1:" + backend.server.getPort() + "/vip");
        activity = Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Lets a second of posted work run on the main looper so what the screen posted during
        // start has happened before the bridge is read.
        idle();
        page = (JavaScriptinterface) shadowOf((WebView) activity.findViewById(R.id.webview_common)).getJavascriptInterface("android");
    }

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    /** The page's buy button, Alipay chosen in the sheet: the order is made on the app's server. */
    private void buyWithAlipay() {
        // Cleared so the check below reads the request made by this purchase, not one from an
        // earlier purchase in the same test.
        backend.requests.clear();
        page.buyingNow("{\"groupBuyingId\":5}");
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_payment_z).performClick();
        String sent = backend.request("/api/aliopen/alipay/getCreatePayOrder").getBody().readUtf8();
        // The body must carry groupBuyingId 5 from the page JSON as id, payType=1 and the
        // logged-in uid 9; the body is the failure message so a mismatch shows what was sent.
        assertTrue(sent, sent.contains("id=5") && sent.contains("payType=1") && sent.contains("uid=9"));
    }

    /**
     * Queues the map as the result of the next PayTask call: resultStatus "9000" with an empty
     * JSON result.
     */
    private static void paidByTheUser() {
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        paid.put("result", "{}");
        PayTask.setNextResultForTest(paid);
    }

    @Test
    public void unpaidOrderFailsThenPaidOrderIsCheckedAndShowsTheSuccessPage() {
        // No result has been queued yet in this test; the expected outcome is the custom-view
        // toast reading 支付失败 with the screen left open.
        buyWithAlipay();
        Backend.idleUntil(() -> "支付失败".equals(shownSignToast()));
        assertFalse(activity.isFinishing());

        // The order query is answered only from here on, with pay_status 1 and the id A7 the
        // creation answer returned as outTradeNo.
        backend.answer("/api/order/user_order", "{\"code\":1,\"order\":{\"id\":\"A7\",\"pay_status\":1,\"detailName\":\"VIP团\"}}");
        paidByTheUser();
        buyWithAlipay();
        // The order check must use outTradeNo A7 as orderId and the logged-in user 9 as userId.
        String sent = backend.request("/api/order/user_order").getBody().readUtf8();
        assertTrue(sent, sent.contains("orderId=A7") && sent.contains("userId=9"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The Intent may not be there right after the toast, so the test idles until one has been
        // started rather than reading it once.
        Intent success = Backend.idleUntil(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(PaymentSuecssltActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("A7", success.getStringExtra("orderId"));
    }

    @Test
    public void paidOrderTheServerReportsUnpaidShowsNoSuccessPage() {
        // Same queued paid result as the other test, but the server reports pay_status 0 for order
        // A7.
        backend.answer("/api/order/user_order", "{\"code\":1,\"order\":{\"id\":\"A7\",\"pay_status\":0}}");
        paidByTheUser();
        // vipBuyingNow is a second bridge entry point; it opens a payment sheet with the same
        // rl_payment_z row.
        page.vipBuyingNow(6);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_payment_z).performClick();
        // Fetched only to require that the order query was made; its body is not checked.
        backend.request("/api/order/user_order");
        idle();
        // With pay_status 0 no activity may be started and the screen must stay open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    private static String shownSignToast() {
        // The sign toast uses a custom view, so its text is read from tv_toast; the result is null
        // when there is no toast or no custom view, which keeps idleUntil polling.
        TextView text = ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null ? null
                : (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        return text == null ? null : text.getText().toString();
    }

    private static void idle() {
        // Advances the main looper's clock by one second, running posted work and delayed work
        // that falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
