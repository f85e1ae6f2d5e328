/*
 * Adds up listening time for the tracked song and reports it as an analytics event when a
 * different song takes over. Each updatePlayback call while the tracked song plays adds one to
 * playDuration. reportPlayback sends the tracked article id, that count and the total duration in
 * seconds, then starts tracking the current song from zero. Both methods do nothing unless the
 * activity is a YidianMainActivity.
 */
package com.cybevel.yidiannew.utils.audio;

import android.app.Activity;

import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.PaySuccessEventReporter;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.HashMap;

public class AudioPlayStatistics {
	private static String articleId;
	/**
	 * A count of updatePlayback calls while playing, not a time in milliseconds.
	 */
	private static long playDuration;
	private static long totalDuration;

	public synchronized static void updatePlayback(Activity activity) {
		if (!(activity instanceof YidianMainActivity)) {
			return;
		}

		SongInfo currPlayingMusic = MusicManager.get().getCurrPlayingMusic();
		if (currPlayingMusic == null) {
			return;
		}
		// 添加播放时长统计
		if (currPlayingMusic.getSongId().equals(articleId)) {
			if (MusicManager.isPlaying()) {
				playDuration += 1;
				totalDuration = MusicManager.get().getDuration();
			}
			// articleId更改为当前播放歌曲，并且未发起上报，当前播放音频不在记录中，不记录播放时长
		} else if (StringUtil.isEmpty(articleId) || playDuration == 0) {
			if (!MusicManager.isPlaying()) {
				return;
			}
			articleId = currPlayingMusic.getSongId();
			totalDuration = MusicManager.get().getDuration();
			playDuration = 0;
		} else { // 新歌曲播放，立即发起上报
			reportPlayback(activity);
		}
	}

	public synchronized static void reportPlayback(Activity activity) {
		if (!(activity instanceof YidianMainActivity)) {
			return;
		}

		HashMap<String, String> params = new HashMap<>();
		params.put("articleId", articleId);
		params.put("audioPlayDuration", String.valueOf(playDuration));
		// totalDuration holds the player's duration divided by 1000 here; for example, 185000
		// becomes 185.
		params.put("audioTotalDuration", String.valueOf(totalDuration / 1000));
		PaySuccessEventReporter.reportEvent("yidian_audioplayer_totallength", params);
		SongInfo currPlayingMusic = MusicManager.get().getCurrPlayingMusic();
		// If nothing is playing after the report, the old article id and count stay as they were.
		if (currPlayingMusic == null) {
			return;
		}
		totalDuration = MusicManager.get().getDuration();
		articleId = currPlayingMusic.getSongId();
		playDuration = 0;
	}
}
