/*
 * Gives each session its own AnalyticsBeanDao. The shared config is cloned before the identity
 * scope is set, so sessions with different scope types never share a cache. The DAO is registered
 * under AnalyticsBean so the session's generic insert and load methods can find it.
 */
package com.cybevel.analytics.gen;

import com.cybevel.analytics.info.AnalyticsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAO of the analytics database (written in the form greenDAO 3.2.2 generates).
 */
public class DaoSession extends AbstractDaoSession {

    private final AnalyticsBeanDao analyticsBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for AnalyticsBeanDao, which DaoMaster's constructor adds;
        // without it, get returns null and clone throws.
        DaoConfig analyticsBeanDaoConfig = daoConfigMap.get(AnalyticsBeanDao.class).clone();
        analyticsBeanDaoConfig.initIdentityScope(type);
        analyticsBeanDao = new AnalyticsBeanDao(analyticsBeanDaoConfig, this);

        registerDao(AnalyticsBean.class, analyticsBeanDao);
    }

    public AnalyticsBeanDao getAnalyticsBeanDao() {
        return analyticsBeanDao;
    }
}
