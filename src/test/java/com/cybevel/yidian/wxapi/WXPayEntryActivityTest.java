/*
 * Robolectric tests of the WeChat payment flow started from a web page. Setup opens
 * CommonWebViewActivity on a mock page and keeps its "android" bridge. buyWithWechat calls
 * buyingNow, picks WeChat in the payment sheet and checks the order request. answer builds
 * WXPayEntryActivity and hands it a PayResp with a chosen errCode. The tests check that a success
 * answer is verified with the order endpoint before the success page opens, and that a cancelled
 * or unpaid order opens nothing.
 */
package com.cybevel.yidian.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.ui.activity.PaymentSuecssltActivity;
import com.cybevel.cloudinstitute.ui.activity.SelectAddress;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.cloudinstitute.view.dialog.PaySuccessDialog;
import com.cybevel.yidian.R;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private Backend backend;
    private JavaScriptinterface page;

    @Before
    public void openOfferPage() throws Exception {
        // The pay_group reply supplies orderId W1, which is later sent to the order check and
        // passed on to the address screen.
        backend = new Backend().answer("/api/wxpay/pay_group", "{\"code\":1,\"orderId\":\"W1\",\"isHandouts\":1,"
                + "\"groupName\":\"VIP团\",\"payConfig\":{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        TestApplication.logIn(9);
        Activity caller = Robolectric.setupActivity(Activity.class);
        CommonWebViewActivity.startWebView(caller, "", "VIP", "http://127.0.0.1:" + backend.server.getPort() + "/vip");
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        idle();
        // The bridge registered under "android" stands in for the page's script.
        page = (JavaScriptinterface) shadowOf((WebView) activity.findViewById(R.id.webview_common)).getJavascriptInterface("android");
    }

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    /** The page's buy button, WeChat chosen in the sheet: the order is made, but WeChat is not installed. */
    private void buyWithWechat() throws Exception {
        // groupBuyingId 5 from this JSON must reach the pay_group request together with uid 9.
        page.buyingNow("{\"groupBuyingId\":5}");
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rl_payment_w).performClick();
        String sent = backend.request("/api/wxpay/pay_group").getBody().readUtf8();
        assertTrue(sent, sent.contains("groupBuyingId=5") && sent.contains("uid=9"));
        // Waiting for this toast ensures the pay_group reply has been handled before a test feeds
        // in a payment answer.
        Backend.idleUntil(() -> "您还没安装微信!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** WeChat answers the payment: only a test's own call can deliver this answer. */
    private static WXPayEntryActivity answer(int errCode) {
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The outcome depends only on errCode; these tests use 0 for the paid path and -2 for the
        // cancelled one.
        result.onResp(resp);
        return result;
    }

    @Test
    public void paidGroupBuyIsCheckedWithTheServerThenShowsSuccessAndAsksForTheAddress() throws Exception {
        buyWithWechat();
        // pay_status 1 in the order check lets the success page open; the second test sends 0 and
        // expects nothing to open.
        backend.answer("/api/order/user_order", "{\"code\":1,\"order\":{\"id\":\"W1\",\"pay_status\":1,\"detailName\":\"VIP团\"}}");
        WXPayEntryActivity result = answer(0);
        assertEquals("支付成功", shownSignToast());
        String sent = backend.request("/api/order/user_order").getBody().readUtf8();
        assertTrue(sent, sent.contains("orderId=W1") && sent.contains("userId=9"));
        // The success page is started only after the order check reply is handled, hence the wait.
        Intent success = Backend.idleUntil(() -> shadowOf(result).getNextStartedActivity());
        assertEquals(PaymentSuecssltActivity.class.getName(), success.getComponent().getClassName());

        // add_share names the share page; tapping the result picture must open it with "?uid=9"
        // appended, because that URL has no query.
        backend.answer("/api/shareLog/add_share", "{\"code\":1,\"shareUrl\":\"http://h5.example/prize\"}");
        PaymentSuecssltActivity shown = Robolectric.buildActivity(PaymentSuecssltActivity.class, success).setup().get();
        assertEquals("购买成功", ((TextView) shown.findViewById(R.id.tv_exam_name)).getText().toString());
        assertEquals("完成", ((TextView) shown.findViewById(R.id.btn_seek_buy)).getText().toString());
        // the result picture opens the share page that the server names, for this user
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
        shown.findViewById(R.id.pic_result).performClick();
        assertEquals("http://h5.example/prize?uid=9", shadowOf(shown).getNextStartedActivity().getStringExtra("url"));
        // The finish button passes the order id W1 on to SelectAddress.
        shown.findViewById(R.id.btn_seek_buy).performClick();
        Intent address = shadowOf(shown).getNextStartedActivity();
        assertEquals(SelectAddress.class.getName(), address.getComponent().getClassName());
        assertEquals("W1", address.getStringExtra("orderId"));
    }

    @Test
    public void cancelledOrUnpaidOrderShowsNoSuccessPage() throws Exception {
        buyWithWechat();
        // A cancel answer finishes the activity at once. The one-second idle gives any queued work
        // time to send a request before the test checks that no user_order call was made.
        WXPayEntryActivity cancelled = answer(-2);
        assertEquals("支付取消", shownSignToast());
        assertTrue(cancelled.isFinishing());
        idle();
        assertTrue(backend.requests.stream().noneMatch(r -> r.getPath().contains("user_order")));

        backend.answer("/api/order/user_order", "{\"code\":1,\"order\":{\"id\":\"W1\",\"pay_status\":0}}");
        WXPayEntryActivity paid = answer(0);
        // This waits for the check request; idle then lets the pay_status 0 reply be handled,
        // after which no screen may have started.
        backend.request("/api/order/user_order");
        idle();
        assertNull(shadowOf(paid).getNextStartedActivity());
    }

    /** The text of the latest icon toast (ToastUtils' success and fail toasts). */
    private static String shownSignToast() {
        // These toasts carry their text in a custom view, so it is read from the view's tv_toast
        // child.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Advances the paused main looper by one second of fake time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
