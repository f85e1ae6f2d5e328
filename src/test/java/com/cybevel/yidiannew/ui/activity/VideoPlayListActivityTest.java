/*
 * Tests the full-screen video player, a ViewPager2 of video pages opened either directly with a
 * list of videos or from the video tab's grid. Its static helpers (backend, logIn, open, page and
 * closeAll) are shared with other test classes. open and tapVideo register every player in a
 * static list, so closeAll can destroy them after each test. The tests like and follow the shown
 * video, check the view report sent for it, and check that only the user's own video can be
 * deleted, which removes it from both the open player and the grid.
 */
package com.cybevel.yidiannew.ui.activity;

import static com.cybevel.yidiannew.ui.fragment.VideoRecommendFragmentTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.ui.fragment.VideoRecommendFragmentTest;
import com.cybevel.yidiannew.view.viewpager2.widget.ViewPager2;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayListActivityTest {

    /** The test backend, which the domain setting makes the recommendation server too. */
    public static Backend backend() throws IOException {
        return new Backend();
    }

    /**
     * Stores a user with this id and the token tok in BaseApplication and marks it logged in;
     * requests then carry the id, and uploads send the token.
     */
    public static void logIn(int id) {
        User user = new User();
        user.setId(id);
        user.setNick_name("Me");
        user.setCybevel_token("tok");
        BaseApplication.getInstance().updateUser(user);
        BaseApplication.getInstance().setLoggedIn(true);
    }

    /** The player as the video tab opens it: the loaded list, the tapped position, recommended. */
    public static VideoPlayListActivity open(int playIndex, String... videos) {
        // Each argument is a video's JSON, parsed with Gson into the beans the player's list extra
        // holds.
        ArrayList<VideoBean> list = new ArrayList<>();
        for (String v : videos) {
            list.add(new Gson().fromJson(v, VideoBean.class));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayListActivity.class)
                .putExtra("list", list).putExtra("playIndex", playIndex).putExtra("request", true).putExtra("isRecom", 1);
        // Built through keep, so closeAll destroys this player too.
        return keep(Robolectric.buildActivity(VideoPlayListActivity.class, intent));
    }

    /**
     * Static, so helpers called from other test classes add to it; closeAll empties it.
     */
    private static final List<ActivityController<VideoPlayListActivity>> players = new ArrayList<>();

    private static VideoPlayListActivity keep(ActivityController<VideoPlayListActivity> player) {
        players.add(player);
        // The controller is registered first, then setup runs the activity's lifecycle through
        // resume.
        return player.setup().get();
    }

    @After
    public void closePlayers() {
        closeAll();
    }

    /** Destroys the players a test opened, so that their windows leave with it. */
    public static void closeAll() {
        for (ActivityController<VideoPlayListActivity> player : players) {
            // Lifecycle calls in the order Android uses when leaving a resumed activity.
            player.pause().stop().destroy();
        }
        // Clearing keeps the next test from destroying the same players again.
        players.clear();
    }

    public static View page(VideoPlayListActivity player, int index) {
        // ViewPager2's pages live in its inner RecyclerView, with one holder per video.
        RecyclerView pages = ((ViewPager2) player.findViewById(R.id.viewPager2)).getRecyclerView();
        // A page has no holder until it is laid out, so this idles until the holder at that
        // adapter position exists, then returns its view.
        return Backend.idleUntil(() -> {
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(index);
            return holder == null ? null : holder.itemView;
        });
    }

    @Test
    public void likesAndFollowsTheShownVideo() throws Exception {
        // The empty recommendation answer keeps more videos from joining the list. The detail
        // answer raises praiseNum from 3 to 5, so a shown 5 proves the detail was fetched.
        Backend backend = backend().answer("/content/api/video/recomm", "{\"code\":1,\"data\":[]}")
                .answer("/content/api/video", "{\"code\":1,\"data\":" + video(71, 5, "First clip").replace("\"praiseNum\":3", "\"praiseNum\":5") + "}");
        logIn(9);
        VideoPlayListActivity player = open(0, video(71, 5, "First clip"), video(72, 6, "Second clip"));
        View page = page(player, 0);
        assertEquals("First clip", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("User5", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        // the shown video's details are fetched afresh
        Backend.idleUntil(() -> "5".contentEquals(((TextView) page.findViewById(R.id.tv_zan)).getText()));

        page.findViewById(R.id.iv_icon_zan).performClick();
        String like = backend.request("/content/api/video/praise").getBody().readUtf8();
        assertTrue(like, like.contains("vid=71") && like.contains("userId=9"));
        // The like adds one to the fetched count, so 5 becomes 6.
        Backend.idleUntil(() -> "6".contentEquals(((TextView) page.findViewById(R.id.tv_zan)).getText()));

        page.findViewById(R.id.ll_follow).performClick();
        String follow = backend.request("/content/api/user/attention").getBody().readUtf8();
        assertTrue(follow, follow.contains("atUserId=5") && follow.contains("userId=9"));
        ImageView icon = page.findViewById(R.id.iv_follow);
        // The follow icon switches to its selected drawable.
        Backend.idleUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.btn_vedio_addfriend_sel);

        // The view report goes to the recommendation path as JSON, with both ids as strings.
        String viewed = backend.request("/api/yidian/video_comm/click").getBody().readUtf8();
        assertTrue(viewed, viewed.contains("\"videoId\":\"71\"") && viewed.contains("\"user_id\":\"9\""));
    }

    /** Taps the video tab's grid row (0 is the header space) and starts the player it asks for. */
    static VideoPlayListActivity tapVideo(YidianMainActivity main, RecyclerView grid, int row) {
        ClickUtil.isFastDoubleClick("elsewhere");
        // Row 0 is the header, so row 1 is the grid's first video.
        grid.getChildAt(row).performClick();
        // The tap only asks for the player; the player is built from the intent the main screen
        // started.
        return keep(Robolectric.buildActivity(VideoPlayListActivity.class, shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void deletesOnlyTheUsersOwnVideo() throws Exception {
        // The tab shows video 71 by user 5 and video 73 by the logged-in user 9; the detail answer
        // is for 73.
        Backend backend = backend().answer("/content/api/video/recomm",
                "{\"code\":1,\"data\":[" + video(71, 5, "First clip") + "," + video(73, 9, "My clip") + "]}")
                .answer("/content/api/video", "{\"code\":1,\"data\":" + video(73, 9, "My clip") + "}");
        logIn(9);
        YidianMainActivity main = VideoRecommendFragmentTest.videoTabShown();
        RecyclerView grid = VideoRecommendFragmentTest.videoTab(main).getRecyclerView();
        // Three children: the header and the two videos.
        Backend.idleUntil(() -> grid.getChildCount() == 3);
        // Later recommendation loads return nothing, so the lists keep only these two videos.
        backend.answer("/content/api/video/recomm", "{\"code\":1,\"data\":[]}");

        // Opens the other user's video, at position 0.
        VideoPlayListActivity others = tapVideo(main, grid, 1);
        page(others, 0);
        // The title bar's index view opens the dialog that holds the delete entry.
        others.getTitleBar().getIndexView().performClick();
        TextView delete = ShadowDialog.getLatestDialog().findViewById(R.id.txt_title);
        // For another user's video, the delete entry is hidden.
        assertEquals(View.GONE, delete.getVisibility());
        // It is tapped and confirmed anyway; the DELETE count at the end shows nothing was sent
        // for it.
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();

        VideoPlayListActivity mine = tapVideo(main, grid, 2);
        // The second row opens the player at position 1, on the user's own video.
        page(mine, 1);
        mine.getTitleBar().getIndexView().performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.txt_title).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_title).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        // Confirming sends the delete, and the success toast follows.
        Backend.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The deleted page is removed, leaving only First clip at position 0.
        assertEquals("First clip", ((TextView) page(mine, 0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(1, ((ViewPager2) mine.findViewById(R.id.viewPager2)).getRecyclerView().getAdapter().getItemCount());
        // the video tab drops the deleted video and keeps the other
        Backend.idleUntil(() -> grid.getChildCount() == 2);
        assertEquals("First clip", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        int deletes = 0;
        // Counts every DELETE recorded; only one is allowed, and it must name id 73 and user 9.
        for (RecordedRequest r : backend.requests) {
            if ("DELETE".equals(r.getMethod())) {
                deletes++;
                assertTrue(r.getPath(), r.getPath().contains("id=73") && r.getPath().contains("userId=9"));
            }
        }
        assertEquals(1, deletes);
    }
}
