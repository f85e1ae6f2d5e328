/*
 * Maps ChannelBean objects to rows of CHANNEL_BEAN, with two separate identifiers. dbId is the
 * table's primary key, an AUTOINCREMENT _id that may be null before insert. id is an ordinary NOT
 * NULL integer column named ID, and the table declares no uniqueness for it. All key handling in
 * readKey, updateKeyAfterInsert, getKey and hasKey works on dbId, so loading or deleting by key
 * means dbId, not id.
 */
package com.cybevel.yidian.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.cybevel.yidian.data.ChannelBean;

/**
 * DAO for table "CHANNEL_BEAN" (written in the form greenDAO 3.2.2 generates).
 */
public class ChannelBeanDao extends AbstractDao<ChannelBean, Long> {

    public static final String TABLENAME = "CHANNEL_BEAN";

    /**
     * Properties of entity ChannelBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * dbId, not id, carries the primary-key flag and maps to _id.
         */
        public final static Property dbId = new Property(0, Long.class, "dbId", true, "_id");
        /**
         * A plain data column: two rows may hold the same ID value, since the table places no
         * constraint on it.
         */
        public final static Property id = new Property(1, int.class, "id", false, "ID");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property sort = new Property(3, int.class, "sort", false, "SORT");
        public final static Property userId = new Property(4, int.class, "userId", false, "USER_ID");
    }

    public ChannelBeanDao(DaoConfig config) {
        super(config);
    }

    public ChannelBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID, SORT and USER_ID are NOT NULL integers, so an entity's unset primitive value is
        // stored as 0.
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"SORT\" INTEGER NOT NULL ," + // 3: sort
                "\"USER_ID\" INTEGER NOT NULL );"); // 4: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes are _id 1, ID 2, NAME 3, SORT 4 and USER_ID 5; a null dbId or name is left
     * unbound and stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelBean entity) {
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        stmt.bindLong(2, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getSort());
        stmt.bindLong(5, entity.getUserId());
    }

    /**
     * Makes the same bindings as the DatabaseStatement version, for SQLiteStatement; both must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelBean entity) {
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        stmt.bindLong(2, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getSort());
        stmt.bindLong(5, entity.getUserId());
    }

    /**
     * The key read here is dbId, taken from the first column of this entity's slice of the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * The constructor's argument order is dbId, id, name, sort, userId, matching columns 0 to 4
     * after offset.
     */
    @Override
    public ChannelBean readEntity(Cursor cursor, int offset) {
        ChannelBean entity = new ChannelBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // sort
            cursor.getInt(offset + 4) // userId
        );
        return entity;
    }

    /**
     * Refreshes an existing object in place and must read the same offsets as the
     * constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, ChannelBean entity, int offset) {
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.getInt(offset + 3));
        entity.setUserId(cursor.getInt(offset + 4));
    }

    /**
     * The new row id goes into dbId; id is left untouched.
     */
    @Override
    protected final Long updateKeyAfterInsert(ChannelBean entity, long rowId) {
        entity.setDbId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChannelBean entity) {
        if (entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    /**
     * Tests dbId only, so a channel that has id set but dbId null still counts as unsaved.
     */
    @Override
    public boolean hasKey(ChannelBean entity) {
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
