/*
 * Shows a full-screen player for whatever track MusicManager is currently playing, and drives it
 * with play, previous, next, speed and seek controls. Player callbacks start or stop the progress
 * timer and post AudioPlayStatusChangeEvent on EventBus. The handler for that event parses the
 * track's JSON from TempInfo temp_1 into currentAudio and then refreshes icons, seek bar, cover
 * and speed. Download, share, manuscript, collect and aggregation loading all read currentAudio,
 * and most of them do nothing while it is null. The screen registers with EventBus and the player
 * when it is created and unregisters both in onDestroy. playList, used by the list dialog, is
 * filled by AudioListLoader or parsed on demand from the player's own list.
 */
package com.cybevel.yidiannew.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cybevel.cloudinstitute.databinding.AudioDetailBinding;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.analysis.PaySuccessEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.AggregationsBean;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.view.CombinationView;
import com.cybevel.yidiannew.data.AggregationsAudioBean;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.event.AudioAggListEvent;
import com.cybevel.yidiannew.event.AudioPlayStatusChangeEvent;
import com.cybevel.yidiannew.event.DownloadStatusEvent;
import com.cybevel.yidiannew.utils.ArticleCollectHelper;
import com.cybevel.yidiannew.utils.ShareHelper;
import com.cybevel.yidiannew.utils.audio.AggregationCache;
import com.cybevel.yidiannew.utils.audio.AudioConverter;
import com.cybevel.yidiannew.utils.audio.AudioListLoader;
import com.cybevel.yidiannew.utils.audio.AudioPlayHelper;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.cybevel.yidiannew.utils.download.DownloadHelper;
import com.cybevel.yidiannew.view.dialog.AudioListDialog;
import com.lzx.musiclibrary.aidl.listener.OnPlayerEventListener;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.aidl.model.TempInfo;
import com.lzx.musiclibrary.manager.MusicManager;
import com.lzx.musiclibrary.manager.TimerTaskManager;

import de.greenrobot.event.EventBus;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频播放页
 */
public class AudioDetailActivity extends DataBindingBaseActivity<AudioDetailBinding> implements OnPlayerEventListener {

    /**
     * Created in onViewReady; updateDownloadState sets its target id to the current article.
     */
    private ShareHelper shareHelper;
    /**
     * Cycles 1 → 1.5 → 2 → 1 on each tap, and is read back from the player on every status change.
     */
    private float playbackSpeed = 1;
    private TimerTaskManager progressTimer;
    /**
     * Formats millisecond counts as minutes and seconds, e.g. 90000 → "01:30".
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    /**
     * Parsed from the current track's temp_1 JSON; null when there is no track, the JSON is empty,
     * or parsing fails.
     */
    private AudioBean currentAudio;
    /**
     * Returned as the live list, not a copy, so AudioListLoader results replace its contents in
     * place.
     */
    private List<AudioBean> playList = new ArrayList<AudioBean>();
    private AudioListDialog playListDialog;
    /**
     * Centered overlay text added at the end of onViewReady; showTip writes to it and hideTipTask
     * fades it out.
     */
    private TextView tipView;

