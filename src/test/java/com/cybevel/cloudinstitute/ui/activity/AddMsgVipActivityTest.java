/*
 * Drives the VIP discussion screen under Robolectric. A logged-in user 5 opens it for a Reading
 * with id 42, types a message and taps send. The test then checks the form sent to the stubbed
 * add-message endpoint and waits for the screen to close.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.Reading;
import com.cybevel.yidian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddMsgVipActivityTest {

    /**
     * Clears the login that TestApplication.logIn(5) leaves in the application's shared state, so
     * the next test starts logged out.
     */
    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void vipDiscussionIsSentForTheReadingQuestion() throws Exception {
        TestApplication.logIn(5);
        Backend backend = new Backend().answer("/api/questionmsg/addmsg", "{\"code\":1}");
        Reading reading = new Reading();
        reading.setId(42);
        // The Reading travels as the "reading" extra, and its id 42 is what must come back as
        // question_id in the sent form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMsgVipActivity.class).putExtra("reading", reading);
        AddMsgVipActivity add = Robolectric.buildActivity(AddMsgVipActivity.class, intent).setup().get();
        ((TextView) add.findViewById(R.id.addmsg)).setText("第三段是关键");
        add.findViewById(R.id.iv_singup).performClick();
        // The form must tie the reading's id, the logged-in uid 5 and a content field together.
        String sent = backend.request("/api/questionmsg/addmsg").getBody().readUtf8();
        assertTrue(sent, sent.contains("question_id=42") && sent.contains("uid=5") && sent.contains("content="));
        // Each poll advances the main looper by one second so delayed work after the answer runs,
        // and the loop ends once the activity is finishing.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return add.isFinishing();
        });
    }
}
