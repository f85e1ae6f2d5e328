/*
 * Checks the recent-read screen in two cases. In the first, it lists what the backend returns for
 * the logged-in user. In the second, a failed load shows an error page whose retry button fetches
 * the list again.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RecentReadActivityTest {

    @Test
    public void recentlyReadArticlesAreListed() throws Exception {
        // The item carries both its own title and the title of the collection it belongs to,
        // aggTitle, and both must be rendered.
        Backend backend = new Backend()
                .answer("/content/api/content/v2.0/recentRead", "{\"code\":1,\"data\":{\"items\":["
                        + "{\"id\":21,\"aggId\":3,\"title\":\"读过的文章\",\"aggTitle\":\"心理学合辑\"}]}}");
        TestApplication.logIn(9);
        RecentReadActivity activity = Robolectric.buildActivity(RecentReadActivity.class).setup().get();

        View root = activity.getWindow().getDecorView();
        Backend.idleUntil(() -> YDXXCollectNewActivityTest.texts(root).contains("读过的文章"));
        String shown = YDXXCollectNewActivityTest.texts(root);
        // Besides the two titles, the screen's own heading must appear in the window text.
        assertTrue(shown, shown.contains("心理学合辑") && shown.contains("最近阅读"));
        RecordedRequest request = backend.request("/content/api/content/v2.0/recentRead");
        // The list is fetched with GET, so userId=9 is read from the query string rather than from
        // a body.
        assertTrue(request.getMethod().equals("GET") && request.getRequestUrl().toString().contains("userId=9"));
    }

    @Test
    public void failedLoadOffersRetryThatLoadsTheList() throws Exception {
        // No user is logged in here, and the scripted reply is a failure, which brings up the
        // reload page.
        Backend backend = new Backend().answer("/content/api/content/v2.0/recentRead", "{\"code\":0}");
        RecentReadActivity activity = Robolectric.buildActivity(RecentReadActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Backend.idleUntil(() -> YDXXCollectNewActivityTest.texts(root).contains("页面加载失败，请重试"));

        // The endpoint is re-scripted before retry is tapped so the second request succeeds.
        backend.answer("/content/api/content/v2.0/recentRead", "{\"code\":1,\"data\":{\"items\":[{\"id\":21,\"title\":\"读过的文章\"}]}}");
        // bt_reset sits on the error page and repeats the request.
        root.findViewById(R.id.bt_reset).performClick();
        Backend.idleUntil(() -> YDXXCollectNewActivityTest.texts(root).contains("读过的文章"));
    }
}
