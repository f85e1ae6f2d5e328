/*
 * Follows a video's author from the player to their personal homepage and follows them there.
 * Tapping the name in the player starts the homepage with the author's id. The homepage loads
 * /yidianApi/api/user/homepage for its header and hosts a UserVideoFragment that loads the
 * author's videos. Following posts to /content/api/user/attention, after which the button text
 * changes.
 */
package com.cybevel.yidiannew.ui.activity;

import static com.cybevel.yidiannew.ui.fragment.VideoRecommendFragmentTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.ui.fragment.UserVideoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalHomepageActivityTest {

    @After
    public void closePlayers() {
        // Players opened through VideoPlayListActivityTest sit in its static list, so this class
        // has to destroy them too.
        VideoPlayListActivityTest.closeAll();
    }


    @Test
    public void authorsPageFromThePlayerListsTheirVideosAndFollowsThem() throws Exception {
        // isAttention 0 makes the button read 关注; the three counts are not checked.
        String homepage = "{\"code\":1,\"data\":{\"user\":{\"id\":5,\"nickName\":\"User5\",\"introduce\":\"Teaches maths\"},"
                + "\"videoCount\":1,\"attentionCount\":2,\"fansCount\":3,\"isAttention\":0}}";
        Backend backend = VideoPlayListActivityTest.backend().answer("/content/api/video/recomm", "{\"code\":1,\"data\":[]}")
                .answer("/content/api/video", "{\"code\":1,\"data\":" + video(71, 5, "First clip") + "}")
                .answer("/yidianApi/api/user/homepage", homepage)
                .answer("/content/api/video/myList", "{\"code\":1,\"data\":{\"items\":[" + video(71, 5, "First clip") + "]}}")
                .answer("/content/api/user/attention", "{\"code\":1,\"data\":{\"attentionStatus\":1}}");
        // Logs in as user nine, so requests carry 9 as userId or visitorId.
        VideoPlayListActivityTest.logIn(9);
        VideoPlayListActivity player = VideoPlayListActivityTest.open(0, video(71, 5, "First clip"));
        // Tapping the author's name on the first page starts the homepage with userId 5, taken
        // from the video's data.
        VideoPlayListActivityTest.page(player, 0).findViewById(R.id.tv_name).performClick();
        Intent start = shadowOf(player).getNextStartedActivity();
        assertEquals(5, start.getIntExtra("userId", 0));

        PersonalHomepageActivity home = Robolectric.buildActivity(PersonalHomepageActivity.class, start).setup().get();
        TextView name = home.findViewById(R.id.tvName);
        Backend.idleUntil(() -> "User5".contentEquals(name.getText()));
        assertEquals("Teaches maths", ((TextView) home.findViewById(R.id.tvResume)).getText().toString());
        assertEquals("视频", ((TextView) home.findViewById(R.id.tvDynamic)).getText().toString()); // the header's first tab is the first page
        TextView follow = home.findViewById(R.id.btn_follow);
        assertEquals("关注", follow.getText().toString());
        UserVideoFragment videos = null;
        // Scans the manager's fragments for the video list; if there were several, the last
        // UserVideoFragment found would be kept.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserVideoFragment) {
                videos = (UserVideoFragment) f;
            }
        }
        // Copied to a final local so the lambda below can use it.
        UserVideoFragment shown = videos;
        Backend.idleUntil(() -> shown.getList().size() == 1);
        String query = backend.request("/content/api/video/myList").getRequestUrl().query();
        // The author is sent as userId and the logged-in viewer as visitorId.
        assertTrue(query, query.contains("userId=5") && query.contains("visitorId=9"));

        // Clearing leaves only the requests made by the follow for the checks below.
        backend.requests.clear();
        // Any later homepage load is answered as followed, so a reload after the follow agrees
        // with the attention reply.
        backend.answer("/yidianApi/api/user/homepage", homepage.replace("\"isAttention\":0", "\"isAttention\":1"));
        follow.performClick();
        String sent = backend.request("/content/api/user/attention").getBody().readUtf8();
        assertTrue(sent, sent.contains("atUserId=5") && sent.contains("userId=9"));
        // The button switches to 已关注, and the last toast reads 成功关注.
        Backend.idleUntil(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("成功关注", ShadowToast.getTextOfLatestToast());
    }
}
