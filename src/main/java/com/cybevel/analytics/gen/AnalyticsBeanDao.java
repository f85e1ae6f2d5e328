/*
 * Maps AnalyticsBean to the ANALYTICS_BEAN table. Four things must stay in step: the Properties
 * ordinals, the column order in createTable, the bind indexes (ordinal plus one) and the cursor
 * offsets (ordinal). An insert binds the entity into a statement, and the new row id is written
 * back as the key. A read builds a new bean, or refills one, from a cursor row. DaoSession creates
 * this DAO with a cloned config and registers it for AnalyticsBean.
 */
package com.cybevel.analytics.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.cybevel.analytics.info.AnalyticsBean;

/**
 * DAO for table "ANALYTICS_BEAN" (written in the form greenDAO 3.2.2 generates).
 */
public class AnalyticsBeanDao extends AbstractDao<AnalyticsBean, Long> {

    public static final String TABLENAME = "ANALYTICS_BEAN";

    /**
     * Properties of entity AnalyticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag ties id to the _id column; each ordinal must match
         * the column's position in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PageId = new Property(1, String.class, "pageId", false, "PAGE_ID");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property ValueId = new Property(3, String.class, "valueId", false, "VALUE_ID");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property CategoryId = new Property(5, String.class, "categoryId", false, "CATEGORY_ID");
        /**
         * Primitive long properties map to NOT NULL columns, so startMillis and duration are
         * always bound and always read without a null check.
         */
        public final static Property StartMillis = new Property(6, long.class, "startMillis", false, "START_MILLIS");
        public final static Property Duration = new Property(7, long.class, "duration", false, "DURATION");
        public final static Property StartTime = new Property(8, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(9, String.class, "endTime", false, "END_TIME");
    }

    public AnalyticsBeanDao(DaoConfig config) {
        super(config);
    }

    public AnalyticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so it also runs on
        // a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so row ids only grow.
        db.execSQL("CREATE TABLE " + constraint + "\"ANALYTICS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PAGE_ID\" TEXT," + // 1: pageId
                "\"VALUE\" TEXT," + // 2: value
                "\"VALUE_ID\" TEXT," + // 3: valueId
                "\"USER_ID\" TEXT," + // 4: userId
                "\"CATEGORY_ID\" TEXT," + // 5: categoryId
                "\"START_MILLIS\" INTEGER NOT NULL ," + // 6: startMillis
                "\"DURATION\" INTEGER NOT NULL ," + // 7: duration
                "\"START_TIME\" TEXT," + // 8: startTime
                "\"END_TIME\" TEXT);"); // 9: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANALYTICS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AnalyticsBean entity) {
        // Statements are reused and null fields are skipped, so without clearing first a skipped
        // column would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, that is NULL, so SQLite assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pageId = entity.getPageId();
        if (pageId != null) {
            stmt.bindString(2, pageId);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String valueId = entity.getValueId();
        if (valueId != null) {
            stmt.bindString(4, valueId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(6, categoryId);
        }
        // The two primitive columns are bound unconditionally. The bind index is the Properties
        // ordinal plus one, so Duration, ordinal 7, binds at index 8.
        stmt.bindLong(7, entity.getStartMillis());
        stmt.bindLong(8, entity.getDuration());

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(9, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(10, endTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AnalyticsBean entity) {
        // Holds the same bindings as the DatabaseStatement version, for the path that uses a raw
        // SQLiteStatement; a column change must be made in both methods.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pageId = entity.getPageId();
        if (pageId != null) {
            stmt.bindString(2, pageId);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String valueId = entity.getValueId();
        if (valueId != null) {
            stmt.bindString(4, valueId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(6, categoryId);
        }
        stmt.bindLong(7, entity.getStartMillis());
        stmt.bindLong(8, entity.getDuration());

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(9, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(10, endTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // + 0; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AnalyticsBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, because getLong on NULL returns 0 and
        // would turn a missing id into 0. The NOT NULL columns at offset + 6 and + 7 are read
        // directly.
        AnalyticsBean entity = new AnalyticsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pageId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // valueId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // categoryId
            cursor.getLong(offset + 6), // startMillis
            cursor.getLong(offset + 7), // duration
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // startTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // endTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AnalyticsBean entity, int offset) {
        // Refills an existing bean in place instead of creating a new one, overwriting every
        // field, the id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPageId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValueId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategoryId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartMillis(cursor.getLong(offset + 6));
        entity.setDuration(cursor.getLong(offset + 7));
        entity.setStartTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEndTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(AnalyticsBean entity, long rowId) {
        // Called after an insert with SQLite's new row id; storing the id on the entity lets later
        // update or delete calls find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AnalyticsBean entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AnalyticsBean entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity type.
        return true;
    }

}
