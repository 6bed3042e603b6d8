/*
 * Maps ProductSizeTable objects to PRODUCT_SIZE_TABLE rows through greenDAO's AbstractDao hooks;
 * each row holds ids, size name and code, several REAL price columns, and package counts and
 * flags. Writes flow from the entity through bindValues into a reused prepared statement. Reads
 * flow from a cursor through readEntity, which either builds a new object or overwrites an
 * existing one, while readKey pulls only the _id. The schema in createTable, the 25 Property
 * ordinals, the 1-based bind indexes and the offset-relative cursor indexes form one column layout
 * that must change together. This class keeps no session field of its own.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.ProductSizeTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT_SIZE_TABLE".
*/
public class ProductSizeTableDao extends AbstractDao<ProductSizeTable, Long> {

    /**
     * Must match the quoted name inside createTable and dropTable.
     */
    public static final String TABLENAME = "PRODUCT_SIZE_TABLE";

    /**
     * Properties of entity ProductSizeTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id has the primary-key flag (fourth argument true); every other property maps to
         * the column with the same upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Spid = new Property(1, int.class, "spid", false, "SPID");
        public final static Property Sid = new Property(2, int.class, "sid", false, "SID");
        public final static Property Productid = new Property(3, String.class, "productid", false, "PRODUCTID");
        public final static Property Sizename = new Property(4, String.class, "sizename", false, "SIZENAME");
        public final static Property Sizecode = new Property(5, String.class, "sizecode", false, "SIZECODE");
        /**
         * The five price properties are primitive doubles stored as REAL NOT NULL, so a price can
         * be 0.0 but never absent.
         */
        public final static Property Sellprice = new Property(6, double.class, "sellprice", false, "SELLPRICE");
        public final static Property Minsellprice = new Property(7, double.class, "minsellprice", false, "MINSELLPRICE");
        public final static Property Mprice1 = new Property(8, double.class, "mprice1", false, "MPRICE1");
        public final static Property Mprice2 = new Property(9, double.class, "mprice2", false, "MPRICE2");
        public final static Property Mprice3 = new Property(10, double.class, "mprice3", false, "MPRICE3");
        public final static Property Operid = new Property(11, String.class, "operid", false, "OPERID");
        public final static Property Opername = new Property(12, String.class, "opername", false, "OPERNAME");
        public final static Property Packageid = new Property(13, String.class, "packageid", false, "PACKAGEID");
        public final static Property Packagenum = new Property(14, int.class, "packagenum", false, "PACKAGENUM");
        public final static Property Packagerate = new Property(15, int.class, "packagerate", false, "PACKAGERATE");
        public final static Property Psort = new Property(16, int.class, "psort", false, "PSORT");
        public final static Property Status = new Property(17, int.class, "status", false, "STATUS");
        public final static Property Packageflag = new Property(18, int.class, "packageflag", false, "PACKAGEFLAG");
        public final static Property Ptype = new Property(19, int.class, "ptype", false, "PTYPE");
        public final static Property Createtime = new Property(20, String.class, "createtime", false, "CREATETIME");
        public final static Property Updatetime = new Property(21, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Defsizeflag = new Property(22, int.class, "defsizeflag", false, "DEFSIZEFLAG");
        public final static Property Stockout = new Property(23, String.class, "stockout", false, "STOCKOUT");
        /**
         * Pricingtype holds the last ordinal, 24; a column added after it would take ordinal 25,
         * bind index 26 and cursor index offset + 25.
         */
        public final static Property Pricingtype = new Property(24, int.class, "pricingtype", false, "PRICINGTYPE");
    }


    /**
     * Passes only the configuration to the base class; the two-argument form also passes the
     * session.
     */
    public ProductSizeTableDao(DaoConfig config) {
        super(config);
    }
    
