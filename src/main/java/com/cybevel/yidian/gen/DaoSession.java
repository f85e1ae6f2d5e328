/*
 * Creates one DAO of each entity type for a database and registers it under its entity class, so
 * the generic methods of AbstractDaoSession can route an entity to the matching DAO. Each DAO
 * receives its own copy of the configuration that DaoMaster prepared, with an identity scope of
 * the requested type. The getters return the instances built in the constructor, so all callers of
 * one session share the same DAOs and caches.
 */
package com.cybevel.yidian.gen;

import com.cybevel.yidian.data.ChannelBean;
import com.cybevel.yidian.data.LoreBean;
import com.cybevel.yidian.data.LoreTagBean;
import com.cybevel.yidian.data.LoreUserBean;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.data.AudioProgressBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO of each entity for a database connection (written in the form greenDAO 3.2.2
 * generates).
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each DAO is assigned once in the constructor and lives as long as the session.
     */
    private final AudioBeanDao audioBeanDao;
    private final AudioProgressBeanDao audioProgressBeanDao;
    private final ChannelBeanDao channelBeanDao;
    private final LoreBeanDao loreBeanDao;
    private final LoreTagBeanDao loreTagBeanDao;
    private final LoreUserBeanDao loreUserBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Passing this lets each DAO refer back to its session.
        audioBeanDao = new AudioBeanDao(config(daoConfigMap, AudioBeanDao.class, type), this);
        audioProgressBeanDao = new AudioProgressBeanDao(config(daoConfigMap, AudioProgressBeanDao.class, type), this);
        channelBeanDao = new ChannelBeanDao(config(daoConfigMap, ChannelBeanDao.class, type), this);
        loreBeanDao = new LoreBeanDao(config(daoConfigMap, LoreBeanDao.class, type), this);
        loreTagBeanDao = new LoreTagBeanDao(config(daoConfigMap, LoreTagBeanDao.class, type), this);
        loreUserBeanDao = new LoreUserBeanDao(config(daoConfigMap, LoreUserBeanDao.class, type), this);

        // Maps each entity class to its DAO; an entity class missing here cannot go through the
        // session's generic insert, update or delete.
        registerDao(AudioBean.class, audioBeanDao);
        registerDao(AudioProgressBean.class, audioProgressBeanDao);
        registerDao(ChannelBean.class, channelBeanDao);
        registerDao(LoreBean.class, loreBeanDao);
        registerDao(LoreTagBean.class, loreTagBeanDao);
        registerDao(LoreUserBean.class, loreUserBeanDao);
    }

    /**
     * Clones the DaoMaster configuration so that each session has its own identity scope, then
     * initIdentityScope sets up the cache for the given type. A DAO class that was not registered
     * in DaoMaster makes get return null, and clone then throws NullPointerException.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    public AudioBeanDao getAudioBeanDao() {
        return audioBeanDao;
    }

    public AudioProgressBeanDao getAudioProgressBeanDao() {
        return audioProgressBeanDao;
    }

    public ChannelBeanDao getChannelBeanDao() {
        return channelBeanDao;
    }

    public LoreBeanDao getLoreBeanDao() {
        return loreBeanDao;
    }

    public LoreTagBeanDao getLoreTagBeanDao() {
        return loreTagBeanDao;
    }

    public LoreUserBeanDao getLoreUserBeanDao() {
        return loreUserBeanDao;
    }
}
