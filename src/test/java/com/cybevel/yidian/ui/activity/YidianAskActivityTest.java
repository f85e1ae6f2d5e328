/*
 * Tests the question screen. A picture selection is passed straight to onActivityResult, the
 * publish text in the title bar is tapped, and the backend's recorded requests show the upload and
 * the question form. The picture is uploaded first, and its returned file_path goes into the
 * question body. The tests also cover a retry after a failed question, title length limits, a
 * logged-out user and a failed upload. Login and tapping come from
 * YidianQuesAnswerDetailsActivityTest.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.ui.activity.SigInActivity;
import com.cybevel.yidian.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class YidianAskActivityTest {

    /** What the picker stand-in hands back: one picture file. */
    static Intent picked() throws Exception {
        // The temp file needs real bytes, since the upload sends its content as a multipart part.
        File picture = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The list goes under the picker's result-selection key, which is where the activity reads
        // the chosen media.
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
    }

    @Test
    public void asksQuestionWithPictureAndOpensItsDetail() throws Exception {
        Backend backend = new Backend()
                .answer("/yidianApi/api/upload/substance",
                        "{\"success\":true,\"file_path\":\"/img/q1.png\",\"md5String\":\"m1\",\"width\":8,\"height\":6}")
                .answer("/yidianApi/api/ask/addAsk", "{\"code\":1,\"data\":55}");
        YidianQuesAnswerDetailsActivityTest.logIn();

        YidianAskActivity ask = Robolectric.buildActivity(YidianAskActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.addtitle)).setText("怎么学好英语。");
        // Calling onActivityResult with CHOOSE_REQUEST and RESULT_OK acts like the picker
        // returning one picture.
        ask.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked());
        YidianQuesAnswerDetailsActivityTest.tap(ask.getTitleBar().getRightTitleTextView());

        // idleUntil hands back the started intent once it is not null, which happens after both
        // the upload and the question replies have been handled.
        Intent detail = Backend.idleUntil(() -> shadowOf(ask).getNextStartedActivity());
        assertEquals(YidianQuesAnswerDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The id 55 from the reply data is passed on as a string extra, not an int.
        assertEquals("55", detail.getStringExtra("askId"));
        assertTrue(backend.request("/yidianApi/api/upload/substance").getBody().readUtf8().contains("name=\"file\""));
        String sent = URLDecoder.decode(backend.request("/yidianApi/api/ask/addAsk").getBody().readUtf8(), "UTF-8");
        // The title, typed with a trailing full-width full stop, is sent ending in an ASCII
        // question mark. The field may be last in the form or followed by &.
        assertTrue(sent, sent.contains("content=怎么学好英语?&") || sent.endsWith("content=怎么学好英语?"));
        // The same form carries the user id, type 7 and the uploaded path inside a JSON fragment.
        assertTrue(sent, sent.contains("userId=9") && sent.contains("type=7") && sent.contains("\"path\":\"/img/q1.png\""));
        assertTrue(ask.isFinishing());
    }

    @Test
    public void sendingAgainAfterAFailedQuestionSendsThePictureOnce() throws Exception {
        Backend backend = new Backend()
                .answer("/yidianApi/api/upload/substance", "{\"success\":true,\"file_path\":\"/img/q1.png\"}")
                .answer("/yidianApi/api/ask/addAsk", "{\"code\":0}");
        YidianQuesAnswerDetailsActivityTest.logIn();
        YidianAskActivity ask = Robolectric.buildActivity(YidianAskActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.addtitle)).setText("怎么学好英语");
        ask.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked());
        YidianQuesAnswerDetailsActivityTest.tap(ask.getTitleBar().getRightTitleTextView());
        // Waiting for the first question request makes sure the failed attempt has gone out before
        // its toast is awaited.
        backend.request("/yidianApi/api/ask/addAsk");
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // Clearing the log leaves only the requests of the second attempt to inspect.
        backend.requests.clear();

        YidianQuesAnswerDetailsActivityTest.tap(ask.getTitleBar().getRightTitleTextView());
        String sent = URLDecoder.decode(backend.request("/yidianApi/api/ask/addAsk").getBody().readUtf8(), "UTF-8");
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of times the path occurs. One occurrence means the picture from the first attempt
        // was not added again.
        assertEquals(sent, 1, sent.split("\"path\":\"/img/q1.png\"", -1).length - 1);
    }

    @Test
    public void refusesTooShortOrTooLongQuestionsAndSendsALoggedOutUserToSignIn() throws Exception {
        Backend backend = new Backend();
        // Logged out, the length checks still run, but a valid title leads to sign-in with no
        // request sent.
        BaseApplication.getInstance().setLoggedIn(false);
        YidianAskActivity ask = Robolectric.buildActivity(YidianAskActivity.class).setup().get();
        EditText title = ask.findViewById(R.id.addtitle);
        TextView publish = ask.getTitleBar().getRightTitleTextView();

        title.setText("怎么学");
        // A three-character title leaves publish unclickable, and the tap after it must send
        // nothing.
        assertFalse(publish.isClickable());
        YidianQuesAnswerDetailsActivityTest.tap(publish);
        // This title is longer than 36 characters, so the tap shows the warning text instead of
        // sending.
        title.setText("这个问题写得实在是太长了已经超过了三十六个字的限制所以不能发布出去吧对吧对吧");
        YidianQuesAnswerDetailsActivityTest.tap(publish);
        TextView warning = ask.findViewById(R.id.tv_warning);
        assertEquals("问题长度不能超过36字", warning.getText().toString());

        title.setText("怎么学好英语");
        YidianQuesAnswerDetailsActivityTest.tap(publish);
        Intent signIn = Backend.idleUntil(() -> shadowOf(ask).getNextStartedActivity());
        assertEquals(SigInActivity.class.getName(), signIn.getComponent().getClassName());
        // None of the three taps sent any request.
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void aFailedPictureUploadKeepsTheQuestionUnsent() throws Exception {
        // Only the upload gets a reply, and it reports success false.
        Backend backend = new Backend().answer("/yidianApi/api/upload/substance", "{\"success\":false}");
        YidianAskActivity ask = Robolectric.buildActivity(YidianAskActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.addtitle)).setText("怎么学好英语");
        ask.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked());
        YidianQuesAnswerDetailsActivityTest.tap(ask.getTitleBar().getRightTitleTextView());

        backend.request("/yidianApi/api/upload/substance");
        // The failure toast uses its own view, so the text is read from its tv_toast child rather
        // than from the toast text.
        View toast = Backend.idleUntil(() -> ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView());
        assertEquals("发送失败", ((TextView) toast.findViewById(R.id.tv_toast)).getText().toString());
        // Only the upload was requested: the question was never sent and the screen stays open.
        assertEquals(1, backend.requests.size());
        assertFalse(ask.isFinishing());
    }
}
