/*
 * Maps LoreTagBean objects to rows of LORE_TAG_BEAN: an int id used as a plain INTEGER PRIMARY
 * KEY, a nullable NAME, a NOT NULL PARENT_ID and nullable PARENT_NAMES text. Keys follow the same
 * int-to-Long scheme as LoreBeanDao: ids are always bound, never assigned by the database, and
 * every entity counts as keyed. PARENT_ID is stored as an ordinary integer and the schema declares
 * no foreign key, so nothing here checks that it names an existing tag.
 */
package com.cybevel.yidian.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.cybevel.yidian.data.LoreTagBean;

/**
 * DAO for table "LORE_TAG_BEAN" (written in the form greenDAO 3.2.2 generates).
 */
public class LoreTagBeanDao extends AbstractDao<LoreTagBean, Long> {

    public static final String TABLENAME = "LORE_TAG_BEAN";

    /**
     * Properties of entity LoreTagBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key column _id, holding an int.
         */
        public final static Property Id = new Property(0, int.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ParentId = new Property(2, int.class, "parentId", false, "PARENT_ID");
        public final static Property ParentNames = new Property(3, String.class, "parentNames", false, "PARENT_NAMES");
    }

    public LoreTagBeanDao(DaoConfig config) {
        super(config);
    }

    public LoreTagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order _id, NAME, PARENT_ID, PARENT_NAMES matches Property ordinals 0 to 3 and
        // must stay that way.
        db.execSQL("CREATE TABLE " + constraint + "\"LORE_TAG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 2: parentId
                "\"PARENT_NAMES\" TEXT);"); // 3: parentNames
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LORE_TAG_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * id at 1 and parentId at 3 are always bound, 0 included; name at 2 and parentNames at 4 stay
     * NULL when they are null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LoreTagBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getParentId());

        String parentNames = entity.getParentNames();
        if (parentNames != null) {
            stmt.bindString(4, parentNames);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement version, for SQLiteStatement; both must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoreTagBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getParentId());

        String parentNames = entity.getParentNames();
        if (parentNames != null) {
            stmt.bindString(4, parentNames);
        }
    }

    /**
     * Returns the key as a Long, or null if the column holds NULL, which the NOT NULL constraint
     * rules out for stored rows.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * The argument order id, name, parentId, parentNames matches offsets 0 to 3.
     */
    @Override
    public LoreTagBean readEntity(Cursor cursor, int offset) {
        LoreTagBean entity = new LoreTagBean( //
            cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // parentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // parentNames
        );
        return entity;
    }

    /**
     * Refreshes an existing object; keep its offsets identical to the constructor-based
     * readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, LoreTagBean entity, int offset) {
        entity.setId(cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.getInt(offset + 2));
        entity.setParentNames(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * Casting to int wraps row ids above 2147483647 into negative values, while the returned Long
     * keeps the unwrapped value.
     */
    @Override
    protected final Long updateKeyAfterInsert(LoreTagBean entity, long rowId) {
        entity.setId((int) rowId);
        return rowId;
    }

    /**
     * Never null for a non-null entity; an id that was never set reads as 0.
     */
    @Override
    public Long getKey(LoreTagBean entity) {
        if (entity != null) {
            return (long) entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always true, since an int id always exists.
     */
    @Override
    public boolean hasKey(LoreTagBean entity) {
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
