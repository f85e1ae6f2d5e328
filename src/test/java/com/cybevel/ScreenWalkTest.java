/*
 * Walks from the splash screen through the first screens of the app, using a real local
 * BackendServer and moving only by taps at the centre of controls. Each screen's view tree goes
 * through check. Every seen control or non-empty text must have a size and must lie inside the
 * window unless it sits in a scrolling container. For a control, the topmost clickable view at its
 * centre must be the control itself or a view inside it. touch runs the same check on its target
 * before tapping and returns the next started intent. open turns that intent into a visible
 * activity. idle mixes looper time with real sleeps so background work can finish.
 */
package com.cybevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.cybevel.yidian.ui.fragment.YidianHomeNewFragmentTest.nextStarted;
import static com.cybevel.yidian.ui.fragment.YidianHomeNewFragmentTest.viewWithText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.ui.activity.SigInActivity;
import com.cybevel.cloudinstitute.ui.activity.SplashActivity;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.YidianNewSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The screens near the start on a 360 x 740 dp phone, reached by touches at the middle of the
 * controls a user sees: on each, every shown control and text has a size, lies on the screen (or in
 * a list that scrolls) and a touch at its middle reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @Test
    public void screensNearTheStartAreUsableByTouch() throws Exception {
        // Uses its own data folder, so it shares no files with AppStart.
        BackendServer backend = AppStart.startBackend(new File("target/walk-data"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(3000);
        // If the splash screen started nothing, the intent is null and open fails its "a screen
        // opens" assertion.
        Activity main = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View home = main.getWindow().getDecorView();
        idle(2000);
        assertUsable("home", home);

        Activity search = open(touch(home, home.findViewById(R.id.iv_header_search)));
        assertEquals(YidianNewSearchActivity.class, search.getClass());
        assertUsable("search", search.getWindow().getDecorView());

        // viewWithText returns null when no view shows this exact text, and touch then fails at
        // assertNotNull.
        Activity article = open(touch(home, viewWithText(home, "第一讲 文明的起源")));
        assertEquals(NewYidianArticleDetailActivity.class, article.getClass());
        assertUsable("article", article.getWindow().getDecorView());

        // A tab switch opens no activity, so the returned intent is ignored. The same home window
        // is checked again after the change.
        touch(home, home.findViewById(R.id.tab_3));
        assertUsable("video tab", home);
        touch(home, home.findViewById(R.id.tab_2));
        assertUsable("mine tab", home);

        // rl_unlogin is reached only after tab_2 has been tapped above. Tapping it must start
        // SigInActivity.
        Activity signIn = open(touch(home, home.findViewById(R.id.rl_unlogin)));
        assertEquals(SigInActivity.class, signIn.getClass());
        View form = signIn.getWindow().getDecorView();
        assertUsable("sign-in", form);
        // This tap changes the form in place rather than opening a screen, so the same decor view
        // is checked again.
        touch(form, form.findViewById(R.id.tv_quick_login));
        assertUsable("sign-in with password", form);
        backend.stop();
    }

    /**
     * Besides setup, visible() makes the window shown before its views are measured against the
     * screen. The 1.5 s idle lets the first answers load.
     */
    private Activity open(Intent intent) throws Exception {
        assertNotNull("a screen opens", intent);
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().visible().get();
        idle(1500);
        return screen;
    }

    /** A finger's tap at the middle of the view, given to the window; the screen it opens, if any. */
    private static Intent touch(View root, View view) throws InterruptedException {
        // The target is checked on its own first, starting with scrolls false. So even a view
        // inside a list must lie fully on the screen before it is tapped.
        assertNotNull(view);
        assertUsable(name(view), root, view);
        Rect r = onScreen(view);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP share downTime t at the same point, 50 ms apart. They go to the root, so
        // normal touch dispatch decides which view gets them, and a view on top can take the tap.
        // nextStarted returns null when nothing with a component was started.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        idle(1000);
        return nextStarted();
    }

    private static void assertUsable(String screen, View root) {
        assertUsable(screen, root, root);
    }

    /** The view and what it holds, in the window whose root is given (touches are tested there). */
    private static void assertUsable(String what, View root, View view) {
        // Collects every fault first and asserts once, so a failure message lists all the problems
        // on the screen together.
        List<String> faults = new ArrayList<>();
        check(root, view, false, faults);
        assertTrue(what + ": " + faults, faults.isEmpty());
    }

    /**
     * Controls and texts of the shown views; a list's rows may lie beyond the screen. A view slid
     * away or drawn with no opacity is not seen (the home's search bar fades in over the header's
     * search icon, and both open the search), nor is a text control with no word, background or icon.
     */
    private static void check(View root, View view, boolean scrolls, List<String> faults) {
        // An unseen view is skipped together with its whole subtree.
        if (!seen(view)) {
            return;
        }
        // A control is an enabled view with a click listener. The exception is an empty TextView
        // with no background and no left compound drawable (index 0), which is treated as
        // invisible. Non-empty texts are checked too, but only controls get the hit test.
        boolean control = view.hasOnClickListeners() && view.isEnabled() && !(view instanceof TextView
                && ((TextView) view).getText().length() == 0 && view.getBackground() == null
                && ((TextView) view).getCompoundDrawables()[0] == null);
        if (control || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            Rect r = onScreen(view);
            Rect shown = new Rect();
            View display = view.getRootView();
            // The branches are else-if, so a view gets at most one fault. The screen bounds come
            // from the root view's size. The hit test runs only when the centre is really visible,
            // because getGlobalVisibleRect is false when the view is fully clipped.
            if (r.isEmpty()) {
                faults.add(name(view) + " is 0 px");
            } else if (!scrolls && !new Rect(0, 0, display.getWidth(), display.getHeight()).contains(r)) {
                faults.add(name(view) + " is off the screen at " + r);
            } else if (control && view.getGlobalVisibleRect(shown) && shown.contains(r.centerX(), r.centerY())) {
                // A null hit means nothing clickable lies at that point, and this is accepted. A
                // hit inside the control, such as a clickable child, passes through isAncestor.
                View hit = hit(root, r.centerX(), r.centerY());
                if (hit != null && hit != view && !isAncestor(view, hit)) {
                    faults.add(name(view) + " is under " + name(hit));
                }
            }
        }
        if (view instanceof ViewGroup) {
            String type = view.getClass().getName();
            // Once true, inner stays true for every descendant. Library containers are matched by
            // class name, so any class whose name ends in RecyclerView or SmartRefreshLayout, or
            // contains ViewPager, counts as scrolling.
            boolean inner = scrolls || view instanceof ScrollView || view instanceof HorizontalScrollView
                    || view instanceof AbsListView || type.endsWith("RecyclerView") || type.contains("ViewPager")
                    || type.endsWith("SmartRefreshLayout");
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(root, ((ViewGroup) view).getChildAt(i), inner, faults);
            }
        }
    }

    /** The view a touch at the point goes to first: the topmost clickable one there. */
    private static View hit(View view, int x, int y) {
        // Children are searched from last to first because later children are drawn on top. A seen
        // but non-clickable view covering the point returns null, and the search goes on to the
        // views under it.
        if (!seen(view) || !onScreen(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /**
     * Looks only at the view's own state; callers stop at an unseen parent before reaching its
     * children. Any translation, even 1 px, counts as slid away.
     */
    private static boolean seen(View view) {
        return view.getVisibility() == View.VISIBLE && view.getAlpha() > 0
                && view.getTranslationX() == 0 && view.getTranslationY() == 0;
    }

    private static boolean isAncestor(View ancestor, View view) {
        // The walk ends at the first parent that is not a View, such as null or the window's root
        // holder.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Uses the on-screen position plus the view's own size. For example, a view at (40, 200)
        // that is 100 x 48 gives Rect(40, 200, 140, 248), whose centre is (90, 224).
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String name(View view) {
        // Views without an id (View.NO_ID is -1) are named by their simple class name. A TextView
        // also shows its text in quotes.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
        return view instanceof TextView ? name + " '" + ((TextView) view).getText() + "'" : name;
    }

    /**
     * Each pass advances the looper clock 100 ms and sleeps 20 ms, so looper time runs ahead of
     * real time. idle(1000) makes at most about 50 passes, which is up to about 5 s of looper
     * time.
     */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
