/*
 * Maps LoreBean objects to rows of LORE_BEAN, whose key is the entity's int id, stored as a plain
 * INTEGER PRIMARY KEY NOT NULL without AUTOINCREMENT. Because the id is a primitive, it is always
 * bound and the entity always counts as having a key, so callers supply ids instead of letting the
 * database choose them. The DAO's Long key type is reached by widening or narrowing that int.
 * Property ordinal, column order, bind index (ordinal + 1) and cursor offset must stay aligned.
 */
package com.cybevel.yidian.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.cybevel.yidian.data.LoreBean;

/**
 * DAO for table "LORE_BEAN" (written in the form greenDAO 3.2.2 generates).
 */
public class LoreBeanDao extends AbstractDao<LoreBean, Long> {

    public static final String TABLENAME = "LORE_BEAN";

    /**
     * Properties of entity LoreBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * An int property flagged as primary key, which is why getKey and updateKeyAfterInsert
         * cast between int and long.
         */
        public final static Property Id = new Property(0, int.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property LoreLayer = new Property(2, String.class, "loreLayer", false, "LORE_LAYER");
    }

    public LoreBeanDao(DaoConfig config) {
        super(config);
    }

    public LoreBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With no AUTOINCREMENT, an inserted id is stored exactly as given, and a plain insert of
        // an id that already exists fails on the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"LORE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"LORE_LAYER\" TEXT);"); // 2: loreLayer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LORE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * The id is bound unconditionally, so an entity that was never given an id is written with id
     * 0.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LoreBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String loreLayer = entity.getLoreLayer();
        if (loreLayer != null) {
            stmt.bindString(3, loreLayer);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement version, for SQLiteStatement; keep both in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoreBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String loreLayer = entity.getLoreLayer();
        if (loreLayer != null) {
            stmt.bindString(3, loreLayer);
        }
    }

    /**
     * Returns the key as a Long even though the entity stores an int.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * The id column is NOT NULL, so it is read with getInt and no null check.
     */
    @Override
    public LoreBean readEntity(Cursor cursor, int offset) {
        LoreBean entity = new LoreBean( //
            cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // loreLayer
        );
        return entity;
    }

    /**
     * Refreshes an existing object using the same offsets as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, LoreBean entity, int offset) {
        entity.setId(cursor.getInt(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLoreLayer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Narrows the row id to int, so any value above 2147483647 wraps; for example, 2147483648
     * becomes -2147483648, while the returned Long keeps the full value.
     */
    @Override
    protected final Long updateKeyAfterInsert(LoreBean entity, long rowId) {
        entity.setId((int) rowId);
        return rowId;
    }

    /**
     * Widens the int id, so a non-null entity never yields a null key; for example, id 7 gives 7L.
     */
    @Override
    public Long getKey(LoreBean entity) {
        if (entity != null) {
            return (long) entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always true, because a primitive id cannot be unset; every LoreBean is therefore treated as
     * already keyed.
     */
    @Override
    public boolean hasKey(LoreBean entity) {
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
