/*
 * Maps ProductTypeBean objects to rows of the PRODUCT_TYPE_BEAN SQLite table for greenDAO's
 * AbstractDao, which calls the bind methods when writing and the read methods when loading query
 * results. All 24 columns keep one order throughout: Properties ordinal k is bind index k+1 in
 * both bindValues methods and cursor column offset+k in both readEntity methods. Long and String
 * fields may be null and are then stored as NULL. The int fields and the double field map to NOT
 * NULL columns and are always written. The id is the SQLite row id: it is assigned on insert when
 * null and copied back by updateKeyAfterInsert.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.ProductTypeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PRODUCT_TYPE_BEAN".
*/
public class ProductTypeBeanDao extends AbstractDao<ProductTypeBean, Long> {

    /**
     * Same literal as the quoted table name in createTable and dropTable, which do not read this
     * constant.
     */
    public static final String TABLENAME = "PRODUCT_TYPE_BEAN";

    /**
     * Properties of entity ProductTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id passes true for the primary-key flag, and its column is "_id", so raw SQL on the
         * key must use that name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Createtime = new Property(1, String.class, "createtime", false, "CREATETIME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        /**
         * Level, Spid, Isort, Status, Pointtype, Pointbase and Pointflag are Java int, so they
         * have no null state and each maps to an INTEGER NOT NULL column.
         */
        public final static Property Level = new Property(3, int.class, "level", false, "LEVEL");
        public final static Property Operid = new Property(4, String.class, "operid", false, "OPERID");
        /**
         * Spid is an int in this table and is stored as INTEGER, so SQL comparisons on it are
         * numeric, not textual.
         */
        public final static Property Spid = new Property(5, int.class, "spid", false, "SPID");
        public final static Property Opername = new Property(6, String.class, "opername", false, "OPERNAME");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property Typeid3 = new Property(8, String.class, "typeid3", false, "TYPEID3");
        public final static Property Typeid = new Property(9, String.class, "typeid", false, "TYPEID");
        public final static Property Typeid2 = new Property(10, String.class, "typeid2", false, "TYPEID2");
        public final static Property Isort = new Property(11, int.class, "isort", false, "ISORT");
        public final static Property Typeid1 = new Property(12, String.class, "typeid1", false, "TYPEID1");
        public final static Property Updatetime = new Property(13, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Status = new Property(14, int.class, "status", false, "STATUS");
        public final static Property Pointtype = new Property(15, int.class, "pointtype", false, "POINTTYPE");
        public final static Property Pointbase = new Property(16, int.class, "pointbase", false, "POINTBASE");
        public final static Property Pointflag = new Property(17, int.class, "pointflag", false, "POINTFLAG");
        /**
         * Point is the only double. It is stored in a REAL NOT NULL column, written with
         * bindDouble and read with getDouble.
         */
        public final static Property Point = new Property(18, double.class, "point", false, "POINT");
        /**
         * Usepointflag, Usepoints and Usepointtomoney are Strings stored as TEXT, so SQL compares
         * them as text. For example, "10" sorts before "9" in an ORDER BY on these columns.
         */
        public final static Property Usepointflag = new Property(19, String.class, "usepointflag", false, "USEPOINTFLAG");
        public final static Property Usepoints = new Property(20, String.class, "usepoints", false, "USEPOINTS");
        public final static Property Usepointtomoney = new Property(21, String.class, "usepointtomoney", false, "USEPOINTTOMONEY");
        /**
         * localSort is the only camelCase field here, so its column name is split with an
         * underscore as LOCAL_SORT. Queries must use the column name.
         */
        public final static Property LocalSort = new Property(22, String.class, "localSort", false, "LOCAL_SORT");
        public final static Property Stopflag = new Property(23, String.class, "stopflag", false, "STOPFLAG");
    }


