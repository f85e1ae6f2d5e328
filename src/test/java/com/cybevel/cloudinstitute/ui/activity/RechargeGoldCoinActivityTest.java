/*
 * Tests the gold-coin recharge flow against a scripted Backend. Setup logs in as user 9 and opens
 * a web page whose JavaScript bridge launches the recharge screen, then checks the package list
 * request. openSheet waits for the list to lay out a package row and taps buy to get the payment
 * sheet, which shows the price after the discount. One test pays by Alipay twice, first ending in
 * failure and then with a forced success result. The other orders by WeChat, which is absent on
 * the device, and then sees a server refusal shown as a toast.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.yidian.R;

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
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RechargeGoldCoinActivityTest {
    /**
     * Kept in fields so tests can add answers to the same server and use the screen that setup
     * opened.
     */
    private Backend backend;
    private RechargeGoldCoinActivity recharge;

    /** A web page's recharge button opens the screen, which lists the coin packages and the balance. */
    @Before
    public void openRechargeFromAPage() throws Exception {
        // One package, 60 coins at fee 6.0 with subtract 1; openSheet expects its price to show as
        // 5.
        backend = new Backend().answer("/api/gold/gold_activity", "{\"code\":1,\"userGold\":3,\"pageGoldActivity\":{\"list\":["
                + "{\"id\":11,\"name\":\"60学金币\",\"gold\":60,\"give_gold\":6,\"fee\":6.0,\"subtract\":1}]}}");
        TestApplication.logIn(9);
        Activity caller = Robolectric.setupActivity(Activity.class);
        // The page URL points at the Backend's own server port.
        CommonWebViewActivity.startWebView(caller, "", "学金币", "http://127.0.0.1:" + backend.server.getPort() + "/gold");
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Advances the main looper one second so pending page setup runs before the bridge is
        // looked up.
        idle();
        ((JavaScriptinterface) shadowOf((WebView) page.findViewById(R.id.webview_common)).getJavascriptInterface("android")).gotoRecharge();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(RechargeGoldCoinActivity.class.getName(), intent.getComponent().getClassName());
        recharge = Robolectric.buildActivity(RechargeGoldCoinActivity.class, intent).setup().get();
        String sent = backend.request("/api/gold/gold_activity").getBody().readUtf8();
        // The list request must carry uid=9 and type=0.
        assertTrue(sent, sent.contains("uid=9") && sent.contains("type=0"));
    }

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    /** The package row's buy button opens the sheet with its name and price after the coupon. */
    private Dialog openSheet() {
        RecyclerView list = recharge.findViewById(R.id.rv_view);
        // RecyclerView gets no real size here, so each poll measures it and lays it out at 1000 by
        // 2000 until a second child exists; the package row is child 1.
        View row = Backend.idleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() > 1 ? list.getChildAt(1) : null;
        });
        assertEquals("60", ((TextView) row.findViewById(R.id.tv_item_card)).getText().toString());
        row.findViewById(R.id.btn_buy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("60学金币", ((TextView) sheet.findViewById(R.id.tv_group_buy_goods_name)).getText().toString());
        // 5 is fee 6.0 minus subtract 1, shown without decimals.
        assertEquals("5", ((TextView) sheet.findViewById(R.id.tv_rmb)).getText().toString());
        return sheet;
    }

    @Test
    public void rechargeByAlipayFailsUnpaidThenPaidClosesTheScreen() {
        // The balance 3 comes from userGold in the list reply.
        Backend.idleUntil(() -> "3".equals(((TextView) recharge.findViewById(R.id.tv_gold_icon)).getText().toString()));
        backend.answer("/api/aliopen/alipay/getCreatePayOrder", "{\"code\":1,\"outTradeNo\":\"G1\",\"signStr\":\"signed\"}");
        Dialog sheet = openSheet();
        // Picking the Alipay row changes the payment method; without it the sheet orders through
        // WeChat, as the other test shows.
        sheet.findViewById(R.id.rl_alipay).performClick();
        sheet.findViewById(R.id.tv_buy).performClick();
        String sent = backend.request("/api/aliopen/alipay/getCreatePayOrder").getBody().readUtf8();
        // payType=2 identifies the Alipay order request.
        assertTrue(sent, sent.contains("id=11") && sent.contains("payType=2") && sent.contains("uid=9"));
        // Before a result is forced, the payment ends in a failure that appears in the custom
        // toast layout read by shownSignToast.
        Backend.idleUntil(() -> "支付失败".equals(shownSignToast()));
        assertFalse(recharge.isFinishing());

        // resultStatus 9000 is the value the screen treats as paid.
        PayTask.setNextResultForTest(Collections.singletonMap("resultStatus", "9000"));
        sheet = openSheet();
        sheet.findViewById(R.id.rl_alipay).performClick();
        sheet.findViewById(R.id.tv_buy).performClick();
        // Success finishes the screen, shows a plain success toast and broadcasts CHANGE_GOLD.
        Backend.idleUntil(recharge::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "CHANGE_GOLD".equals(i.getAction())));
    }

    @Test
    public void rechargeByWechatMakesTheOrderButWechatIsNotInstalledAndAFailedOrderSaysSo() {
        backend.answer("/api/wxpay/gotoWXPayOrder", "{\"code\":1,\"orderId\":\"G2\",\"payConfig\":{\"appid\":\"wx1\"}}");
        // Buying without choosing a method takes the WeChat path, whose order request names the
        // package as goldActivityId rather than id.
        openSheet().findViewById(R.id.tv_buy).performClick();
        String sent = backend.request("/api/wxpay/gotoWXPayOrder").getBody().readUtf8();
        assertTrue(sent, sent.contains("goldActivityId=11") && sent.contains("uid=9"));
        // The order is created first, and payment then stops with a toast because WeChat is not
        // installed.
        Backend.idleUntil(() -> "您还没安装微信!".equals(ShadowToast.getTextOfLatestToast()));

        // Code 0 fails the order, and the reply's msg text is shown as the toast.
        backend.answer("/api/aliopen/alipay/getCreatePayOrder", "{\"code\":0,\"msg\":\"活动已结束\"}");
        Dialog sheet = openSheet();
        sheet.findViewById(R.id.rl_alipay).performClick();
        sheet.findViewById(R.id.tv_buy).performClick();
        Backend.idleUntil(() -> "活动已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());
    }

    /**
     * Returns the text of tv_toast inside the latest toast's custom view, or null when there is no
     * toast, no custom view or no such text view.
     */
    private static String shownSignToast() {
        TextView text = ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null ? null
                : (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Runs the main-looper tasks that fall due within the next second.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
