/*
 * Maps StorageCardDetailBean objects to and from rows of the STORAGE_CARD_DETAIL_BEAN SQLite table
 * for greenDAO's AbstractDao, which calls these methods to build the schema, write rows and read
 * them back. Each of the fifteen fields has a fixed position: its Property ordinal is the cursor
 * column read at offset plus that ordinal, and the ordinal plus one is the parameter index it is
 * bound to when writing. Properties, createTable, both bindValues overloads and both readEntity
 * overloads all depend on that single order. Adding, removing or moving a column means changing
 * every one of them together. The Long _id is the key, and SQLite fills it in on insert when it is
 * null.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.StorageCardDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STORAGE_CARD_DETAIL_BEAN".
*/
public class StorageCardDetailBeanDao extends AbstractDao<StorageCardDetailBean, Long> {

    /**
     * greenDAO uses this name for the table, but createTable and dropTable spell it out again in
     * their SQL, so a rename must change all three places.
     */
    public static final String TABLENAME = "STORAGE_CARD_DETAIL_BEAN";

    /**
     * Properties of entity StorageCardDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name; only Id is flagged as the key, and its column is named _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive fields, here saleTime and the four amounts at ordinals 8 to 11, map to NOT
         * NULL columns, while every String field maps to a nullable TEXT column.
         */
        public final static Property SaleTime = new Property(1, long.class, "saleTime", false, "SALE_TIME");
        public final static Property SaleFlag = new Property(2, String.class, "saleFlag", false, "SALE_FLAG");
        public final static Property StoreName = new Property(3, String.class, "storeName", false, "STORE_NAME");
        public final static Property MemberPhone = new Property(4, String.class, "memberPhone", false, "MEMBER_PHONE");
        public final static Property MemberType = new Property(5, String.class, "memberType", false, "MEMBER_TYPE");
        public final static Property MemberNum = new Property(6, String.class, "memberNum", false, "MEMBER_NUM");
        public final static Property MemberName = new Property(7, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property RechargeAmt = new Property(8, double.class, "rechargeAmt", false, "RECHARGE_AMT");
        public final static Property PresentAmt = new Property(9, double.class, "presentAmt", false, "PRESENT_AMT");
        public final static Property TakeAmt = new Property(10, double.class, "takeAmt", false, "TAKE_AMT");
        public final static Property SurplusAmt = new Property(11, double.class, "surplusAmt", false, "SURPLUS_AMT");
        public final static Property BillNo = new Property(12, String.class, "billNo", false, "BILL_NO");
        public final static Property CashMan = new Property(13, String.class, "cashMan", false, "CASH_MAN");
        /**
         * Memo is the last column, with ordinal 14, so it is read at offset + 14 and bound at
         * parameter index 15.
         */
        public final static Property Memo = new Property(14, String.class, "memo", false, "MEMO");
    }


