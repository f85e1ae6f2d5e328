/*
 * Tests downloading the playing audio from the player page and managing it on the downloads
 * screen. setUp registers OkDownloadProvider and gives the files directory free space in
 * ShadowStatFs. It then clears MusicManager, the audio table and DownloadHelper's completed,
 * pending and task collections, because all of them live for the whole process. play queues one 60
 * s audio titled Lesson. tab reads a tab's label with its count, and page finds a tab's fragment
 * by type. The first test holds the server's file reply with a latch so the running download can
 * be seen, then releases it and checks the progress text, the stored file size, the player's
 * downloaded mark and deletion. The second shuts the server down to see a failed download stay
 * listed and end paused after a retry.
 */
package com.cybevel.yidiannew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.yidian.R;
import com.cybevel.yidian.gen.DaoInitializer;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.ui.fragment.DownloadedFragment;
import com.cybevel.yidiannew.ui.fragment.DownloadingFragment;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.cybevel.yidiannew.utils.download.DownloadHelper;
import com.lzx.musiclibrary.manager.MusicManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.liulishuo.okdownload.OkDownloadProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerActivityTest {

    @Before
    public void setUp() {
        // Android creates the providers the manifest declares; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // and the device has room for the files
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1000, 1000, 1000);
        tearDown();
    }

    @After
    public void tearDown() {
        // the player and the downloads live as long as the process: leave them empty
        MusicManager.get().stopMusic();
        MusicManager.get().setPlayListWithIndex(new ArrayList<>(), 0);
        DaoInitializer.getInstance().getAudioBeanDao().deleteAll();
        // The completed list is reloaded after the audio table is emptied, while the pending beans
        // and tasks are collections cleared in place.
        DownloadHelper.getInstance().loadCompletedBeans();
        DownloadHelper.getInstance().getPendingBeans().clear();
        DownloadHelper.getInstance().getTasks().clear();
    }

    @Test
    public void audioDownloadedFromPlayerListsInManagerAndDeletes() throws Exception {
        // The file reply is 40000 zero bytes, the same size later checked on disk.
        Backend backend = new Backend().answerFile("/audio/201.mp3", new byte[40000]);
        String url = backend.server.url("/audio/201.mp3").toString();
        play(201, url);

        // the downloads screen, opened from the mine tab
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YidianMainActivity.class)
                .putExtra("animation", false).putExtra("boot", "SplashActivity");
        YidianMainActivity main = Robolectric.buildActivity(YidianMainActivity.class, intent).setup().get();
        main.findViewById(R.id.tab_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.relDowlaod).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DownloadManagerActivity> controller = Robolectric.buildActivity(DownloadManagerActivity.class, next).setup();
        DownloadManagerActivity manager = controller.get();
        // Each tab label carries its count in full-width parentheses, and nothing has been
        // downloaded yet.
        assertEquals("已下载（0）", tab(manager, 0));

        // over it the player page, whose download button fetches the file; back on the downloads
        // screen the download is listed and shows its progress
        controller.pause().stop();
        AudioDetailActivity player = Robolectric.buildActivity(AudioDetailActivity.class).setup().get();
        // The latch is set before the click, so the server holds the file body until countDown and
        // the task stays in the downloading tab.
        backend.filesHeld = new CountDownLatch(1);
        player.binding.btnDownload.performClick();
        controller.restart().resume();
        // One task is running when the screen comes back.
        assertEquals("下载中（1）", tab(manager, 1));
        RecyclerView running = page(manager, DownloadingFragment.class).binding.recyclerView;
        View item = Backend.idleUntil(() -> running.findViewHolderForAdapterPosition(0)).itemView;
        assertEquals("Lesson", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        List<String> shown = new ArrayList<>();
        ((TextView) item.findViewById(R.id.tv_progress)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        // Releases the held file body so the download can complete.
        backend.filesHeld.countDown();

        Backend.idleUntil(() -> "已下载（1）".equals(tab(manager, 0)));
        assertEquals("下载中（0）", tab(manager, 1));
        // At least one label must show a partial percentage: the pattern accepts 1 to 99, for
        // example 已下载42%, and rejects 0 and 100.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches("已下载[1-9][0-9]?%")));
        File file = new File(DownloadHelper.getInstance().getCompletedBeans().get(0).getFilePath());
        // The stored file has all 40000 bytes served.
        assertEquals(40000, file.length());
        assertEquals(View.VISIBLE, player.binding.downloadedMark.getVisibility());
        RecyclerView done = page(manager, DownloadedFragment.class).binding.recyclerView;
        Backend.idleUntil(() -> done.findViewHolderForAdapterPosition(0));
        View row = done.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Lesson", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // The row menu offers delete, and the confirm is txt_title in the second dialog; the file,
        // the row and the count must all go.
        row.findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_download_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_title).performClick();
        Backend.idleUntil(() -> !file.exists());
        assertEquals(0, done.getAdapter().getItemCount());
        assertEquals("已下载（0）", tab(manager, 0));
    }

    @Test
    public void failedDownloadStaysListedAndRetriesOnTap() throws Exception {
        Backend backend = new Backend().answerFile("/audio/202.mp3", new byte[40000]);
        play(202, backend.server.url("/audio/202.mp3").toString());
        AudioDetailActivity player = Robolectric.buildActivity(AudioDetailActivity.class).setup().get();
        // The server is shut down before the click, so the fetch fails.
        backend.server.shutdown();
        player.binding.btnDownload.performClick();
        // The downloading view shows at once, before the failure arrives.
        assertEquals(View.VISIBLE, player.binding.downloadingView.getVisibility());
        Backend.idleUntil(() -> ShadowToast.showedToast("下载失败"));
        assertEquals(View.VISIBLE, player.binding.btnDownload.getVisibility());
        assertEquals(View.GONE, player.binding.downloadingView.getVisibility());
        assertEquals(View.GONE, player.binding.downloadedMark.getVisibility());

        // Built without an intent, the screen lists the failed task in the downloading tab, not
        // among the completed ones.
        DownloadManagerActivity manager = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        assertEquals("已下载（0）", tab(manager, 0));
        assertEquals("下载中（1）", tab(manager, 1));
        RecyclerView running = page(manager, DownloadingFragment.class).binding.recyclerView;
        View item = Backend.idleUntil(() -> running.findViewHolderForAdapterPosition(0)).itemView;
        TextView status = item.findViewById(R.id.tv_status);
        // A failed task keeps its row and shows the waiting status.
        assertEquals("等待下载中", status.getText().toString());
        // Tapping retries; with the server still down the task ends paused with the network toast
        // and remains counted as downloading.
        item.performClick();
        Backend.idleUntil(() -> "已暂停，点击继续下载".equals(status.getText().toString()));
        assertTrue(ShadowToast.showedToast("网络不给力，请检查网络设置"));
        assertEquals("下载中（1）", tab(manager, 1));
    }

    /** Plays one audio as the list adapters do, so the player page has it. */
    private static void play(int id, String url) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        AudioBean bean = new AudioBean();
        bean.setArticleId(id);
        bean.setName("Lesson");
        bean.setUrl(url);
        List<AudioBean> list = new ArrayList<>();
        list.add(bean);
        AudioPlayerManager.getInstance().playFromAggList(-2, list, String.valueOf(id));
    }

    /** A tab's page (the screen's fragments include the mini player too). */
    private static <T> T page(DownloadManagerActivity manager, Class<T> type) {
        // The screen's fragments include the mini player, so they are filtered by type. The first
        // match is taken, and get throws if there is none.
        return type.cast(manager.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static String tab(DownloadManagerActivity manager, int index) {
        // The TabLayout tab's own TextView holds the label together with its count.
        return manager.binding.tabLayout.getTabAt(index).getTextView().getText().toString();
    }
}
