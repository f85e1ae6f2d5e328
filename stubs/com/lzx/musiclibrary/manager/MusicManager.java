// Stand-in for MusicLibrary (com.lzx.musiclibrary), not the library: the in-process player. It
// plays the play list through android.media.MediaPlayer (play, pause, resume, seek, next,
// previous, speed) and reports to the event listeners and state observers on the main thread.
package com.lzx.musiclibrary.manager;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.lzx.musiclibrary.aidl.listener.OnPlayerEventListener;
import com.lzx.musiclibrary.aidl.model.SongInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays in the app's own process, unlike the library, whose MusicManager drives a player in a
 * service reached through AIDL.
 */
public class MusicManager {
    /** Values passed to the state observers. */
    private static final int MSG_MUSIC_CHANGE = 0;
    private static final int MSG_PLAYER_START = 1;
    private static final int MSG_PLAYER_PAUSE = 2;
    private static final int MSG_PLAY_COMPLETION = 3;
    private static final int MSG_PLAYER_ERROR = 4;
    private static final int MSG_BUFFERING = 5;
    private static final int MSG_PLAYER_STOP = 6;

    /** Values of getStatus(). */
    private static final int STATE_IDLE = 1;
    private static final int STATE_ASYNC_LOADING = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_ERROR = 5;
    private static final int STATE_STOP = 6;

    /** Values of setPlayMode(int). */
    private static final int PLAY_IN_SINGLE_LOOP = 1;
    private static final int PLAY_IN_RANDOM = 2;
    private static final int PLAY_IN_ORDER = 3;
    private static final int PLAY_IN_LIST_LOOP = 4;

    private static final MusicManager INSTANCE = new MusicManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnPlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    private final StateObservable stateObservable = new StateObservable();
    private List<SongInfo> playList = new ArrayList<>();
    private int currentIndex;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playWhenReady;
    private int pendingSeek = -1;
    private int status = STATE_IDLE;
    private int bufferedPercent;
    private float speed = 1f;
    private float pitch = 1f;
    private int playMode = PLAY_IN_ORDER;
    private boolean autoPlayNext = true;

    private static class StateObservable extends Observable {
        void notifyState(int state) {
            setChanged();
            notifyObservers(state);
        }
    }

    public static MusicManager get() {
        return INSTANCE;
    }

    public static boolean isPlaying() {
        return INSTANCE.status == STATE_PLAYING;
    }

    public static boolean isPaused() {
        return INSTANCE.status == STATE_PAUSED;
    }

    /** Nothing loaded: idle, stopped, or after an error. */
    public static boolean isIdea() {
        int status = INSTANCE.status;
        return status == STATE_IDLE || status == STATE_STOP || status == STATE_ERROR;
    }

