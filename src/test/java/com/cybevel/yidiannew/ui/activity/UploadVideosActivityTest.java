/*
 * Robolectric tests of the video upload screens against a mock backend. pickVideo writes a small
 * file to the Movies folder, gives the media retriever a frame for it, runs the picture picker and
 * feeds its result back to the upload screen. fillAndPublish adds a title and a source tag, then
 * taps publish. The tests cover preview playback, an original video going from category choice
 * through file upload and metadata to the user's video page, a failed upload, the saved draft, and
 * the extra step for a video from another platform.
 */
package com.cybevel.yidiannew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.ui.activity.VideoPlayingActivity;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.DeliverVideo;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.function.Predicate;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UploadVideosActivityTest {

    /** Places a video in the device's Movies folder and picks it in the picker that the add tile opens. */
    static File pickVideo(UploadVideosActivity upload) throws Exception {
        // This is the public Movies folder in Robolectric's file system; mkdirs makes sure it
        // exists before the file is written.
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        File file = new File(movies, "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are only a marker that the upload test later finds in the multipart body.
            out.write("MP4DATA".getBytes());
        }
        // the device's retriever has a frame of it; the frame grab runs as it is started
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The add tile starts the picker for a result; the request intent is kept so receiveResult
        // can match it.
        upload.findViewById(R.id.rel_upload_img).performClick();
        Intent request = shadowOf(upload).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request).setup().get();
        // Items are picked by their visible text: first the file name, then the confirm button.
        withText(picker, "clip.mp4").performClick();
        withText(picker, "确定").performClick();
        // The result code and intent that the picker set are handed back to the upload screen as
        // its activity result.
        shadowOf(upload).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets the work posted while handling the result finish before the file is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return file;
    }

    /**
     * Returns the first view in the window that is a TextView whose text equals the given text
     * exactly, or null.
     */
    private static View withText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(),
                view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    /** Picks a video file, types a title, chooses the source tag and taps publish. */
    static void fillAndPublish(UploadVideosActivity upload, String title, int source) throws Exception {
        pickVideo(upload);
        ((EditText) upload.findViewById(R.id.rich_edit_text)).setText(title);
        ((ViewGroup) upload.findViewById(R.id.flow_platform_layout)).getChildAt(source).performClick();
        // A tap recorded under another key keeps the publish tap from being ignored as a double
        // tap.
        ClickUtil.isFastDoubleClick("elsewhere");
        upload.findViewById(R.id.tvDynamicRight).performClick();
    }

    @Test
    public void thePickedVideoPlaysInThePreview() throws Exception {
        // The start intent picks category 4.
        UploadVideosActivity upload = Robolectric.buildActivity(UploadVideosActivity.class,
                UploadVideosActivity.getStartIntent(RuntimeEnvironment.getApplication(), 4)).setup().get();
        File file = pickVideo(upload);
        // Tapping the video tile opens the player, whose VideoView must get the picked file's path
        // and be started.
        upload.findViewById(R.id.relVideo).performClick();
        Intent preview = shadowOf(upload).getNextStartedActivity();
        VideoPlayingActivity player = Robolectric.buildActivity(VideoPlayingActivity.class, preview).setup().get();
        VideoView video = (VideoView) find(player.getWindow().getDecorView(), view -> view instanceof VideoView);
        assertEquals(file.getPath(), shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    /**
     * Depth-first search that tests a view before its children and the children in index order,
     * returning the first match or null. When the view itself matches, the loop condition fails at
     * once and the view is returned.
     */
    private static View find(View view, Predicate<View> match) {
        for (int i = 0; !match.test(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return match.test(view) ? view : null;
    }

    @Test
    public void publishesAnOriginalVideoAndShowsMyVideos() throws Exception {
        Backend backend = new Backend()
                .answer("/content/api/video/class/list", "{\"code\":1,\"data\":[{\"id\":3,\"name\":\"学习\"},{\"id\":4,\"name\":\"生活\"}]}")
                .answer("/upload/oss/post/video", "{\"code\":1,\"data\":\"http://cdn.example/v/88.mp4\"}")
                .answer("/content/api/video/myList", "{\"code\":1,\"data\":{\"items\":["
                        + "{\"id\":88,\"userId\":9,\"title\":\"My lesson\",\"audit\":0,\"videoJson\":{\"cover\":\"/v/88.jpg\"}}]}}");
        VideoPlayListActivityTest.logIn(9);
        // The category screen lists the classes from the mock reply; the second one has id 4.
        SelectUploadCategory categories = Robolectric.buildActivity(SelectUploadCategory.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.rv_view);
        // Polls until both rows are bound, then returns the second row's label.
        TextView second = Backend.idleUntil(() -> list.getChildCount() == 2 ? (TextView) list.getChildAt(1).findViewById(R.id.tvCategory) : null);
        assertEquals("生活", second.getText().toString());
        list.getChildAt(1).performClick();
        Intent next = shadowOf(categories).getNextStartedActivity();
        // Tapping the second row passes its id 4 on as categoryId.
        assertEquals(4, next.getIntExtra("categoryId", 0));

        UploadVideosActivity upload = Robolectric.buildActivity(UploadVideosActivity.class, next).setup().get();
        fillAndPublish(upload, "My lesson", 0);
        // The upload is a multipart request with the video file and a cover image taken from the
        // frame added in pickVideo.
        RecordedRequest file = backend.request("/upload/oss/post/video");
        String body = file.getBody().readUtf8();
        assertTrue(body, body.contains("name=\"videoFile\"; filename=\"clip.mp4\"") && body.contains("MP4DATA")
                && body.contains("name=\"imageFile\""));
        assertEquals("tok", file.getHeader("cybevel_token"));
        // Metadata is sent only after the upload succeeds. Source tag 0 is sent as src=1, and
        // video is the URL the upload returned, form-encoded.
        String meta = backend.request("/content/api/video").getBody().readUtf8();
        assertTrue(meta, meta.contains("classId=4") && meta.contains("src=1") && meta.contains("title=My%20lesson")
                && meta.contains("video=http%3A%2F%2Fcdn.example%2Fv%2F88.mp4"));
        Backend.idleUntil(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));

        // After publishing, the upload screen starts VideoPageActivity and finishes.
        Intent mine = shadowOf(upload).getNextStartedActivity();
        assertEquals(VideoPageActivity.class.getName(), mine.getComponent().getClassName());
        VideoPageActivity page = Robolectric.buildActivity(VideoPageActivity.class, mine).setup().get();
        assertTrue(upload.isFinishing());
        TextView tag = Backend.idleUntil(() -> (TextView) page.findViewById(R.id.tvVideoTag));
        // audit 0 in the list reply is shown as the tag text checked here.
        assertEquals("审核中", tag.getText().toString());
        // the header spans the grid, so the first video starts its first column
        View row = tag;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertEquals(0, row.getLeft());
        // The user's own list is requested with both userId and visitorId set to 9.
        String query = backend.request("/content/api/video/myList").getRequestUrl().query();
        assertTrue(query, query.contains("userId=9") && query.contains("visitorId=9"));
    }

    @Test
    public void aFailedUploadPublishesNothing() throws Exception {
        // The upload replies with code 0, so no metadata request may follow.
        Backend backend = new Backend().answer("/upload/oss/post/video", "{\"code\":0}");
        VideoPlayListActivityTest.logIn(9);
        UploadVideosActivity upload = Robolectric.buildActivity(UploadVideosActivity.class,
                UploadVideosActivity.getStartIntent(RuntimeEnvironment.getApplication(), 4)).setup().get();
        fillAndPublish(upload, "My lesson", 0);
        backend.request("/upload/oss/post/video");
        Backend.idleUntil(() -> "发表失败".equals(ShadowToast.getTextOfLatestToast()));
        // One recorded request means that only the upload was sent.
        assertEquals(1, backend.requests.size());
        assertNull(shadowOf(upload).getNextStartedActivity());
    }

    @Test
    public void aSourceChosenOnAnEarlierScreenDoesNotCostTheNextScreenItsDraft() throws Exception {
        // Both screens are built from the same intent.
        Intent start = UploadVideosActivity.getStartIntent(RuntimeEnvironment.getApplication(), 4);
        UploadVideosActivity first = Robolectric.buildActivity(UploadVideosActivity.class, start).setup().get();
        ((ViewGroup) first.findViewById(R.id.flow_platform_layout)).getChildAt(0).performClick();
        ActivityController<UploadVideosActivity> second = Robolectric.buildActivity(UploadVideosActivity.class, start).setup();
        ((EditText) second.get().findViewById(R.id.rich_edit_text)).setText("My lesson");
        // Pausing, stopping and destroying the second screen takes it through teardown, which must
        // save its draft even though the first screen chose a source.
        second.pause().stop().destroy();
        // Polls until the draft appears in AnalyticsPrefs under "DeliverVideo".
        DeliverVideo draft = Backend.idleUntil(() -> (DeliverVideo) AnalyticsPrefs.get(first).get("DeliverVideo"));
        assertEquals("My lesson", draft.getTitle());
    }

    @Test
    public void aVideoFromAnotherPlatformNamesItsAuthorInASecondStep() throws Exception {
        Backend backend = new Backend().answer("/upload/oss/post/video", "{\"code\":1,\"data\":\"http://cdn.example/v/89.mp4\"}");
        VideoPlayListActivityTest.logIn(9);
        UploadVideosActivity upload = Robolectric.buildActivity(UploadVideosActivity.class,
                UploadVideosActivity.getStartIntent(RuntimeEnvironment.getApplication(), 4)).setup().get();
        // Source tag 1 leads to ReleaseVideosActivity, and nothing has been sent yet.
        fillAndPublish(upload, "Funny cat", 1);
        Intent next = shadowOf(upload).getNextStartedActivity();
        assertEquals(ReleaseVideosActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(backend.requests.isEmpty());

        ReleaseVideosActivity release = Robolectric.buildActivity(ReleaseVideosActivity.class, next).setup().get();
        // The platform field comes filled with the chosen tag's name.
        assertEquals("抖音", ((EditText) release.findViewById(R.id.edit_platform)).getText().toString());
        ((EditText) release.findViewById(R.id.edit_author)).setText("catlover");
        ClickUtil.isFastDoubleClick("elsewhere");
        release.findViewById(R.id.tvDynamicRight).performClick();
        assertTrue(backend.request("/upload/oss/post/video").getBody().readUtf8().contains("filename=\"clip.mp4\""));
        // The body is decoded so that the plain platform name and the title with its space can be
        // matched. Tag 1 is sent as src=2, against src=1 for tag 0.
        String meta = URLDecoder.decode(backend.request("/content/api/video").getBody().readUtf8(), "UTF-8");
        assertTrue(meta, meta.contains("classId=4") && meta.contains("src=2") && meta.contains("srcName=抖音")
                && meta.contains("srcUsername=catlover") && meta.contains("title=Funny cat"));
        Backend.idleUntil(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        // Publishing from the second step ends on the same video page as an original video.
        assertEquals(VideoPageActivity.class.getName(), shadowOf(release).getNextStartedActivity().getComponent().getClassName());
    }
}
