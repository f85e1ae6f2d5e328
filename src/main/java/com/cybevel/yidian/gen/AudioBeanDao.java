/*
 * Maps AudioBean objects to rows of the AUDIO_BEAN table and back, through hooks that greenDAO's
 * AbstractDao calls for inserts, updates and loads. All sixteen columns share one fixed order. The
 * Property ordinal, the column position in createTable, the bind index in bindValues (ordinal plus
 * one) and the cursor offset in readEntity (offset plus ordinal) must stay aligned, so adding or
 * reordering a field means changing every one of them together. The key is the nullable Long id,
 * which SQLite's AUTOINCREMENT fills on insert and updateKeyAfterInsert copies back into the
 * entity.
 */
package com.cybevel.yidian.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.cybevel.yidiannew.data.AudioBean;

/**
 * DAO for table "AUDIO_BEAN" (written in the form greenDAO 3.2.2 generates).
 */
public class AudioBeanDao extends AbstractDao<AudioBean, Long> {

    /**
     * Table name for the statements below; it must match the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "AUDIO_BEAN";

    /**
     * Properties of entity AudioBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, the boolean marks the primary key,
         * and the last string is the SQL column name that query builders use.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property url = new Property(1, String.class, "url", false, "URL");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property articleId = new Property(3, int.class, "articleId", false, "ARTICLE_ID");
        public final static Property duration = new Property(4, String.class, "duration", false, "DURATION");
        public final static Property author = new Property(5, String.class, "author", false, "AUTHOR");
        public final static Property filePath = new Property(6, String.class, "filePath", false, "FILE_PATH");
        /**
         * The Java field is named downloadStatus, but it refers to the entity property
         * downloadCompleted and the DOWNLOAD_COMPLETED column, so queries built with
         * Properties.downloadStatus filter on that column.
         */
        public final static Property downloadStatus = new Property(7, int.class, "downloadCompleted", false, "DOWNLOAD_COMPLETED");
        public final static Property size = new Property(8, long.class, "size", false, "SIZE");
        public final static Property taskId = new Property(9, int.class, "taskId", false, "TASK_ID");
        public final static Property updateTime = new Property(10, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property vid = new Property(11, String.class, "vid", false, "VID");
        public final static Property viewIndex = new Property(12, int.class, "viewIndex", false, "VIEW_INDEX");
        public final static Property authorImg = new Property(13, String.class, "authorImg", false, "AUTHOR_IMG");
        public final static Property aggId = new Property(14, int.class, "aggId", false, "AGG_ID");
        public final static Property saveType = new Property(15, int.class, "saveType", false, "SAVE_TYPE");
    }

    /**
     * Builds the DAO from its configuration alone; the second constructor also ties it to a
     * DaoSession.
     */
    public AudioBeanDao(DaoConfig config) {
        super(config);
    }

