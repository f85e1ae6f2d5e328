/*
 * Checks the full answer list of question "55", reached through newIntent with a logged-in user.
 * The header shows the question text and the rows follow the reply's order. Clicking a row opens
 * that answer's detail screen.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
public class YidianQuesAnswerTotalActivityTest {

    @Test
    public void listsAllAnswersOfTheQuestionAndOpensOne() throws Exception {
        // Answer ids and msgIds are strings, and each answer's msgId differs from its id; the test
        // relies on this to tell which one is passed on.
        Backend backend = new Backend().answer("/yidianApi/api/ask/getAnswerList",
                "{\"code\":1,\"data\":{\"content\":\"How to learn words\",\"answerSum\":2,\"answers\":["
                        + "{\"id\":\"1\",\"msgId\":\"71\",\"userName\":\"Ann\",\"content\":\"Read a lot\"},"
                        + "{\"id\":\"2\",\"msgId\":\"72\",\"userName\":\"Bob\",\"content\":\"Use cards\"}]}}");
        YidianQuesAnswerDetailsActivityTest.logIn();
        YidianQuesAnswerTotalActivity total = Robolectric.buildActivity(YidianQuesAnswerTotalActivity.class,
                YidianQuesAnswerTotalActivity.newIntent(RuntimeEnvironment.getApplication(), "55")).setup().get();

        Backend.idleUntil(() -> total.getDataList().size() == 2);
        // askId is sent in the form body.
        assertTrue(backend.request("/yidianApi/api/ask/getAnswerList").getBody().readUtf8().contains("askId=55"));
        assertEquals("How to learn words", ((TextView) total.getRecyclerView().findViewById(R.id.text_header_main)).getText().toString());
        // The second entry is the reply's second answer, so order is kept.
        assertEquals("Bob", total.getDataList().get(1).getUserName());

        // The handler is called directly with null parent and view, so it must rely only on the
        // position.
        total.onItemClick(null, null, 1);
        Intent one = shadowOf(total).getNextStartedActivity();
        assertEquals(YidianQuesAnswerDetailsActivity.class.getName(), one.getComponent().getClassName());
        // The detail screen gets the clicked answer's msgId "72", not its id "2".
        assertEquals("72", one.getStringExtra("msgId"));
    }
}
