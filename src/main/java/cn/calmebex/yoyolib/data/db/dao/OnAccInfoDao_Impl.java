/*
 * Keeps the RoomDatabase it is built with; OnAccInfoDao declares nothing, so no queries are
 * implemented here.
 */
package cn.calmebex.yoyolib.data.db.dao;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class OnAccInfoDao_Impl implements OnAccInfoDao {
  private final RoomDatabase __db;

  public OnAccInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
