/*
 * Maps CollectionStatisticsBean objects to the twelve columns of the COLLECTION_STATISTICS_BEAN
 * table for greenDAO's AbstractDao, which calls bindValues on writes and readKey/readEntity on
 * loads. Column order is the contract shared by the Property ordinals, the CREATE TABLE list, the
 * 1-based bind indexes and the 0-based cursor offsets. Every column change must be made in all of
 * them, and in both bindValues overloads, or values land in the wrong columns.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COLLECTION_STATISTICS_BEAN".
*/
public class CollectionStatisticsBeanDao extends AbstractDao<CollectionStatisticsBean, Long> {

    /**
     * Kept equal to the quoted table name written out literally in createTable and dropTable.
     */
    public static final String TABLENAME = "COLLECTION_STATISTICS_BEAN";

    /**
     * Properties of entity CollectionStatisticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * tempId and createTime are primitive longs, so the builder gave their columns NOT NULL
         * and they are never bound or read as null.
         */
        public final static Property TempId = new Property(1, long.class, "tempId", false, "TEMP_ID");
        public final static Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
        public final static Property CashMan = new Property(3, String.class, "cashMan", false, "CASH_MAN");
        public final static Property PayName = new Property(4, String.class, "payName", false, "PAY_NAME");
        public final static Property PayId = new Property(5, String.class, "payId", false, "PAY_ID");
        public final static Property CashNum = new Property(6, String.class, "cashNum", false, "CASH_NUM");
        public final static Property CashId = new Property(7, String.class, "cashId", false, "CASH_ID");
        /**
         * A primitive double stored in a REAL NOT NULL column. By contrast, submitAmt at ordinal
         * 11 is a nullable String stored as TEXT.
         */
        public final static Property CollectionAmt = new Property(8, double.class, "collectionAmt", false, "COLLECTION_AMT");
        public final static Property SaleFlag = new Property(9, String.class, "saleFlag", false, "SALE_FLAG");
        public final static Property SubmitFlag = new Property(10, String.class, "submitFlag", false, "SUBMIT_FLAG");
        public final static Property SubmitAmt = new Property(11, String.class, "submitAmt", false, "SUBMIT_AMT");
    }


    /**
     * Used when the DAO is built from a DaoConfig alone; the second constructor also hands the
     * DaoSession to the base class.
     */
    public CollectionStatisticsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CollectionStatisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // against a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECTION_STATISTICS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEMP_ID\" INTEGER NOT NULL ," + // 1: tempId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 2: createTime
                "\"CASH_MAN\" TEXT," + // 3: cashMan
                "\"PAY_NAME\" TEXT," + // 4: payName
                "\"PAY_ID\" TEXT," + // 5: payId
                "\"CASH_NUM\" TEXT," + // 6: cashNum
                "\"CASH_ID\" TEXT," + // 7: cashId
                "\"COLLECTION_AMT\" REAL NOT NULL ," + // 8: collectionAmt
                "\"SALE_FLAG\" TEXT," + // 9: saleFlag
                "\"SUBMIT_FLAG\" TEXT," + // 10: submitFlag
                "\"SUBMIT_AMT\" TEXT);"); // 11: submitAmt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECTION_STATISTICS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectionStatisticsBean entity) {
        // Reset all twelve slots first, because each null String below is skipped. Without this, a
        // skipped slot would keep whatever the statement held from the previous bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index is always Property ordinal plus one. tempId (ordinal 1) goes to slot 2 and
        // createTime (ordinal 2) to slot 3, both unconditionally.
        stmt.bindLong(2, entity.getTempId());
        stmt.bindLong(3, entity.getCreateTime());
 
        String cashMan = entity.getCashMan();
        if (cashMan != null) {
            stmt.bindString(4, cashMan);
        }
 
        String payName = entity.getPayName();
        if (payName != null) {
            stmt.bindString(5, payName);
        }
 
        String payId = entity.getPayId();
        if (payId != null) {
            stmt.bindString(6, payId);
        }
 
        String cashNum = entity.getCashNum();
        if (cashNum != null) {
            stmt.bindString(7, cashNum);
        }
 
        String cashId = entity.getCashId();
        if (cashId != null) {
            stmt.bindString(8, cashId);
        }
        // collectionAmt is a primitive, so it is bound every time. Slot 9 corresponds to ordinal
        // 8, COLLECTION_AMT.
        stmt.bindDouble(9, entity.getCollectionAmt());
 
        String saleFlag = entity.getSaleFlag();
        if (saleFlag != null) {
            stmt.bindString(10, saleFlag);
        }
 
        String submitFlag = entity.getSubmitFlag();
        if (submitFlag != null) {
            stmt.bindString(11, submitFlag);
        }
 
        String submitAmt = entity.getSubmitAmt();
        if (submitAmt != null) {
            stmt.bindString(12, submitAmt);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectionStatisticsBean entity) {
        // Same mapping as the DatabaseStatement overload, but for the raw Android SQLiteStatement.
        // Both overloads must list identical indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTempId());
        stmt.bindLong(3, entity.getCreateTime());
 
        String cashMan = entity.getCashMan();
        if (cashMan != null) {
            stmt.bindString(4, cashMan);
        }
 
        String payName = entity.getPayName();
        if (payName != null) {
            stmt.bindString(5, payName);
        }
 
        String payId = entity.getPayId();
        if (payId != null) {
            stmt.bindString(6, payId);
        }
 
        String cashNum = entity.getCashNum();
        if (cashNum != null) {
            stmt.bindString(7, cashNum);
        }
 
        String cashId = entity.getCashId();
        if (cashId != null) {
            stmt.bindString(8, cashId);
        }
        stmt.bindDouble(9, entity.getCollectionAmt());
 
        String saleFlag = entity.getSaleFlag();
        if (saleFlag != null) {
            stmt.bindString(10, saleFlag);
        }
 
        String submitFlag = entity.getSubmitFlag();
        if (submitFlag != null) {
            stmt.bindString(11, submitFlag);
        }
 
        String submitAmt = entity.getSubmitAmt();
        if (submitAmt != null) {
            stmt.bindString(12, submitAmt);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset+0; a NULL _id comes back as
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CollectionStatisticsBean readEntity(Cursor cursor, int offset) {
        // Reads twelve consecutive columns starting at offset, so a row joined after three other
        // columns (offset 3) is read from columns 3 through 14. Every nullable TEXT column is
        // tested with isNull before getString; the NOT NULL numeric columns are read directly.
        CollectionStatisticsBean entity = new CollectionStatisticsBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // tempId
            cursor.getLong(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cashMan
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // payName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // payId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cashNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cashId
            cursor.getDouble(offset + 8), // collectionAmt
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // saleFlag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // submitFlag
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // submitAmt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CollectionStatisticsBean entity, int offset) {
        // Fills an existing instance instead of creating one, keeping its identity while replacing
        // every field from the current row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTempId(cursor.getLong(offset + 1));
        entity.setCreateTime(cursor.getLong(offset + 2));
        entity.setCashMan(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPayName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPayId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCashNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCashId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCollectionAmt(cursor.getDouble(offset + 8));
        entity.setSaleFlag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubmitFlag(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubmitAmt(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CollectionStatisticsBean entity, long rowId) {
        // rowId is the value SQLite assigned on insert. Storing it on the entity makes hasKey true
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CollectionStatisticsBean entity) {
        // Returns null for a null entity rather than throwing; a non-null entity that has not been
        // inserted also yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CollectionStatisticsBean entity) {
        // Dereferences the entity directly, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A fixed answer for the entity type telling the base class that entities of this type are
        // updateable; it does not look at any instance.
        return true;
    }
    
}