    /**
     * Builds the DAO without a session. The second constructor also hands the DaoSession to the
     * base class.
     */
    public ProductTypeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ProductTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, execSQL fails if the table already exists. With true, the
        // statement does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_TYPE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATETIME\" TEXT," + // 1: createtime
                "\"CODE\" TEXT," + // 2: code
                "\"LEVEL\" INTEGER NOT NULL ," + // 3: level
                "\"OPERID\" TEXT," + // 4: operid
                "\"SPID\" INTEGER NOT NULL ," + // 5: spid
                "\"OPERNAME\" TEXT," + // 6: opername
                "\"NAME\" TEXT," + // 7: name
                "\"TYPEID3\" TEXT," + // 8: typeid3
                "\"TYPEID\" TEXT," + // 9: typeid
                "\"TYPEID2\" TEXT," + // 10: typeid2
                "\"ISORT\" INTEGER NOT NULL ," + // 11: isort
                "\"TYPEID1\" TEXT," + // 12: typeid1
                "\"UPDATETIME\" TEXT," + // 13: updatetime
                "\"STATUS\" INTEGER NOT NULL ," + // 14: status
                "\"POINTTYPE\" INTEGER NOT NULL ," + // 15: pointtype
                "\"POINTBASE\" INTEGER NOT NULL ," + // 16: pointbase
                "\"POINTFLAG\" INTEGER NOT NULL ," + // 17: pointflag
                "\"POINT\" REAL NOT NULL ," + // 18: point
                "\"USEPOINTFLAG\" TEXT," + // 19: usepointflag
                "\"USEPOINTS\" TEXT," + // 20: usepoints
                "\"USEPOINTTOMONEY\" TEXT," + // 21: usepointtomoney
                "\"LOCAL_SORT\" TEXT," + // 22: localSort
                "\"STOPFLAG\" TEXT);"); // 23: stopflag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_TYPE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductTypeBean entity) {
        // A statement can be reused for several entities, so old bindings are cleared first.
        // Otherwise a skipped null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so on insert SQLite assigns the next AUTOINCREMENT row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(2, createtime);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        // Level is ordinal 3 and binds at index 4, because statement parameters count from 1 while
        // ordinals count from 0.
        stmt.bindLong(4, entity.getLevel());
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(5, operid);
        }
        // spid is written as a number. The int widens to long without loss.
        stmt.bindLong(6, entity.getSpid());
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(7, opername);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String typeid3 = entity.getTypeid3();
        if (typeid3 != null) {
            stmt.bindString(9, typeid3);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(10, typeid);
        }
 
        String typeid2 = entity.getTypeid2();
        if (typeid2 != null) {
            stmt.bindString(11, typeid2);
        }
        // Isort is ordinal 11 and binds at index 12, between the String fields typeid2 and
        // typeid1.
        stmt.bindLong(12, entity.getIsort());
 
        String typeid1 = entity.getTypeid1();
        if (typeid1 != null) {
            stmt.bindString(13, typeid1);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(14, updatetime);
        }
        // These int fields are bound unconditionally, so an entity's default 0 is stored as 0,
        // never NULL.
        stmt.bindLong(15, entity.getStatus());
        stmt.bindLong(16, entity.getPointtype());
        stmt.bindLong(17, entity.getPointbase());
        stmt.bindLong(18, entity.getPointflag());
        // Point, at ordinal 18, binds at index 19 through the only floating-point binding in this
        // method.
        stmt.bindDouble(19, entity.getPoint());
 
        String usepointflag = entity.getUsepointflag();
        if (usepointflag != null) {
            stmt.bindString(20, usepointflag);
        }
 
        String usepoints = entity.getUsepoints();
        if (usepoints != null) {
            stmt.bindString(21, usepoints);
        }
 
        String usepointtomoney = entity.getUsepointtomoney();
        if (usepointtomoney != null) {
            stmt.bindString(22, usepointtomoney);
        }
 
        String localSort = entity.getLocalSort();
        if (localSort != null) {
            stmt.bindString(23, localSort);
        }
 
        String stopflag = entity.getStopflag();
        if (stopflag != null) {
            // Stopflag is the last column, ordinal 23, so index 24 is the highest parameter of the
            // statement.
            stmt.bindString(24, stopflag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductTypeBean entity) {
        // Binds the same values at the same indices for a plain Android SQLiteStatement. A change
        // to one variant must be copied to the other, or the two write paths would store different
        // columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(2, createtime);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        stmt.bindLong(4, entity.getLevel());
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(5, operid);
        }
        stmt.bindLong(6, entity.getSpid());
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(7, opername);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String typeid3 = entity.getTypeid3();
        if (typeid3 != null) {
            stmt.bindString(9, typeid3);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(10, typeid);
        }
 
        String typeid2 = entity.getTypeid2();
        if (typeid2 != null) {
            stmt.bindString(11, typeid2);
        }
        stmt.bindLong(12, entity.getIsort());
 
        String typeid1 = entity.getTypeid1();
        if (typeid1 != null) {
            stmt.bindString(13, typeid1);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(14, updatetime);
        }
        stmt.bindLong(15, entity.getStatus());
        stmt.bindLong(16, entity.getPointtype());
        stmt.bindLong(17, entity.getPointbase());
        stmt.bindLong(18, entity.getPointflag());
        stmt.bindDouble(19, entity.getPoint());
 
        String usepointflag = entity.getUsepointflag();
        if (usepointflag != null) {
            stmt.bindString(20, usepointflag);
        }
 
        String usepoints = entity.getUsepoints();
        if (usepoints != null) {
            stmt.bindString(21, usepoints);
        }
 
        String usepointtomoney = entity.getUsepointtomoney();
        if (usepointtomoney != null) {
            stmt.bindString(22, usepointtomoney);
        }
 
        String localSort = entity.getLocalSort();
        if (localSort != null) {
            stmt.bindString(23, localSort);
        }
 
        String stopflag = entity.getStopflag();
        if (stopflag != null) {
            stmt.bindString(24, stopflag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the base class can identify a row without building the
        // entity. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductTypeBean readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its ordinal and passed to the constructor in ordinal
        // order. With offset 0, stopflag comes from column 23. If this entity's columns start at
        // column 5 in a joined cursor, it comes from column 28.
        ProductTypeBean entity = new ProductTypeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createtime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.getInt(offset + 3), // level
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // operid
            cursor.getInt(offset + 5), // spid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // opername
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // typeid3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // typeid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // typeid2
            cursor.getInt(offset + 11), // isort
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // typeid1
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updatetime
            cursor.getInt(offset + 14), // status
            cursor.getInt(offset + 15), // pointtype
            cursor.getInt(offset + 16), // pointbase
            cursor.getInt(offset + 17), // pointflag
            cursor.getDouble(offset + 18), // point
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // usepointflag
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // usepoints
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // usepointtomoney
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // localSort
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // stopflag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductTypeBean entity, int offset) {
        // Refills an existing instance with every column, nulls included, instead of creating a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The NOT NULL int columns are read with getInt and no isNull test, unlike the String
        // columns around them.
        entity.setLevel(cursor.getInt(offset + 3));
        entity.setOperid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpid(cursor.getInt(offset + 5));
        entity.setOpername(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTypeid3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTypeid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTypeid2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsort(cursor.getInt(offset + 11));
        entity.setTypeid1(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdatetime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStatus(cursor.getInt(offset + 14));
        entity.setPointtype(cursor.getInt(offset + 15));
        entity.setPointbase(cursor.getInt(offset + 16));
        entity.setPointflag(cursor.getInt(offset + 17));
        // Reads point back with getDouble to match the REAL column it was written to.
        entity.setPoint(cursor.getDouble(offset + 18));
        entity.setUsepointflag(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUsepoints(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUsepointtomoney(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLocalSort(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setStopflag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductTypeBean entity, long rowId) {
        // rowId is the value SQLite returned for the insert. For example, row 120 sets id to 120,
        // and the same value is returned for the base class to use as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductTypeBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductTypeBean entity) {
        // Returns true once the entity has an id. The base class uses this when saving to choose
        // between update and insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for these entities.
        return true;
    }
    
}
