/*
 * Maps SysUserBean objects to the fifteen-column SYS_USER_BEAN table through greenDAO's
 * AbstractDao. Besides the Long auto-increment key, the columns are of two kinds: six int fields
 * stored as INTEGER NOT NULL and always bound, and eight String fields stored as nullable TEXT and
 * bound only when set. bindValues writes an entity into a prepared statement for insert or update.
 * readEntity builds or refreshes an entity from a cursor row, and updateKeyAfterInsert copies the
 * new row id back after an insert. Each Property ordinal fixes that column's place in CREATE
 * TABLE, its bind index (ordinal plus one) and its cursor position (offset plus ordinal).
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.SysUserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SYS_USER_BEAN".
*/
public class SysUserBeanDao extends AbstractDao<SysUserBean, Long> {

    public static final String TABLENAME = "SYS_USER_BEAN";

    /**
     * Properties of entity SysUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * int.class properties map to Java primitives, which is why their columns are declared NOT
         * NULL and need no null handling in the bind and read code.
         */
        public final static Property Spid = new Property(1, int.class, "spid", false, "SPID");
        public final static Property Sid = new Property(2, int.class, "sid", false, "SID");
        public final static Property Userid = new Property(3, String.class, "userid", false, "USERID");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Pwd = new Property(6, String.class, "pwd", false, "PWD");
        public final static Property Rfid = new Property(7, String.class, "rfid", false, "RFID");
        public final static Property Operid = new Property(8, String.class, "operid", false, "OPERID");
        public final static Property Cashflag = new Property(9, int.class, "cashflag", false, "CASHFLAG");
        public final static Property Saleflag = new Property(10, int.class, "saleflag", false, "SALEFLAG");
        public final static Property Stopflag = new Property(11, int.class, "stopflag", false, "STOPFLAG");
        public final static Property Status = new Property(12, int.class, "status", false, "STATUS");
        public final static Property Cashprvi = new Property(13, String.class, "cashprvi", false, "CASHPRVI");
        public final static Property Cashprvi2 = new Property(14, String.class, "cashprvi2", false, "CASHPRVI2");
    }


    public SysUserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SysUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on the six integer columns matches the primitive fields; a row inserted without
        // them from outside this class fails the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" INTEGER NOT NULL ," + // 1: spid
                "\"SID\" INTEGER NOT NULL ," + // 2: sid
                "\"USERID\" TEXT," + // 3: userid
                "\"CODE\" TEXT," + // 4: code
                "\"NAME\" TEXT," + // 5: name
                "\"PWD\" TEXT," + // 6: pwd
                "\"RFID\" TEXT," + // 7: rfid
                "\"OPERID\" TEXT," + // 8: operid
                "\"CASHFLAG\" INTEGER NOT NULL ," + // 9: cashflag
                "\"SALEFLAG\" INTEGER NOT NULL ," + // 10: saleflag
                "\"STOPFLAG\" INTEGER NOT NULL ," + // 11: stopflag
                "\"STATUS\" INTEGER NOT NULL ," + // 12: status
                "\"CASHPRVI\" TEXT," + // 13: cashprvi
                "\"CASHPRVI2\" TEXT);"); // 14: cashprvi2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysUserBean entity) {
        // Clearing matters because the statement can be reused: any string field skipped below as
        // null must reach SQLite as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive ints cannot be null, so they are bound every time, widened to long; spid goes
        // to index 2 because its ordinal is 1.
        stmt.bindLong(2, entity.getSpid());
        stmt.bindLong(3, entity.getSid());
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(4, userid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(7, pwd);
        }
 
        String rfid = entity.getRfid();
        if (rfid != null) {
            stmt.bindString(8, rfid);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(9, operid);
        }
        stmt.bindLong(10, entity.getCashflag());
        stmt.bindLong(11, entity.getSaleflag());
        stmt.bindLong(12, entity.getStopflag());
        stmt.bindLong(13, entity.getStatus());
 
        String cashprvi = entity.getCashprvi();
        if (cashprvi != null) {
            stmt.bindString(14, cashprvi);
        }
 
        String cashprvi2 = entity.getCashprvi2();
        if (cashprvi2 != null) {
            // The last index is 15, for ordinal 14. A new column must be appended here, in the
            // other bindValues overload, in both readEntity methods and in CREATE TABLE.
            stmt.bindString(15, cashprvi2);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SysUserBean entity) {
        // Same binding sequence as the DatabaseStatement overload, for a raw Android statement;
        // both must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSpid());
        stmt.bindLong(3, entity.getSid());
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(4, userid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(7, pwd);
        }
 
        String rfid = entity.getRfid();
        if (rfid != null) {
            stmt.bindString(8, rfid);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(9, operid);
        }
        stmt.bindLong(10, entity.getCashflag());
        stmt.bindLong(11, entity.getSaleflag());
        stmt.bindLong(12, entity.getStopflag());
        stmt.bindLong(13, entity.getStatus());
 
        String cashprvi = entity.getCashprvi();
        if (cashprvi != null) {
            stmt.bindString(14, cashprvi);
        }
 
        String cashprvi2 = entity.getCashprvi2();
        if (cashprvi2 != null) {
            stmt.bindString(15, cashprvi2);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the entity's starting column; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SysUserBean readEntity(Cursor cursor, int offset) {
        // Integer columns are read without an isNull check because the schema forbids NULL there,
        // while text columns turn SQL NULL into Java null. Example: with offset 0, status is
        // column 12 and cashprvi2 is column 14.
        SysUserBean entity = new SysUserBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // spid
            cursor.getInt(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pwd
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // rfid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // operid
            cursor.getInt(offset + 9), // cashflag
            cursor.getInt(offset + 10), // saleflag
            cursor.getInt(offset + 11), // stopflag
            cursor.getInt(offset + 12), // status
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cashprvi
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // cashprvi2
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysUserBean entity, int offset) {
        // Refreshes an existing instance in place, using the same column positions as the
        // constructor form, so the two readers must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.getInt(offset + 1));
        entity.setSid(cursor.getInt(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPwd(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRfid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOperid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCashflag(cursor.getInt(offset + 9));
        entity.setSaleflag(cursor.getInt(offset + 10));
        entity.setStopflag(cursor.getInt(offset + 11));
        entity.setStatus(cursor.getInt(offset + 12));
        entity.setCashprvi(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCashprvi2(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SysUserBean entity, long rowId) {
        // Stores the id SQLite assigned to the new row, so hasKey becomes true and later updates
        // or deletes target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SysUserBean entity) {
        if(entity != null) {
            // Returns null both for a null entity and for one that has not been inserted yet.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysUserBean entity) {
        // Unlike getKey, this dereferences entity without a check, so it must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that instances may be changed in place, as the
        // setter-based readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
