/*
 * Drives the drafts tab of ArticleManageActivity as user 6. openDrafts stores the user, answers
 * the list path with one draft of the type the test picks, and waits for its row. Each test then
 * taps that row's edit, submit or more button and checks, through sent, the request and the screen
 * that follows. What a screen does next depends on the answer registered before the tap, so each
 * answer must be set before the tap that triggers its request.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.ui.activity.SigInActivity;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.fragment.ArticleManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ArticleManageActivityTest {

    /**
     * Set by openDrafts, which every test calls first.
     */
    private Backend backend;
    private ArticleManageActivity manage;
    private ArticleManageFragment drafts;

    /** The user opens article management; the drafts tab lists one draft. */
    private View openDrafts(String mobile, int type) throws Exception {
        User user = new User();
        user.setId(6);
        user.setMobile(mobile);
        // The logged-in user is set on the application instance; the requests must carry userId=6,
        // and submit checks the stored mobile.
        BaseApplication.getInstance().updateUser(user);
        BaseApplication.getInstance().setLoggedIn(true);
        // The list answer has one draft, id 31 with status 0, and the type argument is inserted
        // into it: 0 for an article and 3 for a card in these tests.
        backend = new Backend()
                .answer("/yidianApi/api/sub/typeSubstanceList", "{\"code\":1,\"data\":{\"items\":[{\"id\":31,\"status\":0,\"type\":" + type + ",\"title\":\"How memory works\",\"updateTime\":\"2019-05-06\"}]}}");
        manage = Robolectric.buildActivity(ArticleManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleManageActivity.class)).setup().get();
        // Tab 0 is picked by its "type" argument, not by its position.
        drafts = tab(manage, 0);
        // Returning null keeps idleUntil polling until the first row is laid out.
        return Backend.idleUntil(() -> drafts.getRecyclerView().getChildCount() > 0 ? drafts.getRecyclerView().getChildAt(0) : null);
    }

    @Test
    public void myDraftsAreListedEditedAndDeleted() throws Exception {
        View row = openDrafts("13800000000", 0);
        // The answer is set before the edit tap because the editor loads draft 31 as it opens.
        backend.answer("/yidianApi/api/sub/substanceFind", "{\"code\":1,\"data\":{\"id\":31,\"title\":\"How memory works\",\"content\":\"<p>Sleep helps</p>\"}}");
        assertEquals("How memory works", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // Status 0 shows the submit label.
        assertEquals("提交审核", ((TextView) row.findViewById(R.id.tv_submit)).getText().toString());
        // The list was asked for with type=0 and userId=6, read from the URL and body together.
        assertTrue(sent(backend, "/yidianApi/api/sub/typeSubstanceList", "type=0").contains("userId=6"));

        row.findViewById(R.id.tv_edit).performClick();
        Intent toEditor = shadowOf(manage).getNextStartedActivity();
        EditArticleActivity editor = Robolectric.buildActivity(EditArticleActivity.class, toEditor).setup().get();
        Backend.idleUntil(() -> "How memory works".equals(editor.titleEditText.getText().toString()));
        assertTrue(editor.areEditText.getText().toString().contains("Sleep helps"));
        assertTrue(sent(backend, "/yidianApi/api/sub/substanceFind", "id=31").contains("userId=6"));

        // After the delete, the reloaded list gets code 20002 instead of items, and the tab must
        // then show its empty tip.
        backend.answer("/yidianApi/api/sub/typeSubstanceList", "{\"code\":20002}");
        row.findViewById(R.id.tv_more).performClick();
        // The delete entry sits in the popup that the more button opens.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_delete).performClick();
        Backend.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent(backend, "/yidianApi/api/sub/delSubstance", "substanceId=31").contains("userId=6"));
        // Each poll advances the main looper 100 ms, giving the reload time to settle before the
        // tip is checked.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TextView tips = drafts.getErrorLayout().getTipsView();
            return tips.isShown() && "暂无内容".contentEquals(tips.getText());
        });
    }

    @Test
    public void submittingNeedsABoundPhoneAndAnIncompleteArticleIsSentBackToTheUser() throws Exception {
        // An empty mobile makes the submit tap open SigInActivity instead of sending anything.
        View row = openDrafts("", 0);
        row.findViewById(R.id.tv_submit).performClick();
        assertEquals(SigInActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());

        // Setting the mobile on the stored user is enough for the second tap to send the submit
        // request.
        BaseApplication.getInstance().getCurrentUser().setMobile("13800000000");
        // Code 60001 must open the dialog that holds tvConsummate and must show no toast.
        backend.answer("/yidianApi/api/sub/submitSubstance", "{\"code\":60001}");
        row.findViewById(R.id.tv_submit).performClick();
        assertTrue(sent(backend, "/yidianApi/api/sub/submitSubstance", "substanceId=31").contains("userId=6"));
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvConsummate) != null);
        assertTrue(ShadowToast.getTextOfLatestToast() == null);
    }

    @Test
    public void aDraftCardOpensInTheCardEditor() throws Exception {
        // Type 3 routes the edit tap to EditCardActivity, and the draft's content fills its tag
        // field.
        View row = openDrafts("13800000000", 3);
        backend.answer("/yidianApi/api/sub/substanceFind", "{\"code\":1,\"data\":{\"id\":31,\"content\":\"Sleep helps memory\",\"imgs\":\"/c/31.png\"}}");
        row.findViewById(R.id.tv_edit).performClick();
        Intent toEditor = shadowOf(manage).getNextStartedActivity();
        EditCardActivity editor = Robolectric.buildActivity(EditCardActivity.class, toEditor).setup().get();
        Backend.idleUntil(() -> "Sleep helps memory".equals(editor.tagEditText.getText().toString()));
        assertEquals("编辑知识卡片", editor.binding.headerInclude.tvTitle.getText().toString());
        assertTrue(sent(backend, "/yidianApi/api/sub/substanceFind", "id=31").contains("userId=6"));
    }

    /**
     * Finds, among the activity's fragments, the tab whose "type" argument matches. If none
     * matches it throws AssertionError, so a missing tab fails at once instead of polling.
     */
    private static ArticleManageFragment tab(ArticleManageActivity manage, int type) {
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticleManageFragment && f.getArguments().getInt("type") == type) {
                return (ArticleManageFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** What was sent (URL and body) in the request to the path that carries the given parameter. */
    private static String sent(Backend backend, String path, String param) {
        // Polls until a request to path carries param anywhere in its URL or body.
        return Backend.idleUntil(() -> {
            for (RecordedRequest r : backend.requests) {
                // The body is cloned because reading a buffer consumes it and later calls read the
                // same requests. URL and body are joined with & before decoding, so
                // .../delSubstance plus a body of substanceId=31&userId=6 become one string where
                // either part can match.
                String all = URLDecoder.decode(r.getRequestUrl() + "&" + r.getBody().clone().readUtf8(), "UTF-8");
                if (r.getRequestUrl().encodedPath().equals(path) && all.contains(param)) {
                    return all;
                }
            }
            return null;
        });
    }
}
