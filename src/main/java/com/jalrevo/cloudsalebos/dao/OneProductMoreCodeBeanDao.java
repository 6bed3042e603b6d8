/*
 * Maps OneProductMoreCodeBean objects to the four-column ONE_PRODUCT_MORE_CODE_BEAN table for
 * greenDAO's base DAO. The schema methods create and drop the table. bindValues copies fields into
 * statement parameters, and the readEntity variants copy a cursor row back. All of them use one
 * order: ordinal n is column n, parameter n+1 and cursor position offset+n. After an insert,
 * updateKeyAfterInsert stores the generated id in the entity.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ONE_PRODUCT_MORE_CODE_BEAN".
*/
public class OneProductMoreCodeBeanDao extends AbstractDao<OneProductMoreCodeBean, Long> {

    /**
     * createTable and dropTable repeat this name as their own literal, so a rename must change all
     * three places.
     */
    public static final String TABLENAME = "ONE_PRODUCT_MORE_CODE_BEAN";

    /**
     * Properties of entity OneProductMoreCodeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the CREATE TABLE column order. Only Id is the primary key, mapped to
         * "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Productid = new Property(1, String.class, "productid", false, "PRODUCTID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        /**
         * Status is the only primitive field, stored as INTEGER NOT NULL; Productid and Code are
         * nullable TEXT.
         */
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
    }


    public OneProductMoreCodeBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor that forwards the DaoSession to the base DAO.
     */
    public OneProductMoreCodeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"ONE_PRODUCT_MORE_CODE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCTID\" TEXT," + // 1: productid
                "\"CODE\" TEXT," + // 2: code
                "\"STATUS\" INTEGER NOT NULL );"); // 3: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONE_PRODUCT_MORE_CODE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OneProductMoreCodeBean entity) {
        // Clearing first makes the parameter of any null field NULL rather than a value left from
        // earlier use of the statement.
        stmt.clearBindings();
 
        // A null id stays NULL, so SQLite generates the id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(2, productid);
        }
 
        // code has ordinal 2 and binds to parameter 3, and only when it is non-null.
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        // status is always bound, to parameter 4, because its column is NOT NULL.
        stmt.bindLong(4, entity.getStatus());
    }

    /**
     * Same mapping for a raw SQLiteStatement; both overloads must keep the same parameter order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OneProductMoreCodeBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(2, productid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        stmt.bindLong(4, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the _id at offset + 0, or null if that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OneProductMoreCodeBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 3 in ordinal order. The two text columns are
        // null-checked; status is not, because its column is NOT NULL.
        OneProductMoreCodeBean entity = new OneProductMoreCodeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.getInt(offset + 3) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OneProductMoreCodeBean entity, int offset) {
        // Refills an existing entity using the same positions as the constructing variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
     }
    
    /**
     * The rowid equals the INTEGER PRIMARY KEY _id, so it is stored as the entity's id and
     * returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(OneProductMoreCodeBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OneProductMoreCodeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OneProductMoreCodeBean entity) {
        // Requires a non-null entity. Returns true when an id is set.
        return entity.getId() != null;
    }

    /**
     * Always true, because entities are updated in place through setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