    /**
     * Starts the page with no extras, so handleIntent finds no songInfo and reports nothing.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AudioDetailActivity.class));
    }

    @Override
    protected boolean setupFullScreen() {
        return true;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_audio_detail;
    }

    /**
     * Every content view is wrapped by ViewUtils.wrapWithFullScreenStatus before it is set.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(ViewUtils.wrapWithFullScreenStatus(view));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //注册EventBus
        EventBus.getDefault().registerSticky(this);

        super.onCreate(savedInstanceState);

        //设置播放模式
        MusicManager.get().setPlayMode(3);

        //设置状态栏透明
        StatusBarUtil.setTransparentStatusBar(this, false, true);
        // Turns the title bar into a transparent overlay with a white back icon and title, to sit
        // over the blurred cover.
        getTitleBar().setViewLineVisible(View.GONE);
        getTitleBar().setBackgroundResource(R.color.transparent);
        getTitleBar().getBackButton().setColorFilter(ColorUtil.getColor(R.color.white));
        getTitleBar().getWebCloseView().setBackgroundResource(R.drawable.icon_close);
        getTitleBar().getTitleTextView().setTextColor(Color.WHITE);
        getTitleBar().setVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();

        //初始化音频播放列表弹窗
        playListDialog = new AudioListDialog(this);

        //初始化分享辅助工具
        shareHelper = new ShareHelper(this);

        // Playing pauses, paused resumes, and idle with a non-empty player list seeks to 0; the
        // icon is refreshed right away in every case.
        binding.ivPlay.setOnClickListener(v -> {
            if (MusicManager.isPlaying()) {
                PaySuccessEventReporter.onEvent("yidian_playdetailsr_pauseplaybutton_click");//播放详情—暂停播放
                MusicManager.get().pauseMusic();
            } else if (MusicManager.isPaused()) {
                PaySuccessEventReporter.onEvent("yidian_playdetailsr_playbutton_click");//播放详情—开始播放
                MusicManager.get().resumeMusic();
            } else if (MusicManager.isIdea() && MusicManager.get().getPlayList().size() > 0) {
                MusicManager.get().seekTo(0);
            }
            updatePlayIcon();
        });
        binding.btnPrevious.setOnClickListener(v -> {
            // The click is reported even when there is no previous track and only the toast is
            // shown.
            PaySuccessEventReporter.onEvent("yidian_playdetailsr_switchthepreviousbutton_click");//播放详情—上一首
            if (MusicManager.get().hasPre()) {
                MusicManager.get().playPre();
            } else {
                ToastUtils.showToast(activity, "没有上一首");
            }
        });
        binding.btnNext.setOnClickListener(v -> {
            // Same pattern as previous: report first, then play or show a toast.
            PaySuccessEventReporter.onEvent("yidian_playdetailsr_switchthenextonebutton_click");//播放详情—下一首
            if (MusicManager.get().hasNext()) {
                MusicManager.get().playNext();
            } else {
                ToastUtils.showToast(activity, "没有下一首");
            }
        });
        binding.ivSpeed.setOnClickListener(v -> {
            PaySuccessEventReporter.onEvent("yidian_playdetailsr_speedbutton_click");//播放详情—倍数
            // Example: 2 + 0.5 = 2.5 exceeds 2 and resets to 1, so only 1, 1.5 and 2 are ever
            // used. Steps of 0.5 are exact in float, which keeps the == checks in updateSpeedIcon
            // reliable.
            playbackSpeed += 0.5;
            if (playbackSpeed > 2) {
                playbackSpeed = 1;
            }
            updateSpeedIcon();
            showTip(playbackSpeed + "倍速度播放");
            MusicManager.get().setPlaybackParameters(playbackSpeed, 1);
        });

        //监听音频播放事件
        MusicManager.get().addPlayerEventListener(this);

        // Timer that pulls progress and buffered position from the player into the seek bar. It is
        // scheduled on start, stopped on pause/stop/switch and released on destroy.
        progressTimer = new TimerTaskManager();
        // Runs on each timer tick; the long progress and buffered positions are cast to int for
        // the seek bar.
        progressTimer.setUpdateProgressTask(() -> {
            long pro = MusicManager.get().getProgress();
            binding.seekBar.setProgress((int) pro);
            binding.seekBar.setSecondaryProgress((int) MusicManager.get().getBufferedPosition());
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With no duration yet (max 0), or at progress 0, the remaining-time text keeps
                // its old value. Example: max 180000 and progress 60000 give left 120000 →
                // "剩余02:00".
                int max = seekBar.getMax();
                if (max == 0) {
                    return;
                }
                if (progress == 0) {
                    return;
                }
                int left = max - progress;
                binding.tvRemaining.setText("剩余" + timeFormat.format(left));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is applied only when the finger lifts. Playback is resumed if it was
                // not running, and the new position is saved.
                PaySuccessEventReporter.onEvent("yidian_playdetailsr_progressbar_click");//播放详情—进度条
                MusicManager.get().seekTo(seekBar.getProgress());
                if (!MusicManager.isPlaying()) {
                    MusicManager.get().resumeMusic();
                }
                AudioPlayHelper.saveProgress();
            }
        });
        // Covers opening the page in the middle of playback; otherwise onPlayerStart schedules the
        // timer.
        if (MusicManager.get().getProgress() > 0 && !MusicManager.isIdea()) {
            progressTimer.scheduleSeekBarUpdate();
        }
        // Download state 1 means already downloaded and opens the download manager. Any other
        // state starts a task and swaps the button for a loading view until updateDownloadState
        // restores the widgets.
        binding.btnDownload.setOnClickListener(v -> {
            PaySuccessEventReporter.onEvent("yidian_playdetailsr_download_click");//播放详情—下载
            if (currentAudio == null) {
                return;
            }
            int downloadState = currentAudio.getDownloadCompleted();
            if (downloadState == 1) {
                DownloadManagerActivity.start(activity);
                return;
            }
            // Only the toast text depends on the network type; the task is created either way.
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI) {
                ToastUtils.showToast(activity, "正在使用WIFI下载");
            } else {
                ToastUtils.showToast(activity, "正在使用移动网络下载");
            }
            DownloadHelper.getInstance().createTask(currentAudio);
            binding.btnDownload.setVisibility(View.GONE);
            binding.downloadedMark.setVisibility(View.GONE);
            binding.downloadingView.setVisibility(View.VISIBLE);
            //下载进度
            binding.downloadingView.startLoading(R.color.bg_Gray_light8,
                    R.color.bg_Gray_light7,
                    R.color.bg_Gray_light6);
        });
        // The share event is reported only when currentAudio is set, but share() is invoked even
        // when it is null.
        binding.btnShare.setOnClickListener(v -> {
            if (currentAudio != null) {
                PaySuccessEventReporter.onEvent("yidian_playdetailsr_share_click", currentAudio.getArticleId());//播放详情—分享
            }
            shareHelper.share();
        });
        binding.btnManuscript.setOnClickListener(v -> {
            if (currentAudio != null) {
                PaySuccessEventReporter.onEvent("yidian_playdetailsr_manuscript_click", currentAudio.getArticleId());//播放详情—稿件
                NewYidianArticleDetailActivity.start(activity, currentAudio.getArticleId());
            }
        });
        binding.tvCollect.setOnClickListener(v -> {
            if (currentAudio == null) {
                return;
            }
            // The event name and the requested state both come from the current flag, so one tap
            // asks for the opposite state.
            PaySuccessEventReporter.onEvent(currentAudio.isCollect() ?
                    "yidian_playdetailsr_cancelcollection_click"
                    : "yidian_playdetailsr_collection_click");
            int articleId = currentAudio.getArticleId();
            // The callback goes through updateCollectState, which drops the result if the track
            // changed before it arrived.
            ArticleCollectHelper.toggleCollect(this, !currentAudio.isCollect(), articleId, collect -> {
                updateCollectState(articleId, collect);
            });
        });
        binding.btnPlayList.setOnClickListener(v -> {
            PaySuccessEventReporter.onEvent("yidian_playdetailsr_listicon_click");//播放详情—音频列表
            playListDialog.show();
        });

        // Only reports the click; no navigation happens.
        binding.ivAvatar.setOnClickListener(view -> {
            PaySuccessEventReporter.onEvent("yidian_playdetailsr_authorshead_click");//播放详情—作者头像
        });

        //初始化播放状态
        onEventMainThread(new AudioPlayStatusChangeEvent());
        // The aggregation playlist is requested only when AudioPlayerManager's flag is set.
        boolean isRequestAggregationList = AudioPlayerManager.getInstance().isRequestAggList();
        if (isRequestAggregationList) {
            onEventMainThread(new AudioAggListEvent());
        }

        // Hidden until loadAggregation finds cached or fetched data.
        binding.aggregationView.setVisibility(View.INVISIBLE);

        //加载组合信息
        loadAggregation();

        //查询收藏状态
        loadCollectState();

        //处理意图
        handleIntent(getIntent());

        //添加居中的提示视图
        View toastView = getLayoutInflater().inflate(R.layout.toast_new_common_newnewnew, null);
        FrameLayout.LayoutParams toastParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toastParams.gravity = Gravity.CENTER;
        addContentView(toastView, toastParams);
        tipView = (TextView) toastView.findViewById(android.R.id.message);
        tipView.setVisibility(View.INVISIBLE);
    }

    /**
     * Only reports an analytics event with the song id when a songInfo extra is present; called
     * from onViewReady and onNewIntent.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        SongInfo songInfo = intent.getParcelableExtra("songInfo");
        if (songInfo != null) {
            PaySuccessEventReporter.onEvent("yidian_mobileplayer_headportrait_click", songInfo.getSongId());
        }
    }

    /**
     * A null aggregation hides the card; otherwise the card is bound and its title also becomes
     * the playlist dialog title.
     */
    private void showAggregation(AggregationsBean aggregation) {
        CombinationView combinationView = binding.aggregationView;
        if (aggregation == null) {
            binding.aggregationView.setVisibility(View.INVISIBLE);
            return;
        }
        combinationView.setContentPadding();
        combinationView.bindData(activity, aggregation, CombinationView.TYPE_AUDIO_DETAIL);
        binding.aggregationView.setVisibility(View.VISIBLE);
        playListDialog.setTitle(aggregation.getTitle());
    }

