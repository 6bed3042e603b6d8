/*
 * Maps PayWayBean objects to rows of the PAY_WAY_BEAN SQLite table for greenDAO's AbstractDao,
 * keyed by a Long id stored in the _id column. The same 22-column sequence appears in four places:
 * the Properties ordinals, the column order in createTable, the 1-based parameter indexes in both
 * bindValues overloads, and the cursor offsets in both readEntity overloads. A column can only be
 * added, removed or moved by changing all four together. Writes go from entity through bindValues
 * to a statement, reads go from cursor through readEntity to an entity, and after an insert
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.PayWayBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PAY_WAY_BEAN".
*/
public class PayWayBeanDao extends AbstractDao<PayWayBean, Long> {

    /**
     * The same table name is also written literally inside createTable and dropTable, so a rename
     * must change all three strings.
     */
    public static final String TABLENAME = "PAY_WAY_BEAN";

    /**
     * Properties of entity PayWayBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key and maps to column _id. Each
         * ordinal equals the cursor offset readEntity uses and is one less than the statement
         * index bindValues uses; for example, Rate has ordinal 7, is bound at index 8 and is read
         * from offset + 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Createtime = new Property(1, String.class, "createtime", false, "CREATETIME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Operid = new Property(3, String.class, "operid", false, "OPERID");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
        /**
         * Properties typed as primitive int or double map to NOT NULL columns and are bound
         * without a null check, while String and Long properties may be null and map to nullable
         * columns.
         */
        public final static Property Spid = new Property(5, int.class, "spid", false, "SPID");
        public final static Property Sid = new Property(6, int.class, "sid", false, "SID");
        public final static Property Rate = new Property(7, double.class, "rate", false, "RATE");
        public final static Property Stopflag = new Property(8, int.class, "stopflag", false, "STOPFLAG");
        public final static Property Handoverflag = new Property(9, int.class, "handoverflag", false, "HANDOVERFLAG");
        public final static Property Pointflag = new Property(10, int.class, "pointflag", false, "POINTFLAG");
        public final static Property Opencashflag = new Property(11, String.class, "opencashflag", false, "OPENCASHFLAG");
        public final static Property Fuseflag = new Property(12, String.class, "fuseflag", false, "FUSEFLAG");
        public final static Property Vipaddflag = new Property(13, String.class, "vipaddflag", false, "VIPADDFLAG");
        public final static Property Changeflag = new Property(14, String.class, "changeflag", false, "CHANGEFLAG");
        public final static Property Opername = new Property(15, String.class, "opername", false, "OPERNAME");
        public final static Property Name = new Property(16, String.class, "name", false, "NAME");
        public final static Property Isort = new Property(17, int.class, "isort", false, "ISORT");
        public final static Property Payid = new Property(18, String.class, "payid", false, "PAYID");
        public final static Property Updatetime = new Property(19, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Paytype = new Property(20, int.class, "paytype", false, "PAYTYPE");
        public final static Property Status = new Property(21, int.class, "status", false, "STATUS");
    }


    public PayWayBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao together with the config; the one-argument constructor
     * above passes only the config.
     */
    public PayWayBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "PAY_WAY_BEAN"
        // (...), so running it against an existing table does nothing instead of failing with an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY lets SQLite pick an increasing key when the id
        // parameter is left NULL on insert. Every NOT NULL column here has no default, so any
        // write must supply a value for it.
        db.execSQL("CREATE TABLE " + constraint + "\"PAY_WAY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATETIME\" TEXT," + // 1: createtime
                "\"CODE\" TEXT," + // 2: code
                "\"OPERID\" TEXT," + // 3: operid
                "\"REMARK\" TEXT," + // 4: remark
                "\"SPID\" INTEGER NOT NULL ," + // 5: spid
                "\"SID\" INTEGER NOT NULL ," + // 6: sid
                "\"RATE\" REAL NOT NULL ," + // 7: rate
                "\"STOPFLAG\" INTEGER NOT NULL ," + // 8: stopflag
                "\"HANDOVERFLAG\" INTEGER NOT NULL ," + // 9: handoverflag
                "\"POINTFLAG\" INTEGER NOT NULL ," + // 10: pointflag
                "\"OPENCASHFLAG\" TEXT," + // 11: opencashflag
                "\"FUSEFLAG\" TEXT," + // 12: fuseflag
                "\"VIPADDFLAG\" TEXT," + // 13: vipaddflag
                "\"CHANGEFLAG\" TEXT," + // 14: changeflag
                "\"OPERNAME\" TEXT," + // 15: opername
                "\"NAME\" TEXT," + // 16: name
                "\"ISORT\" INTEGER NOT NULL ," + // 17: isort
                "\"PAYID\" TEXT," + // 18: payid
                "\"UPDATETIME\" TEXT," + // 19: updatetime
                "\"PAYTYPE\" INTEGER NOT NULL ," + // 20: paytype
                "\"STATUS\" INTEGER NOT NULL );"); // 21: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; true
        // turns that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAY_WAY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayWayBean entity) {
        // clearBindings resets every parameter to NULL, so a null field skipped below is stored as
        // NULL instead of keeping the value bound for the previous entity on a reused statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the key on insert; a
        // non-null id is written as given.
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
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(4, operid);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
        // Primitive getters cannot return null, so parameters 6 to 11 (ordinals 5 to 10) are
        // always bound; rate goes through bindDouble into the REAL column.
        stmt.bindLong(6, entity.getSpid());
        stmt.bindLong(7, entity.getSid());
        stmt.bindDouble(8, entity.getRate());
        stmt.bindLong(9, entity.getStopflag());
        stmt.bindLong(10, entity.getHandoverflag());
        stmt.bindLong(11, entity.getPointflag());
 
