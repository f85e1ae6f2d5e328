/*
 * Feeds Umeng push payloads straight into the message handler the app set on PushAgent, then
 * checks the notifications posted, their content Intents and the broadcasts sent. Each push call
 * fills the custom text and the extra map from key and value pairs, runs the main looper and
 * returns every notification posted so far, so counts within a test include earlier pushes.
 */
package com.cybevel.cloudinstitute.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UMMessageModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The push service delivers nothing here, so the test hands the payload to the handler the app registered. */
    private List<Notification> push(String custom, String... extra) {
        UMessage message = new UMessage();
        message.custom = custom;
        // extra is read in pairs, key then value, so callers pass an even number of strings.
        for (int i = 0; i < extra.length; i += 2) {
            message.extra.put(extra[i], extra[i + 1]);
        }
        PushAgent.getInstance(app).getMessageHandler().dealWithCustomMessage(app, message);
        // Work the handler posted to the main thread runs here, before the notification manager is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void articlePushShowsANotificationThatOpensTheArticle() throws Exception {
        // The Backend is created for its port only; the URL checks below expect app addresses to
        // begin with this local host and port.
        String host = "http://127.0.0.1:" + new Backend().server.getPort();
        // type 14 with key_id 7 and isMessage 0; the title extra becomes the notification title
        // and the custom text its body.
        List<Notification> shown = push("一篇新文章", "type", "14", "key_id", "7", "isMessage", "0", "title", "今日推荐");
        assertEquals(1, shown.size());
        assertEquals("今日推荐", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("一篇新文章", shown.get(0).extras.getString(Notification.EXTRA_TEXT));

        // getSavedIntent gives the Intent wrapped inside the notification's PendingIntent.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(NewYidianArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        // key_id arrives as the string "7" but must come back as the int extra articleId.
        assertEquals(7, open.getIntExtra("articleId", 0));
        NewYidianArticleDetailActivity article = Robolectric.buildActivity(NewYidianArticleDetailActivity.class, open).setup().get();
        WebView webView = article.findViewById(R.id.webview_common);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The article screen must load the detail URL for id 7 on the local server; startsWith
        // allows further query parameters after it.
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().startsWith(host + "/content/api/content/detail?id=7"));
    }

    @Test
    public void silentPushOnlyRefreshesCountsAndANoticeOpensItsPageOnTheServer() throws Exception {
        String host = "http://127.0.0.1:" + new Backend().server.getPort();
        // type 11 with isMessage 1 posts no notification and must still send a MESSAGE_COUNT
        // broadcast.
        assertEquals(0, push("", "type", "11", "isMessage", "1").size());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "MESSAGE_COUNT".equals(i.getAction())));

        // The earlier silent push posted nothing, so this notice is the only notification; its
        // relative url must come back prefixed with the server address and titled 系统通知.
        List<Notification> shown = push("活动开始了", "type", "0", "url", "/api/notice/page?id=3", "isMessage", "0");
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(CommonWebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(host + "/api/notice/page?id=3", open.getStringExtra("url"));
        assertEquals("系统通知", open.getStringExtra("titleName"));
    }
}
