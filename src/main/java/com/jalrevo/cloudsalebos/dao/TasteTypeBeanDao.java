/*
 * Maps TasteTypeBean objects to the ten-column TASTE_TYPE_BEAN table through greenDAO's
 * AbstractDao. Three fields are primitives stored as NOT NULL and bound on every write: spid and
 * status as INTEGER, and price as REAL. Six String fields are nullable TEXT and are bound only
 * when set, alongside the Long auto-increment key. bindValues fills a prepared statement,
 * readEntity builds or refreshes an entity from a cursor row starting at an offset, and
 * updateKeyAfterInsert writes the assigned row id back. Each Property ordinal fixes the column's
 * place in the table, its bind index (ordinal plus one) and its cursor position (offset plus
 * ordinal).
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.TasteTypeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TASTE_TYPE_BEAN".
*/
public class TasteTypeBeanDao extends AbstractDao<TasteTypeBean, Long> {

    public static final String TABLENAME = "TASTE_TYPE_BEAN";

    /**
     * Properties of entity TasteTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Spid = new Property(1, int.class, "spid", false, "SPID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        /**
         * Price is a primitive double, so its column is REAL NOT NULL and reads use getDouble
         * without a null check.
         */
        public final static Property Price = new Property(4, double.class, "price", false, "PRICE");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property Createtime = new Property(6, String.class, "createtime", false, "CREATETIME");
        public final static Property Updatetime = new Property(7, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Operid = new Property(8, String.class, "operid", false, "OPERID");
        public final static Property Opername = new Property(9, String.class, "opername", false, "OPERNAME");
    }


    public TasteTypeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TasteTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The REAL and INTEGER columns carry NOT NULL to match the primitive fields; the text
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TASTE_TYPE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" INTEGER NOT NULL ," + // 1: spid
                "\"CODE\" TEXT," + // 2: code
                "\"NAME\" TEXT," + // 3: name
                "\"PRICE\" REAL NOT NULL ," + // 4: price
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"CREATETIME\" TEXT," + // 6: createtime
                "\"UPDATETIME\" TEXT," + // 7: updatetime
                "\"OPERID\" TEXT," + // 8: operid
                "\"OPERNAME\" TEXT);"); // 9: opername
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASTE_TYPE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TasteTypeBean entity) {
        // Clearing matters because the statement can be reused: a string skipped as null must
        // reach SQLite as NULL, rather than as a value left from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSpid());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        // price is bound as a double at index 5 (ordinal 4) and status as a long at index 6, both
        // unconditionally, since primitives have no null state.
        stmt.bindDouble(5, entity.getPrice());
        stmt.bindLong(6, entity.getStatus());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(7, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(8, updatetime);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(9, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            // opername closes the list at index 10, for ordinal 9. Any new column must be appended
            // here, in the other overload, in both readEntity methods and in CREATE TABLE.
            stmt.bindString(10, opername);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TasteTypeBean entity) {
        // Identical sequence to the DatabaseStatement overload, for a raw Android statement; keep
        // the two in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSpid());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindDouble(5, entity.getPrice());
        stmt.bindLong(6, entity.getStatus());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(7, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(8, updatetime);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(9, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(10, opername);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TasteTypeBean readEntity(Cursor cursor, int offset) {
        // Example with offset 0: price comes from column 4 via getDouble and status from column 5
        // via getInt. Text columns map SQL NULL to Java null.
        TasteTypeBean entity = new TasteTypeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // spid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getDouble(offset + 4), // price
            cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createtime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // updatetime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // operid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // opername
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TasteTypeBean entity, int offset) {
        // Refreshes an existing instance using the same positions as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.getInt(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.getDouble(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setCreatetime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdatetime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOperid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOpername(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TasteTypeBean entity, long rowId) {
        // Records the SQLite row id on the entity, so hasKey now returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TasteTypeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TasteTypeBean entity) {
        // Dereferences entity without a check, so a null argument is not allowed here, unlike in
        // getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class treat instances as changeable in place, which the setter-based
        // readEntity relies on.
        return true;
    }
    
}
