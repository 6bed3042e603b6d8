/*
 * Implements the memberless ItemShortCutInfoDao, so it only keeps the RoomDatabase it is
 * constructed with.
 */
package cn.calmebex.yoyolib.data.db.dao;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class ItemShortCutInfoDao_Impl implements ItemShortCutInfoDao {
  private final RoomDatabase __db;

  public ItemShortCutInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
