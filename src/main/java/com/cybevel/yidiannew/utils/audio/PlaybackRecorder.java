/*
 * Records each change of the playing song: a song equal to the last recorded id is skipped,
 * otherwise the id is appended, an analytics view event is reported and, for logged-in users only,
 * the view is posted to the content-read endpoint.
 */
package com.cybevel.yidiannew.utils.audio;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.util.analysis.PaySuccessEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PlaybackRecorder {
    private static LinkedList<String> playedSongIds = new LinkedList<>();
    private static List<String> failedSongIds    = new ArrayList<>();

    /**
     * Only consecutive repeats are filtered, so playing a, b, a records a three times; the
     * analytics event is sent before the login check, so logged-out plays are counted too.
     */
    public static synchronized void recordCurrentSong() {
        MusicManager manager = MusicManager.get();
        SongInfo current = manager.getCurrPlayingMusic();
        if (current == null) return;
        final String songId = current.getSongId();
        if (playedSongIds.size() > 0) {
            String lastSongId = playedSongIds.getLast();
            if (lastSongId != null && lastSongId.equals(songId)) return;
        }
        playedSongIds.add(songId);
        PaySuccessEventReporter.reportEvent("yidian_audioplayer_views", songId);
        if (!BaseApplication.getInstance().isLoggedIn()) return;
        HttpParamsMap params = new HttpParamsMap();
        params.put("id", String.valueOf(songId));
        params.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        HttpUtil.post(ApiEndpoints.contentReadUrl, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // a failed record is dropped from the history so it can be sent again
                failedSongIds.add(songId);
                removeFailedSongs();
            }

            @Override
            public void onResponse(BaseCodeMsg response) {
            }
        });
    }

    /**
     * removeAll drops every occurrence of a failed id, not just the latest: with history [a, b, a]
     * and a failed, the history becomes [b].
     */
    public static synchronized void removeFailedSongs() {
        playedSongIds.removeAll(failedSongIds);
        failedSongIds.clear();
    }
}
