/*
 * Tests the dynamic detail screen opened by a post id. The screen loads the post and its comments
 * from two endpoints, lets the viewer follow the author, and sends a written comment, after which
 * the comments reload. open() logs a user in and waits for both loads. The shows helper, a
 * recursive text search over a view tree, is reused by the other screen tests.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimelineDetailActivityTest {

    private ActivityController<TimelineDetailActivity> controller;

    @After
    public void logOut() {
        if (controller != null) {
            controller.pause().stop().destroy(); // unregisters its EventBus subscribers
        }
        BaseApplication.getInstance().logout();
    }

    /**
     * Walks the tree depth first and matches any TextView whose text contains the given text, so a
     * partial match counts. Views that are neither a TextView nor a ViewGroup never match, and a
     * null view returns false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A post by user 9 with commentSum 2 and two comments, used by both tests.
     */
    private static final String DETAIL = "{\"code\":1,\"commentSum\":2,\"ask\":{\"id\":70,\"user_id\":9,"
            + "\"user_name\":\"小明\",\"content\":\"今天背了100个单词\",\"state\":0}}";
    private static final String COMMENTS = "{\"code\":1,\"data\":{\"list\":[{\"id\":1,\"user_id\":11,"
            + "\"user_name\":\"阿强\",\"content\":\"坚持就是胜利\"},{\"id\":2,\"user_id\":12,"
            + "\"user_name\":\"小红\",\"content\":\"一起加油\"}]}}";

    /** The detail as a push of type 2 for a dynamic opens it (PushManager.getClickIntent), once the post is shown. */
    private TimelineDetailActivity open() {
        User user = new User();
        user.setId(5);
        user.setMobile("13500135000");
        // The user is logged in directly through the application; uid 5 is what the follow request
        // is expected to carry.
        BaseApplication.getInstance().setLoggedIn(true);
        BaseApplication.getInstance().updateUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimelineDetailActivity.class).putExtra("askId", 70);
        TimelineDetailActivity detail = (controller = Robolectric.buildActivity(TimelineDetailActivity.class, intent).setup()).get();
        // The post text on screen and a data list of two entries show that both the detail and the
        // comment answers have been applied.
        Backend.idleUntil(() -> shows(detail.getListView(), "今天背了100个单词") && detail.getDataList().size() == 2);
        return detail;
    }

    @Test
    public void pushedDynamicShowsThePostItsCommentsAndFollowsItsAuthor() throws Exception {
        Backend backend = new Backend().answer("/api/ask/detail", DETAIL).answer("/api/ask/msg_list1", COMMENTS)
                .answer("/api/user/attention", "{\"code\":1,\"attentionStatus\":1}");
        TimelineDetailActivity detail = open();
        assertTrue(backend.request("/api/ask/detail").getBody().readUtf8().contains("askId=70"));
        assertTrue(backend.request("/api/ask/msg_list1").getBody().readUtf8().contains("askId=70"));
        // the comment rows below the post (the screen is too short to lay them all out)
        assertTrue(shows(detail.commentAdapter.getView(0, null, detail.getListView()), "坚持就是胜利"));
        assertTrue(shows(detail.commentAdapter.getView(1, null, detail.getListView()), "一起加油"));

        TextView follow = detail.userInfoView.getFollowButton();
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        String sent = backend.request("/api/user/attention").getBody().readUtf8();
        // The author id 9 from the detail answer and the viewer's uid 5 are both sent.
        assertTrue(sent, sent.contains("attentionUserId=9") && sent.contains("type=1") && sent.contains("uid=5"));
        // After the answer with attentionStatus 1, the button disappears rather than changing its
        // text.
        Backend.idleUntil(() -> follow.getVisibility() == View.GONE);
    }

    @Test
    public void writtenCommentIsSentAndTheCommentsReload() throws Exception {
        Backend backend = new Backend().answer("/api/ask/detail", DETAIL).answer("/api/ask/msg_list1", COMMENTS)
                .answer("/api/ask/add_msg", "{\"code\":1}");
        TimelineDetailActivity detail = open();
        detail.findViewById(R.id.btnReplyComment).performClick();
        ((TextView) detail.findViewById(R.id.editReplyComment)).setText("我也在背");
        detail.findViewById(R.id.tvReplyCommit).performClick();
        String sent = backend.request("/api/ask/add_msg").getBody().readUtf8();
        assertTrue(sent, sent.contains("askId=70") && sent.contains("content=%E6%88%91%E4%B9%9F%E5%9C%A8%E8%83%8C"));
        // Each poll advances the main looper by half a second so delayed reloads can fire. The
        // wait passes once the comment list has been requested at least three times in all,
        // counting the load made while opening, and the comment count has gone from 2 to 3.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return backend.requests.stream().filter(r -> r.getPath().endsWith("/msg_list1")).count() >= 3
                    && detail.detailBean.getCommentSum() == 3;
        });
    }
}
