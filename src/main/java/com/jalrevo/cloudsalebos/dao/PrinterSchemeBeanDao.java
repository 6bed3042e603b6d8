/*
 * Maps PrinterSchemeBean objects to the four-column PRINTER_SCHEME_BEAN SQLite table for
 * greenDAO's AbstractDao. Apart from the Long key in _id, every column is nullable text. The
 * Properties ordinals, createTable column order, bindValues indexes (ordinal + 1) and readEntity
 * offsets (offset + ordinal) must stay aligned. Inserted entities receive their generated key
 * through updateKeyAfterInsert.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.PrinterSchemeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PRINTER_SCHEME_BEAN".
*/
public class PrinterSchemeBeanDao extends AbstractDao<PrinterSchemeBean, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must update them too.
     */
    public static final String TABLENAME = "PRINTER_SCHEME_BEAN";

    /**
     * Properties of entity PrinterSchemeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key; PrintName has ordinal 3, is bound at index 4 and is
         * read from offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SchemeName = new Property(1, String.class, "schemeName", false, "SCHEME_NAME");
        public final static Property Formate = new Property(2, String.class, "formate", false, "FORMATE");
        public final static Property PrintName = new Property(3, String.class, "printName", false, "PRINT_NAME");
    }


    public PrinterSchemeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PrinterSchemeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so creating an existing table is skipped instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRINTER_SCHEME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SCHEME_NAME\" TEXT," + // 1: schemeName
                "\"FORMATE\" TEXT," + // 2: formate
                "\"PRINT_NAME\" TEXT);"); // 3: printName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false makes a drop of a missing table fail; true ignores it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRINTER_SCHEME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrinterSchemeBean entity) {
        // Clearing resets all four parameters to NULL, so any null field below is stored as NULL
        // rather than the value from the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT key column receives a new value
        // on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String schemeName = entity.getSchemeName();
        if (schemeName != null) {
            stmt.bindString(2, schemeName);
        }
 
        String formate = entity.getFormate();
        if (formate != null) {
            stmt.bindString(3, formate);
        }
 
        String printName = entity.getPrintName();
        if (printName != null) {
            stmt.bindString(4, printName);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; both must bind the
     * same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrinterSchemeBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String schemeName = entity.getSchemeName();
        if (schemeName != null) {
            stmt.bindString(2, schemeName);
        }
 
        String formate = entity.getFormate();
        if (formate != null) {
            stmt.bindString(3, formate);
        }
 
        String printName = entity.getPrintName();
        if (printName != null) {
            stmt.bindString(4, printName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PrinterSchemeBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull, so NULL text stays null; with offset 4, schemeName
        // is read from column 5.
        PrinterSchemeBean entity = new PrinterSchemeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // schemeName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // formate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // printName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PrinterSchemeBean entity, int offset) {
        // Overwrites all four fields of the supplied entity, id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSchemeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFormate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrintName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PrinterSchemeBean entity, long rowId) {
        // Puts the SQLite row id into the entity so it holds its generated key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PrinterSchemeBean entity) {
        // A null entity gives a null key without throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrinterSchemeBean entity) {
        // entity must be non-null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to update entity objects, such as setting the key after insert.
        return true;
    }
    
}
