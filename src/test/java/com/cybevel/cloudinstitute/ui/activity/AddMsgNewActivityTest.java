/*
 * Checks the answer screen opened with an AskInfoData: its title reads 回答, a send with empty text
 * shows a warning, and a send with text posts to add_msg with the ask id, the exam item id and
 * user 5, after which the screen finishes.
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
import com.cybevel.cloudinstitute.data.AskInfoData;
import com.cybevel.yidian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddMsgNewActivityTest {

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void answerIsSentToTheAskAndTheScreenCloses() throws Exception {
        TestApplication.logIn(5);
        Backend backend = new Backend().answer("/api/ask/add_msg", "{\"code\":1}");
        AskInfoData ask = new AskInfoData();
        // id is sent as askId and testitems_id as testitemsId.
        ask.setId(31);
        ask.setTestitems_id(4);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMsgNewActivity.class).putExtra("AskInfoData", ask);
        AddMsgNewActivity add = Robolectric.buildActivity(AddMsgNewActivity.class, intent).setup().get();
        assertEquals("回答", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        // With no text typed, the warning line must read 请输入回答内容.
        add.findViewById(R.id.iv_singup).performClick();
        assertEquals("请输入回答内容", ((TextView) add.findViewById(R.id.tv_warning)).getText().toString());

        ((TextView) add.findViewById(R.id.addmsg)).setText("多做真题");
        add.findViewById(R.id.iv_singup).performClick();
        String sent = backend.request("/api/ask/add_msg").getBody().readUtf8();
        // The content is compared in its form-encoded UTF-8 form.
        assertTrue(sent, sent.contains("askId=31") && sent.contains("testitemsId=4") && sent.contains("uid=5")
                && sent.contains("content=%E5%A4%9A%E5%81%9A%E7%9C%9F%E9%A2%98"));
        // No result code is checked here; the test only waits until the screen is finishing,
        // advancing the looper a second per poll.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return add.isFinishing();
        });
    }
}
