/*
 * Tests another user's home screen, opened by user id. One request loads the user, their counts
 * and their dynamics. The dynamics are listed in a UserTimelineFragment whose rows open the detail
 * screen. The test ends by following the user and checking that the button changes.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.ui.userprofile.UserTimelineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserHomeActivityTest {

    private ActivityController<UserHomeActivity> controller;

    @After
    public void logOut() {
        if (controller != null) {
            controller.pause().stop().destroy(); // unregisters its EventBus subscribers
        }
        BaseApplication.getInstance().logout();
    }

    @Test
    public void userHomeShowsTheUserAndTheirDynamicsAndFollowsThem() throws Exception {
        TestApplication.logIn(5);
        Backend backend = new Backend()
                .answer("/api/friends/circle/personal_homepage", "{\"code\":1,\"attStatus\":0,\"dynamicCount\":1,"
                        + "\"attsCount\":2,\"fansCount\":3,\"user\":{\"id\":9,\"nick_name\":\"小明\"},"
                        + "\"msgPage\":{\"list\":[{\"id\":70,\"user_id\":9,\"nick_name\":\"小明\",\"content\":\"今天背了100个单词\"}]}}")
                .answer("/api/user/attention", "{\"code\":1,\"attentionStatus\":1}");
        // as a tap on a user in a timeline opens it (TimelineActions, UserHomeActivity.start)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class).putExtra("uid", 9);
        UserHomeActivity home = (controller = Robolectric.buildActivity(UserHomeActivity.class, intent).setup()).get();
        String sent = backend.request("/api/friends/circle/personal_homepage").getBody().readUtf8();
        // uid is the viewed user from the intent; suid is the logged-in viewer, 5.
        assertTrue(sent, sent.contains("uid=9") && sent.contains("suid=5"));
        Backend.idleUntil(() -> "小明".equals(home.binding.tvName.getText().toString()));
        // The field named tvDynamicNum is expected to read 3, the fansCount of the answer, not
        // dynamicCount 1.
        assertEquals("3", home.binding.includePersonalDynamicC.tvDynamicNum.getText().toString());

        ListView timeline = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserTimelineFragment).map(f -> ((UserTimelineFragment) f).getListView())
                .findFirst().get();
        // the first row (the small screen leaves the pager below the header no height to lay it out)
        int first = timeline.getHeaderViewsCount();
        // Adapter positions count the list's header views, so index first is the first dynamic.
        Backend.idleUntil(() -> timeline.getAdapter().getCount() > first
                && TimelineDetailActivityTest.shows(timeline.getAdapter().getView(first, null, timeline), "今天背了100个单词"));
        // The click uses the same header-inclusive position and passes no row view. The detail
        // screen it starts must carry the dynamic's id 70 as askId.
        timeline.performItemClick(null, first, 0);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(TimelineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(70, detail.getIntExtra("askId", 0));

        home.binding.btnFollow.performClick();
        String follow = backend.request("/api/user/attention").getBody().readUtf8();
        assertTrue(follow, follow.contains("attentionUserId=9") && follow.contains("type=1"));
        // Here, unlike the detail screen, a successful follow changes the button text to 已关注
        // instead of hiding it.
        Backend.idleUntil(() -> "已关注".equals(home.binding.btnFollow.getText().toString()));
    }
}
