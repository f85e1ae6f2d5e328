/*
 * Drives the topic picker against a scripted backend. A host screen starts SearchUserActivity for
 * a result, and the test waits for the existing topics. It then searches for a name the backend no
 * longer lists, creates it from the offered row and checks the result handed back. Teardown
 * destroys the built activity and logs the user out after every test.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.yidian.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchUserActivityTest {

    private ActivityController<SearchUserActivity> controller;

    @After
    public void logOut() {
        if (controller != null) {
            controller.pause().stop().destroy(); // unregisters its EventBus subscribers
        }
        BaseApplication.getInstance().logout();
    }

    /**
     * Scans only the rows the ListView has laid out as children, not every adapter item. It
     * returns the first row whose view tree contains the text as a substring, or null, so a row
     * off screen is never found.
     */
    private static View rowShowing(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TimelineDetailActivityTest.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void unknownTopicIsCreatedFromTheSearchAndReturned() throws Exception {
        TestApplication.logIn(5);
        Backend backend = new Backend()
                .answer("/api/topic/list_by_name", "{\"code\":1,\"data\":[{\"id\":3,\"name\":\"#英语#\"}]}")
                .answer("/api/topic/add", "{\"code\":1,\"data\":{\"topicId\":15,\"topicName\":\"#考研#\"}}");
        Activity host = Robolectric.buildActivity(AboutUs.class).setup().get();
        SearchUserActivity.start((AboutUs) host, 3333); // topic mode
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        SearchUserActivity search = (controller = Robolectric.buildActivity(SearchUserActivity.class, started.intent).setup()).get();
        assertEquals("添加话题", search.binding.titleText.getText().toString());
        ListView list = search.binding.detailList.getRefreshableView();
        Backend.idleUntil(() -> rowShowing(list, "热门话题") != null && rowShowing(list, "#英语#") != null);

        // Re-answering the same path with an empty list makes the search find nothing, so the
        // picker offers to add the typed name as a new topic.
        backend.answer("/api/topic/list_by_name", "{\"code\":1,\"data\":[]}");
        search.binding.relClickInclude.tvSearchContent.performClick();
        search.binding.searchEditInclude.editSearchContent.setText("考研");
        Backend.idleUntil(() -> rowShowing(list, "添加话题#考研#") != null);
        rowShowing(list, "添加话题#考研#").findViewById(R.id.linear_item_search_content).performClick();
        String sent = backend.request("/api/topic/add").getBody().readUtf8();
        assertTrue(sent, sent.contains("name=%23%E8%80%83%E7%A0%94%23") && sent.contains("uid=5"));
        Backend.idleUntil(search::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The result carries the typed name without hash marks and the id as the string "15",
        // though the add answer gave the number 15 and a hash-wrapped name. Gson turns the extra
        // into JSON so it can be compared as one string.
        assertEquals("{\"topicName\":\"考研\",\"topicId\":\"15\"}",
                new Gson().toJson(shadowOf(search).getResultIntent().getSerializableExtra("data")));
    }
}
