/*
 * Covers answering a question. On the question detail screen, the reply button opens the answer
 * editor, the answer is posted, and the detail screen, still open, reloads with the new message
 * id. A second case checks that publishing stays disabled while the editor is empty. It also
 * checks that a rejected post leaves the editor open with an error toast.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PublishAnswerQuestionActivityTest {

    @Test
    public void sendsTheAnswerAndTheQuestionDetailReloadsWithIt() throws Exception {
        // addAnswer replies with askId 55 and msgId 7, and the msgId is what later identifies the
        // detail reload caused by this answer.
        Backend backend = new Backend()
                .answer("/yidianApi/api/ask/getDetail", YidianQuesAnswerDetailsActivityTest.DETAIL)
                .answer("/yidianApi/api/ask/addAnswer", "{\"code\":1,\"data\":{\"askId\":55,\"msgId\":7}}");
        YidianQuesAnswerDetailsActivityTest.logIn();
        YidianQuesAnswerDetailsActivity detail = Robolectric.buildActivity(YidianQuesAnswerDetailsActivity.class,
                YidianQuesAnswerDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "55")).setup().get();
        // The detail must be loaded before the reply button is tapped.
        Backend.idleUntil(() -> detail.getDataList().size() == 1);
        YidianQuesAnswerDetailsActivityTest.tap(detail.findViewById(R.id.btn_reply));
        // The reply button only starts an activity. The intent it started is replayed to build the
        // editor, so the editor gets the question title shown in tvContentTitle.
        Intent toAnswer = shadowOf(detail).getNextStartedActivity();

        PublishAnswerQuestionActivity answer = Robolectric.buildActivity(PublishAnswerQuestionActivity.class, toAnswer).setup().get();
        assertEquals("How to learn words", ((TextView) answer.findViewById(R.id.tvContentTitle)).getText().toString());
        answer.areEditor.getARE().setText("Use flash cards");
        answer.findViewById(R.id.tvRight).performClick();

        // The editor finishing is the sign that the post succeeded.
        Backend.idleUntil(answer::isFinishing);
        // The body is form-encoded, so it is decoded before searching for the plain answer text.
        String sent = URLDecoder.decode(backend.request("/yidianApi/api/ask/addAnswer").getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.contains("askId=55") && sent.contains("userId=9") && sent.contains("Use flash cards"));
        // the AddAnswerEvent makes the open question reload (after the refresh header's delay)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecordedRequest reload = Backend.idleUntil(() -> {
            for (RecordedRequest r : backend.requests) {
                // The body is cloned because readUtf8 consumes the buffer. Without the clone, the
                // matched request would have an empty body at the final assertion.
                if (r.getPath().endsWith("getDetail") && r.getBody().clone().readUtf8().contains("msgId=7")) {
                    return r;
                }
            }
            return null;
        });
        assertTrue(reload.getBody().readUtf8().contains("askId=55"));
    }

    @Test
    public void emptyAnswerCannotBePublishedAndAFailedSendKeepsTheEditor() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/ask/addAnswer", "{\"code\":0}");
        YidianQuesAnswerDetailsActivityTest.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishAnswerQuestionActivity.class)
                .putExtra("askId", 55).putExtra("askTitle", "How to learn words");
        PublishAnswerQuestionActivity answer = Robolectric.buildActivity(PublishAnswerQuestionActivity.class, intent).setup().get();
        TextView publish = answer.findViewById(R.id.tvRight);
        // The editor is opened directly with askId and askTitle extras, and with no text the
        // publish button is not clickable.
        assertTrue(!publish.isClickable());

        answer.areEditor.getARE().setText("Use flash cards");
        // Typing any text makes publishing possible.
        assertTrue(publish.isClickable());
        publish.performClick();
        // Makes sure the post was actually sent before the failure toast is awaited.
        backend.request("/yidianApi/api/ask/addAnswer");
        Backend.idleUntil(() -> "发布答案失败！".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // A failed send must keep the screen open so the typed answer is not lost.
        assertTrue(!answer.isFinishing());
    }
}
