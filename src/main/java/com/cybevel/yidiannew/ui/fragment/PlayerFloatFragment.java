/*
 * Adds a floating mini audio player bar to the bottom of its host activity and keeps it in step
 * with the MusicManager player. onActivityCreated inflates the bar into the activity's content
 * view, wires the play/pause, open-detail and close clicks, sets up a periodic progress task and a
 * spinning-disc animation, and registers for player and EventBus events. Player callbacks post
 * AudioPlayStatusChangeEvent; its handler refreshes the song info, the play icon and the
 * horizontal offset of the side controls. AudioPlayBottomEvent slides the whole bar off or back on
 * screen by translating it vertically. Whether the bar starts hidden depends on saved progress,
 * the shared close state in PlayBarScrollHelper and a persisted close flag.
 */
package com.cybevel.yidiannew.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.cybevel.cloudinstitute.databinding.VideoItemBaseBinding2;
import com.cybevel.cloudinstitute.util.analysis.AdEventReporter;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidiannew.event.AudioPlayBottomEvent;
import com.cybevel.yidiannew.event.AudioPlayStatusChangeEvent;
import com.cybevel.yidiannew.ui.activity.AudioDetailActivity;
import com.cybevel.yidiannew.utils.audio.AudioPlayHelper;
import com.cybevel.yidiannew.utils.audio.AudioPlayStatistics;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;
import com.cybevel.yidiannew.utils.audio.PlayBarScrollHelper;
import com.cybevel.yidiannew.utils.audio.PlaybackRecorder;
import com.lzx.musiclibrary.aidl.listener.OnPlayerEventListener;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;
import com.lzx.musiclibrary.manager.TimerTaskManager;

import de.greenrobot.event.EventBus;

public class PlayerFloatFragment extends Fragment implements OnPlayerEventListener{

    /**
     * Set only once onActivityCreated passes its null check; the bottom-event handler returns
     * early while it is still null.
     */
    private Activity activity;
    /**
     * Spin shown on the play icon while the player status is 2; it is cancelled before each
     * restart so the animations never stack.
     */
    private RotateAnimation discAnimation;
    private VideoItemBaseBinding2 binding;
    /**
     * Runs the progress task set up in onActivityCreated. scheduleSeekBarUpdate starts it, and
     * pause, stop, error, completion and song switch stop it.
     */
    private TimerTaskManager progressUpdater;
    /**
     * Set only when the host is YidianMainActivity, from hasSavedProgress. While it is true, an
     * idle player or a closed shared state does not push the bar away at startup; only the
     * persisted close flag does.
     */
    private boolean keepHidden = false;
    /**
     * Negative x offset (30dp in pixels) that the side controls slide to while playing; ivClose's
     * translationX is compared against it to tell whether the controls are already hidden.
     */
    private int hiddenOffset;

