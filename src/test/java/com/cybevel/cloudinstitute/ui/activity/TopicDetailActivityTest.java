/*
 * Tests the topic screen. It loads the header and hot posts from the topic detail endpoint and
 * opens from a shared topic in a post. It keeps its posts after a failed refresh and starts a new
 * post in the topic through NewDynamicActivity. Each test stores its built controller so teardown
 * can destroy the screen.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.data.TimelineDataBean;
import com.cybevel.cloudinstitute.ui.userprofile.TopicDetailFragment;
import com.cybevel.cloudinstitute.util.TimelineActions;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    private ActivityController<TopicDetailActivity> controller;

    @After
    public void close() {
        // There is no null check here, unlike the other screen tests' teardown, so every test in
        // this class assigns controller as it builds the screen.
        controller.pause().stop().destroy(); // unregisters its EventBus subscribers
    }

    @Test
    public void aNewPostInTheTopicIsSentWithTheUsersText() throws Exception {
        Backend backend = new Backend().answer("/api/topic/detail", "{\"code\":1,\"topic\":{\"name\":\"考研\"}}");
        TestApplication.logIn(9);
        TopicDetailActivity topic = (controller = Robolectric.buildActivity(TopicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicId", 12)).setup()).get();
        Backend.idleUntil(() -> "考研".equals(topic.binding.titleText.getText().toString()));
        // The header's more button starts the new-post screen for this topic, and the intent it
        // started is used to build that screen.
        topic.binding.headerBinding.moreButton.performClick();

        NewDynamicActivity post = Robolectric.buildActivity(NewDynamicActivity.class, shadowOf(topic).getNextStartedActivity()).setup().get();
        assertEquals("参与话题", post.binding.saveView.getText().toString());
        // The topic name from the answer is shown wrapped in hash marks.
        assertEquals("#考研#", post.binding.genderView.getText().toString());
        post.binding.introduceEdit.setText("今天背了100个单词");
        post.binding.titleView.performClick();
        // The body is URL-decoded first so the plain text can be matched directly. topicList
        // carries the id 12 from the intent, and uid the logged-in user 9.
        String sent = URLDecoder.decode(backend.request("/api/ask/add_ask").getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.contains("content=今天背了100个单词") && sent.contains("topicList=12") && sent.contains("uid=9"));
        // A success toast together with the post screen finishing marks the post as sent.
        Backend.idleUntil(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()) && post.isFinishing());
    }

    @Test
    public void topicShowsItsHeaderAndItsPosts() throws Exception {
        Backend backend = new Backend().answer("/api/topic/detail", "{\"code\":1,\"topic\":{\"name\":\"#考研#\","
                + "\"describe\":\"一起上岸\",\"msg_count\":5},\"msg\":{\"list\":[{\"id\":80,\"user_id\":9,"
                + "\"nick_name\":\"小明\",\"ask_title\":\"今天背了100个单词\"}]}}");
        // a shared topic in a post opens it (TimelineActions.handleShareClick, type 7)
        Activity post = Robolectric.buildActivity(Activity.class).setup().get();
        // A share of type 7 with key_id 12 starts the topic screen. A bare Activity is enough as
        // the starting context, and its started intent is used as is.
        TimelineActions.share(post, new Gson().fromJson("{\"type\":7,\"key_id\":12}", TimelineDataBean.ShareInfoBean.class));
        Intent intent = shadowOf(post).getNextStartedActivity();
        TopicDetailActivity topic = (controller = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup()).get();
        String sent = backend.request("/api/topic/detail").getBody().readUtf8();
        // The first load asks for page 1 of type 1, matching the type argument of the fragment
        // checked below.
        assertTrue(sent, sent.contains("topicId=12") && sent.contains("type=1") && sent.contains("page=1"));

        Backend.idleUntil(() -> "#考研#".equals(topic.binding.titleText.getText().toString()));
        // The subtitle is built from msg_count 5.
        assertEquals("5条评论", topic.binding.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, topic.binding.headerViewPager.getVisibility());
        TopicDetailFragment hot = (TopicDetailFragment) topic.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "1".equals(f.getArguments().getString("type"))).findFirst().get();
        Backend.idleUntil(() -> TimelineDetailActivityTest.shows(hot.getListView(), "今天背了100个单词"));
    }

    @Test
    public void aFailedRefreshKeepsThePostsShown() throws Exception {
        Backend backend = new Backend().answer("/api/topic/detail", "{\"code\":1,\"topic\":{\"name\":\"#考研#\"},"
                + "\"msg\":{\"list\":[{\"id\":80,\"user_id\":9,\"nick_name\":\"小明\",\"ask_title\":\"今天背了100个单词\"}]}}");
        TopicDetailActivity topic = (controller = Robolectric.buildActivity(TopicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicId", 12)).setup()).get();
        // The waited-on value is returned and assigned, so the wait lasts until the lookup finds
        // the fragment.
        TopicDetailFragment hot = Backend.idleUntil(() -> (TopicDetailFragment) topic.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TopicDetailFragment && "1".equals(f.getArguments().getString("type"))).findFirst().orElse(null));
        Backend.idleUntil(() -> TimelineDetailActivityTest.shows(hot.getListView(), "今天背了100个单词"));

        // From here on, every topic detail load fails with code 0.
        backend.answer("/api/topic/detail", "{\"code\":0}");
        hot.autoRefresh();
        Backend.idleUntil(() -> "网络请求失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The failure shows only a toast: the error layout stays hidden and the posts already
        // shown remain.
        assertEquals(View.GONE, hot.getView().findViewById(R.id.error_layout).getVisibility());
        assertTrue(TimelineDetailActivityTest.shows(hot.getListView(), "今天背了100个单词"));
    }
}
