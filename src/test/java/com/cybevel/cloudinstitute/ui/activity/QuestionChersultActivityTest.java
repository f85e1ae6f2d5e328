/*
 * Opens the question analysis screen with a question id, the way the comment list header does. It
 * checks the fixed title and that the screen requests the question from the testpaper reply
 * endpoint with that id.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionChersultActivityTest {

    @Test
    public void asksTheServerForTheQuestionsAnalysis() throws Exception {
        Backend backend = new Backend().answer("/api/testpaper/question/reply",
                "{\"code\":1,\"question\":{\"id\":31,\"type\":1,\"title\":\"下列说法正确的是\"}}");
        // as the comment list header's question title opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionChersultActivity.class).putExtra("questionId", 31);
        // Only questionId is supplied; the title check does not wait for the scripted reply to be
        // handled.
        QuestionChersultActivity analysis = Robolectric.buildActivity(QuestionChersultActivity.class, intent).setup().get();
        assertEquals("题目解析", ((TextView) analysis.findViewById(R.id.tv_title)).getText().toString());
        // The id goes out under the form key id, not questionId.
        assertTrue(backend.request("/api/testpaper/question/reply").getBody().readUtf8().contains("id=31"));
    }
}
