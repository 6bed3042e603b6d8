/*
 * Implements the memberless ItemMatchStateDao, so it only keeps the RoomDatabase it is constructed
 * with.
 */
package cn.calmebex.yoyolib.data.db.dao;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class ItemMatchStateDao_Impl implements ItemMatchStateDao {
  private final RoomDatabase __db;

  public ItemMatchStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
