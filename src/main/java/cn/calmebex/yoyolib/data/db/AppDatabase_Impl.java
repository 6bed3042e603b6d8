/*
 * Defines the SQLite schema behind AppDatabase and hands out one data-access object per table.
 * Room calls createOpenHelper once to build the open helper. Its delegate creates the six tables
 * on a fresh file and drops them when the schema is rebuilt destructively. After a migration, it
 * checks each live table against the expected columns. createInvalidationTracker registers the
 * same six table names so observers learn of changes. The DAO getters build each DAO lazily
 * against this instance and cache it, and clearAllTables empties every table in one transaction
 * before compacting the file.
 */
package cn.calmebex.yoyolib.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import cn.calmebex.yoyolib.data.db.dao.ItemMatchStateDao;
import cn.calmebex.yoyolib.data.db.dao.ItemMatchStateDao_Impl;
import cn.calmebex.yoyolib.data.db.dao.ItemShortCutInfoDao;
import cn.calmebex.yoyolib.data.db.dao.ItemShortCutInfoDao_Impl;
import cn.calmebex.yoyolib.data.db.dao.LogMatchInfoDao;
import cn.calmebex.yoyolib.data.db.dao.LogMatchInfoDao_Impl;
import cn.calmebex.yoyolib.data.db.dao.OnAccInfoDao;
import cn.calmebex.yoyolib.data.db.dao.OnAccInfoDao_Impl;
import cn.calmebex.yoyolib.data.db.dao.OnlineStateDao;
import cn.calmebex.yoyolib.data.db.dao.OnlineStateDao_Impl;
import cn.calmebex.yoyolib.data.db.dao.SkuTableInfoDao;
import cn.calmebex.yoyolib.data.db.dao.SkuTableInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete AppDatabase whose six volatile DAO fields start null, are filled on first request
 * through their getter, and are then reused for as long as this database object lives.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO for OnlineState. It is volatile so that a thread reading it non-null outside the
   * lock also sees the fully constructed object.
   */
  private volatile OnlineStateDao _onlineStateDao;

  /**
   * Same lazily filled, volatile cache pattern as _onlineStateDao, here for ItemShortCutInfo; the
   * remaining fields below follow it for their own tables.
   */
  private volatile ItemShortCutInfoDao _itemShortCutInfoDao;

  private volatile OnAccInfoDao _onAccInfoDao;

  private volatile ItemMatchStateDao _itemMatchStateDao;

  private volatile SkuTableInfoDao _skuTableInfoDao;

  private volatile LogMatchInfoDao _logMatchInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number passed to the Delegate is the schema version Room compares with the version
    // stored in the file to choose between create, migrate or plain open. The two trailing strings
    // are the identity hashes RoomOpenHelper checks against room_master_table when the file is
    // opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a plain INTEGER primary key without AUTOINCREMENT, so rows are keyed by whatever
        // id the caller writes. Every NOT NULL here must match a true notNull flag in
        // validateMigration, or validation fails after the next migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnlineState` (`id` INTEGER NOT NULL, `itemCode` TEXT, `itemNum` TEXT, `itemName` TEXT, `online` INTEGER NOT NULL, `itemUnitPrice` INTEGER NOT NULL, `itemKilo` TEXT, `priceUnit` INTEGER NOT NULL, `inventory` INTEGER NOT NULL, `category` TEXT, `pinyin` TEXT, `pinyinAll` TEXT, `etNo` TEXT, PRIMARY KEY(`id`))");
        // Unlike OnlineState, id uses AUTOINCREMENT, so SQLite assigns ids and does not reuse one
        // after a row is deleted. The two score columns are the only REAL columns and, like every
        // TEXT column, may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LogMatchInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_md5` TEXT, `filename` TEXT, `yoyo_code` TEXT, `sku_code` TEXT, `ai_version` TEXT, `md5s` TEXT, `outputX` TEXT, `predict` TEXT, `predict_all` TEXT, `is_auto_print` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `is_upload` INTEGER NOT NULL, `is_sync` INTEGER NOT NULL, `choose_result_type` INTEGER NOT NULL, `selected_at` TEXT, `matched_at` TEXT, `created_at` TEXT, `updated_at` TEXT, `shop_code` TEXT, `device_id` TEXT, `operator` TEXT, `predict_index` TEXT, `operator_id` TEXT, `his_operations` TEXT, `a_top1_score` REAL, `auto_print_score` REAL, `is_lock` INTEGER NOT NULL, `model` INTEGER NOT NULL, `sku_name` TEXT, `price` INTEGER NOT NULL, `price_unit` INTEGER NOT NULL, `sale_price` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `sale_weight` INTEGER NOT NULL, `bar_code` TEXT, `scale_no` TEXT, `edge_version` TEXT, `duration` TEXT, `company_id` TEXT, `sku_id` TEXT)");
        // Like OnlineState, the id is supplied by the writer rather than generated. is_on is
        // declared TEXT here, whereas ItemMatchState and SkuTableInfo declare it INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemShortCutInfo` (`id` INTEGER NOT NULL, `itemCode` TEXT, `account` TEXT, `itemDesc` TEXT, `manuleIndex` INTEGER NOT NULL, `yoyo_code` TEXT, `itemUnitPrice` INTEGER NOT NULL, `tupian` TEXT, `peise` TEXT, `itemNickName` TEXT, `introduce` TEXT, `yChengfen` TEXT, `yGongxiao` TEXT, `daPei` TEXT, `tag` TEXT, `is_on` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemMatchState` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `yoyo_code` TEXT, `sku_code` TEXT, `matched_at` TEXT, `updated_at` TEXT, `sales` INTEGER NOT NULL, `absolute_score` REAL, `match_level` INTEGER NOT NULL, `is_on` INTEGER, `match_version_code` TEXT, `nameX` TEXT, `sku_id` TEXT, `image_url` TEXT, `item_nick_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SkuTableInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sku_name` TEXT, `display_name` TEXT, `plu_code` TEXT, `stock` REAL NOT NULL, `is_on` INTEGER NOT NULL, `yoyo_code` TEXT, `is_lock` INTEGER NOT NULL, `price` INTEGER NOT NULL, `init_match` INTEGER NOT NULL, `sales` INTEGER NOT NULL, `price_unit` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)");
        // Simplest table: an auto-assigned id, a required accNo and four nullable text slots.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnAccInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accNo` INTEGER NOT NULL, `content1` TEXT, `content2` TEXT, `content3` TEXT, `content4` TEXT)");
        // room_master_table stores the identity hash that RoomOpenHelper reads back on later
        // opens. If the stored hash differs from the one passed to this helper, opening fails with
        // an IllegalStateException instead of running against an unknown schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE under a fixed id keeps a single row, so re-running createAllTables
        // after dropAllTables overwrites the old hash rather than adding a second one. The string
        // is the same one passed as the first hash to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"581be23b0ea143b6e7e0c5f0db0ddca0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `OnlineState`");
        _db.execSQL("DROP TABLE IF EXISTS `LogMatchInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemShortCutInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemMatchState`");
        _db.execSQL("DROP TABLE IF EXISTS `SkuTableInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `OnAccInfo`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial size equals the table's column count.
        final HashMap<String, TableInfo.Column> _columnsOnlineState = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, declared type, notNull and primary-key position. id is the
        // only key column, so it has position 1 and every other column has 0.
        _columnsOnlineState.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOnlineState.put("itemCode", new TableInfo.Column("itemCode", "TEXT", false, 0));
        _columnsOnlineState.put("itemNum", new TableInfo.Column("itemNum", "TEXT", false, 0));
        _columnsOnlineState.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0));
        _columnsOnlineState.put("online", new TableInfo.Column("online", "INTEGER", true, 0));
        _columnsOnlineState.put("itemUnitPrice", new TableInfo.Column("itemUnitPrice", "INTEGER", true, 0));
        _columnsOnlineState.put("itemKilo", new TableInfo.Column("itemKilo", "TEXT", false, 0));
        _columnsOnlineState.put("priceUnit", new TableInfo.Column("priceUnit", "INTEGER", true, 0));
        _columnsOnlineState.put("inventory", new TableInfo.Column("inventory", "INTEGER", true, 0));
        _columnsOnlineState.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsOnlineState.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0));
        _columnsOnlineState.put("pinyinAll", new TableInfo.Column("pinyinAll", "TEXT", false, 0));
        _columnsOnlineState.put("etNo", new TableInfo.Column("etNo", "TEXT", false, 0));
        // Both sets are empty because the table is declared without foreign keys or indices. The
        // same holds for all six tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineState = new TableInfo("OnlineState", _columnsOnlineState, _foreignKeysOnlineState, _indicesOnlineState);
        // TableInfo.read queries the live table's columns, foreign keys and indices from the
        // opened database.
        final TableInfo _existingOnlineState = TableInfo.read(_db, "OnlineState");
        // Equality compares table name, columns and keys. Any mismatch is fatal here rather than
        // surfacing later as a failed query.
        if (! _infoOnlineState.equals(_existingOnlineState)) {
          // The message carries both descriptions so the log shows the expected and actual schema
          // side by side.
          throw new IllegalStateException("Migration didn't properly handle OnlineState(cn.calmebex.yoyolib.data.db.entity.OnlineState).\n"
                  + " Expected:\n" + _infoOnlineState + "\n"
                  + " Found:\n" + _existingOnlineState);
        }
        // LogMatchInfo has 41 columns. The integer counters and flags are notNull = true, while
        // the text fields and both REAL score columns allow null.
        final HashMap<String, TableInfo.Column> _columnsLogMatchInfo = new HashMap<String, TableInfo.Column>(41);
        _columnsLogMatchInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLogMatchInfo.put("image_md5", new TableInfo.Column("image_md5", "TEXT", false, 0));
        _columnsLogMatchInfo.put("filename", new TableInfo.Column("filename", "TEXT", false, 0));
        _columnsLogMatchInfo.put("yoyo_code", new TableInfo.Column("yoyo_code", "TEXT", false, 0));
        _columnsLogMatchInfo.put("sku_code", new TableInfo.Column("sku_code", "TEXT", false, 0));
        _columnsLogMatchInfo.put("ai_version", new TableInfo.Column("ai_version", "TEXT", false, 0));
        _columnsLogMatchInfo.put("md5s", new TableInfo.Column("md5s", "TEXT", false, 0));
        _columnsLogMatchInfo.put("outputX", new TableInfo.Column("outputX", "TEXT", false, 0));
        _columnsLogMatchInfo.put("predict", new TableInfo.Column("predict", "TEXT", false, 0));
        _columnsLogMatchInfo.put("predict_all", new TableInfo.Column("predict_all", "TEXT", false, 0));
        _columnsLogMatchInfo.put("is_auto_print", new TableInfo.Column("is_auto_print", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("is_upload", new TableInfo.Column("is_upload", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("choose_result_type", new TableInfo.Column("choose_result_type", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("selected_at", new TableInfo.Column("selected_at", "TEXT", false, 0));
        _columnsLogMatchInfo.put("matched_at", new TableInfo.Column("matched_at", "TEXT", false, 0));
        _columnsLogMatchInfo.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsLogMatchInfo.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        _columnsLogMatchInfo.put("shop_code", new TableInfo.Column("shop_code", "TEXT", false, 0));
        _columnsLogMatchInfo.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
        _columnsLogMatchInfo.put("operator", new TableInfo.Column("operator", "TEXT", false, 0));
        _columnsLogMatchInfo.put("predict_index", new TableInfo.Column("predict_index", "TEXT", false, 0));
        _columnsLogMatchInfo.put("operator_id", new TableInfo.Column("operator_id", "TEXT", false, 0));
        _columnsLogMatchInfo.put("his_operations", new TableInfo.Column("his_operations", "TEXT", false, 0));
        _columnsLogMatchInfo.put("a_top1_score", new TableInfo.Column("a_top1_score", "REAL", false, 0));
        _columnsLogMatchInfo.put("auto_print_score", new TableInfo.Column("auto_print_score", "REAL", false, 0));
        _columnsLogMatchInfo.put("is_lock", new TableInfo.Column("is_lock", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("model", new TableInfo.Column("model", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("sku_name", new TableInfo.Column("sku_name", "TEXT", false, 0));
        _columnsLogMatchInfo.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("price_unit", new TableInfo.Column("price_unit", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("sale_price", new TableInfo.Column("sale_price", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("sale_weight", new TableInfo.Column("sale_weight", "INTEGER", true, 0));
        _columnsLogMatchInfo.put("bar_code", new TableInfo.Column("bar_code", "TEXT", false, 0));
        _columnsLogMatchInfo.put("scale_no", new TableInfo.Column("scale_no", "TEXT", false, 0));
        _columnsLogMatchInfo.put("edge_version", new TableInfo.Column("edge_version", "TEXT", false, 0));
        _columnsLogMatchInfo.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsLogMatchInfo.put("company_id", new TableInfo.Column("company_id", "TEXT", false, 0));
        _columnsLogMatchInfo.put("sku_id", new TableInfo.Column("sku_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogMatchInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogMatchInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogMatchInfo = new TableInfo("LogMatchInfo", _columnsLogMatchInfo, _foreignKeysLogMatchInfo, _indicesLogMatchInfo);
        final TableInfo _existingLogMatchInfo = TableInfo.read(_db, "LogMatchInfo");
        if (! _infoLogMatchInfo.equals(_existingLogMatchInfo)) {
          throw new IllegalStateException("Migration didn't properly handle LogMatchInfo(cn.calmebex.yoyolib.data.db.entity.LogMatchInfo).\n"
                  + " Expected:\n" + _infoLogMatchInfo + "\n"
                  + " Found:\n" + _existingLogMatchInfo);
        }
        // The declared types here must stay exactly as in createAllTables. For example, is_on is
        // compared as TEXT for this table, so changing it to INTEGER without a migration would
        // make this check throw.
        final HashMap<String, TableInfo.Column> _columnsItemShortCutInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsItemShortCutInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsItemShortCutInfo.put("itemCode", new TableInfo.Column("itemCode", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("account", new TableInfo.Column("account", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("itemDesc", new TableInfo.Column("itemDesc", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("manuleIndex", new TableInfo.Column("manuleIndex", "INTEGER", true, 0));
        _columnsItemShortCutInfo.put("yoyo_code", new TableInfo.Column("yoyo_code", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("itemUnitPrice", new TableInfo.Column("itemUnitPrice", "INTEGER", true, 0));
        _columnsItemShortCutInfo.put("tupian", new TableInfo.Column("tupian", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("peise", new TableInfo.Column("peise", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("itemNickName", new TableInfo.Column("itemNickName", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("yChengfen", new TableInfo.Column("yChengfen", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("yGongxiao", new TableInfo.Column("yGongxiao", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("daPei", new TableInfo.Column("daPei", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsItemShortCutInfo.put("is_on", new TableInfo.Column("is_on", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemShortCutInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemShortCutInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemShortCutInfo = new TableInfo("ItemShortCutInfo", _columnsItemShortCutInfo, _foreignKeysItemShortCutInfo, _indicesItemShortCutInfo);
        final TableInfo _existingItemShortCutInfo = TableInfo.read(_db, "ItemShortCutInfo");
        if (! _infoItemShortCutInfo.equals(_existingItemShortCutInfo)) {
          throw new IllegalStateException("Migration didn't properly handle ItemShortCutInfo(cn.calmebex.yoyolib.data.db.entity.ItemShortCutInfo).\n"
                  + " Expected:\n" + _infoItemShortCutInfo + "\n"
                  + " Found:\n" + _existingItemShortCutInfo);
        }
        // is_on is INTEGER and nullable here, unlike SkuTableInfo where it is INTEGER NOT NULL.
        // Each table's flags are checked independently.
        final HashMap<String, TableInfo.Column> _columnsItemMatchState = new HashMap<String, TableInfo.Column>(14);
        _columnsItemMatchState.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsItemMatchState.put("yoyo_code", new TableInfo.Column("yoyo_code", "TEXT", false, 0));
        _columnsItemMatchState.put("sku_code", new TableInfo.Column("sku_code", "TEXT", false, 0));
        _columnsItemMatchState.put("matched_at", new TableInfo.Column("matched_at", "TEXT", false, 0));
        _columnsItemMatchState.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        _columnsItemMatchState.put("sales", new TableInfo.Column("sales", "INTEGER", true, 0));
        _columnsItemMatchState.put("absolute_score", new TableInfo.Column("absolute_score", "REAL", false, 0));
        _columnsItemMatchState.put("match_level", new TableInfo.Column("match_level", "INTEGER", true, 0));
        _columnsItemMatchState.put("is_on", new TableInfo.Column("is_on", "INTEGER", false, 0));
        _columnsItemMatchState.put("match_version_code", new TableInfo.Column("match_version_code", "TEXT", false, 0));
        _columnsItemMatchState.put("nameX", new TableInfo.Column("nameX", "TEXT", false, 0));
        _columnsItemMatchState.put("sku_id", new TableInfo.Column("sku_id", "TEXT", false, 0));
        _columnsItemMatchState.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsItemMatchState.put("item_nick_name", new TableInfo.Column("item_nick_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemMatchState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemMatchState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemMatchState = new TableInfo("ItemMatchState", _columnsItemMatchState, _foreignKeysItemMatchState, _indicesItemMatchState);
        final TableInfo _existingItemMatchState = TableInfo.read(_db, "ItemMatchState");
        if (! _infoItemMatchState.equals(_existingItemMatchState)) {
          throw new IllegalStateException("Migration didn't properly handle ItemMatchState(cn.calmebex.yoyolib.data.db.entity.ItemMatchState).\n"
                  + " Expected:\n" + _infoItemMatchState + "\n"
                  + " Found:\n" + _existingItemMatchState);
        }
        // stock is the one REAL column declared NOT NULL; its notNull flag must stay true to match
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSkuTableInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsSkuTableInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSkuTableInfo.put("sku_name", new TableInfo.Column("sku_name", "TEXT", false, 0));
        _columnsSkuTableInfo.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0));
        _columnsSkuTableInfo.put("plu_code", new TableInfo.Column("plu_code", "TEXT", false, 0));
        _columnsSkuTableInfo.put("stock", new TableInfo.Column("stock", "REAL", true, 0));
        _columnsSkuTableInfo.put("is_on", new TableInfo.Column("is_on", "INTEGER", true, 0));
        _columnsSkuTableInfo.put("yoyo_code", new TableInfo.Column("yoyo_code", "TEXT", false, 0));
        _columnsSkuTableInfo.put("is_lock", new TableInfo.Column("is_lock", "INTEGER", true, 0));
        _columnsSkuTableInfo.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
        _columnsSkuTableInfo.put("init_match", new TableInfo.Column("init_match", "INTEGER", true, 0));
        _columnsSkuTableInfo.put("sales", new TableInfo.Column("sales", "INTEGER", true, 0));
        _columnsSkuTableInfo.put("price_unit", new TableInfo.Column("price_unit", "INTEGER", true, 0));
        _columnsSkuTableInfo.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsSkuTableInfo.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkuTableInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkuTableInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkuTableInfo = new TableInfo("SkuTableInfo", _columnsSkuTableInfo, _foreignKeysSkuTableInfo, _indicesSkuTableInfo);
        final TableInfo _existingSkuTableInfo = TableInfo.read(_db, "SkuTableInfo");
        if (! _infoSkuTableInfo.equals(_existingSkuTableInfo)) {
          throw new IllegalStateException("Migration didn't properly handle SkuTableInfo(cn.calmebex.yoyolib.data.db.entity.SkuTableInfo).\n"
                  + " Expected:\n" + _infoSkuTableInfo + "\n"
                  + " Found:\n" + _existingSkuTableInfo);
        }
        // Six columns: the auto-assigned key, the required accNo and four nullable text fields.
        final HashMap<String, TableInfo.Column> _columnsOnAccInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsOnAccInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOnAccInfo.put("accNo", new TableInfo.Column("accNo", "INTEGER", true, 0));
        _columnsOnAccInfo.put("content1", new TableInfo.Column("content1", "TEXT", false, 0));
        _columnsOnAccInfo.put("content2", new TableInfo.Column("content2", "TEXT", false, 0));
        _columnsOnAccInfo.put("content3", new TableInfo.Column("content3", "TEXT", false, 0));
        _columnsOnAccInfo.put("content4", new TableInfo.Column("content4", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnAccInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnAccInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnAccInfo = new TableInfo("OnAccInfo", _columnsOnAccInfo, _foreignKeysOnAccInfo, _indicesOnAccInfo);
        final TableInfo _existingOnAccInfo = TableInfo.read(_db, "OnAccInfo");
        if (! _infoOnAccInfo.equals(_existingOnAccInfo)) {
          throw new IllegalStateException("Migration didn't properly handle OnAccInfo(cn.calmebex.yoyolib.data.db.entity.OnAccInfo).\n"
                  + " Expected:\n" + _infoOnAccInfo + "\n"
                  + " Found:\n" + _existingOnAccInfo);
        }
      }
    }, "581be23b0ea143b6e7e0c5f0db0ddca0", "60e5b714301f92436c0de14fe608eec0");
    // The helper configuration reuses the context and file name Room was built with. A null name
    // yields an in-memory database. The RoomOpenHelper above is installed as the callback, so
    // every create, upgrade and open goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the DatabaseConfiguration, so the SQLite implementation underneath is
    // chosen by the builder rather than by this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must cover every entity table. A table missing from this list would not notify
    // observers when its rows change through the DAOs.
    return new InvalidationTracker(this, "OnlineState","LogMatchInfo","ItemShortCutInfo","ItemMatchState","SkuTableInfo","OnAccInfo");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls everything back, so the tables are never left half
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OnlineState`");
      _db.execSQL("DELETE FROM `LogMatchInfo`");
      _db.execSQL("DELETE FROM `ItemShortCutInfo`");
      _db.execSQL("DELETE FROM `ItemMatchState`");
      _db.execSQL("DELETE FROM `SkuTableInfo`");
      _db.execSQL("DELETE FROM `OnAccInfo`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and on failure alike. endTransaction commits or rolls
      // back before the checkpoint and VACUUM are attempted.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file. Only that side effect
      // is needed, so the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, it is still active here, so the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OnlineStateDao getOnlineStateDao() {
    if (_onlineStateDao != null) {
      return _onlineStateDao;
    } else {
      synchronized(this) {
        if(_onlineStateDao == null) {
          _onlineStateDao = new OnlineStateDao_Impl(this);
        }
        return _onlineStateDao;
      }
    }
  }

  @Override
  public ItemShortCutInfoDao getShortCutInfoDao() {
    if (_itemShortCutInfoDao != null) {
      return _itemShortCutInfoDao;
    } else {
      synchronized(this) {
        if(_itemShortCutInfoDao == null) {
          _itemShortCutInfoDao = new ItemShortCutInfoDao_Impl(this);
        }
        return _itemShortCutInfoDao;
      }
    }
  }

  @Override
  public OnAccInfoDao getOnAccInfoDao() {
    if (_onAccInfoDao != null) {
      return _onAccInfoDao;
    } else {
      synchronized(this) {
        if(_onAccInfoDao == null) {
          _onAccInfoDao = new OnAccInfoDao_Impl(this);
        }
        return _onAccInfoDao;
      }
    }
  }

  @Override
  public ItemMatchStateDao getItemMatchStateDao() {
    if (_itemMatchStateDao != null) {
      return _itemMatchStateDao;
    } else {
      synchronized(this) {
        if(_itemMatchStateDao == null) {
          _itemMatchStateDao = new ItemMatchStateDao_Impl(this);
        }
        return _itemMatchStateDao;
      }
    }
  }

  @Override
  public SkuTableInfoDao getSkuTableInfoDao() {
    if (_skuTableInfoDao != null) {
      return _skuTableInfoDao;
    } else {
      synchronized(this) {
        if(_skuTableInfoDao == null) {
          _skuTableInfoDao = new SkuTableInfoDao_Impl(this);
        }
        return _skuTableInfoDao;
      }
    }
  }

  @Override
  public LogMatchInfoDao getLogMatchInfoDao() {
    if (_logMatchInfoDao != null) {
      return _logMatchInfoDao;
    } else {
      synchronized(this) {
        if(_logMatchInfoDao == null) {
          _logMatchInfoDao = new LogMatchInfoDao_Impl(this);
        }
        return _logMatchInfoDao;
      }
    }
  }
}
