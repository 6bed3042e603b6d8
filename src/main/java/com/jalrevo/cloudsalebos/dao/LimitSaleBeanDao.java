/*
 * Maps LimitSaleBean objects to rows of the LIMIT_SALE_BEAN SQLite table for greenDAO's base DAO,
 * which calls the methods here. createTable and dropTable manage the schema. The two bindValues
 * overloads copy an entity's fields into statement parameters for writes, and readKey and both
 * readEntity variants copy a cursor row back into an object. All of them share one column order:
 * Properties ordinal n is schema column n, statement parameter n+1 and cursor position offset+n.
 * After an insert the base DAO passes the new row id to updateKeyAfterInsert, and getKey and
 * hasKey report whether an entity already carries an id.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.LimitSaleBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LIMIT_SALE_BEAN".
*/
public class LimitSaleBeanDao extends AbstractDao<LimitSaleBean, Long> {

    /**
     * createTable and dropTable use their own quoted copy of this name rather than this constant,
     * so a rename must change all three places.
     */
    public static final String TABLENAME = "LIMIT_SALE_BEAN";

    /**
     * Properties of entity LimitSaleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. Ordinals must follow the CREATE TABLE column order because bindValues and
         * readEntity use the same positions. Only Id is flagged as the primary key, and it maps to
         * the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The int and double properties correspond to NOT NULL columns, while the String
         * properties correspond to nullable TEXT columns.
         */
        public final static Property Spid = new Property(1, int.class, "spid", false, "SPID");
        public final static Property Sid = new Property(2, int.class, "sid", false, "SID");
        public final static Property Billid = new Property(3, String.class, "billid", false, "BILLID");
        public final static Property Vipid = new Property(4, String.class, "vipid", false, "VIPID");
        public final static Property Productid = new Property(5, String.class, "productid", false, "PRODUCTID");
        public final static Property Itemtype = new Property(6, int.class, "itemtype", false, "ITEMTYPE");
        /**
         * The four double properties are stored as REAL NOT NULL. For example, Daylimitnum has
         * ordinal 7, binds to parameter 8 and is read from offset + 7.
         */
        public final static Property Daylimitnum = new Property(7, double.class, "daylimitnum", false, "DAYLIMITNUM");
        public final static Property Alllimitnum = new Property(8, double.class, "alllimitnum", false, "ALLLIMITNUM");
        public final static Property Daylimitednum = new Property(9, double.class, "daylimitednum", false, "DAYLIMITEDNUM");
        public final static Property Alllimitednum = new Property(10, double.class, "alllimitednum", false, "ALLLIMITEDNUM");
        /**
         * These values are kept as TEXT, so the table imposes no format on them; any date format
         * is left to the code that fills them.
         */
        public final static Property Limitlastsaledate = new Property(11, String.class, "limitlastsaledate", false, "LIMITLASTSALEDATE");
        public final static Property Validstart = new Property(12, String.class, "validstart", false, "VALIDSTART");
        public final static Property Validend = new Property(13, String.class, "validend", false, "VALIDEND");
        public final static Property Operid = new Property(14, String.class, "operid", false, "OPERID");
        public final static Property Opername = new Property(15, String.class, "opername", false, "OPERNAME");
        public final static Property Opertime = new Property(16, String.class, "opertime", false, "OPERTIME");
    }


    /**
     * Constructor without a DaoSession.
     */
    public LimitSaleBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor that forwards the DaoSession to the base DAO.
     */
    public LimitSaleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite assign ids above any id ever used in this table, so
        // ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"LIMIT_SALE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" INTEGER NOT NULL ," + // 1: spid
                "\"SID\" INTEGER NOT NULL ," + // 2: sid
                "\"BILLID\" TEXT," + // 3: billid
                "\"VIPID\" TEXT," + // 4: vipid
                "\"PRODUCTID\" TEXT," + // 5: productid
                "\"ITEMTYPE\" INTEGER NOT NULL ," + // 6: itemtype
                "\"DAYLIMITNUM\" REAL NOT NULL ," + // 7: daylimitnum
                "\"ALLLIMITNUM\" REAL NOT NULL ," + // 8: alllimitnum
                "\"DAYLIMITEDNUM\" REAL NOT NULL ," + // 9: daylimitednum
                "\"ALLLIMITEDNUM\" REAL NOT NULL ," + // 10: alllimitednum
                "\"LIMITLASTSALEDATE\" TEXT," + // 11: limitlastsaledate
                "\"VALIDSTART\" TEXT," + // 12: validstart
                "\"VALIDEND\" TEXT," + // 13: validend
                "\"OPERID\" TEXT," + // 14: operid
                "\"OPERNAME\" TEXT," + // 15: opername
                "\"OPERTIME\" TEXT);"); // 16: opertime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is absent; with it, that case is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIMIT_SALE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LimitSaleBean entity) {
        // Statements are reused, so clearing comes first. Otherwise any parameter skipped below
        // for a null field would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, which is NULL, so SQLite assigns a new rowid on
        // insert; updateKeyAfterInsert then stores that rowid back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are always bound because their columns are NOT NULL. Parameter numbers
        // are the property ordinal plus one; for example, Spid has ordinal 1 and goes to parameter
        // 2.
        stmt.bindLong(2, entity.getSpid());
        stmt.bindLong(3, entity.getSid());
 
        // Each String is bound only when it is non-null. A null leaves its cleared parameter in
        // place, so the TEXT column receives NULL.
        String billid = entity.getBillid();
        if (billid != null) {
            stmt.bindString(4, billid);
        }
 
        String vipid = entity.getVipid();
        if (vipid != null) {
            stmt.bindString(5, vipid);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(6, productid);
        }
        stmt.bindLong(7, entity.getItemtype());
        // The four double fields go to parameters 8 through 11, one past their ordinals 7 through
        // 10.
        stmt.bindDouble(8, entity.getDaylimitnum());
        stmt.bindDouble(9, entity.getAlllimitnum());
        stmt.bindDouble(10, entity.getDaylimitednum());
        stmt.bindDouble(11, entity.getAlllimitednum());
 
        String limitlastsaledate = entity.getLimitlastsaledate();
        if (limitlastsaledate != null) {
            stmt.bindString(12, limitlastsaledate);
        }
 
        String validstart = entity.getValidstart();
        if (validstart != null) {
            stmt.bindString(13, validstart);
        }
 
        String validend = entity.getValidend();
        if (validend != null) {
            stmt.bindString(14, validend);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(15, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(16, opername);
        }
 
        // opertime is the last column, with ordinal 16, so parameter 17 is the highest index the
        // insert and update statements must provide.
        String opertime = entity.getOpertime();
        if (opertime != null) {
            stmt.bindString(17, opertime);
        }
    }

    /**
     * Applies the same mapping to a raw Android SQLiteStatement. Both overloads must keep the same
     * order, or one write path would store fields in the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LimitSaleBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSpid());
        stmt.bindLong(3, entity.getSid());
 
        String billid = entity.getBillid();
        if (billid != null) {
            stmt.bindString(4, billid);
        }
 
        String vipid = entity.getVipid();
        if (vipid != null) {
            stmt.bindString(5, vipid);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(6, productid);
        }
        stmt.bindLong(7, entity.getItemtype());
        stmt.bindDouble(8, entity.getDaylimitnum());
        stmt.bindDouble(9, entity.getAlllimitnum());
        stmt.bindDouble(10, entity.getDaylimitednum());
        stmt.bindDouble(11, entity.getAlllimitednum());
 
        String limitlastsaledate = entity.getLimitlastsaledate();
        if (limitlastsaledate != null) {
            stmt.bindString(12, limitlastsaledate);
        }
 
        String validstart = entity.getValidstart();
        if (validstart != null) {
            stmt.bindString(13, validstart);
        }
 
        String validend = entity.getValidend();
        if (validend != null) {
            stmt.bindString(14, validend);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(15, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(16, opername);
        }
 
        String opertime = entity.getOpertime();
        if (opertime != null) {
            stmt.bindString(17, opertime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key at offset + 0 and returns null for a NULL _id. The offset
        // allows this entity's columns to start after other columns, as they do in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LimitSaleBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset + 16, passing them in the
        // constructor's argument order, which must match the Properties ordinals. Nullable columns
        // go through isNull and become null. Primitive columns skip that check because the schema
        // declares them NOT NULL.
        LimitSaleBean entity = new LimitSaleBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // spid
            cursor.getInt(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // billid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vipid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productid
            cursor.getInt(offset + 6), // itemtype
            cursor.getDouble(offset + 7), // daylimitnum
            cursor.getDouble(offset + 8), // alllimitnum
            cursor.getDouble(offset + 9), // daylimitednum
            cursor.getDouble(offset + 10), // alllimitednum
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // limitlastsaledate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // validstart
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // validend
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // operid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // opername
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // opertime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LimitSaleBean entity, int offset) {
        // Refills an existing entity in place using the same positions as the constructing
        // variant, so any change to the column list must be made in both methods.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.getInt(offset + 1));
        entity.setSid(cursor.getInt(offset + 2));
        entity.setBillid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVipid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setItemtype(cursor.getInt(offset + 6));
        entity.setDaylimitnum(cursor.getDouble(offset + 7));
        entity.setAlllimitnum(cursor.getDouble(offset + 8));
        entity.setDaylimitednum(cursor.getDouble(offset + 9));
        entity.setAlllimitednum(cursor.getDouble(offset + 10));
        entity.setLimitlastsaledate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setValidstart(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setValidend(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOperid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpername(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOpertime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /**
     * The base DAO passes SQLite's new rowid here. Because _id is the INTEGER PRIMARY KEY, the
     * rowid is the id. It is written into the entity and also returned as the key; for example,
     * rowId 42 makes getId() return 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(LimitSaleBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of failing, unlike hasKey.
     */
    @Override
    public Long getKey(LimitSaleBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LimitSaleBean entity) {
        // Dereferences entity, so the argument must not be null. Returns true exactly when an id
        // is set, whether by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /**
     * Always true: entities of this type are modified in place through setters, as the
     * three-argument readEntity and updateKeyAfterInsert do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
