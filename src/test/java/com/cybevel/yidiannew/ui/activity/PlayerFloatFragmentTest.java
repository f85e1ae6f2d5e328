/*
 * Checks the floating mini player that the main screen hosts as a PlayerFloatFragment. An audio
 * file on the test backend is played through AudioPlayerManager, and the MediaPlayer shadow is
 * told its length in advance. The bar then shows the title and a pause icon, and follows pause and
 * play actions made through MusicManager. Tapping the bar opens AudioDetailActivity, which must
 * not host a mini player of its own. MusicManager is shared across tests, so tearDown stops it and
 * empties its play list.
 */
package com.cybevel.yidiannew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.ui.fragment.PlayerFloatFragment;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.lzx.musiclibrary.manager.MusicManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PlayerFloatFragmentTest {

    /**
     * A new server per test, used here only to give the audio a URL.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
    }

    @After
    public void tearDown() {
        MusicManager.get().stopMusic();
        // An empty list at index 0 keeps this test's track out of the next test.
        MusicManager.get().setPlayListWithIndex(new ArrayList<>(), 0);
    }

    /**
     * True when the activity's support fragment manager holds a PlayerFloatFragment at its top
     * level; fragments nested inside other fragments are not searched.
     */
    private static boolean hasMiniPlayer(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlayerFloatFragment) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void mainScreenShowsMiniPlayerOfPlayingAudioAndOpensPlayerPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YidianMainActivity.class)
                .putExtra("animation", false).putExtra("boot", "SplashActivity");
        YidianMainActivity main = Robolectric.buildActivity(YidianMainActivity.class, intent).setup().get();
        // Runs queued main-thread work so the transaction that adds the bar has completed before
        // the bar is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasMiniPlayer(main));

        // an audio started from a list, as the list adapters do
        String url = backend.server.url("/audio/501.mp3").toString();
        // The MediaPlayer shadow only prepares data sources it has been told about; this one lasts
        // 60000 ms and is ready with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        AudioBean bean = new AudioBean();
        bean.setArticleId(501);
        bean.setName("Morning");
        bean.setUrl(url);
        AudioPlayerManager.getInstance().playFromAggList(-3, Collections.singletonList(bean), "501");
        // Playback starts asynchronously, so the test waits until MusicManager reports that it is
        // playing.
        Backend.idleUntil(MusicManager::isPlaying);
        // Moves the main looper clock on by a second, so the bar's delayed updates have run before
        // its layout and text are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the bar, last in the content view, sits above the tab bar
        ViewGroup content = main.findViewById(android.R.id.content);
        // The bar is taken as the last child of the content view.
        View bar = content.getChildAt(content.getChildCount() - 1);
        // The margin is compared through the same dp conversion, so the check holds at any screen
        // density.
        assertEquals(DisplayUtils.dpToPx(50), ((FrameLayout.LayoutParams) bar.getLayoutParams()).bottomMargin);
        View wrap = bar.findViewById(R.id.ll_wrap);
        assertEquals(View.VISIBLE, wrap.getVisibility());
        // A translation of 0 means the bar is fully in place, not slid away.
        assertEquals(0f, wrap.getTranslationY(), 0f);
        assertEquals("Morning", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
        ImageView play = bar.findViewById(R.id.iv_play);
        // The icon is identified by the resource it was created from; it shows pause while audio
        // plays.
        assertEquals(R.drawable.btn_home_pause_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        // paused elsewhere (the notification), the bar follows; its own button plays again
        MusicManager.get().pauseMusic();
        // Runs the pause callback so the icon switches back to play.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.btn_home_start_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        // fl_play takes the tap and resumes playback, after which the pause icon returns.
        bar.findViewById(R.id.fl_play).performClick();
        Backend.idleUntil(MusicManager::isPlaying);
        assertEquals(R.drawable.btn_home_pause_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        // a tap opens the player page, which shows no mini player of its own
        wrap.performClick();
        // Tapping the wrap starts the player page from the main screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), next.getComponent().getClassName());
        AudioDetailActivity player = Robolectric.buildActivity(AudioDetailActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Checked after idling, so any fragment the page adds has already been committed.
        assertFalse(hasMiniPlayer(player));
    }
}
