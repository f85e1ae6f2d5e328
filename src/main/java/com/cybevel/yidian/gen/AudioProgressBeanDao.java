/*
 * Maps AudioProgressBean objects to rows of AUDIO_PROGRESS_BEAN: a nullable AUTOINCREMENT id, a
 * nullable SONG_ID text, and two NOT NULL integers, PROGRESS and MAX_PROGRESS. AbstractDao calls
 * bindValues to write and readEntity or readKey to load. For all four columns, the Property
 * ordinal, the table column order, the bind index (ordinal + 1) and the cursor offset must agree.
 */
package com.cybevel.yidian.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.cybevel.yidiannew.data.AudioProgressBean;

/**
 * DAO for table "AUDIO_PROGRESS_BEAN" (written in the form greenDAO 3.2.2 generates).
 */
public class AudioProgressBeanDao extends AbstractDao<AudioProgressBean, Long> {

    /**
     * Must match the quoted table name in the SQL below.
     */
    public static final String TABLENAME = "AUDIO_PROGRESS_BEAN";

    /**
     * Properties of entity AudioProgressBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These constants are capitalised (Id, SongId, Progress, MaxProgress), unlike those in
         * AudioBeanDao and ChannelBeanDao; code that builds queries must use these exact names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SongId = new Property(1, String.class, "songId", false, "SONG_ID");
        public final static Property Progress = new Property(2, long.class, "progress", false, "PROGRESS");
        public final static Property MaxProgress = new Property(3, long.class, "maxProgress", false, "MAX_PROGRESS");
    }

    public AudioProgressBeanDao(DaoConfig config) {
        super(config);
    }

    public AudioProgressBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when asked, so a call with false on an existing table throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_PROGRESS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SONG_ID\" TEXT," + // 1: songId
                "\"PROGRESS\" INTEGER NOT NULL ," + // 2: progress
                "\"MAX_PROGRESS\" INTEGER NOT NULL );"); // 3: maxProgress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_PROGRESS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds id at 1, songId at 2, progress at 3 and maxProgress at 4. After clearBindings, a null
     * id or songId stays unbound and is stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioProgressBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving the id unbound lets SQLite assign it on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String songId = entity.getSongId();
        if (songId != null) {
            stmt.bindString(2, songId);
        }
        stmt.bindLong(3, entity.getProgress());
        stmt.bindLong(4, entity.getMaxProgress());
    }

    /**
     * Makes the same bindings as the DatabaseStatement version, for SQLiteStatement; keep both in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioProgressBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String songId = entity.getSongId();
        if (songId != null) {
            stmt.bindString(2, songId);
        }
        stmt.bindLong(3, entity.getProgress());
        stmt.bindLong(4, entity.getMaxProgress());
    }

    /**
     * Returns null when the key column is NULL; offset marks the start of this entity's columns in
     * the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * progress and maxProgress are read without a null check because their columns are NOT NULL.
     */
    @Override
    public AudioProgressBean readEntity(Cursor cursor, int offset) {
        AudioProgressBean entity = new AudioProgressBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // songId
            cursor.getLong(offset + 2), // progress
            cursor.getLong(offset + 3) // maxProgress
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AudioProgressBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSongId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProgress(cursor.getLong(offset + 2));
        entity.setMaxProgress(cursor.getLong(offset + 3));
    }

    /**
     * Copies the assigned row id back into the entity after insert, so later updates and deletes
     * by key can find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(AudioProgressBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AudioProgressBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity without an id counts as not yet stored. A null entity throws here, while getKey
     * returns null for it.
     */
    @Override
    public boolean hasKey(AudioProgressBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
