/*
 * Receives WeChat payment results and turns them into app-wide notifications. On success it sends
 * broadcast actions and EventBus events so other screens can refresh balances, purchases and
 * settings, and for a group purchase it logs an analytics event and checks the order before
 * opening the payment-success screen. It reads the values WXPayHelper.saveOrderInfo stored through
 * EventReporter (group flag, order id, handouts flag, group name), so those must be saved before
 * payment starts.
 */
package com.cybevel.yidian.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.data.OrderData;
import com.cybevel.cloudinstitute.event.GoodsPaySuccedEvent;
import com.cybevel.cloudinstitute.event.GroupPayEvent;
import com.cybevel.cloudinstitute.event.PlancePaySuccessEvent;
import com.cybevel.cloudinstitute.event.RefreshSmartLearningSettingEvevt;
import com.cybevel.cloudinstitute.event.WxGroupPayEvnet;
import com.cybevel.cloudinstitute.model.UserOrderModel;
import com.cybevel.cloudinstitute.ui.activity.PaymentSuecssltActivity;
import com.cybevel.cloudinstitute.util.EventReporter;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.yidian.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import de.greenrobot.event.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Called only on payment success, after the close broadcast and the toast.
     */
    protected void sendGoldUpdateBroadcast() {
        sendBroadcast(new Intent("UPDATA_GOLD"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Reuses the api built in onCreate; setIntent keeps getIntent in step with the intent just
        // handled.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.logWarnWithTag("WXPayEntryActivity",
                "onPayFinish, errCode = " + baseResp.errCode);

        // Only pay responses are handled, and finish() sits inside this branch, so any other
        // response type leaves the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case 0://支付成功
                    sendRechargeCloseBroadcast();
                    ToastUtils.showSuccessToast(context, "支付成功");
                    sendGoldUpdateBroadcast();
                    sendUpdateBroadcasts();
                    // Posted on every successful payment whatever was bought; each subscriber must
                    // decide whether the event concerns it.
                    EventBus.getDefault().post(new PlancePaySuccessEvent());
                    EventBus.getDefault().post(new GoodsPaySuccedEvent());//购买的商品
                    EventBus.getDefault().post(new GroupPayEvent());//购买团购
                    EventBus.getDefault().post(new RefreshSmartLearningSettingEvevt());
                    String groupName = EventReporter.getString(this, "group_name", "group_name", "");
                    // Defaults to false, so without a saved flag the analytics event and the
                    // success screen are skipped; the group name read above is used only in that
                    // case.
                    boolean isGroupBuy = EventReporter.getBoolean(context, "isGroupBuy", "isGroupBuy", false);
                    if (isGroupBuy) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", "团购");
                        map.put("payType", "微信");
                        map.put("category", SharedPrefsHelper.getString2(this, "seletecd_category"));
                        map.put("GroupPurchase", groupName);
                        MobclickAgent.onEvent(this, "action_sucePurchase_examiPoint", map);
                        jumpToPaymentSuccess();
                    }
                    break;
                case -1://支付错误
                    ToastUtils.showFailToast(this, "支付失败");
                    sendRechargeFailureBroadcast();
                    break;
                case -2://用户取消
                    ToastUtils.showFailToast(this, "支付取消");
                    break;
                default:
                    break;
            }
            finish();
        }
    }

    private void jumpToPaymentSuccess() {
        // Order id and handouts flag share the "order_id" store under different keys, matching how
        // saveOrderInfo wrote them.
        final String orderId = EventReporter.getString(context, "order_id", "order_id");
        final int isHandouts = EventReporter.getInt(context, "order_id", "is_handouts");
        final String groupName = EventReporter.getString(context, "group_name", "group_name");
        UserOrderModel userOrderModel = new UserOrderModel(orderId);
        userOrderModel.setOnRestOrder(new UserOrderModel.OnRestOrder() {
            @Override
            public void onRestOrder(OrderData result) {
                // Opens the success screen only when the server confirms the order: a null result,
                // a code other than 1 or a pay status other than 1 returns without action.
                if (result == null || result.getCode() != 1 || result.getOrder().getPay_status() != 1) {
                    return;
                }
                Intent intent = new Intent(context, PaymentSuecssltActivity.class);
                Bundle bundle = new Bundle();
                // Passed as a String, so the receiving screen must read it with getString.
                bundle.putString("is_handouts", String.valueOf(isHandouts));
                bundle.putString("orderId", orderId);
                bundle.putString("group_name", groupName);
                bundle.putSerializable("orderData", result.getOrder());
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Always sends the video-balance, bought-books and web-view-pay actions; the is_recharge flag,
     * true when unsaved, chooses between the balance action plus WxGroupPayEvnet and CHANGE_GOLD.
     * Action strings, including any leading space, must match the receivers' filters exactly.
     */
    private void sendUpdateBroadcasts() {
        //充值成功，刷新视频余额与支付宝购买课程
        sendBroadcast(new Intent("UPDATA_VIDEO_BLANCE"));
        boolean isRecharge = EventReporter.getBoolean(this, "is_recharge", "is_recharge", true);
        if (isRecharge) {
            sendBroadcast(new Intent(" UPDATA_BLANCE"));
            EventBus.getDefault().post(new WxGroupPayEvnet());
        } else {
            sendBroadcast(new Intent("CHANGE_GOLD"));
            //支付成功，刷新我的课程与支付宝购买课程
        }
        sendBroadcast(new Intent(" UPDATA_BUYBOOKS"));
        sendBroadcast(new Intent("UPDATA_WEBVIEW_PAY"));
    }

    private void sendRechargeFailureBroadcast() {
        sendBroadcast(new Intent(" RECHARGE_FAILURE"));
    }

    private void sendRechargeCloseBroadcast() {
        sendBroadcast(new Intent("RECHARGEGOLD_COLSE"));
    }


}
