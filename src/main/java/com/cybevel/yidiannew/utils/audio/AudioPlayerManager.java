/*
 * Wraps the music library in a lazily created singleton and turns AudioBean lists into play lists.
 * The public play methods set two flags, fromPlayList and requestAggList, then call playAudioList.
 * That method either jumps to an index when the library already holds the same songs, or saves the
 * list through AudioPlayHelper and starts a new play list. playFromAggList and playSingleAudio
 * then fetch the full list through AudioListLoader, and while requestAggList is still set they
 * swap it in with the chosen song selected. removeAudioByUrl drops matching songs or points them
 * back to their remote URL.
 */
package com.cybevel.yidiannew.utils.audio;

import android.app.Application;

import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.event.AudioPlayBottomEvent;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.cache.CacheConfig;
import com.lzx.musiclibrary.manager.MusicManager;
import com.lzx.musiclibrary.notification.NotificationCreater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudioPlayerManager {

	private com.lzx.musiclibrary.manager.MusicLibrary player;
	private static AudioPlayerManager instance;
	private static final byte[] lock = new byte[0];
	/**
	 * Chooses which branch removeAudioByUrl takes.
	 */
	private boolean fromPlayList;
	/**
	 * AggregationCache and the loader callbacks read this flag, and every play call overwrites it.
	 */
	private boolean requestAggList = true;

	public static AudioPlayerManager getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new AudioPlayerManager();
				}
			}
		}
		return instance;
	}

	public void init(Application application) {
		// In any other process init returns early, so player stays null there.
		String processName = com.lzx.musiclibrary.utils.BaseUtil.getCurProcessName(application);
		if (!processName.equals("com.cybevel.yidian")) {
			return;
		}
		NotificationCreater notificationCreater = new NotificationCreater.Builder()
				.setTargetClass("com.cybevel.yidiannew.ui.activity.AudioDetailActivity")
				.setCreateSystemNotification(false)
				.setNotificationCanClearBySystemBtn(false)
				.build();

		String absolutePath = application.getCacheDir().getAbsolutePath();
		CacheConfig cacheConfig = new CacheConfig.Builder()
				.setOpenCacheWhenPlaying(true)
				.setCachePath(absolutePath + "/audio/")
				.build();

		player = new com.lzx.musiclibrary.manager.MusicLibrary.Builder(application)
				.setNotificationCreater(notificationCreater)
				.setCacheConfig(cacheConfig)
				.setAutoPlayNext(true)
				.build();
		player.init();
	}

	/**
	 * Returns 0 for an empty list or an out-of-range readIndex. Otherwise it returns the position
	 * in the current play list of the song matching aggList[readIndex], or readIndex if there is
	 * no match. For example, ids [7,8,9] with readIndex 1 and play list [8,9,7] give 0.
	 */
	public static int findPlayIndex(List<AudioBean> aggList, int readIndex) {
		if (aggList == null || aggList.size() == 0) {
			return 0;
		}


		if (aggList.size() <= readIndex) {
			return 0;
		}
		AudioBean audioBean = aggList.get(readIndex);
		List<SongInfo> playList = MusicManager.get().getPlayList();
		for (int j = 0; j < playList.size(); j++) {
			SongInfo songInfo = playList.get(j);
			if (songInfo.getSongId().equals(String.valueOf(audioBean.getArticleId()))) {
				return j;
			}
		}
		return readIndex;
	}

	/**
	 * The last list that started a new play list; the containsAll check below compares against it
	 * through AudioBean.equals.
	 */
	private List<AudioBean> currentAudioList = new ArrayList<>();

	private void playAudioList(List<AudioBean> audioList, int readIndex) {
		if (audioList == null || audioList.size() == 0) {
			return;
		}
		// 播放列表未变化时直接按下标播放
		List<SongInfo> playList = MusicManager.get().getPlayList();
		if (playList != null && currentAudioList.containsAll(audioList) && playList.size() == audioList.size()) {
			int startPlayIndex = findPlayIndex(audioList, readIndex);
			MusicManager.get().playMusicByIndex(startPlayIndex);
			return;
		}

		// A second check by ids: if the sizes match and every incoming id is already in the play
		// list, the method jumps instead of reloading.
		if (playList != null && playList.size() > 0 && playList.size() == audioList.size()) {
			List<String> audioIdsFast = new ArrayList<>();
			for (AudioBean bean : audioList) {
				audioIdsFast.add(String.valueOf(bean.getArticleId()));
			}
			List<String> audioIdsSlow = new ArrayList<>();
			for (SongInfo bean : playList) {
				audioIdsSlow.add(bean.getSongId());
			}
			if (audioIdsSlow.containsAll(audioIdsFast)) {
				int startPlayIndex = findPlayIndex(audioList, readIndex);
				MusicManager.get().playMusicByIndex(startPlayIndex);
				return;
			}
		}

		currentAudioList.clear();
		currentAudioList.addAll(audioList);
		// cacheAggList changes these same bean objects before they are converted below.
		AudioPlayHelper.cacheAggList(audioList, isRequestAggList());

		List<SongInfo> songInfoList = AudioConverter.toSongInfoList(currentAudioList);
		// Unlike the jump paths, readIndex is used here directly, without mapping through
		// findPlayIndex.
		MusicManager.get().playMusic(songInfoList, readIndex);
	}

	/**
	 * An empty currentAudioId stops the music and starts from index 0; an id that is not found
	 * also starts from 0, but without stopping. A negative aggId sets requestAggList to false and
	 * skips the network load.
	 */
	public void playFromAggList(int aggId, final List<AudioBean> audioList, String currentAudioId) {
		int playIndex = 0;
		if (!StringUtil.isEmpty(currentAudioId)) {
			for (int i = 0; i < audioList.size(); i++) {
				AudioBean audioBean = audioList.get(i);
				if (currentAudioId.equals(String.valueOf(audioBean.getArticleId()))) {
					playIndex = i;
					break;
				}
			}
		} else {
			MusicManager.get().stopMusic();
		}

		final AudioBean bean = audioList.size() > 0 ? audioList.get(playIndex) : null;
		if (bean == null) {
			return;
		}

		AudioPlayHelper.saveAggTitle(aggId);
		playAudioListFrom(aggId >= 0, audioList, playIndex);
		if (aggId >= 0 && audioList.size() > 0) {
			AudioListLoader.loadAudioList(aggId, bean.getArticleId(), new AudioListLoader.AudioListCallback() {
				@Override
				public void onLoaded(List<AudioBean> audioBeens) {
					if (!isRequestAggList()) {
						return;
					}
					// Checking the flag here means the response is ignored if a later play call
					// has cleared requestAggList.
					AudioPlayerManager.getInstance().syncPlayingIndex(audioBeens, bean);
				}
			});
		}
	}

	public void playSingleAudio(final AudioBean bean) {
		List<AudioBean> list = new ArrayList<>();
		list.add(bean);
		// Plays a one-item list with requestAggList true, then asks the loader for the full list
		// using -1 as its key.
		playAudioListWithOptions(false, true, list, 0);
		AudioListLoader.loadAudioList(-1, bean.getArticleId(), new AudioListLoader.AudioListCallback() {
			@Override
			public void onLoaded(List<AudioBean> audioBeens) {
				if (!isRequestAggList()) {
					return;
				}
				AudioPlayerManager.getInstance().syncPlayingIndex(audioBeens, bean);
			}
		});
	}

	public void removeAudioByUrl(String songUrl) {
		List<SongInfo> playList = MusicManager.get().getPlayList();
		if (playList == null || playList.size() == 0) {
			return;
		}

		if (isFromPlayList()) {
			// 从播放列表中移除该地址的音频，并修正当前播放下标
			boolean highlight = false;
			List<Integer> indexList = new ArrayList<>();
			int i = 0;
			// i counts positions in the list before removal, so indexList holds the original
			// indices.
			for (Iterator<SongInfo> iterator = playList.iterator(); iterator.hasNext(); i++) {
				SongInfo songInfo = iterator.next();
				if (songUrl.equals(songInfo.getSongUrl())) {
					iterator.remove();
					indexList.add(i);
				}
			}
			MusicManager manager;
			int currPlayingIndex = MusicManager.get().getCurrPlayingIndex();
			int count = 0;
			// count is the number of removed songs before the current one, and highlight means the
			// current song itself was removed. For example, current 4 with removals at 1 and 2
			// gives count 2 and a new index of 2.
			for (Integer integer : indexList) {
				if (integer < currPlayingIndex) {
					count++;
				} else if (integer == currPlayingIndex) {
					highlight = true;
				}
			}

			if (count > 0 && !highlight) {
				manager = MusicManager.get();
				currPlayingIndex -= count;
			} else if (highlight == true) {
				if (MusicManager.get().hasNext()) {
					MusicManager.get().playNext();
				} else if (MusicManager.get().hasPre()) {
					MusicManager.get().playPre();
				} else if (playList.size() == 0) {
					MusicManager.get().pauseMusic();
					PlayBarScrollHelper.setButtonClosed();
					de.greenrobot.event.EventBus.getDefault().post(new AudioPlayBottomEvent("all", true));
				}
				manager = MusicManager.get();
				// For example, with 5 songs, current 3 and removals at 1 and 3: count is 1, 3
				// songs remain, and the index is min(2, 2) = 2.
				currPlayingIndex = Math.min(currPlayingIndex - count, Math.max(playList.size() - 1, 0));
			} else {
				manager = MusicManager.get();
			}

			manager.setPlayListWithIndex(playList, currPlayingIndex);
		} else {
			// 该地址的音频改回使用下载地址播放
			int pos = -1;
			for (int i = 0; i < playList.size(); i++) {
				SongInfo songInfo = playList.get(i);
				if (songUrl.equals(songInfo.getSongUrl())) {
					songInfo.setSongUrl(songInfo.getDownloadUrl());
					pos = i;
				}
			}

			if (pos > -1) {
				MusicManager.get().setPlayListWithIndex(playList, pos);
			}
		}
	}

	public void playAggList(List<AudioBean> audioList, int index) {
		// Saves title id -1 and plays with fromPlayList true and requestAggList false.
		AudioPlayHelper.saveAggTitle(-1);
		playAudioListWithOptions(true, false, audioList, index);
	}

	/**
	 * Selects the last song whose id matches bean, or keeps the current playing index if none
	 * matches. An empty list changes nothing.
	 */
	public void syncPlayingIndex(List<AudioBean> audioList, AudioBean bean) {
		List<SongInfo> songInfoList = AudioConverter.toSongInfoList(audioList);
		if (songInfoList != null && songInfoList.size() > 0) {
			int localIndex = MusicManager.get().getCurrPlayingIndex();
			for (int i = 0; i < songInfoList.size(); i++) {
				SongInfo songInfo = songInfoList.get(i);
				if (songInfo.getSongId().equals(String.valueOf(bean.getArticleId()))) {
					localIndex = i;
				}
			}
			MusicManager.get().setPlayListWithIndex(songInfoList, localIndex);
		}
	}

	public void setRequestAggList(boolean requestAggList) {
		this.requestAggList = requestAggList;
	}


	/**
	 * fromPlayList is always false on this path.
	 */
	public void playAudioListFrom(boolean requestAggList, List<AudioBean> audioList, int index) {

		playAudioListWithOptions(false, requestAggList, audioList, index);
	}

	public void playAudioListWithOptions(boolean fromPlayList, boolean requestAggList, final List<AudioBean> audioList, final int readIndex) {
		setFromPlayList(fromPlayList);
		setRequestAggList(requestAggList);
		playAudioList(audioList, readIndex);
	}

	public void setFromPlayList(boolean fromPlayList) {
		this.fromPlayList = fromPlayList;
	}

	public boolean isRequestAggList() {
		return requestAggList;
	}

	public boolean isFromPlayList() {
		return fromPlayList;
	}
}
