/*
 * Checks the reply screen: with user 5 logged in it sends the typed reply to add_msg for ask 66,
 * with the id extra 5 as testitemsId and followId 0, then finishes with result code 900.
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
public class AddAnswerVipReplyTest {

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void replyIsSentToTheAskAndReturns900() throws Exception {
        TestApplication.logIn(5);
        Backend backend = new Backend().answer("/api/ask/add_msg", "{\"code\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAnswerVipReply.class)
                .putExtra("id", "5").putExtra("askId", "66");
        AddAnswerVipReply reply = Robolectric.buildActivity(AddAnswerVipReply.class, intent).setup().get();
        ((TextView) reply.findViewById(R.id.et_tab11_lsv)).setText("  先看定义  ");
        reply.findViewById(R.id.iv_singup).performClick();
        String sent = backend.request("/api/ask/add_msg").getBody().readUtf8();
        // followId=0 is expected although no follow id extra is passed in.
        assertTrue(sent, sent.contains("askId=66") && sent.contains("testitemsId=5") && sent.contains("followId=0")
                && sent.contains("content=%E5%85%88%E7%9C%8B%E5%AE%9A%E4%B9%89")); // trimmed
        // Each poll advances the main looper by a second until the screen is finishing.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return reply.isFinishing();
        });
        assertEquals(900, shadowOf(reply).getResultCode());
    }
}