    public ProductSizeTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True prepends IF NOT EXISTS, so repeated calls leave the existing table and its rows
        // alone; with false, a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Text columns allow NULL because their Java fields are object references, while every int
        // and double column is NOT NULL. PRODUCTID has no UNIQUE constraint here, so many rows may
        // share one product id.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_SIZE_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" INTEGER NOT NULL ," + // 1: spid
                "\"SID\" INTEGER NOT NULL ," + // 2: sid
                "\"PRODUCTID\" TEXT," + // 3: productid
                "\"SIZENAME\" TEXT," + // 4: sizename
                "\"SIZECODE\" TEXT," + // 5: sizecode
                "\"SELLPRICE\" REAL NOT NULL ," + // 6: sellprice
                "\"MINSELLPRICE\" REAL NOT NULL ," + // 7: minsellprice
                "\"MPRICE1\" REAL NOT NULL ," + // 8: mprice1
                "\"MPRICE2\" REAL NOT NULL ," + // 9: mprice2
                "\"MPRICE3\" REAL NOT NULL ," + // 10: mprice3
                "\"OPERID\" TEXT," + // 11: operid
                "\"OPERNAME\" TEXT," + // 12: opername
                "\"PACKAGEID\" TEXT," + // 13: packageid
                "\"PACKAGENUM\" INTEGER NOT NULL ," + // 14: packagenum
                "\"PACKAGERATE\" INTEGER NOT NULL ," + // 15: packagerate
                "\"PSORT\" INTEGER NOT NULL ," + // 16: psort
                "\"STATUS\" INTEGER NOT NULL ," + // 17: status
                "\"PACKAGEFLAG\" INTEGER NOT NULL ," + // 18: packageflag
                "\"PTYPE\" INTEGER NOT NULL ," + // 19: ptype
                "\"CREATETIME\" TEXT," + // 20: createtime
                "\"UPDATETIME\" TEXT," + // 21: updatetime
                "\"DEFSIZEFLAG\" INTEGER NOT NULL ," + // 22: defsizeflag
                "\"STOCKOUT\" TEXT," + // 23: stockout
                "\"PRICINGTYPE\" INTEGER NOT NULL );"); // 24: pricingtype
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping discards all stored rows; with ifExists false, an absent table raises an SQLite
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_SIZE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductSizeTable entity) {
        // Parameters skipped for null strings below must read as NULL rather than the previous
        // entity's values, so the reused statement is cleared before anything is bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // If the id is null, parameter 1 stays NULL and AUTOINCREMENT picks the new _id;
        // updateKeyAfterInsert then copies it into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the Property ordinal plus one, so Spid (ordinal 1) goes to parameter 2
        // and Sid (ordinal 2) to parameter 3.
        stmt.bindLong(2, entity.getSpid());
        stmt.bindLong(3, entity.getSid());
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(4, productid);
        }
 
        String sizename = entity.getSizename();
        if (sizename != null) {
            stmt.bindString(5, sizename);
        }
 
        String sizecode = entity.getSizecode();
        if (sizecode != null) {
            stmt.bindString(6, sizecode);
        }
        // Prices are bound as the entity holds them, with no rounding or scaling here.
        stmt.bindDouble(7, entity.getSellprice());
        stmt.bindDouble(8, entity.getMinsellprice());
        stmt.bindDouble(9, entity.getMprice1());
        stmt.bindDouble(10, entity.getMprice2());
        stmt.bindDouble(11, entity.getMprice3());
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(12, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(13, opername);
        }
 
        String packageid = entity.getPackageid();
        if (packageid != null) {
            stmt.bindString(14, packageid);
        }
        // Package, sort, status and flag ints are bound with bindLong, which widens them;
        // readEntity reads them back with getInt.
        stmt.bindLong(15, entity.getPackagenum());
        stmt.bindLong(16, entity.getPackagerate());
        stmt.bindLong(17, entity.getPsort());
        stmt.bindLong(18, entity.getStatus());
        stmt.bindLong(19, entity.getPackageflag());
        stmt.bindLong(20, entity.getPtype());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(21, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(22, updatetime);
        }
        stmt.bindLong(23, entity.getDefsizeflag());
 
        // Stockout is text, so a null value is left unbound and stored as NULL.
        String stockout = entity.getStockout();
        if (stockout != null) {
            stmt.bindString(24, stockout);
        }
        // Parameter 25 matches ordinal 24 and the last column of createTable; the number of bound
        // parameters must equal the column count of the insert the base class prepares.
        stmt.bindLong(25, entity.getPricingtype());
    }

    /**
     * Mirrors the DatabaseStatement version for Android's own SQLiteStatement; any change to one
     * overload must be repeated in the other with the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductSizeTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSpid());
        stmt.bindLong(3, entity.getSid());
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(4, productid);
        }
 
        String sizename = entity.getSizename();
        if (sizename != null) {
            stmt.bindString(5, sizename);
        }
 
        String sizecode = entity.getSizecode();
        if (sizecode != null) {
            stmt.bindString(6, sizecode);
        }
        stmt.bindDouble(7, entity.getSellprice());
        stmt.bindDouble(8, entity.getMinsellprice());
        stmt.bindDouble(9, entity.getMprice1());
        stmt.bindDouble(10, entity.getMprice2());
        stmt.bindDouble(11, entity.getMprice3());
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(12, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(13, opername);
        }
 
        String packageid = entity.getPackageid();
        if (packageid != null) {
            stmt.bindString(14, packageid);
        }
        stmt.bindLong(15, entity.getPackagenum());
        stmt.bindLong(16, entity.getPackagerate());
        stmt.bindLong(17, entity.getPsort());
        stmt.bindLong(18, entity.getStatus());
        stmt.bindLong(19, entity.getPackageflag());
        stmt.bindLong(20, entity.getPtype());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(21, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(22, updatetime);
        }
        stmt.bindLong(23, entity.getDefsizeflag());
 
        String stockout = entity.getStockout();
        if (stockout != null) {
            stmt.bindString(24, stockout);
        }
        stmt.bindLong(25, entity.getPricingtype());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked before getLong so a NULL _id comes back as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductSizeTable readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 0, sellprice is
        // read from column 6 and pricingtype from column 24; with offset 10, they come from
        // columns 16 and 34. Strings pass through isNull so NULL becomes null, while int and
        // double columns are read directly and rely on their NOT NULL constraints.
        ProductSizeTable entity = new ProductSizeTable(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // spid
            cursor.getInt(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sizename
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sizecode
            cursor.getDouble(offset + 6), // sellprice
            cursor.getDouble(offset + 7), // minsellprice
            cursor.getDouble(offset + 8), // mprice1
            cursor.getDouble(offset + 9), // mprice2
            cursor.getDouble(offset + 10), // mprice3
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // operid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // opername
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // packageid
            cursor.getInt(offset + 14), // packagenum
            cursor.getInt(offset + 15), // packagerate
            cursor.getInt(offset + 16), // psort
            cursor.getInt(offset + 17), // status
            cursor.getInt(offset + 18), // packageflag
            cursor.getInt(offset + 19), // ptype
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // createtime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // updatetime
            cursor.getInt(offset + 22), // defsizeflag
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // stockout
            cursor.getInt(offset + 24) // pricingtype
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductSizeTable entity, int offset) {
        // Uses the same column mapping as the constructor form but writes into an existing entity,
        // so the caller's object is updated in place rather than replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.getInt(offset + 1));
        entity.setSid(cursor.getInt(offset + 2));
        entity.setProductid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSizename(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSizecode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSellprice(cursor.getDouble(offset + 6));
        entity.setMinsellprice(cursor.getDouble(offset + 7));
        entity.setMprice1(cursor.getDouble(offset + 8));
        entity.setMprice2(cursor.getDouble(offset + 9));
        entity.setMprice3(cursor.getDouble(offset + 10));
        entity.setOperid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpername(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPackageid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPackagenum(cursor.getInt(offset + 14));
        entity.setPackagerate(cursor.getInt(offset + 15));
        entity.setPsort(cursor.getInt(offset + 16));
        entity.setStatus(cursor.getInt(offset + 17));
        entity.setPackageflag(cursor.getInt(offset + 18));
        entity.setPtype(cursor.getInt(offset + 19));
        entity.setCreatetime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUpdatetime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDefsizeflag(cursor.getInt(offset + 22));
        entity.setStockout(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPricingtype(cursor.getInt(offset + 24));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductSizeTable entity, long rowId) {
        // rowId is the _id SQLite gave the inserted row; once it is stored, hasKey returns true
        // and later updates and deletes can target the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductSizeTable entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductSizeTable entity) {
        // Dereferences entity without a check, so callers must pass a non-null one; the result is
        // false while the id is null, as it is before an insert assigns one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class apply update operations to this table's entities.
        return true;
    }
    
}
