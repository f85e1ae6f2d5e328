/*
 * Fetches one order for the logged-in user by POSTing userId and orderId. It passes the parsed
 * OrderData, or null on a network error, to a single OnRestOrder listener set through
 * setOnRestOrder.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.OrderData;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import java.util.HashMap;

/**
 * 用户订单获取
 */
public class UserOrderModel {
    private OnRestOrder onRestOrder;

    public UserOrderModel() {
        super();
    }

    /**
     * Starts the request at once, so the listener has to be set right after construction, before
     * the reply arrives.
     */
    public UserOrderModel(String orderId) {
        super();
        this.getUserOrder(orderId);
    }

    public void getUserOrder(String orderId) {
        HashMap<String, String> map = new HashMap<>();

        map.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        map.put("orderId", String.valueOf(orderId));
        HttpUtil.post(ApiUrls.baseUrl + ApiUrls.userOrder, map, new HttpUtil.ResponseCallback<OrderData>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onRestOrder.onRestOrder(null);
            }

            @Override
            public void onResponse(OrderData orderData) {
                // The body is forwarded as is with no code check, so the listener must handle an
                // unsuccessful or null order itself.
                onRestOrder.onRestOrder(orderData);
            }
        });
    }

    public interface OnRestOrder {
        void onRestOrder(OrderData orderData);
    }

    public void setOnRestOrder(OnRestOrder onRestOrder) {
        this.onRestOrder = onRestOrder;
    }
}
