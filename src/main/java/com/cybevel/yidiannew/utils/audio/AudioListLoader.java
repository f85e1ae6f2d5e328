/*
 * Loads an aggregation's audio list in up to three stages and hands each result to the callback.
 * It checks a soft-referenced memory cache first, then stored database rows, then sends a network
 * request by article id. A memory hit returns at once, but a database hit still sends the request,
 * so the callback can run twice. Each delivered list is also posted as a sticky AudioAggListEvent
 * unless silent is true.
 */
package com.cybevel.yidiannew.utils.audio;

import android.util.SparseArray;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.data.AudioListBean;
import com.cybevel.yidiannew.event.AudioAggListEvent;

import java.lang.ref.SoftReference;
import java.util.List;

public class AudioListLoader {
	/**
	 * The values are soft references, so the garbage collector can clear a list. A cleared or
	 * empty entry falls through to the database lookup.
	 */
	public static SparseArray<SoftReference<List<AudioBean>>> cache = new SparseArray<>();

	public static void removeCache(int aggId) {
		cache.remove(aggId);
	}

	public interface AudioListCallback {
		void onLoaded(List<AudioBean> audioBeens);
	}

	public static synchronized void loadAudioList(int aggId, int articleId, final AudioListCallback callback) {
		// Uses silent false, so every delivered list is also posted as an event.
		loadAudioList(false, aggId, articleId, callback);
	}

	public static synchronized void loadAudioList(final boolean silent, final int aggId, int articleId, final AudioListCallback callback) {
		SoftReference<List<AudioBean>> softReference = cache.get(aggId);
		if (softReference != null) {
			List<AudioBean> resultBeen = softReference.get();
			if (resultBeen != null && resultBeen.size() > 0) {
				callback.onLoaded(resultBeen);
				postAggListEvent(silent, aggId, resultBeen);
				return;
			}
		}

		final List<AudioBean> audioBeens = AudioStorage.loadAudioList(aggId);
		if (audioBeens != null && audioBeens.size() > 0) {
			callback.onLoaded(audioBeens);
			postAggListEvent(silent, aggId, audioBeens);
		}

		HttpParamsMap params = new HttpParamsMap();
		params.put("cid", String.valueOf(articleId));
		HttpUtil.get(ApiEndpoints.contentListUrl, params, new HttpUtil.ResponseCallback<AudioListBean>() {

			@Override
			public void onErrorResponse(VolleyError error) {

			}

			@Override
			public void onResponse(AudioListBean audioListBean) {
				// Network errors and non-1 codes are ignored, so a caller that already got the
				// database list keeps it.
				if (audioListBean == null || audioListBean.getCode() != 1) {
					return;
				}

				List<AudioListBean.DataBean> data = audioListBean.getData();
				List<AudioBean> resultBeen = AudioConverter.toAudioBeans(data);
				// The callback gets the converted list even when it is empty, for example when
				// every row had no audio.
				callback.onLoaded(resultBeen);

				// aggId 为 0 时取返回数据中的聚合 id 作为缓存键
				int tempAggId = aggId;
				if (aggId == 0 && data != null && data.size() > 0) {
					tempAggId = data.get(0).getAggId();
				}

				// Rows, the memory cache and the event all use the resolved id.
				AudioStorage.saveAudioList(tempAggId, resultBeen);
				// An empty list is still cached here, though saveAudioList skips it. The size
				// check at the top treats such an entry as a miss.
				cache.put(tempAggId, new SoftReference<>(resultBeen));
				postAggListEvent(silent, tempAggId, resultBeen);
			}
		});
	}

	/**
	 * A sticky post keeps the last event for subscribers that register later.
	 */
	public static void postAggListEvent(final boolean silent, final int tempAggId, List<AudioBean> resultBeen) {
		if (silent) {
			return;
		}
		de.greenrobot.event.EventBus.getDefault().postSticky(new AudioAggListEvent(tempAggId, resultBeen));
	}
}
