/*
 * The static migrate method runs three passes over the given DAO classes: snapshot each existing
 * table into a temporary copy, have DaoMaster drop and recreate every table, then insert the
 * snapshot rows back by matching column names. tableExists searches both the main and the temp
 * schema, and columns reads a table's column names without fetching rows.
 */
package com.jalrevo.cloudsalebos.db;

import android.database.Cursor;

import com.jalrevo.cloudsalebos.dao.DaoMaster;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据库升级时保留数据：先把各表复制到临时表，按新结构重建全部表，再把新旧结构共有的列复制回来。
 * 新增的数值列填 0，新增的文本列为空。
 */
public class MigrationHelper {
    /**
     * migrate and its helpers are static, so this instance holds no state of its own.
     */
    private static MigrationHelper instance;

    public static MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            // A table that did not exist before gets no snapshot, and the restore loop then skips
            // it.
            if (tableExists(db, config.tablename)) {
                // Removes a snapshot left from an earlier run so that the CREATE below does not
                // fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + tempName(config) + "\"");
                // A TEMPORARY table lives in the temp schema, which is why tableExists also
                // searches sqlite_temp_master.
                db.execSQL("CREATE TEMPORARY TABLE \"" + tempName(config) + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            }
        }
        DaoMaster.dropAllTables(db, true);
        // false means plain CREATE TABLE, which works because the previous call removed all the
        // tables.
        DaoMaster.createAllTables(db, false);
        for (DaoConfig config : configs) {
            if (!tableExists(db, tempName(config))) {
                continue;
            }
            List<String> oldColumns = columns(db, tempName(config));
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            // Example: old columns _id and NAME, with new properties Id, Name and a primitive int
            // Status, give INSERT ("_id","NAME","STATUS") SELECT "_id","NAME",0. A new String
            // property would be left out and stay NULL, and an old column with no property is not
            // copied.
            for (Property property : config.properties) {
                String value;
                if (oldColumns.contains(property.columnName)) {
                    value = "\"" + property.columnName + "\"";
                } else if (property.type.isPrimitive()) {
                    value = "0";
                } else {
                    continue;
                }
                if (into.length() > 0) {
                    into.append(',');
                    select.append(',');
                }
                into.append('"').append(property.columnName).append('"');
                select.append(value);
            }
            db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + into + ") SELECT " + select + " FROM \"" + tempName(config) + "\"");
            // Drops the snapshot once its rows are back in the rebuilt table.
            db.execSQL("DROP TABLE \"" + tempName(config) + "\"");
        }
    }

    private static String tempName(DaoConfig config) {
        return config.tablename + "_TEMP";
    }

    private static boolean tableExists(Database db, String tableName) {
        // Counts name matches across the main and temp schemas; the table name is bound as a
        // parameter, not spliced into the SQL.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM (SELECT name FROM sqlite_master UNION ALL SELECT name FROM sqlite_temp_master) WHERE name = ?", new String[]{tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String tableName) {
        // LIMIT 0 returns no rows, but the cursor still reports the table's column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }
}
