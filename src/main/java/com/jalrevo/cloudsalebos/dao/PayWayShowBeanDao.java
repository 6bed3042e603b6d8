/*
 * Maps PayWayShowBean objects to the PAY_WAY_SHOW_BEAN SQLite table for greenDAO's AbstractDao,
 * using a Long primary key in the _id column. The 23 columns keep one fixed sequence: the
 * Properties ordinals, the createTable columns, the bindValues parameter indexes (ordinal + 1) and
 * the readEntity cursor offsets (offset + ordinal). This layout differs from PayWayBeanDao:
 * IS_SORT comes second, and PAY_ID, NAME and SHOW come before OPERID, so code from one table
 * cannot be reused on the other by index. Entities pass through bindValues for writes and
 * readEntity for reads, and updateKeyAfterInsert puts the generated key back on the inserted
 * entity.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.PayWayShowBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PAY_WAY_SHOW_BEAN".
*/
public class PayWayShowBeanDao extends AbstractDao<PayWayShowBean, Long> {

    /**
     * The name is repeated as a literal in createTable and dropTable, so all three must agree.
     */
    public static final String TABLENAME = "PAY_WAY_SHOW_BEAN";

    /**
     * Properties of entity PayWayShowBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the single property flagged as primary key and uses column _id rather than an
         * upper-case name. Every later ordinal is also the cursor offset in readEntity; for
         * example, Show has ordinal 6, is bound at index 7 and is read from offset + 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * IsSort is a primitive int at ordinal 1, so the second column is NOT NULL and is always
         * bound, unlike the text columns that follow it.
         */
        public final static Property IsSort = new Property(1, int.class, "isSort", false, "IS_SORT");
        public final static Property Createtime = new Property(2, String.class, "createtime", false, "CREATETIME");
        public final static Property PayId = new Property(3, String.class, "payId", false, "PAY_ID");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Show = new Property(6, String.class, "show", false, "SHOW");
        public final static Property Operid = new Property(7, String.class, "operid", false, "OPERID");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        public final static Property Spid = new Property(9, int.class, "spid", false, "SPID");
        public final static Property Sid = new Property(10, int.class, "sid", false, "SID");
        /**
         * Rate is the only double property, stored in a REAL NOT NULL column at ordinal 11.
         */
        public final static Property Rate = new Property(11, double.class, "rate", false, "RATE");
        public final static Property Stopflag = new Property(12, int.class, "stopflag", false, "STOPFLAG");
        public final static Property Handoverflag = new Property(13, int.class, "handoverflag", false, "HANDOVERFLAG");
        public final static Property Pointflag = new Property(14, int.class, "pointflag", false, "POINTFLAG");
        public final static Property Opencashflag = new Property(15, String.class, "opencashflag", false, "OPENCASHFLAG");
        public final static Property Fuseflag = new Property(16, String.class, "fuseflag", false, "FUSEFLAG");
        public final static Property Vipaddflag = new Property(17, String.class, "vipaddflag", false, "VIPADDFLAG");
        public final static Property Changeflag = new Property(18, String.class, "changeflag", false, "CHANGEFLAG");
        public final static Property Opername = new Property(19, String.class, "opername", false, "OPERNAME");
        public final static Property Updatetime = new Property(20, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Paytype = new Property(21, int.class, "paytype", false, "PAYTYPE");
        public final static Property Status = new Property(22, int.class, "status", false, "STATUS");
    }


    public PayWayShowBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Gives the base class the session as well as the config; the other constructor leaves the
     * session out.
     */
    public PayWayShowBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true produces CREATE TABLE IF NOT EXISTS "PAY_WAY_SHOW_BEAN", so repeating
        // the call against an existing table is harmless; false makes the repeat fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by int or double are declared NOT NULL without a default, so they need a
        // value on every write; AUTOINCREMENT on _id means a NULL id on insert gets a fresh,
        // increasing key.
        db.execSQL("CREATE TABLE " + constraint + "\"PAY_WAY_SHOW_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_SORT\" INTEGER NOT NULL ," + // 1: isSort
                "\"CREATETIME\" TEXT," + // 2: createtime
                "\"PAY_ID\" TEXT," + // 3: payId
                "\"CODE\" TEXT," + // 4: code
                "\"NAME\" TEXT," + // 5: name
                "\"SHOW\" TEXT," + // 6: show
                "\"OPERID\" TEXT," + // 7: operid
                "\"REMARK\" TEXT," + // 8: remark
                "\"SPID\" INTEGER NOT NULL ," + // 9: spid
                "\"SID\" INTEGER NOT NULL ," + // 10: sid
                "\"RATE\" REAL NOT NULL ," + // 11: rate
                "\"STOPFLAG\" INTEGER NOT NULL ," + // 12: stopflag
                "\"HANDOVERFLAG\" INTEGER NOT NULL ," + // 13: handoverflag
                "\"POINTFLAG\" INTEGER NOT NULL ," + // 14: pointflag
                "\"OPENCASHFLAG\" TEXT," + // 15: opencashflag
                "\"FUSEFLAG\" TEXT," + // 16: fuseflag
                "\"VIPADDFLAG\" TEXT," + // 17: vipaddflag
                "\"CHANGEFLAG\" TEXT," + // 18: changeflag
                "\"OPERNAME\" TEXT," + // 19: opername
                "\"UPDATETIME\" TEXT," + // 20: updatetime
                "\"PAYTYPE\" INTEGER NOT NULL ," + // 21: paytype
                "\"STATUS\" INTEGER NOT NULL );"); // 22: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false makes dropping a missing table fail with an SQL error; true makes it a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAY_WAY_SHOW_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayWayShowBean entity) {
        // Clearing first turns every parameter into NULL, so fields skipped below because they are
        // null are stored as NULL instead of repeating the previous entity's values on a reused
        // statement.
        stmt.clearBindings();
 
