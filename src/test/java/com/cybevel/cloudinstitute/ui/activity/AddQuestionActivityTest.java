/*
 * Checks the paid question screen against a stubbed server that reports a balance of 3 coins.
 * Choosing the 10-coin reward opens a low-balance dialog. Sending with it still chosen offers a
 * recharge and sends nothing, and unchecking it lets the question go out with a zero reward. The
 * user is set directly on BaseApplication and logged out after the test.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddQuestionActivityTest {

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void rewardAboveTheBalanceIsRefusedAndTheQuestionIsSentWithoutIt() throws Exception {
        User user = new User();
        user.setId(5);
        user.setMobile("13500135000");
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().updateUser(user);
        Backend backend = new Backend()
                .answer("/api/user/user_info", "{\"code\":1,\"user\":{\"id\":5,\"userGold\":3}}")
                .answer("/api/ask/add_ask", "{\"code\":1}");
        AddQuestionActivity ask = Robolectric.buildActivity(AddQuestionActivity.class).setup().get();
        TextView balance = ask.findViewById(R.id.tv_addask_golds_value);
        // The balance label is filled from the user_info answer, so waiting for it makes the
        // reward checks run only once the balance of 3 is known.
        Backend.idleUntil(() -> "余额: 3学金币".equals(balance.getText().toString()));
        ((TextView) ask.findViewById(R.id.et_tab11_lsv)).setText("怎么备考？");

        // A 10-coin reward exceeds the balance of 3, so a dialog opens showing the available coins
        // in its tv_dialog_coins_value text.
        ask.findViewById(R.id.checkReward10).performClick();
        Dialog lessCoins = ShadowDialog.getLatestDialog();
        assertEquals("悬赏（可用学金币3）", ((TextView) lessCoins.findViewById(R.id.tv_dialog_coins_value)).getText().toString());
        lessCoins.findViewById(R.id.tv_cancle).performClick();
        // With the reward still checked, sending opens another dialog. Its recharge button must
        // start RechargeGoldCoinActivity, and no add_ask request may be recorded.
        ask.findViewById(R.id.iv_singup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_recharge).performClick();
        assertEquals(RechargeGoldCoinActivity.class.getName(),
                shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.requests.stream().noneMatch(r -> r.getPath().endsWith("/add_ask")));

        ask.findViewById(R.id.checkReward10).performClick(); // unchecked: no reward
        ask.findViewById(R.id.iv_singup).performClick();
        // The second send carries no reward, so the form must hold rewardGold=0 alongside uid 5
        // and the form-encoded content.
        String sent = backend.request("/api/ask/add_ask").getBody().readUtf8();
        assertTrue(sent, sent.contains("content=%E6%80%8E%E4%B9%88%E5%A4%87%E8%80%83%EF%BC%9F")
                && sent.contains("rewardGold=0") && sent.contains("uid=5"));
        // Advances the main looper by a second per poll until the screen finishes after the
        // add_ask answer.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ask.isFinishing();
        });
    }
}
