/*
 * Lists gold-coin packages with their amount, bonus, price and optional discount, and lets the
 * user buy a package through a payment dialog. The buy button reports an event and opens
 * QuickPayDialog with a PayInfo built for that package. The dialog writes the chosen method into
 * payType and passes buy clicks to onPayClick. onPayClick starts WeChat pay when payType is 0 and
 * Alipay otherwise. payDialog, payInfo and payType are shared fields that each showPayDialog call
 * replaces, so they describe the package opened last.
 */
package com.cybevel.cloudinstitute.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alipay.sdk.pay.demo.AliPayHandler;
import com.alipay.sdk.pay.demo.AliPayUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.data.DiscountInfo;
import com.cybevel.cloudinstitute.data.PageGold;
import com.cybevel.cloudinstitute.data.PayInfo;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.EventReporter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.RegisterEventReporter;
import com.cybevel.cloudinstitute.util.analysis.ShareEventReporter;
import com.cybevel.cloudinstitute.view.dialog.QuickPayDialog;
import com.cybevel.yidian.wxapi.WXPayHelper;

import java.util.List;

public class GoldCoinAdapter extends CommonRecyclerAdapter {
    private Activity activity;
    private QuickPayDialog payDialog;
    /**
     * 0 routes to WeChat pay; any other value received from the dialog's checked option routes to
     * Alipay.
     */
    private int payType = 0;
    private PayInfo payInfo;
    /**
     * Supplied by the caller and passed to each AliPayUtils, so Alipay results go back to the
     * caller.
     */
    private AliPayHandler aliPayHandler;

    public GoldCoinAdapter(Activity activity, int layoutResId, @Nullable List<PageGold> list, AliPayHandler aliPayHandler) {
        super(activity, layoutResId, list);
        this.activity = activity;
        this.aliPayHandler = aliPayHandler;
    }

    /**
     * Builds a new dialog and PayInfo on every call, replacing the ones from any earlier package.
     */
    private void showPayDialog(final PageGold pageGold) {
        payDialog = new QuickPayDialog(context, 1);
        int classType = 2;//金币类别
        payInfo = new PayInfo(String.valueOf(pageGold.getId()), classType, null, null);
        // Resetting to 0 makes each new dialog start on WeChat until the user checks another
        // option.
        payType = 0;
        double fee = pageGold.getFee();
        // The package fee is a double and is narrowed to float for the order.
        payInfo.setSellingPrice((float) fee);
        payInfo.setGroupName(pageGold.getName());
        int subtract = pageGold.getSubtract();
        // A non-zero subtract attaches a DiscountInfo; zero means the order carries no discount.
        if (subtract != 0) {
            DiscountInfo discountInfo = new DiscountInfo();
            discountInfo.setSubtract(subtract);
            payInfo.setDiscount(discountInfo);
        } else {
            payInfo.setDiscount(null);
        }
        payDialog.setData(payInfo);
        payDialog.setCancelable(true);
        payDialog.setCanceledOnTouchOutside(true);
        payDialog.setOnQuickOptionformCheckListener(new QuickPayDialog.OnQuickOptionFormCheck() {
            @Override
            public void onQuickOptionCheck(int checkedId) {
                payType = checkedId;
            }
        });
        payDialog.setOnQuickOptionformClickListener(new QuickPayDialog.OnQuickOptionFormClick() {
            @Override
            public void onQuickOptionClick(View view) {
                onPayClick(view);
            }
        });
        payDialog.show();
    }

    /**
     * Only the buy view is handled; clicks from any other view fall through the switch with no
     * effect.
     */
    protected void onPayClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                ShareEventReporter.report("bkt_purchaseimmediately_confirmthewindow_confirmpaymentbutton_click");
                // Without an order there is nothing to pay, so the user gets a failure toast
                // instead.
                if (payInfo == null) {
                    ToastUtils.showToast(context, "获取订单失败!");
                    return;
                }
                if (payType == 0) {
                    // 微信支付
                    EventReporter.save(context, "is_recharge", "is_recharge", false);
                    WXPayHelper.create(context).requestPrepayByType(payInfo);
                } else {
                    // 支付宝支付
                    AliPayUtils aliPayUtils = new AliPayUtils(activity, aliPayHandler);
                    aliPayUtils.getCreatePayOrder(payInfo);
                }
                break;
        }
    }

    public void bindItem(BaseViewHolder holder, final PageGold item) {
        holder.setText(R.id.tv_item_card, String.valueOf(item.getGold()));
        holder.setText(R.id.tv_item_present, "送" + String.valueOf(item.getGive_gold()));
        // String.valueOf on the double fee always contains a decimal point, for example 6.0 gives
        // "6.0", which is then passed through trimTrailingZeros.
        holder.setText(R.id.tv_rmb, StringUtil.trimTrailingZeros(String.valueOf(item.getFee())));
        TextView tvDiscount = holder.getView(R.id.tv_item_discount);
        int subtract = item.getSubtract();
        if (subtract == 0) {
            // INVISIBLE rather than GONE keeps the space of the discount label, so rows keep the
            // same layout.
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            // subtract is an int, so its text has no decimal part before trimming.
            tvDiscount.setText("优惠券: 减￥" + StringUtil.trimTrailingZeros(String.valueOf(subtract)));
        }
        Button btnBuy = holder.getView(R.id.btn_buy);
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterEventReporter.report("bkt_personaihomepage_rechargebutton_click");
                // The listener captures this row's package, so the dialog is built for the row
                // that was tapped.
                showPayDialog(item);
            }
        });

    }

    @Override
    public void convert(BaseViewHolder viewHolder, Object item) {
        bindItem(viewHolder, (PageGold) item);
    }
}
