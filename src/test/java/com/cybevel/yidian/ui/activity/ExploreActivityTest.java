/*
 * Walks, as user 6, from a shared knowledge link to ExploreActivity and into one knowledge point.
 * The share handler opens YidianKnowledgeActivity, whose title-bar button opens the explore screen
 * for tag 5. That screen asks the lore endpoints for the tag, its children, its points and the
 * user's explored points, and lays the points out on a CircleMenuView. Tapping a point opens
 * ExploreDetailActivity and raises the explored count. tap and find work on the circle's children
 * by position and label.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.data.TimelineDataBean;
import com.cybevel.cloudinstitute.util.TimelineActions;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.gen.DaoInitializer;
import com.cybevel.yidian.view.explore.CircleMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExploreActivityTest {

    @Test
    public void knowledgePageExploresItsTagAndOpensAKnowledgePoint() throws Exception {
        // Tag 5 is Memory under parent 1, and both points, 11 and 12, lie on layer |1|5|.
        Backend backend = new Backend()
                .answer("/yidianApi/api/lore/getSiblingTagListById",
                        "{\"code\":1,\"data\":[{\"id\":5,\"name\":\"Memory\",\"parentId\":1,\"parentNames\":\"Psychology/Memory\"}]}")
                .answer("/yidianApi/api/lore/getLoreList", "{\"code\":1,\"data\":["
                        + "{\"id\":11,\"title\":\"Forgetting curve\",\"loreLayer\":\"|1|5|\"},"
                        + "{\"id\":12,\"title\":\"Chunking\",\"loreLayer\":\"|1|5|\"}]}");
        TestApplication.logIn(6);
        // Deleting the stored user lores makes the explored count start at 0.
        DaoInitializer.getInstance().getLoreUserBeanDao().deleteAll();

        Activity host = Robolectric.setupActivity(Activity.class);
        // A share of type -1 with a knowledge-detail URL opens the knowledge screen for point 11
        // and tag 5.
        String link = ApiEndpoints.someKnowledgeDetailPath + "?id=11";
        TimelineActions.handleShareClick(0, host, new Gson().fromJson(
                "{\"type\":-1,\"key_id\":11,\"tagId\":5,\"url\":\"" + link + "\"}", TimelineDataBean.ShareInfoBean.class));
        YidianKnowledgeActivity knowledge = Robolectric.buildActivity(YidianKnowledgeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        WebView page = knowledge.findViewById(R.id.webview_common);
        // A short idle lets the web view record the URL it loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains(ApiEndpoints.someKnowledgeDetailPath + "?id=11"));
        knowledge.getTitleBar().getRightTitleTextView().performClick();
        Intent toExplore = shadowOf(knowledge).getNextStartedActivity();
        // The explore screen gets |5|, built from tag 5 alone, not the points' full |1|5|.
        assertEquals("|5|", toExplore.getStringExtra("loreLayer"));

        ExploreActivity explore = Robolectric.buildActivity(ExploreActivity.class, toExplore).setup().get();
        CircleMenuView menu = explore.binding.circleMenu;
        // Polls until the point labelled Forgetting curve is laid out on the circle.
        View point = Backend.idleUntil(() -> find(menu, "Forgetting curve"));
        assertEquals("Memory", ((TextView) explore.findViewById(R.id.tv_center_title)).getText().toString());
        // The tag has two points and none is explored yet.
        assertEquals("已探索0/2个知识点", explore.binding.tvKn.getText().toString());
        // The four lore requests carry tag 5 as id, parentId and tagId, and the user list also
        // carries userId 6.
        assertTrue(backend.request("/lore/getSiblingTagListById").getBody().readUtf8().contains("id=5"));
        assertTrue(backend.request("/lore/getTagListByParentId").getBody().readUtf8().contains("parentId=5"));
        assertTrue(backend.request("/lore/getLoreList").getBody().readUtf8().contains("tagId=5"));
        String userLores = backend.request("/lore/getUserLoreList").getBody().readUtf8();
        assertTrue(userLores.contains("tagId=5") && userLores.contains("userId=6"));

        // the points fly in and the circle settles (a layout pass) before the user taps a point on it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        tap(menu, point);
        // Advances the looper 100 ms per poll until the tap has started a screen.
        Intent toDetail = Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(explore).getNextStartedActivity();
        });
        assertEquals(ExploreDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        Uri url = Uri.parse(toDetail.getStringExtra("url"));
        // The detail URL is the lore record address with id 11 and userId 6 as query parameters.
        assertTrue(url.toString().startsWith(ApiEndpoints.loreDetailAndRecordUrl + "?"));
        assertEquals("11", url.getQueryParameter("id"));
        assertEquals("6", url.getQueryParameter("userId"));
        // Opening point 11 counts it, so the label reads 1 of 2.
        assertEquals("已探索1/2个知识点", explore.binding.tvKn.getText().toString());

        ExploreDetailActivity detail = Robolectric.buildActivity(ExploreDetailActivity.class, toDetail).setup().get();
        WebView web = detail.findViewById(R.id.webview_common);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The detail page loads a URL for point 11.
        assertEquals("11", Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("id"));
    }

    private static void tap(CircleMenuView menu, View item) {
        // Gives the item's centre in the circle's coordinates; translation is added because the
        // item's placement includes it, not only its left and top.
        float x = item.getLeft() + item.getTranslationX() + item.getWidth() / 2f;
        float y = item.getTop() + item.getTranslationY() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap, dispatched to the circle
        // itself.
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View find(ViewGroup menu, String name) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            TextView label = child.findViewById(R.id.tv_name);
            // A zero width means the child is not laid out yet and cannot be tapped, and returning
            // null makes the caller keep polling.
            if (label != null && name.contentEquals(label.getText()) && child.getWidth() > 0) {
                return child;
            }
        }
        return null;
    }
}
