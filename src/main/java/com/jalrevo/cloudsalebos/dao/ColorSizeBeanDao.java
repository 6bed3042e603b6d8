/*
 * Maps ColorSizeBean objects to the eighteen columns of the COLOR_SIZE_BEAN table for greenDAO's
 * AbstractDao. The base class calls bindValues to write an entity into an insert or update
 * statement and readKey/readEntity to rebuild entities from cursor rows. Everything hangs on one
 * column order shared by the Property ordinals, the CREATE TABLE list, the 1-based bind indexes
 * and the 0-based cursor offsets. Only _id, INITSTORAGEFLAG, SPID and STATUS are numeric. The
 * three int columns are NOT NULL and always bound, while _id and every TEXT column may be null and
 * are skipped when unset.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.ColorSizeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COLOR_SIZE_BEAN".
*/
public class ColorSizeBeanDao extends AbstractDao<ColorSizeBean, Long> {

    /**
     * Kept equal to the quoted table name that createTable and dropTable write out literally.
     */
    public static final String TABLENAME = "COLOR_SIZE_BEAN";

    /**
     * Properties of entity ColorSizeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only nullable numeric property, because it is a Long. It is the primary key mapped
         * to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Createtime = new Property(1, String.class, "createtime", false, "CREATETIME");
        public final static Property Productid = new Property(2, String.class, "productid", false, "PRODUCTID");
        public final static Property Colorcode = new Property(3, String.class, "colorcode", false, "COLORCODE");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
        public final static Property Operid = new Property(5, String.class, "operid", false, "OPERID");
        /**
         * A primitive int, so its column is INTEGER NOT NULL. The ordinal-9 initstorage property
         * is a separate nullable String column.
         */
        public final static Property Initstorageflag = new Property(6, int.class, "initstorageflag", false, "INITSTORAGEFLAG");
        public final static Property Sizecode = new Property(7, String.class, "sizecode", false, "SIZECODE");
        /**
         * spid is a primitive int stored as INTEGER NOT NULL, so bindValues always writes it and
         * readEntity reads it with getInt without a null test.
         */
        public final static Property Spid = new Property(8, int.class, "spid", false, "SPID");
        public final static Property Initstorage = new Property(9, String.class, "initstorage", false, "INITSTORAGE");
        public final static Property Cscode = new Property(10, String.class, "cscode", false, "CSCODE");
        public final static Property Cscodeother = new Property(11, String.class, "cscodeother", false, "CSCODEOTHER");
        public final static Property Opername = new Property(12, String.class, "opername", false, "OPERNAME");
        public final static Property Updatetime = new Property(13, String.class, "updatetime", false, "UPDATETIME");
        /**
         * Third NOT NULL int column at ordinal 14. Its position in the list matters more than its
         * name, since reads and binds go by ordinal.
         */
        public final static Property Status = new Property(14, int.class, "status", false, "STATUS");
        public final static Property Colorname = new Property(15, String.class, "colorname", false, "COLORNAME");
        public final static Property Sizename = new Property(16, String.class, "sizename", false, "SIZENAME");
        public final static Property Colorvalue = new Property(17, String.class, "colorvalue", false, "COLORVALUE");
    }


    /**
     * Used when the DAO is built from a DaoConfig alone; the other constructor also passes the
     * owning DaoSession to the base class.
     */
    public ColorSizeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ColorSizeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already holds this table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLOR_SIZE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATETIME\" TEXT," + // 1: createtime
                "\"PRODUCTID\" TEXT," + // 2: productid
                "\"COLORCODE\" TEXT," + // 3: colorcode
                "\"REMARK\" TEXT," + // 4: remark
                "\"OPERID\" TEXT," + // 5: operid
                "\"INITSTORAGEFLAG\" INTEGER NOT NULL ," + // 6: initstorageflag
                "\"SIZECODE\" TEXT," + // 7: sizecode
                "\"SPID\" INTEGER NOT NULL ," + // 8: spid
                "\"INITSTORAGE\" TEXT," + // 9: initstorage
                "\"CSCODE\" TEXT," + // 10: cscode
                "\"CSCODEOTHER\" TEXT," + // 11: cscodeother
                "\"OPERNAME\" TEXT," + // 12: opername
                "\"UPDATETIME\" TEXT," + // 13: updatetime
                "\"STATUS\" INTEGER NOT NULL ," + // 14: status
                "\"COLORNAME\" TEXT," + // 15: colorname
                "\"SIZENAME\" TEXT," + // 16: sizename
                "\"COLORVALUE\" TEXT);"); // 17: colorvalue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLOR_SIZE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ColorSizeBean entity) {
        // The statement can be reused across entities and every null String below is skipped, not
        // bound. Clearing first turns each skipped slot into SQL NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind index equals Property ordinal plus one. id (ordinal 0) uses slot 1 and
            // createtime (ordinal 1) uses slot 2.
            stmt.bindLong(1, id);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(2, createtime);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(3, productid);
        }
 
        String colorcode = entity.getColorcode();
        if (colorcode != null) {
            stmt.bindString(4, colorcode);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(6, operid);
        }
        // initstorageflag is a primitive, so it is always bound, at slot 7 for ordinal 6.
        stmt.bindLong(7, entity.getInitstorageflag());
 
        String sizecode = entity.getSizecode();
        if (sizecode != null) {
            stmt.bindString(8, sizecode);
        }
        // spid (ordinal 8) always goes to slot 9 with no null check, because an int cannot be
        // null.
        stmt.bindLong(9, entity.getSpid());
 
        String initstorage = entity.getInitstorage();
        if (initstorage != null) {
            stmt.bindString(10, initstorage);
        }
 
        String cscode = entity.getCscode();
        if (cscode != null) {
            stmt.bindString(11, cscode);
        }
 
        String cscodeother = entity.getCscodeother();
        if (cscodeother != null) {
            stmt.bindString(12, cscodeother);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(13, opername);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(14, updatetime);
        }
        // status (ordinal 14) binds to slot 15. Moving it in the Properties list would require
        // moving this index too.
        stmt.bindLong(15, entity.getStatus());
 
        String colorname = entity.getColorname();
        if (colorname != null) {
            stmt.bindString(16, colorname);
        }
 
        String sizename = entity.getSizename();
        if (sizename != null) {
            stmt.bindString(17, sizename);
        }
 
        String colorvalue = entity.getColorvalue();
        if (colorvalue != null) {
            // colorvalue is the last column, ordinal 17, so its slot 18 is the highest index the
            // statement takes.
            stmt.bindString(18, colorvalue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ColorSizeBean entity) {
        // Must mirror the DatabaseStatement overload slot for slot; the base class may use either
        // one depending on the statement type it holds.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(2, createtime);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(3, productid);
        }
 
        String colorcode = entity.getColorcode();
        if (colorcode != null) {
            stmt.bindString(4, colorcode);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(6, operid);
        }
        // Same unconditional bind of the primitive initstorageflag to slot 7 as in the other
        // overload.
        stmt.bindLong(7, entity.getInitstorageflag());
 
        String sizecode = entity.getSizecode();
        if (sizecode != null) {
            stmt.bindString(8, sizecode);
        }
        stmt.bindLong(9, entity.getSpid());
 
        String initstorage = entity.getInitstorage();
        if (initstorage != null) {
            stmt.bindString(10, initstorage);
        }
 
        String cscode = entity.getCscode();
        if (cscode != null) {
            stmt.bindString(11, cscode);
        }
 
        String cscodeother = entity.getCscodeother();
        if (cscodeother != null) {
            stmt.bindString(12, cscodeother);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(13, opername);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(14, updatetime);
        }
        // status again goes to slot 15, matching the first overload.
        stmt.bindLong(15, entity.getStatus());
 
        String colorname = entity.getColorname();
        if (colorname != null) {
            stmt.bindString(16, colorname);
        }
 
        String sizename = entity.getSizename();
        if (sizename != null) {
            stmt.bindString(17, sizename);
        }
 
        String colorvalue = entity.getColorvalue();
        if (colorvalue != null) {
            stmt.bindString(18, colorvalue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The primary key is the first of this entity's columns, at offset+0; a NULL _id becomes
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ColorSizeBean readEntity(Cursor cursor, int offset) {
        // Reads eighteen consecutive columns from offset. For a plain load offset is 0, so columns
        // 0 to 17 are read; with offset 5 the reads cover 5 to 22. Each nullable column is guarded
        // by isNull, while the three NOT NULL ints at offset+6, +8 and +14 are read directly with
        // getInt.
        ColorSizeBean entity = new ColorSizeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createtime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // colorcode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // operid
            cursor.getInt(offset + 6), // initstorageflag
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sizecode
            cursor.getInt(offset + 8), // spid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // initstorage
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // cscode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // cscodeother
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // opername
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updatetime
            cursor.getInt(offset + 14), // status
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // colorname
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sizename
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // colorvalue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ColorSizeBean entity, int offset) {
        // Refreshes an existing object in place with the current row's values, overwriting all
        // eighteen fields including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColorcode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOperid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInitstorageflag(cursor.getInt(offset + 6));
        entity.setSizecode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpid(cursor.getInt(offset + 8));
        entity.setInitstorage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCscode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCscodeother(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpername(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdatetime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStatus(cursor.getInt(offset + 14));
        entity.setColorname(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSizename(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setColorvalue(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ColorSizeBean entity, long rowId) {
        // Stores the row id SQLite returned from the insert, so the entity now has a key and later
        // updates or deletes address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ColorSizeBean entity) {
        // A null entity gives a null key instead of an exception; an uninserted entity also gives
        // null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ColorSizeBean entity) {
        // A true result means the entity already carries a row id. A null entity argument throws
        // NullPointerException here, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A constant for the whole entity type telling the base class that ColorSizeBean instances
        // are updateable; no per-object check is made.
        return true;
    }
    
}
