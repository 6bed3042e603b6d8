/*
 * Opens one shared Room database and, on first use, seeds its file from the app's assets before
 * Room sees it. getInstance builds the database once under a lock. buildDatabase calls copyDB,
 * which reads the package version code and passes it to copyAttachedDatabase. That method copies
 * the asset only when no database file exists, then records the version with setInstalledDB. Room
 * then opens the file with migrations registered for schema versions 1 to 13. Callers reach each
 * table through the abstract DAO members, which Room implements.
 */
package cn.calmebex.yoyolib.data.db

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.migration.Migration
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import cn.calmebex.yoyolib.data.db.dao.ItemMatchStateDao
import cn.calmebex.yoyolib.data.db.dao.ItemShortCutInfoDao
import cn.calmebex.yoyolib.data.db.dao.LogMatchInfoDao
import cn.calmebex.yoyolib.data.db.dao.OnAccInfoDao
import cn.calmebex.yoyolib.data.db.dao.OnlineStateDao
import cn.calmebex.yoyolib.data.db.dao.SkuTableInfoDao
import cn.calmebex.yoyolib.utils.PathConstant
import com.vallaria.yoyobase.App
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyodata.sp.setInstalledDB
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Room database for the scale, stored at PathConstant.dbPath plus DATABASE_ONLINE_NAME and
 * seeded from a bundled asset the first time it is built.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Holds the single instance together with the copy helpers and migration objects that build
     * it.
     */
    companion object {
        /**
         * Volatile makes an instance written by one thread under the lock visible to threads that
         * read it on the unlocked fast path.
         */
        @Volatile
        private var instance: AppDatabase? = null
        /**
         * Uses double-checked locking. The outer check skips the lock once a database exists. The
         * inner check stops two threads that both saw null from each building, and each copying, a
         * database.
         */
        fun getInstance(): AppDatabase =
                instance ?: synchronized(this) {
                    instance ?: buildDatabase().also { instance = it }
                }

        /**
         * This name is joined to PathConstant.dbPath to form the database file path. It is also
         * the asset name copied on first run, with the variant asset being "show_scaleOnline.db".
         */
        private const val DATABASE_ONLINE_NAME = "scaleOnline.db"

        /**
         * copyDB must run before Room.databaseBuilder so that, on a fresh install, Room opens the
         * copied file instead of creating an empty database at that path.
         */
        private fun buildDatabase(): AppDatabase {
            copyDB(false)
            // Room reads the schema version stored in the opened file and runs the registered
            // migrations step by step up to the declared version. allowMainThreadQueries lets DAO
            // calls run on the UI thread without Room's main-thread check throwing.
            return Room.databaseBuilder(
                    App.INSTANCE,
                    AppDatabase::class.java,
                    PathConstant.dbPath + DATABASE_ONLINE_NAME
            ).addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8,
                    MIGRATION_8_9,
                    MIGRATION_9_10,
                    MIGRATION_10_11,
                    MIGRATION_11_12,
                    MIGRATION_12_13
            ).allowMainThreadQueries()
                    .build()
        }

        /**
         * isForShow only chooses which asset is copied. Every exception is printed and not
         * rethrown, so buildDatabase goes on to open whatever file is at the path.
         */
        fun copyDB(isForShow: Boolean) {
            try {
                val context: Context = App.INSTANCE
                // The version code fields are filled in whatever flags are passed, so
                // GET_ACTIVITIES has no effect on the value read here.
                val pInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)

                // longVersionCode is used on API 29 and above. Lower levels use the int
                // versionCode widened to Long, so both branches hand a Long to the same method.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    copyAttachedDatabase(isForShow, pInfo.longVersionCode)
                } else {
                    copyAttachedDatabase(isForShow, pInfo.versionCode.toLong())
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Copies only when the file is absent, so an existing database and its rows are never
         * overwritten. setInstalledDB runs on every build whether or not a copy happened. For
         * example, a version code of 42 is stored each time.
         */
        private fun copyAttachedDatabase(isForShow: Boolean, packageVersionCode: Long) {
            val context: Context = App.INSTANCE
            val mDataBaseName = DATABASE_ONLINE_NAME
            // 数据库文件不存在时，从 assets 复制自带数据库
            val dbPath = File(PathConstant.dbPath + mDataBaseName)
            // On first launch the file is missing and the asset is copied. On later launches the
            // file exists and only the version is recorded.
            if (!dbPath.exists()) {
                SLogUtils.i("==isInstalled==exists!!=")
                copyDataDB(context, dbPath, if (isForShow) "show_$mDataBaseName" else mDataBaseName)
                Thread.sleep(3000)
            }
            setInstalledDB(packageVersionCode)
        }

        /**
         * Streams one asset into dbPath in 8 KB chunks. Any failure is logged and does not
         * propagate to the caller.
         */
        private fun copyDataDB(
                context: Context,
                dbPath: File,
                databaseName: String
        ) {
            // Becomes true only after FileOutputStream has created the target file, which tells
            // the catch block whether there is a partial file to remove.
            var opened = false
            try {
                SLogUtils.i("copyDataDB $databaseName")
                // Creates the missing directories first so that FileOutputStream does not fail
                // because the folder is absent.
                dbPath.parentFile?.parentFile?.mkdirs()
                dbPath.parentFile?.mkdirs()

                // Throws if no asset has this name. The catch then runs with opened still false.
                val inputStream: InputStream = context.assets.open(databaseName)
                // The nested use blocks close the output stream and then the input stream, even
                // when a read or write throws.
                inputStream.use {
                val outputStream: OutputStream = FileOutputStream(dbPath)
                opened = true
                outputStream.use {

                val buffer = ByteArray(8 * 1024)
                var len = 0
                // The let stores the byte count in len and returns it for the test. read returns
                // -1 at end of stream. For example, a 20000-byte asset gives reads of 8192, 8192
                // and 3616 bytes, then -1, which ends the loop.
                while (inputStream.read(buffer, 0, buffer.size).let { len = it;it } > 0) {
                    outputStream.write(buffer, 0, len)
                }
                outputStream.flush()
                }
                }
            } catch (throwable: Throwable) {
                // Only a file this copy opened is removed, so a missing asset deletes nothing.
                if (opened) dbPath.delete()
                // Throwable also catches errors, not just exceptions. Only the message is logged.
                logE(throwable.message)
            }
        }



        /**
         * The migrations from version 1 through 9 have empty bodies. Room counts them as
         * successful, so a file at any of those versions only has its version number raised on the
         * way to 10.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }
        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }
        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }
        private val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }


        /**
         * Existing OnlineState rows get NULL in the new nullable itemNum column. A failing ALTER,
         * such as one for a column that already exists, is logged and swallowed, so the migration
         * still returns normally.
         */
        private val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 新增列
                try {
                    SLogUtils.i("MIGRATION_10_11")
                    database.execSQL("ALTER TABLE OnlineState ADD COLUMN itemNum TEXT")
                } catch (e: Exception) {
                    e.printStackTrace()
                    SLogUtils.e(e.message + "|" + e.localizedMessage)
                }
            }
        }

        /**
         * Both statements share one try block. If adding the etNo column throws, the OnAccInfo
         * table is not created.
         */
        private val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // 新增列
                    database.execSQL("ALTER TABLE OnlineState ADD COLUMN etNo TEXT")


                    // Here the autoincrement id is the only NOT NULL column besides accNo, so
                    // inserts must supply accNo and may omit the content columns.
                    database.execSQL("CREATE TABLE OnAccInfo (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                            "accNo INTEGER NOT NULL," +
                            "content1 TEXT," +
                            "content2 TEXT," +
                            "content3 TEXT," +
                            "content4 TEXT)")

                } catch (e: Exception) {
                    e.printStackTrace()
                    SLogUtils.e(e.message + "|" + e.localizedMessage)
                }
            }
        }
        /**
         * Creates three tables. If creating ItemMatchState throws, control jumps to the outer
         * catch, and LogMatchInfo and SkuTableInfo are not attempted.
         */
        private val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // In this table match_level and sales are NOT NULL, while absolute_score and
                    // is_on may be NULL.
                    database.execSQL("CREATE TABLE ItemMatchState (" +
                            "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                            "yoyo_code TEXT," +
                            "nameX TEXT," +
                            "sku_code TEXT," +
                            "sku_id TEXT," +
                            "image_url TEXT," +
                            "matched_at TEXT," +
                            "match_version_code TEXT," +
                            "item_nick_name TEXT," +
                            "updated_at TEXT," +
                            "match_level INTEGER NOT NULL," +
                            "sales INTEGER NOT NULL," +
                            "absolute_score REAL, " +
                            "is_on INTEGER)")
                    // Each inner try block isolates one table, so a failure creating LogMatchInfo
                    // still lets SkuTableInfo be created.
                    try {

                        database.execSQL("CREATE TABLE LogMatchInfo (" +
                                "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                                "image_md5 TEXT," +
                                "filename TEXT," +
                                "yoyo_code TEXT," +
                                "sku_code TEXT," +
                                "ai_version TEXT," +
                                "md5s TEXT," +
                                "outputX TEXT," +
                                "predict TEXT," +
                                "predict_all TEXT," +
                                "selected_at TEXT," +
                                "matched_at TEXT," +
                                "choose_result_type INTEGER NOT NULL," +
                                "weight INTEGER NOT NULL," +
                                "is_upload INTEGER NOT NULL," +
                                "is_sync INTEGER NOT NULL," +
                                "updated_at TEXT," +
                                "created_at TEXT," +
                                "shop_code TEXT," +
                                "device_id TEXT," +
                                "operator TEXT," +
                                "predict_index TEXT," +
                                "operator_id TEXT," +
                                "his_operations TEXT," +
                                "a_top1_score REAL," +
                                "auto_print_score REAL," +
                                "is_lock INTEGER NOT NULL," +
                                "model INTEGER NOT NULL," +
                                "price INTEGER NOT NULL," +
                                "price_unit INTEGER NOT NULL," +
                                "sale_price INTEGER NOT NULL," +
                                "amount INTEGER NOT NULL," +
                                "sale_weight INTEGER NOT NULL," +
                                "sku_name TEXT," +
                                "bar_code TEXT," +
                                "scale_no TEXT," +
                                "edge_version TEXT," +
                                "duration TEXT," +
                                "company_id TEXT," +
                                "sku_id TEXT," +
                                "is_auto_print INTEGER NOT NULL)")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // In SkuTableInfo, stock is a NOT NULL REAL. The flag and price columns are
                    // NOT NULL integers.
                    try {

                        database.execSQL("CREATE TABLE SkuTableInfo (" +
                                "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +

                                "plu_code TEXT," +
                                "yoyo_code TEXT," +
                                "display_name TEXT," +

                                "sku_name TEXT," +
                                "created_at TEXT," +
                                "price INTEGER NOT NULL," +
                                "init_match INTEGER NOT NULL," +
                                "sales INTEGER NOT NULL," +
                                "price_unit INTEGER NOT NULL," +
                                "updated_at TEXT," +
                                "is_lock INTEGER NOT NULL," +
                                "is_on INTEGER NOT NULL," +
                                "stock REAL NOT NULL)")

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        /**
         * Drops four tables in order inside one try block. The first DROP that throws, for example
         * on a table that does not exist, skips the drops after it.
         */
        private val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // 删除表
                    database.execSQL("DROP TABLE ItemShortCutInfo;")
                    database.execSQL("DROP TABLE ItemMatchState;")
                    database.execSQL("DROP TABLE SkuTableInfo;")
                    database.execSQL("DROP TABLE OnAccInfo;")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }


    /**
     * Room generates the implementation of these accessors. logMatchInfoDao is exposed as an
     * abstract property rather than a getter function.
     */
    abstract fun getOnlineStateDao(): OnlineStateDao

    abstract fun getOnAccInfoDao(): OnAccInfoDao
    abstract fun getShortCutInfoDao(): ItemShortCutInfoDao
    abstract fun getSkuTableInfoDao(): SkuTableInfoDao
    abstract fun getItemMatchStateDao(): ItemMatchStateDao
    abstract val logMatchInfoDao: LogMatchInfoDao
}
