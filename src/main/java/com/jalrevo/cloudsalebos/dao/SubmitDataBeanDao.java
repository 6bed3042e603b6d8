/*
 * Maps SubmitDataBean objects to rows of the SUBMIT_DATA_BEAN SQLite table through greenDAO's
 * AbstractDao, using a Long key held in the _id column. The static createTable and dropTable
 * manage the schema. The base class calls bindValues to copy an entity's 28 fields into an insert
 * or update statement, readEntity to build or refill an entity from a cursor row, and
 * updateKeyAfterInsert to store the new row id. Properties, the CREATE TABLE column list, the bind
 * positions and the cursor offsets all follow one column order, so a field that is added or moved
 * must change in all four together.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.SubmitDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUBMIT_DATA_BEAN".
*/
public class SubmitDataBeanDao extends AbstractDao<SubmitDataBean, Long> {

    /**
     * The table name is also spelled out literally in createTable and dropTable, so renaming it
     * means changing both of those too.
     */
    public static final String TABLENAME = "SUBMIT_DATA_BEAN";

    /**
     * Properties of entity SubmitDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, whether it is the primary key,
         * and its column name. The ordinal equals the column's place in createTable and its cursor
         * offset in readEntity, and is one less than its bind position: Id is ordinal 0 and is
         * bound at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sid = new Property(1, String.class, "sid", false, "SID");
        public final static Property Spid = new Property(2, String.class, "spid", false, "SPID");
        public final static Property Flowid = new Property(3, String.class, "flowid", false, "FLOWID");
        public final static Property Flowno = new Property(4, String.class, "flowno", false, "FLOWNO");
        public final static Property Operid = new Property(5, String.class, "operid", false, "OPERID");
        public final static Property Opername = new Property(6, String.class, "opername", false, "OPERNAME");
        public final static Property Logintime = new Property(7, String.class, "logintime", false, "LOGINTIME");
        public final static Property Machno = new Property(8, String.class, "machno", false, "MACHNO");
        public final static Property Logouttime = new Property(9, String.class, "logouttime", false, "LOGOUTTIME");
        /**
         * Properties typed int or double map to NOT NULL columns and are always bound. String
         * properties map to nullable TEXT columns.
         */
        public final static Property Salecnt = new Property(10, int.class, "salecnt", false, "SALECNT");
        public final static Property Returncnt = new Property(11, int.class, "returncnt", false, "RETURNCNT");
        public final static Property Returnamt = new Property(12, double.class, "returnamt", false, "RETURNAMT");
        public final static Property Halfdraw = new Property(13, double.class, "halfdraw", false, "HALFDRAW");
        public final static Property Saleamt = new Property(14, double.class, "saleamt", false, "SALEAMT");
        public final static Property Dutyamt = new Property(15, double.class, "dutyamt", false, "DUTYAMT");
        /**
         * Payableamt and Payamt are held as String and stored as TEXT, unlike the double amount
         * columns above, so query conditions built on them compare as text.
         */
        public final static Property Payableamt = new Property(16, String.class, "payableamt", false, "PAYABLEAMT");
        public final static Property Payamt = new Property(17, String.class, "payamt", false, "PAYAMT");
        public final static Property Createtime = new Property(18, String.class, "createtime", false, "CREATETIME");
        public final static Property Upflag = new Property(19, String.class, "upflag", false, "UPFLAG");
        public final static Property Appupdateflag = new Property(20, String.class, "appupdateflag", false, "APPUPDATEFLAG");
        public final static Property Remark = new Property(21, String.class, "remark", false, "REMARK");
        public final static Property Paywayid = new Property(22, String.class, "paywayid", false, "PAYWAYID");
        public final static Property Payway = new Property(23, String.class, "payway", false, "PAYWAY");
        public final static Property Itype = new Property(24, String.class, "itype", false, "ITYPE");
        public final static Property Itypedesc = new Property(25, String.class, "itypedesc", false, "ITYPEDESC");
        public final static Property Handoverflag = new Property(26, int.class, "handoverflag", false, "HANDOVERFLAG");
        /**
         * Field saleFlag maps to column SALE_FLAG: a camelCase name gains an underscore in its
         * column name, as CashId does in SubmitInfoBeanDao.
         */
        public final static Property SaleFlag = new Property(27, String.class, "saleFlag", false, "SALE_FLAG");
    }


    /**
     * Builds the DAO without a DaoSession. The second constructor also hands the session to the
     * base class.
     */
    public SubmitDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SubmitDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it unbound gets a new
        // id from SQLite that is larger than any id used before in this table. Primitive fields
        // are NOT NULL, while String fields allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBMIT_DATA_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SID\" TEXT," + // 1: sid
                "\"SPID\" TEXT," + // 2: spid
                "\"FLOWID\" TEXT," + // 3: flowid
                "\"FLOWNO\" TEXT," + // 4: flowno
                "\"OPERID\" TEXT," + // 5: operid
                "\"OPERNAME\" TEXT," + // 6: opername
                "\"LOGINTIME\" TEXT," + // 7: logintime
                "\"MACHNO\" TEXT," + // 8: machno
                "\"LOGOUTTIME\" TEXT," + // 9: logouttime
                "\"SALECNT\" INTEGER NOT NULL ," + // 10: salecnt
                "\"RETURNCNT\" INTEGER NOT NULL ," + // 11: returncnt
                "\"RETURNAMT\" REAL NOT NULL ," + // 12: returnamt
                "\"HALFDRAW\" REAL NOT NULL ," + // 13: halfdraw
                "\"SALEAMT\" REAL NOT NULL ," + // 14: saleamt
                "\"DUTYAMT\" REAL NOT NULL ," + // 15: dutyamt
                "\"PAYABLEAMT\" TEXT," + // 16: payableamt
                "\"PAYAMT\" TEXT," + // 17: payamt
                "\"CREATETIME\" TEXT," + // 18: createtime
                "\"UPFLAG\" TEXT," + // 19: upflag
                "\"APPUPDATEFLAG\" TEXT," + // 20: appupdateflag
                "\"REMARK\" TEXT," + // 21: remark
                "\"PAYWAYID\" TEXT," + // 22: paywayid
                "\"PAYWAY\" TEXT," + // 23: payway
                "\"ITYPE\" TEXT," + // 24: itype
                "\"ITYPEDESC\" TEXT," + // 25: itypedesc
                "\"HANDOVERFLAG\" INTEGER NOT NULL ," + // 26: handoverflag
                "\"SALE_FLAG\" TEXT);"); // 27: saleFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent raises no error. Any rows in
        // the table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBMIT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity into an insert or update statement held as greenDAO's DatabaseStatement
     * wrapper. The overload below does the same for Android's SQLiteStatement, and the two must
     * bind identical positions and values.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SubmitDataBean entity) {
        // A statement may be reused across entities, so clearing first makes any position skipped
        // below for a null field hold NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves position 1 as NULL, which lets the AUTOINCREMENT key assign a new id on
        // insert; updateKeyAfterInsert then writes that id back to the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each String field follows the same pattern: it is bound at its ordinal plus one when
        // non-null and otherwise left NULL. For example, sid is ordinal 1 and binds at 2.
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(2, sid);
        }
 
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(3, spid);
        }
 
        String flowid = entity.getFlowid();
        if (flowid != null) {
            stmt.bindString(4, flowid);
        }
 
        String flowno = entity.getFlowno();
        if (flowno != null) {
            stmt.bindString(5, flowno);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(6, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(7, opername);
        }
 
        String logintime = entity.getLogintime();
        if (logintime != null) {
            stmt.bindString(8, logintime);
        }
 
        String machno = entity.getMachno();
        if (machno != null) {
            stmt.bindString(9, machno);
        }
 
        String logouttime = entity.getLogouttime();
        if (logouttime != null) {
            stmt.bindString(10, logouttime);
        }
        // Primitive fields are bound without null checks because they cannot be null, which suits
        // their NOT NULL columns. For example, salecnt is ordinal 10 and binds at 11.
        stmt.bindLong(11, entity.getSalecnt());
        stmt.bindLong(12, entity.getReturncnt());
        stmt.bindDouble(13, entity.getReturnamt());
        stmt.bindDouble(14, entity.getHalfdraw());
        stmt.bindDouble(15, entity.getSaleamt());
        stmt.bindDouble(16, entity.getDutyamt());
 
        String payableamt = entity.getPayableamt();
        if (payableamt != null) {
            stmt.bindString(17, payableamt);
        }
 
        String payamt = entity.getPayamt();
        if (payamt != null) {
            stmt.bindString(18, payamt);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(19, createtime);
        }
 
        String upflag = entity.getUpflag();
        if (upflag != null) {
            stmt.bindString(20, upflag);
        }
 
        String appupdateflag = entity.getAppupdateflag();
        if (appupdateflag != null) {
            stmt.bindString(21, appupdateflag);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(22, remark);
        }
 
        String paywayid = entity.getPaywayid();
        if (paywayid != null) {
            stmt.bindString(23, paywayid);
        }
 
        String payway = entity.getPayway();
        if (payway != null) {
            stmt.bindString(24, payway);
        }
 
        String itype = entity.getItype();
        if (itype != null) {
            stmt.bindString(25, itype);
        }
 
        String itypedesc = entity.getItypedesc();
        if (itypedesc != null) {
            stmt.bindString(26, itypedesc);
        }
        // handoverflag is an int, so it is always bound; it sits at 27, between the itypedesc and
        // saleFlag strings, and must stay in step with its ordinal 26 in Properties.
        stmt.bindLong(27, entity.getHandoverflag());
 
        // saleFlag is the last column, so the highest bind position is 28; a new column appended
        // after it would take 29.
        String saleFlag = entity.getSaleFlag();
        if (saleFlag != null) {
            stmt.bindString(28, saleFlag);
        }
    }

    /**
     * Binds the same values at the same positions as the DatabaseStatement overload above, for
     * paths that give the base class an Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SubmitDataBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(2, sid);
        }
 
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(3, spid);
        }
 
        String flowid = entity.getFlowid();
        if (flowid != null) {
            stmt.bindString(4, flowid);
        }
 
        String flowno = entity.getFlowno();
        if (flowno != null) {
            stmt.bindString(5, flowno);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(6, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(7, opername);
        }
 
        String logintime = entity.getLogintime();
        if (logintime != null) {
            stmt.bindString(8, logintime);
        }
 
        String machno = entity.getMachno();
        if (machno != null) {
            stmt.bindString(9, machno);
        }
 
        String logouttime = entity.getLogouttime();
        if (logouttime != null) {
            stmt.bindString(10, logouttime);
        }
        stmt.bindLong(11, entity.getSalecnt());
        stmt.bindLong(12, entity.getReturncnt());
        stmt.bindDouble(13, entity.getReturnamt());
        stmt.bindDouble(14, entity.getHalfdraw());
        stmt.bindDouble(15, entity.getSaleamt());
        stmt.bindDouble(16, entity.getDutyamt());
 
        String payableamt = entity.getPayableamt();
        if (payableamt != null) {
            stmt.bindString(17, payableamt);
        }
 
        String payamt = entity.getPayamt();
        if (payamt != null) {
            stmt.bindString(18, payamt);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(19, createtime);
        }
 
        String upflag = entity.getUpflag();
        if (upflag != null) {
            stmt.bindString(20, upflag);
        }
 
        String appupdateflag = entity.getAppupdateflag();
        if (appupdateflag != null) {
            stmt.bindString(21, appupdateflag);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(22, remark);
        }
 
        String paywayid = entity.getPaywayid();
        if (paywayid != null) {
            stmt.bindString(23, paywayid);
        }
 
        String payway = entity.getPayway();
        if (payway != null) {
            stmt.bindString(24, payway);
        }
 
        String itype = entity.getItype();
        if (itype != null) {
            stmt.bindString(25, itype);
        }
 
        String itypedesc = entity.getItypedesc();
        if (itypedesc != null) {
            stmt.bindString(26, itypedesc);
        }
        stmt.bindLong(27, entity.getHandoverflag());
 
        String saleFlag = entity.getSaleFlag();
        if (saleFlag != null) {
            stmt.bindString(28, saleFlag);
        }
    }

    /**
     * Reads only the key from the column at offset and returns null when _id is NULL. offset is
     * where this table's columns start in the cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubmitDataBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing each column to the constructor in ordinal order, so the
        // argument order must match SubmitDataBean's constructor parameters; swapped String
        // arguments would still compile. String columns turn SQL NULL into null, while int and
        // double columns are read directly because they are NOT NULL. For example, with offset 4
        // (another table's four columns first in a join), saleamt is read from cursor column 18.
        SubmitDataBean entity = new SubmitDataBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // spid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // flowid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // flowno
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // operid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // opername
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // logintime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // machno
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // logouttime
            cursor.getInt(offset + 10), // salecnt
            cursor.getInt(offset + 11), // returncnt
            cursor.getDouble(offset + 12), // returnamt
            cursor.getDouble(offset + 13), // halfdraw
            cursor.getDouble(offset + 14), // saleamt
            cursor.getDouble(offset + 15), // dutyamt
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // payableamt
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // payamt
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // createtime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // upflag
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // appupdateflag
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // remark
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // paywayid
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // payway
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // itype
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // itypedesc
            cursor.getInt(offset + 26), // handoverflag
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // saleFlag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubmitDataBean entity, int offset) {
        // Refills an existing entity in place from the row, using the same offsets as the
        // constructor version above. Every field is overwritten, id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFlowid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFlowno(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOperid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOpername(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLogintime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMachno(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLogouttime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSalecnt(cursor.getInt(offset + 10));
        entity.setReturncnt(cursor.getInt(offset + 11));
        entity.setReturnamt(cursor.getDouble(offset + 12));
        entity.setHalfdraw(cursor.getDouble(offset + 13));
        entity.setSaleamt(cursor.getDouble(offset + 14));
        entity.setDutyamt(cursor.getDouble(offset + 15));
        entity.setPayableamt(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPayamt(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCreatetime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUpflag(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAppupdateflag(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRemark(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPaywayid(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPayway(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setItype(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setItypedesc(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHandoverflag(cursor.getInt(offset + 26));
        entity.setSaleFlag(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SubmitDataBean entity, long rowId) {
        // Called after an insert with the row id SQLite returned. Storing it in the entity makes
        // hasKey true and gives later updates and deletes the key they look up by.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SubmitDataBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SubmitDataBean entity) {
        // Unlike getKey, this dereferences entity, so the caller must pass a non-null one. A false
        // result means no id has been set or read yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type can be changed in place, in
        // line with the setter-based readEntity and updateKeyAfterInsert above.
        return true;
    }
    
}
