/*
 * Requests or releases transient audio focus on the music stream through AudioManager, and returns
 * true only when the system answers AUDIOFOCUS_REQUEST_GRANTED.
 */
package com.cybevel.cloudinstitute.util.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class AudioFocusHelper {
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static boolean setAudioFocus(Context context, boolean requestFocus) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // No listener is registered, so focus changes are never reported back; abandoning passes
        // the same null listener that the request used.
        AudioManager.OnAudioFocusChangeListener nulllistener = null;
        final boolean result;
        if (requestFocus) {
            result = audioManager.requestAudioFocus(nulllistener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            result = audioManager.abandonAudioFocus(nulllistener) ==
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        return result;
    }
}
