/*
 * Maps SaleMonitorDetailBean objects to rows of the SALE_MONITOR_DETAIL_BEAN SQLite table for
 * greenDAO's AbstractDao. Each entry in Properties carries an ordinal that fixes three things at
 * once: the column's position in createTable, its cursor offset in the readEntity methods, and,
 * plus one, its parameter index in the bindValues methods. On insert or update, AbstractDao calls
 * bindValues to fill a prepared statement. After an insert it calls updateKeyAfterInsert to put
 * the database-assigned row id back on the object, and on query it uses readKey and readEntity.
 * Adding or moving a column means changing all of these places in step.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.bean.SaleMonitorDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SALE_MONITOR_DETAIL_BEAN".
*/
public class SaleMonitorDetailBeanDao extends AbstractDao<SaleMonitorDetailBean, Long> {

    /**
     * The same name appears as a quoted literal in createTable and dropTable, so a rename must
     * touch all three.
     */
    public static final String TABLENAME = "SALE_MONITOR_DETAIL_BEAN";

    /**
     * Properties of entity SaleMonitorDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property with the primary-key flag set. It maps to the column _id, and
         * its boxed Long type lets an unsaved entity carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Spid = new Property(1, int.class, "spid", false, "SPID");
        public final static Property Sid = new Property(2, int.class, "sid", false, "SID");
        public final static Property Monitorid = new Property(3, String.class, "monitorid", false, "MONITORID");
        public final static Property Saleid = new Property(4, String.class, "saleid", false, "SALEID");
        public final static Property Productid = new Property(5, String.class, "productid", false, "PRODUCTID");
        public final static Property Productcode = new Property(6, String.class, "productcode", false, "PRODUCTCODE");
        public final static Property Productname = new Property(7, String.class, "productname", false, "PRODUCTNAME");
        /**
         * Ordinals are column positions, not bind indexes: Qty is ordinal 8, so readEntity reads
         * it at offset + 8 while bindValues binds it at index 9.
         */
        public final static Property Qty = new Property(8, double.class, "qty", false, "QTY");
        public final static Property Sellprice = new Property(9, double.class, "sellprice", false, "SELLPRICE");
        public final static Property Rrprice = new Property(10, double.class, "rrprice", false, "RRPRICE");
        public final static Property Rramt = new Property(11, double.class, "rramt", false, "RRAMT");
        public final static Property Discount = new Property(12, double.class, "discount", false, "DISCOUNT");
        public final static Property Appupdateflag = new Property(13, int.class, "appupdateflag", false, "APPUPDATEFLAG");
    }


    /**
     * Both constructors only hand their arguments to AbstractDao; the second also gives it the
     * DaoSession.
     */
    public SaleMonitorDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SaleMonitorDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // where the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order. Primitive-typed fields get NOT NULL columns, and
        // String fields get TEXT columns that accept NULL. When NULL is inserted into _id, SQLite
        // assigns it a new id that it does not reuse.
        db.execSQL("CREATE TABLE " + constraint + "\"SALE_MONITOR_DETAIL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" INTEGER NOT NULL ," + // 1: spid
                "\"SID\" INTEGER NOT NULL ," + // 2: sid
                "\"MONITORID\" TEXT," + // 3: monitorid
                "\"SALEID\" TEXT," + // 4: saleid
                "\"PRODUCTID\" TEXT," + // 5: productid
                "\"PRODUCTCODE\" TEXT," + // 6: productcode
                "\"PRODUCTNAME\" TEXT," + // 7: productname
                "\"QTY\" REAL NOT NULL ," + // 8: qty
                "\"SELLPRICE\" REAL NOT NULL ," + // 9: sellprice
                "\"RRPRICE\" REAL NOT NULL ," + // 10: rrprice
                "\"RRAMT\" REAL NOT NULL ," + // 11: rramt
                "\"DISCOUNT\" REAL NOT NULL ," + // 12: discount
                "\"APPUPDATEFLAG\" INTEGER NOT NULL );"); // 13: appupdateflag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALE_MONITOR_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleMonitorDetailBean entity) {
        // A statement may be reused for many entities, and null strings below are simply left
        // unbound. Clearing first is what makes a skipped slot go in as NULL rather than keep the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite generates the AUTOINCREMENT key; a set
        // id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSpid());
        stmt.bindLong(3, entity.getSid());
 
        String monitorid = entity.getMonitorid();
        if (monitorid != null) {
            stmt.bindString(4, monitorid);
        }
 
        String saleid = entity.getSaleid();
        if (saleid != null) {
            stmt.bindString(5, saleid);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(6, productid);
        }
 
        String productcode = entity.getProductcode();
        if (productcode != null) {
            stmt.bindString(7, productcode);
        }
 
        String productname = entity.getProductname();
        if (productname != null) {
            stmt.bindString(8, productname);
        }
        // The five doubles and appupdateflag are primitives bound unconditionally, matching their
        // NOT NULL columns; index 9 here is Qty at ordinal 8.
        stmt.bindDouble(9, entity.getQty());
        stmt.bindDouble(10, entity.getSellprice());
        stmt.bindDouble(11, entity.getRrprice());
        stmt.bindDouble(12, entity.getRramt());
        stmt.bindDouble(13, entity.getDiscount());
        stmt.bindLong(14, entity.getAppupdateflag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleMonitorDetailBean entity) {
        // This binds index for index like the DatabaseStatement overload, for callers holding an
        // Android SQLiteStatement directly. Any change to one overload must be made to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSpid());
        stmt.bindLong(3, entity.getSid());
 
        String monitorid = entity.getMonitorid();
        if (monitorid != null) {
            stmt.bindString(4, monitorid);
        }
 
        String saleid = entity.getSaleid();
        if (saleid != null) {
            stmt.bindString(5, saleid);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(6, productid);
        }
 
        String productcode = entity.getProductcode();
        if (productcode != null) {
            stmt.bindString(7, productcode);
        }
 
        String productname = entity.getProductname();
        if (productname != null) {
            stmt.bindString(8, productname);
        }
        stmt.bindDouble(9, entity.getQty());
        stmt.bindDouble(10, entity.getSellprice());
        stmt.bindDouble(11, entity.getRrprice());
        stmt.bindDouble(12, entity.getRramt());
        stmt.bindDouble(13, entity.getDiscount());
        stmt.bindLong(14, entity.getAppupdateflag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The column at offset + 0 is _id; SQL NULL yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SaleMonitorDetailBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, so the same code
        // serves a plain query (offset 0) or a row where these columns follow others. Arguments
        // are read in constructor order, which is ordinal order.
        SaleMonitorDetailBean entity = new SaleMonitorDetailBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // spid
            cursor.getInt(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // monitorid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // saleid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // productcode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // productname
            cursor.getDouble(offset + 8), // qty
            cursor.getDouble(offset + 9), // sellprice
            cursor.getDouble(offset + 10), // rrprice
            cursor.getDouble(offset + 11), // rramt
            cursor.getDouble(offset + 12), // discount
            cursor.getInt(offset + 13) // appupdateflag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SaleMonitorDetailBean entity, int offset) {
        // This refreshes an existing object in place with the same offsets and null checks as the
        // constructor form, so the two readEntity methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.getInt(offset + 1));
        entity.setSid(cursor.getInt(offset + 2));
        entity.setMonitorid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaleid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProductcode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProductname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQty(cursor.getDouble(offset + 8));
        entity.setSellprice(cursor.getDouble(offset + 9));
        entity.setRrprice(cursor.getDouble(offset + 10));
        entity.setRramt(cursor.getDouble(offset + 11));
        entity.setDiscount(cursor.getDouble(offset + 12));
        entity.setAppupdateflag(cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SaleMonitorDetailBean entity, long rowId) {
        // rowId is what SQLite returned for the insert, and storing it lets later updates and
        // deletes find the row. For example, an entity inserted with a null id and given row 7 now
        // reports getId() of 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SaleMonitorDetailBean entity) {
        // Null-safe: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaleMonitorDetailBean entity) {
        // Unlike getKey, this reads the id without checking the entity for null, so it expects a
        // real entity. It returns false for one that has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells AbstractDao the entity can be updated, including having its key set after
        // insert by updateKeyAfterInsert.
        return true;
    }
    
}
