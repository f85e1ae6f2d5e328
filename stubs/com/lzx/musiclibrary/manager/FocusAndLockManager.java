// Stand-in for MusicLibrary (com.lzx.musiclibrary), not the library: requests and gives up audio
// focus through AudioManager and reports focus changes.
package com.lzx.musiclibrary.manager;

import android.content.Context;
import android.media.AudioManager;

/**
 * Handles audio focus only and takes no Wi-Fi lock, unlike the library's class, which also holds a
 * Wi-Fi lock while streaming.
 */
public class FocusAndLockManager {
    private static final int AUDIO_NO_FOCUS_NO_DUCK = 0;
    private static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;
    private static final int AUDIO_FOCUSED = 2;

    private final AudioManager audioManager;
    private final AudioFocusChangeListener listener;
    private int currentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;

    public interface AudioFocusChangeListener {
        void onAudioFocusLossTransient();

        void onAudioFocusChange();
    }

    private final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    currentAudioFocusState = AUDIO_FOCUSED;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    currentAudioFocusState = AUDIO_NO_FOCUS_CAN_DUCK;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    currentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                    listener.onAudioFocusLossTransient();
                    break;
                default:
                    currentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                    break;
            }
            listener.onAudioFocusChange();
        }
    };

    public FocusAndLockManager(Context context, AudioFocusChangeListener listener) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }

    public int getCurrentAudioFocusState() {
        return currentAudioFocusState;
    }

    @SuppressWarnings("deprecation")
    public void requestAudioFocus() {
        if (currentAudioFocusState != AUDIO_FOCUSED && audioManager.requestAudioFocus(focusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            currentAudioFocusState = AUDIO_FOCUSED;
        }
    }

    @SuppressWarnings("deprecation")
    public void giveUpAudioFocus() {
        if (audioManager.abandonAudioFocus(focusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            currentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }
}
