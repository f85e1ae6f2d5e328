/*
 * Robolectric tests of the main screen's video tab. videoTabShown starts the main activity as the
 * splash screen would, taps tab_3 and runs the main looper. videoTab then finds the tab's
 * fragment, which may not be attached yet. The first test serves two recommended videos, checks
 * the page request and the first title, and opens the player from a row. The second serves a
 * failed feed, checks the empty tips, and follows the publish button through sign-in to the upload
 * categories. video() builds the JSON of one video, and the comment tests reuse it.
 */
package com.cybevel.yidiannew.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.ui.activity.SigInActivity;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidiannew.ui.activity.SelectUploadCategory;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivity;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoRecommendFragmentTest {

    /**
     * The title is inserted unescaped, so it must hold no quote or backslash. The counts are fixed
     * at praiseNum 3 and commentNum 2; video(71, 5, "First clip") gives nickName "User5" and a url
     * of "/v/71.mp4".
     */
    public static String video(int id, int userId, String title) {
        return "{\"id\":" + id + ",\"userId\":" + userId + ",\"nickName\":\"User" + userId + "\",\"title\":\"" + title
                + "\",\"praiseNum\":3,\"commentNum\":2,\"isPraise\":0,\"isAtten\":0,\"audit\":1,\"srcName\":\"原创\",\"srcUsername\":\"User" + userId
                + "\",\"videoJson\":{\"url\":\"/v/" + id + ".mp4\",\"cover\":\"/v/" + id + ".jpg\",\"width\":720,\"height\":1280}}";
    }

    public static VideoRecommendFragment videoTab(YidianMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoRecommendFragment) {
                return (VideoRecommendFragment) f;
            }
        }
        // Null until the fragment is attached, which is why callers poll it through
        // Backend.idleUntil.
        return null;
    }

    /** The main screen as the splash screen hands over to it, switched to the video tab. */
    public static YidianMainActivity videoTabShown() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), YidianMainActivity.class)
                .putExtra("animation", false).putExtra("boot", "SplashActivity");
        YidianMainActivity main = Robolectric.buildActivity(YidianMainActivity.class, start).setup().get();
        main.findViewById(R.id.tab_3).performClick();
        // Running the looper lets the tab switch finish before the activity is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void videoTabListsRecommendedVideosAndOpensThePlayer() throws Exception {
        Backend backend = new Backend().answer("/content/api/video/recomm",
                "{\"code\":1,\"data\":[" + video(71, 5, "First clip") + "," + video(72, 6, "Second clip") + "]}");
        // Logging out first keeps the result free of any login left over from an earlier test.
        BaseApplication.getInstance().logout();
        YidianMainActivity main = videoTabShown();

        // The poll ends only when the fragment exists and its list holds both served videos, and
        // it returns that fragment.
        VideoRecommendFragment tab = Backend.idleUntil(() -> {
            VideoRecommendFragment f = videoTab(main);
            return f != null && f.getList().size() == 2 ? f : null;
        });
        // The first load asks for page 1.
        assertTrue(backend.request("/content/api/video/recomm").getRequestUrl().toString().contains("page=1"));
        // findViewById gives the first matching view, the title of video 71.
        TextView title = Backend.idleUntil(() -> (TextView) tab.getRecyclerView().findViewById(R.id.tv_title));
        assertEquals("First clip", title.getText().toString());

        ClickUtil.isFastDoubleClick("elsewhere");
        tab.getRecyclerView().getChildAt(1).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayListActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(0, play.getIntExtra("playIndex", -1));
        // The player gets the whole feed of two videos, not just the tapped one.
        assertEquals(2, ((List<?>) play.getSerializableExtra("list")).size());
    }

    @Test
    public void anEmptyFeedShowsTipsAndPublishingAsksToLogInFirst() throws Exception {
        // A non-success code with no data, which the tab shows as its empty state.
        new Backend().answer("/content/api/video/recomm", "{\"code\":20002}");
        BaseApplication.getInstance().logout();
        YidianMainActivity main = videoTabShown();
        // There is no polling here, because videoTabShown has already run the looper.
        VideoRecommendFragment tab = videoTab(main);
        Backend.idleUntil(() -> tab.getErrorLayout().getTipsView().getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", tab.getErrorLayout().getTipsView().getText().toString());

        ClickUtil.isFastDoubleClick("elsewhere");
        // With nobody logged in, the publish button opens sign-in instead of the upload flow.
        tab.getView().findViewById(R.id.tv_right).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(SigInActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(SigInActivity.defaultLoginType, login.getIntExtra("pageType", 0));
        // signing in from there posts its login type, and the main screen goes on to the categories
        EventBus.getDefault().post(new LoginSuccessEvent(SigInActivity.defaultLoginType));
        assertEquals(SelectUploadCategory.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
