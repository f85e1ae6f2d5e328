/*
 * Shows the user's gold-coin balance and a list of recharge packages, and handles what happens
 * after a payment. The base refresh activity runs the request cycle: getUrl and getRequestParams
 * build the request, and parseResponse turns the JSON into a BalanceGlod and writes the balance
 * into the list header. parseStatus then decides success, and parseList hands the package list to
 * the adapter. The adapter is given an AliPayHandler; a successful payment sends two broadcasts
 * and closes the page, and a failed one switches the empty layout to its failure state. A
 * broadcast receiver and an EventBus subscription, both registered in onCreate and released in
 * onDestroy, let other components close the page, flag a failure or force a reload.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.pay.demo.AliPayHandler;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.adapter.GoldCoinAdapter;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.BalanceGlod;
import com.cybevel.cloudinstitute.data.PageGold;
import com.cybevel.cloudinstitute.data.PageGoldActivity;
import com.cybevel.cloudinstitute.event.UpdateRechargeEvent;
import com.cybevel.cloudinstitute.event.WebViewRefreshEvent;
import com.cybevel.cloudinstitute.util.analysis.RegisterEventReporter;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

public class RechargeGoldCoinActivity extends BaseSmartRefreshActivity {
    private TitleBar titleBar;
    private TextView tv_gold_icon;
    private LinearLayout layout_header;
    /**
     * Reacts to the two actions added to the filter in onCreate: one closes the page, the other
     * puts the empty layout into the same failure state (type 9) that payHandler.onFail uses.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("RECHARGEGOLD_COLSE")) {   //关闭页面
                finish();
            }
            if (action.equals(" RECHARGE_FAILURE")) {
                emptyLayout.setErrorType(9);   //充值失败
            }
        }
    };

    /**
     * Both overrides return true, so the base class offers neither load-more nor pull-to-refresh,
     * and the list reloads only when code calls reload or autoRefresh.
     */
    @Override
    protected boolean isLoadMoreDisabled() {
        return true;
    }

    @Override
    protected boolean isRefreshDisabled() {
        return true;
    }

    private void initListeners() {
        // The right title button opens the contact page in a web view, with the share flag
        // appended as a query parameter to the configured URL.
        titleBar.setOnRightButtonListener(new TitleBar.OnRightButtonListener() {
            @Override
            public void onClick() {
                RegisterEventReporter.onEvent("bkt_personaihomepage_rechargehelp_click");
                String url = ApiUrls.userConnectUs + "?isShareYidian=1";
                CommonWebViewActivity.startWebViewWithShare(context, "", "联系我们", url, true);
            }
        });
        emptyLayout.setOnResetListener(new JeaLightEmptyLayout.OnResetListener() {
            @Override
            public void onReset() {
                // Sets the empty layout to type 2 before refreshing, the same two steps
                // onEventMainThread uses.
                emptyLayout.setErrorType(2);
                autoRefresh();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter must carry exactly the strings that onReceive compares, or the receiver never
        // sees those broadcasts.
        IntentFilter intentFilter = new IntentFilter("RECHARGEGOLD_COLSE");
        intentFilter.addAction(" RECHARGE_FAILURE");
        registerReceiver(receiver, intentFilter);
        EventBus.getDefault().register(this);
        initViews();
        initListeners();
        // payHandler is an instance field, so its initializer has already run and it is non-null
        // when the adapter receives it here.
        GoldCoinAdapter goldCoinAdapter = new GoldCoinAdapter(this, R.layout.item_gold_coin, getDataList(), payHandler);
        // The header and tv_gold_icon must exist before reload below, because parseBalance writes
        // the balance into tv_gold_icon while parsing.
        layout_header = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_gold_coin_header, null, false);
        tv_gold_icon = (TextView) layout_header.findViewById(R.id.tv_gold_icon);
        goldCoinAdapter.addHeaderView(layout_header);
        setAdapter(goldCoinAdapter);
        // Pull-to-refresh and load-more are disabled, so the list loads here, then through
        // autoRefresh from the reset listener or an UpdateRechargeEvent.
        reload(false);

    }

    @Override
    public void onDestroy() {
        hideWaitDialog();
        // After this activity unregisters, WebViewRefreshEvent goes to the other subscribers, and
        // the receiver registered in onCreate is released.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new WebViewRefreshEvent());
        unregisterReceiver(receiver);

    }

    /**
     * EventBus calls this on the main thread for each posted UpdateRechargeEvent, which re-fetches
     * balance and packages without user action.
     */
    public void onEventMainThread(UpdateRechargeEvent event) {
        if (event != null) {
            emptyLayout.setErrorType(2);
            autoRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one in onResume so Umeng pairs the start and end of the
        // page view.
        MobclickAgent.onPageEnd("充值页面");
        MobclickAgent.onPause(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("充值页面");
        MobclickAgent.onResume(context);
    }


    @Override
    public String getUrl() {
        return ApiUrls.baseUrl + ApiUrls.goldActivity;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        HttpParamsMap paramsMap = new HttpParamsMap();
        // The request always sends type 0 along with the current user's id taken from the
        // application object.
        paramsMap.put("type", String.valueOf(0));
        paramsMap.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        return paramsMap;
    }

    @Override
    public Object parseResponse(String result) {
        // Parsing has a side effect: the header balance is updated before parseStatus runs, so a
        // response with a failing code still shows its getUserGold value.
        return parseBalance(result);
    }

    @Override
    public boolean[] parseStatus(Object result) {
        // The cast works because parseResponse returns the BalanceGlod built by parseBalance.
        return checkResult((BalanceGlod) result);

    }

    @Override
    public List parseList(Object result) {
        return extractGoldList((BalanceGlod) result);
    }


    /**
     * Sets up the title bar: four visibility flags, the page title, and a black, 16-size
     * right-hand "充值帮助" label that initListeners makes clickable.
     */
    protected void initViews() {
        titleBar = getTitleBar();
        titleBar.setVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        titleBar.setTitle("充值学金币");
        titleBar.setRight("充值帮助");
        titleBar.setRightColor(R.color.black);
        titleBar.getRightTitleTextView().setTextSize(16);
    }


    public void showUserGold(BalanceGlod balance) {
        tv_gold_icon.setText(String.valueOf(balance.getUserGold()));
    }


    /**
     * Gson maps the JSON onto BalanceGlod, and the same object is returned so parseStatus and
     * parseList can cast it back.
     */
    public BalanceGlod parseBalance(String result) {
        BalanceGlod gold = new Gson().fromJson(result, BalanceGlod.class);
        showUserGold(gold);
        return gold;
    }

    /**
     * A response without a page-activity block yields null rather than an empty list; otherwise
     * the nested list is returned directly.
     */
    public List<PageGold> extractGoldList(BalanceGlod list) {
        PageGoldActivity pageGoldActivity = list.getPageGoldActivity();
        if (pageGoldActivity == null) {
            return null;
        } else {
            List<PageGold> pageList = pageGoldActivity.getList();
            return pageList;
        }
    }


    /**
     * Only the first element depends on the response: code 1 or 20002 gives {true, false}, any
     * other code or a null result gives {false, false}; the second element is always false.
     */
    public boolean[] checkResult(BalanceGlod result) {
        return new boolean[]{
                (result != null && (result.getCode() == 1 || result.getCode() == 20002)),
                false
        };
    }

    /**
     * Receives the payment results for the adapter's items: checking only shows a toast and keeps
     * the page open, failure shows the error state and a toast, and success notifies other screens
     * and then closes.
     */
    AliPayHandler payHandler = new AliPayHandler() {

        @Override
        protected void onChecking(String message) {
            ToastUtils.showShortToast(context,"支付确认中");
        }

        @Override
        protected void onFail(String message) {
            emptyLayout.setErrorType(9);    //充值失败
            ToastUtils.showFailToast(context, "支付失败");
        }

        @Override
        protected void onSuccess(String result) {
            ToastUtils.showToast(context, "支付成功");
            onRechargeSuccess(result);      //充值成功
            finish();
        }
    };

    /**
     * Sends CHANGE_GOLD first and then UPDATA_GOLD, so any receivers for these actions can update
     * their gold display before this page finishes.
     */
    private void onRechargeSuccess(String result) {
        sendChangeGoldBroadcast();
        sendUpdateGoldBroadcast();
    }

    /**
     * Protected so a subclass can change or suppress the broadcast.
     */
    protected void sendChangeGoldBroadcast() {
        Intent intent = new Intent("CHANGE_GOLD");
        sendBroadcast(intent);
    }

    protected void sendUpdateGoldBroadcast() {
        Intent intent = new Intent("UPDATA_GOLD");
        sendBroadcast(intent);
    }
}
