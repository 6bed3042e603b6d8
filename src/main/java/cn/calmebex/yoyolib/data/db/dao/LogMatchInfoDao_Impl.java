/*
 * Implements LogMatchInfoDao on a RoomDatabase. An EntityInsertionAdapter binds all 41 columns of
 * a LogMatchInfo for insert, and seven SharedSQLiteStatements hold the fixed update and delete
 * statements. Each query method acquires a RoomSQLiteQuery, binds its arguments and reads the
 * cursor. Every write runs in its own transaction and releases its statement in finally, and every
 * read closes its cursor and releases its query in finally. List queries share queryList and read,
 * while the scalar queries return 0 or null when no usable row comes back.
 */
package cn.calmebex.yoyolib.data.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * LogMatchInfoDao 的实现，语句与 LogMatchInfoDao 上的注解一致。
 */
@SuppressWarnings("unchecked")
public class LogMatchInfoDao_Impl implements LogMatchInfoDao {
  /**
   * The database that every statement runs against; it also supplies the transactions each write
   * opens.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for a whole LogMatchInfo; insert runs it inside a transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLogMatchInfo;

  /**
   * Shared statements are compiled once and reused. Each acquire must be paired with a release,
   * which every write method does in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfMark;

  private final SharedSQLiteStatement __preparedStmtOfStudy;

  private final SharedSQLiteStatement __preparedStmtOfOutput;

  private final SharedSQLiteStatement __preparedStmtOfReIdentify;

  private final SharedSQLiteStatement __preparedStmtOfUploadImg;

  private final SharedSQLiteStatement __preparedStmtOfUploadError;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LogMatchInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery must match the bind indexes, from 1 for id to 41 for sku_id,
    // so adding a column means changing both the SQL and bind.
    this.__insertionAdapterOfLogMatchInfo = new EntityInsertionAdapter<LogMatchInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database chooses the key. A non-zero id
        // is inserted as given, and ABORT fails the insert when that id already exists.
        return "INSERT OR ABORT INTO `LogMatchInfo`(`id`,`image_md5`,`filename`,`yoyo_code`,`sku_code`,`ai_version`,`md5s`,`outputX`,`predict`,`predict_all`,`is_auto_print`,`weight`,`is_upload`,`is_sync`,`choose_result_type`,`selected_at`,`matched_at`,`created_at`,`updated_at`,`shop_code`,`device_id`,`operator`,`predict_index`,`operator_id`,`his_operations`,`a_top1_score`,`auto_print_score`,`is_lock`,`model`,`sku_name`,`price`,`price_unit`,`sale_price`,`amount`,`sale_weight`,`bar_code`,`scale_no`,`edge_version`,`duration`,`company_id`,`sku_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogMatchInfo value) {
        // The id is bound exactly as given; the nullif in the SQL takes care of 0.
        stmt.bindLong(1, value.id);
        // A null String field binds SQL NULL rather than text. The same pattern repeats for every
        // text column below.
        if (value.image_md5 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_md5);
        }
        if (value.filename == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.filename);
        }
        if (value.yoyo_code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.yoyo_code);
        }
        if (value.sku_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sku_code);
        }
        if (value.ai_version == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ai_version);
        }
        if (value.md5s == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.md5s);
        }
        // The field named output is written to column outputX, the same column read uses when
        // loading rows back.
        if (value.output == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.output);
        }
        if (value.predict == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.predict);
        }
        if (value.predict_all == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.predict_all);
        }
        // These numeric fields are bound with bindLong without a null check, so they are always
        // stored as numbers.
        stmt.bindLong(11, value.is_auto_print);
        stmt.bindLong(12, value.weight);
        stmt.bindLong(13, value.is_upload);
        stmt.bindLong(14, value.is_sync);
        stmt.bindLong(15, value.choose_result_type);
        if (value.selected_at == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.selected_at);
        }
        if (value.matched_at == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.matched_at);
        }
        if (value.created_at == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.created_at);
        }
        if (value.updated_at == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.updated_at);
        }
        if (value.shop_code == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.shop_code);
        }
        if (value.device_id == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.device_id);
        }
        if (value.operator == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.operator);
        }
        if (value.predict_index == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.predict_index);
        }
        if (value.operator_id == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.operator_id);
        }
        if (value.his_operations == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.his_operations);
        }
        // The two scores are the only nullable numbers: null binds NULL and anything else goes
        // through bindDouble, and read turns an SQL NULL back into null.
        if (value.a_top1_score == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.a_top1_score);
        }
        if (value.auto_print_score == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.auto_print_score);
        }
        stmt.bindLong(28, value.is_lock);
        stmt.bindLong(29, value.model);
        if (value.sku_name == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.sku_name);
        }
        stmt.bindLong(31, value.price);
        stmt.bindLong(32, value.price_unit);
        stmt.bindLong(33, value.sale_price);
        stmt.bindLong(34, value.amount);
        stmt.bindLong(35, value.sale_weight);
        if (value.bar_code == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.bar_code);
        }
        if (value.scale_no == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.scale_no);
        }
        if (value.edge_version == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.edge_version);
        }
        if (value.duration == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.duration);
        }
        if (value.company_id == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.company_id);
        }
        if (value.sku_id == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.sku_id);
        }
      }
    };
    // Marking statement with 17 placeholders. It resets is_sync to 0 so the row comes back in
    // getLogInfo for the next sync.
    this.__preparedStmtOfMark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE LogMatchInfo SET yoyo_code = ?, sku_code = ?, selected_at = ?, choose_result_type = ?, predict_index = ?, sku_name = ?, price = ?, price_unit = ?, sale_price = ?, amount = ?, sale_weight = ?, bar_code = ?, scale_no = ?, his_operations = ?, operator = ?, updated_at = ?, is_sync = 0 WHERE image_md5 = ?";
      }
    };
    // Learning statement with 8 placeholders; it also resets is_sync to 0.
    this.__preparedStmtOfStudy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE LogMatchInfo SET sku_code = ?, predict_all = ?, outputX = ?, selected_at = ?, choose_result_type = ?, sku_name = ?, updated_at = ?, is_sync = 0 WHERE image_md5 = ?";
      }
    };
    // Writes outputX alone; is_sync keeps its current value, so this change is not flagged for
    // sync.
    this.__preparedStmtOfOutput = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE LogMatchInfo SET outputX = ? WHERE image_md5 = ?";
      }
    };
    this.__preparedStmtOfReIdentify = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE LogMatchInfo SET choose_result_type = ? WHERE image_md5 = ?";
      }
    };
    this.__preparedStmtOfUploadImg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE LogMatchInfo SET is_upload = ?, filename = ? WHERE image_md5 = ?";
      }
    };
    this.__preparedStmtOfUploadError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE LogMatchInfo SET is_upload = ? WHERE image_md5 = ?";
      }
    };
    // Removes rows up to and including the bound id, whatever their sync or upload state.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LogMatchInfo WHERE id <= ?";
      }
    };
  }

  @Override
  public void insert(LogMatchInfo info) {
    // Even a single insert runs in a transaction. If insert throws, endTransaction without
    // setTransactionSuccessful rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogMatchInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLogMatchInfo(String yc, String skuCode, String selectedAt, int type, int predictIndex, String skuName, int price, int priceUnit, int salePrice, int amount, int saleWeight, String barCode, String scaleNo, String hisOperations, String operator, String updatedAt, String imageMd5, String mapValue) {
    // The shared statement is acquired before the transaction and released in finally even when
    // binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMark.acquire();
    __db.beginTransaction();
    try {
      // Binds follow the SET list, from 1 for yc to 16 for updatedAt, with imageMd5 at 17 in the
      // WHERE clause.
      if (yc == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, yc);
      }
      if (skuCode == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, skuCode);
      }
      if (selectedAt == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, selectedAt);
      }
      _stmt.bindLong(4, type);
      _stmt.bindLong(5, predictIndex);
      if (skuName == null) {
        _stmt.bindNull(6);
      } else {
        _stmt.bindString(6, skuName);
      }
      _stmt.bindLong(7, price);
      _stmt.bindLong(8, priceUnit);
      _stmt.bindLong(9, salePrice);
      _stmt.bindLong(10, amount);
      _stmt.bindLong(11, saleWeight);
      if (barCode == null) {
        _stmt.bindNull(12);
      } else {
        _stmt.bindString(12, barCode);
      }
      if (scaleNo == null) {
        _stmt.bindNull(13);
      } else {
        _stmt.bindString(13, scaleNo);
      }
      if (hisOperations == null) {
        _stmt.bindNull(14);
      } else {
        _stmt.bindString(14, hisOperations);
      }
      if (operator == null) {
        _stmt.bindNull(15);
      } else {
        _stmt.bindString(15, operator);
      }
      if (updatedAt == null) {
        _stmt.bindNull(16);
      } else {
        _stmt.bindString(16, updatedAt);
      }
      if (imageMd5 == null) {
        _stmt.bindNull(17);
      } else {
        _stmt.bindString(17, imageMd5);
      }
      // Updates every row with that md5. A null md5 makes the WHERE compare against NULL, which
      // matches no row.
      _stmt.executeUpdateDelete();
      // Without this call, endTransaction would roll the update back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so that the next call can reuse the compiled
      // statement.
      __preparedStmtOfMark.release(_stmt);
    }
  }

  @Override
  public void updateLogMatchInfo(String skuCode, String predictAll, String output, String selectedAt, int type, String skuName, String updatedAt, String imageMd5, String mapValue) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfStudy.acquire();
    __db.beginTransaction();
    try {
      // Bound in SET order, from 1 for skuCode to 7 for updatedAt, with imageMd5 at 8 in the WHERE
      // clause.
      if (skuCode == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, skuCode);
      }
      if (predictAll == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, predictAll);
      }
      if (output == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, output);
      }
      if (selectedAt == null) {
        _stmt.bindNull(4);
      } else {
        _stmt.bindString(4, selectedAt);
      }
      _stmt.bindLong(5, type);
      if (skuName == null) {
        _stmt.bindNull(6);
      } else {
        _stmt.bindString(6, skuName);
      }
      if (updatedAt == null) {
        _stmt.bindNull(7);
      } else {
        _stmt.bindString(7, updatedAt);
      }
      if (imageMd5 == null) {
        _stmt.bindNull(8);
      } else {
        _stmt.bindString(8, imageMd5);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfStudy.release(_stmt);
    }
  }

  @Override
  public void updateLogMatchInfo(String imageMd5, String output) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfOutput.acquire();
    __db.beginTransaction();
    try {
      // The parameters arrive as (imageMd5, output) but bind in SQL order, with output at 1 and
      // imageMd5 at 2.
      if (output == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, output);
      }
      if (imageMd5 == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, imageMd5);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOutput.release(_stmt);
    }
  }

  @Override
  public void reIdentifyLogMatchInfo(int type, String imageMd5) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfReIdentify.acquire();
    __db.beginTransaction();
    try {
      // type goes to choose_result_type at 1 and imageMd5 to the WHERE at 2; no other column is
      // touched.
      _stmt.bindLong(1, type);
      if (imageMd5 == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, imageMd5);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReIdentify.release(_stmt);
    }
  }

  @Override
  public void uploadImgLogMatchinfo(int isUpload, String filename, String imageMd5) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadImg.acquire();
    __db.beginTransaction();
    try {
      // Upload flag and filename are written by one statement, so the two always change together
      // for the matched rows.
      _stmt.bindLong(1, isUpload);
      if (filename == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, filename);
      }
      if (imageMd5 == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, imageMd5);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUploadImg.release(_stmt);
    }
  }

  @Override
  public void uploadImageErrorLog(int isUpload, String imageMd5) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadError.acquire();
    __db.beginTransaction();
    try {
      // Only is_upload changes; filename keeps its value, so the row still counts as having an
      // image.
      _stmt.bindLong(1, isUpload);
      if (imageMd5 == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, imageMd5);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUploadError.release(_stmt);
    }
  }

  @Override
  public void deleteMatchLogs(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Example: id 250 deletes every row whose id is 250 or less. All such rows go in one
      // statement within one transaction.
      _stmt.bindLong(1, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<LogMatchInfo> getLogMatchInfo(String imageMd5) {
    // The second argument is the number of bind slots the query is sized for, here one for the
    // md5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LogMatchInfo WHERE image_md5 = ?", 1);
    if (imageMd5 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, imageMd5);
    }
    return queryList(_statement);
  }

  @Override
  public List<LogMatchInfo> getLearnLogInfoV2() {
    // With no arguments, the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LogMatchInfo WHERE choose_result_type = 4 AND sku_code != '' ORDER BY id", 0);

    return queryList(_statement);
  }

  @Override
  public List<LogMatchInfo> getLearnLogInfoV3() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LogMatchInfo WHERE sku_code != '' AND filename != '' ORDER BY id", 0);

    return queryList(_statement);
  }

  @Override
  public List<LogMatchInfo> getLogInfo() {
    // The LIMIT of 100 is fixed in the SQL, so each call returns at most the 100 oldest unsynced
    // rows by id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LogMatchInfo WHERE is_sync = 0 ORDER BY id LIMIT 100", 0);

    return queryList(_statement);
  }

  @Override
  public List<LogMatchInfo> getNeedUploadImageInfo(int limit) {
    // limit is bound into LIMIT; SQLite treats a negative LIMIT as no upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LogMatchInfo WHERE is_upload = 0 AND filename != '' ORDER BY id LIMIT ?", 1);
    _statement.bindLong(1, limit);
    return queryList(_statement);
  }

  @Override
  public List<LogMatchInfo> getDeleteMatchLog(String time, int count) {
    // time is bound as text, and SQLite converts it for the multiplication; for example, '100'
    // becomes 100000 ms compared with the cast created_at.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LogMatchInfo WHERE is_sync = 1 AND CAST(created_at AS INTEGER) < ? * 1000 ORDER BY id LIMIT ?", 2);
    _statement.bindString(1, time);
    _statement.bindLong(2, count);
    return queryList(_statement);
  }

  @Override
  public List<LogMatchInfo> getNeedClearImageInfo(Collection<String> imageMd5s) {
    // The IN list gets one placeholder per element, so the SQL text depends on the collection
    // size. For example, three md5s produce IN (?,?,?), and an empty collection yields IN (),
    // which SQLite accepts and which matches nothing.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LogMatchInfo WHERE image_md5 IN (");
    final int _inputSize = imageMd5s.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    // Bind indexes are 1-based and follow the collection's iteration order.
    int _argIndex = 1;
    for (String _item : imageMd5s) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return queryList(_statement);
  }

  @Override
  public String getUploadFinishImage(int limit) {
    // Example: limit 1 gives OFFSET 0, the oldest uploaded row, while limit 3 skips two rows; a
    // created_at of '5000' yields 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT CAST(created_at AS INTEGER) / 1000 FROM LogMatchInfo WHERE is_upload = 1 ORDER BY id LIMIT 1 OFFSET ? - 1", 1);
    _statement.bindLong(1, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      // With fewer than limit matching rows, or a NULL value, the result is null; otherwise the
      // integer seconds are read back as text.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getString(0);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getUnUploadImage(int limit) {
    // Same as getUploadFinishImage, but over every row whose is_upload is anything other than 1,
    // including 0 and other status values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT CAST(created_at AS INTEGER) / 1000 FROM LogMatchInfo WHERE is_upload != 1 ORDER BY id LIMIT 1 OFFSET ? - 1", 1);
    _statement.bindLong(1, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getString(0);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllCountItem(String time) {
    // Counts every row older than time, whether synced or not.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM LogMatchInfo WHERE CAST(created_at AS INTEGER) < ? * 1000", 1);
    _statement.bindString(1, time);
    final Cursor _cursor = __db.query(_statement);
    try {
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDeleteMatchLogId(String time, int count) {
    // Example: count 10 returns the id of the tenth oldest row by id. Passing that id to
    // deleteMatchLogs removes it and every lower id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM LogMatchInfo WHERE CAST(created_at AS INTEGER) < ? * 1000 ORDER BY id LIMIT 1 OFFSET ? - 1", 2);
    _statement.bindString(1, time);
    _statement.bindLong(2, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      // When fewer than count rows qualify, the cursor is empty and the method returns 0.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDeleteMatchedLogId(String time, int count) {
    // Counts only synced rows when choosing the boundary. deleteMatchLogs still removes every row
    // with a lower id, including unsynced ones that lie between the synced rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM LogMatchInfo WHERE is_sync = 1 AND CAST(created_at AS INTEGER) < ? * 1000 ORDER BY id LIMIT 1 OFFSET ? - 1", 2);
    _statement.bindString(1, time);
    _statement.bindLong(2, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Shared by all list queries. It sizes the list from the cursor count and maps each row with
   * read. It then closes the cursor and releases the query even if mapping throws. No matches give
   * an empty list.
   */
  private List<LogMatchInfo> queryList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<LogMatchInfo> _result = new ArrayList<LogMatchInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up each column by name, so the column order of SELECT * does not matter; a missing
   * column makes getColumnIndexOrThrow throw IllegalArgumentException.
   */
  private static LogMatchInfo read(Cursor cursor) {
    final LogMatchInfo item = new LogMatchInfo();
    item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
    item.image_md5 = cursor.getString(cursor.getColumnIndexOrThrow("image_md5"));
    item.filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"));
    item.yoyo_code = cursor.getString(cursor.getColumnIndexOrThrow("yoyo_code"));
    item.sku_code = cursor.getString(cursor.getColumnIndexOrThrow("sku_code"));
    item.ai_version = cursor.getString(cursor.getColumnIndexOrThrow("ai_version"));
    item.md5s = cursor.getString(cursor.getColumnIndexOrThrow("md5s"));
    // Column outputX fills the field named output, mirroring bind.
    item.output = cursor.getString(cursor.getColumnIndexOrThrow("outputX"));
    item.predict = cursor.getString(cursor.getColumnIndexOrThrow("predict"));
    item.predict_all = cursor.getString(cursor.getColumnIndexOrThrow("predict_all"));
    item.is_auto_print = cursor.getInt(cursor.getColumnIndexOrThrow("is_auto_print"));
    item.weight = cursor.getInt(cursor.getColumnIndexOrThrow("weight"));
    item.is_upload = cursor.getInt(cursor.getColumnIndexOrThrow("is_upload"));
    item.is_sync = cursor.getInt(cursor.getColumnIndexOrThrow("is_sync"));
    item.choose_result_type = cursor.getInt(cursor.getColumnIndexOrThrow("choose_result_type"));
    item.selected_at = cursor.getString(cursor.getColumnIndexOrThrow("selected_at"));
    item.matched_at = cursor.getString(cursor.getColumnIndexOrThrow("matched_at"));
    item.created_at = cursor.getString(cursor.getColumnIndexOrThrow("created_at"));
    item.updated_at = cursor.getString(cursor.getColumnIndexOrThrow("updated_at"));
    item.shop_code = cursor.getString(cursor.getColumnIndexOrThrow("shop_code"));
    item.device_id = cursor.getString(cursor.getColumnIndexOrThrow("device_id"));
    item.operator = cursor.getString(cursor.getColumnIndexOrThrow("operator"));
    item.predict_index = cursor.getString(cursor.getColumnIndexOrThrow("predict_index"));
    item.operator_id = cursor.getString(cursor.getColumnIndexOrThrow("operator_id"));
    item.his_operations = cursor.getString(cursor.getColumnIndexOrThrow("his_operations"));
    // isNull is checked first so that an SQL NULL score becomes a null field instead of 0.0.
    final int _colA_top1_score = cursor.getColumnIndexOrThrow("a_top1_score");
    item.a_top1_score = cursor.isNull(_colA_top1_score) ? null : cursor.getDouble(_colA_top1_score);
    final int _colAuto_print_score = cursor.getColumnIndexOrThrow("auto_print_score");
    item.auto_print_score = cursor.isNull(_colAuto_print_score) ? null : cursor.getDouble(_colAuto_print_score);
    item.is_lock = cursor.getInt(cursor.getColumnIndexOrThrow("is_lock"));
    item.model = cursor.getInt(cursor.getColumnIndexOrThrow("model"));
    item.sku_name = cursor.getString(cursor.getColumnIndexOrThrow("sku_name"));
    item.price = cursor.getInt(cursor.getColumnIndexOrThrow("price"));
    item.price_unit = cursor.getInt(cursor.getColumnIndexOrThrow("price_unit"));
    item.sale_price = cursor.getInt(cursor.getColumnIndexOrThrow("sale_price"));
    item.amount = cursor.getInt(cursor.getColumnIndexOrThrow("amount"));
    item.sale_weight = cursor.getInt(cursor.getColumnIndexOrThrow("sale_weight"));
    item.bar_code = cursor.getString(cursor.getColumnIndexOrThrow("bar_code"));
    item.scale_no = cursor.getString(cursor.getColumnIndexOrThrow("scale_no"));
    item.edge_version = cursor.getString(cursor.getColumnIndexOrThrow("edge_version"));
    item.duration = cursor.getString(cursor.getColumnIndexOrThrow("duration"));
    item.company_id = cursor.getString(cursor.getColumnIndexOrThrow("company_id"));
    item.sku_id = cursor.getString(cursor.getColumnIndexOrThrow("sku_id"));
    return item;
  }
}
