/*
 * Maps BankListBean objects to rows of the BANK_LIST_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. Properties, createTable, both bindValues methods and
 * both readEntity methods share one fixed column order. A property's ordinal n is its cursor
 * column at offset + n and its statement slot n + 1. greenDAO calls bindValues to write an entity,
 * readEntity or readKey to turn a row back into an object, and updateKeyAfterInsert to copy the
 * new row id onto the entity after an insert. Any column that is added or moved must change all of
 * these together.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.BankListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BANK_LIST_BEAN".
*/
public class BankListBeanDao extends AbstractDao<BankListBean, Long> {

    /**
     * TABLENAME must match the quoted table name written into createTable and dropTable; the three
     * are separate literals and are not checked against each other.
     */
    public static final String TABLENAME = "BANK_LIST_BEAN";

    /**
     * Properties of entity BankListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal that fixes this column's position; the
         * boolean marks the primary key, which is set only for id, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Createtime = new Property(1, String.class, "createtime", false, "CREATETIME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Bankaccount = new Property(3, String.class, "bankaccount", false, "BANKACCOUNT");
        /**
         * amt and the other primitive-typed properties (banktype, spid, sid, isort and status) map
         * to NOT NULL columns in createTable, matching fields that always have a value to bind.
         */
        public final static Property Amt = new Property(4, double.class, "amt", false, "AMT");
        public final static Property Banktype = new Property(5, int.class, "banktype", false, "BANKTYPE");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        public final static Property Operid = new Property(7, String.class, "operid", false, "OPERID");
        public final static Property Spid = new Property(8, int.class, "spid", false, "SPID");
        public final static Property Sid = new Property(9, int.class, "sid", false, "SID");
        public final static Property Bankid = new Property(10, String.class, "bankid", false, "BANKID");
        public final static Property Opername = new Property(11, String.class, "opername", false, "OPERNAME");
        public final static Property Name = new Property(12, String.class, "name", false, "NAME");
        public final static Property Isort = new Property(13, int.class, "isort", false, "ISORT");
        public final static Property Bankname = new Property(14, String.class, "bankname", false, "BANKNAME");
        public final static Property Updatetime = new Property(15, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Status = new Property(16, int.class, "status", false, "STATUS");
    }


    /**
     * Both constructors hand their arguments to AbstractDao; the second also gives it the
     * DaoSession this DAO belongs to.
     */
    public BankListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BankListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the CREATE runs without error when the table already exists; with
        // false, it fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting a row with a null id lets SQLite
        // assign the next row id, which updateKeyAfterInsert then copies back. The NOT NULL
        // columns are exactly those backed by primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"BANK_LIST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATETIME\" TEXT," + // 1: createtime
                "\"CODE\" TEXT," + // 2: code
                "\"BANKACCOUNT\" TEXT," + // 3: bankaccount
                "\"AMT\" REAL NOT NULL ," + // 4: amt
                "\"BANKTYPE\" INTEGER NOT NULL ," + // 5: banktype
                "\"REMARK\" TEXT," + // 6: remark
                "\"OPERID\" TEXT," + // 7: operid
                "\"SPID\" INTEGER NOT NULL ," + // 8: spid
                "\"SID\" INTEGER NOT NULL ," + // 9: sid
                "\"BANKID\" TEXT," + // 10: bankid
                "\"OPERNAME\" TEXT," + // 11: opername
                "\"NAME\" TEXT," + // 12: name
                "\"ISORT\" INTEGER NOT NULL ," + // 13: isort
                "\"BANKNAME\" TEXT," + // 14: bankname
                "\"UPDATETIME\" TEXT," + // 15: updatetime
                "\"STATUS\" INTEGER NOT NULL );"); // 16: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only this table is dropped; ifExists decides whether a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANK_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankListBean entity) {
        // clearBindings comes first because greenDAO reuses prepared statements. A null field is
        // simply left unbound, and without clearing, the previous entity's value would stay in
        // that slot instead of NULL.
        stmt.clearBindings();
 
        // Bind slots are 1-based, so id with ordinal 0 goes to slot 1 and, for example, amt with
        // ordinal 4 goes to slot 5.
        Long id = entity.getId();
        // A null id stays unbound and becomes NULL, which on insert lets SQLite choose the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(2, createtime);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String bankaccount = entity.getBankaccount();
        if (bankaccount != null) {
            stmt.bindString(4, bankaccount);
        }
        // Primitive fields are bound with no null check because they always hold a value, which
        // satisfies their NOT NULL columns.
        stmt.bindDouble(5, entity.getAmt());
        stmt.bindLong(6, entity.getBanktype());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(8, operid);
        }
        stmt.bindLong(9, entity.getSpid());
        stmt.bindLong(10, entity.getSid());
 
        String bankid = entity.getBankid();
        if (bankid != null) {
            stmt.bindString(11, bankid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(12, opername);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
        stmt.bindLong(14, entity.getIsort());
 
        String bankname = entity.getBankname();
        if (bankname != null) {
            stmt.bindString(15, bankname);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(16, updatetime);
        }
        stmt.bindLong(17, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BankListBean entity) {
        // This overload must bind exactly the same slots as the DatabaseStatement version above,
        // since either may be used depending on the statement type passed in.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(2, createtime);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String bankaccount = entity.getBankaccount();
        if (bankaccount != null) {
            stmt.bindString(4, bankaccount);
        }
        stmt.bindDouble(5, entity.getAmt());
        stmt.bindLong(6, entity.getBanktype());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(8, operid);
        }
        stmt.bindLong(9, entity.getSpid());
        stmt.bindLong(10, entity.getSid());
 
        String bankid = entity.getBankid();
        if (bankid != null) {
            stmt.bindString(11, bankid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(12, opername);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
        stmt.bindLong(14, entity.getIsort());
 
        String bankname = entity.getBankname();
        if (bankname != null) {
            stmt.bindString(15, bankname);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(16, updatetime);
        }
        stmt.bindLong(17, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and returns null when it is NULL. offset lets an
        // entity's columns start partway through a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BankListBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the ordinals: with
        // offset 0, amt is column 4, and with offset 3 it would be column 7. Nullable columns go
        // through isNull so that a SQL NULL becomes Java null. Primitive columns are read directly
        // because their NOT NULL constraint guarantees a value.
        BankListBean entity = new BankListBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createtime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bankaccount
            cursor.getDouble(offset + 4), // amt
            cursor.getInt(offset + 5), // banktype
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // operid
            cursor.getInt(offset + 8), // spid
            cursor.getInt(offset + 9), // sid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // bankid
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // opername
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // name
            cursor.getInt(offset + 13), // isort
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // bankname
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // updatetime
            cursor.getInt(offset + 16) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BankListBean entity, int offset) {
        // Fills an existing entity in place using the same column-to-field mapping as the
        // constructor form above. Every field is overwritten, including id, so a refresh leaves no
        // stale values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBankaccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAmt(cursor.getDouble(offset + 4));
        entity.setBanktype(cursor.getInt(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOperid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpid(cursor.getInt(offset + 8));
        entity.setSid(cursor.getInt(offset + 9));
        entity.setBankid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOpername(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsort(cursor.getInt(offset + 13));
        entity.setBankname(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUpdatetime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStatus(cursor.getInt(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BankListBean entity, long rowId) {
        // After an insert, the row id SQLite assigned is written into the entity and returned as
        // its key, so the object can later be updated or deleted by id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BankListBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BankListBean entity) {
        // Unlike getKey, this reads entity without a null check, so it requires a non-null entity.
        // It returns true only once an id is set, for example after updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
