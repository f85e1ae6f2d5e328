/*
 * Turns server audio rows into AudioBean objects, and AudioBean objects into the music library's
 * SongInfo entries. toAudioBeans parses each row's embedded JSON audio string. toSongInfo plays a
 * downloaded local file when it exists, keeps the remote URL as the download URL, and stores the
 * whole bean as Expose-only JSON in TempInfo temp_1.
 */
package com.cybevel.yidiannew.utils.audio;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.data.AudioListBean;
import com.cybevel.yidiannew.utils.download.DownloadHelper;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.aidl.model.TempInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AudioConverter {

	public static Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

	public static List<AudioBean> toAudioBeans(List<AudioListBean.DataBean> list) {
		List<AudioBean> beanList = new ArrayList<>();

		if (list == null || list.size() <= 0) {
			return beanList;
		}

		for (int i = 0; i < list.size(); i++) {
			AudioListBean.DataBean audioDataBean = list.get(i);
			String audio = audioDataBean.getAudio();
			// Rows with an empty audio string or a literal "{}" are skipped, so the output can be
			// shorter than the input.
			if (StringUtil.isEmpty(audio) || "{}".equals(audio)) {
				continue;
			}

			try {
				JSONObject jsonObject = new JSONObject(audio);

				AudioBean bean = new AudioBean();
				bean.setDuration(jsonObject.optString("duration"));
				bean.setSize(jsonObject.optLong("bsize"));
				bean.setUrl(jsonObject.optString("url"));
				bean.setVid(jsonObject.optString("vid"));
				bean.setAuthor(StringUtil.isEmpty(audioDataBean.getAuthorName()) ? "" : audioDataBean.getAuthorName());
				bean.setAuthorImg(StringUtil.isEmpty(audioDataBean.getAuthorPhoto()) ? "" : audioDataBean.getAuthorPhoto());
				bean.setName(StringUtil.isEmpty(audioDataBean.getTitle()) ? "" : audioDataBean.getTitle());
				bean.setArticleId(audioDataBean.getId());
				// viewIndex is the position in the input list, not the output list. If row 1 is
				// skipped, input row 2 becomes output element 1 but keeps viewIndex 2.
				bean.setViewIndex(i);
				bean.setAggId(audioDataBean.getAggId());
				beanList.add(bean);
			} catch (Exception e) {
				e.printStackTrace();
				return beanList;
			}
		}
		return beanList;
	}

	/**
	 * The list must not be null. Order and size carry over one to one.
	 */
	public static List<SongInfo> toSongInfoList(List<AudioBean> list) {
		List<SongInfo> songInfoList = new ArrayList<>();
		for (AudioBean audioBean : list) {
			songInfoList.add(toSongInfo(audioBean));
		}
		return songInfoList;
	}

	public static SongInfo toSongInfo(AudioBean columnInfo) {
		SongInfo songInfo = new SongInfo();

		// This call runs before the download flag and file path are read below.
		DownloadHelper.getInstance().checkDownloaded(columnInfo);
		String location = columnInfo.getUrl();
		// 已下载完成且本地文件存在时播放本地文件
		if (columnInfo.getDownloadCompleted() == 1 && !StringUtil.isEmpty(columnInfo.getFilePath())) {
			File file = new File(columnInfo.getFilePath());
			// The local path is used only when it names an existing regular file. downloadUrl
			// always stays the remote URL, which AudioPlayerManager.removeAudioByUrl later copies
			// back into songUrl.
			if (file.exists() && file.isFile()) {
				location = columnInfo.getFilePath();
			}
		}
		songInfo.setSongUrl(location);
		songInfo.setDownloadUrl(columnInfo.getUrl());
		// The article id as a string is the key that other code compares with
		// String.valueOf(getArticleId()) to find songs.
		songInfo.setSongId(String.valueOf(columnInfo.getArticleId()));
		songInfo.setArtist(columnInfo.getAuthor());
		songInfo.setSongName(columnInfo.getName());
		songInfo.setDescription(columnInfo.getDuration());
		songInfo.setSongCover(columnInfo.getAuthorImg());

		TempInfo tempInfo = new TempInfo();
		tempInfo.setTemp_1(gson.toJson(columnInfo));
		songInfo.setTempInfo(tempInfo);

		return songInfo;
	}
}
