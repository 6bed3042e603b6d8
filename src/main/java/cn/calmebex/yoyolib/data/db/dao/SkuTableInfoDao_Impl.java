/*
 * Stores the RoomDatabase passed in; SkuTableInfoDao has no methods, so this class adds no
 * queries.
 */
package cn.calmebex.yoyolib.data.db.dao;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class SkuTableInfoDao_Impl implements SkuTableInfoDao {
  private final RoomDatabase __db;

  public SkuTableInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
