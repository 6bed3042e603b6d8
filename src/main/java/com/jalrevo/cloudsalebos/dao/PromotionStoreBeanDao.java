/*
 * Maps PromotionStoreBean objects to rows of the PROMOTION_STORE_BEAN table for greenDAO's
 * AbstractDao. The base DAO calls bindValues to write statement parameters, and readEntity or
 * readKey to rebuild objects from cursor rows. Property ordinals, CREATE TABLE column order,
 * cursor offsets and parameter indexes minus one must all agree. The three int fields map to
 * INTEGER NOT NULL columns and are always written, while the Long key and the two strings may be
 * null.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PROMOTION_STORE_BEAN".
*/
public class PromotionStoreBeanDao extends AbstractDao<PromotionStoreBean, Long> {

    public static final String TABLENAME = "PROMOTION_STORE_BEAN";

    /**
     * Properties of entity PromotionStoreBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * int-typed properties are primitives, so the entity cannot hold null for them; their
         * columns are declared NOT NULL to match.
         */
        public final static Property Spid = new Property(1, int.class, "spid", false, "SPID");
        public final static Property Sid = new Property(2, int.class, "sid", false, "SID");
        public final static Property Sbillid = new Property(3, String.class, "sbillid", false, "SBILLID");
        public final static Property Setflag = new Property(4, int.class, "setflag", false, "SETFLAG");
        public final static Property Billflag = new Property(5, String.class, "billflag", false, "BILLFLAG");
    }


    public PromotionStoreBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PromotionStoreBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the SQL valid; without IF NOT EXISTS, creating over an existing
        // table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id aliases the rowid with AUTOINCREMENT, so inserts with a null id get fresh keys that
        // are never reused.
        db.execSQL("CREATE TABLE " + constraint + "\"PROMOTION_STORE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" INTEGER NOT NULL ," + // 1: spid
                "\"SID\" INTEGER NOT NULL ," + // 2: sid
                "\"SBILLID\" TEXT," + // 3: sbillid
                "\"SETFLAG\" INTEGER NOT NULL ," + // 4: setflag
                "\"BILLFLAG\" TEXT);"); // 5: billflag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROMOTION_STORE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PromotionStoreBean entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's sbillid or
        // billflag when the current entity's value is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive ints are bound unconditionally through bindLong, widening to long, since they
        // have no null case.
        stmt.bindLong(2, entity.getSpid());
        stmt.bindLong(3, entity.getSid());
 
        String sbillid = entity.getSbillid();
        if (sbillid != null) {
            stmt.bindString(4, sbillid);
        }
        stmt.bindLong(5, entity.getSetflag());
 
        String billflag = entity.getBillflag();
        if (billflag != null) {
            stmt.bindString(6, billflag);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for an Android SQLiteStatement; keep both in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PromotionStoreBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSpid());
        stmt.bindLong(3, entity.getSid());
 
        String sbillid = entity.getSbillid();
        if (sbillid != null) {
            stmt.bindString(4, sbillid);
        }
        stmt.bindLong(5, entity.getSetflag());
 
        String billflag = entity.getBillflag();
        if (billflag != null) {
            stmt.bindString(6, billflag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PromotionStoreBean readEntity(Cursor cursor, int offset) {
        // The int columns are read with getInt without isNull checks, relying on NOT NULL. With
        // offset 0, sid is column 2 and setflag is column 4.
        PromotionStoreBean entity = new PromotionStoreBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // spid
            cursor.getInt(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sbillid
            cursor.getInt(offset + 4), // setflag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // billflag
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the row at offset, reading the same columns as the
     * constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, PromotionStoreBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.getInt(offset + 1));
        entity.setSid(cursor.getInt(offset + 2));
        entity.setSbillid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSetflag(cursor.getInt(offset + 4));
        entity.setBillflag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Writes the insert's row id back as the entity's id, which is valid because _id is the rowid.
     */
    @Override
    protected final Long updateKeyAfterInsert(PromotionStoreBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PromotionStoreBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity, so it must be non-null; false means the entity has not been inserted.
     */
    @Override
    public boolean hasKey(PromotionStoreBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
