/*
 * Lazily opens the SQLite file yidian.db once per process and hands out the DAOs of one shared
 * DaoSession. getInstance is synchronized, so concurrent first calls build only one instance. The
 * constructor opens a writable database, which creates all tables on first run and, through
 * DevOpenHelper, drops and recreates them when the schema version changes.
 */
package com.cybevel.yidian.gen;

import com.cybevel.cloudinstitute.base.BaseApplication;

/**
 * Opens the app's greenDAO database on first use and hands out its DAOs.
 */
public class DaoInitializer {
    private static final String DB_NAME = "yidian.db";
    private static DaoInitializer instance;
    /**
     * One session for the whole process, so every caller shares its DAOs and their identity
     * caches.
     */
    private final DaoSession daoSession;

    private DaoInitializer() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getInstance(), DB_NAME);
        // getWritableDb opens or creates the file and may run onCreate or onUpgrade, so the first
        // getInstance call does disk work on the calling thread.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized DaoInitializer getInstance() {
        if (instance == null) {
            instance = new DaoInitializer();
        }
        return instance;
    }

    public AudioBeanDao getAudioBeanDao() {
        return daoSession.getAudioBeanDao();
    }

    public AudioProgressBeanDao getAudioProgressBeanDao() {
        return daoSession.getAudioProgressBeanDao();
    }

    public ChannelBeanDao getChannelBeanDao() {
        return daoSession.getChannelBeanDao();
    }

    public LoreBeanDao getLoreBeanDao() {
        return daoSession.getLoreBeanDao();
    }

    public LoreTagBeanDao getLoreTagBeanDao() {
        return daoSession.getLoreTagBeanDao();
    }

    public LoreUserBeanDao getLoreUserBeanDao() {
        return daoSession.getLoreUserBeanDao();
    }
}
