/*
 * Checks the tutor question screen: with user 5 logged in it sends the typed question to
 * vip_add_ask for the question id taken from the id extra, then finishes with result code 800. The
 * type and testitems_id extras are supplied but not checked in the request.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddAnswerVipAskTest {

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void questionToTheTutorIsSentForTheQuestionAndReturns800() throws Exception {
        TestApplication.logIn(5);
        Backend backend = new Backend().answer("/api/vipAsk/vip_add_ask", "{\"code\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAnswerVipAsk.class)
                .putExtra("id", "88").putExtra("type", 2).putExtra("testitems_id", "5");
        AddAnswerVipAsk ask = Robolectric.buildActivity(AddAnswerVipAsk.class, intent).setup().get();
        ((TextView) ask.findViewById(R.id.et_tab11_lsv)).setText("这道题的第二步为什么这样变形");
        ask.findViewById(R.id.iv_singup).performClick();
        String sent = backend.request("/api/vipAsk/vip_add_ask").getBody().readUtf8();
        // questionId comes from the id extra 88 and uid from the logged-in user 5; content is only
        // checked to be present.
        assertTrue(sent, sent.contains("questionId=88") && sent.contains("uid=5") && sent.contains("content="));
        // Each poll advances the main looper by a second, so delayed work that finishes the screen
        // gets to run.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ask.isFinishing();
        });
        // Only the result code 800 is required; no result data is checked.
        assertEquals(800, shadowOf(ask).getResultCode());
    }
}
