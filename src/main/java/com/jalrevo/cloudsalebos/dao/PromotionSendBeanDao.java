/*
 * Maps PromotionSendBean objects to rows of the PROMOTION_SEND_BEAN SQLite table for greenDAO's
 * AbstractDao, which calls these methods during inserts, updates, loads and key lookups.
 * createTable and dropTable manage the table itself. bindValues writes an entity's fields into a
 * prepared statement, and readEntity and readKey rebuild entities from cursor rows. Column
 * position ties these methods together: a field's Property ordinal is its place in CREATE TABLE,
 * its cursor offset from the row start, and one less than its statement parameter index. Apart
 * from the Long key, every column is nullable TEXT, so null fields are stored and read back as SQL
 * NULL.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.PromotionSendBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PROMOTION_SEND_BEAN".
*/
public class PromotionSendBeanDao extends AbstractDao<PromotionSendBean, Long> {

    /**
     * Unquoted table name used by the base DAO and by queries; createTable and dropTable repeat it
     * in quotes, so a rename must change every copy.
     */
    public static final String TABLENAME = "PROMOTION_SEND_BEAN";

    /**
     * Properties of entity PromotionSendBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal must equal the column's position in createTable and its cursor offset in
         * readEntity, so a new property has to take the next free ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every non-key property here is a String stored as TEXT, so QueryBuilder conditions on
         * these columns compare strings.
         */
        public final static Property Fbillid = new Property(1, String.class, "fbillid", false, "FBILLID");
        public final static Property Productid = new Property(2, String.class, "productid", false, "PRODUCTID");
        public final static Property Productcode = new Property(3, String.class, "productcode", false, "PRODUCTCODE");
        public final static Property Productname = new Property(4, String.class, "productname", false, "PRODUCTNAME");
        public final static Property Typeid = new Property(5, String.class, "typeid", false, "TYPEID");
        public final static Property Typename = new Property(6, String.class, "typename", false, "TYPENAME");
        public final static Property Brandname = new Property(7, String.class, "brandname", false, "BRANDNAME");
        public final static Property Vendorid = new Property(8, String.class, "vendorid", false, "VENDORID");
        public final static Property Vendorname = new Property(9, String.class, "vendorname", false, "VENDORNAME");
        /**
         * Prices are stored as TEXT, so SQL comparison or ORDER BY on them is lexical: "10.00"
         * sorts before "9.00".
         */
        public final static Property Inprice = new Property(10, String.class, "inprice", false, "INPRICE");
        public final static Property Sellprice = new Property(11, String.class, "sellprice", false, "SELLPRICE");
        public final static Property Addmoney = new Property(12, String.class, "addmoney", false, "ADDMONEY");
        public final static Property Presentnum = new Property(13, String.class, "presentnum", false, "PRESENTNUM");
    }


    public PromotionSendBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor taking the DaoSession, which the base DAO keeps for reaching the session.
     */
    public PromotionSendBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the concatenated SQL valid. With ifNotExists false, the
        // statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY AUTOINCREMENT aliases the SQLite rowid, so an insert with a
        // null id gets a new key that is never reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"PROMOTION_SEND_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FBILLID\" TEXT," + // 1: fbillid
                "\"PRODUCTID\" TEXT," + // 2: productid
                "\"PRODUCTCODE\" TEXT," + // 3: productcode
                "\"PRODUCTNAME\" TEXT," + // 4: productname
                "\"TYPEID\" TEXT," + // 5: typeid
                "\"TYPENAME\" TEXT," + // 6: typename
                "\"BRANDNAME\" TEXT," + // 7: brandname
                "\"VENDORID\" TEXT," + // 8: vendorid
                "\"VENDORNAME\" TEXT," + // 9: vendorname
                "\"INPRICE\" TEXT," + // 10: inprice
                "\"SELLPRICE\" TEXT," + // 11: sellprice
                "\"ADDMONEY\" TEXT," + // 12: addmoney
                "\"PRESENTNUM\" TEXT);"); // 13: presentnum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROMOTION_SEND_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds fields by parameter index, which is the Property ordinal plus one: fbillid (ordinal 1)
     * goes to index 2, and presentnum (ordinal 13) goes to index 14.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PromotionSendBean entity) {
        // Statements are reused across entities, so bindings are cleared first. A field skipped
        // below because it is null then stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the next AUTOINCREMENT
        // key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fbillid = entity.getFbillid();
        if (fbillid != null) {
            stmt.bindString(2, fbillid);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(3, productid);
        }
 
        String productcode = entity.getProductcode();
        if (productcode != null) {
            stmt.bindString(4, productcode);
        }
 
        String productname = entity.getProductname();
        if (productname != null) {
            stmt.bindString(5, productname);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(6, typeid);
        }
 
        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(7, typename);
        }
 
        String brandname = entity.getBrandname();
        if (brandname != null) {
            stmt.bindString(8, brandname);
        }
 
        String vendorid = entity.getVendorid();
        if (vendorid != null) {
            stmt.bindString(9, vendorid);
        }
 
        String vendorname = entity.getVendorname();
        if (vendorname != null) {
            stmt.bindString(10, vendorname);
        }
 
        String inprice = entity.getInprice();
        if (inprice != null) {
            stmt.bindString(11, inprice);
        }
 
        String sellprice = entity.getSellprice();
        if (sellprice != null) {
            stmt.bindString(12, sellprice);
        }
 
        String addmoney = entity.getAddmoney();
        if (addmoney != null) {
            stmt.bindString(13, addmoney);
        }
 
        String presentnum = entity.getPresentnum();
        if (presentnum != null) {
            stmt.bindString(14, presentnum);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement. The
     * two must change together, or rows written through each path will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PromotionSendBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fbillid = entity.getFbillid();
        if (fbillid != null) {
            stmt.bindString(2, fbillid);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(3, productid);
        }
 
        String productcode = entity.getProductcode();
        if (productcode != null) {
            stmt.bindString(4, productcode);
        }
 
        String productname = entity.getProductname();
        if (productname != null) {
            stmt.bindString(5, productname);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(6, typeid);
        }
 
        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(7, typename);
        }
 
        String brandname = entity.getBrandname();
        if (brandname != null) {
            stmt.bindString(8, brandname);
        }
 
        String vendorid = entity.getVendorid();
        if (vendorid != null) {
            stmt.bindString(9, vendorid);
        }
 
        String vendorname = entity.getVendorname();
        if (vendorname != null) {
            stmt.bindString(10, vendorname);
        }
 
        String inprice = entity.getInprice();
        if (inprice != null) {
            stmt.bindString(11, inprice);
        }
 
        String sellprice = entity.getSellprice();
        if (sellprice != null) {
            stmt.bindString(12, sellprice);
        }
 
        String addmoney = entity.getAddmoney();
        if (addmoney != null) {
            stmt.bindString(13, addmoney);
        }
 
        String presentnum = entity.getPresentnum();
        if (presentnum != null) {
            stmt.bindString(14, presentnum);
        }
    }

    /**
     * Reads only the primary key, for identity lookups; offset is where this entity's columns
     * begin in the cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row starting at offset. With offset 5, as when this table's
     * columns follow five others in a joined query, id comes from column 5 and presentnum from
     * column 18.
     */
    @Override
    public PromotionSendBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the ordinals; each
        // isNull check turns SQL NULL into Java null.
        PromotionSendBean entity = new PromotionSendBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fbillid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productcode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // typeid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // typename
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // brandname
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // vendorid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // vendorname
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // inprice
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sellprice
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // addmoney
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // presentnum
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, including id, from the same columns the
     * constructor form reads, so the reused object keeps nothing of its prior state.
     */
    @Override
    public void readEntity(Cursor cursor, PromotionSendBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFbillid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductcode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTypeid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTypename(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBrandname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVendorid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVendorname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInprice(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSellprice(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAddmoney(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPresentnum(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /**
     * Receives the insert's row id, which equals _id because _id aliases the rowid. For example,
     * inserting with a null id when the highest key ever used is 41 stores 42 in the entity and
     * returns it.
     */
    @Override
    protected final Long updateKeyAfterInsert(PromotionSendBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields null rather than failing, and so does a non-null entity that has no id
     * yet.
     */
    @Override
    public Long getKey(PromotionSendBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so callers must pass a non-null one; it returns
     * false for entities not yet inserted.
     */
    @Override
    public boolean hasKey(PromotionSendBean entity) {
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that entities of this type can be updated and refreshed through their
     * single Long key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