    public AudioBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Integer entity fields are declared NOT NULL, while text fields and the key may hold
        // NULL; that is why readEntity null-checks only the TEXT columns and the id.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"NAME\" TEXT," + // 2: name
                "\"ARTICLE_ID\" INTEGER NOT NULL ," + // 3: articleId
                "\"DURATION\" TEXT," + // 4: duration
                "\"AUTHOR\" TEXT," + // 5: author
                "\"FILE_PATH\" TEXT," + // 6: filePath
                "\"DOWNLOAD_COMPLETED\" INTEGER NOT NULL ," + // 7: downloadCompleted
                "\"SIZE\" INTEGER NOT NULL ," + // 8: size
                "\"TASK_ID\" INTEGER NOT NULL ," + // 9: taskId
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 10: updateTime
                "\"VID\" TEXT," + // 11: vid
                "\"VIEW_INDEX\" INTEGER NOT NULL ," + // 12: viewIndex
                "\"AUTHOR_IMG\" TEXT," + // 13: authorImg
                "\"AGG_ID\" INTEGER NOT NULL ," + // 14: aggId
                "\"SAVE_TYPE\" INTEGER NOT NULL );"); // 15: saveType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, with bind index = Property ordinal + 1;
     * for example, url (ordinal 1) goes to index 2 and saveType (ordinal 15) to index 16.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioBean entity) {
        // Clearing comes first because the statement is reused. A null field is simply not bound,
        // so it is stored as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite receives NULL for the INTEGER PRIMARY
        // KEY column and assigns the next row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getArticleId());

        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(5, duration);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(7, filePath);
        }
        // Primitive fields are always bound, so an unset value is stored as 0, never as NULL.
        stmt.bindLong(8, entity.getDownloadCompleted());
        stmt.bindLong(9, entity.getSize());
        stmt.bindLong(10, entity.getTaskId());
        stmt.bindLong(11, entity.getUpdateTime());

        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(12, vid);
        }
        stmt.bindLong(13, entity.getViewIndex());

        String authorImg = entity.getAuthorImg();
        if (authorImg != null) {
            stmt.bindString(14, authorImg);
        }
        stmt.bindLong(15, entity.getAggId());
        stmt.bindLong(16, entity.getSaveType());
    }

    /**
     * Makes the same bindings as the DatabaseStatement version, for the platform SQLiteStatement;
     * both versions must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getArticleId());

        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(5, duration);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(7, filePath);
        }
        stmt.bindLong(8, entity.getDownloadCompleted());
        stmt.bindLong(9, entity.getSize());
        stmt.bindLong(10, entity.getTaskId());
        stmt.bindLong(11, entity.getUpdateTime());

        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(12, vid);
        }
        stmt.bindLong(13, entity.getViewIndex());

        String authorImg = entity.getAuthorImg();
        if (authorImg != null) {
            stmt.bindString(14, authorImg);
        }
        stmt.bindLong(15, entity.getAggId());
        stmt.bindLong(16, entity.getSaveType());
    }

    /**
     * Reads the key from the entity's first column. offset is where this entity's columns start in
     * the cursor row, and it is not 0 when the row also carries other columns before them.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity, with the constructor's argument order following the column order. TEXT
     * columns and the id come back as null when NULL, while NOT NULL integer columns are read
     * directly.
     */
    @Override
    public AudioBean readEntity(Cursor cursor, int offset) {
        AudioBean entity = new AudioBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // articleId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // duration
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // author
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // filePath
            cursor.getInt(offset + 7), // downloadCompleted
            cursor.getLong(offset + 8), // size
            cursor.getInt(offset + 9), // taskId
            cursor.getLong(offset + 10), // updateTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // vid
            cursor.getInt(offset + 12), // viewIndex
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // authorImg
            cursor.getInt(offset + 14), // aggId
            cursor.getInt(offset + 15) // saveType
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor instead of creating a new one.
     * It must read exactly the same offsets as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, AudioBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArticleId(cursor.getInt(offset + 3));
        entity.setDuration(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFilePath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDownloadCompleted(cursor.getInt(offset + 7));
        entity.setSize(cursor.getLong(offset + 8));
        entity.setTaskId(cursor.getInt(offset + 9));
        entity.setUpdateTime(cursor.getLong(offset + 10));
        entity.setVid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setViewIndex(cursor.getInt(offset + 12));
        entity.setAuthorImg(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAggId(cursor.getInt(offset + 14));
        entity.setSaveType(cursor.getInt(offset + 15));
    }

    /**
     * Runs after an insert to store the row id that SQLite assigned, so the caller's object now
     * carries its key. For example, inserting with id null into a table that has never held rows
     * sets id to 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(AudioBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(AudioBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returns false until an id is set, which marks the entity as having no row yet. Unlike
     * getKey, a null entity here throws NullPointerException.
     */
    @Override
    public boolean hasKey(AudioBean entity) {
        return entity.getId() != null;
    }

    /**
     * Answers true for every entity alike, so the base class treats all AudioBean objects as
     * updatable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
