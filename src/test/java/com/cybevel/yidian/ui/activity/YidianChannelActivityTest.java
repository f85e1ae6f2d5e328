/*
 * Tests the channel editor for user 6. Channels from categoryList2 fill one grid, mine first and
 * then the others, and names() flattens the visible grid into a string such as Science,Art|Music.
 * Adding a channel, reordering and closing must keep the channels, so the next visit shows them
 * without any request. A failed load and a refused load both show a retry page. clearUserChannels
 * in setup drops channels kept by an earlier test.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api2.ChannelApi;
import com.cybevel.yidian.util.touch.ItemTouchCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class YidianChannelActivityTest {
    /**
     * Two channels of mine and one other, which the grid shows as Science,Art|Music.
     */
    private static final String CHANNELS = "{\"code\":1,\"data\":{"
            + "\"myCategoryList\":[{\"id\":1,\"name\":\"Science\"},{\"id\":2,\"name\":\"Art\"}],"
            + "\"otherCategoryList\":[{\"id\":3,\"name\":\"Music\"}]}}";

    @Before
    public void logIn() {
        TestApplication.logIn(6);
        ChannelApi.clearUserChannels();
    }

    @Test
    public void channelsAreAddedReorderedAndKeptForTheNextVisit() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/interest/categoryList2", CHANNELS);
        ActivityController<YidianChannelActivity> first = open();
        RecyclerView grid = first.get().binding.recyclerView;
        Backend.idleUntil(() -> names(grid).equals("Science,Art|Music"));
        // The category request carries the logged-in user id.
        assertTrue(backend.request("/yidianApi/api/interest/categoryList2").getBody().readUtf8().contains("userId=6"));

        // Clicking a channel in the other section moves it to the end of mine and leaves the other
        // section empty.
        find(grid, "Music").performClick();
        Backend.idleUntil(() -> names(grid).equals("Science,Art,Music|"));
        // a drag of "Art" onto "Science", as the touch helper reports it
        new ItemTouchCallback().onMove(grid, grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(1));
        // Closing the screen through pause, stop and destroy must keep the new order, because the
        // second visit expects Art ahead of Science.
        first.pause().stop().destroy();

        backend.requests.clear();
        YidianChannelActivity again = open().get();
        Backend.idleUntil(() -> names(again.binding.recyclerView).equals("Art,Science,Music|"));
        // The second visit builds the grid from the kept channels and sends no request.
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void aFailedLoadShowsTheRetryPageWhichLoadsAgain() throws Exception {
        // A body that is not JSON counts as a failed load.
        Backend backend = new Backend().answer("/yidianApi/api/interest/categoryList2", "<html>busy</html>");
        YidianChannelActivity activity = open().get();
        TextView error = Backend.idleUntil(() -> (TextView) activity.binding.emptyLayout.findViewById(R.id.tv_tips_error));
        assertEquals("页面加载失败，请重试", error.getText().toString());

        // The retry button loads again and picks up the new reply.
        backend.answer("/yidianApi/api/interest/categoryList2", CHANNELS);
        activity.binding.emptyLayout.findViewById(R.id.bt_reset).performClick();
        Backend.idleUntil(() -> names(activity.binding.recyclerView).equals("Science,Art|Music"));
    }

    @Test
    public void aRefusedLoadShowsTheRetryPage() throws Exception {
        // Code 0 is a refusal, and it shows the same retry page as a failed load.
        new Backend().answer("/yidianApi/api/interest/categoryList2", "{\"code\":0}");
        YidianChannelActivity activity = open().get();
        TextView error = Backend.idleUntil(() -> (TextView) activity.binding.emptyLayout.findViewById(R.id.tv_tips_error));
        assertEquals("页面加载失败，请重试", error.getText().toString());
    }

    private static ActivityController<YidianChannelActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YidianChannelActivity.class).putExtra("currentItem", 0);
        return Robolectric.buildActivity(YidianChannelActivity.class, intent).setup();
    }

    /** My channels, then "|", then the other channels, as the grid shows them. */
    private static String names(RecyclerView grid) {
        // Reads only the children currently laid out. Type 2 is the section break; types 1 and 3
        // are channel cells, and any other type adds nothing.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            int type = grid.getChildViewHolder(child).getItemViewType();
            if (type == 2) {
                out.append('|');
            } else if (type == 1 || type == 3) {
                // A comma goes before a name unless it starts the string or follows a break. For
                // Science, Art, break, Music the string grows as Science, Science,Art,
                // Science,Art|, Science,Art|Music.
                out.append(out.length() == 0 || out.charAt(out.length() - 1) == '|' ? "" : ",").append(((TextView) child).getText());
            }
        }
        return out.toString();
    }

    /**
     * Returns the first direct child TextView whose text equals the given text. If none matches,
     * the test fails with that text.
     */
    private static View find(ViewGroup grid, String text) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        throw new AssertionError(text);
    }
}
