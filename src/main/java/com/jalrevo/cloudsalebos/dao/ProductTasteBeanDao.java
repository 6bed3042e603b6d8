/*
 * Maps ProductTasteBean objects to rows of the PRODUCT_TASTE_BEAN SQLite table and back for
 * greenDAO's AbstractDao, which calls the bind methods when writing rows and the read methods when
 * loading query results. The Properties ordinals, the column list in createTable, the bind indices
 * in both bindValues methods and the cursor positions in both readEntity methods describe one
 * layout: ordinal k is bind index k+1 and cursor column offset+k. The Long id is the SQLite row
 * id. When it is null it is left unbound, SQLite assigns a value, and updateKeyAfterInsert copies
 * that value back onto the entity.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.ProductTasteBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PRODUCT_TASTE_BEAN".
*/
public class ProductTasteBeanDao extends AbstractDao<ProductTasteBean, Long> {

    /**
     * Same literal as the quoted table name in createTable and dropTable, which spell it out
     * instead of reading this constant.
     */
    public static final String TABLENAME = "PRODUCT_TASTE_BEAN";

    /**
     * Properties of entity ProductTasteBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Only Id
         * sets the flag, and its column is "_id", so raw SQL on the key must use that name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Spid = new Property(1, String.class, "spid", false, "SPID");
        public final static Property Sid = new Property(2, String.class, "sid", false, "SID");
        public final static Property Productid = new Property(3, String.class, "productid", false, "PRODUCTID");
        public final static Property Memocode = new Property(4, String.class, "memocode", false, "MEMOCODE");
        /**
         * Status is the only primitive field, so it has no null state and is always bound,
         * matching its INTEGER NOT NULL column.
         */
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
    }


    public ProductTasteBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ProductTasteBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, execSQL fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_TASTE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" TEXT," + // 1: spid
                "\"SID\" TEXT," + // 2: sid
                "\"PRODUCTID\" TEXT," + // 3: productid
                "\"MEMOCODE\" TEXT," + // 4: memocode
                "\"STATUS\" INTEGER NOT NULL );"); // 5: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_TASTE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductTasteBean entity) {
        // A statement can be reused for several entities, so old bindings are cleared first.
        // Otherwise a null field, which is skipped below, would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so on insert the AUTOINCREMENT key gets the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(2, spid);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(4, productid);
        }
 
        String memocode = entity.getMemocode();
        if (memocode != null) {
            stmt.bindString(5, memocode);
        }
        // Status is ordinal 5 but bind index 6, because statement parameters count from 1.
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductTasteBean entity) {
        // Binds the same values at the same indices for a plain Android SQLiteStatement. Both
        // variants must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(2, spid);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(4, productid);
        }
 
        String memocode = entity.getMemocode();
        if (memocode != null) {
            stmt.bindString(5, memocode);
        }
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the base class can identify a row without building a whole
        // entity. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductTasteBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin: 0 for a plain query. If
        // they start at column 3 in a joined cursor, status is read from column 8.
        ProductTasteBean entity = new ProductTasteBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // spid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // memocode
            cursor.getInt(offset + 5) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductTasteBean entity, int offset) {
        // Overwrites every field of an existing instance, nulls included, instead of allocating a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemocode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductTasteBean entity, long rowId) {
        // rowId is the value SQLite returned for the insert. For example, row 17 sets id to 17,
        // and later updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductTasteBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductTasteBean entity) {
        // Returns true once the entity has an id. The base class uses this when saving to choose
        // between update and insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