        // When the id is null, parameter 1 stays NULL and SQLite generates the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // isSort is bound at index 2 with no null check, because its getter returns a primitive.
        stmt.bindLong(2, entity.getIsSort());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(3, createtime);
        }
 
        String payId = entity.getPayId();
        if (payId != null) {
            stmt.bindString(4, payId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        // show is nullable text at index 7; a null here leaves the SHOW column NULL.
        String show = entity.getShow();
        if (show != null) {
            stmt.bindString(7, show);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(8, operid);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
        // Indexes 10 to 15 hold the primitive columns spid, sid, rate, stopflag, handoverflag and
        // pointflag, which are always bound because their getters are primitive.
        stmt.bindLong(10, entity.getSpid());
        stmt.bindLong(11, entity.getSid());
        stmt.bindDouble(12, entity.getRate());
        stmt.bindLong(13, entity.getStopflag());
        stmt.bindLong(14, entity.getHandoverflag());
        stmt.bindLong(15, entity.getPointflag());
 
        String opencashflag = entity.getOpencashflag();
        if (opencashflag != null) {
            stmt.bindString(16, opencashflag);
        }
 
        String fuseflag = entity.getFuseflag();
        if (fuseflag != null) {
            stmt.bindString(17, fuseflag);
        }
 
        String vipaddflag = entity.getVipaddflag();
        if (vipaddflag != null) {
            stmt.bindString(18, vipaddflag);
        }
 
        String changeflag = entity.getChangeflag();
        if (changeflag != null) {
            stmt.bindString(19, changeflag);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(20, opername);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(21, updatetime);
        }
        // The last two indexes, 22 and 23, match the final columns PAYTYPE and STATUS, giving 23
        // parameters for 23 properties.
        stmt.bindLong(22, entity.getPaytype());
        stmt.bindLong(23, entity.getStatus());
    }

    /**
     * Duplicates the DatabaseStatement overload for a raw Android SQLiteStatement; a change to one
     * overload's indexes must be made in the other too, or the two write paths would put values in
     * different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PayWayShowBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsSort());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(3, createtime);
        }
 
        String payId = entity.getPayId();
        if (payId != null) {
            stmt.bindString(4, payId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String show = entity.getShow();
        if (show != null) {
            stmt.bindString(7, show);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(8, operid);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
        stmt.bindLong(10, entity.getSpid());
        stmt.bindLong(11, entity.getSid());
        stmt.bindDouble(12, entity.getRate());
        stmt.bindLong(13, entity.getStopflag());
        stmt.bindLong(14, entity.getHandoverflag());
        stmt.bindLong(15, entity.getPointflag());
 
        String opencashflag = entity.getOpencashflag();
        if (opencashflag != null) {
            stmt.bindString(16, opencashflag);
        }
 
        String fuseflag = entity.getFuseflag();
        if (fuseflag != null) {
            stmt.bindString(17, fuseflag);
        }
 
        String vipaddflag = entity.getVipaddflag();
        if (vipaddflag != null) {
            stmt.bindString(18, vipaddflag);
        }
 
        String changeflag = entity.getChangeflag();
        if (changeflag != null) {
            stmt.bindString(19, changeflag);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(20, opername);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(21, updatetime);
        }
        stmt.bindLong(22, entity.getPaytype());
        stmt.bindLong(23, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is the first of this entity's columns, found at offset + 0; a NULL key
        // becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PayWayShowBean readEntity(Cursor cursor, int offset) {
        // Constructs the entity with arguments in ordinal order, so the constructor's parameter
        // list must keep that order. Nullable text and Long columns are checked with isNull so
        // NULL stays null, while primitive columns are read directly. Example: with offset 0, name
        // is read from column 5; with offset 10, it is read from column 15.
        PayWayShowBean entity = new PayWayShowBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // isSort
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createtime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // payId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // show
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // operid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.getInt(offset + 9), // spid
            cursor.getInt(offset + 10), // sid
            cursor.getDouble(offset + 11), // rate
            cursor.getInt(offset + 12), // stopflag
            cursor.getInt(offset + 13), // handoverflag
            cursor.getInt(offset + 14), // pointflag
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // opencashflag
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fuseflag
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // vipaddflag
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // changeflag
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // opername
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // updatetime
            cursor.getInt(offset + 21), // paytype
            cursor.getInt(offset + 22) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PayWayShowBean entity, int offset) {
        // Overwrites every field of the given entity, the id included, using the same offsets as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsSort(cursor.getInt(offset + 1));
        entity.setCreatetime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPayId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShow(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOperid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpid(cursor.getInt(offset + 9));
        entity.setSid(cursor.getInt(offset + 10));
        entity.setRate(cursor.getDouble(offset + 11));
        entity.setStopflag(cursor.getInt(offset + 12));
        entity.setHandoverflag(cursor.getInt(offset + 13));
        entity.setPointflag(cursor.getInt(offset + 14));
        entity.setOpencashflag(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFuseflag(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVipaddflag(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setChangeflag(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOpername(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUpdatetime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPaytype(cursor.getInt(offset + 21));
        entity.setStatus(cursor.getInt(offset + 22));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PayWayShowBean entity, long rowId) {
        // Writes the generated row id into the entity so that an entity inserted without an id can
        // be updated or deleted by key afterwards; the same value is returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PayWayShowBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PayWayShowBean entity) {
        // No null guard here, so entity must not be null; a result of false means no key has been
        // assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao change entity objects after database operations, for example by
        // setting the key in updateKeyAfterInsert.
        return true;
    }
    
}
