/*
 * Checks the reward question screen. With user 5 logged in and a server reporting a balance of 12,
 * the screen shows that balance; picking the 15 reward opens a dialog the test cancels, and the
 * question is then sent with a 10-coin reward for exam point 77. On success the screen finishes
 * with RESULT_OK.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.yidian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddAnswerAskTest {

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void rewardWithinTheBalanceIsSentForTheExamPoint() throws Exception {
        User user = new User();
        user.setId(5);
        user.setMobile("13500135000");
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().updateUser(user);
        Backend backend = new Backend()
                .answer("/api/user/user_info", "{\"code\":1,\"user\":{\"id\":5,\"userGold\":12}}")
                .answer("/api/ask/add_ask", "{\"code\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAnswerAsk.class).putExtra("id", "77");
        AddAnswerAsk ask = Robolectric.buildActivity(AddAnswerAsk.class, intent).setup().get();
        TextView balance = ask.findViewById(R.id.tv_answer_value_coins);
        // The balance text changes only once the user_info answer has arrived, so the test waits
        // for the exact text with 12.
        Backend.idleUntil(() -> "余额: 12学金币".equals(balance.getText().toString()));
        ((TextView) ask.findViewById(R.id.et_tab11_lsv)).setText("这个考点怎么理解");

        // 15 exceeds the balance of 12, so a dialog appears; cancelling it leaves the screen open
        // for another pick.
        ask.findViewById(R.id.tvReward15).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        ask.findViewById(R.id.tvReward10).performClick();
        ask.findViewById(R.id.iv_singup).performClick();
        String sent = backend.request("/api/ask/add_ask").getBody().readUtf8();
        // The request must carry exam point 77 from the id extra and rewardGold=10, the last
        // reward tapped; content is only checked to be present.
        assertTrue(sent, sent.contains("testitemsId=77") && sent.contains("rewardGold=10") && sent.contains("content="));
        // Each poll moves the main looper on by a second, so delayed work that finishes the screen
        // gets to run.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ask.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
    }
}
