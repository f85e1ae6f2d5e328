/*
 * Checks that opening the tutor profile with a tutorId extra of 3 sends that id with page 1 to the
 * tutor lookup. It then checks that the tutor name and the first work in the reply fill the
 * screen. The reply is registered before the activity is built because setup() is what starts the
 * request.
 */
package com.cybevel.yidian.ui.activity;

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
public class TutorDetailActivityTest {

    @Test
    public void tutorProfileShowsTheTutorAndTheirWorks() throws Exception {
        Backend backend = new Backend().answer("/content/api/tutor/getById", "{\"code\":1,\"data\":{\"name\":\"王老师\","
                + "\"headimgurl\":\"\",\"yTutorVoList\":[{\"name\":\"唐诗导读\",\"content\":\"十讲\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorDetailActivity.class);
        intent.putExtra("tutorId", 3);
        TutorDetailActivity activity = Robolectric.buildActivity(TutorDetailActivity.class, intent).setup().get();

        String sent = backend.request("/content/api/tutor/getById").getBody().readUtf8();
        // The sent form body is passed as the failure message, so a wrong request prints what
        // actually went out.
        assertTrue(sent, sent.contains("id=3") && sent.contains("page=1"));
        // The works list fills only after the reply has been handled, so the test waits until the
        // first item view exists before reading any text.
        Backend.idleUntil(() -> activity.findViewById(R.id.tvItemName) != null);
        assertEquals("王老师", ((TextView) activity.findViewById(R.id.tvTutorName)).getText().toString());
        assertEquals("唐诗导读", ((TextView) activity.findViewById(R.id.tvItemName)).getText().toString());
        assertEquals("十讲", ((TextView) activity.findViewById(R.id.tvItemContent)).getText().toString());
    }
}
