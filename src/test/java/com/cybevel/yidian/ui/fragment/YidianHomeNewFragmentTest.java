/*
 * Tests the home tab of YidianMainActivity and the category list against canned JSON answers,
 * registered per path on a Backend, and judges them only by what the views show. startHome builds
 * the main activity and pulls out its home fragment. Backend.idleUntil is then polled until the
 * expected text appears. texts flattens the shown TextViews into newline-ended lines, which
 * assertOrder searches in sequence. feed and section build the aggregation list JSON. nextStarted,
 * drag and viewWithText are public static so ScreenWalkTest can reuse them.
 */
package com.cybevel.yidian.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.ClassificationListActivity;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidiannew.ui.activity.HotArticleTotalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.bingoogolapple.bgabanner.BGABanner;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class YidianHomeNewFragmentTest {

    /**
     * This path is used both to register feed answers and, in lastFeedRequest, to pick feed
     * requests out of all the recorded ones.
     */
    static final String FEED = "/content/api/aggregation/v2.0/newList";

    @Test
    public void homeShowsBannerCategoriesCoursesVideosHotArticlesAndFeed() throws Exception {
        // The single banner item has type 2 and keyId 31. The test later expects a tap on it to
        // open the article detail with articleId 31.
        new Backend()
                .answer("/yidianApi/api/interest/bannerList", "{\"code\":1,\"data\":[{\"id\":1,\"img\":\"/b.png\",\"type\":2,\"keyId\":31}]}")
                .answer("/yidianApi/api/interest/classifyList", "{\"code\":1,\"data\":[{\"id\":4,\"name\":\"心理\"},{\"id\":5,\"name\":\"历史\"}]}")
                .answer(FEED, feed(section("最新课程", "新课"), section("心理学", "合辑甲", "合辑乙", "合辑丙", "合辑丁")))
                .answer("/content/api/video/recomm", "{\"code\":1,\"data\":[{\"id\":41,\"title\":\"视频甲\"},{\"id\":42,\"title\":\"视频乙\"}]}")
                .answer("/yidianApi/api/interest/hot/content", "{\"code\":1,\"data\":{\"contents\":[{\"id\":51,\"title\":\"热文甲\"},{\"id\":52,\"title\":\"热文乙\"}]}}");
        final View root = startHome().getView();

        String shown = Backend.idleUntil(() -> texts(root).contains("热文甲") ? texts(root) : null);
        // Only the order is checked, and other lines may lie in between. "第一讲" comes from the
        // fixed contents title that section writes.
        assertOrder(shown, "心理", "历史", "最新课程", "新课", "第一讲", "视频推荐", "视频甲", "文章热榜", "热文甲", "查看全部热榜");
        BGABanner banner = root.findViewById(R.id.bannerGuideContent);
        assertEquals(1, banner.getItemCount());
        banner.getItemImageView(0).performClick();
        Intent article = nextStarted();
        assertEquals(NewYidianArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(31, article.getIntExtra("articleId", 0));
        ((View) viewWithText(root, "查看全部热榜").getParent()).performClick();
        assertEquals(HotArticleTotalActivity.class.getName(), nextStarted().getComponent().getClassName());
        ((View) viewWithText(root, "历史").getParent()).performClick();
        Intent category = nextStarted();
        assertEquals(ClassificationListActivity.class.getName(), category.getComponent().getClassName());
        // The JSON id was the number 5, but the extra is read as the String "5".
        assertEquals("5", category.getStringExtra("classifyId"));

        RecyclerView list = root.findViewById(R.id.rv_view);
        // Scrolls to the last adapter position so the last rows are laid out. The fourth
        // compilation of the last section must then appear.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Backend.idleUntil(() -> texts(root).contains("合辑丁"));
    }

    @Test
    public void pagingAsksForTheNextPageUntilAShortPage() throws Exception {
        Backend backend = new Backend().answer(FEED, feed(section("心理学", "合辑甲", "合辑乙", "合辑丙", "合辑丁")));
        final View root = startHome().getView();
        final RecyclerView list = root.findViewById(R.id.rv_view);
        // The test waits for the adapter to report 6 items for this one-section page before it
        // swaps the answer.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 6);
        // The next answer is registered before the pull-up, so the request for the next page gets
        // these two sections.
        backend.answer(FEED, feed(section("最新课程", "新课"), section("历史学", "合辑戊")));

        list.scrollToPosition(5);
        // A condition that is always true is used here as a single pass of idling.
        Backend.idleUntil(() -> true);
        // A drag from y 400 to -800 on the refresh layout is a pull-up to load more.
        drag(root.findViewById(R.id.refreshLayout), 400, -800);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 8);
        assertEquals("2", lastFeedRequest(backend).getRequestUrl().queryParameter("page"));
        list.scrollToPosition(7);
        // After the shorter second page, the end-of-list text must follow the last compilation.
        assertOrder(Backend.idleUntil(() -> texts(root).contains("合辑戊") ? texts(root) : null), "合辑戊", "没有更多了");
        // The request count is taken before the pull-up. The real 500 ms sleep gives a late
        // request time to arrive, and then the count must be unchanged.
        int asked = backend.requests.size();
        drag(root.findViewById(R.id.refreshLayout), 400, -800);
        Thread.sleep(500);
        Backend.idleUntil(() -> true);
        assertEquals(asked, backend.requests.size());
    }

    @Test
    public void emptyFeedKeepsTheHeaderAndAFailedRefreshOffersRetry() throws Exception {
        // The banner and feed answers carry codes other than 1. The header must still show the
        // category, a toast must appear, and the load-failed view must stay hidden.
        Backend backend = new Backend()
                .answer("/yidianApi/api/interest/bannerList", "{\"code\":0}")
                .answer("/yidianApi/api/interest/classifyList", "{\"code\":1,\"data\":[{\"id\":4,\"name\":\"心理\"}]}")
                .answer(FEED, "{\"code\":20002}");
        final View root = startHome().getView();
        Backend.idleUntil(() -> texts(root).contains("心理"));
        assertEquals("网络出错，请检查网络！", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(root).contains("页面加载失败"));

        // A non-JSON body followed by a pull-down (100 to 1400) must show the retry view. Once a
        // good feed answer is registered, bt_reset must reload the list and hide that view.
        backend.answer(FEED, "<html>502 Bad Gateway</html>");
        drag(root.findViewById(R.id.refreshLayout), 100, 1400);
        Backend.idleUntil(() -> texts(root).contains("页面加载失败，请重试"));
        backend.answer(FEED, feed(section("心理学", "合辑甲")));
        root.findViewById(R.id.bt_reset).performClick();
        Backend.idleUntil(() -> texts(root).contains("合辑甲") && !texts(root).contains("页面加载失败"));
    }

    @Test
    public void aCategoryShowsItsHeaderAndItsCompilations() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/interest/classifyAggregationList", "{\"code\":1,\"data\":{"
                + "\"classify\":{\"name\":\"历史\",\"describe\":\"读史明智\",\"aggNum\":\"1\",\"contentNum\":\"3\"},"
                + "\"items\":[{\"id\":10,\"title\":\"合辑甲\",\"content\":\"读懂两千年\",\"studyNumber\":12}]}}");
        ClassificationListActivity category = Robolectric.buildActivity(ClassificationListActivity.class,
                ClassificationListActivity.newIntent(RuntimeEnvironment.getApplication(), "5")).setup().get();
        final View root = category.getWindow().getDecorView();
        String shown = Backend.idleUntil(() -> texts(root).contains("合辑甲") ? texts(root) : null);
        assertOrder(shown, "历史", "3", "1", "读史明智", "历史", "合辑甲", "读懂两千年", "12人学习");
        // The parameters are read from the request body, not the URL, and both the category id and
        // the first page must be there.
        String sent = backend.request("/yidianApi/api/interest/classifyAggregationList").getBody().readUtf8();
        assertTrue(sent, sent.contains("classifyId=5") && sent.contains("page=1"));
    }

    static RecordedRequest lastFeedRequest(Backend backend) {
        // Keeps the last matching request in recording order. With no feed request it returns
        // null, and the caller's getRequestUrl then throws.
        RecordedRequest last = null;
        for (RecordedRequest r : backend.requests) {
            if (r.getRequestUrl().encodedPath().equals(FEED)) {
                last = r;
            }
        }
        return last;
    }

    /** A finger drag on the view from one height to another, once an earlier one has settled. */
    public static void drag(View view, int fromY, int toY) {
        // One second of looper time first lets an earlier drag's settling run out. Coordinates are
        // relative to the view, since events go straight to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // The first move goes 100 px in the drag's direction before the jump. For drag(v, 400,
        // -800) the points are DOWN 400, MOVE 300, MOVE -800, UP -800, with event times 10 ms
        // apart.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY > fromY ? 100 : -100), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    static String feed(String... sections) {
        // Joins the sections with commas into the items array. Nothing is escaped, so names and
        // titles must not contain quotes or backslashes.
        return "{\"code\":1,\"data\":{\"items\":[" + String.join(",", sections) + "]}}";
    }

    static String section(String name, String... titles) {
        // The section id is the name's length, so sections whose names have the same length share
        // an id. section("历史学", "合辑戊") gives
        // {"id":3,"name":"历史学","yAggregations":[{"id":10,"title":"合辑戊","contents":[{"id":20,"title":"第一讲"}]}]}.
        StringBuilder out = new StringBuilder("{\"id\":" + name.length() + ",\"name\":\"" + name + "\",\"yAggregations\":[");
        for (int i = 0; i < titles.length; i++) {
            out.append(i > 0 ? "," : "").append("{\"id\":").append(i + 10).append(",\"title\":\"").append(titles[i])
                    .append("\",\"contents\":[{\"id\":").append(i + 20).append(",\"title\":\"第一讲\"}]}");
        }
        return out.append("]}").toString();
    }

    public static YidianHomeNewFragment startHome() {
        // Builds the activity with the extras "animation" false and "boot" "SplashActivity". The
        // home tab is then found by type among the attached fragments, and the test fails with "no
        // home tab" when none is there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YidianMainActivity.class)
                .putExtra("animation", false).putExtra("boot", "SplashActivity");
        YidianMainActivity main = Robolectric.buildActivity(YidianMainActivity.class, intent).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof YidianHomeNewFragment) {
                return (YidianHomeNewFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The next screen of the app started (the main screen's permission request is no screen of it). */
    public static Intent nextStarted() {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /**
     * Each text must end a line found after the previous match. Searching for text + "\n" from at
     * + 1 also accepts a longer line ending in the text. For "心理\n历史\n", "心理" is found at 0 and
     * "历史" at 3; a missing text gives -1, which fails next > at.
     */
    public static void assertOrder(String shown, String... texts) {
        int at = -1;
        for (String text : texts) {
            int next = shown.indexOf(text + "\n", at + 1);
            assertTrue(text + " after " + at + " in " + shown, next > at);
            at = next;
        }
    }

    /**
     * Depth-first in child order, it returns the first exact match and does not look at
     * visibility.
     */
    public static TextView viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Only shown TextViews are included, each trimmed and followed by a newline, in depth-first
     * child order. An empty text still adds an empty line.
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText().toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
