/*
 * Maps StoreItemtype objects to and from rows of the STORE_ITEMTYPE SQLite table for greenDAO's
 * AbstractDao, which calls these methods to create or drop the table, bind rows for writing and
 * rebuild entities from cursors. Each of the twelve fields has a fixed position: its Property
 * ordinal is the cursor column at offset plus that ordinal, and the ordinal plus one is its bind
 * index. The table has _id, eight nullable TEXT columns and three NOT NULL INTEGER columns for the
 * int fields modifyflag, insertflag and status. Properties, the CREATE statement, both bindValues
 * overloads and both readEntity overloads share that order and must change together.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.StoreItemtype;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STORE_ITEMTYPE".
*/
public class StoreItemtypeDao extends AbstractDao<StoreItemtype, Long> {

    /**
     * createTable and dropTable repeat this name in their SQL strings instead of using the
     * constant, so the three must stay in step.
     */
    public static final String TABLENAME = "STORE_ITEMTYPE";

    /**
     * Properties of entity StoreItemtype.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key, and it lives in the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Createtime and Updatetime are plain Strings, stored as TEXT exactly as given, with no
         * date conversion in this class.
         */
        public final static Property Createtime = new Property(1, String.class, "createtime", false, "CREATETIME");
        public final static Property Opername = new Property(2, String.class, "opername", false, "OPERNAME");
        public final static Property Typeid = new Property(3, String.class, "typeid", false, "TYPEID");
        /**
         * The int fields at ordinals 4, 5 and 11 map to NOT NULL INTEGER columns and are never
         * null in either direction.
         */
        public final static Property Modifyflag = new Property(4, int.class, "modifyflag", false, "MODIFYFLAG");
        public final static Property Insertflag = new Property(5, int.class, "insertflag", false, "INSERTFLAG");
        public final static Property Operid = new Property(6, String.class, "operid", false, "OPERID");
        public final static Property Updatetime = new Property(7, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Spid = new Property(8, String.class, "spid", false, "SPID");
        public final static Property Typename = new Property(9, String.class, "typename", false, "TYPENAME");
        public final static Property Sid = new Property(10, String.class, "sid", false, "SID");
        /**
         * Status is the last column, with ordinal 11, so it is read at offset + 11 and bound at
         * index 12.
         */
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
    }


    public StoreItemtypeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only pass through to AbstractDao; this one also ties the DAO to the given
     * DaoSession.
     */
    public StoreItemtypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // If ifNotExists is false, there is no IF NOT EXISTS clause, and the statement fails on an
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id, as INTEGER PRIMARY KEY, is the SQLite rowid, so an insert that leaves it NULL gets
        // a generated value.
        db.execSQL("CREATE TABLE " + constraint + "\"STORE_ITEMTYPE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATETIME\" TEXT," + // 1: createtime
                "\"OPERNAME\" TEXT," + // 2: opername
                "\"TYPEID\" TEXT," + // 3: typeid
                "\"MODIFYFLAG\" INTEGER NOT NULL ," + // 4: modifyflag
                "\"INSERTFLAG\" INTEGER NOT NULL ," + // 5: insertflag
                "\"OPERID\" TEXT," + // 6: operid
                "\"UPDATETIME\" TEXT," + // 7: updatetime
                "\"SPID\" TEXT," + // 8: spid
                "\"TYPENAME\" TEXT," + // 9: typename
                "\"SID\" TEXT," + // 10: sid
                "\"STATUS\" INTEGER NOT NULL );"); // 11: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // If ifExists is false, execSQL fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STORE_ITEMTYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StoreItemtype entity) {
        // Null strings below are skipped, not bound; clearing first makes each skipped slot NULL
        // rather than a leftover value from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving parameter 1 unbound for a null id lets SQLite assign the key on insert.
            stmt.bindLong(1, id);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(2, createtime);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(3, opername);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(4, typeid);
        }
        // The int flags are always bound, widened to long by bindLong; ordinals 4 and 5 go to
        // indexes 5 and 6.
        stmt.bindLong(5, entity.getModifyflag());
        stmt.bindLong(6, entity.getInsertflag());
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(7, operid);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(8, updatetime);
        }
 
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(9, spid);
        }
 
        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(10, typename);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(11, sid);
        }
        // Status is bound last, at index 12, to match the final NOT NULL column.
        stmt.bindLong(12, entity.getStatus());
    }

    /**
     * Must stay identical to the DatabaseStatement overload above; the two differ only in the
     * statement type they bind to.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StoreItemtype entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(2, createtime);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(3, opername);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(4, typeid);
        }
        stmt.bindLong(5, entity.getModifyflag());
        stmt.bindLong(6, entity.getInsertflag());
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(7, operid);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(8, updatetime);
        }
 
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(9, spid);
        }
 
        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(10, typename);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(11, sid);
        }
        stmt.bindLong(12, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is _id within this entity's columns; a NULL there gives a null key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StoreItemtype readEntity(Cursor cursor, int offset) {
        // The arguments follow column order; the three int columns use getInt with no isNull check
        // because their schema forbids NULL.
        StoreItemtype entity = new StoreItemtype(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createtime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // opername
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // typeid
            cursor.getInt(offset + 4), // modifyflag
            cursor.getInt(offset + 5), // insertflag
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // operid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // updatetime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // spid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // typename
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sid
            cursor.getInt(offset + 11) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StoreItemtype entity, int offset) {
        // Updates an existing instance in place through its setters, replacing every field, the id
        // included, with the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOpername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModifyflag(cursor.getInt(offset + 4));
        entity.setInsertflag(cursor.getInt(offset + 5));
        entity.setOperid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdatetime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTypename(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StoreItemtype entity, long rowId) {
        // Because _id aliases the rowid, the rowId from the insert is the new key; it is written
        // back so the entity now has a key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StoreItemtype entity) {
        // A null entity yields null here, the same as an entity that has not been saved yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StoreItemtype entity) {
        // The entity must be non-null here, since getId is called directly; the result is false
        // until an id is set or assigned on insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao treat instances as mutable, which the setter-based readEntity
        // overload relies on.
        return true;
    }
    
}
