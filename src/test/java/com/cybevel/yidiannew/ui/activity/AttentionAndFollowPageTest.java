/*
 * Checks the page that lists the users someone follows. The first test reaches it as a user would:
 * main screen, tab_2, then the attention count, which starts AttentionAndFollowPage. It checks
 * that the list request carries userId 9 in its query and that the single follow shows its
 * nickname and the followed label. Tapping the label sends atUserId 57 and userId 9 in a form
 * body; the attentionStatus 0 reply shows a toast and turns the label back to follow. The second
 * test opens the page straight from newIntent and checks that the follow button is visible with
 * the followed label.
 */
package com.cybevel.yidiannew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AttentionAndFollowPageTest {

    @Test
    public void myFollowsAreListedAndOneIsUnfollowed() throws Exception {
        // The list reply holds one item: user 57, followed by user 9, with isFollow 1. The
        // attention reply's attentionStatus 0 is the unfollowed state the label should fall back
        // to.
        Backend backend = new Backend()
                .answer("/content/api/user/attention/myAttentionList", "{\"code\":1,\"data\":{\"items\":["
                        + "{\"userId\":9,\"attentionUserId\":57,\"nickName\":\"导师甲\",\"isFollow\":1}]}}")
                .answer("/content/api/user/attention", "{\"code\":1,\"data\":{\"attentionStatus\":0}}");
        TestApplication.logIn(9);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), YidianMainActivity.class)
                .putExtra("animation", false).putExtra("boot", "SplashActivity");
        YidianMainActivity main = Robolectric.buildActivity(YidianMainActivity.class, start).setup().get();
        main.findViewById(R.id.tab_2).performClick();
        // Runs the tab switch's posted work so that rl_attentionNum is on screen before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rl_attentionNum).performClick();
        AttentionAndFollowPage page = Robolectric.buildActivity(AttentionAndFollowPage.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // tv_name exists only once the list request has been answered and bound to a row, so the
        // test polls for the view instead of finding it at once.
        TextView name = Backend.idleUntil(() -> (TextView) page.findViewById(R.id.tv_name));
        assertEquals("导师甲", name.getText().toString());
        RecordedRequest list = backend.request("/content/api/user/attention/myAttentionList");
        // The list request sends userId in the URL query, not in a body, so the request URL is
        // what is checked.
        assertTrue(list.getRequestUrl().toString(), list.getRequestUrl().toString().contains("userId=9"));
        TextView follow = page.findViewById(R.id.tv_my_follow);
        assertEquals("已关注", follow.getText().toString());

        follow.performClick();
        // Unlike the list request, the unfollow request sends its ids in a form body.
        String sent = backend.request("/content/api/user/attention").getBody().readUtf8();
        assertTrue(sent, sent.contains("atUserId=57") && sent.contains("userId=9"));
        Backend.idleUntil(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        // The label is looked up again on every poll, so the check still holds if the list rebinds
        // the row and replaces the view.
        Backend.idleUntil(() -> "关注".equals(((TextView) page.findViewById(R.id.tv_my_follow)).getText().toString()));
    }

    @Test
    public void myFollowsShowTheFollowButtonForOtherUsers() throws Exception {
        // The server is not kept because this test inspects no request.
        new Backend().answer("/content/api/user/attention/myAttentionList", "{\"code\":1,\"data\":{\"items\":["
                + "{\"userId\":9,\"attentionUserId\":57,\"nickName\":\"导师甲\",\"isFollow\":1}]}}");
        TestApplication.logIn(9);
        // The page is built straight from its own intent, skipping the main screen and the tab.
        AttentionAndFollowPage page = Robolectric.buildActivity(AttentionAndFollowPage.class,
                AttentionAndFollowPage.newIntent(RuntimeEnvironment.getApplication(), 0, 9)).setup().get();
        TextView follow = Backend.idleUntil(() -> (TextView) page.findViewById(R.id.tv_my_follow));
        assertEquals("已关注", follow.getText().toString());
        assertEquals(View.VISIBLE, follow.getVisibility());
    }
}
