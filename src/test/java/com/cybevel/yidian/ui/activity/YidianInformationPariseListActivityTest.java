/*
 * Tests the praise list for information item 5, launched through the screen's own launch method. A
 * reply with one praiser shows as a row with that name, hides the follow label and opens the user
 * home on tap. Code 20002 shows the no-praise tip instead of a list.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.ui.activity.UserHomeActivity;
import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YidianInformationPariseListActivityTest {

    private YidianInformationPariseListActivity open(Backend backend) {
        // The screen is built from the intent that launch starts, so its extras are the ones real
        // callers send.
        Activity host = Robolectric.setupActivity(Activity.class);
        YidianInformationPariseListActivity.launch(host, 5);
        return Robolectric.buildActivity(YidianInformationPariseListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void praiseListShowsWhoPraisedTheItem() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/information/praise",
                "{\"code\":1,\"data\":{\"items\":[{\"id\":4,\"nickname\":\"小红\",\"avatar\":\"http://img.example/a.png\"}]}}");
        YidianInformationPariseListActivity activity = open(backend);
        // The praise request carries the item id 5 in its URL.
        assertTrue(backend.request("/yidianApi/api/information/praise").getRequestUrl().toString().contains("id=5"));
        TextView name = Backend.idleUntil(() -> activity.findViewById(R.id.tv_name));
        assertEquals("小红", name.getText().toString());
        // The follow label stays gone on this row.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_my_follow).getVisibility());
        // Clicking the first row opens the praiser's home screen.
        activity.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(UserHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyAnswerShowsNoPraiseYet() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/information/praise", "{\"code\":20002}");
        YidianInformationPariseListActivity activity = open(backend);
        TextView tips = activity.findViewById(R.id.tv_tips);
        // The tip must be both set to the no-praise text and visible before the wait ends.
        Backend.idleUntil(() -> "暂无点赞".equals(tips.getText().toString()) && tips.getVisibility() == View.VISIBLE);
    }
}
