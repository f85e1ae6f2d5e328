/*
 * Covers what the home tab does on a day's first and later starts. It first runs an update check
 * against /api/version/update; when no newer version is offered, it fetches an ad list and shows
 * it as a YidianAdDialog. Each test answers both paths on a fresh Backend, calls startHome and
 * polls with Backend.idleUntil for the popup or dialog that appears. The @Before step clears the
 * stored dates and the shown ad ids, so every test begins as the day's first start, and nextAd and
 * count let a test restart the tab and count requests per path.
 */
package com.cybevel.yidian.api2;

import static com.cybevel.yidian.ui.fragment.YidianHomeNewFragmentTest.assertOrder;
import static com.cybevel.yidian.ui.fragment.YidianHomeNewFragmentTest.nextStarted;
import static com.cybevel.yidian.ui.fragment.YidianHomeNewFragmentTest.startHome;
import static com.cybevel.yidian.ui.fragment.YidianHomeNewFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.PopupWindow;

import com.cybevel.Backend;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.cloudinstitute.view.dialog.entiy.YidianAdDialog;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class StartupManagerTest {

    /**
     * Paths as the app's requests carry them; count compares each request's encoded path with
     * these exactly.
     */
    static final String UPDATE = "/api/version/update";
    static final String ADS = "/yidianApi/api/interest/adList";

    /** The update check and the ads keep their day in stores that outlive a test; each test is a day's first start. */
    @Before
    public void firstStartOfTheDay() {
        Application app = RuntimeEnvironment.getApplication();
        // Removing both stored dates makes the update check and the ad fetch run as on a new day,
        // and removing adIds forgets which ads were already shown.
        AnalyticsPrefs.get(app).remove("updateDate");
        AnalyticsPrefs.get(app).remove("yiDianNewAdDate");
        SharedPrefsHelper.remove(app, "adIds");
    }

    @Test
    public void newerVersionShowsNotesDownloadsTheApkAndInstallsIt() throws Exception {
        // As on a device, the public Downloads folder lies in external storage.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        Backend backend = new Backend();
        // The download link points at the test server, so the download request can be matched to
        // it below.
        String apk = backend.server.url("/app.apk").toString();
        // This test treats versionCode 14 as newer, and versionNotes holds the two lines the popup
        // must list in that order.
        backend.answer(UPDATE, "{\"code\":1,\"versionCode\":14,\"versionNum\":\"3.1.0\",\"versionNotes\":[\"修复问题\",\"新增功能\"],\"downloadPath\":\"" + apk + "\"}");
        Application app = RuntimeEnvironment.getApplication();
        startHome();
        // The update popup appears only after the response is handled, so the test polls for it.
        PopupWindow popup = Backend.idleUntil(() -> shadowOf(app).getLatestPopupWindow());
        assertTrue(popup.isShowing());
        assertOrder(texts(popup.getContentView()), "修复问题", "新增功能");
        assertTrue(backend.request(UPDATE).getBody().readUtf8().contains("type=0"));

        // Tapping update closes the popup and enqueues exactly one DownloadManager request.
        popup.getContentView().findViewById(R.id.btn_update).performClick();
        assertFalse(popup.isShowing());
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDownloads = shadowOf(downloads);
        assertEquals(1, shadowDownloads.getRequestCount());
        // The app stores its download id under DOWNLOAD_ID, and that id ties the completion
        // broadcast below to this request.
        long id = SharedPrefsHelper.getLong(app, "DOWNLOAD_ID");
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowDownloads.getRequest(id));
        assertEquals(apk, request.getUri().toString());
        // The apk is saved under the name Cybevel.apk; only the end of the path is checked.
        assertTrue(request.getDestination().getPath().endsWith("/Cybevel.apk"));

        // The shadow download is marked successful and installs are allowed before the completion
        // broadcast for the same id is sent.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Intent install = Backend.idleUntil(() -> {
            // Drains started activities until a VIEW intent turns up, skipping any other started
            // screen; returning null keeps idleUntil polling.
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(started.getAction())) {
                    return started;
                }
            }
            return null;
        });
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk is handed over through a URI whose authority is com.cybevel.cloudinstitute.
        assertEquals("com.cybevel.cloudinstitute", install.getData().getAuthority());
        // When a newer version is offered and accepted, the ad list is never requested.
        assertEquals(0, count(backend, ADS));
    }

    @Test
    public void currentVersionShowsTheAdWhoseTapOpensItsArticle() throws Exception {
        // Here versionCode 13 counts as current, so the ad flow runs; the type 2 ad carries keyId
        // 33, the article to open.
        Backend backend = new Backend()
                .answer(UPDATE, "{\"code\":1,\"versionCode\":13}")
                .answer(ADS, "{\"code\":1,\"data\":[{\"id\":7,\"img\":\"/ad.png\",\"type\":2,\"keyId\":33}]}");
        startHome();
        Dialog dialog = Backend.idleUntil(() -> ShadowDialog.getLatestDialog());
        assertTrue(dialog instanceof YidianAdDialog && dialog.isShowing());
        // The ad request asks for adType 2, and no update popup was shown.
        assertEquals("2", backend.request(ADS).getRequestUrl().queryParameter("adType"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // Tapping the ad image dismisses the dialog and opens article 33, taken from keyId.
        dialog.findViewById(R.id.iv_ad).performClick();
        assertFalse(dialog.isShowing());
        Intent article = nextStarted();
        assertEquals(NewYidianArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(33, article.getIntExtra("articleId", 0));
    }

    @Test
    public void laterStartsThatDaySkipTheUpdateCheckAndShowTheNextAdUntilAllWereShown() throws Exception {
        // The update is newer but has no downloadPath, and the popup is only closed; the ad list
        // offers ads 7 and 8.
        Backend backend = new Backend()
                .answer(UPDATE, "{\"code\":1,\"versionCode\":14,\"versionNotes\":[\"新增功能\"]}")
                .answer(ADS, "{\"code\":1,\"data\":[{\"id\":7,\"img\":\"/a.png\"},{\"id\":8,\"img\":\"/b.png\"}]}");
        startHome();
        PopupWindow popup = Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        popup.getContentView().findViewById(R.id.btn_close).performClick();
        assertFalse(popup.isShowing());

        // Each later start fetches the ad list again: the first restart shows one ad, and the
        // second restart shows a new dialog.
        Dialog first = nextAd(backend, 1);
        first.findViewById(R.id.ib_close).performClick();
        assertFalse(first.isShowing());
        Dialog second = nextAd(backend, 2);
        assertTrue(second != first && second.isShowing());
        // A third restart still requests the list, making the count 3, but opens no new dialog
        // because both ads were shown, so the latest dialog is still the second.
        assertTrue(nextAd(backend, 3) == second);
        // Three restarts and the first start made only one update request, so later starts that
        // day skip the check.
        assertEquals(1, count(backend, UPDATE));
    }

    /** Starts the home tab again and gives the ad dialog shown last once the n-th ad list has come. */
    static Dialog nextAd(Backend backend, int n) throws Exception {
        startHome();
        // Waits until the n-th ad request is recorded; n being 1 on the first restart shows the
        // day's first start made none.
        Backend.idleUntil(() -> count(backend, ADS) == n);
        // The half-second pause lets the ad response arrive before idleUntil, given an always-true
        // condition, is called for its looper idling; then the latest dialog is read.
        Thread.sleep(500);
        Backend.idleUntil(() -> true);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Counts recorded requests whose encoded path equals path exactly; query strings do not affect
     * the match.
     */
    static int count(Backend backend, String path) {
        int count = 0;
        for (RecordedRequest r : backend.requests) {
            if (r.getRequestUrl().encodedPath().equals(path)) {
                count++;
            }
        }
        return count;
    }
}
