/*
 * Maps SysParamsBean objects to rows of the SYS_PARAMS_BEAN SQLite table through greenDAO's
 * AbstractDao, using a Long auto-increment key and three nullable text columns. Writes go through
 * bindValues, which fills a prepared statement in column order. Reads go through readEntity, which
 * pulls the same columns back from a cursor, starting at a given offset. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity. The Property ordinals, the CREATE
 * TABLE column order, the bind indexes and the cursor positions must all agree.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.SysParamsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SYS_PARAMS_BEAN".
*/
public class SysParamsBeanDao extends AbstractDao<SysParamsBean, Long> {

    public static final String TABLENAME = "SYS_PARAMS_BEAN";

    /**
     * Properties of entity SysParamsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Storeid = new Property(1, String.class, "storeid", false, "STOREID");
        public final static Property Keyid = new Property(2, String.class, "keyid", false, "KEYID");
        public final static Property Keyvalue = new Property(3, String.class, "keyvalue", false, "KEYVALUE");
    }


    public SysParamsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SysParamsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite hand out ids from a counter that
        // does not reuse the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_PARAMS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STOREID\" TEXT," + // 1: storeid
                "\"KEYID\" TEXT," + // 2: keyid
                "\"KEYVALUE\" TEXT);"); // 3: keyvalue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_PARAMS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysParamsBean entity) {
        // Clearing first matters because the statement can be reused for many rows: a field left
        // null below must reach SQLite as NULL, not as the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so each column's index is its Property ordinal plus one;
            // id (ordinal 0) goes to 1 and keyvalue (ordinal 3) to 4. A null id stays unbound, so
            // SQLite picks the next key on insert.
            stmt.bindLong(1, id);
        }
 
        String storeid = entity.getStoreid();
        if (storeid != null) {
            stmt.bindString(2, storeid);
        }
 
        String keyid = entity.getKeyid();
        if (keyid != null) {
            stmt.bindString(3, keyid);
        }
 
        String keyvalue = entity.getKeyvalue();
        if (keyvalue != null) {
            stmt.bindString(4, keyvalue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SysParamsBean entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android statement; change
        // both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String storeid = entity.getStoreid();
        if (storeid != null) {
            stmt.bindString(2, storeid);
        }
 
        String keyid = entity.getKeyid();
        if (keyid != null) {
            stmt.bindString(3, keyid);
        }
 
        String keyvalue = entity.getKeyvalue();
        if (keyvalue != null) {
            stmt.bindString(4, keyvalue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SysParamsBean readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 5 keyvalue comes from
        // column 8; SQL NULL becomes Java null.
        SysParamsBean entity = new SysParamsBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // storeid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // keyid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // keyvalue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysParamsBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoreid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKeyid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKeyvalue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SysParamsBean entity, long rowId) {
        // rowId is the id SQLite assigned; storing it on the entity makes hasKey return true from
        // now on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SysParamsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysParamsBean entity) {
        // Unlike getKey, there is no null check here, so entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
