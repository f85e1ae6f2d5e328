/*
 * Robolectric tests of the question detail screen against canned detail responses. The first test
 * checks how the question, its best answer and the agree count are shown, and that reply opens the
 * answer editor. The second checks the agree and collect requests. The third checks the
 * failed-load retry and the empty state. Each test builds the screen from newIntent with question
 * id "55" and waits on the mock backend before reading views.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.JavaScriptinterface;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YidianQuesAnswerDetailsActivityTest {

    /**
     * The fields are chosen so they can be traced: answerSum 3 appears in the "see all" text,
     * agreeSum 2 in the agree label (3 after a tap), and the best answer's id "70" becomes the
     * keyId of the agree request.
     */
    static final String DETAIL = "{\"code\":1,\"data\":{\"content\":\"How to learn words\",\"userName\":\"asker\",\"answerSum\":3,"
            + "\"auditStatus\":1,\"agreeSum\":2,\"isAgree\":2,"
            + "\"bestAnswer\":{\"id\":\"70\",\"content\":\"<p>Review daily</p>\",\"userName\":\"Teacher Li\"},"
            + "\"recommendRead\":[{\"id\":56,\"title\":\"Related\",\"content\":\"Grammar tips\"}]}}";

    /**
     * Sets user 9 straight into BaseApplication with no server call; PersonalAnswerActivityTest
     * reuses it.
     */
    static void logIn() {
        User user = new User();
        user.setId(9);
        user.setMobile("13800000000");
        BaseApplication.getInstance().updateUser(user);
        BaseApplication.getInstance().setLoggedIn(true);
    }

    /**
     * Taps a view guarded by ClickUtil after a tap elsewhere: ClickUtil keeps the last tap in static
     * fields, which outlive a test while Robolectric's clock starts again.
     */
    static void tap(View view) {
        ClickUtil.isFastDoubleClick("elsewhere");
        view.performClick();
    }

    @Test
    public void showsQuestionWithBestAnswerAndOpensTheAnswerEditor() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/ask/getDetail", DETAIL);
        logIn();
        YidianQuesAnswerDetailsActivity detail = Robolectric.buildActivity(YidianQuesAnswerDetailsActivity.class,
                YidianQuesAnswerDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "55")).setup().get();

        TextView blue = detail.getRecyclerView().findViewById(R.id.tv_bule_answer);
        // Waiting for the "see all" text, built from answerSum 3, ensures the detail reply has
        // been bound before the other views are read.
        Backend.idleUntil(() -> "查看全部3条回答".contentEquals(blue.getText()));
        assertEquals("How to learn words", ((TextView) detail.getRecyclerView().findViewById(R.id.text_header_main)).getText().toString());
        assertEquals("Teacher Li", ((TextView) detail.getRecyclerView().findViewById(R.id.tv_name)).getText().toString());
        WebView best = detail.getRecyclerView().findViewById(R.id.ns_webview);
        // The best answer's HTML is loaded as data with a base URL, not fetched from a URL.
        assertEquals("<p>Review daily</p>", shadowOf(best).getLastLoadDataWithBaseURL().data);
        // the answer's page may open the share dialog through the bridge, and a link to another site opens in the browser
        ((JavaScriptinterface) shadowOf(best).getJavascriptInterface("android")).shareDialog("{\"title\":\"Review\"}");
        // The best answer's web view also handles a tapped link: a link to another site starts a
        // browser intent carrying that URL.
        shadowOf(best).getWebViewClient().shouldOverrideUrlLoading(best, "https://elsewhere.example/a");
        assertEquals("https://elsewhere.example/a", shadowOf(detail).getNextStartedActivity().getDataString());
        assertEquals("赞同2", ((TextView) detail.findViewById(R.id.tv_agree)).getText().toString());
        assertEquals(1, detail.getDataList().size());
        // The id given to newIntent as the string "55" is sent as askId=55.
        assertTrue(backend.request("/yidianApi/api/ask/getDetail").getBody().readUtf8().contains("askId=55"));

        // Reply starts PublishAnswerQuestionActivity with askId as the int 55 and the question's
        // text as askTitle.
        tap(detail.findViewById(R.id.btn_reply));
        Intent answer = shadowOf(detail).getNextStartedActivity();
        assertEquals(PublishAnswerQuestionActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals(55, answer.getIntExtra("askId", -1));
        assertEquals("How to learn words", answer.getStringExtra("askTitle"));
    }

    @Test
    public void agreeAndCollectAreSentForTheBestAnswerAndTheQuestion() throws Exception {
        // The collect endpoint replies with code 60005; the test expects the toast asserted at its
        // end for that reply.
        Backend backend = new Backend().answer("/yidianApi/api/ask/getDetail", DETAIL)
                .answer("/yidianApi/api/collect/addCollect", "{\"code\":60005}");
        logIn();
        YidianQuesAnswerDetailsActivity detail = Robolectric.buildActivity(YidianQuesAnswerDetailsActivity.class,
                YidianQuesAnswerDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "55")).setup().get();
        Backend.idleUntil(() -> detail.getDataList().size() == 1);

        // Agreeing targets the best answer: the body has keyId=70, status=1 and type=1, and the
        // label goes from 2 to 3.
        tap(detail.findViewById(R.id.ll_agree));
        TextView agree = detail.findViewById(R.id.tv_agree);
        Backend.idleUntil(() -> "赞同3".contentEquals(agree.getText()));
        String vote = backend.request("/yidianApi/api/ask/evaluate").getBody().readUtf8();
        assertTrue(vote, vote.contains("keyId=70") && vote.contains("status=1") && vote.contains("type=1"));

        // Collecting targets the question itself (targetId=55), with type=2.
        tap(detail.findViewById(R.id.iv_like));
        String collect = backend.request("/yidianApi/api/collect/addCollect").getBody().readUtf8();
        assertTrue(collect, collect.contains("targetId=55") && collect.contains("type=2"));
        Backend.idleUntil(() -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aFailedLoadOffersRetryAndAnEmptyAnswerShowsNoContent() throws Exception {
        // No login here; a reply with code 0 must put the error layout into its retry state.
        Backend backend = new Backend().answer("/yidianApi/api/ask/getDetail", "{\"code\":0}");
        YidianQuesAnswerDetailsActivity detail = Robolectric.buildActivity(YidianQuesAnswerDetailsActivity.class,
                YidianQuesAnswerDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "55")).setup().get();
        JeaLightEmptyLayout state = detail.findViewById(R.id.error_layout);
        // idleUntil returns the tips view once the error layout has inflated it.
        TextView retryText = Backend.idleUntil(() -> state.findViewById(R.id.tv_tips_error));
        assertEquals("页面加载失败，请重试", retryText.getText().toString());

        // After retry, a 20002 reply must show the empty text and hide the bottom bar.
        backend.answer("/yidianApi/api/ask/getDetail", "{\"code\":20002}");
        state.findViewById(R.id.bt_reset).performClick();
        Backend.idleUntil(() -> "暂无内容".contentEquals(state.getTipsView().getText()) && state.getTipsView().isShown());
        assertFalse(detail.findViewById(R.id.quesanswer_detail_bottom).isShown());
    }
}