    public StorageCardDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    public StorageCardDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, no IF NOT EXISTS clause is added, and execSQL fails if the
        // table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of the SQLite rowid, and AUTOINCREMENT stops a
        // new row from reusing an id that an earlier, deleted row had.
        db.execSQL("CREATE TABLE " + constraint + "\"STORAGE_CARD_DETAIL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SALE_TIME\" INTEGER NOT NULL ," + // 1: saleTime
                "\"SALE_FLAG\" TEXT," + // 2: saleFlag
                "\"STORE_NAME\" TEXT," + // 3: storeName
                "\"MEMBER_PHONE\" TEXT," + // 4: memberPhone
                "\"MEMBER_TYPE\" TEXT," + // 5: memberType
                "\"MEMBER_NUM\" TEXT," + // 6: memberNum
                "\"MEMBER_NAME\" TEXT," + // 7: memberName
                "\"RECHARGE_AMT\" REAL NOT NULL ," + // 8: rechargeAmt
                "\"PRESENT_AMT\" REAL NOT NULL ," + // 9: presentAmt
                "\"TAKE_AMT\" REAL NOT NULL ," + // 10: takeAmt
                "\"SURPLUS_AMT\" REAL NOT NULL ," + // 11: surplusAmt
                "\"BILL_NO\" TEXT," + // 12: billNo
                "\"CASH_MAN\" TEXT," + // 13: cashMan
                "\"MEMO\" TEXT);"); // 14: memo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STORAGE_CARD_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StorageCardDetailBean entity) {
        // Null fields are skipped rather than bound, so clearing first makes them SQL NULL instead
        // of leaving in place a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so on insert SQLite picks the next _id, and
            // updateKeyAfterInsert then copies it back to the entity.
            stmt.bindLong(1, id);
        }
        // saleTime is a primitive, so it is bound every time, with no null check, which matches
        // its NOT NULL column.
        stmt.bindLong(2, entity.getSaleTime());
 
        String saleFlag = entity.getSaleFlag();
        if (saleFlag != null) {
            stmt.bindString(3, saleFlag);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(4, storeName);
        }
 
        String memberPhone = entity.getMemberPhone();
        if (memberPhone != null) {
            stmt.bindString(5, memberPhone);
        }
 
        String memberType = entity.getMemberType();
        if (memberType != null) {
            stmt.bindString(6, memberType);
        }
 
        String memberNum = entity.getMemberNum();
        if (memberNum != null) {
            stmt.bindString(7, memberNum);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(8, memberName);
        }
        // The bind index is the ordinal plus one: rechargeAmt has ordinal 8 and binds at 9, and so
        // on up to surplusAmt, which binds at 12.
        stmt.bindDouble(9, entity.getRechargeAmt());
        stmt.bindDouble(10, entity.getPresentAmt());
        stmt.bindDouble(11, entity.getTakeAmt());
        stmt.bindDouble(12, entity.getSurplusAmt());
 
        String billNo = entity.getBillNo();
        if (billNo != null) {
            stmt.bindString(13, billNo);
        }
 
        String cashMan = entity.getCashMan();
        if (cashMan != null) {
            stmt.bindString(14, cashMan);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(15, memo);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but to Android's SQLiteStatement;
     * keep the two identical, or rows written through one path will differ from rows written
     * through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StorageCardDetailBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSaleTime());
 
        String saleFlag = entity.getSaleFlag();
        if (saleFlag != null) {
            stmt.bindString(3, saleFlag);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(4, storeName);
        }
 
        String memberPhone = entity.getMemberPhone();
        if (memberPhone != null) {
            stmt.bindString(5, memberPhone);
        }
 
        String memberType = entity.getMemberType();
        if (memberType != null) {
            stmt.bindString(6, memberType);
        }
 
        String memberNum = entity.getMemberNum();
        if (memberNum != null) {
            stmt.bindString(7, memberNum);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(8, memberName);
        }
        stmt.bindDouble(9, entity.getRechargeAmt());
        stmt.bindDouble(10, entity.getPresentAmt());
        stmt.bindDouble(11, entity.getTakeAmt());
        stmt.bindDouble(12, entity.getSurplusAmt());
 
        String billNo = entity.getBillNo();
        if (billNo != null) {
            stmt.bindString(13, billNo);
        }
 
        String cashMan = entity.getCashMan();
        if (cashMan != null) {
            stmt.bindString(14, cashMan);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(15, memo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's block of columns; offset lets that block start
        // anywhere in the cursor row, and a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StorageCardDetailBean readEntity(Cursor cursor, int offset) {
        // The constructor's arguments must come in column order; nullable TEXT columns go through
        // isNull so that they become null, while NOT NULL columns are read directly.
        StorageCardDetailBean entity = new StorageCardDetailBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // saleTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // saleFlag
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // storeName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // memberPhone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // memberType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // memberNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // memberName
            cursor.getDouble(offset + 8), // rechargeAmt
            cursor.getDouble(offset + 9), // presentAmt
            cursor.getDouble(offset + 10), // takeAmt
            cursor.getDouble(offset + 11), // surplusAmt
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // billNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cashMan
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // memo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StorageCardDetailBean entity, int offset) {
        // Refills an existing entity through its setters instead of creating a new one,
        // overwriting every field, the id included, with the values found at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSaleTime(cursor.getLong(offset + 1));
        entity.setSaleFlag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStoreName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemberPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMemberType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMemberNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMemberName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRechargeAmt(cursor.getDouble(offset + 8));
        entity.setPresentAmt(cursor.getDouble(offset + 9));
        entity.setTakeAmt(cursor.getDouble(offset + 10));
        entity.setSurplusAmt(cursor.getDouble(offset + 11));
        entity.setBillNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCashMan(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMemo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StorageCardDetailBean entity, long rowId) {
        // rowId is the id SQLite gave the new row; because _id aliases the rowid, it is also the
        // new primary key, and storing it on the entity lets later key-based calls find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StorageCardDetailBean entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StorageCardDetailBean entity) {
        // Unlike getKey, this calls getId without a null check, so the entity must not be null; a
        // null id means the entity has no row key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that instances may be changed after creation, as the
        // second readEntity overload does through setters.
        return true;
    }
    
}
