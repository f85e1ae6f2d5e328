/*
 * Opens the question discussion list the way a type 2 push does, with a stubbed list of two
 * comments for question 31. It then replies to the first comment and checks the reply form and the
 * reload of the list. Row text checks reuse TimelineDetailActivityTest.shows.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.CommentData;
import com.cybevel.cloudinstitute.data.PushBean;
import com.cybevel.yidian.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    @After
    public void logOut() {
        BaseApplication.getInstance().logout();
    }

    @Test
    public void pushedDiscussionShowsTheCommentsAndAReplyIsSentAndReloaded() throws Exception {
        TestApplication.logIn(5);
        Backend backend = new Backend()
                .answer("/api/questionmsg/list", "{\"code\":1,\"question\":{\"id\":31,\"type\":1,\"title\":\"下列说法正确的是\"},"
                        + "\"data\":{\"totalRow\":2,\"list\":[{\"id\":1,\"user_id\":11,\"user_name\":\"阿强\",\"content\":\"选A\","
                        + "\"first_id\":\"1\"},{\"id\":2,\"user_id\":12,\"user_name\":\"小红\",\"content\":\"我觉得是C\"}]}}")
                .answer("/api/questionmsg/addmsg", "{\"code\":1}");
        // as a push of type 2 for a question discussion opens it (PushManager.getClickIntent)
        PushBean push = new Gson().fromJson("{\"type\":\"2\",\"key_id\":\"31\",\"isDynamic\":\"0\"}", PushBean.class);
        // The parsed push rides in the PushBean extra, and its string key_id 31 must come back as
        // question_id in the list request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class).putExtra("PushBean", push);
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        assertTrue(backend.request("/api/questionmsg/list").getBody().readUtf8().contains("question_id=31"));
        RecyclerView recycler = list.getRecyclerView();
        Backend.idleUntil(() -> TimelineDetailActivityTest.shows(recycler, "选A"));
        // The question row shows its title behind the [单选题] prefix that the type 1 question gets
        // here.
        assertTrue(TimelineDetailActivityTest.shows(recycler, "[单选题]下列说法正确的是"));
        // The data list holds the parsed comments in server order, so index 1 is the second
        // comment.
        assertEquals("我觉得是C", ((CommentData) list.getDataList().get(1)).getContent());

        // reply to 阿强's comment
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Clicking comment_layout on the row showing 选A makes that comment the reply target,
            // which turns the input hint to 回复@阿强.
            if (TimelineDetailActivityTest.shows(recycler.getChildAt(i), "选A")) {
                recycler.getChildAt(i).findViewById(R.id.comment_layout).performClick();
            }
        }
        EditText edit = list.findViewById(R.id.edit_comment);
        assertEquals("回复@阿强", edit.getHint().toString());
        edit.setText("同意");
        list.findViewById(R.id.btn_send).performClick();
        // The reply form must join question 31, followId 1, to_user_id 11 (the replied comment's
        // user_id), the encoded text and uid 5.
        String sent = backend.request("/api/questionmsg/addmsg").getBody().readUtf8();
        assertTrue(sent, sent.contains("question_id=31") && sent.contains("followId=1") && sent.contains("to_user_id=11")
                && sent.contains("content=%E5%90%8C%E6%84%8F") && sent.contains("uid=5"));
        // After the code 1 answer the list is loaded again. Polling advances the looper until a
        // second list request is recorded.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return backend.requests.stream().filter(r -> r.getPath().endsWith("/questionmsg/list")).count() >= 2;
        });
    }
}