    /**
     * Results for an article other than the current one are ignored, since query and toggle
     * callbacks may return after a track switch.
     */
    private void updateCollectState(int articleId, boolean collect) {
        if (currentAudio == null || currentAudio.getArticleId() != articleId) {
            return;
        }
        Drawable drawable = getResources().getDrawable(
                collect ? R.drawable.icon_collect_sle_collection
                        : R.drawable.icon_collectionicon_essay
        );
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvCollect.setCompoundDrawables(null, drawable, null, null);
        // Stored on currentAudio so the next tap on collect toggles from the correct state.
        currentAudio.setCollect(collect);
    }

    /**
     * Shared by every tip; showTip cancels it before a new tip is shown.
     */
    AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
    /**
     * Fades the tip over 500 ms and makes it invisible when the animation ends.
     */
    Runnable hideTipTask = () -> {
        tipView.startAnimation(fadeOut);
        fadeOut.setDuration(500);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tipView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    };

    /**
     * Each call cancels the pending fade and restarts the 1000 ms delay. Example: tips at 0 s and
     * 0.6 s start fading at 1.6 s.
     */
    private void showTip(String str) {
        tipView.setText(str);
        tipView.setVisibility(View.VISIBLE);
        fadeOut.cancel();
        tipView.removeCallbacks(hideTipTask);
        tipView.postDelayed(hideTipTask, 1000);
    }

