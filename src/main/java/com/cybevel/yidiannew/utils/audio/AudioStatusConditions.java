/*
 * Builds greenDAO where-conditions on the AudioBean saveType column, one factory each for the
 * values 1, 0 and 2, so every query filters by the same values.
 */
package com.cybevel.yidiannew.utils.audio;

import com.cybevel.yidian.gen.AudioBeanDao;

import org.greenrobot.greendao.query.WhereCondition;

public class AudioStatusConditions {

    public static WhereCondition completeStatusCondition() {
        return AudioBeanDao.Properties.saveType.eq(1);
    }

    public static WhereCondition pendingStatusCondition() {
        return AudioBeanDao.Properties.saveType.eq(0);
    }

    public static WhereCondition failedStatusCondition() {
        return AudioBeanDao.Properties.saveType.eq(2);
    }

}
