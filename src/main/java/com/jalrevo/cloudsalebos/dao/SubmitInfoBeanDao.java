/*
 * Maps SubmitInfoBean objects to the SUBMIT_INFO_BEAN table through greenDAO's AbstractDao, in the
 * same pattern as SubmitDataBeanDao. The table has four columns: the _id key, two nullable TEXT
 * columns and a NOT NULL boolean stored as an integer. createTable and dropTable manage the
 * schema, bindValues writes an entity into a statement, readEntity reads one back from a cursor
 * row, and updateKeyAfterInsert stores the new row id. All of these use the Properties ordinal
 * order.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.SubmitInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUBMIT_INFO_BEAN".
*/
public class SubmitInfoBeanDao extends AbstractDao<SubmitInfoBean, Long> {

    public static final String TABLENAME = "SUBMIT_INFO_BEAN";

    /**
     * Properties of entity SubmitInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property CashId = new Property(2, String.class, "cashId", false, "CASH_ID");
        /**
         * selected is a primitive boolean, stored in an INTEGER NOT NULL column as 1 for true and
         * 0 for false.
         */
        public final static Property Selected = new Property(3, boolean.class, "selected", false, "SELECTED");
    }


    public SubmitInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SubmitInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An unbound _id lets AUTOINCREMENT assign the key. SELECTED is NOT NULL, so every insert
        // must bind it.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBMIT_INFO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" TEXT," + // 1: data
                "\"CASH_ID\" TEXT," + // 2: cashId
                "\"SELECTED\" INTEGER NOT NULL );"); // 3: selected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBMIT_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Clears old bindings, then binds id, data and cashId at positions 1 to 3 only when they are
     * non-null, so they stay NULL otherwise. selected is always bound at 4. The SQLiteStatement
     * overload below must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SubmitInfoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
 
        String cashId = entity.getCashId();
        if (cashId != null) {
            stmt.bindString(3, cashId);
        }
        // true becomes 1 and false becomes 0, the only two values this code writes to the column.
        stmt.bindLong(4, entity.getSelected() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SubmitInfoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
 
        String cashId = entity.getCashId();
        if (cashId != null) {
            stmt.bindString(3, cashId);
        }
        stmt.bindLong(4, entity.getSelected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubmitInfoBean readEntity(Cursor cursor, int offset) {
        // selected is read back with getShort(...) != 0, so any nonzero stored value, not just 1,
        // gives true. With offset 0 it comes from cursor column 3.
        SubmitInfoBean entity = new SubmitInfoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cashId
            cursor.getShort(offset + 3) != 0 // selected
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubmitInfoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCashId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Applies the same boolean rule as the constructor read above; all four fields, id
        // included, are overwritten in place.
        entity.setSelected(cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SubmitInfoBean entity, long rowId) {
        // Stores the row id SQLite assigned, so hasKey returns true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SubmitInfoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SubmitInfoBean entity) {
        // Requires a non-null entity, unlike getKey, which returns null for a null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
