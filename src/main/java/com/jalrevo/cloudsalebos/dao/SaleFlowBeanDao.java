/*
 * Maps SaleFlowBean objects to rows of the SALE_FLOW_BEAN table for greenDAO's AbstractDao, which
 * drives inserts, updates and loads through these methods. bindValues copies the 22 fields into
 * statement parameters 1 to 22, and readEntity copies cursor columns offset to offset + 21 back.
 * Both follow the order set by Properties and createTable. createTime and amt are primitives in
 * NOT NULL columns and are always written, while the Long key and the 19 string fields may be null
 * and round-trip as SQL NULL. The DAO applies no check to the text flag values.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.SaleFlowBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SALE_FLOW_BEAN".
*/
public class SaleFlowBeanDao extends AbstractDao<SaleFlowBean, Long> {

    /**
     * Unquoted name used by the base DAO; createTable and dropTable repeat it in quotes, so every
     * copy must change together.
     */
    public static final String TABLENAME = "SALE_FLOW_BEAN";

    /**
     * Properties of entity SaleFlowBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, key flag and column name. Ordinals 0
         * to 21 must match the createTable order and the cursor offsets used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        /**
         * createTime is a primitive long in a NOT NULL INTEGER column. This DAO stores it as given
         * and does not relate it to CREATE_TIME_STR.
         */
        public final static Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateTimeStr = new Property(3, String.class, "createTimeStr", false, "CREATE_TIME_STR");
        public final static Property SaleId = new Property(4, String.class, "saleId", false, "SALE_ID");
        public final static Property CashMan = new Property(5, String.class, "cashMan", false, "CASH_MAN");
        public final static Property CashId = new Property(6, String.class, "cashId", false, "CASH_ID");
        /**
         * amt is a primitive double in a REAL column, so query conditions on AMT compare
         * numerically, unlike the TEXT columns.
         */
        public final static Property Amt = new Property(7, double.class, "amt", false, "AMT");
        /**
         * Flag properties are free-form TEXT, so query conditions must match the exact strings
         * callers store.
         */
        public final static Property HasUploadFlag = new Property(8, String.class, "hasUploadFlag", false, "HAS_UPLOAD_FLAG");
        public final static Property CanReturnFlag = new Property(9, String.class, "canReturnFlag", false, "CAN_RETURN_FLAG");
        public final static Property SaleFlag = new Property(10, String.class, "saleFlag", false, "SALE_FLAG");
        public final static Property ClerkName = new Property(11, String.class, "clerkName", false, "CLERK_NAME");
        public final static Property ClerkId = new Property(12, String.class, "clerkId", false, "CLERK_ID");
        public final static Property MemberName = new Property(13, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property MemberCardNum = new Property(14, String.class, "memberCardNum", false, "MEMBER_CARD_NUM");
        public final static Property MemberId = new Property(15, String.class, "memberId", false, "MEMBER_ID");
        public final static Property Phone = new Property(16, String.class, "phone", false, "PHONE");
        public final static Property PayName = new Property(17, String.class, "payName", false, "PAY_NAME");
        public final static Property StoreName = new Property(18, String.class, "storeName", false, "STORE_NAME");
        public final static Property UploadJinXinFlag = new Property(19, String.class, "uploadJinXinFlag", false, "UPLOAD_JIN_XIN_FLAG");
        public final static Property StoreId = new Property(20, String.class, "storeId", false, "STORE_ID");
        public final static Property WmBillno = new Property(21, String.class, "wmBillno", false, "WM_BILLNO");
    }


