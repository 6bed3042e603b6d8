/*
 * Maps HangBillsBean entities to rows of the HANG_BILLS_BEAN SQLite table and back. The Properties
 * ordinals, the column order in createTable, the bind positions and the cursor offsets in
 * readEntity all follow one sequence, id first and memberJson last, so a column that is added or
 * moved must change in every one of those places together. The greenDAO base class drives the
 * calls: it binds an entity with bindValues for inserts and updates, writes the generated row id
 * back through updateKeyAfterInsert, and rebuilds entities from query cursors with readEntity.
 * Apart from the numeric id, every field is stored as text, including amounts and times.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.HangBillsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HANG_BILLS_BEAN".
*/
public class HangBillsBeanDao extends AbstractDao<HangBillsBean, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "HANG_BILLS_BEAN";

    /**
     * Properties of entity HangBillsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the zero-based column position, so Memo at 5 is read from cursor
         * offset+5 and bound at statement index 6. Only Id is flagged as the primary key, and it
         * maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BillId = new Property(1, String.class, "billId", false, "BILL_ID");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
        public final static Property SaleFlag = new Property(3, String.class, "saleFlag", false, "SALE_FLAG");
        public final static Property CashId = new Property(4, String.class, "cashId", false, "CASH_ID");
        public final static Property Memo = new Property(5, String.class, "memo", false, "MEMO");
        public final static Property Json = new Property(6, String.class, "json", false, "JSON");
        public final static Property SaleLocalBeanjson = new Property(7, String.class, "saleLocalBeanjson", false, "SALE_LOCAL_BEANJSON");
        public final static Property PayNo = new Property(8, String.class, "payNo", false, "PAY_NO");
        public final static Property Payid = new Property(9, String.class, "payid", false, "PAYID");
        public final static Property Amt = new Property(10, String.class, "amt", false, "AMT");
        public final static Property MemberName = new Property(11, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property MemberPhone = new Property(12, String.class, "memberPhone", false, "MEMBER_PHONE");
        public final static Property MemberNum = new Property(13, String.class, "memberNum", false, "MEMBER_NUM");
        public final static Property MemberId = new Property(14, String.class, "memberId", false, "MEMBER_ID");
        public final static Property MemberJson = new Property(15, String.class, "memberJson", false, "MEMBER_JSON");
    }


    /**
     * Builds the DAO from a config alone; the second form also links the DAO to its owning
     * session.
     */
    public HangBillsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HangBillsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, createTable(db, true) runs CREATE TABLE IF NOT EXISTS "HANG_BILLS_BEAN"
        // (...), while false yields a plain CREATE TABLE that fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting a row with a NULL id lets
        // SQLite choose the next id, and AUTOINCREMENT keeps ids of earlier deleted rows from
        // being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"HANG_BILLS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BILL_ID\" TEXT," + // 1: billId
                "\"CREATE_TIME\" TEXT," + // 2: createTime
                "\"SALE_FLAG\" TEXT," + // 3: saleFlag
                "\"CASH_ID\" TEXT," + // 4: cashId
                "\"MEMO\" TEXT," + // 5: memo
                "\"JSON\" TEXT," + // 6: json
                "\"SALE_LOCAL_BEANJSON\" TEXT," + // 7: saleLocalBeanjson
                "\"PAY_NO\" TEXT," + // 8: payNo
                "\"PAYID\" TEXT," + // 9: payid
                "\"AMT\" TEXT," + // 10: amt
                "\"MEMBER_NAME\" TEXT," + // 11: memberName
                "\"MEMBER_PHONE\" TEXT," + // 12: memberPhone
                "\"MEMBER_NUM\" TEXT," + // 13: memberNum
                "\"MEMBER_ID\" TEXT," + // 14: memberId
                "\"MEMBER_JSON\" TEXT);"); // 15: memberJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement becomes DROP TABLE "HANG_BILLS_BEAN", which errors if
        // the table is absent. All rows are removed along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HANG_BILLS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * This overload takes greenDAO's statement wrapper. The SQLiteStatement overload below does
     * the same binding, and the two must stay identical, or an entity would be stored differently
     * depending on which statement type the base class uses.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HangBillsBean entity) {
        // Statements are reused between entities, so clearing comes first. Without it, a field
        // that is null now would keep the value bound for the previous entity; after clearing,
        // every index left unbound is NULL.
        stmt.clearBindings();
 
        // Bind positions are one-based, so each one is the Property ordinal plus one. A null id
        // leaves index 1 as NULL, which lets SQLite assign the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String billId = entity.getBillId();
        if (billId != null) {
            stmt.bindString(2, billId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
 
        String saleFlag = entity.getSaleFlag();
        if (saleFlag != null) {
            stmt.bindString(4, saleFlag);
        }
 
        String cashId = entity.getCashId();
        if (cashId != null) {
            stmt.bindString(5, cashId);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(6, memo);
        }
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(7, json);
        }
 
        String saleLocalBeanjson = entity.getSaleLocalBeanjson();
        if (saleLocalBeanjson != null) {
            stmt.bindString(8, saleLocalBeanjson);
        }
 
        String payNo = entity.getPayNo();
        if (payNo != null) {
            stmt.bindString(9, payNo);
        }
 
        String payid = entity.getPayid();
        if (payid != null) {
            stmt.bindString(10, payid);
        }
 
        String amt = entity.getAmt();
        if (amt != null) {
            stmt.bindString(11, amt);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(12, memberName);
        }
 
        String memberPhone = entity.getMemberPhone();
        if (memberPhone != null) {
            stmt.bindString(13, memberPhone);
        }
 
        String memberNum = entity.getMemberNum();
        if (memberNum != null) {
            stmt.bindString(14, memberNum);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(15, memberId);
        }
 
        // memberJson is the last column, at index 16, matching the sixteen columns in createTable.
        String memberJson = entity.getMemberJson();
        if (memberJson != null) {
            stmt.bindString(16, memberJson);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement; any change to a column index must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HangBillsBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String billId = entity.getBillId();
        if (billId != null) {
            stmt.bindString(2, billId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
 
        String saleFlag = entity.getSaleFlag();
        if (saleFlag != null) {
            stmt.bindString(4, saleFlag);
        }
 
        String cashId = entity.getCashId();
        if (cashId != null) {
            stmt.bindString(5, cashId);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(6, memo);
        }
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(7, json);
        }
 
        String saleLocalBeanjson = entity.getSaleLocalBeanjson();
        if (saleLocalBeanjson != null) {
            stmt.bindString(8, saleLocalBeanjson);
        }
 
        String payNo = entity.getPayNo();
        if (payNo != null) {
            stmt.bindString(9, payNo);
        }
 
        String payid = entity.getPayid();
        if (payid != null) {
            stmt.bindString(10, payid);
        }
 
        String amt = entity.getAmt();
        if (amt != null) {
            stmt.bindString(11, amt);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(12, memberName);
        }
 
        String memberPhone = entity.getMemberPhone();
        if (memberPhone != null) {
            stmt.bindString(13, memberPhone);
        }
 
        String memberNum = entity.getMemberNum();
        if (memberNum != null) {
            stmt.bindString(14, memberNum);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(15, memberId);
        }
 
        String memberJson = entity.getMemberJson();
        if (memberJson != null) {
            stmt.bindString(16, memberJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block. A NULL _id is checked with isNull and
        // returned as a null key, since getLong alone does not tell NULL apart from a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HangBillsBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, which lets the same
        // reader work when other columns come first. With offset 16, memo is read from column 21
        // and memberJson from column 31. Each column is checked with isNull so that NULL database
        // values become null fields rather than a default.
        HangBillsBean entity = new HangBillsBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // billId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // saleFlag
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cashId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // memo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // json
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // saleLocalBeanjson
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // payNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // payid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // amt
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // memberName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // memberPhone
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // memberNum
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // memberId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // memberJson
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HangBillsBean entity, int offset) {
        // Refills an existing entity in place using the same offsets as the constructor form. It
        // overwrites every field, setting a field to null where its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBillId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSaleFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCashId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMemo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSaleLocalBeanjson(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPayNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPayid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAmt(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMemberName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMemberPhone(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMemberNum(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMemberId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMemberJson(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HangBillsBean entity, long rowId) {
        // After an insert, the new SQLite row id arrives here. Writing it into the entity means a
        // later update or delete of the same object targets that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HangBillsBean entity) {
        // A null entity yields a null key instead of a call on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HangBillsBean entity) {
        // True once an id has been set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class accept update calls for these entities, which rely on
        // the id to find the row.
        return true;
    }
    
}
