/*
 * Checks the launch path. The splash screen, with a backend that has nothing scripted, starts the
 * main screen after a delay. The main screen's bottom tabs then switch which top-level fragment is
 * shown. A fragment counts as shown by its added and hidden state, not by layout.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.cybevel.Backend;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidian.ui.fragment.MineTabFragment;
import com.cybevel.yidian.ui.fragment.YidianHomeNewFragment;
import com.cybevel.yidiannew.ui.fragment.VideoRecommendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashHandsOverToMainScreenWhoseTabsSwitch() throws Exception {
        new Backend();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Five seconds of main-looper time lets any delayed hand-over posted by the splash run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(YidianMainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is told it was opened by the splash.
        assertEquals("SplashActivity", next.getStringExtra("boot"));

        YidianMainActivity main = Robolectric.buildActivity(YidianMainActivity.class, next).setup().get();
        assertShown(main, YidianHomeNewFragment.class);
        main.findViewById(R.id.tab_2).performClick();
        // Tab clicks may change fragments through work queued on the main looper, so the looper is
        // idled before each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, MineTabFragment.class);
        main.findViewById(R.id.tab_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, VideoRecommendFragment.class);
        main.findViewById(R.id.tab_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, YidianHomeNewFragment.class);
    }

    /**
     * The wanted fragment must be added and visible, and every other tab fragment hidden.
     * Fragments of other types are ignored, and a tab fragment not yet added is absent from the
     * list, so it is not checked.
     */
    private static void assertShown(YidianMainActivity main, Class<?> shown) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (shown.isInstance(f)) {
                assertTrue(shown.getSimpleName(), f.isAdded() && !f.isHidden());
            } else if (f instanceof YidianHomeNewFragment || f instanceof MineTabFragment
                    || f instanceof VideoRecommendFragment) {
                assertTrue(f.getClass().getSimpleName(), f.isHidden());
            }
        }
    }
}
