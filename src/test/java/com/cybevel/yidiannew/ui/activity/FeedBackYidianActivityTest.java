/*
 * Drives the feedback screen under Robolectric against a local Backend that gives canned answers
 * by request path, then reads back what the screen sent. Each test fills the text box, taps
 * submit, checks the recorded upload and form bodies, and idles until the expected toast appears.
 * A chosen picture is uploaded to the feedback endpoint first, and its returned file_path is sent
 * as imgs. Without a picture, only the add request goes out. The last test checks that the
 * feedback upload path does not carry over to later uploads made through UploadHelper.
 */
package com.cybevel.yidiannew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cybevel.Backend;
import com.cybevel.TestApplication;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.UploadHelper;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.UploadArticlePicData;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FeedBackYidianActivityTest {
    /**
     * A new server is built before every test, so one test's answers and recorded requests are not
     * seen by the next.
     */
    private Backend backend;

    @After
    public void logOut() {
        // Logging out after every test keeps one test's user out of the BaseApplication singleton
        // for the next test.
        BaseApplication.getInstance().logout();
    }

    /** Submitting taps are guarded by ClickUtil, whose last tap outlives a test: each tap below follows one elsewhere. */
    @Before
    public void logInUserNine() throws Exception {
        backend = new Backend();
        // User nine is the id that every add request must carry as userId=9.
        TestApplication.logIn(9);
    }

    @Test
    public void feedbackUploadsThePictureThenSendsTheTextWithItsPath() throws Exception {
        // The upload answer's file_path is what the add request must echo back, percent-encoded as
        // %2Fupload%2Ff1.png.
        backend.answer("/yidianApi/api/upload/feedback", "{\"success\":true,\"file_path\":\"/upload/f1.png\"}");
        FeedBackYidianActivity activity = withPicture();

        ((EditText) activity.findViewById(R.id.edit_content)).setText("播放卡顿");
        ClickUtil.isFastDoubleClick("elsewhere");
        activity.findViewById(R.id.btn_comit).performClick();
        // The multipart upload names the picked file, so its body contains shot.png, the name
        // withPicture wrote.
        assertTrue(backend.request("/yidianApi/api/upload/feedback").getBody().readUtf8().contains("shot.png"));
        String sent = backend.request("/yidianApi/api/feedback/add").getBody().readUtf8();
        // The form body is URL-encoded in UTF-8, so the Chinese text is compared through
        // URLEncoder rather than as typed; type=1 is what a screen opened with a plain intent
        // sends.
        assertTrue(sent, sent.contains("statement=" + java.net.URLEncoder.encode("播放卡顿", "UTF-8"))
                && sent.contains("imgs=%2Fupload%2Ff1.png") && sent.contains("userId=9") && sent.contains("type=1"));
        // Success both shows the toast and finishes the screen; idleUntil keeps running the looper
        // until both hold at once.
        Backend.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && activity.isFinishing());
    }

    @Test
    public void videoFeedbackCarriesTheVideoAndAFailureIsShown() throws Exception {
        // Code 0 is the failure answer: the screen toasts 提交失败 instead of finishing.
        backend.answer("/yidianApi/api/feedback/add", "{\"code\":0}");
        Activity caller = Robolectric.setupActivity(Activity.class);
        // start puts a launch intent on the caller; its 2 and 31 come back in the form as type=2
        // and keyId=31.
        FeedBackYidianActivity.start(caller, 2, 31);
        // The intent start produced is replayed to build the screen, so the screen reads the same
        // extras start wrote.
        FeedBackYidianActivity activity = Robolectric.buildActivity(FeedBackYidianActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.edit_content)).setText("内容不适");
        ClickUtil.isFastDoubleClick("elsewhere");
        activity.findViewById(R.id.btn_comit).performClick();
        String sent = backend.request("/yidianApi/api/feedback/add").getBody().readUtf8();
        // With no picture chosen there is no upload, and no imgs field at all.
        assertTrue(sent, sent.contains("type=2") && sent.contains("keyId=31") && !sent.contains("imgs"));
        Backend.idleUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void submittingAgainAfterAFailedFeedbackSendsThePictureOnce() throws Exception {
        // The picture upload succeeds but the add fails, so the retry below could upload the
        // picture a second time.
        backend.answer("/yidianApi/api/upload/feedback", "{\"success\":true,\"file_path\":\"/upload/f1.png\"}")
                .answer("/yidianApi/api/feedback/add", "{\"code\":0}");
        FeedBackYidianActivity activity = withPicture();
        ((EditText) activity.findViewById(R.id.edit_content)).setText("播放卡顿");
        ClickUtil.isFastDoubleClick("elsewhere");
        activity.findViewById(R.id.btn_comit).performClick();
        // Waits for the first add request, so the failure toast that follows belongs to it; the
        // request itself is not checked.
        backend.request("/yidianApi/api/feedback/add");
        Backend.idleUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing drops the first round's upload and add, so every request recorded after this
        // comes from the retry.
        backend.requests.clear();

        ClickUtil.isFastDoubleClick("elsewhere");
        activity.findViewById(R.id.btn_comit).performClick();
        String sent = backend.request("/yidianApi/api/feedback/add").getBody().readUtf8();
        // The path must be the whole imgs value, ending at & or at the body's end; a doubled list
        // such as /upload/f1.png,/upload/f1.png would fail, since %2C would follow the first path.
        assertTrue(sent, sent.contains("imgs=%2Fupload%2Ff1.png&") || sent.endsWith("imgs=%2Fupload%2Ff1.png"));
    }

    @Test
    public void aPlainUploadAfterAFeedbackPictureGoesToTheContentLibrary() throws Exception {
        backend.answer("/yidianApi/api/upload/feedback", "{\"success\":true,\"file_path\":\"/upload/f1.png\"}");
        FeedBackYidianActivity activity = withPicture();
        ((EditText) activity.findViewById(R.id.edit_content)).setText("播放卡顿");
        ClickUtil.isFastDoubleClick("elsewhere");
        activity.findViewById(R.id.btn_comit).performClick();
        Backend.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the clear, the first recorded request is the one UploadHelper sends below.
        backend.requests.clear();

        LocalMedia media = new LocalMedia();
        // Reuses the shot.png written by withPicture.
        media.setPath(new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png").getPath());
        UploadHelper.uploadArticlePic(media, new UploadHelper.ArticlePicUploadCallback() {
            public void onSuccess(UploadArticlePicData data) { }
            public void onFailure() { }
        }, "later");
        // peek returns null until a request arrives, so idleUntil waits and then hands back that
        // request; its path shows the plain upload went to /upload/substance, not to the feedback
        // endpoint.
        assertEquals("/yidianApi/api/upload/substance",
                Backend.idleUntil(() -> backend.requests.peek()).getRequestUrl().encodedPath());
    }

    /** The feedback screen with one picture chosen in the picker. */
    private static FeedBackYidianActivity withPicture() throws Exception {
        FeedBackYidianActivity activity = Robolectric.buildActivity(FeedBackYidianActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackYidianActivity.class)).setup().get();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Three bytes are enough, since only the file's name is checked in the upload.
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // Calls onActivityResult directly with the picker's request code and selection extra, the
        // way a picker result would arrive, so no picker activity is ever started.
        activity.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        return activity;
    }
}