        String opencashflag = entity.getOpencashflag();
        if (opencashflag != null) {
            stmt.bindString(12, opencashflag);
        }
 
        String fuseflag = entity.getFuseflag();
        if (fuseflag != null) {
            stmt.bindString(13, fuseflag);
        }
 
        String vipaddflag = entity.getVipaddflag();
        if (vipaddflag != null) {
            stmt.bindString(14, vipaddflag);
        }
 
        String changeflag = entity.getChangeflag();
        if (changeflag != null) {
            stmt.bindString(15, changeflag);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(16, opername);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(17, name);
        }
        // isort lies between two nullable text columns, so its index 18 comes straight after name
        // at 17; indexes are purely positional and must not be renumbered on their own.
        stmt.bindLong(18, entity.getIsort());
 
        String payid = entity.getPayid();
        if (payid != null) {
            stmt.bindString(19, payid);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(20, updatetime);
        }
        // Parameters 21 and 22 are the last two and match the final columns PAYTYPE and STATUS,
        // giving 22 bound positions for 22 properties.
        stmt.bindLong(21, entity.getPaytype());
        stmt.bindLong(22, entity.getStatus());
    }

    /**
     * Writes the same values at the same indexes as the DatabaseStatement overload, but into a raw
     * Android SQLiteStatement; both overloads must be edited together, or the two write paths
     * would store different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PayWayBean entity) {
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
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(4, operid);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
        stmt.bindLong(6, entity.getSpid());
        stmt.bindLong(7, entity.getSid());
        stmt.bindDouble(8, entity.getRate());
        stmt.bindLong(9, entity.getStopflag());
        stmt.bindLong(10, entity.getHandoverflag());
        stmt.bindLong(11, entity.getPointflag());
 
        String opencashflag = entity.getOpencashflag();
        if (opencashflag != null) {
            stmt.bindString(12, opencashflag);
        }
 
        String fuseflag = entity.getFuseflag();
        if (fuseflag != null) {
            stmt.bindString(13, fuseflag);
        }
 
        String vipaddflag = entity.getVipaddflag();
        if (vipaddflag != null) {
            stmt.bindString(14, vipaddflag);
        }
 
        String changeflag = entity.getChangeflag();
        if (changeflag != null) {
            stmt.bindString(15, changeflag);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(16, opername);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(17, name);
        }
        stmt.bindLong(18, entity.getIsort());
 
        String payid = entity.getPayid();
        if (payid != null) {
            stmt.bindString(19, payid);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(20, updatetime);
        }
        stmt.bindLong(21, entity.getPaytype());
        stmt.bindLong(22, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor, so the key sits at
        // offset + 0; a NULL there gives null, not a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PayWayBean readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-arguments constructor, whose parameter order must
        // follow the ordinal order. Nullable columns check isNull first so that NULL stays null,
        // while NOT NULL columns are read directly. Example: with offset 0, rate comes from column
        // 7; with offset 22, it comes from column 29.
        PayWayBean entity = new PayWayBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createtime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // operid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.getInt(offset + 5), // spid
            cursor.getInt(offset + 6), // sid
            cursor.getDouble(offset + 7), // rate
            cursor.getInt(offset + 8), // stopflag
            cursor.getInt(offset + 9), // handoverflag
            cursor.getInt(offset + 10), // pointflag
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // opencashflag
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // fuseflag
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // vipaddflag
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // changeflag
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // opername
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // name
            cursor.getInt(offset + 17), // isort
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // payid
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // updatetime
            cursor.getInt(offset + 20), // paytype
            cursor.getInt(offset + 21) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PayWayBean entity, int offset) {
        // Refills an existing entity from the same column layout, overwriting every field,
        // including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOperid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpid(cursor.getInt(offset + 5));
        entity.setSid(cursor.getInt(offset + 6));
        entity.setRate(cursor.getDouble(offset + 7));
        entity.setStopflag(cursor.getInt(offset + 8));
        entity.setHandoverflag(cursor.getInt(offset + 9));
        entity.setPointflag(cursor.getInt(offset + 10));
        entity.setOpencashflag(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFuseflag(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVipaddflag(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChangeflag(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpername(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsort(cursor.getInt(offset + 17));
        entity.setPayid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUpdatetime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPaytype(cursor.getInt(offset + 20));
        entity.setStatus(cursor.getInt(offset + 21));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PayWayBean entity, long rowId) {
        // Stores the SQLite row id as the entity's id, so an entity inserted with a null id holds
        // its generated key afterwards; the same value is returned to AbstractDao.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PayWayBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PayWayBean entity) {
        // Unlike getKey, this does not check for null, so entity must be non-null; a null id means
        // the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to write back into entity objects, such as the id that
        // updateKeyAfterInsert sets.
        return true;
    }
    
}
