/*
 * Maps SupplierTypeBean objects to and from rows of the SUPPLIER_TYPE_BEAN SQLite table through
 * greenDAO's AbstractDao. One column order is shared by Properties, createTable, both bindValues
 * methods and both readEntity methods: property ordinal n is read from cursor column offset+n and
 * bound to statement parameter n+1. bindValues fills the statements that write an entity, readKey
 * and readEntity rebuild entities from cursor rows, and updateKeyAfterInsert copies the generated
 * row id back into the entity. Adding or reordering a column means changing every one of these
 * places together, along with the table schema.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SUPPLIER_TYPE_BEAN".
*/
public class SupplierTypeBeanDao extends AbstractDao<SupplierTypeBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SUPPLIER_TYPE_BEAN";

    /**
     * Properties of entity SupplierTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key, and it maps to the _id column. The first argument
         * is the ordinal that readEntity adds to the cursor offset and that bindValues adds one to
         * for its parameter index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Spid = new Property(1, String.class, "spid", false, "SPID");
        public final static Property Sid = new Property(2, String.class, "sid", false, "SID");
        public final static Property Typeid = new Property(3, String.class, "typeid", false, "TYPEID");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        /**
         * Level, Type and Status are primitive int. Their columns are therefore NOT NULL, and they
         * are bound and read without a null check.
         */
        public final static Property Level = new Property(6, int.class, "level", false, "LEVEL");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property Typeid1 = new Property(8, String.class, "typeid1", false, "TYPEID1");
        public final static Property Typeid2 = new Property(9, String.class, "typeid2", false, "TYPEID2");
        public final static Property Typeid3 = new Property(10, String.class, "typeid3", false, "TYPEID3");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
    }


    public SupplierTypeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SupplierTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists. With
        // false, SQLite reports an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a null id lets SQLite assign
        // the key.
        db.execSQL("CREATE TABLE " + constraint + "\"SUPPLIER_TYPE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" TEXT," + // 1: spid
                "\"SID\" TEXT," + // 2: sid
                "\"TYPEID\" TEXT," + // 3: typeid
                "\"CODE\" TEXT," + // 4: code
                "\"NAME\" TEXT," + // 5: name
                "\"LEVEL\" INTEGER NOT NULL ," + // 6: level
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"TYPEID1\" TEXT," + // 8: typeid1
                "\"TYPEID2\" TEXT," + // 9: typeid2
                "\"TYPEID3\" TEXT," + // 10: typeid3
                "\"STATUS\" INTEGER NOT NULL );"); // 11: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUPPLIER_TYPE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SupplierTypeBean entity) {
        // Bindings are cleared first so that a null field, whose bind is skipped, leaves its
        // parameter NULL rather than carrying over a value bound earlier on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes are 1-based: ordinal 0 (id) binds at 1, and ordinal 11 (status)
            // binds at 12.
            stmt.bindLong(1, id);
        }
 
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(2, spid);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(4, typeid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        // The int fields are bound unconditionally because they cannot be null.
        stmt.bindLong(7, entity.getLevel());
        stmt.bindLong(8, entity.getType());
 
        String typeid1 = entity.getTypeid1();
        if (typeid1 != null) {
            stmt.bindString(9, typeid1);
        }
 
        String typeid2 = entity.getTypeid2();
        if (typeid2 != null) {
            stmt.bindString(10, typeid2);
        }
 
        String typeid3 = entity.getTypeid3();
        if (typeid3 != null) {
            stmt.bindString(11, typeid3);
        }
        stmt.bindLong(12, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SupplierTypeBean entity) {
        // Same column order and null handling as the DatabaseStatement overload, so the two must
        // be kept identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(2, spid);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(4, typeid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getLevel());
        stmt.bindLong(8, entity.getType());
 
        String typeid1 = entity.getTypeid1();
        if (typeid1 != null) {
            stmt.bindString(9, typeid1);
        }
 
        String typeid2 = entity.getTypeid2();
        if (typeid2 != null) {
            stmt.bindString(10, typeid2);
        }
 
        String typeid3 = entity.getTypeid3();
        if (typeid3 != null) {
            stmt.bindString(11, typeid3);
        }
        stmt.bindLong(12, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 counted from offset, which lets this entity's columns start partway
        // through a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SupplierTypeBean readEntity(Cursor cursor, int offset) {
        // Argument order must match the SupplierTypeBean constructor. Text columns turn SQL NULL
        // into null, and the three int columns are read directly because the schema makes them NOT
        // NULL.
        SupplierTypeBean entity = new SupplierTypeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // spid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // typeid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.getInt(offset + 6), // level
            cursor.getInt(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // typeid1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // typeid2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // typeid3
            cursor.getInt(offset + 11) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SupplierTypeBean entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructing readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLevel(cursor.getInt(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setTypeid1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTypeid2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTypeid3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SupplierTypeBean entity, long rowId) {
        // Stores the row id SQLite generated on insert, so that hasKey and getKey then report the
        // entity as persisted.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SupplierTypeBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SupplierTypeBean entity) {
        // Requires a non-null entity, since getId is called on it directly. A null id means the
        // entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update operations on this entity type.
        return true;
    }
    
}
