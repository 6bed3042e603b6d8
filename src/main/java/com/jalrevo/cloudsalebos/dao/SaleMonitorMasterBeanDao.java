/*
 * Stores SaleMonitorMasterBean objects in the SALE_MONITOR_MASTER_BEAN table through greenDAO's
 * AbstractDao. Sixteen Properties define the mapping, and each ordinal is used three ways: as the
 * column position in createTable, as the cursor offset in readKey and readEntity, and, plus one,
 * as the parameter index in bindValues. AbstractDao binds entities for insert and update, writes
 * the SQLite row id back through updateKeyAfterInsert after an insert, and rebuilds objects from
 * query rows with readEntity. String fields may be null and become NULL columns, while the int and
 * double fields are written unconditionally.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.bean.SaleMonitorMasterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SALE_MONITOR_MASTER_BEAN".
*/
public class SaleMonitorMasterBeanDao extends AbstractDao<SaleMonitorMasterBean, Long> {

    /**
     * This must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SALE_MONITOR_MASTER_BEAN";

    /**
     * Properties of entity SaleMonitorMasterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the key property: ordinal 0, primary-key flag true, column _id. It is a boxed
         * Long, so it can be null before the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Spid = new Property(1, int.class, "spid", false, "SPID");
        public final static Property Sid = new Property(2, int.class, "sid", false, "SID");
        public final static Property Monitorid = new Property(3, String.class, "monitorid", false, "MONITORID");
        public final static Property Saleid = new Property(4, String.class, "saleid", false, "SALEID");
        public final static Property Billno = new Property(5, String.class, "billno", false, "BILLNO");
        public final static Property Billdate = new Property(6, String.class, "billdate", false, "BILLDATE");
        public final static Property Cashid = new Property(7, String.class, "cashid", false, "CASHID");
        public final static Property Cashname = new Property(8, String.class, "cashname", false, "CASHNAME");
        /**
         * Opertype, Upflag and Appupdateflag are ints and Amt is a double. These primitives get
         * NOT NULL columns, while the String properties get nullable TEXT.
         */
        public final static Property Opertype = new Property(9, int.class, "opertype", false, "OPERTYPE");
        public final static Property Amt = new Property(10, double.class, "amt", false, "AMT");
        public final static Property Machno = new Property(11, String.class, "machno", false, "MACHNO");
        public final static Property Upflag = new Property(12, int.class, "upflag", false, "UPFLAG");
        public final static Property Createtime = new Property(13, String.class, "createtime", false, "CREATETIME");
        public final static Property Updatetime = new Property(14, String.class, "updatetime", false, "UPDATETIME");
        /**
         * The highest ordinal is 15, so bindValues uses parameters 1 through 16.
         */
        public final static Property Appupdateflag = new Property(15, int.class, "appupdateflag", false, "APPUPDATEFLAG");
    }


    public SaleMonitorMasterBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the first constructor, but it also hands the DaoSession to AbstractDao.
     */
    public SaleMonitorMasterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists chooses between CREATE TABLE and CREATE TABLE IF NOT EXISTS; only the latter
        // tolerates a table that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the Properties ordinals. Inserting a column in the middle would
        // shift every later cursor offset and bind index.
        db.execSQL("CREATE TABLE " + constraint + "\"SALE_MONITOR_MASTER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" INTEGER NOT NULL ," + // 1: spid
                "\"SID\" INTEGER NOT NULL ," + // 2: sid
                "\"MONITORID\" TEXT," + // 3: monitorid
                "\"SALEID\" TEXT," + // 4: saleid
                "\"BILLNO\" TEXT," + // 5: billno
                "\"BILLDATE\" TEXT," + // 6: billdate
                "\"CASHID\" TEXT," + // 7: cashid
                "\"CASHNAME\" TEXT," + // 8: cashname
                "\"OPERTYPE\" INTEGER NOT NULL ," + // 9: opertype
                "\"AMT\" REAL NOT NULL ," + // 10: amt
                "\"MACHNO\" TEXT," + // 11: machno
                "\"UPFLAG\" INTEGER NOT NULL ," + // 12: upflag
                "\"CREATETIME\" TEXT," + // 13: createtime
                "\"UPDATETIME\" TEXT," + // 14: updatetime
                "\"APPUPDATEFLAG\" INTEGER NOT NULL );"); // 15: appupdateflag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when asked, so a plain drop of a missing table makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALE_MONITOR_MASTER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleMonitorMasterBean entity) {
        // A statement may be reused across entities, and null strings are skipped below. Clearing
        // first is what turns a skipped slot into NULL instead of leaving the last entity's value
        // bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, letting SQLite pick the AUTOINCREMENT key on insert; a non-null
        // id is written as is.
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
 
        // billno is ordinal 5 and binds at index 6. Each String in this method is bound only when
        // non-null.
        String billno = entity.getBillno();
        if (billno != null) {
            stmt.bindString(6, billno);
        }
 
        String billdate = entity.getBilldate();
        if (billdate != null) {
            stmt.bindString(7, billdate);
        }
 
        String cashid = entity.getCashid();
        if (cashid != null) {
            stmt.bindString(8, cashid);
        }
 
        String cashname = entity.getCashname();
        if (cashname != null) {
            stmt.bindString(9, cashname);
        }
        // opertype and amt are primitives at indexes 10 and 11, bound without any null check; amt
        // uses bindDouble for its REAL column.
        stmt.bindLong(10, entity.getOpertype());
        stmt.bindDouble(11, entity.getAmt());
 
        String machno = entity.getMachno();
        if (machno != null) {
            stmt.bindString(12, machno);
        }
        // upflag at index 13 separates machno (12) from the createtime and updatetime strings (14
        // and 15). The order of the bind calls does not matter to SQLite, only the index numbers
        // do.
        stmt.bindLong(13, entity.getUpflag());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(14, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(15, updatetime);
        }
        // Index 16, the last parameter, carries appupdateflag, ordinal 15.
        stmt.bindLong(16, entity.getAppupdateflag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleMonitorMasterBean entity) {
        // Binds exactly like the DatabaseStatement version, for an Android SQLiteStatement. A
        // column change must be made in both overloads.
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
 
        String billno = entity.getBillno();
        if (billno != null) {
            stmt.bindString(6, billno);
        }
 
        String billdate = entity.getBilldate();
        if (billdate != null) {
            stmt.bindString(7, billdate);
        }
 
        String cashid = entity.getCashid();
        if (cashid != null) {
            stmt.bindString(8, cashid);
        }
 
        String cashname = entity.getCashname();
        if (cashname != null) {
            stmt.bindString(9, cashname);
        }
        stmt.bindLong(10, entity.getOpertype());
        stmt.bindDouble(11, entity.getAmt());
 
        String machno = entity.getMachno();
        if (machno != null) {
            stmt.bindString(12, machno);
        }
        stmt.bindLong(13, entity.getUpflag());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(14, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(15, updatetime);
        }
        stmt.bindLong(16, entity.getAppupdateflag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset + 0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SaleMonitorMasterBean readEntity(Cursor cursor, int offset) {
        // Each argument is read at offset plus its ordinal, in constructor order. With offset 0,
        // amt comes from column 10 via getDouble and machno from column 11 via a null-checked
        // getString.
        SaleMonitorMasterBean entity = new SaleMonitorMasterBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // spid
            cursor.getInt(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // monitorid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // saleid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // billno
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // billdate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cashid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cashname
            cursor.getInt(offset + 9), // opertype
            cursor.getDouble(offset + 10), // amt
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // machno
            cursor.getInt(offset + 12), // upflag
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createtime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updatetime
            cursor.getInt(offset + 15) // appupdateflag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SaleMonitorMasterBean entity, int offset) {
        // Refreshes an existing entity in place, using the same offsets and null checks as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.getInt(offset + 1));
        entity.setSid(cursor.getInt(offset + 2));
        entity.setMonitorid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaleid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBillno(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBilldate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCashid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCashname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // opertype, and upflag below, are read with getInt and no isNull check, because their
        // columns are NOT NULL.
        entity.setOpertype(cursor.getInt(offset + 9));
        entity.setAmt(cursor.getDouble(offset + 10));
        entity.setMachno(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpflag(cursor.getInt(offset + 12));
        entity.setCreatetime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdatetime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAppupdateflag(cursor.getInt(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SaleMonitorMasterBean entity, long rowId) {
        // Stores the new row id on the entity. For example, an entity inserted with a null id and
        // assigned row 12 now returns 12 from getId.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SaleMonitorMasterBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaleMonitorMasterBean entity) {
        // There is no null check on the entity itself. It returns false for an entity that was
        // never given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao update entities, including setting the key after insert.
        return true;
    }
    
}
