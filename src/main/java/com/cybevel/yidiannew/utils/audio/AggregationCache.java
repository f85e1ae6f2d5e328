/*
 * Keeps AggregationsBean objects in one static SparseArray keyed by aggregation id. While
 * AudioPlayerManager's requestAggList flag is set, puts are dropped and gets return null; clear
 * always empties the array.
 */
package com.cybevel.yidiannew.utils.audio;

import android.util.SparseArray;

import com.cybevel.yidian.data.AggregationsBean;

public class AggregationCache {
	private static SparseArray<AggregationsBean> cache = new SparseArray<>();

	public static void putAggregation(int aggId, AggregationsBean bean) {
		if (AudioPlayerManager.getInstance().isRequestAggList()) {
			return;
		}

		cache.put(aggId, bean);
	}

	public static AggregationsBean getAggregation(int aggId) {
		if (AudioPlayerManager.getInstance().isRequestAggList()) {
			return null;
		}

		return cache.get(aggId);
	}

	public static void clear() {
		cache.clear();
	}
}
