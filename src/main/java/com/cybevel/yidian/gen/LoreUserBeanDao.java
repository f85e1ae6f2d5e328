/*
 * Maps LoreUserBean objects to rows of the LORE_USER_BEAN SQLite table for greenDAO's AbstractDao,
 * using a Long primary key. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity into an insert or update statement, readKey and the readEntity
 * overloads read one back from a cursor, and updateKeyAfterInsert stores the generated row id. All
 * of these share one column order, which must stay in step: the Properties ordinals, the CREATE
 * TABLE columns, the cursor offsets 0 to 4 and the bind indices 1 to 5.
 */
package com.cybevel.yidian.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.cybevel.yidian.data.LoreUserBean;

/**
 * DAO for table "LORE_USER_BEAN" (written in the form greenDAO 3.2.2 generates).
 */
public class LoreUserBeanDao extends AbstractDao<LoreUserBean, Long> {

    public static final String TABLENAME = "LORE_USER_BEAN";

    /**
     * Properties of entity LoreUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the "_id" column. Being a Long it can be null, which means the entity has
         * not been inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoreId = new Property(1, int.class, "loreId", false, "LORE_ID");
        public final static Property LoreLayer = new Property(2, String.class, "loreLayer", false, "LORE_LAYER");
        public final static Property UserId = new Property(3, int.class, "userId", false, "USER_ID");
        public final static Property TopTagId = new Property(4, int.class, "topTagId", false, "TOP_TAG_ID");
    }

    public LoreUserBeanDao(DaoConfig config) {
        super(config);
    }

    public LoreUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LORE_USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LORE_ID\" INTEGER NOT NULL ," + // 1: loreId
                "\"LORE_LAYER\" TEXT," + // 2: loreLayer
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"TOP_TAG_ID\" INTEGER NOT NULL );"); // 4: topTagId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LORE_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoreUserBean entity) {
        // Bindings are cleared first so that a null id or loreLayer, which is simply left unbound
        // below, is written as SQL NULL and not as a value left from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL, so the AUTOINCREMENT primary key assigns the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLoreId());

        String loreLayer = entity.getLoreLayer();
        if (loreLayer != null) {
            stmt.bindString(3, loreLayer);
        }
        stmt.bindLong(4, entity.getUserId());
        stmt.bindLong(5, entity.getTopTagId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoreUserBean entity) {
        // Binds the same values as the DatabaseStatement overload, but on the platform
        // SQLiteStatement, so the two must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLoreId());

        String loreLayer = entity.getLoreLayer();
        if (loreLayer != null) {
            stmt.bindString(3, loreLayer);
        }
        stmt.bindLong(4, entity.getUserId());
        stmt.bindLong(5, entity.getTopTagId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoreUserBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order. The int columns are NOT NULL in the table
        // and are read directly; only id and loreLayer are checked for NULL.
        LoreUserBean entity = new LoreUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // loreId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // loreLayer
            cursor.getInt(offset + 3), // userId
            cursor.getInt(offset + 4) // topTagId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoreUserBean entity, int offset) {
        // Refills an existing entity from the same columns as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoreId(cursor.getInt(offset + 1));
        entity.setLoreLayer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.getInt(offset + 3));
        entity.setTopTagId(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LoreUserBean entity, long rowId) {
        // rowId is the id SQLite assigned on insert. It is written back so that later updates and
        // deletes of this entity find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoreUserBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoreUserBean entity) {
        // An entity counts as stored only once it has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