    /**
     * The margin is in dp; it is kept in the arguments and converted to pixels when the bar is
     * laid out.
     */
    public static PlayerFloatFragment newInstance(int bottomMargin) {
        Bundle args = new Bundle();
        PlayerFloatFragment fragment = new PlayerFloatFragment();
        args.putInt("audioWindowBottomMargin", bottomMargin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration happens before the null check, so EventBus handlers can run even if setup
        // stops early; the bottom-event handler guards against a null binding or activity.
        EventBus.getDefault().register(this);

        Activity self = getActivity();
        if (self == null) {
            return;
        }

        MusicManager.get().setPlayMode(3);
        hiddenOffset = -DisplayUtils.dpToPx(30);

        // 初始化ui
        this.activity = self;
        int bottomMargin = getArguments().getInt("audioWindowBottomMargin", 0);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.window_play, null, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        params.bottomMargin = DisplayUtils.dpToPx(bottomMargin);
        // addContentView lays the bar over the activity's existing content, anchored to the bottom
        // by the gravity and margin above, instead of placing it in this fragment's own view.
        self.addContentView(binding.getRoot(), params);

        // 进度
        progressUpdater = new TimerTaskManager();
        // Each tick pushes the current progress into the donut, updates the play statistics and
        // saves the progress.
        progressUpdater.setUpdateProgressTask(() -> {
            long progress = MusicManager.get().getProgress();
            binding.donutProgress.setProgress((int) progress);
            AudioPlayStatistics.updatePlayback(self);
            AudioPlayHelper.saveProgress();
        });
        MusicManager.get().addPlayerEventListener(this);
        binding.flPlay.setOnClickListener(v -> {
            // Status 2 is the value the status handler shows with the spinning disc; taps in that
            // state are ignored.
            if (MusicManager.get().getStatus() == 2) {
                return;
            }

            // 取消播放动画
            discAnimation.cancel();
            if (MusicManager.isPlaying()) {
                AdEventReporter.reportEvent("yidian_home_playerfloat_pausebutton_click");
                binding.ivPlay.setImageResource(R.drawable.btn_home_start_play);
                MusicManager.get().pauseMusic();
            } else if (MusicManager.isPaused()) {
                AdEventReporter.reportEvent("yidian_home_playerfloat_playbutton_click");
                binding.ivPlay.setImageResource(R.drawable.btn_home_pause_play);
                MusicManager.get().resumeMusic();
            } else if (MusicManager.isIdea()) {
                // When the player is idle, a non-empty play list gets seekTo(0) and an empty list
                // does nothing.
                if (MusicManager.get().getPlayList().size() <= 0) {
                    return;
                }
                MusicManager.get().seekTo(0);
            }
        });
        binding.llWrap.setOnClickListener(v -> {
            AdEventReporter.reportEvent("yidian_home_playerfloat_player_click");
            AudioDetailActivity.launch(self);
        });
        // One full turn every 1200 ms around the view's centre, linear, and repeated without end
        // (repeat count -1).
        discAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        discAnimation.setInterpolator(lin);
        discAnimation.setDuration(1200);
        discAnimation.setRepeatCount(-1);
        discAnimation.setFillAfter(true);
        discAnimation.setStartOffset(10);
        // Called directly to paint the current song and icon once before any player event arrives;
        // it also saves progress and resets the bar if no song is current.
        onEventMainThread(new AudioPlayStatusChangeEvent());

        // Progress above zero means a song is already loaded, so updates resume without waiting
        // for onPlayerStart.
        if (MusicManager.get().getProgress() > 0) {
            progressUpdater.scheduleSeekBarUpdate();
        }

        // Close only acts while paused: it persists the closed flag, marks the shared state closed
        // and posts a hide event to every activity.
        binding.ivClose.setOnClickListener(view -> {
            if (MusicManager.isPaused()) {
                PlayBarScrollHelper.saveCloseButtonStatus(self, true);
                AdEventReporter.reportEvent("yidian_home_playerfloat_closefloatinglayericon_click");
                PlayBarScrollHelper.setButtonClosed();
                EventBus.getDefault().post(new AudioPlayBottomEvent("all", true));
            }
        });

        if (self instanceof YidianMainActivity) {
            keepHidden = AudioPlayHelper.hasSavedProgress();
            boolean requestAggList = AudioPlayHelper.shouldRequestAggList();
            AudioPlayerManager.getInstance().setRequestAggList(requestAggList);
        }

        boolean closed = PlayBarScrollHelper.loadCloseButtonStatus(self);

        // The bar is pushed off screen if the persisted close flag is set, or, when keepHidden is
        // false, if the player is idle or the shared state is closed. Example: idle player on
        // YidianMainActivity with saved progress and no persisted flag gives keepHidden true and
        // closed false, so the bar stays in place.
        if ((!keepHidden && (MusicManager.isIdea() || PlayBarScrollHelper.isButtonClosed())) || closed) {
            resetPlayerBarPosition();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the setup: the EventBus subscription, the progress task, the animation and the
        // player listener are removed, and then the playback statistics are reported.
        EventBus.getDefault().unregister(this);
        progressUpdater.onRemoveUpdateProgressTask();
        discAnimation.cancel();
        MusicManager.get().removePlayerEventListener(this);
        AudioPlayStatistics.reportPlayback(activity);
    }

    public void onEventMainThread(AudioPlayBottomEvent event) {
        if (binding == null || activity == null) {
            return;
        }
        // An event targets either "all" or one activity by its simple class name, and an event for
        // another activity is ignored. A targeted event is also ignored while the shared state is
        // closed, but an "all" event still applies.
        String activityName = activity.getClass().getSimpleName();
        if (!"all".equals(event.activityClassName)
                && !activityName.equals(event.activityClassName)) {
            return;
        }
        if (PlayBarScrollHelper.isButtonClosed()
                && activityName.equals(event.activityClassName)) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.llWrap.getLayoutParams();
        int height = binding.llWrap.getHeight();
        int barDistance;
        // A height of 0 means the bar has not been laid out yet, so 400 px is used instead.
        // Example: 120 px tall with margins of 0 and 16 gives 136.
        if (height == 0) {
            barDistance = 400;
        } else {
            barDistance = height + params.topMargin + params.bottomMargin;
        }
        if (event.hide) {
            // A positive translation means the bar is already below its resting place, so a second
            // hide is skipped; a show is likewise skipped when the translation is already 0.
            if(binding.llWrap.getTranslationY() > 0){
                return;
            }
            hidePlayerBar(barDistance);
        } else {
            if(binding.llWrap.getTranslationY() == 0){
                return;
            }
            showPlayerBar(barDistance);
        }

    }

    @Override
    public void onPlayCompletion(SongInfo songInfo) {
        progressUpdater.stopSeekBarUpdate();
        binding.donutProgress.setProgress(0);
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
        // If the player went idle after the song finished, the side controls slide back so the
        // close button can be reached.
        if (MusicManager.isIdea()) {
            showControls();
        }
    }

    @Override
    public void onMusicSwitch(SongInfo songInfo) {
        progressUpdater.stopSeekBarUpdate();
        // The max comes from the new song's duration before the progress is reset, so the donut
        // scale matches the new track.
        binding.donutProgress.setMax((int) songInfo.getDuration());
        binding.donutProgress.setProgress(0);
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
    }

    @Override
    public void onPlayerStart() {
        discAnimation.cancel();
        progressUpdater.scheduleSeekBarUpdate();
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
        // Starting playback makes the bar visible, reopens the shared state and posts a show event
        // to every activity, even if the user closed the bar earlier.
        binding.llWrap.setVisibility(View.VISIBLE);
        PlayBarScrollHelper.setButtonOpen();
        EventBus.getDefault().post(new AudioPlayBottomEvent("all", false));
        PlaybackRecorder.recordCurrentSong();
    }

    @Override
    public void onPlayerPause() {
        progressUpdater.stopSeekBarUpdate();
        discAnimation.cancel();
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
    }

    @Override
    public void onPlayerStop() {
        progressUpdater.stopSeekBarUpdate();
        binding.donutProgress.setProgress(0);
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
    }

    @Override
    public void onError(String errorMsg) {
        progressUpdater.stopSeekBarUpdate();
        EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
    }

    @Override
    public void onAsyncLoading(boolean isBuffering) {
        //缓冲状态回调
        if (isBuffering) {
            // While buffering, the disc stops; when buffering ends with status 2, the disc icon
            // spins again.
            discAnimation.cancel();
            binding.donutProgress.setMax(MusicManager.get().getDuration());
            EventBus.getDefault().post(new AudioPlayStatusChangeEvent());
        } else {
            if (MusicManager.get().getStatus() == 2) {
                discAnimation.cancel();
                binding.ivPlay.setImageResource(R.drawable.btn_home_stop_play);
                binding.ivPlay.startAnimation(discAnimation);
            }
        }
    }

    public void onEventMainThread(AudioPlayStatusChangeEvent event){
        // 播放器状态修改
        AudioPlayHelper.saveProgress();
        SongInfo info = MusicManager.get().getCurrPlayingMusic();
        // With no current song, the bar is marked closed and pushed off screen.
        if (info == null) {
            resetPlayerBarPosition();
            return;
        }
        GlideUtil.loadImage(activity, info.getSongCover(), binding.rvImage);
        binding.donutProgress.setMax(MusicManager.get().getDuration());
        binding.tvAuthor.setText(info.getArtist());
        binding.tvDuration.setText(info.getDescription());
        binding.tvTitle.setText(info.getSongName());

        // 状态2显示旋转动画，状态3显示暂停按钮
        switch (MusicManager.get().getStatus()) {
            case 2:
                discAnimation.cancel();
                binding.ivPlay.setImageResource(R.drawable.btn_home_stop_play);
                binding.ivPlay.startAnimation(discAnimation);
                break;

            case 3:
                binding.ivPlay.setImageResource(R.drawable.btn_home_pause_play);
                break;

            default:
                binding.ivPlay.setImageResource(R.drawable.btn_home_start_play);
                break;
        }

        // While playing, the controls slide left unless ivClose already sits at hiddenOffset;
        // while paused, they slide back unless it is at 0. Any other state leaves them where they
        // are.
        if(MusicManager.isPlaying()){
            if(binding.ivClose.getTranslationX() != hiddenOffset){
                hideControls();
            }
        }else if(MusicManager.isPaused()){
            if(binding.ivClose.getTranslationX() != 0){
                showControls();
            }
        }
    }

    /**
     * Hides the bar at once, without animation and without changing its visibility, using the same
     * distance rule as the bottom-event handler.
     */
    private void resetPlayerBarPosition() {
        PlayBarScrollHelper.setButtonClosed();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.llWrap.getLayoutParams();
        int height = binding.llWrap.getHeight();
        int barDistance;
        if (height == 0) {
            barDistance = 400;
        } else {
            barDistance = height + params.topMargin + params.bottomMargin;
        }
        binding.llWrap.setTranslationY(barDistance);
    }

    /**
     * The three views move together over 300 ms and always start from 0, wherever they currently
     * are.
     */
    private void hideControls(){
        ObjectAnimator objectAnimatorCloseBtn = ObjectAnimator.ofFloat(binding.ivClose, "translationX", 0, hiddenOffset);
        objectAnimatorCloseBtn.setDuration(300);
        objectAnimatorCloseBtn.start();
        ObjectAnimator objectAnimatorImg = ObjectAnimator.ofFloat(binding.rvImage, "translationX", 0, hiddenOffset);
        objectAnimatorImg.setDuration(300);
        objectAnimatorImg.start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.llContent, "translationX", 0, hiddenOffset);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * After the 400 ms slide, the bar turns INVISIBLE only if the shared state is still closed, so
     * a reopen during the slide keeps it visible.
     */
    private void hidePlayerBar(int barDistance){
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.llWrap, "translationY", 0, barDistance);
        objectAnimator.setDuration(400);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (PlayBarScrollHelper.isButtonClosed()) {
                    binding.llWrap.setVisibility(View.INVISIBLE);
                }
            }
        });
        objectAnimator.start();
    }

    private void showControls(){
        ObjectAnimator objectAnimatorCloseBtn = ObjectAnimator.ofFloat(binding.ivClose, "translationX", hiddenOffset, 0);
        objectAnimatorCloseBtn.setDuration(300);
        objectAnimatorCloseBtn.start();
        ObjectAnimator objectAnimatorImg = ObjectAnimator.ofFloat(binding.rvImage, "translationX", hiddenOffset, 0);
        objectAnimatorImg.setDuration(300);
        objectAnimatorImg.start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.llContent, "translationX", hiddenOffset, 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    private void showPlayerBar(int barDistance){
        // The persisted close flag is cleared before the slide, so the next onActivityCreated does
        // not start hidden because of it. The bar turns visible at the end only if the shared
        // state is open then.
        PlayBarScrollHelper.saveCloseButtonStatus(activity, false);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.llWrap, "translationY", barDistance, 0);
        objectAnimator.setDuration(300);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (PlayBarScrollHelper.isButtonOpen()) {
                    binding.llWrap.setVisibility(View.VISIBLE);
                }
            }
        });
        objectAnimator.start();
    }
}
