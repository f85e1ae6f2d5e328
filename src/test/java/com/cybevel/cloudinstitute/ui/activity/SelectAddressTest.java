/*
 * Checks the address screen as a web payment flow opens it. The screen loads the user's saved
 * address from the backend into the form. On submit it posts the form's values together with the
 * order id from the intent, then closes.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectAddressTest {

    @Test
    public void savedAddressIsShownAndSubmittedForTheOrder() throws Exception {
        Backend backend = new Backend()
                .answer("/api/userAddress/my_addr", "{\"code\":1,\"user_address\":{\"id\":4,\"receiver\":\"张三\","
                        + "\"telephone\":\"13800138000\",\"province\":\"广东省\",\"city\":\"广州市\",\"region\":\"天河区\","
                        + "\"location\":\"体育西路1号\"}}")
                .answer("/api/wxpay/vip_addr", "{\"code\":1}");
        // as the web page's pay flow opens it (CommonWebViewActivity.openSelectAddress)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAddress.class)
                .putExtra("type", "ui.activity.CommonWebViewActivity").putExtra("orderId", "O77");
        SelectAddress select = Robolectric.buildActivity(SelectAddress.class, intent).setup().get();
        TextView receiver = select.findViewById(R.id.et_consignee);
        // The saved address arrives asynchronously, so the test waits for the receiver field
        // before reading the rest of the form.
        Backend.idleUntil(() -> "张三".equals(receiver.getText().toString()));
        // The address line joins province, city and region only; the street location from the
        // answer is not part of it.
        assertEquals("广东省广州市天河区", ((TextView) select.findViewById(R.id.et_add)).getText().toString());

        receiver.setText("李四");
        select.findViewById(R.id.iv_singup).performClick();
        String sent = backend.request("/api/wxpay/vip_addr").getBody().readUtf8();
        // Besides the receiver, telephone and city are checked; those two were never edited, so
        // they must come from the loaded address.
        assertTrue(sent, sent.contains("orderId=O77") && sent.contains("receiver=%E6%9D%8E%E5%9B%9B")
                && sent.contains("telephone=13800138000") && sent.contains("city=%E5%B9%BF%E5%B7%9E%E5%B8%82"));
        Backend.idleUntil(select::isFinishing);
    }
}
