/*
 * Drives the new search screen under Robolectric against a Backend that returns canned JSON for
 * each request path. Each test types a keyword into the search box and fires the keyboard's search
 * action through the search helper. It then reads the four pager tabs through tab, which gets the
 * fragment the pager adapter holds for a position. Results are checked by polling the rendered
 * text of each tab until the expected title shows, so assertions only run once the asynchronous
 * loads have been drawn.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.yidian.base.PagedListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class YidianNewSearchActivityTest {

    @Test
    public void keywordShowsCompilationsArticlesVideosAndUsers() throws Exception {
        // The four answered paths feed the four tabs, and each reply's title contains the keyword
        // so it can be found in its own tab's text.
        Backend backend = new Backend()
                .answer("/yidianApi/es/aggregationMatch", "{\"code\":1,\"data\":{\"items\":[{\"id\":3,\"title\":\"mind set\",\"classify\":{\"name\":\"psy\"}}]}}")
                .answer("/yidianApi/es/contentMatchPage", "{\"code\":1,\"data\":{\"items\":[{\"id\":7,\"title\":\"mind basics\"}]}}")
                .answer("/content/api/video/searchByTitle", "{\"code\":1,\"data\":{\"items\":[{\"id\":5,\"title\":\"mind clip\",\"videoJson\":{\"cover\":\"/c.jpg\"}}]}}")
                .answer("/yidianApi/es/ysubstance/userMatch", "{\"code\":1,\"data\":{\"items\":[{\"userId\":9,\"userName\":\"mind tutor\"}]}}");
        YidianNewSearchActivity activity = search("mind");

        // Indexed by tab position: compilations 0, articles 1, videos 2, users 3. The loop pairs
        // each position with one expected title.
        String[] shown = {"mind set", "mind basics", "mind clip", "mind tutor"};
        for (int tab = 0; tab < 4; tab++) {
            PagedListFragment fragment = tab(activity, tab);
            String title = shown[tab];
            // The condition only holds once the title has been drawn in a shown row, not merely
            // loaded, because texts skips views that are not shown.
            Backend.idleUntil(() -> texts(fragment.getRecyclerView()).contains(title));
        }
        assertEquals(View.VISIBLE, activity.binding.contentPager.getVisibility());
        // The keyword has to travel as the content query parameter for articles and as title for
        // videos.
        assertEquals("mind", backend.request("/yidianApi/es/contentMatchPage").getRequestUrl().queryParameter("content"));
        assertEquals("mind", backend.request("/content/api/video/searchByTitle").getRequestUrl().queryParameter("title"));
    }

    @Test
    public void noResultsShowTheKeywordAndAFailedSearchShowsTheRetryPage() throws Exception {
        // The article path replies 20002 and the compilation path replies 0. The test expects the
        // first to give the keyword tip and the second to give the retry page.
        new Backend()
                .answer("/yidianApi/es/contentMatchPage", "{\"code\":20002}")
                .answer("/yidianApi/es/aggregationMatch", "{\"code\":0}");
        YidianNewSearchActivity activity = search("mind");

        PagedListFragment articles = tab(activity, 1);
        Backend.idleUntil(() -> "没有找到“mind”相关的文章".equals(articles.getErrorLayout().getTipsView().getText().toString()));
        PagedListFragment compilations = tab(activity, 0);
        Backend.idleUntil(() -> texts(compilations.getErrorLayout()).contains("页面加载失败，请重试"));
        // The tab strip stays visible even when tabs end in an empty or failed state.
        assertEquals(View.VISIBLE, activity.binding.tabLayout.getVisibility());
    }

    @Test
    public void blankKeywordStartsNoSearch() throws Exception {
        Backend backend = new Backend();
        YidianNewSearchActivity activity = search("   ");
        // The sleep and the idle give any delayed search a chance to run, so an empty request list
        // means no search started, not just that none started yet.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(backend.requests.isEmpty());
        assertEquals(View.INVISIBLE, activity.binding.contentPager.getVisibility());
    }

    /**
     * setup() runs the activity through create, start and resume so that binding is filled before
     * the text is set.
     */
    private static YidianNewSearchActivity search(String keyword) {
        YidianNewSearchActivity activity = Robolectric.buildActivity(YidianNewSearchActivity.class,
                YidianNewSearchActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        activity.binding.searchEditText.setText(keyword);
        activity.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return activity;
    }

    /**
     * instantiateItem returns the fragment the adapter keeps for that position, creating it if
     * needed, so a tab can be read without swiping to it.
     */
    private static PagedListFragment tab(YidianNewSearchActivity activity, int position) {
        return (PagedListFragment) activity.binding.contentPager.getAdapter()
                .instantiateItem(activity.binding.contentPager, position);
    }

    /**
     * Walks the view tree depth first, one line per shown TextView in child order. isShown also
     * checks ancestors, so text inside hidden containers is left out. Text is not trimmed here.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
