/*
 * Maps TimeCardConsumeBean objects to the eleven-column TIME_CARD_CONSUME_BEAN table through
 * greenDAO's AbstractDao. Four double fields (qty, decnum, havenum, surplus) are stored as REAL
 * NOT NULL and bound on every write. Six String fields are nullable TEXT bound only when non-null,
 * and the Long key is an auto-increment id. bindValues serialises an entity into a prepared
 * statement, readEntity rebuilds or refreshes one from a cursor row beginning at an offset, and
 * updateKeyAfterInsert copies the assigned row id back into the entity. No arithmetic ties the
 * four numbers together here; each is stored and read as given.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.bean.TimeCardConsumeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIME_CARD_CONSUME_BEAN".
*/
public class TimeCardConsumeBeanDao extends AbstractDao<TimeCardConsumeBean, Long> {

    public static final String TABLENAME = "TIME_CARD_CONSUME_BEAN";

    /**
     * Properties of entity TimeCardConsumeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Productid = new Property(1, String.class, "productid", false, "PRODUCTID");
        public final static Property Productname = new Property(2, String.class, "productname", false, "PRODUCTNAME");
        public final static Property Typeid = new Property(3, String.class, "typeid", false, "TYPEID");
        /**
         * The four double properties map to primitives, so their columns are NOT NULL and are read
         * with getDouble without a null check.
         */
        public final static Property Qty = new Property(4, double.class, "qty", false, "QTY");
        public final static Property Decnum = new Property(5, double.class, "decnum", false, "DECNUM");
        public final static Property Havenum = new Property(6, double.class, "havenum", false, "HAVENUM");
        public final static Property Surplus = new Property(7, double.class, "surplus", false, "SURPLUS");
        public final static Property Validdate = new Property(8, String.class, "validdate", false, "VALIDDATE");
        public final static Property Saleid = new Property(9, String.class, "saleid", false, "SALEID");
        public final static Property Salename = new Property(10, String.class, "salename", false, "SALENAME");
    }


    public TimeCardConsumeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TimeCardConsumeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The REAL columns are NOT NULL to match the primitive double fields; the text columns and
        // the key accept NULL. A NULL key on insert lets SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"TIME_CARD_CONSUME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCTID\" TEXT," + // 1: productid
                "\"PRODUCTNAME\" TEXT," + // 2: productname
                "\"TYPEID\" TEXT," + // 3: typeid
                "\"QTY\" REAL NOT NULL ," + // 4: qty
                "\"DECNUM\" REAL NOT NULL ," + // 5: decnum
                "\"HAVENUM\" REAL NOT NULL ," + // 6: havenum
                "\"SURPLUS\" REAL NOT NULL ," + // 7: surplus
                "\"VALIDDATE\" TEXT," + // 8: validdate
                "\"SALEID\" TEXT," + // 9: saleid
                "\"SALENAME\" TEXT);"); // 10: salename
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIME_CARD_CONSUME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimeCardConsumeBean entity) {
        // Clearing first is needed because the statement can be reused: a null string field below
        // is left unbound and must reach SQLite as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(2, productid);
        }
 
        String productname = entity.getProductname();
        if (productname != null) {
            stmt.bindString(3, productname);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(4, typeid);
        }
        // The four doubles fill indexes 5 to 8 (ordinals 4 to 7) in a fixed order. Because all
        // four share one type, swapping two of these lines would quietly store, say, qty in
        // DECNUM.
        stmt.bindDouble(5, entity.getQty());
        stmt.bindDouble(6, entity.getDecnum());
        stmt.bindDouble(7, entity.getHavenum());
        stmt.bindDouble(8, entity.getSurplus());
 
        String validdate = entity.getValiddate();
        if (validdate != null) {
            stmt.bindString(9, validdate);
        }
 
        String saleid = entity.getSaleid();
        if (saleid != null) {
            stmt.bindString(10, saleid);
        }
 
        String salename = entity.getSalename();
        if (salename != null) {
            // salename ends the list at index 11, for ordinal 10. A new column must be appended
            // here, in the other overload, in both readEntity methods and in CREATE TABLE.
            stmt.bindString(11, salename);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TimeCardConsumeBean entity) {
        // Same sequence as the DatabaseStatement overload, for a raw Android statement; keep the
        // two identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(2, productid);
        }
 
        String productname = entity.getProductname();
        if (productname != null) {
            stmt.bindString(3, productname);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(4, typeid);
        }
        stmt.bindDouble(5, entity.getQty());
        stmt.bindDouble(6, entity.getDecnum());
        stmt.bindDouble(7, entity.getHavenum());
        stmt.bindDouble(8, entity.getSurplus());
 
        String validdate = entity.getValiddate();
        if (validdate != null) {
            stmt.bindString(9, validdate);
        }
 
        String saleid = entity.getSaleid();
        if (saleid != null) {
            stmt.bindString(10, saleid);
        }
 
        String salename = entity.getSalename();
        if (salename != null) {
            stmt.bindString(11, salename);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from the entity's first column; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TimeCardConsumeBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal: with offset 3, surplus comes from column 10 and
        // salename from column 13. Text columns turn SQL NULL into Java null.
        TimeCardConsumeBean entity = new TimeCardConsumeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // typeid
            cursor.getDouble(offset + 4), // qty
            cursor.getDouble(offset + 5), // decnum
            cursor.getDouble(offset + 6), // havenum
            cursor.getDouble(offset + 7), // surplus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // validdate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // saleid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // salename
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TimeCardConsumeBean entity, int offset) {
        // Refreshes an existing instance using the same positions as the constructor form, so the
        // two readers must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQty(cursor.getDouble(offset + 4));
        entity.setDecnum(cursor.getDouble(offset + 5));
        entity.setHavenum(cursor.getDouble(offset + 6));
        entity.setSurplus(cursor.getDouble(offset + 7));
        entity.setValiddate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSaleid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSalename(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TimeCardConsumeBean entity, long rowId) {
        // Stores the SQLite row id on the entity, so hasKey turns true and later updates target
        // this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TimeCardConsumeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TimeCardConsumeBean entity) {
        // entity must be non-null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat instances as changeable in place, as the
        // setter-based readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
