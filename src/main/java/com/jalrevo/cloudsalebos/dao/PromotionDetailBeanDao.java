/*
 * Maps PromotionDetailBean objects to and from rows of the PROMOTION_DETAIL_BEAN SQLite table on
 * top of greenDAO's AbstractDao, which calls the hooks here during inserts, updates, loads and
 * queries. The static createTable and dropTable methods manage the schema. Both bindValues
 * overloads copy entity fields into 1-based statement parameters, and the two readEntity methods
 * rebuild fields from a cursor starting at a given column offset. The key methods read, report and
 * store the Long primary key. One column order is shared by Properties, CREATE TABLE, the bind
 * indices and the cursor reads: property ordinal n is bind index n + 1 and cursor column offset +
 * n, so a column added or moved must change in all four places together.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PROMOTION_DETAIL_BEAN".
*/
public class PromotionDetailBeanDao extends AbstractDao<PromotionDetailBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable, which repeat it as a
     * literal rather than reading this constant.
     */
    public static final String TABLENAME = "PROMOTION_DETAIL_BEAN";

    /**
     * Properties of entity PromotionDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth constructor argument marks the primary key; only Id passes true, and it maps
         * the id field to the column "_id" rather than an upper-cased name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A Java boolean has no SQLite type, so this property is stored as INTEGER NOT NULL
         * holding 1 or 0 (see bindValues and readEntity).
         */
        public final static Property AmoutPromotion = new Property(1, boolean.class, "amoutPromotion", false, "AMOUT_PROMOTION");
        public final static Property Flag = new Property(2, int.class, "flag", false, "FLAG");
        public final static Property Currentnum = new Property(3, int.class, "currentnum", false, "CURRENTNUM");
        /**
         * Many count- and price-like values here are declared String and stored as TEXT.
         * Comparisons through QueryBuilder on such a column follow SQLite text ordering, so "10"
         * sorts before "9".
         */
        public final static Property Limitnum = new Property(4, String.class, "limitnum", false, "LIMITNUM");
        public final static Property Productcode = new Property(5, String.class, "productcode", false, "PRODUCTCODE");
        public final static Property Createtime = new Property(6, String.class, "createtime", false, "CREATETIME");
        public final static Property Productid = new Property(7, String.class, "productid", false, "PRODUCTID");
        public final static Property Addmoney = new Property(8, String.class, "addmoney", false, "ADDMONEY");
        public final static Property Inprice = new Property(9, String.class, "inprice", false, "INPRICE");
        /**
         * Primitive double properties become REAL NOT NULL columns; the Java type cannot hold
         * null, so the column never receives one.
         */
        public final static Property Discount = new Property(10, double.class, "discount", false, "DISCOUNT");
        public final static Property Spid = new Property(11, int.class, "spid", false, "SPID");
        public final static Property Sid = new Property(12, int.class, "sid", false, "SID");
        public final static Property Mbillid = new Property(13, String.class, "mbillid", false, "MBILLID");
        public final static Property Dcprice = new Property(14, String.class, "dcprice", false, "DCPRICE");
        public final static Property Presentspcode = new Property(15, String.class, "presentspcode", false, "PRESENTSPCODE");
        public final static Property Presentspname = new Property(16, String.class, "presentspname", false, "PRESENTSPNAME");
        public final static Property Sellprice = new Property(17, double.class, "sellprice", false, "SELLPRICE");
        public final static Property Presentnum = new Property(18, String.class, "presentnum", false, "PRESENTNUM");
        public final static Property Productname = new Property(19, String.class, "productname", false, "PRODUCTNAME");
        public final static Property Presentspprice = new Property(20, String.class, "presentspprice", false, "PRESENTSPPRICE");
        public final static Property Beginnum = new Property(21, String.class, "beginnum", false, "BEGINNUM");
        public final static Property Isort = new Property(22, String.class, "isort", false, "ISORT");
        public final static Property Updatetime = new Property(23, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Presentspid = new Property(24, String.class, "presentspid", false, "PRESENTSPID");
        public final static Property Status = new Property(25, int.class, "status", false, "STATUS");
        public final static Property Daylimitnum = new Property(26, String.class, "daylimitnum", false, "DAYLIMITNUM");
        public final static Property Alllimitnum = new Property(27, String.class, "alllimitnum", false, "ALLLIMITNUM");
        public final static Property Daylimitednum = new Property(28, String.class, "daylimitednum", false, "DAYLIMITEDNUM");
        public final static Property Alllimitednum = new Property(29, String.class, "alllimitednum", false, "ALLLIMITEDNUM");
        public final static Property Limitlastsaledate = new Property(30, String.class, "limitlastsaledate", false, "LIMITLASTSALEDATE");
        public final static Property Stopflag = new Property(31, String.class, "stopflag", false, "STOPFLAG");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public PromotionDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO bound to a DaoSession, which the base class keeps alongside the config.
     */
    public PromotionDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes a no-op when the table already exists
        // instead of failing with an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order below fixes the cursor positions that readEntity relies on.
        // Primitive-typed properties get NOT NULL, while String and Long properties may hold NULL.
        // "_id" is INTEGER PRIMARY KEY, so it is SQLite's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"PROMOTION_DETAIL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AMOUT_PROMOTION\" INTEGER NOT NULL ," + // 1: amoutPromotion
                "\"FLAG\" INTEGER NOT NULL ," + // 2: flag
                "\"CURRENTNUM\" INTEGER NOT NULL ," + // 3: currentnum
                "\"LIMITNUM\" TEXT," + // 4: limitnum
                "\"PRODUCTCODE\" TEXT," + // 5: productcode
                "\"CREATETIME\" TEXT," + // 6: createtime
                "\"PRODUCTID\" TEXT," + // 7: productid
                "\"ADDMONEY\" TEXT," + // 8: addmoney
                "\"INPRICE\" TEXT," + // 9: inprice
                "\"DISCOUNT\" REAL NOT NULL ," + // 10: discount
                "\"SPID\" INTEGER NOT NULL ," + // 11: spid
                "\"SID\" INTEGER NOT NULL ," + // 12: sid
                "\"MBILLID\" TEXT," + // 13: mbillid
                "\"DCPRICE\" TEXT," + // 14: dcprice
                "\"PRESENTSPCODE\" TEXT," + // 15: presentspcode
                "\"PRESENTSPNAME\" TEXT," + // 16: presentspname
                "\"SELLPRICE\" REAL NOT NULL ," + // 17: sellprice
                "\"PRESENTNUM\" TEXT," + // 18: presentnum
                "\"PRODUCTNAME\" TEXT," + // 19: productname
                "\"PRESENTSPPRICE\" TEXT," + // 20: presentspprice
                "\"BEGINNUM\" TEXT," + // 21: beginnum
                "\"ISORT\" TEXT," + // 22: isort
                "\"UPDATETIME\" TEXT," + // 23: updatetime
                "\"PRESENTSPID\" TEXT," + // 24: presentspid
                "\"STATUS\" INTEGER NOT NULL ," + // 25: status
                "\"DAYLIMITNUM\" TEXT," + // 26: daylimitnum
                "\"ALLLIMITNUM\" TEXT," + // 27: alllimitnum
                "\"DAYLIMITEDNUM\" TEXT," + // 28: daylimitednum
                "\"ALLLIMITEDNUM\" TEXT," + // 29: alllimitednum
                "\"LIMITLASTSALEDATE\" TEXT," + // 30: limitlastsaledate
                "\"STOPFLAG\" TEXT);"); // 31: stopflag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error rather
        // than doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROMOTION_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PromotionDetailBean entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound. Without this clear, a skipped index would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, and therefore NULL, so SQLite assigns the next
        // rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The boolean is written as 1 or 0 to fit the INTEGER column; readEntity turns any nonzero
        // value back into true.
        stmt.bindLong(2, entity.getAmoutPromotion() ? 1L: 0L);
        // int fields widen to long for bindLong; they are bound unconditionally because a
        // primitive cannot be null.
        stmt.bindLong(3, entity.getFlag());
        stmt.bindLong(4, entity.getCurrentnum());
 
        // Each nullable String is bound only when present, which relies on the clearBindings call
        // above to make an absent value NULL.
        String limitnum = entity.getLimitnum();
        if (limitnum != null) {
            stmt.bindString(5, limitnum);
        }
 
        String productcode = entity.getProductcode();
        if (productcode != null) {
            stmt.bindString(6, productcode);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(7, createtime);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(8, productid);
        }
 
        String addmoney = entity.getAddmoney();
        if (addmoney != null) {
            stmt.bindString(9, addmoney);
        }
 
        String inprice = entity.getInprice();
        if (inprice != null) {
            stmt.bindString(10, inprice);
        }
        // Parameter 11 holds ordinal 10; every index in this method is the Properties ordinal plus
        // one.
        stmt.bindDouble(11, entity.getDiscount());
        stmt.bindLong(12, entity.getSpid());
        stmt.bindLong(13, entity.getSid());
 
        String mbillid = entity.getMbillid();
        if (mbillid != null) {
            stmt.bindString(14, mbillid);
        }
 
        String dcprice = entity.getDcprice();
        if (dcprice != null) {
            stmt.bindString(15, dcprice);
        }
 
        String presentspcode = entity.getPresentspcode();
        if (presentspcode != null) {
            stmt.bindString(16, presentspcode);
        }
 
        String presentspname = entity.getPresentspname();
        if (presentspname != null) {
            stmt.bindString(17, presentspname);
        }
        stmt.bindDouble(18, entity.getSellprice());
 
        String presentnum = entity.getPresentnum();
        if (presentnum != null) {
            stmt.bindString(19, presentnum);
        }
 
        String productname = entity.getProductname();
        if (productname != null) {
            stmt.bindString(20, productname);
        }
 
        String presentspprice = entity.getPresentspprice();
        if (presentspprice != null) {
            stmt.bindString(21, presentspprice);
        }
 
        String beginnum = entity.getBeginnum();
        if (beginnum != null) {
            stmt.bindString(22, beginnum);
        }
 
        String isort = entity.getIsort();
        if (isort != null) {
            stmt.bindString(23, isort);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(24, updatetime);
        }
 
        String presentspid = entity.getPresentspid();
        if (presentspid != null) {
            stmt.bindString(25, presentspid);
        }
        // status is a primitive int, so it is always bound, between the nullable presentspid and
        // daylimitnum strings.
        stmt.bindLong(26, entity.getStatus());
 
        String daylimitnum = entity.getDaylimitnum();
        if (daylimitnum != null) {
            stmt.bindString(27, daylimitnum);
        }
 
        String alllimitnum = entity.getAlllimitnum();
        if (alllimitnum != null) {
            stmt.bindString(28, alllimitnum);
        }
 
        String daylimitednum = entity.getDaylimitednum();
        if (daylimitednum != null) {
            stmt.bindString(29, daylimitednum);
        }
 
        String alllimitednum = entity.getAlllimitednum();
        if (alllimitednum != null) {
            stmt.bindString(30, alllimitednum);
        }
 
        String limitlastsaledate = entity.getLimitlastsaledate();
        if (limitlastsaledate != null) {
            stmt.bindString(31, limitlastsaledate);
        }
 
        String stopflag = entity.getStopflag();
        if (stopflag != null) {
            // Index 32 is the last parameter and matches the 32 columns of the table, ordinals 0
            // to 31.
            stmt.bindString(32, stopflag);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
     * bodies must stay identical in index and type, or rows written through one path would differ
     * from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PromotionDetailBean entity) {
        // Cleared for the same reason as in the other overload: skipped null strings must become
        // NULL, not a leftover value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The boolean becomes 1 or 0, as in the other overload.
        stmt.bindLong(2, entity.getAmoutPromotion() ? 1L: 0L);
        stmt.bindLong(3, entity.getFlag());
        stmt.bindLong(4, entity.getCurrentnum());
 
        String limitnum = entity.getLimitnum();
        if (limitnum != null) {
            stmt.bindString(5, limitnum);
        }
 
        String productcode = entity.getProductcode();
        if (productcode != null) {
            stmt.bindString(6, productcode);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(7, createtime);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(8, productid);
        }
 
        String addmoney = entity.getAddmoney();
        if (addmoney != null) {
            stmt.bindString(9, addmoney);
        }
 
        String inprice = entity.getInprice();
        if (inprice != null) {
            stmt.bindString(10, inprice);
        }
        // discount at index 11 and sellprice at index 18 use bindDouble to match their REAL
        // columns.
        stmt.bindDouble(11, entity.getDiscount());
        stmt.bindLong(12, entity.getSpid());
        stmt.bindLong(13, entity.getSid());
 
        String mbillid = entity.getMbillid();
        if (mbillid != null) {
            stmt.bindString(14, mbillid);
        }
 
        String dcprice = entity.getDcprice();
        if (dcprice != null) {
            stmt.bindString(15, dcprice);
        }
 
        String presentspcode = entity.getPresentspcode();
        if (presentspcode != null) {
            stmt.bindString(16, presentspcode);
        }
 
        String presentspname = entity.getPresentspname();
        if (presentspname != null) {
            stmt.bindString(17, presentspname);
        }
        stmt.bindDouble(18, entity.getSellprice());
 
        String presentnum = entity.getPresentnum();
        if (presentnum != null) {
            stmt.bindString(19, presentnum);
        }
 
        String productname = entity.getProductname();
        if (productname != null) {
            stmt.bindString(20, productname);
        }
 
        String presentspprice = entity.getPresentspprice();
        if (presentspprice != null) {
            stmt.bindString(21, presentspprice);
        }
 
        String beginnum = entity.getBeginnum();
        if (beginnum != null) {
            stmt.bindString(22, beginnum);
        }
 
        String isort = entity.getIsort();
        if (isort != null) {
            stmt.bindString(23, isort);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(24, updatetime);
        }
 
        String presentspid = entity.getPresentspid();
        if (presentspid != null) {
            stmt.bindString(25, presentspid);
        }
        stmt.bindLong(26, entity.getStatus());
 
        String daylimitnum = entity.getDaylimitnum();
        if (daylimitnum != null) {
            stmt.bindString(27, daylimitnum);
        }
 
        String alllimitnum = entity.getAlllimitnum();
        if (alllimitnum != null) {
            stmt.bindString(28, alllimitnum);
        }
 
        String daylimitednum = entity.getDaylimitednum();
        if (daylimitednum != null) {
            stmt.bindString(29, daylimitednum);
        }
 
        String alllimitednum = entity.getAlllimitednum();
        if (alllimitednum != null) {
            stmt.bindString(30, alllimitednum);
        }
 
        String limitlastsaledate = entity.getLimitlastsaledate();
        if (limitlastsaledate != null) {
            stmt.bindString(31, limitlastsaledate);
        }
 
        String stopflag = entity.getStopflag();
        if (stopflag != null) {
            // Last parameter, index 32, as in the other overload.
            stmt.bindString(32, stopflag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, at offset + 0. A NULL there
        // yields null rather than 0, because getLong would return 0 for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PromotionDetailBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from the 32 columns starting at offset. The offset lets this entity's
        // columns sit after other columns of a wider cursor. The argument order must match the
        // bean constructor's parameter order exactly; the trailing comments give the field each
        // position fills. String and Long columns are checked with isNull first, so SQL NULL stays
        // null. Primitive columns are read directly, since their NOT NULL schema keeps NULL out.
        PromotionDetailBean entity = new PromotionDetailBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // amoutPromotion
            cursor.getInt(offset + 2), // flag
            cursor.getInt(offset + 3), // currentnum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // limitnum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productcode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createtime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // productid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // addmoney
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // inprice
            cursor.getDouble(offset + 10), // discount
            cursor.getInt(offset + 11), // spid
            cursor.getInt(offset + 12), // sid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // mbillid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // dcprice
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // presentspcode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // presentspname
            cursor.getDouble(offset + 17), // sellprice
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // presentnum
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // productname
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // presentspprice
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // beginnum
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // isort
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // updatetime
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // presentspid
            cursor.getInt(offset + 25), // status
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // daylimitnum
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // alllimitnum
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // daylimitednum
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // alllimitednum
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // limitlastsaledate
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // stopflag
        );
        // The bean returned here is new; loading into an existing instance is done by the overload
        // below.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PromotionDetailBean entity, int offset) {
        // Refreshes an existing bean in place, using the same column positions as the constructing
        // overload, so both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Any nonzero stored value reads as true; for example 1 gives true and 0 gives false,
        // mirroring the 1 or 0 written by bindValues.
        entity.setAmoutPromotion(cursor.getShort(offset + 1) != 0);
        entity.setFlag(cursor.getInt(offset + 2));
        entity.setCurrentnum(cursor.getInt(offset + 3));
        entity.setLimitnum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductcode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreatetime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProductid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddmoney(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInprice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // REAL columns are read with getDouble and set directly, with no null check, because the
        // columns are NOT NULL.
        entity.setDiscount(cursor.getDouble(offset + 10));
        entity.setSpid(cursor.getInt(offset + 11));
        entity.setSid(cursor.getInt(offset + 12));
        entity.setMbillid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDcprice(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPresentspcode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPresentspname(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSellprice(cursor.getDouble(offset + 17));
        entity.setPresentnum(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setProductname(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPresentspprice(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setBeginnum(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsort(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUpdatetime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPresentspid(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // status comes from the INTEGER column at offset + 25, between presentspid at 24 and
        // daylimitnum at 26.
        entity.setStatus(cursor.getInt(offset + 25));
        entity.setDaylimitnum(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAlllimitnum(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDaylimitednum(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAlllimitednum(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setLimitlastsaledate(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // stopflag is the last column, offset + 31, so a cursor must supply at least offset + 32
        // columns for this read.
        entity.setStopflag(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PromotionDetailBean entity, long rowId) {
        // Because "_id" is INTEGER PRIMARY KEY, the new rowid is the id. For example, inserting a
        // bean with a null id into a table whose highest id is 6 yields rowId 7, which is stored
        // on the entity and returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PromotionDetailBean entity) {
        // A null entity gives a null key instead of throwing; otherwise the entity's id is
        // returned, which is null if it was never set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PromotionDetailBean entity) {
        // Unlike getKey, this calls getId on the entity directly, so the entity must not be null.
        // It returns false exactly when the id field is null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the AbstractDao base class that entities of this type may be updated through this
        // DAO.
        return true;
    }
    
}