    /**
     * 1.5 and 2 get their own images; 1, and any other value, keep the first image.
     */
    private void updateSpeedIcon() {
        int resId = R.drawable.btn_playpage_speed1;
        if (playbackSpeed != 1) {
            if (playbackSpeed == 1.5) {
                resId = R.drawable.btn_playpage_speed2;
            } else if (playbackSpeed == 2) {
                resId = R.drawable.btn_playpage_speed3;
            }
        }
        binding.ivSpeed.setImageResource(resId);
    }

    private void updatePlayIcon() {
        // Statuses 2 and 3 use btn_playpage_sle_play; every other status uses
        // btn_playpage_nor_play.
        switch (MusicManager.get().getStatus()) {
            case 2:
            case 3:
                binding.ivPlay.setImageResource(R.drawable.btn_playpage_sle_play);
                break;
            default:
                binding.ivPlay.setImageResource(R.drawable.btn_playpage_nor_play);
                break;
        }
    }

    /**
     * Called from onResume, every status change and every download event. It first resets the
     * widgets left by a started download, then points sharing at the current article.
     */
    private void updateDownloadState() {
        if (currentAudio == null) {
            return;
        }
        binding.downloadingView.setVisibility(View.GONE);
        binding.btnDownload.setVisibility(View.VISIBLE);
        binding.downloadedMark.setVisibility(View.VISIBLE);

        shareHelper.setTargetId(currentAudio.getArticleId());

        // The download-completed value is read after checkDownloaded has been called with
        // currentAudio.
        DownloadHelper.getInstance().checkDownloaded(currentAudio);

        //1 表示已下载完成
        int state = currentAudio.getDownloadCompleted();
        binding.downloadedMark.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are handed to shareHelper after the base class handles them.
        shareHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateDownloadState();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // This removes every sticky event on the default bus, not only the ones this page used.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);

        // Removes this page from the player and ends the progress task, so callbacks stop reaching
        // the destroyed activity.
        MusicManager.get().removePlayerEventListener(this);
        progressTimer.onRemoveUpdateProgressTask();
        // Clears the aggregation cache for the whole app when the page closes.
        AggregationCache.clear();
    }

