/*
 * Stores each aggregation's fetched audio list as database rows, matched by aggId plus
 * pendingStatusCondition. Each save replaces that aggregation's earlier rows.
 */
package com.cybevel.yidiannew.utils.audio;

import com.cybevel.yidian.gen.AudioBeanDao;
import com.cybevel.yidian.gen.DaoInitializer;
import com.cybevel.yidiannew.data.AudioBean;

import java.util.List;

public class AudioStorage {

	// 查询该聚合下保存类型为 0 的音频
	public static List<AudioBean> loadAudioList(int aggId) {
		return DaoInitializer.getInstance().getAudioBeanDao().queryBuilder()
				.where(AudioStatusConditions.pendingStatusCondition(), AudioBeanDao.Properties.aggId.eq(aggId))
				.build()
				.list();
	}

	/**
	 * A null or empty list returns without touching any rows, so older rows survive. saveType 0 is
	 * set on the passed beans themselves before the insert.
	 */
	public static void saveAudioList(int aggId, List<AudioBean> beans) {
		if (beans == null || beans.size() == 0) {
			return;
		}

		for (AudioBean audioBean : beans) {
			audioBean.setSaveType(0);
		}

		// 先删除该聚合下旧的记录，再插入新的列表
		DaoInitializer.getInstance().getAudioBeanDao().queryBuilder()
				.where(AudioStatusConditions.pendingStatusCondition(), AudioBeanDao.Properties.aggId.eq(aggId))
				.buildDelete()
				.executeDeleteWithoutDetachingEntities();

		DaoInitializer.getInstance().getAudioBeanDao().insertInTx(beans);
	}
}
