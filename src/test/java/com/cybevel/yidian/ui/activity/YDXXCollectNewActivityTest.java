/*
 * Checks the collection screen as user 9. Each tab is a MyCollectFragment, found by its type
 * argument, and its visible text is gathered by walking its view tree. Each test registers a
 * reply, builds the activity, then idles until the expected text is shown, so only shown text
 * counts. The cases are: the article tab filtering by item type, the empty-code tip, and a tap in
 * a compilation row opening CompilationsActivity.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.fragment.MyCollectFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YDXXCollectNewActivityTest {

    private Backend backend;

    @Before
    public void logIn() throws Exception {
        backend = new Backend();
        TestApplication.logIn(9);
    }

    /**
     * Returns the root view of the first attached fragment whose type argument equals the given
     * type, or null when none matches.
     */
    private static View tab(YDXXCollectNewActivity activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCollectFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Appends the text of each shown TextView, one per line, depth first through every child.
     * Hidden views fail isShown and add nothing, so a gone empty layout cannot make a text check
     * pass by accident.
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

    @Test
    public void collectionsShowWhatTheServerSentForEachKind() {
        // The second item has type 3, so the article tab, which has type 0, must leave it out even
        // though it comes in the same list.
        backend.answer("/yidianApi/api/collect/content/list", "{\"code\":1,\"data\":{\"items\":["
                + "{\"id\":1,\"type\":0,\"contentId\":21,\"contentTitle\":\"文章甲\",\"aggTitle\":\"合辑甲\"},"
                + "{\"id\":2,\"type\":3,\"contentTitle\":\"不属于文章\"}]}}");
        YDXXCollectNewActivity activity = Robolectric.buildActivity(YDXXCollectNewActivity.class).setup().get();

        View articles = tab(activity, 0);
        Backend.idleUntil(() -> texts(articles).contains("文章甲"));
        assertTrue(texts(articles).contains("合辑甲"));
        assertFalse(texts(articles).contains("不属于文章"));
        // The screen requests its other lists as well: the praise list carries the logged-in user
        // id 9 in its URL, and the aggregation list is sent as a POST.
        assertTrue(backend.request("/content/api/video/praiseList").getRequestUrl().toString().contains("userId=9"));
        assertEquals("POST", backend.request("/yidianApi/api/collect/aggregation/list").getMethod());
    }

    @Test
    public void emptyCollectionShowsTheEmptyTip() {
        // Code 20002 with no data is the empty answer, and the tab must turn it into the empty tip
        // rather than a list.
        backend.answer("/yidianApi/api/collect/content/list", "{\"code\":20002}");
        YDXXCollectNewActivity activity = Robolectric.buildActivity(YDXXCollectNewActivity.class).setup().get();
        View articles = tab(activity, 0);
        Backend.idleUntil(() -> texts(articles).contains("您还没有收藏哦"));
    }

    @Test
    public void tappingATutorOfACollectedCompilationOpensIt() {
        backend.answer("/yidianApi/api/collect/aggregation/list", "{\"code\":1,\"data\":{\"items\":["
                + "{\"id\":31,\"type\":3,\"title\":\"合辑乙\",\"tutors\":[{\"id\":5,\"name\":\"导师甲\"}]}]}}");
        YDXXCollectNewActivity activity = Robolectric.buildActivity(YDXXCollectNewActivity.class).setup().get();
        // Type 3 selects the compilation tab, which reads the aggregation list registered above.
        View compilations = tab(activity, 3);
        Backend.idleUntil(() -> texts(compilations).contains("合辑乙"));
        ((ViewGroup) compilations.findViewById(R.id.stretchUpVoteList)).getChildAt(0).performClick();
        // The started intent carries the compilation's id 31, not the tutor's id 5, even though
        // the tap lands inside the tutor list.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompilationsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(31, opened.getIntExtra("compilationsId", 0));
    }
}
