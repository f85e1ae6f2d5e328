/*
 * Checks the VIP question screen's length rule and its request. A short text shows the hint in
 * tv_ip and sends nothing. Then choosing the exam type with a longer text sends exactly one
 * request carrying type 1, uid 5 and testitemsId 0.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.yidian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddQuestionVipActivityTest {

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void shortQuestionIsRefusedAndAValidOneIsSentWithItsType() throws Exception {
        TestApplication.logIn(5);
        Backend backend = new Backend().answer("/api/vipAsk/vip_add_ask", "{\"code\":1}");
        AddQuestionVipActivity ask = Robolectric.buildActivity(AddQuestionVipActivity.class).setup().get();
        TextView content = ask.findViewById(R.id.et_tab11_lsv);
        content.setText("太短了");
        ask.findViewById(R.id.iv_singup).performClick();
        // The three-character text is refused on the device with the minimum-length message,
        // before any request is made.
        assertEquals("问题长度至少超过10字", ((TextView) ask.findViewById(R.id.tv_ip)).getText().toString());

        ask.findViewById(R.id.rb_exam).performClick();
        content.setText("考研英语二的作文应该怎么准备才好");
        ask.findViewById(R.id.iv_singup).performClick();
        String sent = backend.request("/api/vipAsk/vip_add_ask").getBody().readUtf8();
        // rb_exam is what turns into type=1. testitemsId stays 0 because no test item was chosen
        // in this test.
        assertTrue(sent, sent.contains("type=1") && sent.contains("uid=5") && sent.contains("testitemsId=0")
                && sent.contains("content=%E8%80%83%E7%A0%94"));
        // Exactly one vip_add_ask request proves that the short attempt was never sent.
        assertEquals(1, backend.requests.stream().filter(r -> r.getPath().endsWith("/vip_add_ask")).count());
        // Advances the looper a second per poll until the screen finishes after the code 1 answer.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ask.isFinishing();
        });
    }
}
