/*
 * Robolectric tests of the player's comment panel. openComments registers canned answers with
 * Backend for the recommended feed, the video details and the comment list, then logs in as user 9
 * and opens the player on video 71. It waits for the details request to be answered before tapping
 * the comment button, and comments() waits for both rows to be bound. The tests then type into the
 * reply box, tap delete and confirm. They check the requests Backend recorded, the latest toast
 * and the two count labels, and closePlayers shuts every player after each test.
 */
package com.cybevel.yidiannew.ui.fragment;

import static com.cybevel.yidiannew.ui.fragment.VideoRecommendFragmentTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivity;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VideoCommentFragmentTest {

    @After
    public void closePlayers() {
        VideoPlayListActivityTest.closeAll();
    }

    /**
     * Two comments with totalNum 2: row 0 is comment 301, written by user 9, who is the logged-in
     * user; row 1 is comment 302 by user 6. The delete test depends on this split.
     */
    static final String COMMENTS = "{\"code\":1,\"data\":{\"totalNum\":2,\"items\":["
            + "{\"id\":301,\"userId\":9,\"content\":\"My note\",\"praiseNum\":0,\"user\":{\"nickname\":\"Me\"}},"
            + "{\"id\":302,\"userId\":6,\"content\":\"Great clip\",\"praiseNum\":2,\"user\":{\"nickname\":\"User6\"}}]}}";

    /** Opens the player on a video by user 5 as user 9 and taps its comment button. */
    static VideoPlayListActivity openComments(Backend backend) {
        backend.answer("/content/api/video/recomm", "{\"code\":1,\"data\":[]}").answer("/content/api/video", "{\"code\":1,\"data\":" + video(71, 5, "First clip") + "}")
                .answer("/content/api/video/comment", COMMENTS);
        VideoPlayListActivityTest.logIn(9);
        VideoPlayListActivity player = VideoPlayListActivityTest.open(0, video(71, 5, "First clip"));
        // the shown video's details are fetched afresh; their answer resets the comment count
        backend.request("/content/api/video");
        // A fixed 300 ms of idling, not a condition, gives the details answer time to be applied
        // before the panel opens, so that its reset of the count happens before the count the
        // comment list sets.
        long settled = System.currentTimeMillis() + 300;
        Backend.idleUntil(() -> System.currentTimeMillis() > settled);
        player.findViewById(R.id.ll_comment).performClick();
        return player;
    }

    /**
     * The list is looked up inside the panel fl_my_container, and the wait ends when both COMMENTS
     * rows are laid out, so callers can index rows 0 and 1.
     */
    static RecyclerView comments(VideoPlayListActivity player) {
        View panel = player.findViewById(R.id.fl_my_container);
        RecyclerView list = panel.findViewById(R.id.rv_view);
        Backend.idleUntil(() -> list.getChildCount() == 2);
        return list;
    }

    @Test
    public void listsTheVideosCommentsAndPostsOne() throws Exception {
        Backend backend = VideoPlayListActivityTest.backend();
        VideoPlayListActivity player = openComments(backend);
        RecyclerView list = comments(player);
        // vid=71 is the id of the video the player was opened on.
        assertTrue(backend.request("/content/api/video/comment").getPath().contains("vid=71"));
        assertEquals("2条评论", ((TextView) player.findViewById(R.id.tv_comment_count)).getText().toString());
        assertEquals("User6", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        // Clearing here makes the lookup below find the POST rather than the earlier GET of the
        // same path.
        backend.requests.clear();
        EditText input = player.findViewById(R.id.edit_reply_comment);
        input.setText("Nice work");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The "评论成功" toast marks the POST as answered, so the checks below can run.
        Backend.idleUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        RecordedRequest post = backend.request("/content/api/video/comment");
        String body = post.getBody().readUtf8();
        assertEquals("POST", post.getMethod());
        // The form-encoded body turns the space in "Nice work" into "+".
        assertTrue(body, body.contains("content=Nice+work") && body.contains("vid=71") && body.contains("userId=9"));
        // The video JSON carries commentNum 2, so one successful post makes the player's label 3.
        assertEquals("3", ((TextView) player.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void refusesAnEmptyCommentAndDeletesOnlyTheUsersOwn() throws Exception {
        Backend backend = VideoPlayListActivityTest.backend();
        VideoPlayListActivity player = openComments(backend);
        RecyclerView list = comments(player);
        // Only requests sent after this point are gathered by the loop below.
        backend.requests.clear();
        EditText input = player.findViewById(R.id.edit_reply_comment);
        // Whitespace only: the final check that the one comment request is the DELETE shows that
        // this blank text sent nothing.
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);

        // Row 1 is comment 302, by user 6, so its delete button is hidden, using INVISIBLE and not
        // GONE.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.tv_delete).getVisibility());
        View delete = list.getChildAt(0).findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // In this dialog the button with id btn_neg is the one that goes on to delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        Backend.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = "";
        for (RecordedRequest r : backend.requests) {
            if (r.getPath().startsWith("/content/api/video/comment")) {
                // encodedPath leaves out the query, so each entry is just the method and the path
                // with the comment id.
                sent += r.getMethod() + " " + r.getRequestUrl().encodedPath() + ";";
            }
        }
        assertEquals("DELETE /content/api/video/comment/301;", sent);
        // Deleting 301 brings both counts from 2 down to 1.
        assertEquals("1条评论", ((TextView) player.findViewById(R.id.tv_comment_count)).getText().toString());
        assertEquals("1", ((TextView) player.findViewById(R.id.tv_comment)).getText().toString());
    }
}
