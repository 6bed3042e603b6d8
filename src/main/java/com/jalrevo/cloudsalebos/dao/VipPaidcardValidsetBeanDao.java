/*
 * Maps VipPaidcardValidsetBean objects to rows of VIP_PAIDCARD_VALIDSET_BEAN through greenDAO's
 * AbstractDao, which calls these overrides to write, load and refresh rows. Six columns keep one
 * order across the Properties ordinals, the CREATE TABLE text, both bindValues methods and both
 * readEntity methods, so changing a column means editing all of them together. The Long id is the
 * key: SQLite generates it, and it is copied back into the entity after insert. The two text
 * columns accept NULL, while the int column and both double columns are NOT NULL and are always
 * written.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.VipPaidcardValidsetBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VIP_PAIDCARD_VALIDSET_BEAN".
*/
public class VipPaidcardValidsetBeanDao extends AbstractDao<VipPaidcardValidsetBean, Long> {

    public static final String TABLENAME = "VIP_PAIDCARD_VALIDSET_BEAN";

    /**
     * Properties of entity VipPaidcardValidsetBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 give both the bind index (ordinal + 1) and the cursor column (offset +
         * ordinal); Id is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Typeid = new Property(1, String.class, "typeid", false, "TYPEID");
        public final static Property Validname = new Property(2, String.class, "validname", false, "VALIDNAME");
        /**
         * Validdays, Payamt and Nowmoney have primitive types, so MigrationHelper fills them with
         * 0 when an upgrade adds the column.
         */
        public final static Property Validdays = new Property(3, int.class, "validdays", false, "VALIDDAYS");
        public final static Property Payamt = new Property(4, double.class, "payamt", false, "PAYAMT");
        public final static Property Nowmoney = new Property(5, double.class, "nowmoney", false, "NOWMONEY");
    }


    /**
     * Builds the DAO without a session; the second constructor also links it to a DaoSession.
     */
    public VipPaidcardValidsetBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VipPaidcardValidsetBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PAYAMT and NOWMONEY are REAL, so amounts are stored as binary doubles with their
        // rounding; for example, 0.1 is not held exactly.
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_PAIDCARD_VALIDSET_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPEID\" TEXT," + // 1: typeid
                "\"VALIDNAME\" TEXT," + // 2: validname
                "\"VALIDDAYS\" INTEGER NOT NULL ," + // 3: validdays
                "\"PAYAMT\" REAL NOT NULL ," + // 4: payamt
                "\"NOWMONEY\" REAL NOT NULL );"); // 5: nowmoney
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_PAIDCARD_VALIDSET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VipPaidcardValidsetBean entity) {
        // A reused statement would keep a value from the previous entity in any slot that is
        // skipped below, so every binding is reset first.
        stmt.clearBindings();
 
        // A null id is left unbound, so the insert writes NULL and SQLite assigns the next key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null typeid or validname leaves its slot unbound, and it is stored as NULL.
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(2, typeid);
        }
 
        String validname = entity.getValidname();
        if (validname != null) {
            stmt.bindString(3, validname);
        }
        // Index 4 takes the int validdays widened to long, and indexes 5 and 6 take the two
        // doubles; none can be null.
        stmt.bindLong(4, entity.getValiddays());
        stmt.bindDouble(5, entity.getPayamt());
        stmt.bindDouble(6, entity.getNowmoney());
    }

    /**
     * Binds the same six values for the framework SQLiteStatement path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VipPaidcardValidsetBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(2, typeid);
        }
 
        String validname = entity.getValidname();
        if (validname != null) {
            stmt.bindString(3, validname);
        }
        stmt.bindLong(4, entity.getValiddays());
        stmt.bindDouble(5, entity.getPayamt());
        stmt.bindDouble(6, entity.getNowmoney());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the entity's starting offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VipPaidcardValidsetBean readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, typeid is read from column 1 and payamt from column 4; with
        // offset 3 they shift to columns 4 and 7.
        VipPaidcardValidsetBean entity = new VipPaidcardValidsetBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // typeid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // validname
            cursor.getInt(offset + 3), // validdays
            cursor.getDouble(offset + 4), // payamt
            cursor.getDouble(offset + 5) // nowmoney
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VipPaidcardValidsetBean entity, int offset) {
        // Overwrites every field of an existing instance, using the same columns as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValidname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValiddays(cursor.getInt(offset + 3));
        entity.setPayamt(cursor.getDouble(offset + 4));
        entity.setNowmoney(cursor.getDouble(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VipPaidcardValidsetBean entity, long rowId) {
        // Stores the new row id on the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VipPaidcardValidsetBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VipPaidcardValidsetBean entity) {
        // The entity must be non-null; true means it already has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type may be updated.
        return true;
    }
    
}
