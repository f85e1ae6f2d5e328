/*
 * Opens the main screen on its mine tab with canned replies and checks the tab's behavior. The tab
 * must show user profile counters from two user endpoints and the unread dot from the notice
 * count. It also covers the daily check-in card opened by imgSignIn, and sends logged-out users to
 * sign-in. TestApplication.logIn sets up the user whose id is expected in the requests.
 * openMineTab and tapSignIn carry the steps each test needs before it can read the views.
 */
package com.cybevel.yidian.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.ui.activity.SigInActivity;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineTabFragmentTest {

    private static ActivityController<YidianMainActivity> openMineTab() {
        // The animation flag is off and boot is set as from SplashActivity, so the main screen
        // opens directly in the state these tests read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YidianMainActivity.class)
                .putExtra("animation", false).putExtra("boot", "SplashActivity");
        ActivityController<YidianMainActivity> main = Robolectric.buildActivity(YidianMainActivity.class, intent).setup();
        main.get().findViewById(R.id.tab_2).performClick();
        // Idling the main looper lets the tab switch finish before the caller looks up views on
        // the tab.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The id must name a TextView, or the cast fails.
     */
    private static String text(YidianMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsUserCountersAndRedDot() throws Exception {
        // user_info fills the name, intro, note and read counts; the yidian userInfo fills
        // attention, collect, fans and video counts; totalCount gives the unread messages.
        Backend backend = new Backend()
                .answer("/api/user/user_info", "{\"code\":1,\"user\":{\"id\":9,\"nick_name\":\"Lin\",\"introduce\":\"hello\",\"noteNum\":3,\"readNum\":5}}")
                .answer("/yidianApi/api/user/userInfo", "{\"code\":1,\"data\":{\"attentionCount\":4,\"collectCount\":6,\"fansCount\":7,\"videoCount\":2}}")
                .answer("/api/notice/totalCount", "{\"code\":1,\"sysMsgCount\":2}");
        TestApplication.logIn(9);
        ActivityController<YidianMainActivity> controller = openMineTab();
        YidianMainActivity main = controller.get();

        // Waiting on one value from each of the two user replies covers both, since they arrive
        // independently.
        Backend.idleUntil(() -> "Lin".equals(text(main, R.id.tv_user_name)) && "6".equals(text(main, R.id.tvCollectNum)));
        assertEquals("hello", text(main, R.id.tv_introduce));
        // noteNum feeds tvNoteNum, readNum feeds tvRecordNum, videoCount feeds tvVideoNum,
        // attentionCount feeds tv_attention and fansCount feeds tv_follow.
        assertEquals("3", text(main, R.id.tvNoteNum));
        assertEquals("5", text(main, R.id.tvRecordNum));
        assertEquals("2", text(main, R.id.tvVideoNum));
        assertEquals("4", text(main, R.id.tv_attention));
        assertEquals("7", text(main, R.id.tv_follow));
        // The yidian userInfo request carries the logged-in id as userId in its URL.
        assertTrue(backend.request("/yidianApi/api/user/userInfo").getRequestUrl().toString().contains("userId=9"));

        // back on the main screen the unread count is asked again and lights the dot on the tab
        controller.pause().resume();
        Backend.idleUntil(() -> main.findViewById(R.id.tvMessageNum).getVisibility() == View.VISIBLE);
    }

    /**
     * Returns the latest dialog only while it is showing; returning null keeps idleUntil waiting.
     */
    private static Dialog tapSignIn(YidianMainActivity main) {
        main.findViewById(R.id.imgSignIn).performClick();
        return Backend.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
    }

    @Test
    public void dailyCheckInShowsDaysAndReward() throws Exception {
        Backend backend = new Backend()
                .answer("/api/user/check_in", "{\"code\":1,\"checkInCount\":3,\"addIntegralValue\":5,\"addExperienceValue\":10,"
                        + "\"android_show\":1,\"check_in_gold\":20,\"check_in_day\":4,\"check_in_lastday\":26}")
                .answer("/yidianApi/api/checkin/dayCheck", "{\"code\":1,\"data\":{\"id\":8,\"imgs\":\"\",\"shareImgs\":\"\",\"checkInDays\":3}}");
        TestApplication.logIn(21);
        Dialog card = tapSignIn(openMineTab().get());
        // The check-in is sent with uid from logIn(21) in the form body.
        assertTrue(backend.request("/api/user/check_in").getBody().readUtf8().contains("uid=21"));
        // checkInCount 3 is shown padded to two digits as "03"; in the next test 12 shows as "12".
        assertEquals("03", ((TextView) card.findViewById(R.id.tv_title_days)).getText().toString());
        // The reward line combines addIntegralValue 5 and addExperienceValue 10.
        assertEquals("积分+5,经验+10", ((TextView) card.findViewById(R.id.tv_defeat)).getText().toString());
        // The gold line comes from check_in_gold 20.
        assertEquals("+20学金币", ((TextView) card.findViewById(R.id.tvSignInGold)).getText().toString());
        // With checkInCount 3 and check_in_day 4, item 3 shows the daily1 marker and item 4 the
        // daily3 marker.
        assertEquals(R.drawable.icon_daily1_sing_in, dayMarker(card, R.id.sv_item_3));
        assertEquals(R.drawable.icon_daily3_sing_in, dayMarker(card, R.id.sv_item_4));
    }

    @Test
    public void alreadySignedInTodayStillShowsTheCardAndAsksOnlyOnce() throws Exception {
        // A reply with code 20003 and count 12: the card still opens with that count.
        Backend backend = new Backend()
                .answer("/api/user/check_in", "{\"code\":20003,\"checkInCount\":12}")
                .answer("/yidianApi/api/checkin/dayCheck", "{\"code\":1,\"data\":{\"id\":8}}");
        TestApplication.logIn(22);
        YidianMainActivity main = openMineTab().get();
        Dialog card = tapSignIn(main);
        assertEquals("12", ((TextView) card.findViewById(R.id.tv_title_days)).getText().toString());
        assertEquals(R.drawable.icon_daily1_sing_in, dayMarker(card, R.id.sv_item_6));
        card.findViewById(R.id.imgSignInClose).performClick();
        // The close button dismisses the card at once, with no idle needed.
        assertFalse(card.isShowing());

        Thread.sleep(600); // past the double-tap guard
        assertTrue(tapSignIn(main).isShowing());
        // The second tap reopens the card, yet only one check_in request was sent in total.
        // Requests are matched by path prefix so any query would still count.
        assertEquals(1, backend.requests.stream().filter(r -> r.getPath().startsWith("/api/user/check_in")).count());
    }

    /**
     * Compares markers by the resource id the drawable was created from, read through
     * Robolectric's drawable shadow.
     */
    private static int dayMarker(Dialog dialog, int item) {
        ImageView day = (ImageView) dialog.findViewById(item).findViewById(R.id.img_item_day);
        return shadowOf(day.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void notLoggedInEntriesSendToLogin() throws Exception {
        // The Backend is created without answers, and the user is logged out first because earlier
        // tests may have logged one in.
        new Backend();
        BaseApplication.getInstance().logout();
        YidianMainActivity main = openMineTab().get();
        main.findViewById(R.id.relNote).performClick();
        // The sign-in start is read from the application's shadow rather than the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SigInActivity.class.getName(), next.getComponent().getClassName());
    }
}
