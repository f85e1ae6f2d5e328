/*
 * Checks the question-management screen as user 9. Its tab fragment holds one AskManageFragment
 * page per type, filled from askByTypeList with paging. The tab helper looks pages up by their
 * "type" argument and returns null until they exist, so tests poll it with Backend.idleUntil. One
 * test checks rows, audit labels and where taps lead, and the other checks that a full page of 10
 * asks for page 2 while a short page ends loading.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.fragment.AskManageFragment;
import com.cybevel.yidian.ui.fragment.AskManageTabFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AskManageActivityTest {

    /**
     * Two questions, 55 with auditStatus 1 and 57 with auditStatus 2; every type gets this same
     * answer.
     */
    static final String MY_QUESTIONS = "{\"code\":1,\"data\":{\"items\":["
            + "{\"id\":55,\"type\":7,\"auditStatus\":1,\"content\":\"How to learn words\",\"createTime\":\"2020-01-02\"},"
            + "{\"id\":57,\"type\":7,\"auditStatus\":2,\"content\":\"Bad question\",\"createTime\":\"2020-01-03\"}]}}";

    /**
     * Pages are child fragments of AskManageTabFragment, so the search goes one fragment manager
     * deeper; it returns null while the pages are not attached yet.
     */
    static AskManageFragment tab(AskManageActivity manage, int index) {
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof AskManageTabFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page.getArguments().getInt("type") == index) {
                        return (AskManageFragment) page;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void listsMyQuestionsByAuditStatusAndOpensThem() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/ask/askByTypeList", MY_QUESTIONS);
        YidianQuesAnswerDetailsActivityTest.logIn();
        AskManageActivity manage = Robolectric.buildActivity(AskManageActivity.class).setup().get();

        // Tab 1 is ready once it holds both questions.
        AskManageFragment passed = Backend.idleUntil(() -> {
            AskManageFragment f = tab(manage, 1);
            return f != null && f.getList().size() == 2 ? f : null;
        });
        // Gathers the digit after type= from each body, and with the greedy .* the last type=
        // wins, so page=1&type=2&userId=9 gives 2. Every body must also carry userId=9, and types
        // 0, 1 and 2 must each have been asked for.
        String types = "";
        for (RecordedRequest r : backend.requests) {
            String body = r.getBody().clone().readUtf8();
            assertTrue(body, body.contains("userId=9"));
            types += body.replaceAll(".*type=(\\d).*", "$1");
        }
        assertTrue(types, types.contains("0") && types.contains("1") && types.contains("2"));

        RecyclerView list = passed.getRecyclerView();
        assertEquals("How to learn words", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Question 57, with auditStatus 2, shows 不通过.
        assertEquals("不通过", ((TextView) list.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
        list.getChildAt(0).findViewById(R.id.ll_item_content).performClick();
        Intent detail = shadowOf(manage).getNextStartedActivity();
        assertEquals(YidianQuesAnswerDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The id goes over as the string "55", not as an int.
        assertEquals("55", detail.getStringExtra("askId"));
        list.getChildAt(1).findViewById(R.id.tv_check_reason).performClick();
        Intent reason = shadowOf(manage).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), reason.getComponent().getClassName());
        // The reason page is an H5 address ending in the question id 57.
        assertTrue(reason.getStringExtra("url").endsWith("/yidianApi/api/ask/subNoPassH5?id=57"));
    }

    @Test
    public void loadsTheNextPageAfterAFullOneAndStopsAfterAShortOne() throws Exception {
        // Ten items with ids 1 to 10 make a full page.
        StringBuilder page = new StringBuilder("{\"code\":1,\"data\":{\"items\":[");
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"auditStatus\":0,\"content\":\"Q").append(i).append("\"}");
        }
        Backend backend = new Backend().answer("/yidianApi/api/ask/askByTypeList", page.append("]}}").toString());
        YidianQuesAnswerDetailsActivityTest.logIn();
        AskManageActivity manage = Robolectric.buildActivity(AskManageActivity.class).setup().get();
        AskManageFragment pending = Backend.idleUntil(() -> {
            AskManageFragment f = tab(manage, 0);
            return f != null && f.getList().size() == 10 ? f : null;
        });
        // A full first page moves the next page number to 2.
        assertEquals(2, pending.getCurrentPage());

        // The next load gets the two-item list, and the log is cleared so the request found below
        // belongs to this load.
        backend.answer("/yidianApi/api/ask/askByTypeList", MY_QUESTIONS);
        backend.requests.clear();
        pending.requestData();
        // Appending page 2 gives 10 + 2 = 12 items.
        Backend.idleUntil(() -> pending.getList().size() == 12);
        assertTrue(backend.request("/yidianApi/api/ask/askByTypeList").getBody().readUtf8().contains("page=2"));
        // A short page of 2 leaves the page number at 2, and the footer reports there is no more.
        assertEquals(2, pending.getCurrentPage());
        ViewGroup footer = (ViewGroup) ((SmartRefreshLayout) pending.getRootView()).getRefreshFooter().getView();
        assertEquals("没有更多了", ((TextView) footer.getChildAt(0)).getText().toString());
    }
}