    public SaleFlowBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SaleFlowBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating over an existing table fails; the trailing space keeps
        // the concatenated SQL valid.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CREATE_TIME and AMT are NOT NULL to match their primitive fields. _id as INTEGER PRIMARY
        // KEY AUTOINCREMENT aliases the rowid, so new rows get increasing keys that are never
        // reused.
        db.execSQL("CREATE TABLE " + constraint + "\"SALE_FLOW_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" TEXT," + // 1: data
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 2: createTime
                "\"CREATE_TIME_STR\" TEXT," + // 3: createTimeStr
                "\"SALE_ID\" TEXT," + // 4: saleId
                "\"CASH_MAN\" TEXT," + // 5: cashMan
                "\"CASH_ID\" TEXT," + // 6: cashId
                "\"AMT\" REAL NOT NULL ," + // 7: amt
                "\"HAS_UPLOAD_FLAG\" TEXT," + // 8: hasUploadFlag
                "\"CAN_RETURN_FLAG\" TEXT," + // 9: canReturnFlag
                "\"SALE_FLAG\" TEXT," + // 10: saleFlag
                "\"CLERK_NAME\" TEXT," + // 11: clerkName
                "\"CLERK_ID\" TEXT," + // 12: clerkId
                "\"MEMBER_NAME\" TEXT," + // 13: memberName
                "\"MEMBER_CARD_NUM\" TEXT," + // 14: memberCardNum
                "\"MEMBER_ID\" TEXT," + // 15: memberId
                "\"PHONE\" TEXT," + // 16: phone
                "\"PAY_NAME\" TEXT," + // 17: payName
                "\"STORE_NAME\" TEXT," + // 18: storeName
                "\"UPLOAD_JIN_XIN_FLAG\" TEXT," + // 19: uploadJinXinFlag
                "\"STORE_ID\" TEXT," + // 20: storeId
                "\"WM_BILLNO\" TEXT);"); // 21: wmBillno
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALE_FLOW_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into parameter slots numbered ordinal plus one: data (ordinal 1) goes to
     * 2, amt (ordinal 7) to 8, and wmBillno (ordinal 21) to 22.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleFlowBean entity) {
        // The statement may still hold the previous entity's values; clearing resets every slot to
        // NULL, so null fields skipped below are stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving the id unbound makes it NULL, so SQLite assigns the AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        // createTime is primitive and always bound; no null case exists for it.
        stmt.bindLong(3, entity.getCreateTime());
 
        String createTimeStr = entity.getCreateTimeStr();
        if (createTimeStr != null) {
            stmt.bindString(4, createTimeStr);
        }
 
        String saleId = entity.getSaleId();
        if (saleId != null) {
            stmt.bindString(5, saleId);
        }
 
        String cashMan = entity.getCashMan();
        if (cashMan != null) {
            stmt.bindString(6, cashMan);
        }
 
        String cashId = entity.getCashId();
        if (cashId != null) {
            stmt.bindString(7, cashId);
        }
        // amt is bound as a double: 12.5 is stored as REAL 12.5 and read back with getDouble.
        stmt.bindDouble(8, entity.getAmt());
 
        String hasUploadFlag = entity.getHasUploadFlag();
        if (hasUploadFlag != null) {
            stmt.bindString(9, hasUploadFlag);
        }
 
        String canReturnFlag = entity.getCanReturnFlag();
        if (canReturnFlag != null) {
            stmt.bindString(10, canReturnFlag);
        }
 
        String saleFlag = entity.getSaleFlag();
        if (saleFlag != null) {
            stmt.bindString(11, saleFlag);
        }
 
        String clerkName = entity.getClerkName();
        if (clerkName != null) {
            stmt.bindString(12, clerkName);
        }
 
        String clerkId = entity.getClerkId();
        if (clerkId != null) {
            stmt.bindString(13, clerkId);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(14, memberName);
        }
 
        String memberCardNum = entity.getMemberCardNum();
        if (memberCardNum != null) {
            stmt.bindString(15, memberCardNum);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(16, memberId);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(17, phone);
        }
 
        String payName = entity.getPayName();
        if (payName != null) {
            stmt.bindString(18, payName);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(19, storeName);
        }
 
        String uploadJinXinFlag = entity.getUploadJinXinFlag();
        if (uploadJinXinFlag != null) {
            stmt.bindString(20, uploadJinXinFlag);
        }
 
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(21, storeId);
        }
 
        String wmBillno = entity.getWmBillno();
        if (wmBillno != null) {
            stmt.bindString(22, wmBillno);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for an Android SQLiteStatement; an index change in
     * one must be made in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleFlowBean entity) {
        // Clearing here serves the same purpose as in the other overload: skipped null fields must
        // not inherit old bindings.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        stmt.bindLong(3, entity.getCreateTime());
 
        String createTimeStr = entity.getCreateTimeStr();
        if (createTimeStr != null) {
            stmt.bindString(4, createTimeStr);
        }
 
        String saleId = entity.getSaleId();
        if (saleId != null) {
            stmt.bindString(5, saleId);
        }
 
        String cashMan = entity.getCashMan();
        if (cashMan != null) {
            stmt.bindString(6, cashMan);
        }
 
        String cashId = entity.getCashId();
        if (cashId != null) {
            stmt.bindString(7, cashId);
        }
        stmt.bindDouble(8, entity.getAmt());
 
        String hasUploadFlag = entity.getHasUploadFlag();
        if (hasUploadFlag != null) {
            stmt.bindString(9, hasUploadFlag);
        }
 
        String canReturnFlag = entity.getCanReturnFlag();
        if (canReturnFlag != null) {
            stmt.bindString(10, canReturnFlag);
        }
 
        String saleFlag = entity.getSaleFlag();
        if (saleFlag != null) {
            stmt.bindString(11, saleFlag);
        }
 
        String clerkName = entity.getClerkName();
        if (clerkName != null) {
            stmt.bindString(12, clerkName);
        }
 
        String clerkId = entity.getClerkId();
        if (clerkId != null) {
            stmt.bindString(13, clerkId);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(14, memberName);
        }
 
        String memberCardNum = entity.getMemberCardNum();
        if (memberCardNum != null) {
            stmt.bindString(15, memberCardNum);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(16, memberId);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(17, phone);
        }
 
        String payName = entity.getPayName();
        if (payName != null) {
            stmt.bindString(18, payName);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(19, storeName);
        }
 
        String uploadJinXinFlag = entity.getUploadJinXinFlag();
        if (uploadJinXinFlag != null) {
            stmt.bindString(20, uploadJinXinFlag);
        }
 
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(21, storeId);
        }
 
        String wmBillno = entity.getWmBillno();
        if (wmBillno != null) {
            stmt.bindString(22, wmBillno);
        }
    }

    /**
     * Reads just the key column at offset, for identity lookups that do not need the whole entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row whose columns start at offset. With offset 3, createTime is
     * read from column 5 and wmBillno from column 24.
     */
    @Override
    public SaleFlowBean readEntity(Cursor cursor, int offset) {
        // The primitive columns createTime and amt are read without isNull checks, relying on
        // their NOT NULL declarations; every other column maps SQL NULL to Java null.
        SaleFlowBean entity = new SaleFlowBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data
            cursor.getLong(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createTimeStr
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // saleId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cashMan
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cashId
            cursor.getDouble(offset + 7), // amt
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // hasUploadFlag
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // canReturnFlag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // saleFlag
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // clerkName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // clerkId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // memberName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // memberCardNum
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // memberId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // phone
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // payName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // storeName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // uploadJinXinFlag
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // storeId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // wmBillno
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same columns as the constructor form, replacing
     * every field including id.
     */
    @Override
    public void readEntity(Cursor cursor, SaleFlowBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.getLong(offset + 2));
        entity.setCreateTimeStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaleId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCashMan(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCashId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAmt(cursor.getDouble(offset + 7));
        entity.setHasUploadFlag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCanReturnFlag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSaleFlag(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClerkName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setClerkId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMemberName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMemberCardNum(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMemberId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPhone(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPayName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStoreName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUploadJinXinFlag(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStoreId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWmBillno(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /**
     * Receives the insert's row id, which equals _id because _id aliases the rowid, and writes it
     * back so later updates and deletes can find the row. The first insert into a never-used table
     * gets 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(SaleFlowBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-tolerant: a null entity and an unsaved entity both give null.
     */
    @Override
    public Long getKey(SaleFlowBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity, since it calls getId directly; it returns true once the entity
     * has been inserted or given an id.
     */
    @Override
    public boolean hasKey(SaleFlowBean entity) {
        return entity.getId() != null;
    }

    /**
     * Marks the entity as updatable by key for AbstractDao's update and refresh paths.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
