/*
 * Checks system messages from two sides. The unread count from totalCount lights the red dot on
 * the main screen, and opening the message screen hides it again. The message screen itself marks
 * messages read on opening, lists the notices and opens the article a notice points to.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.fragment.YidianHomeNewFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    @Test
    public void unreadMessagesLightTheMainScreensDotAndOpeningThemClearsIt() throws Exception {
        new Backend().answer("/api/notice/totalCount", "{\"code\":1,\"sysMsgCount\":2}");
        TestApplication.logIn(9);
        // The main activity is reached through the home fragment started by
        // YidianHomeNewFragmentTest, so the dot checked is the one on the running main screen.
        YidianMainActivity main = (YidianMainActivity) YidianHomeNewFragmentTest.startHome().getActivity();
        // sysMsgCount is 2, above zero, so the dot becomes visible once the count is loaded.
        Backend.idleUntil(() -> main.binding.ivRedDot.getVisibility() == View.VISIBLE);
        Robolectric.buildActivity(SystemMessageActivity.class).setup();
        // Only opening the message screen happens in between, with the main screen still alive,
        // and that alone must hide the dot.
        Backend.idleUntil(() -> main.binding.ivRedDot.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void messagesAreListedMarkedReadAndOpenTheirArticle() throws Exception {
        Backend backend = new Backend()
                .answer("/api/notice/list", "{\"code\":1,\"data\":{\"list\":["
                        + "{\"id\":1,\"title\":\"系统通知\",\"content\":\"新文章上线\",\"look_detail_type\":7,\"key_id\":31}]}}");
        TestApplication.logIn(9);
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();

        // The mark-read call goes out as soon as the screen opens, for user 9 and with type=-1.
        String read = backend.request("/yidianApi/api/notice/update/read").getBody().readUtf8();
        assertTrue(read, read.contains("userId=9") && read.contains("type=-1"));
        View root = activity.getWindow().getDecorView();
        Backend.idleUntil(() -> YDXXCollectNewActivityTest.texts(root).contains("新文章上线"));
        assertTrue(YDXXCollectNewActivityTest.texts(root).contains("系统通知"));

        // A notice with look_detail_type 7 and key_id 31 opens the article detail on tap, with 31
        // as the articleId extra.
        root.findViewById(R.id.ll_sysInfo_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewYidianArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("articleId", -1));
    }
}
