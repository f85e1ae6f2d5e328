/*
 * Tests the audio player screen. Its state lives in the process-wide MusicManager and in stored
 * audio and progress tables, which setUp and tearDown empty before and after every test. audioUrl
 * registers a 60 s duration with ShadowMediaPlayer for each test-server URL, so playback advances
 * with the main-looper clock. item builds content JSON whose audio field is itself a JSON string.
 * playList starts two audios through AudioPlayerManager.playFromAggList. The tests cover starting
 * from a compilation and following the player page through pause and the play-list dialog, the
 * ends of a list, and restoring a seeked position after the player is reset and the main screen
 * starts again.
 */
package com.cybevel.yidiannew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.Backend;
import com.cybevel.yidian.R;
import com.cybevel.yidian.gen.DaoInitializer;
import com.cybevel.yidian.ui.activity.CompilationsActivity;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.lzx.musiclibrary.manager.MusicManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioDetailActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // tearDown also runs here so that anything left by an earlier test in the same process is
        // cleared before this one starts.
        backend = new Backend();
        tearDown();
    }

    @After
    public void tearDown() {
        // the player and the stored list live as long as the process: leave them empty
        MusicManager.get().stopMusic();
        // An empty list at index 0 drops whatever queue the player still holds.
        MusicManager.get().setPlayListWithIndex(new ArrayList<>(), 0);
        DaoInitializer.getInstance().getAudioBeanDao().deleteAll();
        DaoInitializer.getInstance().getAudioProgressBeanDao().deleteAll();
    }

    /** An audio of 60 s at a URL of the test server, as the player device knows it. */
    private String audioUrl(int id) {
        String url = backend.server.url("/audio/" + id + ".mp3").toString();
        // MediaInfo takes a duration of 60000 ms and a preparation delay of 0, so the audio is
        // ready at once and ends after 60 s of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return url;
    }

    private String item(int id, String title) {
        // The audio field is a string holding escaped JSON with the URL and a duration of "1.00".
        // aggId 7 puts every item in compilation 7.
        return "{\"id\":" + id + ",\"aggId\":7,\"title\":\"" + title + "\",\"authorName\":\"Lin\",\"audio\":\"{\\\"url\\\":\\\""
                + audioUrl(id) + "\\\",\\\"duration\\\":\\\"1.00\\\"}\"}";
    }

    /** Two audios, the first playing, started from a list as the list adapters do (recently read, collections). */
    private void playList(int listType, int first) {
        List<AudioBean> list = new ArrayList<>();
        // Builds two audios with ids first and first + 1; only the first is named "First".
        for (int id = first; id <= first + 1; id++) {
            AudioBean bean = new AudioBean();
            bean.setArticleId(id);
            bean.setName(id == first ? "First" : "Second");
            bean.setUrl(audioUrl(id));
            list.add(bean);
        }
        // The third argument is the id to start at, as a string, so playback begins on the first
        // audio.
        AudioPlayerManager.getInstance().playFromAggList(listType, list, String.valueOf(first));
        // Waits until playback has started, so a player page built next binds a playing audio.
        Backend.idleUntil(MusicManager::isPlaying);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int icon(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which lets the
        // play and pause icons be compared with R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void compilationAudioPlaysAndPlayerPageFollowsIt() throws Exception {
        String items = item(101, "First") + "," + item(102, "Second");
        backend.answer("/content/api/aggregation/getListByAggregationId", "{\"code\":1,\"data\":{\"items\":[" + items + "]}}")
                .answer("/content/api/content/list", "{\"code\":1,\"data\":[" + items + "]}")
                .answer("/content/api/aggregation/info", "{\"code\":1,\"data\":{\"id\":7,\"title\":\"Memory\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompilationsActivity.class).putExtra("compilationsId", 7);
        CompilationsActivity compilations = Robolectric.buildActivity(CompilationsActivity.class, intent).setup().get();
        RecyclerView list = compilations.getRecyclerView();
        // The data list fills only after the aggregation request is answered.
        Backend.idleUntil(() -> compilations.getDataList().size() > 0);
        // The row must be laid out before findViewHolderForAdapterPosition returns a holder, so
        // the list scrolls to it and the test polls until it appears.
        list.scrollToPosition(1);
        Backend.idleUntil(() -> list.findViewHolderForAdapterPosition(1));
        // The play button at adapter position 1 starts audio 101, the first item, and triggers a
        // content/list request with cid 101.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_play).performClick();
        Backend.idleUntil(MusicManager::isPlaying);
        assertEquals("101", MusicManager.get().getCurrPlayingMusic().getSongId());
        assertTrue(backend.request("/content/api/content/list").getRequestUrl().toString().contains("cid=101"));

        // the player page (opened from the mini player or the notification) shows the chosen audio
        AudioDetailActivity player = Robolectric.buildActivity(AudioDetailActivity.class).setup().get();
        assertEquals("First", text(player.binding.tvSongName));
        // The 60000 ms duration is shown as 01:00.
        assertEquals("01:00", text(player.binding.tvDuration));
        assertEquals(R.drawable.btn_playpage_sle_play, icon(player.binding.ivPlay));
        // Five seconds into a 60 s audio leaves 55 s, shown as 00:55 after the remaining-time
        // prefix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("剩余00:55", text(player.binding.tvRemaining));

        // Tapping while playing pauses the audio and switches the button to the nor_play drawable.
        player.binding.ivPlay.performClick();
        assertTrue(MusicManager.isPaused());
        assertEquals(R.drawable.btn_playpage_nor_play, icon(player.binding.ivPlay));

        // the play list, titled by the compilation, plays the row picked
        Backend.idleUntil(() -> player.binding.aggregationView.getVisibility() == View.VISIBLE);
        player.binding.btnPlayList.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Memory", text(dialog.findViewById(R.id.tv_title)));
        RecyclerView rows = dialog.findViewById(R.id.rv_content);
        // Tapping row 1 plays the second audio, and the page follows it by showing "Second".
        Backend.idleUntil(() -> rows.findViewHolderForAdapterPosition(1)).itemView.performClick();
        Backend.idleUntil(() -> MusicManager.isPlaying() && "Second".equals(text(player.binding.tvSongName)));
    }

    @Test
    public void listEndsStopThePlayerOnTheirItem() throws Exception {
        playList(-3, 301);
        AudioDetailActivity player = Robolectric.buildActivity(AudioDetailActivity.class).setup().get();
        // Previous on the first audio shows a toast and stays on the first audio.
        player.binding.btnPrevious.performClick();
        Backend.idleUntil(() -> ShadowToast.showedToast("没有上一首"));
        assertEquals("First", text(player.binding.tvSongName));

        player.binding.btnNext.performClick();
        Backend.idleUntil(() -> MusicManager.isPlaying() && "Second".equals(text(player.binding.tvSongName)));
        player.binding.btnNext.performClick();
        Backend.idleUntil(() -> ShadowToast.showedToast("没有下一首"));

        // the last audio plays to its end and the player stops there; a tap plays it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(MusicManager.isIdea());
        assertEquals("Second", text(player.binding.tvSongName));
        assertEquals(0, player.binding.seekBar.getProgress());
        assertEquals(R.drawable.btn_playpage_nor_play, icon(player.binding.ivPlay));
        player.binding.ivPlay.performClick();
        Backend.idleUntil(MusicManager::isPlaying);
        assertEquals("302", MusicManager.get().getCurrPlayingMusic().getSongId());
    }

    @Test
    public void seekedPositionIsRestoredPausedOnNextStart() throws Exception {
        playList(-2, 401);
        AudioDetailActivity player = Robolectric.buildActivity(AudioDetailActivity.class).setup().get();
        // setProgress alone fires no touch callbacks, so onStopTrackingTouch is called by hand;
        // that is where the page seeks the player to 30000 ms.
        player.binding.seekBar.setProgress(30000);
        shadowOf(player.binding.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(player.binding.seekBar);

        // the app is closed (the player forgets its list) and started again
        MusicManager.get().stopMusic();
        MusicManager.get().setPlayListWithIndex(new ArrayList<>(), 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YidianMainActivity.class)
                .putExtra("animation", false).putExtra("boot", "SplashActivity");
        // Starting the main screen brings back the last audio, paused at the seeked 30000 ms, even
        // though the player's queue was emptied.
        Robolectric.buildActivity(YidianMainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MusicManager.isPaused());
        assertEquals(30000, MusicManager.get().getProgress());

        AudioDetailActivity again = Robolectric.buildActivity(AudioDetailActivity.class).setup().get();
        assertEquals("First", text(again.binding.tvSongName));
        assertEquals(30000, again.binding.seekBar.getProgress());
        assertEquals(R.drawable.btn_playpage_nor_play, icon(again.binding.ivPlay));
    }
}
