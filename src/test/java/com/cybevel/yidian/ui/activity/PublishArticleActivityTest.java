/*
 * Walks the publishing flow for articles and cards: picking a label, writing in the editor, adding
 * quiz questions on AddSubjectActivity and posting to substancePost. It also covers draft saving
 * and the checks that block publishing. Each editor hands off to the question screen through the
 * intent it started, and the question screen makes the final post. Every screen is opened through
 * open so that closeScreens can tear down any still alive. Request bodies are URL-decoded with
 * body before searching, and addSingleChoice fills in one question the way a user would.
 */
package com.cybevel.yidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.fragment.AddSubjectFragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PublishArticleActivityTest {
    /**
     * A successful post reply; id 31 is the server id that a later draft save must be sent under.
     */
    private static final String POSTED = "{\"code\":1,\"data\":{\"id\":31}}";

    /**
     * Controllers of every screen a test opens, in opening order, for closeScreens to destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens are closed after each test, as the app would close them (drafts and question pages are kept in static stores). */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            // Screens a test already destroyed itself are skipped so their lifecycle is not run
            // twice.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /**
     * Builds the activity all the way to resumed and records its controller so it is destroyed
     * after the test.
     */
    private <T extends android.app.Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c;
    }

    /**
     * Every test runs as logged-in user 6, whose id is expected as userId=6 in the posts.
     */
    @Before
    public void logIn() {
        User user = new User();
        user.setId(6);
        user.setMobile("13800000000");
        BaseApplication.getInstance().updateUser(user);
        BaseApplication.getInstance().setLoggedIn(true);
    }

    @Test
    public void articleWithFiveQuestionsIsPublishedWithTheUsersInput() throws Exception {
        // findOterCategory offers two labels. Picking the first (id 5, Memory) must end up in the
        // post as categoryIds=5 and tagsGroups=Memory.
        Backend backend = new Backend()
                .answer("/yidianApi/api/sub/findOterCategory", "{\"code\":1,\"data\":[{\"id\":5,\"name\":\"Memory\"},{\"id\":9,\"name\":\"Focus\"}]}")
                .answer("/yidianApi/api/sub/substancePost", POSTED);
        Intent toLabels = new Intent(RuntimeEnvironment.getApplication(), SelectContentLabelActivity.class)
                .putExtra("topCategoryId", 2).putExtra("articleCardType", 0);
        SelectContentLabelActivity labels = open(SelectContentLabelActivity.class, toLabels).get();
        RecyclerView labelList = labels.findViewById(R.id.rv_view);
        // Waits for both label rows to be bound before clicking the first one.
        Backend.idleUntil(() -> labelList.getChildCount() == 2);
        labelList.getChildAt(0).performClick();
        // The title bar's right text confirms the choice and starts the editor, which then carries
        // the chosen label and the topCategoryId 2 from this intent.
        labels.getTitleBar().getRightTitleTextView().performClick();

        PublishArticleActivity editor = open(PublishArticleActivity.class,
                shadowOf(labels).getNextStartedActivity()).get();
        editor.titleEditText.setText("How memory works");
        editor.areEditText.setText("Sleep helps");
        // Tapping next on the editor sends nothing; it only starts the question screen, which does
        // the publishing.
        editor.findViewById(R.id.tvRight).performClick();

        AddSubjectActivity questions = open(AddSubjectActivity.class,
                shadowOf(editor).getNextStartedActivity()).get();
        // Five answered questions are the minimum the question screen accepts, as
        // quizNeedsFiveQuestionsEachWithAnAnswer shows.
        for (int i = 1; i <= 5; i++) {
            addSingleChoice(questions, "Q" + i, true);
        }
        questions.findViewById(R.id.tvRight).performClick();

        // The question screen finishing marks a completed publish.
        Backend.idleUntil(questions::isFinishing);
        assertEquals("发表成功 等待审核", ShadowToast.getTextOfLatestToast());
        String sent = body(backend.request("/yidianApi/api/sub/substancePost"));
        // status=1 marks a publish, where a draft is sent with status=0. The questions travel as
        // JSON, so for Q5 with its first option ticked the answer is A and its type is 0.
        assertTrue(sent, sent.contains("title=How memory works") && sent.contains("Sleep helps")
                && sent.contains("categoryIds=5") && sent.contains("tagsGroups=Memory") && sent.contains("topCategoryId=2")
                && sent.contains("status=1") && sent.contains("userId=6")
                && sent.contains("{\"title\":\"Q5\",\"type\":0,\"answerValue\":\"A\""));
    }

    @Test
    public void cardCoverIsUploadedThenTheCardIsPublishedWithIt() throws Exception {
        // The cover is uploaded first, and the file_path it returns is what the card post must
        // send as imgs.
        Backend backend = new Backend()
                .answer("/yidianApi/api/upload/substance", "{\"success\":true,\"file_path\":\"/img/cover.png\"}")
                .answer("/yidianApi/api/sub/substancePost", POSTED);
        PublishCardActivity editor = open(PublishCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishCardActivity.class)
                        .putExtra("articleCardType", 3).putExtra("topCategoryId", 2).putExtra("categoryIds", "5")).get();
        editor.tagEditText.setText("Sleep consolidates memory");
        // A real file is created so the picked media has a path on disk; its name begins with
        // cover, which the upload body is later checked to contain.
        File cover = File.createTempFile("cover", ".png");
        LocalMedia picked = new LocalMedia();
        picked.setPath(cover.getPath());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(picked);
        // The picker's result is delivered directly through onActivityResult with the
        // CHOOSE_REQUEST code and a one-item selection.
        editor.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));
        editor.findViewById(R.id.tvRight).performClick();

        AddSubjectActivity questions = open(AddSubjectActivity.class,
                shadowOf(editor).getNextStartedActivity()).get();
        for (int i = 1; i <= 5; i++) {
            addSingleChoice(questions, "Q" + i, true);
        }
        questions.findViewById(R.id.tvRight).performClick();

        Backend.idleUntil(questions::isFinishing);
        assertTrue(backend.request("/yidianApi/api/upload/substance").getBody().readUtf8().contains("cover"));
        String sent = body(backend.request("/yidianApi/api/sub/substancePost"));
        // For a card with articleCardType 3, the text of tagEditText goes out as content, the type
        // is 3 and the uploaded path is sent as imgs.
        assertTrue(sent, sent.contains("type=3") && sent.contains("imgs=/img/cover.png")
                && sent.contains("content=Sleep consolidates memory") && sent.contains("\"title\":\"Q5\""));
    }

    @Test
    public void draftIsSavedUnderOneIdAndItsQuestionsAreKeptWhenGoingBack() throws Exception {
        // The same POSTED reply answers both draft saves, so the id 31 from the first save must be
        // reused by the second.
        Backend backend = new Backend().answer("/yidianApi/api/sub/substancePost", POSTED);
        ActivityController<PublishArticleActivity> controller = open(PublishArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishArticleActivity.class)
                        .putExtra("articleCardType", 0).putExtra("topCategoryId", 2).putExtra("categoryIds", "5"));
        PublishArticleActivity editor = controller.get();
        editor.titleEditText.setText("How memory works");
        editor.areEditText.setText("Sleep helps");
        editor.findViewById(R.id.tvSaveDraft).performClick();
        Backend.idleUntil(() -> "保存草稿成功！".equals(ShadowToast.getTextOfLatestToast()));
        // requests is a queue, and take removes the first recorded request, the draft save, whose
        // status=0 marks it as a draft.
        assertTrue(body(backend.requests.take()).contains("status=0"));

        editor.findViewById(R.id.tvRight).performClick();
        ActivityController<AddSubjectActivity> first = open(AddSubjectActivity.class,
                shadowOf(editor).getNextStartedActivity());
        addSingleChoice(first.get(), "Q1", true);
        // Pressing back on the question screen must finish it without losing the question just
        // added.
        first.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(first.get().isFinishing());
        // Destroying the question screen and running the editor through pause and resume mimics
        // returning to it. The controller is dropped from opened because it is already destroyed.
        first.pause().stop().destroy();
        opened.remove(first);
        controller.pause().resume();

        editor.findViewById(R.id.tvSaveDraft).performClick();
        // The second save carries id=31 from the first reply, so it updates the same draft, and it
        // includes Q1, which was added before going back.
        String second = body(backend.request("/yidianApi/api/sub/substancePost"));
        assertTrue(second, second.contains("id=31") && second.contains("\"title\":\"Q1\""));
        editor.findViewById(R.id.tvRight).performClick();
        AddSubjectActivity again = open(AddSubjectActivity.class,
                shadowOf(editor).getNextStartedActivity()).get();
        // Reopening the question screen must restore Q1 into its newest page.
        assertEquals("Q1", ((EditText) newestPage(again).getView().findViewById(R.id.editSubjectTitle)).getText().toString());
    }

    @Test
    public void emptyTitleCannotBePublishedNorSaved() throws Exception {
        new Backend();
        PublishArticleActivity editor = open(PublishArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishArticleActivity.class)).get();
        editor.areEditText.setText("Sleep helps");
        // With text but no title, both publishing and draft saving stay disabled; once a title is
        // set, publishing is enabled.
        assertFalse(editor.findViewById(R.id.tvRight).isClickable());
        assertFalse(editor.findViewById(R.id.tvSaveDraft).isClickable());
        editor.titleEditText.setText("How memory works");
        assertTrue(editor.findViewById(R.id.tvRight).isClickable());
    }

    @Test
    public void quizNeedsFiveQuestionsEachWithAnAnswer() throws Exception {
        Backend backend = new Backend().answer("/yidianApi/api/sub/substancePost", POSTED);
        PublishArticleActivity editor = open(PublishArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishArticleActivity.class)).get();
        editor.titleEditText.setText("How memory works");
        editor.areEditText.setText("Sleep helps");
        editor.findViewById(R.id.tvRight).performClick();
        AddSubjectActivity questions = open(AddSubjectActivity.class,
                shadowOf(editor).getNextStartedActivity()).get();
        for (int i = 1; i <= 4; i++) {
            // Question 3 is left with no ticked answer, so the completeness check has something to
            // report once the count is reached.
            addSingleChoice(questions, "Q" + i, i != 3);
        }
        questions.findViewById(R.id.tvRight).performClick();
        // With four questions, the count check fails first, before any question's completeness is
        // looked at.
        assertEquals("至少创建5道题才可以发表", tip());

        addSingleChoice(questions, "Q5", true);
        questions.findViewById(R.id.tvRight).performClick();
        // With five questions, the tip names the unanswered third question.
        assertEquals("[单选题3]还没完成填写", tip());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConsummate).performClick();
        // The dialog's complete button moves the pager to index 2, the page of the third question.
        assertEquals(2, questions.binding.viewPager.getCurrentItem());
        // Sleeps and then drains the looper so that any delayed post would already be recorded
        // before asserting that none was sent.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void draftSavedAfterAFailedPublishIsSentAsADraft() throws Exception {
        // Every post gets a failing reply, so both the publish and the later draft save end in
        // failure toasts.
        Backend backend = new Backend().answer("/yidianApi/api/sub/substancePost", "{\"code\":0}");
        PublishArticleActivity editor = open(PublishArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishArticleActivity.class)).get();
        editor.titleEditText.setText("How memory works");
        editor.areEditText.setText("Sleep helps");
        editor.findViewById(R.id.tvRight).performClick();
        AddSubjectActivity questions = open(AddSubjectActivity.class,
                shadowOf(editor).getNextStartedActivity()).get();
        for (int i = 1; i <= 5; i++) {
            addSingleChoice(questions, "Q" + i, true);
        }
        questions.findViewById(R.id.tvRight).performClick();
        Backend.idleUntil(() -> "发表失败！".equals(ShadowToast.getTextOfLatestToast()));
        // The failed publish still went out as a publish, with status=1.
        assertTrue(body(backend.requests.take()).contains("status=1"));

        // Saving a draft from the question screen after the failure sends status=0 with all five
        // questions included.
        questions.findViewById(R.id.tvSaveDraft).performClick();
        Backend.idleUntil(() -> "保存草稿失败！".equals(ShadowToast.getTextOfLatestToast()));
        String draft = body(backend.requests.take());
        assertTrue(draft, draft.contains("status=0") && draft.contains("\"title\":\"Q5\""));
    }

    /**
     * Text of the latest dialog's title, where the question screen puts its validation tip.
     */
    private static String tip() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvConsummateTitle)).getText().toString();
    }

    /**
     * Form bodies are URL-encoded, and decoding them lets the assertions match plain text and
     * JSON.
     */
    private static String body(RecordedRequest request) throws Exception {
        return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    /** Adds a single-choice question through the "+" popup and fills it in as the user does. */
    static void addSingleChoice(AddSubjectActivity questions, String title, boolean answered) {
        // The + button opens a popup, and its single-choice entry adds a new question page.
        questions.findViewById(R.id.imgAddSubject).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tvAddSingle).performClick();
        // Gives the new page 300 ms of main-looper time to be added and laid out before its views
        // are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View page = newestPage(questions).getView();
        ((EditText) page.findViewById(R.id.editSubjectTitle)).setText(title);
        RecyclerView options = page.findViewById(R.id.recyclerItemSubject);
        // Fills every option row currently bound, so rows not yet laid out are not reached.
        for (int i = 0; i < options.getChildCount(); i++) {
            ((EditText) options.getChildAt(i).findViewById(R.id.editSubjectOption)).setText(title + " option " + i);
        }
        if (answered) {
            RecyclerView answers = page.findViewById(R.id.recyclerItemAnswer);
            // Ticks the first answer row, which the post reports as answer A.
            answers.getChildAt(0).findViewById(R.id.checkItemSubject).performClick();
        }
        // Drains pending main-looper work so the edits are applied before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the page with the highest subjectFragmentId argument, taken as the newest one added,
     * or null if there are no pages.
     */
    private static AddSubjectFragment newestPage(AddSubjectActivity questions) {
        AddSubjectFragment page = null;
        for (Fragment f : questions.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddSubjectFragment && (page == null
                    || f.getArguments().getInt("subjectFragmentId") > page.getArguments().getInt("subjectFragmentId"))) {
                page = (AddSubjectFragment) f;
            }
        }
        return page;
    }
}
