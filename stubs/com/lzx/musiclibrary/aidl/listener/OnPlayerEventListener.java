// Stand-in for MusicLibrary (com.lzx.musiclibrary), not the library: player events, delivered on
// the main thread.
package com.lzx.musiclibrary.aidl.listener;

import com.lzx.musiclibrary.aidl.model.SongInfo;

public interface OnPlayerEventListener {
    void onMusicSwitch(SongInfo music);

    void onPlayerStart();

    void onPlayerPause();

    void onPlayCompletion(SongInfo songInfo);

    void onPlayerStop();

    void onError(String errorMsg);

    /** false when a track starts loading, true when it has loaded (its duration is known). */
    void onAsyncLoading(boolean isFinishLoading);
}
