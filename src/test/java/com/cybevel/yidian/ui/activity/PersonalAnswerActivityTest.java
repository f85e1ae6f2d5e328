/*
 * Robolectric test that PersonalAnswerActivity loads its lists for the user passed in its
 * "userdata" extra, not for the logged-in user, and still does so after the activity is recreated.
 * The mock backend supplies one question for the ask list and records the requests made for each
 * list.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.data.UserAskData;
import com.cybevel.cloudinstitute.ui.userprofile.UserAskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PersonalAnswerActivityTest {

    @Test
    public void showsTheQuestionsAnswersAndFollowsOfTheUserItWasOpenedFor() throws Exception {
        // Only the ask list gets a canned answer; the test checks just the request bodies of the
        // other two paths.
        Backend backend = new Backend().answer("/api/user/user_ask",
                "{\"code\":1,\"data\":[{\"id\":55,\"content\":\"How to learn words\",\"ask_count\":3,\"create_time\":\"2020-01-02 10:00\"}]}");
        // The logged-in user is 9, so uid=31 in the requests shows that the page uses the opened
        // user's id.
        YidianQuesAnswerDetailsActivityTest.logIn();
        User other = new User();
        other.setId(31);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalAnswerActivity.class).putExtra("userdata", other);
        ActivityController<PersonalAnswerActivity> controller = Robolectric.buildActivity(PersonalAnswerActivity.class, intent).setup();
        PersonalAnswerActivity page = controller.get();

        // Fragments load asynchronously, so this polls until a UserAskFragment holds the one item;
        // returning null keeps idleUntil waiting.
        UserAskFragment asks = Backend.idleUntil(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserAskFragment && ((UserAskFragment) f).getDataList().size() == 1) {
                    return (UserAskFragment) f;
                }
            }
            return null;
        });
        assertEquals("How to learn words", ((UserAskData) asks.getDataList().get(0)).getContent());
        for (String path : new String[]{"/api/user/user_ask", "/api/ask/my_msg_list", "/api/user/user_attention"}) {
            String body = backend.request(path).getBody().readUtf8();
            assertTrue(path + " " + body, body.contains("uid=31"));
        }

        // made again by Android, as after a rotation, the page still lists that user's answers
        backend.requests.clear();
        controller.recreate();
        String again = backend.request("/api/ask/my_msg_list").getBody().readUtf8();
        assertTrue(again, again.contains("uid=31"));
    }
}
