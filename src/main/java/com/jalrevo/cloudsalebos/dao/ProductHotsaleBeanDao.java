/*
 * Maps ProductHotsaleBean objects to rows of the PRODUCT_HOTSALE_BEAN SQLite table through the
 * hooks that greenDAO's AbstractDao calls when it inserts, loads, refreshes and keys entities.
 * createTable and dropTable manage the schema. The two bindValues overloads copy an entity's
 * fields into a prepared statement, and readEntity and readKey copy a cursor row back out. Each
 * Property ordinal, the column order in createTable, the bind index (ordinal plus one) and the
 * cursor index (offset plus ordinal) must agree, so a column change means editing all of these
 * places together.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT_HOTSALE_BEAN".
*/
public class ProductHotsaleBeanDao extends AbstractDao<ProductHotsaleBean, Long> {

    /**
     * Must match the quoted table name inside createTable and dropTable.
     */
    public static final String TABLENAME = "PRODUCT_HOTSALE_BEAN";

    /**
     * Properties of entity ProductHotsaleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal and the fourth marks the primary key, which is
         * set only on Id (column "_id"). For example, Saleqty has ordinal 3, so it is bound at
         * parameter 4 and read from cursor column offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Spid = new Property(1, int.class, "spid", false, "SPID");
        public final static Property Productid = new Property(2, String.class, "productid", false, "PRODUCTID");
        public final static Property Saleqty = new Property(3, double.class, "saleqty", false, "SALEQTY");
        public final static Property Isort = new Property(4, int.class, "isort", false, "ISORT");
        public final static Property Macno = new Property(5, String.class, "macno", false, "MACNO");
        public final static Property Memo = new Property(6, String.class, "memo", false, "MEMO");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property Createtime = new Property(8, String.class, "createtime", false, "CREATETIME");
        public final static Property Updatetime = new Property(9, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Operid = new Property(10, String.class, "operid", false, "OPERID");
        public final static Property Opername = new Property(11, String.class, "opername", false, "OPERNAME");
    }

    /**
     * Kept so attachEntity can hand this session to each entity it attaches; it stays null when
     * the one-argument constructor is used.
     */
    private DaoSession daoSession;


    public ProductHotsaleBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ProductHotsaleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the SQL starts CREATE TABLE IF NOT EXISTS "PRODUCT_HOTSALE_BEAN" and does
        // nothing if the table exists; with false, creating an existing table raises an SQLite
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PRODUCTID is UNIQUE, so a plain insert that repeats a non-null product id fails with a
        // constraint error, though SQLite allows many NULL ones. Columns backed by Java primitives
        // are NOT NULL, which matches readers that skip the null check for them.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_HOTSALE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" INTEGER NOT NULL ," + // 1: spid
                "\"PRODUCTID\" TEXT UNIQUE ," + // 2: productid
                "\"SALEQTY\" REAL NOT NULL ," + // 3: saleqty
                "\"ISORT\" INTEGER NOT NULL ," + // 4: isort
                "\"MACNO\" TEXT," + // 5: macno
                "\"MEMO\" TEXT," + // 6: memo
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"CREATETIME\" TEXT," + // 8: createtime
                "\"UPDATETIME\" TEXT," + // 9: updatetime
                "\"OPERID\" TEXT," + // 10: operid
                "\"OPERNAME\" TEXT);"); // 11: opername
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_HOTSALE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductHotsaleBean entity) {
        // The statement is reused, and a null field below is left unbound (NULL in SQLite).
        // Without this clear, the previous entity's value would remain in that parameter.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so AUTOINCREMENT assigns the row id on insert, and
        // updateKeyAfterInsert then writes it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters cannot yield null, so these fields are bound unconditionally,
        // satisfying the NOT NULL columns.
        stmt.bindLong(2, entity.getSpid());
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(3, productid);
        }
        stmt.bindDouble(4, entity.getSaleqty());
        stmt.bindLong(5, entity.getIsort());
 
        String macno = entity.getMacno();
        if (macno != null) {
            stmt.bindString(6, macno);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(7, memo);
        }
        stmt.bindLong(8, entity.getStatus());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(9, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(10, updatetime);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(11, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(12, opername);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement directly;
     * the two overloads must keep identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductHotsaleBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSpid());
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(3, productid);
        }
        stmt.bindDouble(4, entity.getSaleqty());
        stmt.bindLong(5, entity.getIsort());
 
        String macno = entity.getMacno();
        if (macno != null) {
            stmt.bindString(6, macno);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(7, memo);
        }
        stmt.bindLong(8, entity.getStatus());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(9, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(10, updatetime);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(11, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(12, opername);
        }
    }

    @Override
    protected final void attachEntity(ProductHotsaleBean entity) {
        // Runs the base attach step first, then gives the entity this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL _id comes back as a null key instead of going through
        // getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductHotsaleBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor. With offset 0, spid comes
        // from column 1 and opername from column 11; with offset 4, they come from columns 5 and
        // 15.
        ProductHotsaleBean entity = new ProductHotsaleBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // spid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productid
            cursor.getDouble(offset + 3), // saleqty
            cursor.getInt(offset + 4), // isort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // macno
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // memo
            cursor.getInt(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createtime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updatetime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // operid
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // opername
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductHotsaleBean entity, int offset) {
        // Overwrites an existing entity in place using the same column indexes as the constructor
        // form, as when refreshing an entity already in memory.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.getInt(offset + 1));
        entity.setProductid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSaleqty(cursor.getDouble(offset + 3));
        entity.setIsort(cursor.getInt(offset + 4));
        entity.setMacno(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMemo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setCreatetime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdatetime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOperid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOpername(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductHotsaleBean entity, long rowId) {
        // Storing the row id SQLite assigned lets later update and delete calls find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductHotsaleBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductHotsaleBean entity) {
        // Unlike getKey, this dereferences entity, so it must not be null; the result is false
        // while the id is still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations on this table's entities.
        return true;
    }
    
}
