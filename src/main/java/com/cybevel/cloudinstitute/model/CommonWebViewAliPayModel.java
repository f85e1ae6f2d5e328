/*
 * Runs an Alipay payment started from a web view. getCreatePayOrder hands the PayInfo or map, with
 * the shared aliPayHandler, to AliPayUtils. When the SDK reports success, the handler reads the
 * order id and handouts flag stored under the "apliy_" keys through EventReporter, then posts
 * events and broadcasts, logs an analytics event, and passes both values to the listener. For
 * payType 1 it then fetches the order; if it is paid, it opens PaymentSuecssltActivity and
 * finishes the current activity. mContext must be an Activity, because it is cast for AliPayUtils
 * and for finish.
 */
package com.cybevel.cloudinstitute.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.sdk.pay.demo.AliPayHandler;
import com.alipay.sdk.pay.demo.AliPayUtils;
import com.cybevel.cloudinstitute.data.OrderData;
import com.cybevel.cloudinstitute.data.PayInfo;
import com.cybevel.cloudinstitute.event.ALiPaySuccessEvent;
import com.cybevel.cloudinstitute.event.GroupPayEvent;
import com.cybevel.cloudinstitute.event.PlancePaySuccessEvent;
import com.cybevel.cloudinstitute.ui.activity.PaymentSuecssltActivity;
import com.cybevel.cloudinstitute.util.EventReporter;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class CommonWebViewAliPayModel {

    /**
     * Stays -1 unless a success with groupType 0 reads the stored flag. It is passed to the
     * listener and put into the result bundle.
     */
    private int mIsHandouts = -1;
    private String mOrderId;
    private Context mContext;
    private AliPayModelListener mAliPayModelListener;
    /**
     * Only the PayInfo constructor sets payType and groupType. The map constructor leaves the
     * defaults of 1 and 0.
     */
    private int payType = 1;//1 团购
    private int groupType = 0;//是否为团购

    public CommonWebViewAliPayModel(Context context, PayInfo payInfo, AliPayModelListener aliPayHandlerLis) {
        mContext = context;
        mAliPayModelListener = aliPayHandlerLis;
        payType = payInfo.getPayType();
        groupType = payInfo.getGroupType();
    }

    public CommonWebViewAliPayModel(Context context,HashMap<String,String> params,AliPayModelListener aliPayHandlerLis) {
        mContext = context;
        mAliPayModelListener = aliPayHandlerLis;
    }

    public void getCreatePayOrder(PayInfo payInfo) {
        new AliPayUtils((Activity) mContext, aliPayHandler).getCreatePayOrder(payInfo);
    }

    public void getCreatePayOrder(HashMap<String, String> hashMap) {
        new AliPayUtils((Activity) mContext, aliPayHandler).getCreatePayOrder(hashMap);
    }

    /**
     * A single handler instance is shared by both getCreatePayOrder overloads.
     */
    AliPayHandler aliPayHandler = new AliPayHandler() {

        @Override
        protected void onSuccess(String result) {
            // The order id comes from the stored value, not from the SDK result string.
            mOrderId = EventReporter.getString(mContext,
                    "apliy_orderId", "apliy_orderId", "");
            ToastUtils.showToast(mContext, "支付成功");
            EventBus.getDefault().post(new ALiPaySuccessEvent());

            HashMap<String, String> hashMap = new HashMap<>();
            // payType 1 is labelled "团购"; any other value is labelled "答辩".
            hashMap.put("type", payType == 1 ? "团购" : "答辩");
            hashMap.put("payType", "支付宝");
            hashMap.put("category", SharedPrefsHelper.getString2(mContext, "seletecd_category"));
            hashMap.put("GroupPurchase","购买VIP");

            MobclickAgent.onEvent(mContext, "action_sucePurchase_examiPoint", hashMap);

            mContext.sendBroadcast(new Intent("UPDATA_WEBVIEW_PAY"));
            mContext.sendBroadcast(new Intent("CHANGE_GOLD_VIDEOBALANCE"));
            mContext.sendBroadcast(new Intent("CHANGE_GOLD"));
            mContext.sendBroadcast(new Intent("UPDATA_EXAMPOINT_INDEX"));

            // groupType 0 reads the stored handouts flag, and -1 sends the balance broadcasts and
            // a GroupPayEvent. Any other value does neither, so mIsHandouts keeps its earlier
            // value.
            if(groupType == 0){
                mIsHandouts = EventReporter.getInt(mContext,
                        "apliy_is_handouts", "apliy_is_handouts", -1);
            }else if(groupType == -1){
                mContext.sendBroadcast(new Intent(" UPDATA_BLANCE"));
                mContext.sendBroadcast(new Intent("UPDATA_VIDEO_BLANCE"));
                EventBus.getDefault().post(new GroupPayEvent());
            }

            // The listener is called before PlancePaySuccessEvent is posted and before the order
            // lookup starts.
            mAliPayModelListener.aliPayDeliverTo(mIsHandouts, mOrderId);

            EventBus.getDefault().post(new PlancePaySuccessEvent());

            if (payType == 1)
                getUserOrder(mOrderId);
        }

        @Override
        protected void onFail(String result) {
            ToastUtils.showFailToast(mContext, "支付失败");
        }

        @Override
        protected void onChecking(String result) {
            ToastUtils.showToast(mContext, "支付确认中");
        }
    };

    /**
     * Nothing happens unless the order is present, the response code is 1 and pay_status is 1;
     * otherwise the method returns without any message.
     */
    private void getUserOrder(String orderId) {
        new UserOrderModel(String.valueOf(orderId)).setOnRestOrder(new UserOrderModel.OnRestOrder() {
            @Override
            public void onRestOrder(OrderData mOrderData) {
                if (mOrderData.getOrder() == null || mOrderData.getCode() != 1)
                    return;
                if (mOrderData.getOrder().getPay_status() != 1)
                    return;
                Intent intent = new Intent(mContext, PaymentSuecssltActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("is_handouts", String.valueOf(mIsHandouts));
                bundle.putString("orderId", mOrderId);
                // The label is chosen by groupType, not payType: 0 gives "购买VIP" and any other
                // value gives "团购".
                bundle.putString("group_name", groupType == 0?"购买VIP":"团购");
                bundle.putSerializable("orderData", mOrderData.getOrder());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }
        });
    }

    public interface AliPayModelListener {
        void aliPayDeliverTo(int isHandouts, String orderId);
    }
}
