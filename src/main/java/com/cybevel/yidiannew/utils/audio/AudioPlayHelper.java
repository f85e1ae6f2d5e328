/*
 * Saves and restores playback state. It keeps one progress row for the current song, the playing
 * list as AudioBean rows selected by failedStatusCondition, and, in shared preferences, the
 * aggregation id for the list title and the isRequestAggList flag. restorePlayback reads the list
 * and progress back and rebuilds the music library's play list, paused at the saved offset.
 */
package com.cybevel.yidiannew.utils.audio;

import android.content.Context;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.yidian.gen.DaoInitializer;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.data.AudioProgressBean;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.ArrayList;
import java.util.List;

public class AudioPlayHelper {

	/**
	 * In-memory copy of the last list saved by cacheAggList, used only to skip writing an
	 * unchanged list again. It starts empty in each process.
	 */
	private static List<AudioBean> aggList = new ArrayList<>();

	public static synchronized void saveProgress() {
		SongInfo currPlayingMusic = MusicManager.get().getCurrPlayingMusic();
		if (currPlayingMusic == null) {
			return;
		}

		// 进度记录固定使用 id 1
		AudioProgressBean bean = new AudioProgressBean();
		// With the id fixed at 1, insertOrReplace overwrites the same row, so each save replaces
		// the previous position.
		bean.setId(1L);
		bean.setProgress(MusicManager.get().getProgress());
		bean.setSongId(currPlayingMusic.getSongId());
		bean.setMaxProgress(MusicManager.get().getDuration());
		// The row is written only while a song is playing or paused; the values above are gathered
		// either way.
		if (MusicManager.isPlaying() || MusicManager.isPaused()) {
			DaoInitializer.getInstance().getAudioProgressBeanDao().insertOrReplaceInTx(new AudioProgressBean[]{bean});
		}
	}

	public static void saveAggTitle(int aggId) {
		SharedPrefsHelper.putInt(BaseApplication.getContext(), "AggTitle", aggId);
	}

	public static String getAggTitle() {
		int aggTitle = SharedPrefsHelper.getInt(BaseApplication.getContext(), "AggTitle", 0);
		// Fixed negative ids map to fixed titles, and -1 is what playAggList saves. Any other
		// value, including the default 0 and every real aggregation id, gives the generic title.
		switch (aggTitle) {
			case -4:
				return "文章热榜";
			case -3:
				return "最近阅读";
			case -2:
				return "收藏列表";
			case -1:
				return "下载列表";
		}

		return "音频列表";
	}

	// 按上次保存的进度恢复播放列表并暂停在该位置
	public static boolean restorePlayback() {
		List<AudioBean> list = DaoInitializer.getInstance().getAudioBeanDao().queryBuilder()
				.where(AudioStatusConditions.failedStatusCondition())
				.build()
				.list();
		if (list == null || list.size() == 0) {
			return false;
		}
		AudioProgressBean unique = (AudioProgressBean) DaoInitializer.getInstance().getAudioProgressBeanDao().queryBuilder().build().unique();
		if (unique == null) {
			return false;
		}
		for (int i = 0; i < list.size(); i++) {
			AudioBean bean = list.get(i);
			// The saved song is matched by article id. If it is not in the stored list, nothing is
			// restored and the method returns false.
			if (unique.getSongId().equals(String.valueOf(bean.getArticleId()))) {
				List<SongInfo> songInfoList = AudioConverter.toSongInfoList(list);
				MusicManager.get().setPlayListWithIndex(songInfoList, i);
				int progress = (int) unique.getProgress();
				// Playback is resumed and then paused at once before the seek, so the player ends
				// up paused at the saved offset.
				MusicManager.get().resumeMusic();
				MusicManager.get().pauseMusic();
				MusicManager.get().seekTo(progress);
				return true;
			}
		}
		return false;
	}

	public static boolean hasSavedProgress() {
		return DaoInitializer.getInstance().getAudioProgressBeanDao().queryBuilder()
				.buildCount()
				.count() > 0;
	}

	public static void saveAggListIfPlaying(Context context) {
		SongInfo currPlayingMusic = MusicManager.get().getCurrPlayingMusic();
		if (currPlayingMusic != null) {
			saveProgress();
		}
	}

	/**
	 * Changes the caller's beans: saveType becomes 2 and id becomes null, so the insert below
	 * creates new rows. The preference flag is written even when the save is skipped.
	 */
	public static void cacheAggList(List<AudioBean> list, boolean requestAggList) {
		SharedPrefsHelper.putBoolean(BaseApplication.getContext(), "isRequestAggList", requestAggList);
		for (AudioBean audioBean : list) {
			audioBean.setSaveType(2);
			audioBean.setId(null);
		}

		// 列表内容未变化时不重复保存
		if (list.size() == aggList.size()) {
			List<Integer> audioIdsFast = new ArrayList<>();
			for (AudioBean bean : list) {
				audioIdsFast.add(bean.getArticleId());
			}
			List<Integer> audioIdsSlow = new ArrayList<>();
			for (AudioBean bean : aggList) {
				audioIdsSlow.add(bean.getArticleId());
			}
			// The check compares article ids with containsAll, which ignores order. Ids [1,2,3]
			// against a saved [3,2,1] count as unchanged, so a reordered list is not saved again.
			if (audioIdsSlow.containsAll(audioIdsFast)) {
				return;
			}
		}

		aggList.clear();
		aggList.addAll(list);

		// The old list rows are deleted first, so only the latest list stays stored.
		DaoInitializer.getInstance().getAudioBeanDao().queryBuilder()
				.where(AudioStatusConditions.failedStatusCondition())
				.buildDelete()
				.executeDeleteWithoutDetachingEntities();
		ArrayList<AudioBean> audioBeans = new ArrayList<>(list);
		DaoInitializer.getInstance().getAudioBeanDao().insertInTx(audioBeans);
	}

	public static boolean shouldRequestAggList() {
		// Returns true when the flag has never been saved.
		return SharedPrefsHelper.getBoolean(BaseApplication.getContext(), "isRequestAggList", true);
	}
}
