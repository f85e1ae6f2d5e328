/*
 * Holds the schema: version 1 and the list of all six DAO classes. The constructor registers each
 * DAO class so the base class can prepare its configuration, and newSession passes those
 * configurations to a DaoSession. DevOpenHelper creates every table for a new database and, on an
 * upgrade to a newer version, drops and recreates them all.
 */
package com.cybevel.yidian.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs (written in the form greenDAO 3.2.2 generates).
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes DevOpenHelper.onUpgrade run on the next open, which deletes every
     * stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A new entity DAO must be added here, in dropAllTables and in the constructor; otherwise
        // its table is never created or dropped.
        AudioBeanDao.createTable(db, ifNotExists);
        AudioProgressBeanDao.createTable(db, ifNotExists);
        ChannelBeanDao.createTable(db, ifNotExists);
        LoreBeanDao.createTable(db, ifNotExists);
        LoreTagBeanDao.createTable(db, ifNotExists);
        LoreUserBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AudioBeanDao.dropTable(db, ifExists);
        AudioProgressBeanDao.dropTable(db, ifExists);
        ChannelBeanDao.dropTable(db, ifExists);
        LoreBeanDao.dropTable(db, ifExists);
        LoreTagBeanDao.dropTable(db, ifExists);
        LoreUserBeanDao.dropTable(db, ifExists);
    }

    /**
     * registerDaoClass fills daoConfigMap, which DaoSession.config later reads; a DAO class left
     * out here makes that lookup return null.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AudioBeanDao.class);
        registerDaoClass(AudioProgressBeanDao.class);
        registerDaoClass(ChannelBeanDao.class);
        registerDaoClass(LoreBeanDao.class);
        registerDaoClass(LoreTagBeanDao.class);
        registerDaoClass(LoreUserBeanDao.class);
    }

    /**
     * Uses the Session identity scope, under which loading the same key twice within one session
     * returns the same cached object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only for a database with no tables yet; an
            // existing table at this point would be an error.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops with IF EXISTS so that tables absent from the old schema do not cause a
            // failure, then rebuilds everything; no data is migrated.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
