/*
 * Maps MemberSaveProBean objects to the MEMBER_SAVE_PRO_BEAN SQLite table for greenDAO's base DAO.
 * createTable and dropTable manage the schema. The bindValues overloads turn an entity into
 * statement parameters for inserts and updates, and readKey and the readEntity variants turn a
 * cursor row back into an entity. All of them rely on one column order: Properties ordinal n is
 * schema column n, bind parameter n+1 and cursor position offset+n. The base DAO writes the
 * generated row id back through updateKeyAfterInsert and uses getKey and hasKey to check whether
 * an entity already has an id.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.MemberSaveProBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MEMBER_SAVE_PRO_BEAN".
*/
public class MemberSaveProBeanDao extends AbstractDao<MemberSaveProBean, Long> {

    /**
     * createTable and dropTable use a separate quoted literal for the table name, so it must be
     * kept equal to this constant.
     */
    public static final String TABLENAME = "MEMBER_SAVE_PRO_BEAN";

    /**
     * Properties of entity MemberSaveProBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals must follow the CREATE TABLE column order. Id is the only primary key
         * and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * String properties map to nullable TEXT columns. SaleAmt, CollAmt and Time are primitives
         * backed by NOT NULL columns.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property BillNo = new Property(2, String.class, "billNo", false, "BILL_NO");
        public final static Property MemberId = new Property(3, String.class, "memberId", false, "MEMBER_ID");
        public final static Property MemberNo = new Property(4, String.class, "memberNo", false, "MEMBER_NO");
        public final static Property MemberName = new Property(5, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property Phone = new Property(6, String.class, "phone", false, "PHONE");
        public final static Property MemberAddress = new Property(7, String.class, "memberAddress", false, "MEMBER_ADDRESS");
        public final static Property Data = new Property(8, String.class, "data", false, "DATA");
        public final static Property SaleAmt = new Property(9, double.class, "saleAmt", false, "SALE_AMT");
        public final static Property CollAmt = new Property(10, double.class, "collAmt", false, "COLL_AMT");
        public final static Property CreateTime = new Property(11, String.class, "createTime", false, "CREATE_TIME");
        /**
         * Time is a long stored in an INTEGER column, while CreateTime is kept separately as TEXT.
         * Nothing in this class keeps the two consistent with each other.
         */
        public final static Property Time = new Property(12, long.class, "time", false, "TIME");
    }


    /**
     * Constructor without a DaoSession.
     */
    public MemberSaveProBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor that forwards the DaoSession to the base DAO.
     */
    public MemberSaveProBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true. Without it, creating a table that
        // already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id prevents SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_SAVE_PRO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"BILL_NO\" TEXT," + // 2: billNo
                "\"MEMBER_ID\" TEXT," + // 3: memberId
                "\"MEMBER_NO\" TEXT," + // 4: memberNo
                "\"MEMBER_NAME\" TEXT," + // 5: memberName
                "\"PHONE\" TEXT," + // 6: phone
                "\"MEMBER_ADDRESS\" TEXT," + // 7: memberAddress
                "\"DATA\" TEXT," + // 8: data
                "\"SALE_AMT\" REAL NOT NULL ," + // 9: saleAmt
                "\"COLL_AMT\" REAL NOT NULL ," + // 10: collAmt
                "\"CREATE_TIME\" TEXT," + // 11: createTime
                "\"TIME\" INTEGER NOT NULL );"); // 12: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails; with it true, that case is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_SAVE_PRO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberSaveProBean entity) {
        // Reused statements keep their old bindings. Clearing first ensures that every parameter
        // skipped below for a null field is NULL, not a value left from the previous entity.
        stmt.clearBindings();
 
        // A null id stays unbound (NULL), so on insert SQLite generates the id that
        // updateKeyAfterInsert later stores back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The nine String fields are each bound only when non-null, at parameter ordinal + 1. For
        // example, billNo has ordinal 2 and goes to parameter 3.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String billNo = entity.getBillNo();
        if (billNo != null) {
            stmt.bindString(3, billNo);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(4, memberId);
        }
 
        String memberNo = entity.getMemberNo();
        if (memberNo != null) {
            stmt.bindString(5, memberNo);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(6, memberName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
 
        String memberAddress = entity.getMemberAddress();
        if (memberAddress != null) {
            stmt.bindString(8, memberAddress);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(9, data);
        }
        // The two amounts are bound unconditionally as doubles to parameters 10 and 11, matching
        // their NOT NULL REAL columns.
        stmt.bindDouble(10, entity.getSaleAmt());
        stmt.bindDouble(11, entity.getCollAmt());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }
        // time comes last, at parameter 13, so the statements must provide 13 parameters.
        stmt.bindLong(13, entity.getTime());
    }

    /**
     * Applies the same mapping for a raw SQLiteStatement. It must keep exactly the same parameter
     * order as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberSaveProBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String billNo = entity.getBillNo();
        if (billNo != null) {
            stmt.bindString(3, billNo);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(4, memberId);
        }
 
        String memberNo = entity.getMemberNo();
        if (memberNo != null) {
            stmt.bindString(5, memberNo);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(6, memberName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
 
        String memberAddress = entity.getMemberAddress();
        if (memberAddress != null) {
            stmt.bindString(8, memberAddress);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(9, data);
        }
        stmt.bindDouble(10, entity.getSaleAmt());
        stmt.bindDouble(11, entity.getCollAmt());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }
        stmt.bindLong(13, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id at offset + 0 and returns null for a NULL value. The offset allows
        // this entity's columns to follow other columns in a cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MemberSaveProBean readEntity(Cursor cursor, int offset) {
        // Passes columns offset through offset + 12 to the constructor in ordinal order. Text
        // columns are checked with isNull and become null. The two amounts and time are read
        // directly, since their columns are NOT NULL.
        MemberSaveProBean entity = new MemberSaveProBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // billNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // memberId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // memberNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // memberName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // phone
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // memberAddress
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // data
            cursor.getDouble(offset + 9), // saleAmt
            cursor.getDouble(offset + 10), // collAmt
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createTime
            cursor.getLong(offset + 12) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MemberSaveProBean entity, int offset) {
        // Refills an existing entity through its setters, using the same positions as the
        // constructing readEntity; both methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBillNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMemberId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemberNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMemberName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMemberAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSaleAmt(cursor.getDouble(offset + 9));
        entity.setCollAmt(cursor.getDouble(offset + 10));
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTime(cursor.getLong(offset + 12));
     }
    
    /**
     * Because _id is the INTEGER PRIMARY KEY, SQLite's rowid is the id. It is stored into the
     * entity and returned, so rowId 7 leaves getId() at 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(MemberSaveProBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity rather than throwing.
     */
    @Override
    public Long getKey(MemberSaveProBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MemberSaveProBean entity) {
        // Dereferences entity, so the argument must not be null. Returns true once an id is
        // present.
        return entity.getId() != null;
    }

    /**
     * Always true: this entity is updated in place through setters by readEntity and
     * updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
