/*
 * Maps ProductTypeShowBean objects to rows of the PRODUCT_TYPE_SHOW_BEAN SQLite table for
 * greenDAO's AbstractDao, which calls the bind methods on insert and update and the read methods
 * on query results. The seven columns keep one order everywhere: Properties ordinal k is bind
 * index k+1 and cursor column offset+k. The Long id is the SQLite row id. When it is null it is
 * left unbound so SQLite assigns one, which updateKeyAfterInsert then writes back.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PRODUCT_TYPE_SHOW_BEAN".
*/
public class ProductTypeShowBeanDao extends AbstractDao<ProductTypeShowBean, Long> {

    /**
     * Same literal as the quoted table name in createTable and dropTable, which do not read this
     * constant.
     */
    public static final String TABLENAME = "PRODUCT_TYPE_SHOW_BEAN";

    /**
     * Properties of entity ProductTypeShowBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id sets the primary-key flag, and its column is "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The camelCase fields userId, typeId and isSort become the columns USER_ID, TYPE_ID and
         * IS_SORT. Raw SQL must use the column names.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property TypeId = new Property(2, String.class, "typeId", false, "TYPE_ID");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        /**
         * Show is a String stored as TEXT, so whatever text the entity holds is written unchanged.
         */
        public final static Property Show = new Property(5, String.class, "show", false, "SHOW");
        /**
         * IsSort is the only int field, so it has no null state and maps to an INTEGER NOT NULL
         * column.
         */
        public final static Property IsSort = new Property(6, int.class, "isSort", false, "IS_SORT");
    }


    public ProductTypeShowBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ProductTypeShowBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, execSQL fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_TYPE_SHOW_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TYPE_ID\" TEXT," + // 2: typeId
                "\"CODE\" TEXT," + // 3: code
                "\"NAME\" TEXT," + // 4: name
                "\"SHOW\" TEXT," + // 5: show
                "\"IS_SORT\" INTEGER NOT NULL );"); // 6: isSort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_TYPE_SHOW_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductTypeShowBean entity) {
        // A statement can be reused for several entities, so old bindings are cleared first. A
        // skipped null field then becomes NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound, so on insert SQLite assigns the next AUTOINCREMENT row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String show = entity.getShow();
        if (show != null) {
            stmt.bindString(6, show);
        }
        // isSort is ordinal 6 but bind index 7, because parameters count from 1. It is always
        // bound.
        stmt.bindLong(7, entity.getIsSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductTypeShowBean entity) {
        // Binds the same values at the same indices for a plain Android SQLiteStatement. Both
        // variants must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String show = entity.getShow();
        if (show != null) {
            stmt.bindString(6, show);
        }
        stmt.bindLong(7, entity.getIsSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the base class can identify a row without building the
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductTypeShowBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 0, isSort is
        // column 6; with offset 4 in a joined cursor, it is column 10.
        ProductTypeShowBean entity = new ProductTypeShowBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // typeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // show
            cursor.getInt(offset + 6) // isSort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductTypeShowBean entity, int offset) {
        // Overwrites every field of an existing instance, nulls included, instead of allocating a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShow(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsSort(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductTypeShowBean entity, long rowId) {
        // rowId is the value SQLite returned for the insert. For example, row 8 sets id to 8 and
        // returns 8 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductTypeShowBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductTypeShowBean entity) {
        // Returns true once the entity has an id. The base class uses this when saving to choose
        // between update and insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