    /**
     * 播放列表信息
     */
    public void onEventMainThread(AudioAggListEvent event) {
        // Loads the aggregation playlist for the current track by aggId and articleId, then
        // replaces playList with the result. Null or malformed JSON ends in the catch, and
        // playList is left as it was.
        SongInfo songInfo = MusicManager.get().getCurrPlayingMusic();
        if (songInfo == null) {
            return;
        }
        TempInfo tempInfo = songInfo.getTempInfo();
        if (tempInfo == null) {
            return;
        }
        String audioJson = tempInfo.getTemp_1();
        try {
            AudioBean audioBean = AudioConverter.gson.fromJson(audioJson, AudioBean.class);
            AudioListLoader.loadAudioList(true, audioBean.getAggId(), audioBean.getArticleId(), list -> {
                playList.clear();
                playList.addAll(list);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放状态变化
     */
    public void onEventMainThread(AudioPlayStatusChangeEvent event) {
        // Rebuilds the whole page from the current track. currentAudio is reset to null when the
        // JSON is empty or cannot be parsed, and the rest of the refresh still runs.
        SongInfo songInfo = MusicManager.get().getCurrPlayingMusic();
        if (songInfo == null) {
            return;
        }
        String audioJson = songInfo.getTempInfo().getTemp_1();
        if (!StringUtil.isEmpty(audioJson)) {
            try {
                currentAudio = AudioConverter.gson.fromJson(audioJson, AudioBean.class);
                updateDownloadState();
            } catch (Exception e) {
                e.printStackTrace();
                currentAudio = null;
            }
        } else {
            currentAudio = null;
        }
        updatePlayIcon();

        String coverUrl = songInfo.getSongCover();
        GlideUtil.loadDfaceImage(this, coverUrl, binding.ivAvatar);

        binding.seekBar.setMax(MusicManager.get().getDuration());
        // When idle the bar shows 0, whatever position the player reports.
        binding.seekBar.setProgress(MusicManager.isIdea() ? 0 : (int) MusicManager.get().getProgress());
        binding.tvSongName.setText(songInfo.getSongName());
        binding.tvDuration.setText(songInfo.getDescription());
        binding.tvDuration.setText(timeFormat.format(MusicManager.get().getDuration()));
        // Read back from the player so the speed icon matches the new track's actual speed.
        playbackSpeed = MusicManager.get().getPlaybackSpeed();
        updateSpeedIcon();
        // The cover is drawn again, blurred with radius 20, as the page background.
        Glide.with(this).load(coverUrl)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(20)))
                .into(binding.ivBackground);
    }

    public void onEventMainThread(DownloadStatusEvent event) {
        // The toast is shown only when the event belongs to the current audio.
        if (currentAudio != null && event.filePath.equals(currentAudio.getFilePath())) {
            ToastUtils.showToast(activity, event.cause == 1 ? "下载成功" : "下载失败");
        }
        // Runs for every download event, including ones for other tracks.
        updateDownloadState();
    }

    @Override
    public void onMusicSwitch(SongInfo songInfo) {
        // The timer is stopped here and restarted by onPlayerStart when the new track plays.
        progressTimer.stopSeekBarUpdate();
        binding.seekBar.setMax((int) songInfo.getDuration());
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());

        // The collect icon is reset to uncollected before the real state is queried. The
        // aggregation card is reloaded only when the aggregation-list flag is not set.
        if (currentAudio != null) {
            updateCollectState(currentAudio.getArticleId(), false);
            loadCollectState();
            if (!AudioPlayerManager.getInstance().isRequestAggList()) {
                loadAggregation();
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        // On error the seek bar stops updating and the page re-reads the player state.
        progressTimer.stopSeekBarUpdate();
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
    }

    @Override
    public void onAsyncLoading(boolean isOnlineSource) {
        // Only an online source updates the seek bar maximum here.
        if (isOnlineSource) {
            binding.seekBar.setMax(MusicManager.get().getDuration());
            EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
        }
    }

    @Override
    public void onPlayerStart() {
        // The only place, other than onViewReady, that schedules the progress timer.
        progressTimer.scheduleSeekBarUpdate();
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
    }

    @Override
    public void onPlayerPause() {
        // Pause and stop both freeze the seek bar where it is.
        progressTimer.stopSeekBarUpdate();
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
    }

    @Override
    public void onPlayerStop() {
        progressTimer.stopSeekBarUpdate();
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
    }

    @Override
    public void onPlayCompletion(SongInfo songInfo) {
        progressTimer.stopSeekBarUpdate();
        // On completion the bar is reset to 0 after the timer stops, so no later tick overwrites
        // it.
        binding.seekBar.setProgress(0);
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
    }

    public List<AudioBean> getAudioPlayList() {
        // Parsed from the player list only while playList is empty. Entries whose JSON fails to
        // parse are skipped, so the result can be shorter than the player list.
        if (playList.size() == 0) {
            //从播放器的播放列表解析
            for (SongInfo songInfo : MusicManager.get().getPlayList()) {
                try {
                    AudioBean audioBean = AudioConverter.gson.fromJson(songInfo.getTempInfo().getTemp_1(), AudioBean.class);
                    playList.add(audioBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return playList;
    }

    /**
     * 加载组合列表
     */
    private void loadAggregation() {
        if (currentAudio == null) {
            return;
        }
        // The id is captured up front so the cache entry and the request use the article current
        // at call time, even if the track changes first.
        final int articleId = currentAudio.getArticleId();
        AggregationsBean aggregation = AggregationCache.getAggregation(articleId);
        if (aggregation != null) {
            binding.aggregationView.setVisibility(View.VISIBLE);
            showAggregation(aggregation);
            return;
        }
        HttpParamsMap params = new HttpParamsMap();
        params.put("cid", String.valueOf(articleId));

        binding.aggregationView.setVisibility(View.INVISIBLE);
        HttpUtil.get(ApiEndpoints.aggregationInfoUrl, params, new HttpUtil.ResponseCallback<AggregationsAudioBean>() {
            @Override
            public void onResponse(AggregationsAudioBean result) {
                // Code 1 is the only success; its data is cached even when null, and
                // showAggregation then hides the card.
                if (result != null && result.getCode() == 1) {
                    AggregationsBean aggregations = result.getData();
                    AggregationCache.putAggregation(articleId, aggregations);
                    showAggregation(aggregations);
                } else {
                    binding.aggregationView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                binding.aggregationView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 加载收藏状态
     */
    private void loadCollectState() {
        // Uses the player's song id as the article id. The callback parses it to int, and a
        // non-numeric id is printed and dropped.
        SongInfo current = MusicManager.get().getCurrPlayingMusic();
        if (current == null) {
            return;
        }
        final String articleId = current.getSongId();
        ArticleCollectHelper.queryCollectStatus(articleId, collect -> {
            try {
                updateCollectState(Integer.parseInt(articleId), collect);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
    }

}