    void setAutoPlayNext(boolean autoPlayNext) {
        this.autoPlayNext = autoPlayNext;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public void addStateObservable(Observer observer) {
        stateObservable.addObserver(observer);
    }

    public void clearStateObservable() {
        stateObservable.deleteObservers();
    }

    public void setPlayMode(int mode) {
        playMode = mode;
    }

    public List<SongInfo> getPlayList() {
        return playList;
    }

    /** Replaces the play list and the current index without starting playback. */
    public void setPlayListWithIndex(List<SongInfo> list, int index) {
        playList = new ArrayList<>(list);
        currentIndex = index;
    }

    public void playMusic(List<SongInfo> list, int index) {
        setPlayListWithIndex(list, index);
        playCurrent();
    }

    public void playMusicByIndex(int index) {
        currentIndex = index;
        playCurrent();
    }

    public SongInfo getCurrPlayingMusic() {
        return currentIndex >= 0 && currentIndex < playList.size() ? playList.get(currentIndex) : null;
    }

    public int getCurrPlayingIndex() {
        return currentIndex;
    }

    public boolean hasNext() {
        if (playMode == PLAY_IN_ORDER) {
            return currentIndex < playList.size() - 1;
        }
        return playList.size() > 0;
    }

    public boolean hasPre() {
        if (playMode == PLAY_IN_ORDER) {
            return currentIndex > 0;
        }
        return playList.size() > 0;
    }

    public void playNext() {
        if (playList.isEmpty()) {
            return;
        }
        if (playMode == PLAY_IN_RANDOM) {
            currentIndex = (int) (Math.random() * playList.size());
        } else if (playMode != PLAY_IN_SINGLE_LOOP) {
            currentIndex = (currentIndex + 1) % playList.size();
        }
        playCurrent();
    }

    public void playPre() {
        if (playList.isEmpty()) {
            return;
        }
        if (playMode == PLAY_IN_RANDOM) {
            currentIndex = (int) (Math.random() * playList.size());
        } else if (playMode != PLAY_IN_SINGLE_LOOP) {
            currentIndex = (currentIndex - 1 + playList.size()) % playList.size();
        }
        playCurrent();
    }

    public void pauseMusic() {
        if (status == STATE_PLAYING) {
            player.pause();
        } else if (status != STATE_ASYNC_LOADING) {
            return;
        }
        playWhenReady = false;
        setStatus(STATE_PAUSED, MSG_PLAYER_PAUSE);
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    /** Resumes a paused track; with nothing loaded, loads and plays the current one. */
    public void resumeMusic() {
        if (status == STATE_PAUSED && prepared) {
            startPlayer();
        } else if (status == STATE_PAUSED) {
            playWhenReady = true;
            status = STATE_ASYNC_LOADING;
        } else if (isIdea()) {
            playCurrent();
        }
    }

    public void stopMusic() {
        if (player == null) {
            return;
        }
        releasePlayer();
        setStatus(STATE_STOP, MSG_PLAYER_STOP);
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerStop();
        }
    }

    /** Seeks the loaded track; with nothing loaded, loads the current track and plays from there. */
    public void seekTo(int position) {
        if (prepared) {
            pendingSeek = position;
            player.seekTo(position);
        } else if (player != null) {
            pendingSeek = position;
        } else if (getCurrPlayingMusic() != null) {
            playCurrent();
            if (player != null) {
                pendingSeek = position;
            }
        }
    }

    /** The position; while a seek is under way, the position sought. */
    public long getProgress() {
        if (pendingSeek >= 0) {
            return pendingSeek;
        }
        return prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        if (prepared) {
            return player.getDuration();
        }
        SongInfo song = getCurrPlayingMusic();
        return song == null ? 0 : (int) Math.max(song.getDuration(), 0);
    }

    public long getBufferedPosition() {
        return (long) getDuration() * bufferedPercent / 100;
    }

    public int getStatus() {
        return status;
    }

    public float getPlaybackSpeed() {
        return speed;
    }

    public void setPlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
        if (status == STATE_PLAYING) {
            applyPlaybackParams();
        }
    }

    private void applyPlaybackParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (speed != 1f || pitch != 1f)) {
            try {
                player.setPlaybackParams(new PlaybackParams().setSpeed(speed).setPitch(pitch));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests no audio focus before loading or starting a track, unlike the library's player,
     * which asks for it through FocusAndLockManager.
     */
    private void playCurrent() {
        final SongInfo song = getCurrPlayingMusic();
        if (song == null) {
            return;
        }
        releasePlayer();
        playWhenReady = true;
        bufferedPercent = 0;
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                onPlayerPrepared(mp, song);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == player) {
                    onPlayerCompleted(song);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == player) {
                    onPlayerError("MediaPlayer error " + what + "/" + extra);
                }
                return true;
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (mp == player) {
                    pendingSeek = -1;
                }
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferedPercent = percent;
            }
        });
        setStatus(STATE_ASYNC_LOADING, MSG_MUSIC_CHANGE);
        for (OnPlayerEventListener listener : listeners) {
            listener.onMusicSwitch(song);
        }
        for (OnPlayerEventListener listener : listeners) {
            listener.onAsyncLoading(false);
        }
        try {
            mediaPlayer.setDataSource(song.getSongUrl());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onPlayerError(String.valueOf(e.getMessage()));
        }
    }

    private void onPlayerPrepared(MediaPlayer mp, SongInfo song) {
        if (mp != player) {
            return;
        }
        prepared = true;
        song.setDuration(mp.getDuration());
        for (OnPlayerEventListener listener : listeners) {
            listener.onAsyncLoading(true);
        }
        if (pendingSeek >= 0) {
            mp.seekTo(pendingSeek);
        }
        if (playWhenReady) {
            startPlayer();
        }
    }

    private void startPlayer() {
        player.start();
        applyPlaybackParams();
        setStatus(STATE_PLAYING, MSG_PLAYER_START);
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerStart();
        }
    }

    private void onPlayerCompleted(SongInfo song) {
        setStatus(STATE_IDLE, MSG_PLAY_COMPLETION);
        releasePlayer();
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayCompletion(song);
        }
        if (autoPlayNext && (playMode == PLAY_IN_SINGLE_LOOP || hasNext())) {
            playNext();
        }
    }

    private void onPlayerError(final String message) {
        releasePlayer();
        setStatus(STATE_ERROR, MSG_PLAYER_ERROR);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (OnPlayerEventListener listener : listeners) {
                    listener.onError(message);
                }
            }
        });
    }

    private void setStatus(int newStatus, int message) {
        status = newStatus;
        stateObservable.notifyState(message);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        pendingSeek = -1;
    }
}
