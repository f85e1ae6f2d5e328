/*
 * Checks note writing from an article. openFromArticle starts article 7, taps its write-note
 * button and builds EditNotesActivity from the intent that tap produced. The @Before step creates
 * the Backend and logs in user 9, so the publish request can be checked for contentId, userId and
 * trimmed content. A blank note must neither publish nor close the editor.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.yidian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class EditNotesActivityTest {

    private Backend backend;

    @Before
    public void logIn() throws Exception {
        backend = new Backend();
        // User 9 is logged in after the Backend is created, and the publish body must carry
        // userId=9.
        TestApplication.logIn(9);
    }

    /** The article page's "write a note" button, as the user taps it. */
    private static EditNotesActivity openFromArticle(int articleId) {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The article and the editor are reached through the intents the app builds, not
        // constructed directly.
        NewYidianArticleDetailActivity.start(host, articleId);
        NewYidianArticleDetailActivity article = Robolectric.buildActivity(NewYidianArticleDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        article.findViewById(R.id.tv_write_note).performClick();
        Intent editor = shadowOf(article).getNextStartedActivity();
        return Robolectric.buildActivity(EditNotesActivity.class, editor).setup().get();
    }

    @Test
    public void noteWrittenOnAnArticleIsPublished() throws Exception {
        EditNotesActivity editor = openFromArticle(7);
        ((EditText) editor.findViewById(R.id.et_content)).setText("  好文章  ");
        // The surrounding spaces must be trimmed, so the body carries content= with only the
        // URL-encoded 好文章.
        editor.findViewById(R.id.tvDynamicRight).performClick();

        RecordedRequest publish = backend.request("/yidianApi/api/content/note");
        String body = publish.getBody().readUtf8();
        assertTrue(body, body.contains("contentId=7") && body.contains("userId=9") && body.contains("isPublish=0"));
        assertTrue(body, body.contains("content=" + java.net.URLEncoder.encode("好文章", "UTF-8")));
        // The editor closes once publishing succeeds, and then the success toast is read.
        Backend.idleUntil(editor::isFinishing);
        assertEquals("发表笔记成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankNoteIsRefused() throws Exception {
        EditNotesActivity editor = openFromArticle(7);
        ((EditText) editor.findViewById(R.id.et_content)).setText("   ");
        // A note of only spaces makes the publish button not clickable.
        assertFalse(editor.findViewById(R.id.tvDynamicRight).isClickable());
        // The click is still performed to show it has no effect: the editor stays open.
        editor.findViewById(R.id.tvDynamicRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.isFinishing());
        // The pause gives any request time to reach the server before the log is checked for the
        // note path.
        Thread.sleep(300);
        assertTrue(backend.requests.stream().noneMatch(r -> r.getPath().startsWith("/yidianApi/api/content/note")));
    }
}
