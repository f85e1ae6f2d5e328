/*
 * Tests the hot-article ranking screen, which loads /content/api/content/hot page by page into a
 * RecyclerView. start builds the screen through its normal lifecycle, and articles fakes one page
 * of results. Helpers from YidianHomeNewFragmentTest read the on-screen text and drag the refresh
 * layout. The tests cover rank numbering, the play button, opening an article, paging up to twenty
 * rows, the empty code 20002, and the retry after an unreadable reply.
 */
package com.cybevel.yidiannew.ui.activity;

import static com.cybevel.yidian.ui.fragment.YidianHomeNewFragmentTest.assertOrder;
import static com.cybevel.yidian.ui.fragment.YidianHomeNewFragmentTest.drag;
import static com.cybevel.yidian.ui.fragment.YidianHomeNewFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cybevel.Backend;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;

import com.lzx.musiclibrary.manager.MusicManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class HotArticleTotalActivityTest {

    /**
     * Path of the ranking request; the paging test answers it again before each next page.
     */
    static final String HOT = "/content/api/content/hot";

    static HotArticleTotalActivity start() {
        return Robolectric.buildActivity(HotArticleTotalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HotArticleTotalActivity.class)).setup().get();
    }

    /**
     * Builds a code-1 reply with count articles numbered from from, each with id 60+i and title
     * 热榜i; for example, articles(1, 2) gives ids 61 and 62 titled 热榜1 and 热榜2, with a comma only
     * before the second item.
     */
    static String articles(int from, int count) {
        StringBuilder out = new StringBuilder("{\"code\":1,\"data\":[");
        for (int i = from; i < from + count; i++) {
            out.append(i > from ? "," : "").append("{\"id\":").append(60 + i).append(",\"title\":\"热榜").append(i).append("\"}");
        }
        return out.append("]}").toString();
    }

    @Test
    public void rankingShowsNumberedArticlesAndOpensOne() throws Exception {
        Backend backend = new Backend().answer(HOT, "{\"code\":1,\"data\":[{\"id\":61,\"title\":\"热榜一\"},"
                + "{\"id\":62,\"title\":\"热榜二\",\"videoJson\":{\"url\":\"http://127.0.0.1/a.mp3\",\"bsize\":10}}]}");
        HotArticleTotalActivity activity = start();
        final View root = activity.getWindow().getDecorView();

        // The lambda gives null until the second title shows, then the whole screen text, which
        // idleUntil returns for the checks below.
        String shown = Backend.idleUntil(() -> texts(root).contains("热榜二") ? texts(root) : null);
        assertTrue(shown.startsWith("更新时间 "));
        // Each rank number comes before its title, in order, so the text runs 1, 热榜一, 2, 热榜二.
        assertOrder(shown, "1", "热榜一", "2", "热榜二");
        RecordedRequest request = backend.request(HOT);
        // The first load asks for page 1 and sends version 3.0.3.
        assertEquals("1", request.getRequestUrl().queryParameter("page"));
        assertEquals("3.0.3", request.getRequestUrl().queryParameter("version"));
        RecyclerView list = activity.findViewById(R.id.rv_view);
        // Only an article with videoJson gets a visible play button; the first row has none, and
        // its button is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_play).getVisibility());

        list.getChildAt(1).findViewById(R.id.iv_play).performClick();
        // The button starts the article's audio url in MusicManager.
        assertEquals("http://127.0.0.1/a.mp3", MusicManager.get().getCurrPlayingMusic().getSongUrl());
        list.getChildAt(0).performClick();
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewYidianArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // A row tap opens the detail screen with that article's id, 61 for the first row.
        assertEquals(61, article.getIntExtra("articleId", 0));
    }

    @Test
    public void fullPagesAskForMoreAndTheListStopsAtTwentyRows() throws Exception {
        // Ten rows make a full page, so the list still allows loading more.
        Backend backend = new Backend().answer(HOT, articles(1, 10));
        HotArticleTotalActivity activity = start();
        final RecyclerView list = activity.findViewById(R.id.rv_view);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);

        backend.answer(HOT, articles(11, 10));
        // The drag on the refresh layout triggers the next page request, which gets articles 11 to
        // 20.
        drag(activity.findViewById(R.id.refreshLayout), 400, -800);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 20);
        // A short third page of three articles, ids 81 to 83.
        backend.answer(HOT, articles(21, 3));
        drag(activity.findViewById(R.id.refreshLayout), 400, -800);
        final View root = activity.getWindow().getDecorView();
        Backend.idleUntil(() -> texts(root).contains("没有更多了"));
        // The count stays at twenty and 热榜21 is not shown, so the short page's rows are not added,
        // while the footer reads 没有更多了.
        assertEquals(20, list.getAdapter().getItemCount());
        assertFalse(texts(root).contains("热榜21"));
    }

    @Test
    public void code20002ShowsAnEmptyListAndAFailedRequestOffersRetry() throws Exception {
        // Code 20002 is treated as an empty result: the tip view shows, there is no failure text,
        // and the adapter is empty.
        Backend backend = new Backend().answer(HOT, "{\"code\":20002}");
        HotArticleTotalActivity empty = start();
        Backend.idleUntil(() -> empty.findViewById(R.id.tv_tips).isShown());
        assertFalse(texts(empty.getWindow().getDecorView()).contains("页面加载失败"));
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rv_view)).getAdapter().getItemCount());

        // A non-JSON body counts as a failed request and brings up the retry text.
        backend.answer(HOT, "<html>502 Bad Gateway</html>");
        HotArticleTotalActivity failed = start();
        final View root = failed.getWindow().getDecorView();
        Backend.idleUntil(() -> texts(root).contains("页面加载失败，请重试"));
        backend.answer(HOT, articles(1, 2));
        // bt_reset repeats the request, which now gets two articles, and these replace the failure
        // text.
        failed.findViewById(R.id.bt_reset).performClick();
        Backend.idleUntil(() -> texts(root).contains("热榜2") && !texts(root).contains("页面加载失败"));
    }
}
