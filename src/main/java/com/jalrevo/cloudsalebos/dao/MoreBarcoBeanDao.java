/*
 * Maps MoreBarcoBean objects to the five-column MORE_BARCO_BEAN table for greenDAO's base DAO.
 * createTable and dropTable manage the schema. bindValues writes an entity's fields into statement
 * parameters, and the readEntity variants read a cursor row back. All of them use the same column
 * order: ordinal n is column n, parameter n+1 and cursor position offset+n. The generated id flows
 * back into the entity through updateKeyAfterInsert.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.MoreBarcoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MORE_BARCO_BEAN".
*/
public class MoreBarcoBeanDao extends AbstractDao<MoreBarcoBean, Long> {

    /**
     * createTable and dropTable repeat this name as a separate literal, so all three must stay
     * equal.
     */
    public static final String TABLENAME = "MORE_BARCO_BEAN";

    /**
     * Properties of entity MoreBarcoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must follow the CREATE TABLE column order. Only Id is the primary key, and it
         * maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Spid is a String here, stored in a nullable TEXT column.
         */
        public final static Property Spid = new Property(1, String.class, "spid", false, "SPID");
        public final static Property Productid = new Property(2, String.class, "productid", false, "PRODUCTID");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        /**
         * Status is the only primitive field and is stored as INTEGER NOT NULL.
         */
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
    }


    public MoreBarcoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor that forwards the DaoSession to the base DAO.
     */
    public MoreBarcoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so a repeated call does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"MORE_BARCO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" TEXT," + // 1: spid
                "\"PRODUCTID\" TEXT," + // 2: productid
                "\"CODE\" TEXT," + // 3: code
                "\"STATUS\" INTEGER NOT NULL );"); // 4: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MORE_BARCO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MoreBarcoBean entity) {
        // Clearing first makes every parameter skipped for a null field NULL instead of a stale
        // value from the previous use of the statement.
        stmt.clearBindings();
 
        // A null id stays NULL, so SQLite assigns the id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each String is bound at ordinal + 1 only when non-null; for example, code has ordinal 3
        // and goes to parameter 4.
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(2, spid);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(3, productid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
        // status is always bound, to parameter 5, because its column is NOT NULL.
        stmt.bindLong(5, entity.getStatus());
    }

    /**
     * Same mapping for a raw SQLiteStatement; it must keep the same order as the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MoreBarcoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(2, spid);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(3, productid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
        stmt.bindLong(5, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the _id at offset + 0, or null if that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MoreBarcoBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 4 in ordinal order. Text columns are null-checked,
        // and status is read directly because its column is NOT NULL.
        MoreBarcoBean entity = new MoreBarcoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // spid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.getInt(offset + 4) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MoreBarcoBean entity, int offset) {
        // Refills an existing entity with the same positions as the constructing variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
     }
    
    /**
     * SQLite's rowid equals the INTEGER PRIMARY KEY _id, so it becomes the entity's id and the
     * returned key.
     */
    @Override
    protected final Long updateKeyAfterInsert(MoreBarcoBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity.
     */
    @Override
    public Long getKey(MoreBarcoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MoreBarcoBean entity) {
        // Requires a non-null entity. Returns true when an id is set.
        return entity.getId() != null;
    }

    /**
     * Always true, because entities are changed in place through setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
