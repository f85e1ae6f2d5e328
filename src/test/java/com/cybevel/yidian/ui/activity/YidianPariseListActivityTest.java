/*
 * Checks the praise list screen for article 7 while a user with id 9 is logged in. The screen must
 * be reached through its own start helper, must request the list with both ids, and must show the
 * liker's nickname and follow label.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

@RunWith(RobolectricTestRunner.class)
public class YidianPariseListActivityTest {
    /**
     * The user set in the test lives in the shared application instance, so it is cleared after
     * each test to keep it from reaching other tests.
     */
    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void articlePraiseListShowsLikersAndTheirFollowState() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/parise/pariseList",
                "{\"code\":1,\"data\":[{\"id\":4,\"nickname\":\"小红\",\"avatar\":\"http://img.example/a.png\",\"isFollow\":1}]}");
        User user = new User();
        user.setId(9);
        BaseApplication.getInstance().updateUser(user);
        Activity host = Robolectric.setupActivity(Activity.class);
        // start is called from a plain host activity; getNextStartedActivity then returns the
        // exact intent it built, and the screen is launched with that intent.
        YidianPariseListActivity.start(host, 7);
        YidianPariseListActivity activity = Robolectric.buildActivity(YidianPariseListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        String url = backend.request("/yidianApi/api/parise/pariseList").getRequestUrl().toString();
        // The full URL is the failure message, so a missing id shows what was actually sent.
        assertTrue(url, url.contains("id=7") && url.contains("userId=9"));
        TextView name = Backend.idleUntil(() -> activity.findViewById(R.id.tv_name));
        assertEquals("小红", name.getText().toString());
        // isFollow 1 in the reply is expected to read as the followed label.
        assertEquals("已关注", ((TextView) activity.findViewById(R.id.tv_my_follow)).getText().toString());
    }
}
